/*
 * Blocks and unblocks touch on an activity's window, with variants that show or hide a progress
 * view alongside, plus a keyboard hider. Each context extension has a top-level twin with its own
 * JvmName, so Java callers can pass the context as an argument. The touch flag stays set until
 * enableUITouch clears it, so every block needs a matching unblock.
 */
package com.tortavio.util.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Touches are blocked on the activity's whole window; a context that is not an activity has no
 * window, and nothing happens.
 */
fun Context.disableUITouch() {
    (this as? Activity)?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Clears only the not-touchable flag; other window flags stay as they are.
 */
fun Context.enableUITouch() {
    (this as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

@JvmName("enableUITouchOf")
fun enableUITouch(context: Context) = context.enableUITouch()

fun Context.disableUITouchWithProgress(progress: View?) {
    progress?.visibility = View.VISIBLE
    disableUITouch()
}

@JvmName("disableUITouchWithProgressOf")
fun disableUITouchWithProgress(context: Context, progress: View?) = context.disableUITouchWithProgress(progress)

fun Context.enableUITouchWithProgress(progress: View?) {
    progress?.visibility = View.GONE
    enableUITouch()
}

@JvmName("enableUITouchWithProgressOf")
fun enableUITouchWithProgress(context: Context, progress: View?) = context.enableUITouchWithProgress(progress)

fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}
