/*
 * Callback contract that delivers a possibly null list of FilterRequestModel entries to apply.
 */
package com.tortavio.ui.interfaces

import com.tortavio.data.api.model.FilterRequestModel

import java.util.ArrayList

interface OnFilterApplyInterface {
    fun onFilterApply(filterRequestList: ArrayList<FilterRequestModel>?)
}
