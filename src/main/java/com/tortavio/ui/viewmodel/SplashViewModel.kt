package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.tortavio.ui.activity.LoginActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.OnboardingActivity

import java.lang.ref.WeakReference

/**
 * Each route opens its screen and finishes the splash screen, so back does not return to it.
 */
class SplashViewModel(var context: WeakReference<Context>) : ViewModel() {

    fun gotoLogin() {
        goTo(LoginActivity::class.java)
    }

    fun goToOnBoarding() {
        goTo(OnboardingActivity::class.java)
    }

    fun goToHome() {
        goTo(MainActivity::class.java)
    }

    /**
     * Nothing happens once the context has been collected. The cast needs the context to be an
     * AppCompatActivity.
     */
    private fun goTo(screen: Class<*>) {
        context.get()?.let {
            it.startActivity(Intent(it, screen))
            (it as AppCompatActivity).finish()
        }
    }
}
