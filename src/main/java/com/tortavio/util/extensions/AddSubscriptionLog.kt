/*
 * Sends one subscription log entry to the server in the background and ignores the result. Nothing
 * is sent when isInternetOn() is false, when the service is null, or when no login data is stored,
 * because the request needs the stored token.
 */
package com.tortavio.util.extensions

import android.content.Context

import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.AddSubscriptionLogRequestModel
import com.tortavio.util.FitcomPrefManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

fun Context.addSubscriptionLog(apiService: APIService?, addSubscriptionLogRequestModel: AddSubscriptionLogRequestModel, compositeDisposable: CompositeDisposable){
    if (isInternetOn() && apiService != null) {
        FitcomPrefManager.getInstance(this)?.getUserData()?.let {
            // The subscription goes into the caller's CompositeDisposable, so disposing that when
            // the screen ends cancels a request still in flight; the request runs on the io
            // scheduler and both outcomes are dropped on the main thread.
            compositeDisposable.add(
                apiService.addSubscriptionLog("Basic " + it.tokenId, addSubscriptionLogRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        //No Operation
                    }, {
                        //No Operation
                    })
            )
        }
    }
}

/**
 * Plain-function form that takes the context as its first argument, for callers that cannot use
 * the extension syntax.
 */
@JvmName("addSubscriptionLogOf")
fun addSubscriptionLog(context: Context, apiService: APIService?, addSubscriptionLogRequestModel: AddSubscriptionLogRequestModel, compositeDisposable: CompositeDisposable) =
    context.addSubscriptionLog(apiService, addSubscriptionLogRequestModel, compositeDisposable)
