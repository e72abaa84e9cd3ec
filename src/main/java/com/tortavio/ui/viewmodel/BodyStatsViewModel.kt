/*
 * Stateless ViewModel whose updateBodyStats call does nothing except invoke onSubmit on the
 * supplied SubmitInterface.
 */
package com.tortavio.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.tortavio.ui.interfaces.SubmitInterface

class BodyStatsViewModel(var submitInterface: SubmitInterface) : ViewModel() {
    fun updateBodyStats() = submitInterface.onSubmit()
}
