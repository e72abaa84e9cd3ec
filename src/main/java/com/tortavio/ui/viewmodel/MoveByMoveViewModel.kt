/*
 * Exposes a mark-as-completed visibility flag, which starts false, and forwards the
 * mark-as-completed click to the submit interface.
 */
package com.tortavio.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.ui.interfaces.SubmitInterface

class MoveByMoveViewModel(var submitInterface: SubmitInterface) : ViewModel() {

    val markAsCompletedVisibility = ObservableField(false)

    fun markAsCompletedClick() {
            submitInterface.onSubmit()
    }

}
