/*
 * Backs the onboarding contact screen. Taps are passed to the OnboardingContactInterface callback,
 * and the phone number bound in phoneNumber decides whether submitting may go ahead.
 * goToCongratsScreen swaps the congratulations fragment into R.id.frame_layout.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.ui.fragment.OnboardingCongratulationsFragment
import com.tortavio.ui.interfaces.OnboardingContactInterface
import com.tortavio.util.extensions.setFragment
import com.tortavio.util.extensions.showSnackBar

class OnboardingContactViewModel(var onboardingContactInterface: OnboardingContactInterface):ViewModel() {

    val phoneNumber = ObservableField<String>()

    fun callClick(){
        onboardingContactInterface.onCallClick()

    }

    fun textClick(){
        onboardingContactInterface.onTextClick()
    }

    fun validatePhoneNumber(view:View){

        // A null or empty number shows a snackbar and stops here. Whitespace-only text is not
        // empty, so it still reaches onSubmitClick.
        if(phoneNumber.get().isNullOrEmpty()){
            showSnackBar(view.context,view.context.getString(R.string.enter_your_phone_number))
        }else{

            onboardingContactInterface.onSubmitClick()

        }

    }

    fun onSkip(){
        onboardingContactInterface.onSkipClick()
    }

    fun goToCongratsScreen(mContext: Context){
        // The fragment manager comes from the activity, so any other kind of Context leaves the
        // screen unchanged.
        if (mContext is AppCompatActivity) {
            val mFragment = OnboardingCongratulationsFragment()
            // This passes false as the fourth argument, where both earlier onboarding steps pass
            // true.
            setFragment(
                mContext,
                R.id.frame_layout,
                mFragment,
                false,
                true,
                mContext.supportFragmentManager)

        }
    }

}
