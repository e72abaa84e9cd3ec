package com.tortavio.base

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.tortavio.data.api.APIService
import com.tortavio.data.api.RetrofitClient

/**
 * Sets the content view through data binding and binds the view model before any subclass code
 * runs, so subclasses do their setup in onPostCreate. getViewModel() is read exactly once, here.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    abstract fun getLayout(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to B holds only if getLayout() names the layout whose binding class is B.
        val binding: B = DataBindingUtil.setContentView(this, getLayout())
        binding.setVariable(getBindingVariable(), getViewModel())
        // Applies the view model's values now, so the first frame shows them instead of waiting
        // for the next scheduled rebind.
        binding.executePendingBindings()
    }

    fun getAPIService(): APIService {
        return RetrofitClient.getRestAdapter(this)
    }

    /**
     * Uses the layout's toolbar as the action bar with the title in its own TextView; showBack
     * shows the up button, which goes back. The views are nullable as findViewById returns them.
     */
    fun setToolbar(toolbar: Toolbar?, titleView: TextView?, title: String?, showBack: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // The title shows only in titleView, so a null titleView leaves the screen without a
            // title.
            this.setDisplayShowTitleEnabled(false)
            this.setDisplayHomeAsUpEnabled(showBack)
        }
        titleView?.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled by setToolbar with showBack; every other item
        // goes to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
