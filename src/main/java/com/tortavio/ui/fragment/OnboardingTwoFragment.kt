/*
 * Shows the second onboarding step, where the user picks a fitness level from three text buttons
 * and an activity level from a list, and hands both to the hosting activity. Choices flow from
 * clicks into the two private Int fields: list taps set activityLevel, and setFilter sets
 * fitnessLevel while restyling the three buttons. On view creation the fragment reads the hosting
 * activity's request model and replays clicks, so a returning user sees earlier choices
 * highlighted. onSubmit writes both fields back into that model and asks the view model to move
 * on.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.databinding.FragmentOnboardingTwoBinding
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.interfaces.OnboardingTwoInterface
import com.tortavio.ui.viewmodel.OnboardingTwoViewModel

class OnboardingTwoFragment : BaseFragment<FragmentOnboardingTwoBinding, OnboardingTwoViewModel>(), OnboardingTwoInterface {

    /**
     * Stays 0 until setFilter matches a label, so submitting without a match records the beginner
     * value 0.
     */
    private var fitnessLevel: Int = 0
    /**
     * Holds the clicked list position as the activity level, not the row text; an untouched list
     * submits 0.
     */
    private var activityLevel: Int = 0

    /**
     * Set only inside getViewModel, so onSubmit needs getViewModel to have run first or reading
     * this lateinit property throws.
     */
    private lateinit var onboardingTwoViewModel: OnboardingTwoViewModel

    /**
     * Returned as is to the base class for its data binding setup.
     */
    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayout(): Int {
        return R.layout.fragment_onboarding_two
    }

    override fun getViewModel(): OnboardingTwoViewModel {
        // Builds a new view model on each call and overwrites the stored one, with this fragment
        // passed in as its callback interface.
        onboardingTwoViewModel = OnboardingTwoViewModel(this)
        return onboardingTwoViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is passed as an empty string; the last argument is handed to the base class as
        // given.
        setToolbar(view.findViewById(R.id.toolbar), view.findViewById(R.id.tv_toolbar_title), "", true)
        // Row views come from item_activity_level, and refreshListView casts every row to
        // TextView, so that layout's root must be a TextView.
        val adapter = ArrayAdapter<String>(
            mContext, R.layout.item_activity_level,
            resources.getStringArray(R.array.array_activity_level)
        )
        view.findViewById<ListView>(R.id.lv_activity_level).adapter = adapter
        view.findViewById<ListView>(R.id.lv_activity_level)
            .onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is kept as the level, e.g. tapping the third row stores 2.
                activityLevel = position
                // All visible rows are reset first, then only the tapped row is painted below, so
                // at most one visible row looks selected.
                refreshListView()
                (view as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        android.R.color.white
                    )
                )
                // The safe call skips the background change when the listener gets no row view.
                view?.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            }
        }
        // Re-select the stored activity level once the list rows exist
        Handler().post(object : Runnable {
            // Runs on the thread that posted it, after the current work, so this restore happens
            // after the rest of onViewCreated.
            override fun run() {
                view.findViewById<ListView>(R.id.lv_activity_level)?.let {
                    // A null stored level skips the restore, leaving the field at 0 and no row
                    // highlighted.
                    val activityLevel =
                        (mContext as OnboardingActivity).onBoardingRequestModel.actvityLevel?.toInt()
                    // performItemClick goes through the same listener as a tap, so the stored
                    // position is both written back to activityLevel and highlighted; e.g. a
                    // stored 1 re-clicks the second row. getChildAt counts visible rows only, so
                    // the passed row view matches the position only while that row is on screen.
                    activityLevel?.let { position ->
                        view.findViewById<ListView>(R.id.lv_activity_level).performItemClick(
                            view.findViewById<ListView>(R.id.lv_activity_level).getChildAt(position),
                            position,
                            view.findViewById<ListView>(R.id.lv_activity_level).adapter.getItemId(
                                position
                            )
                        )
                    }
                }
            }
        })

        // Replays a click on the stored fitness button; 0 and 1 pick beginner and intermediate,
        // and any other value, null included, picks advanced.
        if ((mContext as OnboardingActivity).onBoardingRequestModel.fitnessLevel == 0) {
            view.findViewById<TextView>(R.id.tv_beginer).performClick()
        } else if ((mContext as OnboardingActivity).onBoardingRequestModel.fitnessLevel == 1) {
            view.findViewById<TextView>(R.id.tv_intermediate).performClick()
        } else {
            view.findViewById<TextView>(R.id.tv_advanced).performClick()
        }
    }

    /**
     * Walks only the rows the ListView currently has as children, setting each to a white
     * background and secondary text, the unselected look.
     */
    private fun refreshListView() {
        val childCount = requireView().findViewById<ListView>(R.id.lv_activity_level).childCount

        for (i in 0 until childCount) {
            // Looks the ListView up again on each pass, and requireView throws if the fragment has
            // no view at that moment.
            with(requireView().findViewById<ListView>(R.id.lv_activity_level).getChildAt(i)) {
                (this as TextView).setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        android.R.color.white
                    )
                )
                (this as TextView).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.secondary_light_level_1
                    )
                )
            }
        }
    }

    /**
     * Selection is matched by comparing the given text with the localized label strings, so the
     * caller must pass exactly one of those three labels; any other text leaves fitnessLevel and
     * every button unchanged.
     */
    override fun setFilter(selected: String) {
        if (selected == getString(R.string.beginer)) {
            fitnessLevel = 0
            // Padding is read before the background changes because setting a background drawable
            // can replace a view's padding with the drawable's own padding.
            val paddingTop = requireView().findViewById<TextView>(R.id.tv_beginer).paddingTop
            val paddingEnd = requireView().findViewById<TextView>(R.id.tv_beginer).paddingEnd
            val paddingBottom = requireView().findViewById<TextView>(R.id.tv_beginer).paddingBottom
            val paddingStart = requireView().findViewById<TextView>(R.id.tv_beginer).paddingStart
            // The chosen button gets the rounded drawable and white text, and the other two get
            // the bordered drawable and secondary text, so only one looks selected.
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tv_beginer).context, android.R.color.white))
            // Re-applying the saved values undoes any padding the new background brought in.
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            // The other buttons get the chosen button's padding rather than their own, which keeps
            // all three equal only while they share padding in the layout.
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setTextColor(
                    ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tv_beginer).context,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setTextColor(
                    ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tv_beginer).context,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )
        } else if (selected == getString(R.string.intermediate)) {
            // Same restyling as the beginner branch, with intermediate as the rounded, white-text
            // button.
            fitnessLevel = 1
            val paddingTop =
                requireView().findViewById<TextView>(R.id.tv_intermediate).paddingTop
            val paddingEnd = requireView().findViewById<TextView>(R.id.tv_intermediate).paddingEnd
            val paddingBottom =
                requireView().findViewById<TextView>(R.id.tv_intermediate).paddingBottom
            val paddingStart =
                requireView().findViewById<TextView>(R.id.tv_intermediate).paddingStart
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tv_beginer).context, android.R.color.white))
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )

            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setTextColor(
                    ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tv_beginer).context,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )

            // Advanced is reset to the unselected look too, so switching from advanced to
            // intermediate clears its highlight.
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setTextColor(
                    ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tv_beginer).context,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )
        } else if (selected == getString(R.string.advanced)) {
            // Same pattern again, with advanced chosen and the other two reset.
            fitnessLevel = 2
            val paddingTop = requireView().findViewById<TextView>(R.id.tv_advanced).paddingTop
            val paddingEnd = requireView().findViewById<TextView>(R.id.tv_advanced).paddingEnd
            val paddingBottom = requireView().findViewById<TextView>(R.id.tv_advanced).paddingBottom
            val paddingStart = requireView().findViewById<TextView>(R.id.tv_advanced).paddingStart
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tv_beginer).context, android.R.color.white))
            requireView().findViewById<TextView>(R.id.tv_advanced)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )

            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setTextColor(
                    ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tv_beginer).context,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_intermediate)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )

            // The only text color here resolved through mContext rather than the beginner view's
            // context; either way it is the same color resource.
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.secondary_light_level_1
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_beginer)
                .setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd, paddingBottom
                )
        }
    }

    /**
     * Commits the current selections; if the fragment is not hosted by OnboardingActivity the safe
     * cast gives null and nothing is saved or navigated.
     */
    override fun onSubmit() {
        val onboardingActivity: OnboardingActivity? =
            mContext as? OnboardingActivity
        onboardingActivity?.let {
            // Both levels are written before goToNext, so the next step sees this screen's values,
            // e.g. fitness 2 and activity 3 after picking advanced and the fourth row.
            it.onBoardingRequestModel.fitnessLevel = fitnessLevel
            it.onBoardingRequestModel.actvityLevel = activityLevel
            onboardingTwoViewModel.goToNext(mContext)
        }
    }
}
