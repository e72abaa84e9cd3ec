package com.tortavio.util.extensions

import android.content.Context
import android.view.View

import com.tortavio.R
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.ValidateInAppPurchaseRequestModel
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.util.FitcomPrefManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server whether the purchase behind purchaseToken has expired; the server is the only
 * place expiry is decided. The answer is stored as the consumed flag and handed to the listener.
 * An answer without a result counts as expired. Offline, with no service or no stored login, or
 * on a failed call, the listener is not called.
 */
fun Context.validateInAppPurchase(purchaseToken: String, apiService: APIService?, compositeDisposable: CompositeDisposable, progress: View?, listener: OnValidateInAppPurchase) {
    // Offline, only a snackbar shows: the listener is not called and the flag is untouched.
    if (!isInternetOn()) {
        showSnackBar(getString(R.string.network_error))
        return
    }
    if (apiService == null) return
    // Without a stored login nothing happens, not even the progress.
    FitcomPrefManager.getInstance(this)?.getUserData()?.let {
        // Touch stays disabled until one of the two callbacks below enables it again.
        disableUITouchWithProgress(progress)
        compositeDisposable.add(
            apiService.validateInAppPurchase(
                "Basic " + it.tokenId,
                ValidateInAppPurchaseRequestModel(
                    getString(R.string.android),
                    packageName,
                    getString(R.string.sku_premium_monthly).toLowerCase(),
                    purchaseToken
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    enableUITouchWithProgress(progress)
                    // A missing response counts as expired. Then consumed is stored as false and
                    // onValidate gets true.
                    val isExpired = model.response?.isExpired ?: true
                    FitcomPrefManager.getInstance(this)?.setUserConsumed(!isExpired)
                    listener.onValidate(isExpired)
                }, { throwable ->
                    enableUITouchWithProgress(progress)
                    // On a failed call the stored flag keeps its old value.
                    showThrowableSnack(throwable)
                })
        )
    }
}

@JvmName("validateInAppPurchaseOf")
fun validateInAppPurchase(context: Context, purchaseToken: String, apiService: APIService?, compositeDisposable: CompositeDisposable, progress: View?, listener: OnValidateInAppPurchase) =
    context.validateInAppPurchase(purchaseToken, apiService, compositeDisposable, progress, listener)
