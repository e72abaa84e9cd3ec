/*
 * Drives the first onboarding step, where the user enters date of birth, gender, height, current
 * and goal weight, and a weight aim with an amount. onViewCreated builds the height and weight
 * spinners, loads the neutral motto list, then restores any saved answers from the
 * OnboardingActivity's onBoardingRequestModel. Choosing both weights swaps the motto and lbs
 * spinners for a lose, gain or maintain list, and loseGain records which list is loaded.
 * checkValidations stops at the first missing answer; once all are present it writes them into the
 * shared model and asks the view model to move on.
 */
package com.tortavio.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.model.OnboardingRequestModel
import com.tortavio.databinding.FragmentOnboardingOneBinding
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.interfaces.OnboardingOneInterface
import com.tortavio.ui.viewmodel.OnboardingOneViewModel
import com.tortavio.util.Constants
import com.tortavio.util.extensions.changeDrawableColor
import com.tortavio.util.extensions.formatDate
import com.tortavio.util.extensions.setSpinnerSelectedColor
import com.tortavio.util.extensions.showSnackBar

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * File        : com.tortavio.ui.fragment.OnboardingOneFragment.kt
 */

class OnboardingOneFragment : BaseFragment<FragmentOnboardingOneBinding, OnboardingOneViewModel>(),
    OnboardingOneInterface {

    /**
     * Which motto list the spinner holds, as set by setWeightMottoSpinner: 0 lose, 1 gain, 2
     * maintain, 3 neutral.
     */
    private  var loseGain = 0
    /**
     * Backing date for the date picker; it starts at the default, the restored birth date, or the
     * last picked date.
     */
    private var calendar = Calendar.getInstance()
    private lateinit var onboardingOneViewModel: OnboardingOneViewModel
    private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * 0 for male, 1 for female; it is saved as gender, and a restored gender of 0 clicks the male
     * row.
     */
    private var maleFemale = 0
    /**
     * Shared by both weight spinners: slot 0 is the lbs title row and each later slot holds one
     * weight as text. It is lateinit, so setWeightSpinner must run before initSelectedValues calls
     * indexOf on it.
     */
    private lateinit var weightArray: Array<String?>
    /**
     * Holds the delayed spinner selections from initSelectedValues so onDestroy can cancel any
     * still pending.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set when the incoming model has no goal weight; it stops initSelectedValues from restoring
     * values into the views.
     */
    private var  isTrainerFirstTime = false

    override fun getLayout(): Int {
        return R.layout.fragment_onboarding_one
    }

    override fun getViewModel(): OnboardingOneViewModel {
        // Makes a new view model on each call, with this fragment as its interface, and keeps it
        // for goToNext in checkValidations.
        onboardingOneViewModel = OnboardingOneViewModel(this)
        return onboardingOneViewModel
    }

    override fun getBindingVariable(): Int {
        return 5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default picker date is 1 January 1980, because Calendar months start at 0.
        setCalenderValue(1980, 0, 1)

        onDateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // The picker's month is also 0-based, so it goes into the Calendar unchanged and
                // only formatDate turns it into text.
                setCalenderValue(year, month, dayOfMonth)
                requireView().findViewById<EditText>(R.id.et_dob).setText(calendar.time.formatDate())
            }

        }

        // Order matters: the weight spinner fills weightArray and the neutral motto list must
        // exist before initSelectedValues selects rows in these spinners.
        setHeightSpinner()
        setWeightSpinner()
        setWeightMottoSpinner(3)
        initSelectedValues()
    }

    /**
     * Only year, month and day are changed; the time of day stays whatever Calendar.getInstance
     * gave.
     */
    private fun setCalenderValue(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    /**
     * Reads the model passed in the intent extra, marks the activity as opened from the profile,
     * and turns stored values back into spinner indexes before the views are filled.
     */
    private fun initSelectedValues() {
        (mContext as? OnboardingActivity)?.let { onboardingActivity ->
            (onboardingActivity).intent.getParcelableExtra<OnboardingRequestModel>("BUNDLE_ONBOARD_DATA")
                ?.let { onBoardingRequestModel ->
                    onboardingActivity.isFromMyProfile = true
                    onboardingActivity.onBoardingRequestModel = onBoardingRequestModel
                    // A model with a goal weight is a full profile; one without it counts as a
                    // trainer's first visit and is not restored.
                    if (!onBoardingRequestModel.goalWeight.isNullOrEmpty()){
                        // Height is stored as feet text, a dot, then inch text. For "5.7" this
                        // gives feet index 5 and inch index 8, the 1 added for the inches list's
                        // title row.
                        onBoardingRequestModel.height?.let { height ->
                            onboardingActivity.onBoardingRequestModel.heightFeetIndex =
                                height.split(".")[0].toInt()
                            onboardingActivity.onBoardingRequestModel.heightInchIndex =
                                height.split(".")[1].toInt() + 1
                        }

                        // The weight text is looked up in weightArray, so a weight not in the list
                        // gives -1.
                        onboardingActivity.onBoardingRequestModel.weightIndex =
                            weightArray.indexOf(onBoardingRequestModel.weight)

                        onboardingActivity.onBoardingRequestModel.goalWeightIndex =
                            weightArray.indexOf(onBoardingRequestModel.goalWeight)

                        // When the two weights differ, the lose or gain list is loaded, and it has
                        // only row 0, so option 1 is reset to 0.
                        if(onboardingActivity.onBoardingRequestModel.weightIndex != onboardingActivity.onBoardingRequestModel.goalWeightIndex){
                            onboardingActivity.onBoardingRequestModel.iWantOpt1 = 0
                        }
                    }else{
                        isTrainerFirstTime = true
                    }
                }

            // Restores only when the activity model exists, holds a birth date, and was not marked
            // as a first trainer visit.
            if (onboardingActivity.isOnBoardingRequestModelInitialized() && onboardingActivity.onBoardingRequestModel.dateOfBirth.isNotEmpty() && !isTrainerFirstTime) {

                // The birth date is month, day and year split by "/": "03/15/1990" sets year 1990,
                // month 2 and day 15.
                val dates = onboardingActivity.onBoardingRequestModel.dateOfBirth.split("/")

                /**
                 * IMPORT i have to pass (dates[0]-1) here as month because in Calender Month starts with 0
                 */
                setCalenderValue(
                    dates[2].toInt(),
                    dates[0].toInt() - 1,
                    dates[1].toInt()
                )
                requireView().findViewById<EditText>(R.id.et_dob).setText(onboardingActivity.onBoardingRequestModel.dateOfBirth)
                // Clicks the matching gender row instead of setting maleFemale, so the click
                // handling wired in the layout runs as it does for a tap.
                requireView().findViewById<LinearLayout>(if (onboardingActivity.onBoardingRequestModel.gender == 0) R.id.ll_male else R.id.ll_female).performClick()

                requireView().findViewById<Spinner>(R.id.spn_height_feet).setSelection(onboardingActivity.onBoardingRequestModel.heightFeetIndex)
                requireView().findViewById<Spinner>(R.id.spn_height_inches).setSelection(onboardingActivity.onBoardingRequestModel.heightInchIndex)
                onboardingActivity.onBoardingRequestModel.iWantOpt1?.let {
                    // loseGain takes the stored option for now; the weight selections below can
                    // load another list and overwrite it.
                    loseGain = it
                }
                // These selections fire the weight listeners, which may replace the motto and lbs
                // adapters.
                requireView().findViewById<Spinner>(R.id.spn_current_weight).setSelection(onboardingActivity.onBoardingRequestModel.weightIndex)
                requireView().findViewById<Spinner>(R.id.spn_goal_weight)
                    .setSelection(onboardingActivity.onBoardingRequestModel.goalWeightIndex)

                // These selections are deferred rather than set directly. The weight selections
                // above trigger listeners that replace the motto and lbs adapters, which would
                // drop a selection made right away. As in checkValidations, option 1 is a row only
                // of the neutral list; the lose, gain and maintain lists hold their one row.
                onboardingActivity.onBoardingRequestModel.iWantOpt1?.let {
                    // If loseGain is still 3 when the timer fires, the neutral list is loaded and
                    // the stored row is chosen; otherwise row 0, the one row of the other lists.
                    compositeDisposable.add(
                        Completable.timer(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe {
                                requireView().findViewById<Spinner>(R.id.spn_i_want_to_lose).setSelection(if (loseGain == 3) it else 0)
                            }
                    )
                }

                onboardingActivity.onBoardingRequestModel.iWantOpt2?.let {
                    // Waits Constants.DELAY_1 ms so the lbs adapter is replaced first, and skips
                    // the selection if the fragment has been detached by then.
                    compositeDisposable.add(
                        Completable.timer(Constants.DELAY_1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe {
                                if (isAdded) {
                                    requireView().findViewById<Spinner>(R.id.spn_i_want_to_lbs).setSelection(it)
                                }
                            }
                    )
                }
            }
        }

    }

    /**
     * Loads the motto and lbs spinners for mode i: 0 lose, 1 gain, 2 maintain, 3 neutral. Only
     * maintain uses the maintain lbs list; the others use the gain lbs list. Any other i leaves
     * the motto list empty and loseGain unchanged.
     */
    private fun setWeightMottoSpinner(i: Int) {

        var textArray = arrayOf<String>()
        var lbsArray = resources.getStringArray(R.array.array_weight_motto_lbs_gain)

        when (i) {
            0 -> {
                textArray = resources.getStringArray(R.array.array_weight_motto_lose)
                loseGain = 0
            }
            1 -> {
                textArray = resources.getStringArray(R.array.array_weight_motto_gain)
                loseGain = 1
            }
            2 -> {
                textArray = resources.getStringArray(R.array.array_weight_motto_maintain)
                loseGain = 2
                lbsArray = resources.getStringArray(R.array.array_weight_motto_lbs_maintain)
            }
            3 -> {
                textArray = resources.getStringArray(R.array.array_weight_motto)
                loseGain = 3
            }
        }

        // New adapters reset both spinners' selections, so a row chosen before this call is lost.
        val weightMottoAdapter = ArrayAdapter(mContext, R.layout.item_spinner, textArray)
        requireView().findViewById<Spinner>(R.id.spn_i_want_to_lose).adapter = weightMottoAdapter
        requireView().findViewById<Spinner>(R.id.spn_i_want_to_lose).setSpinnerSelectedColor()

        val lbsAdapter = ArrayAdapter(mContext, R.layout.item_spinner, lbsArray)
        requireView().findViewById<Spinner>(R.id.spn_i_want_to_lbs).adapter = lbsAdapter
        requireView().findViewById<Spinner>(R.id.spn_i_want_to_lbs).setSpinnerSelectedColor()

    }

    /**
     * Fills weightArray and gives each weight spinner its own adapter over it, then sets listeners
     * that pick the motto list from the two weights.
     */
    private fun setWeightSpinner() {

        // The array needs WEIGHT_LIST_WITHOUT_TITLE + 2 slots: the title plus each loop value from
        // 0 to that bound inclusive.
        weightArray = arrayOfNulls(Constants.WEIGHT_LIST_SIZE)
        weightArray[0] = getString(R.string.lbs)

        // Weights from 20 to 500 lbs, one per step
        for (i in 0..Constants.WEIGHT_LIST_WITHOUT_TITLE) {
            // Row p > 0 holds WEIGHT_START + p - 1; loop value 0 fills row 1 with WEIGHT_START.
            weightArray[i + 1] = (i + Constants.WEIGHT_START).toString()
        }

        // Creating adapter for spinners
        val weightAdapter = ArrayAdapter(mContext, R.layout.item_spinner, weightArray)
        requireView().findViewById<Spinner>(R.id.spn_current_weight).adapter = weightAdapter

        val goalWeightAdapter = ArrayAdapter(mContext, R.layout.item_spinner, weightArray)
        requireView().findViewById<Spinner>(R.id.spn_goal_weight).adapter = goalWeightAdapter

        // Any selection turns the shown text black. The comparison runs only when both spinners
        // are past the title row, so toInt only reads numbers.
        requireView().findViewById<Spinner>(R.id.spn_current_weight).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                (parent?.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)

                if (position != 0 && requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItemPosition != 0) {

                    val selectedCurrentWeight = requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString().toInt()
                    val selectedGoalWeight = requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt()

                    // A current weight above the goal loads the lose list, an equal one loads
                    // maintain, and a lower one loads gain. For example, 180 and 160 load lose.
                    if (selectedCurrentWeight > selectedGoalWeight) {
                        setWeightMottoSpinner(0)
                    } else if (requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString()
                            .toInt() == requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt()) {
                        setWeightMottoSpinner(2)
                    } else {
                        setWeightMottoSpinner(1)
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Same rule as the current weight listener, started from the goal spinner, so changing
        // either weight updates the motto list.
        requireView().findViewById<Spinner>(R.id.spn_goal_weight).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                (parent?.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)

                if (position != 0 && requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItemPosition != 0) {
                    if (requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString()
                            .toInt() > requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt()
                    ) {
                        setWeightMottoSpinner(0)
                    } else if (requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString()
                            .toInt() == requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt()
                    ) {
                        setWeightMottoSpinner(2)
                    } else {
                        setWeightMottoSpinner(1)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Both spinners start on the same default row. With equal weights, the listeners load the
        // maintain list once they fire.
        requireView().findViewById<Spinner>(R.id.spn_current_weight).setSelection(Constants.DEFAULT_WEIGHT_INDEX)
        requireView().findViewById<Spinner>(R.id.spn_goal_weight).setSelection(Constants.DEFAULT_WEIGHT_INDEX)

    }

    /**
     * Sets both height lists. The inches spinner turns its text black only after the user leaves
     * the title row, and the feet spinner starts on a default row.
     */
    private fun setHeightSpinner() {

        // Creating adapter for spinners
        val heightFeetAdapter = ArrayAdapter(
            mContext,
            R.layout.item_spinner,
            resources.getStringArray(R.array.array_height_feet)
        )
        requireView().findViewById<Spinner>(R.id.spn_height_feet).adapter = heightFeetAdapter
        requireView().findViewById<Spinner>(R.id.spn_height_feet).setSpinnerSelectedColor()

        // Creating adapter for spinners
        val heightInchesAdapter = ArrayAdapter(
            mContext,
            R.layout.item_spinner,
            resources.getStringArray(R.array.array_height_inches)
        )
        requireView().findViewById<Spinner>(R.id.spn_height_inches).adapter = heightInchesAdapter

        requireView().findViewById<Spinner>(R.id.spn_height_inches).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    (parent?.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        requireView().findViewById<Spinner>(R.id.spn_height_feet).setSelection(Constants.DEFAULT_HEIGHT_FEET)

    }


    /**
     * Marks male as selected: the male row gets the filled button style with white text and icon,
     * and the female row gets the bordered style in the light colour.
     */
    override fun onMaleClick() {
        maleFemale = 0
        requireView().findViewById<LinearLayout>(
            R.id.ll_male
        ).setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)

        requireView().findViewById<TextView>(R.id.tv_male).setTextColor(
            ContextCompat.getColor(
                mContext,
                android.R.color.white
            )
        )
        mContext.changeDrawableColor(requireView().findViewById<TextView>(R.id.tv_male),
            ContextCompat.getColor(
                mContext,
                android.R.color.white
            ))

        requireView().findViewById<LinearLayout>(R.id.ll_female)
            .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)

        requireView().findViewById<TextView>(R.id.tv_female).setTextColor(
            ContextCompat.getColor(
                mContext, R.color.secondary_light_level_1
            )
        )
        mContext.changeDrawableColor(requireView().findViewById<TextView>(R.id.tv_female),
            ContextCompat.getColor(
                mContext,
                R.color.secondary_light_level_1
            ))
    }

    /**
     * Mirror of onMaleClick with the roles swapped, storing 1 in maleFemale.
     */
    override fun onFemaleClick() {
        maleFemale = 1

        requireView().findViewById<LinearLayout>(R.id.ll_female)
            .setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)

        requireView().findViewById<TextView>(R.id.tv_female).setTextColor(
            ContextCompat.getColor(
                mContext,
                android.R.color.white
            )
        )
        mContext.changeDrawableColor(requireView().findViewById<TextView>(R.id.tv_female),
            ContextCompat.getColor(
                mContext,
                android.R.color.white
            ))

        requireView().findViewById<LinearLayout>(R.id.ll_male)
            .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)

        requireView().findViewById<TextView>(R.id.tv_male).setTextColor(
            ContextCompat.getColor(
                mContext, R.color.secondary_light_level_1
            )
        )
        mContext.changeDrawableColor(requireView().findViewById<TextView>(R.id.tv_male),
            ContextCompat.getColor(
                mContext,
                R.color.secondary_light_level_1
            ))
    }

    /**
     * Opens at the date held in calendar. The max date is now, so no future date can be picked.
     */
    override fun onDatePickerClick() {
        val datePickerDialog = DatePickerDialog(
            mContext, onDateSetListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().time.time
        datePickerDialog.show()
    }

    /**
     * Checks the fields in order and shows a snackbar only for the first one missing. A spinner
     * still on its title string counts as missing.
     */
    override fun checkValidations() {
        if (requireView().findViewById<EditText>(R.id.et_dob).text.toString().isEmpty()) {
            mContext.showSnackBar(getString(R.string.error_select_dob))
        } else if (requireView().findViewById<Spinner>(R.id.spn_height_feet).selectedItem == getString(R.string.feet)) {
            mContext.showSnackBar(getString(R.string.error_select_height_feet))
        } else if (requireView().findViewById<Spinner>(R.id.spn_height_inches).selectedItem == getString(
                R.string.inches
            )
        ) {
            mContext.showSnackBar(getString(R.string.error_select_height_inches))
        } else if (requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem == getString(
                R.string.lbs
            )
        ) {
            mContext.showSnackBar(getString(R.string.error_select_current_weight))
        } else if (requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem == getString(
                R.string.lbs
            )
        ) {
            mContext.showSnackBar(getString(R.string.error_select_goal_weight))
        } else {

            (mContext as? OnboardingActivity)?.let { ctx ->
                ctx.onBoardingRequestModel.dateOfBirth = requireView().findViewById<EditText>(R.id.et_dob).text.toString()
                // Writes the answers only when hosted by OnboardingActivity, then calls goToNext.
                // Any other host leaves the model untouched and does not advance.
                ctx.onBoardingRequestModel.gender = maleFemale
                ctx.onBoardingRequestModel.heightFeetIndex = requireView().findViewById<Spinner>(R.id.spn_height_feet).selectedItemPosition
                ctx.onBoardingRequestModel.heightInchIndex = requireView().findViewById<Spinner>(R.id.spn_height_inches).selectedItemPosition

                // Feet text, a dot, then inch text, such as "5.7"; initSelectedValues splits this
                // format apart again.
                ctx.onBoardingRequestModel.height = requireView().findViewById<Spinner>(R.id.spn_height_feet).selectedItem.toString() + "." +
                        requireView().findViewById<Spinner>(R.id.spn_height_inches).selectedItem.toString()
                ctx.onBoardingRequestModel.weight = requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString()
                ctx.onBoardingRequestModel.weightIndex = requireView().findViewById<Spinner>(R.id.spn_current_weight).selectedItemPosition
                ctx.onBoardingRequestModel.goalWeight = requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString()
                ctx.onBoardingRequestModel.goalWeightIndex = requireView().findViewById<Spinner>(R.id.spn_goal_weight).selectedItemPosition

                // With the neutral list, option 1 is the chosen row, since ArrayAdapter item ids
                // equal positions. With lose, gain or maintain, it is that list's code, 0, 1 or 2.
                ctx.onBoardingRequestModel.iWantOpt1 = if(loseGain == 3) requireView().findViewById<Spinner>(R.id.spn_i_want_to_lose).selectedItemId.toInt() else loseGain
                // Option 2 is the chosen row of the lbs list.
                ctx.onBoardingRequestModel.iWantOpt2 = requireView().findViewById<Spinner>(R.id.spn_i_want_to_lbs).selectedItemId.toInt()
                onboardingOneViewModel.goToNext(mContext)
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any restore timers still waiting, so they do not touch the view after the
        // fragment is destroyed.
        compositeDisposable.dispose()
    }

}
