/*
 * Hosts an onboarding flow in a single fragment container, starting with OnboardingOneFragment and
 * creating an empty OnboardingRequestModel when the activity is created. The model is a public
 * lateinit field, so it must not be read before onPostCreate has run. Back presses are handled by
 * which fragment is showing: the two later steps use default back handling, and the first step
 * closes the screen only when isFromMyProfile is set.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.model.OnboardingRequestModel
import com.tortavio.databinding.ActivityOnboaringBinding
import com.tortavio.ui.fragment.OnboardingContactFragment
import com.tortavio.ui.fragment.OnboardingOneFragment
import com.tortavio.ui.fragment.OnboardingTwoFragment
import com.tortavio.ui.viewmodel.OnboardingViewModel
import com.tortavio.util.extensions.setFragment

class OnboardingActivity : BaseActivity<ActivityOnboaringBinding, OnboardingViewModel>() {


    lateinit var onBoardingRequestModel: OnboardingRequestModel

    var isFromMyProfile: Boolean = false

    override fun getBindingVariable(): Int {
        return 43
    }
    override fun getLayout(): Int {
        return R.layout.activity_onboaring
    }

    override fun getViewModel(): OnboardingViewModel {
        return OnboardingViewModel()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        onBoardingRequestModel = OnboardingRequestModel()

        setFragment(
            activity = this,
            containerId = R.id.frame_layout,
            fragment = OnboardingOneFragment(),
            addToBackStack = false,
            replace = true,
            supportFragmentManager = supportFragmentManager
        )
    }

    /**
     * Reading the lateinit field before onPostCreate throws UninitializedPropertyAccessException,
     * so callers can check with this first.
     */
    fun isOnBoardingRequestModelInitialized(): Boolean {
        return ::onBoardingRequestModel.isInitialized
    }

    override fun onBackPressed() {

        val fragment =
            supportFragmentManager.findFragmentById(R.id.frame_layout)

        // With isFromMyProfile false on the first step, neither branch runs, so the back press
        // does nothing.
        if(fragment is OnboardingOneFragment && isFromMyProfile){
            finish()
        }

        // Only these fragments reach the default handling, which pops the back stack or finishes
        // the activity.
        if(fragment is OnboardingTwoFragment
            || fragment is OnboardingContactFragment) {
            super.onBackPressed()
        }
    }


}
