/*
 * Holds bindable title, content and positive-button texts for a bottom-sheet alert, and routes
 * only the positive button click to the supplied DialogActionsInterface.
 */
package com.tortavio.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.ui.interfaces.DialogActionsInterface

class DialogBottomSheetAlertWithTitleViewModel(var dialogActionsInterface: DialogActionsInterface) :
    ViewModel() {
    val titleText = ObservableField<String>()
    val contentText = ObservableField<String>()
    val positiveButtonText = ObservableField<String>()

    fun onPositiveButtonClick() = dialogActionsInterface.onPositiveAction()

}
