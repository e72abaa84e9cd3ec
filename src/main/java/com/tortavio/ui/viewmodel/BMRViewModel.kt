/*
 * Stateless ViewModel whose updateBMR call only forwards to the injected SubmitInterface's
 * onSubmit.
 */
package com.tortavio.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.tortavio.ui.interfaces.SubmitInterface

class BMRViewModel(var submitInterface: SubmitInterface) : ViewModel() {

    fun updateBMR() = submitInterface.onSubmit()

}
