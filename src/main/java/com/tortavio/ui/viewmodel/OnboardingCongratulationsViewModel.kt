/*
 * Drives the onboarding congratulations step. Three observable strings hold the figures shown. Two
 * actions either leave onboarding for MainActivity or put the first onboarding fragment back into
 * the current activity.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortavio.R
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.fragment.OnboardingOneFragment
import com.tortavio.util.extensions.setFragment
import java.lang.ref.WeakReference

class OnboardingCongratulationsViewModel(context: WeakReference<Context>) : ViewModel() {
    var context: WeakReference<Context>
    init {
        this.context = context
    }

    var goalWeightLBS: ObservableField<String> = ObservableField()
    var neededToLBS: ObservableField<String> = ObservableField()
    var cal: ObservableField<String> = ObservableField()

    fun goToHome() {
        context.get()?.let {
            // Home starts first; then the current activity, if it is an AppCompatActivity,
            // finishes, so Back does not return to it. A plain Context only starts MainActivity.
            it.startActivity(Intent(it, MainActivity::class.java))
            (it as? AppCompatActivity)?.let { activity ->
                activity.finish()
            }
        }
    }

    fun changeMyGoal() {
        context.get()?.let {
            val onboardingOneFragment = OnboardingOneFragment()
            // Unlike goToHome, this cast is unchecked, so a context that is not an
            // AppCompatActivity throws ClassCastException here.
            val supportFragmentManager = (it as AppCompatActivity).supportFragmentManager
            it.setFragment(
                R.id.frame_layout,
                onboardingOneFragment,
                true,
                true,
                supportFragmentManager
            )
        }
    }

}
