/*
 * Shows a list of workouts that either arrives complete in the launching intent or is fetched page
 * by page from the API, with filtering, search and a subscription gate on paid items. In
 * onPostCreate, the "BUNDLE_WORKOUTS" extra picks the mode. With it, the list is shown as given
 * and search filters through the adapter; without it, isFromFitness is set, setRecyclerview starts
 * paging and getFilters loads the filter options. Paging state lives in pageNumber, total and
 * loading, and a footer item marks a page in flight; getAllWorkouts, stopPaging, onFilterApply,
 * the search pipeline and onSearchViewClose each advance or reset it. All requests are added to
 * one CompositeDisposable, which onDestroy disposes.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.Purchase
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.FilterRequestModel
import com.tortavio.data.api.model.FilterResponseModel
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.data.api.model.WorkoutListRequestModel
import com.tortavio.databinding.ActivityWorkoutListBinding
import com.tortavio.ui.adapter.WorkoutListAdapter
import com.tortavio.ui.fragment.FilterDialogFragment
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnFilterApplyInterface
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.WorkoutListViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.clickWithDebounce
import com.tortavio.util.extensions.dateFromMillisecond
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.validateInAppPurchase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_workout_list.*

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * getBillingManager returns mBillingManager, which is created only when
 * BuildConfig.isSubscriptionApp is true, so reading it in other builds throws for an uninitialized
 * lateinit property.
 */
