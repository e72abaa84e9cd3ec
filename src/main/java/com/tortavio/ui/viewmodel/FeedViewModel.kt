/*
 * Starts the post-writing activity from the weakly held Context; if that Context is gone,
 * writeNewPost does nothing.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tortavio.ui.activity.WritePostActivity

import java.lang.ref.WeakReference

class FeedViewModel(var context: WeakReference<Context>) : ViewModel() {

    fun writeNewPost() {
        context.get()?.let { it.startActivity(Intent(it, WritePostActivity::class.java)) }
    }

}
