/*
 * Shows a paged, searchable list of custom workouts fetched from the API, and sends taps on paid
 * workouts to a subscription dialog. onPostCreate sets up billing (only in subscription builds),
 * the toolbar and the row click listener, then setRecyclerview loads page 1 and installs a scroll
 * listener that appends a footer row and requests the next page. getCustomWorkouts and stopPaging
 * share workoutList, pageNumber, total and loading: each page response either appends rows and
 * clears loading, or removes the footer, steps pageNumber back and clears loading. The search menu
 * feeds typed text through a debounced Rx stream that replaces the list with a fresh first page,
 * and closing the search either restores the earlier list or refetches with the active filter. A
 * reported subscription is validated, sent to the server and then opens the workout that was
 * tapped.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.FilterRequestModel
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.data.api.model.WorkoutListRequestModel
import com.tortavio.databinding.ActivityWorkoutListBinding
import com.tortavio.ui.adapter.WorkoutListAdapter
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnFilterApplyInterface
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.WorkoutListViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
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
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Implements BillingProvider, SubscriptionInterface (onSubscribe) and OnFilterApplyInterface
 * (onFilterApply), so the billing manager, the subscription dialog and the filter screen can all
 * call back into this activity.
 */
class CustomWorkoutListActivity : BaseActivity<ActivityWorkoutListBinding, WorkoutListViewModel>(), BillingProvider, SubscriptionInterface,
    OnFilterApplyInterface {

    /**
     * Set to true when the search icon is tapped and back to false in onSearchViewClose.
     */
    private var isSearchViewExpanded = false
    private lateinit var workoutListViewModel: WorkoutListViewModel
    lateinit var workoutListAdapter: WorkoutListAdapter
    private lateinit var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
    /**
     * Backing list of the adapter. Paging and filters change it in place, but a search result
     * replaces it with a new list and a new adapter, so code must read it through this field
     * rather than keep its own reference.
     */
    lateinit var workoutList: ArrayList<SuggestedProgramWorkout>
    /**
     * Copy of workoutList taken when the search icon is tapped; onSearchViewClose puts it back
     * when no filter is selected.
     */
    private lateinit var oldWorkoutList: ArrayList<SuggestedProgramWorkout>
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Guard that lets the scroll listener start only one page request at a time.
     */
    var loading = false
    /**
     * Last page requested, counting from 1.
     */
    private var pageNumber = 1
    /**
     * Page count from the last successful response. Starting at 1 keeps the scroll listener from
     * paging before the first response arrives.
     */
    var total = 1
    /**
     * Null means no filter. It also decides whether closing the search refetches from the server
     * or restores the saved copy.
     */
    private var selectedFilterList: ArrayList<FilterRequestModel>? = null
    /**
     * Set from the stored user data each time getCustomWorkouts runs; the search stream skips
     * requests until it has been set.
     */
    lateinit var tokenId: String
    /**
     * Holds every request and the search stream, and is also passed to the subscription dialog and
     * the purchase validation; onDestroy disposes all of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private var apiService: APIService? = null
    /**
     * Row tapped most recently; after a successful subscription it selects the workout to open.
     */
    private var selectedPosition = 0
    /**
     * Assigned only when BuildConfig.isSubscriptionApp is true, so onDestroy checks isInitialized
     * before destroying it.
     */
    lateinit var mBillingManager: BillingManager
    private var mBillingProvider: BillingProvider? = null
    /**
     * Set to true in onPostCreate. When true, the menu wires the server search stream and the
     * close and restore handling; when false, it uses the adapter's local filter.
     */
    private var isFromFitness = false
    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }

    /**
     * Builds a new view model on every call and stores it in workoutListViewModel. The view model
     * receives the activity only through a WeakReference.
     */
    override fun getViewModel(): WorkoutListViewModel {
        workoutListViewModel = WorkoutListViewModel(WeakReference(this))
        return workoutListViewModel
    }

    /**
     * Order matters here: the click listener must exist before setRecyclerview runs, because the
     * adapter is built with it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (BuildConfig.isSubscriptionApp) {
            // Create new BillingManager
            mBillingManager = BillingManager(this, this)

            mBillingProvider = this
        }
        apiService = getAPIService()
        // The toolbar is set up only when the title extra is present.
        if (intent.getStringExtra("BUNDLE_TITLE") != null)
            setToolbar(
                findViewById(R.id.toolbar),
                findViewById(R.id.tv_toolbar_title),
                intent.getStringExtra("BUNDLE_TITLE")!!,
                true
            )
        onSuggestedWorkoutAdapterItemClickListener = object : OnAdapterItemClickListener {
            override fun onAdapterItemClickListener(adapterPosition: Int) {
                selectedPosition = adapterPosition
                FitcomPrefManager.getInstance(this@CustomWorkoutListActivity)?.let {
                    // A paid row opens the subscription dialog unless the stored user flag
                    // userConsumed is true. Free rows, and paid rows when that flag is true, open
                    // the overview directly. If no preference manager instance is returned, the
                    // tap does nothing.
                    if (workoutList[adapterPosition].isPaid && !it.userConsumed) {
                        val bundle = Bundle()
                        bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
                        // The dialog gets the billing manager, the API service and this activity's
                        // disposable, so its calls are cleared together with the activity's own.
                        val subscriptionDialogFragment = SubscriptionFragment(getBillingManager(), apiService, compositeDisposable)
                        subscriptionDialogFragment.arguments = bundle
                        subscriptionDialogFragment.show(
                            supportFragmentManager, subscriptionDialogFragment.javaClass.simpleName
                        )
                    } else openWorkoutOverView(adapterPosition)
                }
            }

        }
        findViewById<FloatingActionButton>(R.id.fab_filter).visibility = View.GONE
        isFromFitness = true
        setRecyclerview(ArrayList())
    }

    /**
     * The second argument is true for every workoutType other than 1.
     */
    private fun openWorkoutOverView(adapterPosition: Int) {
        workoutListViewModel.openWorkoutOverView(
            workoutList[adapterPosition],
            workoutList[adapterPosition].workoutType != 1
        )
    }

    /**
     * Installs the list, the layout manager and the adapter, requests page 1 with the progress
     * bar, and adds the paging scroll listener.
     */
    private fun setRecyclerview(workouts: ArrayList<SuggestedProgramWorkout>) {
        this.workoutList = workouts
        workoutListAdapter = WorkoutListAdapter(
            this.workoutList, onSuggestedWorkoutAdapterItemClickListener
        )
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_workouts).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_workouts).adapter = workoutListAdapter
        getCustomWorkouts(1, true)

        findViewById<RecyclerView>(R.id.rv_workouts).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (workoutList.isNotEmpty()) {
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Paging trigger: the last completely visible row is the final item and the
                    // server reported more pages than loaded so far. With 20 rows and 3 pages
                    // after page 1, reaching row 19 requests page 2; loading stays true until the
                    // response or failure clears it.
                    if (!loading && totalItemCount <= lastVisibleItem + 1 && total > pageNumber) {
                        loading = true
                        // Placeholder footer row. The success path and stopPaging both find it by
                        // checking isFooter on the last element and remove it.
                        val tempWorkout = SuggestedProgramWorkout()
                        tempWorkout.isFooter = true
                        if (workoutList.isNotEmpty()) {
                            workoutList.add(tempWorkout)
                            workoutListAdapter.notifyDataSetChanged()
                            findViewById<RecyclerView>(R.id.rv_workouts)
                                .scrollToPosition(workoutList.size - 1)
                        }
                        // pageNumber is advanced before the request; a failed request steps it
                        // back so the same page is requested again.
                        pageNumber++
                        getCustomWorkouts(pageNumber, false)
                    }
                }
            }
        })
    }

    /**
     * Starts the list over for the new filter. Resetting total to 1 stops scroll paging until the
     * first response reports the real page count.
     */
    override fun onFilterApply(filterRequestList: ArrayList<FilterRequestModel>?) {
        selectedFilterList = filterRequestList
        pageNumber = 1
        total = 1
        workoutList.clear()
        workoutListAdapter.notifyDataSetChanged()
        getCustomWorkouts(pageNumber, true)
    }

    /**
     * The pageNumber parameter shadows the field, so this requests exactly the page passed in,
     * using the current search text and filter. When offline it shows the network error and calls
     * stopPaging with that page.
     */
    private fun getCustomWorkouts(pageNumber: Int, isShowProgressBar: Boolean) {
        if (!this.isInternetOn()) {
            this.showSnackBar(getString(R.string.network_error))
            stopPaging(pageNumber)
            return
        }
        FitcomPrefManager.getInstance(this)?.userData?.let { userResponseModel ->
            tokenId = userResponseModel.tokenId
            apiService?.let { apiInterface ->
                if (isShowProgressBar)
                    findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
                this.enableUITouch()
                // The search text is empty until onCreateOptionsMenu has created the search view.
                val searchKey = if (this::mSearchView.isInitialized) mSearchView.query.toString() else ""
                // Add single post call to composite disposable
                compositeDisposable.add(
                    apiInterface.getCustomWorkouts(
                        "Basic " + userResponseModel.tokenId,
                        WorkoutListRequestModel(searchKey, selectedFilterList, pageNumber)
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            { response ->
                                if (isShowProgressBar)
                                    findViewById<View>(R.id.progressBar).visibility = View.GONE
                                enableUITouch()
                                findViewById<View>(R.id.view_error).visibility = View.GONE
                                // A false status removes the footer and steps the page back
                                // through stopPaging.
                                if (response.status) {
                                    response.response?.let { workoutListModel ->
                                        total = workoutListModel.totalPageCount
                                        // The footer is removed before the new rows are appended,
                                        // so they follow the last real row.
                                        if (workoutList.isNotEmpty() && workoutList[workoutList.size - 1].isFooter) {
                                            workoutList.removeAt(workoutList.size - 1)
                                        }
                                        // Clearing loading here re-enables the scroll listener; the
                                        // error path clears it as well.
                                        loading = false
                                        workoutList.addAll(workoutListModel.programsWorkouts)
                                        workoutListAdapter.notifyDataSetChanged()
                                        // The no-data view is updated after each successful page,
                                        // so an empty first page shows it and any later rows hide
                                        // it.
                                        if (workoutList.isEmpty())
                                            findViewById<View>(R.id.view_no_data).visibility = View.VISIBLE
                                        else findViewById<View>(R.id.view_no_data).visibility = View.GONE
                                    } ?: kotlin.run {
                                        this@CustomWorkoutListActivity.showSnackBar(
                                            response.message
                                        )
                                    }
                                } else stopPaging(pageNumber)
                            },
                            { throwable ->
                                if (isShowProgressBar)
                                    findViewById<View>(R.id.progressBar).visibility = View.GONE
                                stopPaging(pageNumber)
                                // The error view is shown after a failure; a later successful
                                // response hides it again.
                                findViewById<View>(R.id.view_error).visibility = View.VISIBLE
                                this.enableUITouch()
                                this.showThrowableSnack(throwable)
                            }
                        ))
            }
        }
    }

    /**
     * Example: the scroll listener moves pageNumber to 3 and the request fails, so stopPaging(3)
     * removes the footer and sets pageNumber to 2, and the next scroll asks for page 3 again. With
     * no footer at the end, as on a first-page request, pageNumber is left unchanged and only
     * loading is cleared.
     */
    private fun stopPaging(page: Int) {
        if (workoutList.isNotEmpty() && workoutList[workoutList.size - 1].isFooter) {
            workoutList.removeAt(workoutList.size - 1)
            workoutListAdapter.notifyDataSetChanged()
            pageNumber = page - 1
        }
        loading = false
    }

    /**
     * With isSubscribe false this only shows the subscription error. Otherwise the purchase token
     * is validated; if it has not expired, the purchase is reported, back handling runs and the
     * workout at selectedPosition opens.
     */
    override fun onSubscribe(isSubscribe: Boolean, purchases: List<Purchase>?) {
        if (isSubscribe) {
            validateInAppPurchase(
                mBillingManager.purchaseToken,
                apiService,
                compositeDisposable,
                findViewById(R.id.normal_progressBar),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        if (!isExpired) {
                            updateAppSubscriptionStatus(purchases)
                            // This goes through this activity's own onBackPressed, so an expanded
                            // search view is collapsed instead of the default back action running.
                            onBackPressed()
                            openWorkoutOverView(selectedPosition)
                        } else this@CustomWorkoutListActivity.showSnackBar(getString(R.string.error_subscription))
                    }
                })
        } else showSnackBar(getString(R.string.error_subscription))
    }

    /**
     * Chooses the last purchase whose sku equals the lower-cased premium monthly sku string. If
     * none matches, nothing is sent.
     */
    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        var purchase: Purchase? = null
        purchases?.let { purchaseList ->
            for (i in purchaseList.indices) {
                if (purchaseList[i].sku == getString(R.string.sku_premium_monthly).toLowerCase())
                    purchase = purchaseList[i]
            }
        }
        purchase?.let {
            if (!this.isInternetOn()) {
                this.showSnackBar(getString(R.string.network_error))
                return
            }
            FitcomPrefManager.getInstance(this)?.userData?.let { userResponseModel ->
                apiService?.let { apiInterface ->
                    // Add single post call to composite disposable
                    compositeDisposable.add(
                        apiInterface.updateAppSubscriptionStatus(
                            "Basic " + userResponseModel.tokenId, UpdateAppSubscriptionStatusRequest(
                                it.purchaseToken,
                                it.orderId,
                                it.isAutoRenewing,
                                Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID),
                                getString(R.string.android),
                                0,
                                false,
                                dateFromMillisecond(it.purchaseTime, getString(R.string.yyyyMMdd)),
                                it.purchaseTime,
                                it.toString(),
                                userResponseModel.userDetail.email,
                                true.toString()
                            )
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _ ->
                            }, { _ ->
                            }
                            )
                    )
                }
            }
        }
    }

    /**
     * Assigned in onCreateOptionsMenu; getCustomWorkouts checks isInitialized before reading the
     * query.
     */
    private lateinit var mSearchView: SearchView
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the options menu from XML
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)

        // Get the SearchView from the menu item
        val menuItem = menu.findItem(R.id.search)
        mSearchView = menuItem.actionView as SearchView
        mSearchView.queryHint = getString(R.string.search)
        if (isFromFitness) {
            mSearchView.setOnSearchClickListener {
                // Saves the visible rows when search opens, so closing without a filter can bring
                // them back.
                oldWorkoutList = ArrayList()
                oldWorkoutList.addAll(workoutList)
                isSearchViewExpanded = true
            }

            mSearchView.setOnCloseListener {
                onSearchViewClose()
                // Returning false lets the SearchView carry out its normal close.
                false
            }
        }
        if (isFromFitness)
            // Every text change is emitted, lower-cased and trimmed, then debounced, deduplicated
            // and kept only if longer than 2 characters. For example, typing "Yo" clears the list
            // but sends no request, and pausing after "Yoga " sends one request for "yoga".
            // switchMap drops a request still running when newer text arrives.
            compositeDisposable.add(
                Observable.create<String> { emitter ->
                    mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextChange(newText: String?): Boolean {
                            if (newText != null) {
                                emitter.onNext(newText)
                                // Text shorter than 3 characters empties the visible list at once,
                                // before the debounce.
                                if (newText.length < 3) {
                                    workoutList.clear()
                                    workoutListAdapter.notifyDataSetChanged()
                                }
                            }
                            return true
                        }

                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }
                    })
                }
                    .map { t -> t.toLowerCase().trim() }
                    .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .filter { text -> (text.isNotBlank() && text.length > 2) }
                    .switchMap { searchText: String ->
                        if (searchText.isEmpty() || !this::tokenId.isInitialized) {
                            // An empty source is returned so the stream stays alive; the filter
                            // above already removes empty text, so in practice this path is
                            // reached only before tokenId is set.
                            return@switchMap Observable.empty()
                        }
                        // Each new search starts again from page 1.
                        pageNumber = 1
                        total = 1
                        apiService?.getCustomWorkouts(
                            "Basic " + tokenId,
                            WorkoutListRequestModel(searchText, selectedFilterList, pageNumber)
                        )?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.doOnError { throwable ->
                                if (this.isInternetOn())
                                    showThrowableSnack(throwable)
                            }
                            ?.onErrorResumeNext(Observable.empty())
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response != null && response.status) {
                            // Replaces the list with the response rows and builds a new layout
                            // manager and adapter. The scroll listener reads these fields, so it
                            // then pages against the new list.
                            response.response?.let { programResponse ->
                                workoutList.clear()
                                total = programResponse.totalPageCount
                                workoutList = programResponse.programsWorkouts
                                linearLayoutManager = LinearLayoutManager(this)
                                findViewById<RecyclerView>(R.id.rv_workouts).layoutManager =
                                    linearLayoutManager
                                workoutListAdapter = WorkoutListAdapter(
                                    workoutList, onSuggestedWorkoutAdapterItemClickListener
                                )
                                findViewById<RecyclerView>(R.id.rv_workouts).adapter =
                                    workoutListAdapter
                            }
                        }
                    }, { throwable ->
                        if (this.isInternetOn())
                            showThrowableSnack(throwable)
                    })
            )
        else mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                if (this@CustomWorkoutListActivity::workoutListAdapter.isInitialized)
                    workoutListAdapter.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * With a filter selected, the list is refetched from the current pageNumber with the progress
     * bar; without one, the rows saved when search opened are restored.
     */
    private fun onSearchViewClose() {
        isSearchViewExpanded = false
        workoutList.clear()
        if (selectedFilterList != null)
            getCustomWorkouts(pageNumber, true)
        else {
            workoutList.addAll(oldWorkoutList)
            workoutListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Disposing here cancels every request and the search stream still running, including those
     * started by the subscription dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        if (this::mBillingManager.isInitialized) mBillingManager.destroy()
    }

    override fun getBindingVariable() = 33

    override fun getLayout() = R.layout.activity_workout_list

    /**
     * An expanded search view takes the back press first and is collapsed, and in the server
     * search mode the earlier list is restored; only a collapsed search view lets the default back
     * action run.
     */
    override fun onBackPressed() {
        when {
            !mSearchView.isIconified -> {
                mSearchView.onActionViewCollapsed()
                if (isFromFitness) onSearchViewClose()
            }
            else -> super.onBackPressed()
        }
    }
}
