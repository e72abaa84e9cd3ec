/*
 * Passes the first onboarding step's gender, date-picker and validation taps to
 * OnboardingOneInterface, which holds all the state and checks. goToNext moves on by placing
 * OnboardingTwoFragment in R.id.frame_layout.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.ui.fragment.OnboardingTwoFragment
import com.tortavio.ui.interfaces.OnboardingOneInterface
import com.tortavio.util.extensions.setFragment

class OnboardingOneViewModel(var onboardingOneInterface: OnboardingOneInterface):ViewModel() {

    fun maleClick(view: View){
        onboardingOneInterface.onMaleClick()
    }

    fun femaleClick(view: View){
        onboardingOneInterface.onFemaleClick()
    }


    fun openDatePicker(){

        onboardingOneInterface.onDatePickerClick()

    }


    /**
     * The View argument is ignored, and whether the step passes is decided entirely by the
     * interface implementation.
     */
    fun checkValidations(view: View){

        onboardingOneInterface.checkValidations()

    }


    fun goToNext(mContext: Context){

        // Navigation needs the activity's supportFragmentManager, so a non-activity Context does
        // nothing.
        if (mContext is AppCompatActivity) {
            val mFragment = OnboardingTwoFragment();
            // These are the same setFragment arguments that OnboardingTwoViewModel.goToNext uses.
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
