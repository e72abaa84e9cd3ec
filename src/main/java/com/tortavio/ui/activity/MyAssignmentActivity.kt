/*
 * Shows a user's assigned programs and workouts in two tabs and, in subscription builds, puts an
 * in-app subscription in front of opening them. onPostCreate splits the incoming assignment list
 * by isWorkout, builds one MyAssignmentFragment per non-null list and binds the fragments to the
 * ViewPager and TabLayout. A fragment calls openSubscriptionScreen with the tapped index, and the
 * activity stores it. When the billing flow reports success through onSubscribe, the purchase is
 * validated and reported to the server. The subscription dialog then closes and the stored index
 * opens in the current tab. Between onResume and onPause a local broadcast receiver marks programs
 * active.
 */
package com.tortavio.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.databinding.ActivityMyAssignmentsBinding
import com.tortavio.ui.adapter.ViewPagerAdapter
import com.tortavio.ui.fragment.MyAssignmentFragment
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.MyAssignmentViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.dateFromMillisecond
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.validateInAppPurchase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * The activity is its own BillingProvider and SubscriptionInterface, so the BillingManager and
 * SubscriptionFragment it creates call back into getBillingManager and onSubscribe here.
 */
class MyAssignmentActivity :
    BaseActivity<ActivityMyAssignmentsBinding, MyAssignmentViewModel>(),
    BillingProvider, SubscriptionInterface {
    private var mBillingProvider: BillingProvider? = null
    /**
     * Assigned only when BuildConfig.isSubscriptionApp is true, which is why onDestroy checks
     * isInitialized before destroying it.
     */
    private lateinit var mBillingManager: BillingManager
    private var apiService: APIService? = null
    /**
     * Holds the validation and status-update requests, and is also handed to SubscriptionFragment;
     * disposing it in onDestroy cancels any request still running.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var subscriptionFragment: SubscriptionFragment
    /**
     * Position tapped before the subscription screen opened; after a successful purchase it
     * reopens that item's overview.
     */
    private var selectedIndex = 0

    override fun getLayout(): Int = R.layout.activity_my_assignments

    override fun getViewModel(): MyAssignmentViewModel =
        MyAssignmentViewModel(WeakReference(this))

    // data binding variable id of the view model
    override fun getBindingVariable() = 9

    /**
     * Both lists stay null when the intent has no assignment extra, and setupViewPager then adds
     * no tab for them.
     */
    private var myAssignmentsProgramList: ArrayList<SuggestedProgramWorkout>? = null
    private var myAssignmentsWorkoutList: ArrayList<SuggestedProgramWorkout>? = null
    private var myAssignmentProgramFragment: MyAssignmentFragment? = null
    private var myAssignmentWorkoutFragment: MyAssignmentFragment? = null

    /**
     * Billing and the API service are set up here, after the content view exists, so the view
     * lookups below find their views.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (BuildConfig.isSubscriptionApp) {
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }
        apiService = getAPIService()
        // The toolbar is configured only when a title extra is present.
        if (intent != null && intent.getStringExtra("BUNDLE_TITLE") != null) {
            setToolbar(
                findViewById<Toolbar>(R.id.toolbar),
                findViewById<TextView>(R.id.tv_toolbar_title),
                intent.getStringExtra("BUNDLE_TITLE"),
                true
            )
        }
        val myAssignmentList = intent?.getParcelableArrayListExtra<SuggestedProgramWorkout>(
            "BUNDLE_MY_ASSIGNMENT"
        )
        if (myAssignmentList != null) {
            // For an intent list [A workout, B program, C workout] the workout list becomes [A, C]
            // and the program list [B], each keeping the intent's order.
            myAssignmentsWorkoutList = myAssignmentList.filterTo(ArrayList(), {it.isWorkout })
            myAssignmentsProgramList = myAssignmentList.filterNotTo(ArrayList(), {it.isWorkout })
        }
        // The adapter is attached before the TabLayout is linked, so the tabs take their titles
        // from the adapter's pages.
        setupViewPager()
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
    }

    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }

    /**
     * A false status only shows an error. A true status sends the billing manager's purchase token
     * for server validation, with the assignment progress bar shown meanwhile, and the rest
     * happens in the validation callback.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        if (status) {
            validateInAppPurchase(
                this, mBillingManager.purchaseToken,
                apiService, compositeDisposable, findViewById<ProgressBar>(R.id.pb_assignment),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        updateAppSubscriptionStatus(purchases)
                        // After the server status update is started, the subscription dialog is
                        // dismissed and the back stack popped, provided the fragment list's last
                        // entry is non-null.
                        val fragments = supportFragmentManager.fragments
                        val fragment = fragments.last()
                        if (fragment != null) {
                            // If the dismiss or pop throws IllegalStateException, only the stack
                            // trace is printed; the overview below still opens.
                            try {
                                subscriptionFragment.dismiss()
                                supportFragmentManager.popBackStackImmediate()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                        // Page 0 is the programs tab because setupViewPager adds it first.
                        if(findViewById<ViewPager>(R.id.view_pager).currentItem==0){
                            myAssignmentProgramFragment?.openProgramOverView(selectedIndex)
                        }else{
                            myAssignmentWorkoutFragment?.openWorkoutOverView(selectedIndex)
                        }
                    }
                })
        } else {
            showSnackBar(this, getString(R.string.error_subscription))
        }
    }

    /**
     * Opens SubscriptionFragment as a dialog. It shares this activity's billing manager, API
     * service and disposable, and a flag marks the call as coming from this screen.
     */
    fun openSubscriptionScreen(index:Int) {
        selectedIndex = index
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
        subscriptionFragment =
            SubscriptionFragment(getBillingManager(), apiService, compositeDisposable)
        subscriptionFragment.arguments = bundle
        subscriptionFragment.show(
            supportFragmentManager,
            "SubscriptionFragment"
        )
    }

    /**
     * Keeps the last purchase whose sku equals the premium monthly string in lower case; for [x,
     * premium, premium2] with both later skus matching, premium2 is sent. With no match, nothing
     * is sent.
     */
    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        var purchase: Purchase? = null
        if (purchases != null) {
            for (i in purchases.indices) {
                val sku = purchases[i].sku
                if (sku == getString(R.string.sku_premium_monthly).toLowerCase()
                ) {
                    purchase = purchases[i]
                }
            }
        }
        if (purchase != null) {
            // When offline a snackbar is shown and the request is skipped; it is not retried
            // later.
            if (!isInternetOn(this)) {
                showSnackBar(this, getString(R.string.network_error))
                return
            }
            val userData =
                FitcomPrefManager.getInstance(this)?.userData
            // The request needs stored user data for both the authorization token and the email,
            // so nothing is sent without it.
            if (userData != null) {
                apiService?.let {
                    // The stored token id is sent as a Basic authorization header.
                    val token = "Basic " + userData.tokenId
                    compositeDisposable.add(
                        it.updateAppSubscriptionStatus(
                            token, UpdateAppSubscriptionStatusRequest(
                                purchase.purchaseToken,
                                purchase.orderId,
                                purchase.isAutoRenewing,
                                Settings.Secure.getString(
                                    contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ),
                                getString(R.string.android),
                                0,
                                false,
                                dateFromMillisecond(
                                    purchase.purchaseTime,
                                    getString(R.string.yyyyMMdd)
                                ),
                                purchase.purchaseTime,
                                purchase.toString(),
                                userData.userDetail.email,
                                true.toString()
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}) {

                            }
                    )
                }
            }
        }
    }

    /**
     * Registered on resume and unregistered on pause, so the receiver only hears broadcasts while
     * the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(startProgramReceiver, IntentFilter("ACTION_UPDATE"))
    }

    /**
     * Sets isActiveProgram on the matching entry of the program list, the same list object handed
     * to the programs fragment. A missing program id extra reads as 0.
     */
    private val startProgramReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val selectedProgramId = intent.getIntExtra("BUNDLE_PROGRAM_ID", 0)
            val index = myAssignmentsProgramList?.indexOfFirst { it.programId == selectedProgramId }
            // indexOfFirst gives -1 when no program has the id, and the safe call gives null when
            // the list itself is null; both cases change nothing.
            if (index != null && index != -1) {
                myAssignmentsProgramList?.let {
                    it[index]?.isActiveProgram = true
                }
            }
        }
    }

        /**
         * Programs are added before workouts, which fixes their tab positions. A list that is null
         * gets no fragment and no tab.
         */
        private fun setupViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        if (myAssignmentsProgramList != null) {
            myAssignmentProgramFragment=
                MyAssignmentFragment(
                    myAssignmentsProgramList!!,
                    true
                )
            myAssignmentProgramFragment?.let {
                adapter.addFragment(
                    it, getString(R.string.programs)
                )
            }
        }
        if (myAssignmentsWorkoutList != null) {
            myAssignmentWorkoutFragment=MyAssignmentFragment(
                myAssignmentsWorkoutList!!,
                false
            )
            myAssignmentWorkoutFragment?.let {
                adapter.addFragment(
                    it, getString(R.string.workouts)
                )
            }
        }
        findViewById<ViewPager>(R.id.view_pager).adapter=adapter
    }

    /**
     * Pairs with the registration in onResume; broadcasts sent while paused are not received.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(startProgramReceiver)
    }

    /**
     * Disposing cancels any pending server calls before the billing manager is released; the
     * manager is destroyed only when it was created in onPostCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        if (::mBillingManager.isInitialized) {
            mBillingManager.destroy()
        }
    }


}
