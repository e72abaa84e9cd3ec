/*
 * Bottom sheet that builds one label-and-spinner row per filter passed in its arguments,
 * preselects any saved choices, and reports the result through OnFilterApplyInterface.
 * onViewCreated fills filterResponseList and selectedFilterList and builds the rows; applyFilter
 * later reads the rows back and maps each spinner position to an option of the matching filter.
 * Apply sends the new selections only when they differ from the saved ones, while reset sends
 * null.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.R
import com.tortavio.data.api.model.FilterRequestModel
import com.tortavio.data.api.model.FilterResponseModel
import com.tortavio.databinding.ControlSpinnerBinding
import com.tortavio.ui.interfaces.OnFilterApplyInterface
import com.tortavio.util.extensions.setSpinnerSelectedColor

class FilterDialogFragment(
    var onFilterApplyInterface: OnFilterApplyInterface
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Filters offered in this sheet, read from the BUNDLE_FILTER_LIST argument; when it is null,
     * no rows are built.
     */
    private var filterResponseList: ArrayList<FilterResponseModel>? = null
    /**
     * Selections in force when the sheet opened; null means none, which also hides the reset icon
     * and makes reset do nothing.
     */
    private var selectedFilterList: ArrayList<FilterRequestModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_filter_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed, so every layout pass forces the sheet back to expanded; a
        // peek height of 0 leaves no partly visible collapsed height.
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Show the bottom sheet fully expanded
                val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Throws if the dialog holds no design_bottom_sheet view.
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.peekHeight = 0
            }
        })

        arguments?.let {
            filterResponseList = it.getParcelableArrayList("BUNDLE_FILTER_LIST")
            selectedFilterList = it.getParcelableArrayList("BUNDLE_SELECTED_FILTER_LIST")
        }
        filterResponseList?.let { filterResponses ->
            for (i in filterResponses.indices) {
                val inflater = layoutInflater
                // This throwaway view only serves as the parent for layout params; attachToRoot
                // false keeps the row detached until it is added to ll_dynamic.
                val layout = inflater.inflate(R.layout.control_spinner, null)
                val binding = ControlSpinnerBinding.inflate(inflater, layout as ViewGroup, false)
                binding.tvFilterName.text = filterResponses[i].name
                // Spinner entries follow options in order, so a spinner position is also an index
                // into options, which applyFilter relies on.
                val filterList = filterResponses[i].options.map { it.text }
                binding.spnFilterOptions.adapter =
                    ArrayAdapter(requireContext(), R.layout.item_spinner, R.id.tv_spinner, filterList)
                binding.spnFilterOptions.setSpinnerSelectedColor()
                requireView().findViewById<LinearLayout>(R.id.ll_dynamic).addView(binding.root)
                // A filter without exactly one saved selection keeps the spinner's default; single
                // throws unless exactly one option matches the saved value.
                selectedFilterList?.singleOrNull { Integer.parseInt(it.id) == filterResponses[i].id }?.let { selectedItem ->
                    filterResponses[i].options.single { it.value == selectedItem.value }.let { selectedOption ->
                        binding.spnFilterOptions.setSelection(
                            filterResponses[i].options.indexOf(
                                selectedOption
                            ), true
                        )
                    }
                }

            }
        }
        // Both views share onClick, which switches on the view id.
        requireView().findViewById<TextView>(R.id.tv_apply).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_reset_filter).setOnClickListener(this)
        // An empty saved list still counts as a selection here and shows reset.
        if (selectedFilterList == null) {
            requireView().findViewById<ImageView>(R.id.iv_reset_filter).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_reset_filter).visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            com.fitcomperks.app.R.id.iv_reset_filter -> {
                resetFilter()
            }
            com.fitcomperks.app.R.id.tv_apply -> {
                applyFilter()
            }
        }
    }

    private fun applyFilter() {
        val selectedFilters = ArrayList<FilterRequestModel>()
        // Each row holds the filter name label at index 0 and its spinner at index 1
        for (item in 0 until requireView().findViewById<LinearLayout>(R.id.ll_dynamic).childCount) {
            // single throws if no filter, or more than one, has the name shown in the row's label.
            filterResponseList?.single {
                it.name == (requireView().findViewById<LinearLayout>(R.id.ll_dynamic)
                    .getChildAt(item) as ViewGroup).getChildAt(0)
                    .let { filterName -> (filterName as AppCompatTextView).text }
            }?.let {
                // The request pairs the filter id as a string with the value of the option at the
                // spinner's position; for example, position 2 picks options[2].value.
                val selectedFilter =
                    FilterRequestModel(it.id.toString(), it.options[(requireView().findViewById<LinearLayout>(R.id.ll_dynamic).getChildAt(item) as ViewGroup).getChildAt(1).let { spnFilterOptions ->
                        (spnFilterOptions as AppCompatSpinner).selectedItemPosition
                    }].value)
                selectedFilters.add(selectedFilter)
            }
        }
        // The sheet is dismissed before the callback runs.
        dialog!!.dismiss()
        // List equality compares size and then the elements pairwise with equals; a null saved
        // list never equals the new list, so the first apply always reports.
        if (selectedFilters != selectedFilterList) {
            onFilterApplyInterface.onFilterApply(selectedFilters)
        }
    }

    /**
     * Unlike apply, this runs the callback before the dismiss.
     */
    private fun resetFilter() {
        if (selectedFilterList != null) {
            onFilterApplyInterface.onFilterApply(null)
            dialog!!.dismiss()
        }
    }
}