class WorkoutListActivity : BaseActivity<ActivityWorkoutListBinding, WorkoutListViewModel>(),
    BillingProvider,
    SubscriptionInterface, OnFilterApplyInterface {

    private var mBillingProvider: BillingProvider? = null
    private var apiService: APIService? = null
    private var isSearchViewExpanded = false
    /**
     * True only when no workout list came in the intent; it selects server search over local
     * adapter filtering in onCreateOptionsMenu, and whether closing the search reloads or restores
     * the list.
     */
    private var isFromFitness = false
    /**
     * Last page requested, starting at 1. The scroll listener increments it before asking for the
     * next page, and stopPaging decrements it when that request is abandoned.
     */
    private var pageNumber = 1
    /**
     * True while a next-page request is in flight, so further scrolling cannot fire a second one;
     * cleared on success and by stopPaging.
     */
    internal var loading: Boolean = false
    /**
     * Page count from the latest response. It starts at 1 so that, with pageNumber 1, nothing more
     * is requested until a response reports more pages; for example, total 3 allows pages 2 and 3.
     */
    internal var total = 1

    /**
     * Snapshot of the list taken when the search view expands, and restored on close when no
     * filter is selected.
     */
    private lateinit var oldWorkoutList: ArrayList<SuggestedProgramWorkout>
    /**
     * The list the adapter renders, which also serves as the paging buffer; search results replace
     * it outright.
     */
    internal lateinit var workoutList: ArrayList<SuggestedProgramWorkout>
    /**
     * Set only when getFilters succeeds; the filter button checks isInitialized and refetches
     * instead of opening the dialog.
     */
    internal lateinit var workoutFilterList: ArrayList<FilterResponseModel>
    /**
     * Null until a filter is applied. It is sent with every list request, and when non-null,
     * closing the search reloads from the server instead of restoring the snapshot.
     */
    private var selectedFilterList: ArrayList<FilterRequestModel>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
    private lateinit var subscriptionFragment: SubscriptionFragment
    /**
     * Item tapped just before the subscription dialog opened, so that workout can be opened once
     * the purchase is validated.
     */
    private var selectedPosition: Int = 0
    private val compositeDisposable = CompositeDisposable()
    private lateinit var workoutListViewModel: WorkoutListViewModel

    internal lateinit var workoutListAdapter: WorkoutListAdapter
    internal lateinit var mSearchView: androidx.appcompat.widget.SearchView
    /**
     * Copied from the stored user data by getFilters and getAllWorkouts; the search pipeline sends
     * nothing until it is set.
     */
    internal lateinit var tokenId: String
    internal lateinit var mBillingManager: BillingManager

    /**
     * Fetches workout filter options, with the stored user token sent as a Basic authorization
     * header. Nothing is sent when the pref manager, user data or apiService is null.
     */
    private fun getFilters() {
        if (!isInternetOn(this@WorkoutListActivity)) {
            showSnackBar(this@WorkoutListActivity, getString(R.string.network_error))
        } else {
            FitcomPrefManager.getInstance(this)?.let { it ->
                it.userData?.let {
                    tokenId = it.tokenId
                    apiService?.let { service ->
                        compositeDisposable.add(
                            service.getFilters("Basic ${it.tokenId}", Constants.FILTER_WORKOUT)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // A false status is dropped without any message; a true status
                                    // with a null response shows the server message instead.
                                    if (it.status) {
                                        if (it.response != null) {
                                            workoutFilterList = it.response!!
                                        } else showSnackBar(
                                            this,
                                            it.message
                                        )
                                    }
                                }, {
                                    // On failure workoutFilterList stays uninitialized, so the
                                    // next filter-button tap tries again.
                                    showThrowableSnack(this, it)
                                })
                        )
                    }
                }
            }
        }
    }

    /**
     * The second argument is true for every workoutType except 1.
     */
    private fun openWorkoutOverView(position: Int) {
        workoutListViewModel.openWorkoutOverView(
            workoutList[position],
            workoutList[position].workoutType != 1
        )
    }

    /**
     * Installs the list, the adapter and the layout manager that the scroll listener reads, loads
     * page 1 with the spinner, then attaches infinite scrolling.
     */
    private fun setRecyclerview(workouts: ArrayList<SuggestedProgramWorkout>) {
        workoutList = workouts
        workoutListAdapter = WorkoutListAdapter(
            workoutList,
            onSuggestedWorkoutAdapterItemClickListener
        )
        linearLayoutManager = LinearLayoutManager(this)

        rv_workouts.layoutManager = linearLayoutManager
        rv_workouts.adapter = workoutListAdapter

        // Page 1 is requested directly here; the pageNumber field is also 1 at this point.
        getAllWorkouts(1, true)

        rv_workouts
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (workoutList.isNotEmpty()) {
                        val totalItemCount: Int = linearLayoutManager.itemCount
                        val lastVisibleItem: Int =
                            linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // Fires when the last completely visible item is the last item, no load is
                        // running and pages remain. For example, with 20 items and last visible
                        // position 19, 20 <= 20 holds; with total 2 and pageNumber 1, page 2 is
                        // requested, after which total > pageNumber is false.
                        if (!loading && totalItemCount <= lastVisibleItem + 1 && total > pageNumber) {
                            loading = true
                            // Placeholder row flagged as a footer and scrolled into view while the
                            // page loads; the success handler or stopPaging removes it.
                            val footer = SuggestedProgramWorkout()
                            footer.isFooter = true
                            if (workoutList.size > 0) {
                                workoutList.add(footer)
                                workoutListAdapter.notifyDataSetChanged()
                                rv_workouts.scrollToPosition(workoutList.size - 1)
                            }
                            // Advanced before the request; stopPaging rolls it back on failure, so
                            // the next scroll retries the same page.
                            pageNumber++
                            getAllWorkouts(pageNumber, false)
                        }
                    }
                }
            })
    }

    /**
     * Stores the chosen filters, including null, as they come, then restarts paging from page 1 on
     * an emptied list with the spinner shown.
     */
    override fun onFilterApply(filterRequestList: ArrayList<FilterRequestModel>?) {
        selectedFilterList = filterRequestList
        pageNumber = 1
        total = 1
        workoutList.clear()
        workoutListAdapter.notifyDataSetChanged()
        getAllWorkouts(pageNumber, true)
    }

    /**
     * Abandons a pending next-page load. Only when a footer is last is it removed and pageNumber
     * decremented; first-page loads add no footer, so their page number stays as it is. loading is
     * always cleared so scrolling can retry.
     */
    private fun stopPaging() {
        if (workoutList.isNotEmpty() && workoutList[workoutList.size - 1].isFooter) {
            workoutList.removeAt(workoutList.size - 1) // Footer
            pageNumber--
            workoutListAdapter.notifyDataSetChanged()
        }
        loading = false
    }

    /**
     * The pageNumber parameter shadows the field, and the request uses the argument. showProgress
     * drives the spinner only, and the caller sets it for first-page loads.
     */
    private fun getAllWorkouts(pageNumber: Int, showProgress: Boolean) {
        // Offline, the footer and page counter are rolled back before the error is shown.
        if (!isInternetOn(this@WorkoutListActivity)) {
            stopPaging()
            showSnackBar(this@WorkoutListActivity, getString(R.string.network_error))
        } else {
            FitcomPrefManager.getInstance(this)?.let { it ->
                it.userData?.let {
                    tokenId = it.tokenId
                    apiService?.let { service ->
                        if (showProgress)
                            progressBar.visibility = View.VISIBLE
                        enableUITouch(this)
                        compositeDisposable.add(
                            service.getAllWorkouts(
                                "Basic ${it.tokenId}",
                                WorkoutListRequestModel(
                                    if (this::mSearchView.isInitialized) mSearchView.query.toString() else "",
                                    selectedFilterList, pageNumber
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    if (showProgress)
                                        progressBar.visibility = View.GONE
                                    enableUITouch(this)
                                    if (it.status) {
                                        if (it.response != null) {
                                            // Refreshing total from each response is what lets the
                                            // scroll listener keep paging.
                                            total = it.response!!.totalPageCount
                                            // The footer is removed before the new items are
                                            // appended, so they follow the real items and not the
                                            // placeholder.
                                            if (workoutList.isNotEmpty() && workoutList[workoutList.size - 1].isFooter) {
                                                workoutList.removeAt(workoutList.size - 1) // Footer
                                            }
                                            loading = false
                                            workoutList.addAll(it.response!!.programsWorkouts)

                                            workoutListAdapter.notifyDataSetChanged()
                                            // The empty view appears only when the list is still
                                            // empty after a successful load, for example page 1
                                            // with zero results.
                                            if (workoutList.isEmpty())
                                                view_no_data.visibility = View.VISIBLE
                                            else
                                                view_no_data.visibility = View.GONE

                                        } else {
                                            // Both a true status with a null response and a false
                                            // status roll back paging; only the first shows the
                                            // server message.
                                            stopPaging()
                                            showSnackBar(this, it.message)
                                        }
                                    } else stopPaging()
                                }, {
                                    if (showProgress)
                                        progressBar.visibility = View.GONE
                                    // Failures roll back paging and show the error view as well as
                                    // a snackbar.
                                    stopPaging()
                                    view_error.visibility = View.VISIBLE
                                    enableUITouch(this)
                                    showThrowableSnack(this, it)
                                })
                        )
                    }
                }
            }
        }
    }

    /**
     * Called with the purchase result. On success, the billing manager's purchase token is checked
     * through validateInAppPurchase, with normal_progressBar as its spinner. After that the
     * purchase is reported, onBackPressed runs, and the workout tapped before the dialog opens.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        if (status) {
            validateInAppPurchase(
                this,
                mBillingManager.purchaseToken,
                apiService,
                compositeDisposable,
                findViewById<ProgressBar>(R.id.normal_progressBar),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        updateAppSubscriptionStatus(purchases)
                        onBackPressed()
                        openWorkoutOverView(selectedPosition)
                    }
                })
        } else {
            showSnackBar(this, getString(R.string.error_subscription))
        }
    }

    /**
     * Picks the purchase whose sku equals the lowercased monthly premium sku. If several match,
     * the last one wins; a null list or no match sends nothing. The report includes token, order
     * id, auto-renew flag, the device ANDROID_ID, the purchase time both formatted and raw, the
     * purchase's toString, and the user's email.
     */
    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        var item: Purchase? = null
        for (i in 0 until (purchases?.size ?: 0)) {
            if (purchases?.get(i)?.sku == this.getString(R.string.sku_premium_monthly).toLowerCase()) {
                item = purchases?.get(i)
            }
        }
        item?.let { purchaseData ->
            if (!isInternetOn(this)) {
                showSnackBar(this, getString(R.string.network_error))
            } else {
                FitcomPrefManager.getInstance(this)?.let { prefManager ->
                    prefManager.userData?.let {
                        apiService?.let { service ->
                            compositeDisposable.add(
                                service.updateAppSubscriptionStatus(
                                    "Basic ${it.tokenId}",
                                    UpdateAppSubscriptionStatusRequest(
                                        purchaseData.purchaseToken, purchaseData.orderId, purchaseData.isAutoRenewing,
                                        Settings.Secure.getString(
                                            contentResolver,
                                            Settings.Secure.ANDROID_ID
                                        ), this.getString(R.string.android),
                                        0L,
                                        false,
                                        ((purchaseData.purchaseTime)
                                            .dateFromMillisecond(this.getString(R.string.yyyyMMdd))),
                                        purchaseData.purchaseTime,
                                        purchaseData.toString(),
                                        it.userDetail.email,
                                        true.toString()
                                    )
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({}, {})
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 33
    }

    override fun getLayout(): Int {
        return R.layout.activity_workout_list
    }

    /**
     * Builds a new view model on every call, holding this activity through a WeakReference, and
     * keeps it in workoutListViewModel, which openWorkoutOverView needs.
     */
    override fun getViewModel(): WorkoutListViewModel {
        workoutListViewModel =
            WorkoutListViewModel(
                WeakReference(this)
            )
        return workoutListViewModel
    }

    /**
     * Order matters here: apiService must exist before setRecyclerview and getFilters send
     * requests, and the click listener must be assigned before any adapter captures it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only subscription builds create the billing manager; the paid-item branch, onSubscribe
        // and getBillingManager all read it.
        if (BuildConfig.isSubscriptionApp) {
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }

        apiService = getAPIService()

        // The toolbar title is set only when the launching intent supplies one.
        if (intent.getStringExtra("BUNDLE_TITLE") != null) {
            setToolbar(
                toolbar, tv_toolbar_title,
                intent.getStringExtra("BUNDLE_TITLE")!!, true
            )
        }

        onSuggestedWorkoutAdapterItemClickListener = object : OnAdapterItemClickListener {
            override fun onAdapterItemClickListener(position: Int) {
                selectedPosition = position
                FitcomPrefManager.getInstance(this@WorkoutListActivity)?.let {
                    // A paid workout opens the subscription dialog unless the user is already
                    // marked as consumed; any other workout opens directly.
                    if (workoutList[position].isPaid && !it.userConsumed) {
                        val bundle = Bundle()
                        bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
                        subscriptionFragment =
                            SubscriptionFragment(
                                mBillingManager,
                                apiService,
                                compositeDisposable
                            )
                        subscriptionFragment.arguments = bundle
                        subscriptionFragment.show(
                            supportFragmentManager,
                            "SubscriptionFragment"
                        )
                    } else
                        openWorkoutOverView(position)
                }
            }
        }

        // True only when the extra exists and holds a non-null list. In that case the filter
        // button is hidden, and the list is shown as given, with no paging listener or server
        // requests.
        if (!(!intent.hasExtra("BUNDLE_WORKOUTS") ||
                    intent.getParcelableArrayListExtra<SuggestedProgramWorkout>(
                        "BUNDLE_WORKOUTS"
                    ) == null)
        ) {
            fab_filter.visibility = View.GONE
            workoutList =
                intent.getParcelableArrayListExtra("BUNDLE_WORKOUTS")!!
            rv_workouts.layoutManager = LinearLayoutManager(this)
            workoutListAdapter = WorkoutListAdapter(
                workoutList,
                onSuggestedWorkoutAdapterItemClickListener
            )
            rv_workouts.adapter = workoutListAdapter
        } else {
            // Server-backed mode: paging starts and filter options are fetched.
            isFromFitness = true
            setRecyclerview(arrayListOf())
            getFilters()
        }

        // If filter options have not loaded yet, a tap only refetches them and the user must tap
        // again. The dialog receives both the options and the current selection.
        fab_filter.clickWithDebounce {
            if (!this@WorkoutListActivity::workoutFilterList.isInitialized) {
                getFilters()
                return@clickWithDebounce
            }
            val fragment = FilterDialogFragment(this)
            val bundle = Bundle()
            bundle.putParcelableArrayList("BUNDLE_FILTER_LIST", workoutFilterList)
            bundle.putParcelableArrayList("BUNDLE_SELECTED_FILTER_LIST", selectedFilterList)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "")
        }
    }

    //SearchView
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.search)

        // getAllWorkouts and onBackPressed read mSearchView, and it is assigned only here.
        mSearchView = item.actionView as androidx.appcompat.widget.SearchView

        mSearchView.queryHint = getString(R.string.search)
        //Expand/collapse search view to get the list
        if (isFromFitness) {
            // Snapshots the list when search opens, so closing it without filters can restore the
            // list.
            mSearchView.setOnSearchClickListener {
                oldWorkoutList = arrayListOf()
                oldWorkoutList.addAll(workoutList)
                isSearchViewExpanded = true
            }
            mSearchView.setOnCloseListener {
                onSearchViewClose()
                false
            }
        }

        //searchView onTextChange
        if (isFromFitness) {
            // Each text change flows through the pipeline: lowercased and trimmed, debounced by
            // DEBOUNCE_TIMEOUT milliseconds, and passed on only when it differs from the last text
            // and is longer than two characters. switchMap then drops the previous search when new
            // text arrives, so typing "abcd" quickly after "abc" keeps only the "abcd" result.
            compositeDisposable.add(
                Observable.create<String> { subscriber ->
                    mSearchView.setOnQueryTextListener(object :
                        androidx.appcompat.widget.SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            if (newText != null) {
                                subscriber.onNext(newText)
                                // Raw text shorter than three characters clears the list at once;
                                // the filter below also keeps such short texts from reaching the
                                // server.
                                if (newText.length < 3) {
                                    workoutList.clear()
                                    workoutListAdapter.notifyDataSetChanged()
                                }
                            }
                            return true
                        }
                    })
                }
                    .map { text -> text.toLowerCase().trim() }
                    .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .filter { text -> !(text.isBlank() || text.length <= 2) }
                    .switchMap { searchText ->
                        if (searchText.isEmpty()) {
                            null
                        } else if (this::tokenId.isInitialized) {
                            // Each search restarts paging at page 1. Request errors are shown only
                            // when online and then turned into an empty stream, so the pipeline
                            // keeps running.
                            tokenId.let {
                                pageNumber = 1
                                total = 1
                                apiService?.getAllWorkouts(
                                    "Basic ${tokenId}",
                                    WorkoutListRequestModel(
                                        searchText,
                                        selectedFilterList, pageNumber
                                    )
                                )?.subscribeOn(Schedulers.io())
                                    ?.observeOn(AndroidSchedulers.mainThread())
                                    ?.doOnError { e ->
                                        if (isInternetOn(this))
                                            showThrowableSnack(this, e)
                                    }
                                    ?.onErrorResumeNext(Observable.empty())
                            }
                        } else Observable.empty()
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A result replaces workoutList, the layout manager and the adapter. The
                        // scroll listener reads these fields on every scroll, so paging follows
                        // the new list and keeps the search text through mSearchView.query.
                        if (it != null) {
                            if (it.status) {
                                it.response?.let { response ->
                                    workoutList.clear()
                                    total = response.totalPageCount
                                    workoutList = response.programsWorkouts
                                    linearLayoutManager = LinearLayoutManager(this)
                                    rv_workouts.layoutManager = linearLayoutManager
                                    workoutListAdapter = WorkoutListAdapter(
                                        workoutList,
                                        onSuggestedWorkoutAdapterItemClickListener
                                    )
                                    rv_workouts.adapter = workoutListAdapter
                                }
                            }
                        }
                    },
                        {
                            if (isInternetOn(this))
                                showThrowableSnack(this, it)
                        })
            )
        } else {
            // Local mode filters the adapter on every keystroke, once the adapter exists.
            mSearchView.setOnQueryTextListener(object :
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (::workoutListAdapter.isInitialized)
                        workoutListAdapter.filter(newText)
                    return true
                }
            })

        }
        return super.onCreateOptionsMenu(menu)
    }

    //Close the search expand view
    private fun onSearchViewClose() {
        // With filters active, page 1 is reloaded from the server; otherwise the list is refilled
        // from the snapshot taken when search opened.
        isSearchViewExpanded = false
        workoutList.clear()
        if (selectedFilterList != null) {
            pageNumber = 1
            total = 1
            getAllWorkouts(pageNumber, true)
        } else {
            workoutList.addAll(oldWorkoutList)
            workoutListAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels every pending request, including the search pipeline.
        this.compositeDisposable.dispose()
        // The billing manager exists only in subscription builds, hence the check.
        if (this::mBillingManager.isInitialized) {
            mBillingManager.destroy()
        }
    }

    override fun onBackPressed() {
        // While search is expanded, back only collapses it, and in server mode also restores the
        // list; the next back press leaves normally. This relies on mSearchView having been
        // created in onCreateOptionsMenu.
        if (!mSearchView.isIconified) {
            mSearchView.onActionViewCollapsed()
            if (isFromFitness) {
                onSearchViewClose()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }
}
