/*
 * Lets the user write a post. The layout and toolbar are set up through BaseActivity, and
 * WritePostViewModel receives this activity both as a weak reference and as its WritePostInterface
 * listener. The view model reports image selection and removal through the two callbacks, which
 * show or hide the preview and its remove button together.
 */
package com.tortavio.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.databinding.ActivityWritePostBinding
import com.tortavio.ui.interfaces.WritePostInterface
import com.tortavio.ui.viewmodel.WritePostViewModel

import java.lang.ref.WeakReference

class WritePostActivity : BaseActivity<ActivityWritePostBinding, WritePostViewModel>(),
    WritePostInterface {
    override fun getBindingVariable(): Int {
        return 36
    }

    override fun getLayout(): Int {
        return R.layout.activity_write_post
    }

    override fun getViewModel(): WritePostViewModel {
        // A new view model is built on each call, with the activity passed in twice.
        return WritePostViewModel(WeakReference(this), this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(
            findViewById(R.id.toolbar), findViewById(R.id.tv_toolbar_title),
            getString(R.string.write_post), true
        )
    }

    override fun onImageSelected(uri: Uri) {
        findViewById<ImageView>(R.id.iv_write_post).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_remove).visibility = View.VISIBLE
    }

    override fun onDeleteSelected() {
        findViewById<ImageView>(R.id.iv_write_post).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_remove).visibility = View.GONE
    }

}
