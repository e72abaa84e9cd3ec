/*
 * Builds bottom-sheet dialogs: a data-bound alert with a title, a text and one button, and a plain
 * camera-or-gallery picker. Each button dismisses its sheet before calling the caller's
 * DialogActionsInterface, so the callback can open another dialog or screen without this sheet
 * staying on top.
 */
package com.tortavio.util.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortavio.R
import com.tortavio.databinding.DialogBottomSheetAlertWithTitleBinding
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel

/**
 * A bottom sheet with a title, a text and one button. The button closes the sheet and then calls
 * listener.onPositiveAction(); an empty title is hidden.
 */
fun dialogSingleButtonWithTitle(context: Context, title: String, content: String, buttonText: String, cancelable: Boolean, listener: DialogActionsInterface) {
    val dialog = BottomSheetDialog(context, R.style.SheetDialog)
    val binding = DialogBottomSheetAlertWithTitleBinding.inflate(LayoutInflater.from(context))
    // The view model gets a wrapper rather than the caller's listener, so dismissing is never left
    // to the caller.
    val viewModel = DialogBottomSheetAlertWithTitleViewModel(object : DialogActionsInterface {
        override fun onPositiveAction() {
            dialog.dismiss()
            listener.onPositiveAction()
        }

        override fun onNegativeAction() {
            dialog.dismiss()
            listener.onNegativeAction()
        }
    })
    viewModel.titleText.set(title)
    viewModel.contentText.set(content)
    viewModel.positiveButtonText.set(buttonText)
    binding.bottomSheetAlertVM = viewModel
    // Applies the bound texts at once, before the sheet is shown.
    binding.executePendingBindings()
    // dialogSingleButton relies on this: it passes an empty title, so its sheet shows only the
    // text and the button.
    if (title.isEmpty()) binding.tvTitle.visibility = View.GONE
    dialog.setContentView(binding.root)
    // With cancelable false, back and touches outside do not close the sheet; only the button
    // does.
    dialog.setCancelable(cancelable)
    dialog.show()
}

fun dialogSingleButton(context: Context, content: String, buttonText: String, cancelable: Boolean, listener: DialogActionsInterface) =
    dialogSingleButtonWithTitle(context, "", content, buttonText, cancelable, listener)

/**
 * Without this name, the extension and the top-level form above would both compile to
 * dialogSingleButton(Context, String, String, Boolean, DialogActionsInterface) and clash.
 */
@JvmName("dialogSingleButtonOf")
fun Context.dialogSingleButton(content: String, buttonText: String, cancelable: Boolean, listener: DialogActionsInterface) =
    dialogSingleButton(this, content, buttonText, cancelable, listener)

/**
 * Camera or gallery: camera calls listener.onPositiveAction(), gallery onNegativeAction().
 */
fun Context.imageSelectionBottomSheet(listener: DialogActionsInterface) {
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    // Inflated with a null parent; setContentView attaches the view to the dialog.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_image_selection, null)
    view.findViewById<View>(R.id.tv_camera).setOnClickListener {
        dialog.dismiss()
        listener.onPositiveAction()
    }
    view.findViewById<View>(R.id.tv_gallery).setOnClickListener {
        dialog.dismiss()
        listener.onNegativeAction()
    }
    dialog.setContentView(view)
    dialog.show()
}
