/*
 * Screen for editing the logged-in user's profile. In onPostCreate it fills the view model's
 * fields from the stored login, and onImageChange records a newly picked image. saveChanges sends
 * all fields to updateProfile through RxJava, together with the picked image encoded in Base64. A
 * successful reply is copied into the stored login before the screen closes, and the single
 * Disposable is replaced for each request and disposed in onDestroy.
 */
package com.tortavio.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View

import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.data.api.model.UpdateProfileRequestModel
import com.tortavio.data.api.model.UpdateProfileResponseModel
import com.tortavio.databinding.ActivityEditProfileBinding
import com.tortavio.ui.interfaces.EditProfileInterface
import com.tortavio.ui.viewmodel.EditProfileViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

class EditProfileActivity : BaseActivity<ActivityEditProfileBinding, EditProfileViewModel>(),
    EditProfileInterface {

    private var apiService: APIService? = null
    private var disposable: Disposable? = null
    // The cropped image picked in this visit; null keeps the current picture.
    private var imageFile: File? = null

    /**
     * Assigned in getViewModel. onPostCreate and the interface callbacks read it, and reading it
     * throws if getViewModel has not run yet.
     */
    private lateinit var editProfileViewModel: EditProfileViewModel

    override fun getLayout(): Int {
        return R.layout.activity_edit_profile
    }

    override fun getBindingVariable(): Int {
        return 8
    }

    override fun getViewModel(): EditProfileViewModel {
        editProfileViewModel = EditProfileViewModel(WeakReference(this), this)
        return editProfileViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.tv_toolbar_title), getString(R.string.edit), true)
        apiService = getAPIService()

        // No extras are passed: the form starts from the stored login.
        FitcomPrefManager.getInstance(this)?.userData?.userDetail?.let {
            editProfileViewModel.firstText.set(it.firstName)
            editProfileViewModel.lastText.set(it.lastName)
            editProfileViewModel.email.set(it.email)
            editProfileViewModel.imageURL.set(it.profileImageUrl)
        }
    }

    override fun onImageChange(uri: Uri) {
        // imageFile follows uri.path. For a uri without a path it becomes null, so the preview
        // changes but the request sends no image.
        imageFile = uri.path?.let { File(it) }
        editProfileViewModel.imageURL.set(uri.toString())
    }

    override fun saveChanges() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        // Without a stored login the save ends silently, before the progress bar is shown.
        val loginResponse = FitcomPrefManager.getInstance(this)?.userData ?: return
        apiService?.let {
            disableUITouchWithProgress(this, findViewById<View>(R.id.progressBar))
            // Disposing the previous request first means a repeated save leaves only the newest
            // subscription alive.
            disposable?.dispose()
            // Null form values are sent as empty strings. For a picked file named photo.jpg, the
            // image is sent as one unbroken Base64 line with extension jpg and name photo; with no
            // file, all three values are null.
            disposable = it.updateProfile(
                "Basic ${loginResponse.tokenId}", UpdateProfileRequestModel(
                    editProfileViewModel.firstText.get() ?: "",
                    editProfileViewModel.lastText.get() ?: "",
                    editProfileViewModel.email.get() ?: "",
                    editProfileViewModel.newPassword.get() ?: "",
                    editProfileViewModel.currentPassword.get() ?: "",
                    imageFile?.let { file -> Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) },
                    imageFile?.extension,
                    imageFile?.nameWithoutExtension,
                    loginResponse.userId,
                    loginResponse.userType
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commonResponseModel: CommonResponseModel<UpdateProfileResponseModel> ->
                    enableUITouchWithProgress(this, findViewById<View>(R.id.progressBar))
                    val profile = commonResponseModel.response
                    // Both the success flag and a response body are needed. Otherwise the server's
                    // message is shown and the screen stays open.
                    if (commonResponseModel.status && profile != null) {
                        // The stored login is what the profile tab and the drawer read on resume,
                        // so the saved values are written back to it before closing.
                        loginResponse.userDetail.firstName = profile.FirstName
                        loginResponse.userDetail.lastName = profile.LastName
                        loginResponse.userDetail.email = profile.EmailId
                        // An empty returned URL keeps the stored picture instead of clearing it.
                        if (!profile.ProfileImageURL.isNullOrEmpty()) {
                            loginResponse.userDetail.profileImageUrl = profile.ProfileImageURL
                        }
                        FitcomPrefManager.getInstance(this)?.setUserData(Gson().toJson(loginResponse))
                        finish()
                    } else {
                        showSnackBar(this, commonResponseModel.message)
                    }
                }, { throwable: Throwable ->
                    enableUITouchWithProgress(this, findViewById<View>(R.id.progressBar))
                    // Errors also restore touch before the snack bar is shown, so the form can be
                    // submitted again.
                    showThrowableSnack(this, throwable)
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late reply from touching or finishing a destroyed activity.
        disposable?.dispose()
    }
}
