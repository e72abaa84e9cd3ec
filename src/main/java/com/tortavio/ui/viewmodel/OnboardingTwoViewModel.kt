/*
 * Passes the second onboarding step's fitness-level choice and submit tap to
 * OnboardingTwoInterface. goToNext then shows OnboardingContactFragment in R.id.frame_layout.
 */
package com.tortavio.ui.viewmodel

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.ui.fragment.OnboardingContactFragment
import com.tortavio.ui.interfaces.OnboardingTwoInterface
import com.tortavio.util.extensions.setFragment

class OnboardingTwoViewModel(var onboardingTwoInterface: OnboardingTwoInterface):ViewModel() {

    /**
     * The level string goes to setFilter unchanged, and no checking happens here.
     */
    fun setFitnessLevel(level:String){

        onboardingTwoInterface.setFilter(level)
    }

    fun onSubmit(){
        onboardingTwoInterface.onSubmit()
    }

    fun goToNext(mContext: Context){



        // A Context that is not an AppCompatActivity skips navigation without any message.
        if (mContext is AppCompatActivity) {
            val mFragment = OnboardingContactFragment()
            setFragment(
                mContext,
                R.id.frame_layout,
                mFragment,
                true,
                true,
                mContext.supportFragmentManager)

        }

    }
}
