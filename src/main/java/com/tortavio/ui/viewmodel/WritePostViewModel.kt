/*
 * Lets a post-writing screen pick one square image from the camera or the gallery, and reports
 * that image, or a request to delete it, to a WritePostInterface callback. openMediaBottomSheet
 * builds the crop Options and shows a two-choice sheet through the imageSelectionBottomSheet
 * extension. The positive action starts a camera capture and the negative action opens the
 * gallery. Each pick runs through RxPaparazzo and is delivered on the main thread, and a
 * successful result reaches onImageSelected as a file Uri. All subscriptions go into the
 * ViewModel's single CompositeDisposable, and the context is held weakly, so nothing happens once
 * that context has been collected.
 */
package com.tortavio.ui.viewmodel

import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.tortavio.R
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.WritePostInterface
import com.tortavio.util.extensions.getDarkerColor
import com.tortavio.util.extensions.imageSelectionBottomSheet
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Both sheet actions cast the context to AppCompatActivity, so the referenced context must be an
 * AppCompatActivity by the time the user picks an option.
 */
class WritePostViewModel(
    var context: WeakReference<Context>,
    var writePostInterface: WritePostInterface
) : ViewModel() {

    /**
     * Every image-picking subscription is added here; this is the only place they are tracked.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only forwards to the callback; clearing the chosen image is up to the interface
     * implementation.
     */
    fun deleteSelectedImage() {
        writePostInterface.onDeleteSelected()
    }

    fun openMediaBottomSheet() {
        // If the weakly held context has already been collected, get() returns null and the whole
        // call does nothing, so no sheet is shown.
        context.get()?.let { mContext ->
            val options = Options()
            options.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            // The status bar gets a darker shade of the same primary colour that is used for the
            // toolbar.
            options.setStatusBarColor(getDarkerColor(ContextCompat.getColor(mContext, R.color.colorPrimary)))
            options.setDimmedLayerColor(Color.WHITE)
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            // A 1.0 by 1.0 aspect ratio makes every crop square.
            options.withAspectRatio(1.0f, 1.0f)
            options.setHideBottomControls(true)
            // Both actions share this one options object, so camera and gallery results are
            // cropped in the same way.
            mContext.imageSelectionBottomSheet(object : DialogActionsInterface {
                override fun onPositiveAction() {
                    // Picking is subscribed on the io scheduler and observed on the main thread,
                    // so the callback may touch views.
                    compositeDisposable.add(
                        RxPaparazzo.single(mContext as AppCompatActivity)
                            .crop(options).usingCamera()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<Response<AppCompatActivity, FileData>> {
                                @Throws(Exception::class)
                                override fun accept(response: Response<AppCompatActivity, FileData>) {
                                    // Any other result code, such as a cancelled capture, is
                                    // dropped and the interface is never called.
                                    if (response.resultCode() == RESULT_OK) {
                                        // The cropped file is wrapped as a file-scheme Uri before
                                        // it is handed on.
                                        writePostInterface.onImageSelected(Uri.fromFile(response.data().file))
                                    }
                                }
                            })
                    )
                }

                // Same pipeline as the camera branch, except that the source is the gallery.
                override fun onNegativeAction() {
                    compositeDisposable.add(
                        RxPaparazzo.single(mContext as AppCompatActivity)
                            .crop(options).usingGallery()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<Response<AppCompatActivity, FileData>> {
                                @Throws(Exception::class)
                                override fun accept(response: Response<AppCompatActivity, FileData>) {
                                    if (response.resultCode() == RESULT_OK) {
                                        writePostInterface.onImageSelected(Uri.fromFile(response.data().file))
                                    }
                                }
                            })
                    )
                }
            })
        }
    }
}
