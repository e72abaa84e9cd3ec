package com.tortavio.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.tortavio.data.api.APIService
import com.tortavio.data.api.RetrofitClient

/**
 * mContext is the host activity, set in onAttach, so it is ready when onCreateView reads
 * getViewModel() (exactly once). Subclasses do their setup in onViewCreated.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    abstract fun getLayout(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; true would add it twice.
        val binding: B = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // getViewModel() may rely on mContext, which onAttach has already set by this point.
        binding.setVariable(getBindingVariable(), getViewModel())
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * The same value as mContext, for callers that read it through a getter.
     */
    @JvmName("mContextValue")
    fun getMContext(): Context {
        return mContext
    }

    fun getAPIService(): APIService {
        // Valid only after onAttach, as it reads mContext.
        return RetrofitClient.getRestAdapter(mContext)
    }

    /**
     * Hands the toolbar to the host activity, which must be a BaseActivity.
     */
    fun setToolbar(toolbar: Toolbar?, titleView: TextView?, title: String, showBack: Boolean) {
        (mContext as BaseActivity<*, *>).setToolbar(toolbar, titleView, title, showBack)
    }
}
