/*
 * Shows on-demand programs and workouts in a two-tab pager and, in subscription builds, runs the
 * purchase flow that unlocks a chosen item. onPostCreate sets up billing, the API service, the
 * pager and the tab listener. A fragment calls openSubscriptionScreen with an item index, which is
 * kept in selectedIndex while a SubscriptionFragment opens, sharing this activity's billing
 * manager, API service and disposable container. When billing reports back through onSubscribe,
 * the purchase is validated and reported to the server, the dialog is closed, and the remembered
 * item opens in the visible tab. onDestroy disposes pending requests and releases billing.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.databinding.ActivityMyAssignmentsBinding
import com.tortavio.ui.adapter.ViewPagerAdapter
import com.tortavio.ui.fragment.OnDemandProgramFragment
import com.tortavio.ui.fragment.OnDemandWorkoutFragment
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.MyAssignmentViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.dateFromMillisecond
import com.tortavio.util.extensions.hideKeyboard
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.validateInAppPurchase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class OnDemandActivity : BaseActivity<ActivityMyAssignmentsBinding, MyAssignmentViewModel>(),
    BillingProvider,
    SubscriptionInterface {

    /**
     * Each call builds a new view model that holds only a weak reference to this activity, so the
     * model does not keep the activity alive.
     */
    override fun getViewModel(): MyAssignmentViewModel = MyAssignmentViewModel(WeakReference(this))

    /**
     * The resource layout to be inflated in activity
     */
    override fun getLayout(): Int {
        return R.layout.activity_my_assignments
    }

    override fun getBindingVariable(): Int {
        return 9
    }

    /**
     * Set only when BuildConfig.isSubscriptionApp is true; onDestroy checks isInitialized before
     * destroying it, while getBillingManager, openSubscriptionScreen and onSubscribe read it
     * directly.
     */
    internal lateinit var mBillingManager: BillingManager
    private lateinit var subscriptionFragment: SubscriptionFragment
    private var apiService: APIService? = null

    /**
     * Index passed to openSubscriptionScreen; after a successful purchase it is used to open that
     * item in whichever tab is showing.
     */
    private var selectedIndex: Int = 0

    /**
     * Shared with the subscription dialog and the validation helper, so every request they start
     * is disposed together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }

    private var mBillingProvider: BillingProvider? = null
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Billing and the API service are set up before the pager, so calls that arrive later from
        // the pager's fragments can use them.
        if (BuildConfig.isSubscriptionApp) {
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }
        apiService = getAPIService()

        intent?.let {
            // The toolbar gets a title only when the launching intent carries BUNDLE_TITLE;
            // otherwise it is left as it is.
            if (it.getStringExtra("BUNDLE_TITLE") != null) {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                val tvTitle: TextView = findViewById(R.id.tv_toolbar_title)
                val title: String = intent.getStringExtra("BUNDLE_TITLE")
                setToolbar(toolbar, tvTitle, title, true)
            }
        }

        // The adapter is attached before setupWithViewPager, so the tabs are built from its pages.
        setupViewPager()
        findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {}

                override fun onTabUnselected(p0: TabLayout.Tab?) {}

                // Switching tabs hides the keyboard and collapses one fragment's open search view.
                // Position 0 closes the program fragment's search, and any other position, or a
                // null tab, closes the workout fragment's search.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    hideKeyboard(this@OnDemandActivity)
                    if (tab != null && tab.position == 0) {
                        if (!onDemandProgramFragment.searchViewIconified) {
                            onDemandProgramFragment.closeSearchViewOnBack()
                        }
                    } else {
                        if (!onDemandWorkoutFragment.searchViewIconified) {
                            onDemandWorkoutFragment.closeSearchViewOnBack()
                        }
                    }
                }
            }
        )
    }

    /**
     * Each call creates a new dialog and replaces the stored reference, so onSubscribe dismisses
     * the most recent one. The index is kept for use after the purchase.
     */
    fun openSubscriptionScreen(index: Int) {
        selectedIndex = index
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
        subscriptionFragment = SubscriptionFragment(getBillingManager(), apiService, compositeDisposable)
        subscriptionFragment.arguments = bundle
        subscriptionFragment.show(supportFragmentManager, "SubscriptionFragment")
    }

    /**
     * Picks the first purchase whose sku equals the lower-cased premium monthly sku; a null list
     * or no match sends nothing. Without a network connection a snackbar is shown instead. The
     * request carries the token, order id, auto-renew flag, ANDROID_ID, the date formatted with
     * the yyyyMMdd resource pattern, the raw time and the user's email. Its authorization header
     * is the stored token with a "Basic" prefix, and the request runs on the io scheduler.
     */
    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        purchases?.let {
            val index = purchases.indexOfFirst { purchase -> purchase.sku == getString(R.string.sku_premium_monthly).toLowerCase() }
            var purchase: Purchase? = null
            if (index != -1) {
                purchase = purchases[index]
            }

            purchase?.let {aPurchase->
                if (!isInternetOn(this)) {
                    showSnackBar(this, getString(R.string.network_error))
                    return
                }

                val prefManager = FitcomPrefManager.getInstance(this)
                prefManager?.getUserData()?.let { userData ->
                    apiService?.let {
                        compositeDisposable.add(
                            it.updateAppSubscriptionStatus(
                                "Basic ${userData.tokenId}",
                                UpdateAppSubscriptionStatusRequest(
                                    aPurchase.purchaseToken,
                                    aPurchase.orderId,
                                    aPurchase.isAutoRenewing,
                                    Settings.Secure.getString(
                                        contentResolver,
                                        Settings.Secure.ANDROID_ID
                                    ),
                                    getString(R.string.android),
                                    0L,
                                    false,
                                    dateFromMillisecond(
                                        aPurchase.purchaseTime,
                                        getString(R.string.yyyyMMdd)
                                    ),
                                    aPurchase.purchaseTime,
                                    aPurchase.toString(),
                                    userData.userDetail.email,
                                    true.toString()
                                )
                            ).subscribeOn(
                                Schedulers.io()
                            ).observeOn(
                                AndroidSchedulers.mainThread()
                            ).subscribe(
                                {

                                },
                                {

                                }
                            )
                        )
                    }
                }

            }
        }
    }


    private lateinit var onDemandProgramFragment: OnDemandProgramFragment
    private lateinit var onDemandWorkoutFragment: OnDemandWorkoutFragment

    /**
     * Page 0 holds programs and page 1 holds workouts; onTabSelected and onSubscribe depend on
     * this order.
     */
    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        onDemandProgramFragment = OnDemandProgramFragment()
        onDemandWorkoutFragment = OnDemandWorkoutFragment()
        adapter.addFragment(
            onDemandProgramFragment,
            getString(R.string.programs)
        )
        adapter.addFragment(
            onDemandWorkoutFragment,
            getString(R.string.workouts)
        )
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
    }

    /**
     * Back first collapses an open search in the program fragment, then in the workout fragment,
     * and leaves the screen only when both are iconified.
     */
    override fun onBackPressed() {
        if (!onDemandProgramFragment.searchViewIconified) {
            onDemandProgramFragment.closeSearchViewOnBack()
        } else if (!onDemandWorkoutFragment.searchViewIconified) {
            onDemandWorkoutFragment.closeSearchViewOnBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A false status shows the subscription error. A true status has the helper validate the
     * billing manager's purchase token with the server while showing pb_assignment.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        if (status) {
            validateInAppPurchase(
                this,
                mBillingManager.getPurchaseToken(),
                apiService,
                compositeDisposable,
                findViewById(R.id.pb_assignment),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        // An expired result shows the same error as a failed purchase and stops
                        // before anything is reported or opened.
                        if (isExpired) {
                            showSnackBar(this@OnDemandActivity, getString(R.string.error_subscription))
                            return
                        }
                        updateAppSubscriptionStatus(purchases)
                        // The dialog is dismissed and the back stack popped only when the top-most
                        // fragment is a SubscriptionFragment. An IllegalStateException, such as
                        // one raised after state has been saved, is printed and ignored.
                        val current = supportFragmentManager.fragments.last()
                        current?.let {
                            if (current is SubscriptionFragment) {
                                try {
                                    subscriptionFragment.dismiss()
                                    supportFragmentManager.popBackStackImmediate()
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // The remembered index opens in the current tab. For example,
                        // selectedIndex 3 with page 0 showing opens program overview 3.
                        findViewById<ViewPager>(R.id.view_pager).let { viewPager ->
                            if (viewPager.currentItem == 0) {
                                onDemandProgramFragment.openProgramOverView(selectedIndex)
                            } else {
                                onDemandWorkoutFragment.openWorkoutOverView(selectedIndex)
                            }
                        }
                    }
                }
            )
        } else {
            showSnackBar(this, getString(R.string.error_subscription))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing the container cancels any update or validation request still running, so its
        // callbacks cannot touch a destroyed activity.
        compositeDisposable.dispose()
        if (::mBillingManager.isInitialized) mBillingManager.destroy()
    }
}
