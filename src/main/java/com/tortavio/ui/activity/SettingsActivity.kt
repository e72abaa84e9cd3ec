/*
 * Settings screen that shows a close icon as the toolbar's up button and fills the view model's
 * contactSupport text from string resources.
 */
package com.tortavio.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.databinding.ActivitySettingsBinding
import com.tortavio.ui.viewmodel.SettingsViewModel

import java.lang.ref.WeakReference

/**
 * This activity class is used to manage settings
 */

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>() {
    private lateinit var settingsViewModel: SettingsViewModel

    override fun getLayout(): Int {
        return R.layout.activity_settings
    }

    override fun getViewModel(): SettingsViewModel {
        // The view model holds the activity only through a WeakReference. The instance is kept
        // here because settingsViewModel is lateinit, and onPostCreate throws
        // UninitializedPropertyAccessException if getViewModel has not run first.
        settingsViewModel = SettingsViewModel(WeakReference(this))
        return settingsViewModel
    }

    override fun getBindingVariable(): Int {
        return 35
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.tv_toolbar_title), getString(R.string.settings), true)
        if (supportActionBar != null)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)
        //Contact support text followed by the support e-mail
        val contactSupport = SpannableString(getString(R.string.contact_support_content1) + getString(R.string.contact_email) + getString(R.string.dot))
        contactSupport.setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.contact_email).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        settingsViewModel.contactSupport.set(contactSupport.toString())
    }

}
