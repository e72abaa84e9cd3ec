/*
 * Fills in the final onboarding summary screen. Once the view exists, it reads the goal weight,
 * the calorie figure and two chosen options from the hosting OnboardingActivity's request model.
 * It then sets them as display strings on OnboardingCongratulationsViewModel. When the host is any
 * other activity, none of these fields are filled.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.view.View
import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.databinding.FragmentOnboardingCongratulationsBinding
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel
import java.lang.ref.WeakReference
import java.text.NumberFormat

class OnboardingCongratulationsFragment :
    BaseFragment<FragmentOnboardingCongratulationsBinding, OnboardingCongratulationsViewModel>() {

    /**
     * Assigned in getViewModel. onViewCreated writes to it, so getViewModel must have run first or
     * the lateinit access throws.
     */
    private lateinit var onboardingCongratulationsViewModel: OnboardingCongratulationsViewModel

    override fun getBindingVariable(): Int {
        return 46
    }

    override fun getLayout(): Int {
        return R.layout.fragment_onboarding_congratulations
    }

    override fun getViewModel(): OnboardingCongratulationsViewModel {
        onboardingCongratulationsViewModel =
            OnboardingCongratulationsViewModel(WeakReference(mContext))
        return onboardingCongratulationsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.tv_toolbar_title),
            "", false
        )

        if (mContext is OnboardingActivity) {
            // The goal weight is shown with the lbs string appended after a space.
            val onboardingActivity = mContext as OnboardingActivity?
            onboardingCongratulationsViewModel.goalWeightLBS.set(
                "${onboardingActivity?.onBoardingRequestModel?.goalWeight} ${
                    getString(
                        R.string.lbs
                    )
                }"
            )
            // Integer formatting uses the default locale's grouping, so 2000 becomes "2,000" in a
            // US-style locale before the calories string is appended.
            onboardingCongratulationsViewModel.cal.set(
                "${
                    NumberFormat.getIntegerInstance()
                        .format(onboardingActivity?.onBoardingRequestModel?.cal)
                } ${
                    getString(R.string.calories)
                }"
            )
            // The needed-to line is set only when both options are non-null. Otherwise it keeps
            // whatever value it had before.
            if (onboardingActivity?.onBoardingRequestModel?.iWantOpt1 != null && onboardingActivity.onBoardingRequestModel.iWantOpt2 != null) {
                // Option 1 equal to 2 together with option 2 equal to 0 selects the fixed maintain
                // message instead of a composed phrase.
                if (onboardingActivity.onBoardingRequestModel.iWantOpt1!! == 2 && onboardingActivity.onBoardingRequestModel.iWantOpt2!! == 0) {
                    onboardingCongratulationsViewModel.neededToLBS.set(
                        getString(R.string.needed_to_maintain_current_weight)
                    )
                } else {
                    // Each option is used as an index into its own string array, so it must lie
                    // within that array's bounds or the lookup throws. For example, options 0 and
                    // 1 place entry 0 of the first array and entry 1 of the second after the
                    // needed-to text.
                    val lbsToLose1 =
                        resources.getStringArray(R.array.array_weight_motto)[onboardingActivity.onBoardingRequestModel.iWantOpt1!!]
                    val lbsToLose2 =
                        resources.getStringArray(R.array.array_weight_motto_lbs_lose)[onboardingActivity.onBoardingRequestModel.iWantOpt2!!]

                    onboardingCongratulationsViewModel.neededToLBS.set("${getString(R.string.needed_to)} $lbsToLose1 $lbsToLose2")
                }
            }
        }
    }
}
