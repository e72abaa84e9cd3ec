/*
 * Backs the profile edit screen with bindable fields for names, email, image URL and a three-field
 * password change, and shows its messages and pickers through a weakly held Context.
 * checkValidations runs ordered checks, shows the first failure as a snackbar, and calls
 * saveChanges only when all of them pass. changeProfileImage styles a crop screen, offers camera
 * or gallery through a bottom sheet, and hands a successful crop's file Uri to onImageChange. Both
 * methods do nothing once the Context has been collected.
 */
package com.tortavio.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.EditProfileInterface
import com.tortavio.util.extensions.getDarkerColor
import com.tortavio.util.extensions.imageSelectionBottomSheet
import com.tortavio.util.extensions.isEmailValid
import com.tortavio.util.extensions.showSnackBar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import com.miguelbcr.ui.rx_paparazzo2.entities.Response

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

/**
 * Because the Context is held through a weak reference, every method here becomes a no-op once the
 * screen has been collected.
 */
class EditProfileViewModel(
    var context: WeakReference<Context>,
    var editProfileInterface: EditProfileInterface
) : ViewModel() {

    //    Email Change
    val firstText = ObservableField<String>()
    val lastText = ObservableField<String>()
    val imageURL = ObservableField<String>("")
    val email = ObservableField<String>()

    //    Password Change
    val currentPassword = ObservableField<String>("")
    /**
     * The password fields start empty rather than null, and the force-unwrapped any-field-filled
     * test in checkValidations relies on that.
     */
    val newPassword = ObservableField<String>("")
    val confirmPassword = ObservableField<String>("")

    /**
     * Stops at the first failure; for example, a valid email with only newPassword typed reports
     * the missing current password. The last name is never checked.
     */
    fun checkValidations() {
        context.get()?.let {
            if (firstText.get().isNullOrEmpty()) {
                it.showSnackBar(it.getString(R.string.error_first_name))
            } else if (email.get().isNullOrEmpty()) {
                it.showSnackBar(it.getString(R.string.error_enter_email))
            } else if (!isEmailValid(email.get()!!)) {
                it.showSnackBar(it.getString(R.string.error_valid_email))
            } else if (currentPassword.get()?.isNotEmpty()!! || newPassword.get()?.isNotEmpty()!! || confirmPassword.get()?.isNotEmpty()!!) {
                if (currentPassword.get().isNullOrEmpty()) {
                    it.showSnackBar(it.getString(R.string.error_enter_current_password))
                } else if (newPassword.get().isNullOrEmpty()) {
                    it.showSnackBar(it.getString(R.string.error_enter_new_password))
                } else if (confirmPassword.get().isNullOrEmpty()) {
                    it.showSnackBar(it.getString(R.string.error_enter_confirm_password))
                } else if (newPassword.get() != confirmPassword.get()) {
                    it.showSnackBar(it.getString(R.string.error_new_confirm_password_match))
                } else if (newPassword.get()!!.length < 8) {
                    it.showSnackBar(it.getString(R.string.error_valid_password))
                } else {
                    editProfileInterface.saveChanges()
                }
            } else {
                editProfileInterface.saveChanges()
            }
        }
    }

    /**
     * The picker callbacks cast the Context to AppCompatActivity, so it has to be one when an
     * option is chosen.
     */
    fun changeProfileImage() {
        context.get()?.let { context ->
            val options = Options()
            // Sets a circular dimmed overlay, a primary-coloured toolbar and widgets, and a darker
            // primary status bar, and hides the crop frame and grid.
            with(options) {
                options.setCircleDimmedLayer(true)
                options.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                options.setStatusBarColor(
                    getDarkerColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                )
                options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.colorPrimary))
                options.setCropFrameColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_light_level_2
                    )
                )
                options.setCropGridColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_light_level_2
                    )
                )
                options.setDimmedLayerColor(Color.WHITE)
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
            }

            // The positive action picks from the camera and the negative one from the gallery;
            // both crop with the same options.
            context.imageSelectionBottomSheet(object : DialogActionsInterface {
                override fun onPositiveAction() {
                    RxPaparazzo.single(context as AppCompatActivity).crop(options)
                        .usingCamera()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result: Response<AppCompatActivity, FileData> ->
                            if (result.resultCode() == Activity.RESULT_OK) {
                                editProfileInterface.onImageChange(Uri.fromFile(result.data().file))
                            }
                        }, { error -> error.printStackTrace() })
                }

                override fun onNegativeAction() {
                    RxPaparazzo.single(context as AppCompatActivity).crop(options)
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result: Response<AppCompatActivity, FileData> ->
                            if (result.resultCode() == Activity.RESULT_OK) {
                                editProfileInterface.onImageChange(Uri.fromFile(result.data().file))
                            }
                        }, { error -> error.printStackTrace() })
                }

            })
        }
    }

}
