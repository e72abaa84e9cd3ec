/*
 * Shows the signed-in user's notifications in a paged list. It fetches each page from the API with
 * the stored token and appends the next page as the user scrolls to the bottom. Tapping an item
 * opens a user profile for trainers, and a workout or program overview for everyone else. In
 * subscription builds, a paid item may first show a subscription sheet; once the purchase is
 * validated, it is reported to the server and the remembered item opens. A local broadcast marks
 * programs as active, and all requests share one CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.tortavio.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.Purchase
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.data.api.model.UserNotification
import com.tortavio.databinding.ActivityNotificationsBinding
import com.tortavio.ui.adapter.NotificationsAdapter
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.NotificationsViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.dateFromMillisecond
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.validateInAppPurchase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

/**
 * Serves as its own adapter click listener, subscription callback and BillingProvider. The billing
 * manager exists only when BuildConfig.isSubscriptionApp is true.
 */
class NotificationsActivity : BaseActivity<ActivityNotificationsBinding, NotificationsViewModel>(),
    SubscriptionInterface, OnAdapterItemClickListener, BillingProvider {
    override fun getViewModel(): NotificationsViewModel {
        // The view model field is assigned only here, so this must run before any response handler
        // or item click, because those read notificationsViewModel.
        notificationsViewModel = NotificationsViewModel(WeakReference(this))
        return notificationsViewModel
    }

    private lateinit var notificationsViewModel: NotificationsViewModel

    /**
     * Null until onPostCreate fills it; while it is null, getNotifications and
     * updateAppSubscriptionStatus send nothing.
     */
    private var apiService: APIService? = null
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var notificationsList: ArrayList<UserNotification>

    /**
     * Guards against overlapping page loads: the scroll listener sets it, and a response or
     * onPageLoadFailed clears it.
     */
    var loading = false

    override fun getBindingVariable(): Int {
        return 10
    }

    override fun getLayout(): Int {
        return R.layout.activity_notifications
    }

    /**
     * One-based number of the page last requested. total is the page count from the latest
     * response; its starting value of 1 blocks scroll loading until the first response reports
     * more pages.
     */
    private var pageNumber = 1
    var total = 1

    private val compositeDisposable = CompositeDisposable()

    private lateinit var subscriptionFragment: SubscriptionFragment

    private lateinit var mBillingManager: BillingManager

    private var mBillingProvider: BillingProvider? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // mBillingManager is lateinit and assigned only in this branch, so any path that reads it
        // must stay behind the same flag, or it throws on access.
        if (BuildConfig.isSubscriptionApp) {
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }
        setToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.tv_toolbar_title),
            getString(R.string.notification),
            true
        )

        apiService = getAPIService()

        setRecyclerview()

        // Receives program-start updates for as long as the activity lives; onDestroy unregisters
        // it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(startProgramReceiver, IntentFilter("ACTION_UPDATE"))
    }

    //region Set RecyclerView
    private fun setRecyclerview() {

        // The adapter holds this same list, so every later add or remove must be followed by a
        // notify call to reach the screen.
        notificationsList = ArrayList()
        notificationsAdapter = NotificationsAdapter(notificationsList, this)
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_notifications).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        findViewById<RecyclerView>(R.id.rv_notifications).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_notifications).adapter = notificationsAdapter

        // The first page uses the full-screen progress bar; later pages show a footer row in the
        // list instead.
        getNotifications(pageNumber, true)
        //Scroll
        findViewById<RecyclerView>(R.id.rv_notifications).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // Loads only when the last item is fully visible and more pages exist. For
                // example, with 20 items, last visible position 19, total 3 and pageNumber 1, 20
                // <= 20 holds, so page 2 is requested.
                if (!loading && (totalItemCount <= (lastVisible + 1)) && (total > pageNumber)) {
                    // Set before the request so repeated scroll callbacks during one fling don't
                    // fire duplicate page loads. It is cleared when the response arrives or the
                    // request fails.
                    loading = true

                    // A placeholder row flagged isFooter; the adapter can draw it as a loading
                    // row, and it is removed when the page arrives or fails.
                    val footerModel = UserNotification()
                    footerModel.isFooter = true

                    if (notificationsList.size > 0) {
                        notificationsList.add(footerModel)
                        notificationsAdapter.notifyDataSetChanged()

                        // Scrolls to the footer so the loading row is in view while the next page
                        // loads.
                        findViewById<RecyclerView>(R.id.rv_notifications).scrollToPosition(notificationsList.size - 1)
                    }
                    // The page counter advances before the request completes; a failed request
                    // steps it back, so that page is retried by scrolling.
                    pageNumber++
                    getNotifications(pageNumber, false)
                }
            }
        })
    }

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Removes a trailing footer and rolls back the page counter, but only when a scroll load was
     * in flight. A first-page failure has loading false, so pageNumber stays 1. A failed page 3
     * drops the counter to 2, and the next scroll to the bottom asks for page 3 again.
     */
    private fun onPageLoadFailed() {
        if (notificationsList.isNotEmpty() && notificationsList[notificationsList.size - 1].isFooter) {
            notificationsList.removeAt(notificationsList.size - 1)
            notificationsAdapter.notifyDataSetChanged()
        }
        if (loading) {
            loading = false
            pageNumber--
        }
    }

    @SuppressLint("CheckResult")
    private fun getNotifications(pageNumber: Int, showLoading: Boolean) {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            onPageLoadFailed()
            return
        }

        // With no stored user there is no token, so the call is treated as a failed page and no
        // request goes out.
        val mUserData = FitcomPrefManager.getInstance(this)?.userData ?: return onPageLoadFailed()

        apiService?.also { apiService ->

            if (showLoading)
                findViewById<View>(R.id.progressBar).visibility = View.VISIBLE

            enableUITouch(this)

            compositeDisposable.add(
                apiService.getNotifications(
                    "Basic ${mUserData.tokenId}",
                    pageNumber
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (showLoading)
                                findViewById<View>(R.id.progressBar).visibility = View.GONE
                            enableUITouch(this)
                            if (it.status) {
                                it.response?.also { responseData ->
                                    total = responseData.totalPageCount
                                    // The footer must go before the new items are appended,
                                    // otherwise it would stay in the middle of the list.
                                    if (notificationsList.isNotEmpty() && notificationsList[notificationsList.size - 1].isFooter) {
                                        notificationsList.removeAt(notificationsList.size - 1)
                                    }
                                    loading = false

                                    notificationsList.addAll(responseData.userNotifications)
                                    notificationsAdapter.notifyDataSetChanged()

                                    // The empty view appears only when the list is still empty
                                    // after a response, which in practice means the first page had
                                    // no items.
                                    if (notificationsList.isEmpty()) {
                                        notificationsViewModel.noDataViewVisibility.set(true)
                                    }
                                } ?: run {
                                    onPageLoadFailed()
                                    showSnackBar(this, it.message)
                                }
                            } else {
                                // A false status shows the error view, in addition to the rollback
                                // in onPageLoadFailed.
                                onPageLoadFailed()
                                notificationsViewModel.errorViewVisibility.set(true)
                            }
                        },
                        {
                            if (showLoading)
                                findViewById<View>(R.id.progressBar).visibility = View.GONE

                            // Transport or parsing errors take the same rollback path before the
                            // error view and snackbar are shown.
                            onPageLoadFailed()
                            notificationsViewModel.errorViewVisibility.set(true)
                            enableUITouch(this)
                            showThrowableSnack(this, it)
                        }
                    )
            )
        }
    }
    //endregion

    override fun onAdapterItemClickListener(position: Int) {
        FitcomPrefManager.getInstance(this)?.userData?.also {
            it.userType?.also { userType ->
                if (userType == "trainer") {
                    // Trainers open the profile of the user the notification refers to, passing
                    // that user's type along.
                    val userID = notificationsList[position].userID

                    notificationsViewModel.openUserProfile(
                        userID,
                        notificationsList[position].userType
                    )
                } else {
                    if (BuildConfig.isSubscriptionApp) {
                        val isPaid = FitcomPrefManager.getInstance(this)?.userConsumed
                        // All three of challengeId, isWorkout and isPaid must be present;
                        // otherwise the tap does nothing. An unpaid item opens directly, a paid
                        // item opens when userConsumed is true, and any other paid item shows the
                        // subscription sheet. For example, a paid workout with userConsumed null
                        // remembers the position and opens the sheet.
                        if (notificationsList[position].challengeId != null && notificationsList[position].isWorkout != null && notificationsList[position].isPaid != null) {
                            if (notificationsList[position].isWorkout!! && !notificationsList[position].isPaid!!) {
                                openMyAssignmentWorkoutOverview(position)
                            } else if (notificationsList[position].isWorkout!! && (notificationsList[position].isPaid!! && isPaid != null && isPaid)) {
                                openMyAssignmentWorkoutOverview(position)
                            } else if (notificationsList[position].isWorkout!! && notificationsList[position].isPaid!!) {
                                myAssignmentChallengePosition = position
                                openSubscriptionFragment()
                            } else if (!notificationsList[position].isWorkout!! && !notificationsList[position].isPaid!!) {
                                openMyAssignmentProgramOverview(position)
                            } else if (!notificationsList[position].isWorkout!! && (notificationsList[position].isPaid!! && isPaid != null && isPaid)) {
                                openMyAssignmentProgramOverview(position)
                            } else if (!notificationsList[position].isWorkout!! && notificationsList[position].isPaid!!) {
                                myAssignmentChallengePosition = position
                                openSubscriptionFragment()
                            }
                        }
                    } else {
                        // Non-subscription builds ignore isPaid and need only challengeId and
                        // isWorkout.
                        if (notificationsList[position].challengeId != null && notificationsList[position].isWorkout != null)
                            if (notificationsList[position].isWorkout!!)
                                openMyAssignmentWorkoutOverview(position)
                            else
                                openMyAssignmentProgramOverview(position)
                    }
                }
            }
        }
    }

    /**
     * The item that onSubscribe opens after a purchase. It is set just before the subscription
     * sheet is shown and starts at 0.
     */
    private var myAssignmentChallengePosition = 0

    private val startProgramReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives 0. Only the first item with a matching challengeId is flagged,
            // and the adapter is not refreshed, because the flag matters only for the extra sent
            // on the next tap.
            val programId = intent.getIntExtra("BUNDLE_PROGRAM_ID", 0)
            val index = notificationsList.indexOfFirst {
                it.challengeId != null && it.challengeId == programId
            }
            if (index != -1)
                notificationsList[index].isProgramActive = true
        }
    }

    private fun openMyAssignmentProgramOverview(position: Int) {
        val intent = Intent(this, ProgramOverviewActivity::class.java)
        intent.putExtra(
            "BUNDLE_PROGRAM_ID",
            notificationsList[position].challengeId.toString()
        )
        intent.putExtra(
            "BUNDLE_IS_PROGRAM_FROM",
            if (notificationsList[position].isProgramActive) 1 else 2
        )
        startActivity(intent)
    }

    private fun openMyAssignmentWorkoutOverview(position: Int) {
        val intent = Intent(this, WorkoutOverviewActivity::class.java)
        intent.putExtra(
            "BUNDLE_WORKOUT_ID",
            notificationsList[position].challengeId.toString()
        )
        // Workouts opened from a notification are always flagged as suggested.
        intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT", true)
        startActivity(intent)
    }

    //region Subscription
    private fun openSubscriptionFragment() {
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
        // The sheet receives this activity's billing manager, API service and disposable, so its
        // requests are cancelled together with this activity's in onDestroy.
        subscriptionFragment = SubscriptionFragment(
            getBillingManager(),
            apiService,
            compositeDisposable
        )
        subscriptionFragment.arguments = bundle
        subscriptionFragment.show(supportFragmentManager, "SubscriptionFragment")
    }

    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        if (status) {
            // Validation uses the purchase token held by mBillingManager, not the purchases list
            // passed in; the list is used only for the status report below.
            validateInAppPurchase(this,
                mBillingManager.purchaseToken,
                apiService,
                compositeDisposable,
                findViewById<ProgressBar>(R.id.normal_progressBar),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {

                        updateAppSubscriptionStatus(purchases)
                        val trans = supportFragmentManager

                        val backStackFragment = trans.fragments.last()

                        if (backStackFragment != null) {
                            // Fragment dismissal and back-stack pops can throw
                            // IllegalStateException once state is saved; the exception is caught
                            // so that the remembered item still opens.
                            try {
                                subscriptionFragment.dismiss()
                                trans.popBackStackImmediate()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }

                        // A null or false isWorkout falls through to the program overview.
                        if (notificationsList[myAssignmentChallengePosition].isWorkout != null && notificationsList[myAssignmentChallengePosition].isWorkout!!)
                            openMyAssignmentWorkoutOverview(myAssignmentChallengePosition)
                        else
                            openMyAssignmentProgramOverview(myAssignmentChallengePosition)
                    }
                })
        } else {
            showSnackBar(this, getString(R.string.error_subscription))
        }
    }

    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        var purchaseGoogle: Purchase? = null

        // Matches against the lowercased premium monthly SKU. return@forEachIndexed only ends the
        // current iteration, so if several purchases match, the last one is kept.
        purchases?.forEachIndexed { index, purchase ->
            if (purchase.sku == getString(R.string.sku_premium_monthly).toLowerCase()) {
                purchaseGoogle = purchase
                return@forEachIndexed
            }
        }

        // With no matching purchase, nothing is reported to the server.
        if (purchaseGoogle == null) {
            return
        }

        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }

        val mUserData = FitcomPrefManager.getInstance(this)?.userData ?: return

        apiService?.also { apiService ->
            compositeDisposable.add(
                apiService.updateAppSubscriptionStatus(
                    "Basic ${mUserData.tokenId}",
                    UpdateAppSubscriptionStatusRequest(
                        purchaseGoogle!!.purchaseToken,
                        purchaseGoogle!!.orderId,
                        purchaseGoogle!!.isAutoRenewing,
                        Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        getString(R.string.android),
                        0L,
                        false,
                        dateFromMillisecond(
                            purchaseGoogle!!.purchaseTime,
                            getString(R.string.yyyyMMdd)
                        ),
                        purchaseGoogle!!.purchaseTime,
                        purchaseGoogle!!.toString(),
                        mUserData.userDetail.email,
                        true.toString()
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {

                        },
                        {

                        }
                    )
            )
        }
    }
//    endregion

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(startProgramReceiver)
        // Cancels every pending request added here, including those started by the subscription
        // sheet.
        compositeDisposable.dispose()
        // The check is required because non-subscription builds never assign the lateinit billing
        // manager.
        if (::mBillingManager.isInitialized)
            mBillingManager.destroy()
    }

    override fun getBillingManager(): BillingManager {
        // Only valid in subscription builds; anywhere else the lateinit read throws.
        return mBillingManager
    }

}
