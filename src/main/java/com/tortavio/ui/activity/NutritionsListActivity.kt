/*
 * Shows a titled list of suggested nutrition items that the launching intent passes in, and passes
 * a tapped item's url to launchChromeTab. All data comes from intent extras read in onPostCreate,
 * and each missing extra only skips its own setup step.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.databinding.ActivityNutritionsListBinding
import com.tortavio.ui.adapter.NutritionsListAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.NutritionsListViewModel
import com.tortavio.util.extensions.launchChromeTab

class NutritionsListActivity : BaseActivity<ActivityNutritionsListBinding, NutritionsListViewModel>() {
    override fun getBindingVariable(): Int = 13
    override fun getLayout(): Int = R.layout.activity_nutritions_list
    override fun getViewModel(): NutritionsListViewModel = NutritionsListViewModel()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        intent.getStringExtra("BUNDLE_TITLE")?.let {
            setToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tv_toolbar_title), it, true)
        }

        // Without this extra the RecyclerView gets no layout manager or adapter, so it shows
        // nothing.
        intent.getParcelableArrayListExtra<SuggestedNutrition>("BUNDLE_NUTRITIONS")
            ?.run {
                findViewById<RecyclerView>(R.id.rv_nutritions).let {
                    it.layoutManager = LinearLayoutManager(this@NutritionsListActivity)
                    it.adapter = NutritionsListAdapter(this, object : OnAdapterItemClickListener {
                        override fun onAdapterItemClickListener(position: Int) {
                            // this@run is the same list given to the adapter, so position indexes
                            // it directly; tapping an item with a null url does nothing.
                            this@run[position].url?.let { url -> launchChromeTab(url) }
                        }
                    })
                }
            }
    }
}
