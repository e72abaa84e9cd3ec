/*
 * Connectivity check and link opening for a Context, each also offered as a top-level function
 * and, for the check, a property.
 */
package com.tortavio.util.extensions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri

fun Context.isInternetOn(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // A missing service or no active network gives false rather than null.
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

@JvmName("isInternetOnOf")
fun isInternetOn(context: Context): Boolean = context.isInternetOn()

val Context.isInternetOn: Boolean
    /**
     * Renamed because a Boolean property named isInternetOn gets the getter isInternetOn(Context),
     * the same JVM signature as the function above.
     */
    @JvmName("isInternetOnValue") get() = isInternetOn()

/**
 * Opens the url in whatever app handles web links.
 */
fun Context.launchChromeTab(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@JvmName("launchChromeTabOf")
fun launchChromeTab(context: Context, url: String) = context.launchChromeTab(url)
