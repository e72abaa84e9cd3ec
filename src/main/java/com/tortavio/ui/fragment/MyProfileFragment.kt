/*
 * Shows the signed-in user's profile. On each resume it reads user and splash data from
 * FitcomPrefManager and writes names, image, weights, the calorie goal and a summary of the first
 * challenge into observable fields of MyProfileViewModel, which the bound layout displays.
 * getViewModel creates and stores that view model, so it must run before onResume. An options menu
 * item opens EditProfileActivity, and because values are reloaded in onResume, any edits show when
 * the user comes back.
 */
package com.tortavio.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.databinding.FragmentMyProfileBinding
import com.tortavio.ui.activity.EditProfileActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.viewmodel.MyProfileViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.parseDate
import java.lang.ref.WeakReference

class MyProfileFragment : BaseFragment<FragmentMyProfileBinding, MyProfileViewModel>() {

    /**
     * Assigned only in getViewModel. If onResume reads it before then, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myProfileViewModel: MyProfileViewModel

    override fun getBindingVariable(): Int {
        return 28
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_profile
    }

    override fun getViewModel(): MyProfileViewModel {
        // Every call builds a new view model and replaces the stored one, so onResume fills
        // whichever instance was created last.
        myProfileViewModel =
            MyProfileViewModel(WeakReference(mContext))
        return myProfileViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // The toolbar gets an empty title only when the host is MainActivity. Under any other host
        // it stays as the layout defines it.
        if (mContext is MainActivity) {
            val mainActivity = mContext as MainActivity?
            mainActivity?.setToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.tv_toolbar_title),
                ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the stored data here, not once at creation, means each return to this screen
        // (for example from the edit screen) shows the latest values. If getInstance gives null,
        // no field is updated.
        val preferenceManager = FitcomPrefManager.getInstance(mContext)
        preferenceManager?.let {
            myProfileViewModel.firstText.set(it.getUserData()?.userDetail?.firstName?.trim())
            myProfileViewModel.lastText.set(it.getUserData()?.userDetail?.lastName?.trim())
            myProfileViewModel.teamName.set(it.getUserData()?.userDetail?.teamName?.trim())
            myProfileViewModel.imageURL.set(it.getUserData()?.userDetail?.profileImageUrl)
            myProfileViewModel.currentWeight.set(it.getUserSplashData()?.userOnBoradingInfo?.weight)
            // An empty goal weight is shown as "0". A null one is passed through as null.
            if (it.getUserSplashData()?.userOnBoradingInfo?.goalWeight != null && it.getUserSplashData()?.userOnBoradingInfo?.goalWeight?.isEmpty() == true){
                myProfileViewModel.goalWeight.set("0")
            }else{
                myProfileViewModel.goalWeight.set(it.getUserSplashData()?.userOnBoradingInfo?.goalWeight)
            }

            // The difference is computed only when both weights are non-null. Otherwise
            // toGoalWeight keeps its previous value. Example: goal "150" and weight "162.5" give
            // -12.5, which toInt truncates to "-12".
            it.getUserSplashData()?.userOnBoradingInfo?.weight?.let { weight ->
                it.getUserSplashData()?.userOnBoradingInfo?.goalWeight?.let { goalWeight ->
                    if (weight.isNotEmpty()) {
                        if (goalWeight.isNotEmpty()) {
                            myProfileViewModel.toGoalWeight.set(
                                (goalWeight.toDouble() - weight.toDouble()).toInt().toString()
                            )
                        } else {
                            // A current weight with an empty goal forces both displayed figures to
                            // "0".
                            myProfileViewModel.currentWeight.set("0")
                            myProfileViewModel.toGoalWeight.set("0")
                        }
                    } else {
                        myProfileViewModel.currentWeight.set("0")
                        myProfileViewModel.toGoalWeight.set("0")
                    }
                }
            }
            myProfileViewModel.dailyCaloriesGoal.set(it.getUserSplashData()?.userOnBoradingInfo?.calories.toString())


            val challenges = it.getUserSplashData()?.userOnBoradingInfo?.lstChallenges

            // Only the first challenge is shown. When the list is null or empty, the group's
            // visibility flag and challenge fields are left untouched.
            if (challenges?.isNullOrEmpty() == false) {
                val challenge = challenges[0]
                myProfileViewModel.groupWeightLooseVisibility.set(true)
                myProfileViewModel.challengeName.set(challenge.challengeName)
                // For example, a weightLoss of 3.5 is shown as "3.5%".
                myProfileViewModel.challengeResultInPercentage.set("${challenge.weightLoss}%")
                // The text colour follows the sign of weightLoss: zero uses the secondary light
                // colour, a positive value green and a negative value red.
                if (challenge.weightLoss == 0.0)
                    requireView().findViewById<TextView>(R.id.tv_weight_loss_percent)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
                else if (challenge.weightLoss > 0)
                    requireView().findViewById<TextView>(R.id.tv_weight_loss_percent)
                        .setTextColor(Color.GREEN)
                else requireView().findViewById<TextView>(R.id.tv_weight_loss_percent)
                    .setTextColor(Color.RED)
                // Both ends are reparsed from the timestamp pattern into month/day/two-digit-year
                // and joined with " - ".
                myProfileViewModel.challengeDatePeriod.set(
                    "${
                        parseDate(
                            challenge.startDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yy"
                        )
                    } - ${
                        parseDate(
                            challenge.endDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yy"
                        )
                    }"
                )
                // A positive weightLoss (weight lost) is labelled weight loss, a negative one weight
                // gain, and zero maintain.
                myProfileViewModel.challengeType.set(
                    getString(
                        if (challenge.weightLoss < 0) R.string.weight_gain
                        else if (challenge.weightLoss > 0) R.string.weight_loss
                        else R.string.maintain
                    )
                )
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.profile_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.mnu_edit -> {
                    // The selection is not consumed here, because the superclass result is still
                    // returned after the activity starts.
                    startActivity(Intent(mContext, EditProfileActivity::class.java))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
