package com.tortavio.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.scutt.android.data.api.RetrofitException
import com.tortavio.R
import com.tortavio.data.api.model.CommonResponseModel

import java.io.IOException

/**
 * The snackbar is shown on the activity's content view; a context that is not an activity shows
 * nothing.
 */
fun Context.showSnackBar(message: String) {
    (this as? Activity)?.findViewById<View>(android.R.id.content)?.let {
        Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
    }
}

@JvmName("showSnackBarOf")
fun showSnackBar(context: Context, message: String) = context.showSnackBar(message)

/**
 * Describes a failed API call from the RetrofitException it ends with: no connection, the server's
 * own message for an HTTP error, else a generic text.
 */
fun Context.showThrowableSnack(throwable: Throwable) {
    // A body is read only for a RetrofitException carrying a response. A body that is not
    // parseable JSON gives null.
    val serverMessage = (throwable as? RetrofitException)?.response?.errorBody()?.let { errorBody ->
        try {
            // string() consumes the body, so it can be read only once.
            Gson().fromJson(errorBody.string(), CommonResponseModel::class.java)?.message
        } catch (e: Exception) {
            null
        }
    }
    showSnackBar(
        when {
            // Connection failures are checked first, so they always show the network text, never a
            // server message.
            throwable is IOException || (throwable as? RetrofitException)?.kind == RetrofitException.Kind.NETWORK -> getString(R.string.network_error)
            !serverMessage.isNullOrEmpty() -> serverMessage
            else -> getString(R.string.something_went_wrong)
        }
    )
}

@JvmName("showThrowableSnackOf")
fun showThrowableSnack(context: Context, throwable: Throwable) = context.showThrowableSnack(throwable)

/**
 * Tells that a permission was denied, with an action that opens this app's system settings.
 */
fun Context.showSnackBarWithActionSettings() {
    (this as? Activity)?.findViewById<View>(android.R.id.content)?.let {
        Snackbar.make(it, getString(R.string.permission_denied), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.settings)) {
                // The package URI opens this app's own details page, where permissions can be
                // granted.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }.show()
    }
}
