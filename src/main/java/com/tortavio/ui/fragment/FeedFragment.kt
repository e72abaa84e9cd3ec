/*
 * Supplies BaseFragment with the feed layout, a binding variable id and a fresh FeedViewModel,
 * then sets the host activity's toolbar title once the view exists.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.databinding.FragmentFeedBinding
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.viewmodel.FeedViewModel
import java.lang.ref.WeakReference

class FeedFragment : BaseFragment<FragmentFeedBinding, FeedViewModel>(){
    /**
     * Every call builds a new FeedViewModel around a weak reference to mContext.
     */
    override fun getViewModel(): FeedViewModel {
        return FeedViewModel(WeakReference(mContext))
    }
    override fun getBindingVariable(): Int {
        return 6
    }
    override fun getLayout(): Int {
        return R.layout.fragment_feed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other host leaves the toolbar untouched; inside with, getString and setToolbar
        // resolve on the activity.
        if (mContext is MainActivity) {
            with(mContext as MainActivity) {
                // Both views come from this fragment's own layout, which requireView can return
                // only after the view is created.
                val toolbar: Toolbar =
                    requireView().findViewById(R.id.toolbar)
                val tvToolbar: TextView =
                    requireView().findViewById(R.id.tv_toolbar_title)
                this.setToolbar(
                    toolbar,
                    tvToolbar,
                    getString(R.string.app_name) + " " + getString(R.string.feed)
                )
            }
        }
    }
}
