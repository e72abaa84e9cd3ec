/*
 * Shows a list of programs: either a fixed list handed in through the intent, or one fetched page
 * by page from the API with server-side search and filters. A click on a paid program that the
 * user hasn't bought opens a subscription sheet. Once the purchase is validated, the same program
 * opens. In fetch mode, the scroll listener, getAllPrograms and onPageRequestFailed share the
 * paging state in pageNumber, total and loading, and a footer item marks a page in flight. Search
 * and filter changes reset that state to page 1. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes together with the broadcast receivers and billing
 * manager.
 */
package com.tortavio.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.tortavio.databinding.ActivityProgramListBinding
import com.tortavio.ui.adapter.ProgramListAdapter
import com.tortavio.ui.fragment.FilterDialogFragment
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnFilterApplyInterface
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.ProgramListViewModel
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
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_program_list.*
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ProgramListActivity : BaseActivity<ActivityProgramListBinding, ProgramListViewModel>(), BillingProvider,
    SubscriptionInterface, OnFilterApplyInterface {

    private lateinit var programListViewModel: ProgramListViewModel
    /**
     * The list the adapter shows. Several paths assign a new list instead of mutating it, so each
     * of them also builds a new ProgramListAdapter around the new reference.
     */
    lateinit var programList: ArrayList<SuggestedProgramWorkout>
    /**
     * Snapshot taken when the search view opens. onSearchViewClose restores it only when no filter
     * is selected.
     */
    private lateinit var oldProgramList: ArrayList<SuggestedProgramWorkout>
    private var apiService: APIService? = null
    lateinit var programListAdapter: ProgramListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True while a next-page request is in flight, which stops the scroll listener from asking for
     * another page.
     */
    var loading: Boolean = false
    /**
     * Set when the intent carries no BUNDLE_PROGRAMS. It picks server paging and search over the
     * adapter's local filter.
     */
    private var isFromFitness = false
    /**
     * The last page requested. Together with total it decides whether scrolling to the end loads
     * more: pages load while total > pageNumber.
     */
    private var pageNumber = 1
    var total = 1
    /**
     * Assigned by getAllPrograms and getFilters. The search stream emits nothing until one of them
     * has run.
     */
    lateinit var tokenId: String
    /**
     * Holds every request in this screen, and is also handed to SubscriptionFragment and
     * validateInAppPurchase, so disposing it in onDestroy stops them all.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only after getFilters succeeds. The filter button checks isInitialized and refetches
     * instead of opening an empty dialog.
     */
    lateinit var programFilterList: ArrayList<FilterResponseModel>
    /**
     * Null means no filter is applied. onSearchViewClose uses that to choose between restoring the
     * snapshot and refetching.
     */
    private var selectedFilterList: ArrayList<FilterRequestModel>? = null

    lateinit var mSearchView: SearchView
    private var isSearchViewExpanded = false

    /**
     * Remembers which program raised the paywall, so onSubscribe can open it after the purchase is
     * validated.
     */
    private var selectedPosition = 0

    private lateinit var subscriptionFragment: SubscriptionFragment
    private var mBillingProvider: BillingProvider? = null
    /**
     * Initialized only for subscription builds, which is why onDestroy checks isInitialized before
     * destroying it.
     */
    lateinit var mBillingManager: BillingManager
        private set
    private lateinit var onSuggestedProgramsAdapterItemClickListener: OnAdapterItemClickListener

    override fun getViewModel(): ProgramListViewModel {
        // The view model gets only a weak reference to the activity. The field is kept because
        // openProgramOverView calls it directly.
        programListViewModel = ProgramListViewModel(WeakReference(this))
        return programListViewModel
    }

    override fun getBindingVariable(): Int {
        return 32
    }

    override fun getLayout(): Int {
        return R.layout.activity_program_list
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // getBillingManager and onSubscribe read mBillingManager, which is assigned only here and
        // only when isSubscriptionApp is true.
        if (BuildConfig.isSubscriptionApp) {
            // Initialize the Billing Manager
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }

        apiService = getAPIService()

        if (intent.getStringExtra("BUNDLE_TITLE") != null) {
            // Set Toolbar
            setToolbar(toolbar, tv_toolbar_title, intent.getStringExtra("BUNDLE_TITLE"), true)
        }

        // Created before either branch below builds an adapter, since both pass this listener into
        // ProgramListAdapter.
        onSuggestedProgramsAdapterItemClickListener = object : OnAdapterItemClickListener {
            override fun onAdapterItemClickListener(position: Int) {
                selectedPosition = position
                val pref = FitcomPrefManager.getInstance(this@ProgramListActivity)
                if (pref != null) {
                    val isSubscribe = pref.userConsumed
                    // A program needs the paywall only when it is paid and the stored userConsumed
                    // flag is false. When the pref manager is null, the click does nothing at all.
                    if (programList[position].isPaid && !isSubscribe) {
                        val mBundle = Bundle()
                        mBundle.putBoolean(
                            "BUNDLE_IS_FROM_MY_TRAINING",
                            true
                        )
                        subscriptionFragment = SubscriptionFragment(getBillingManager(), apiService, compositeDisposable)
                        subscriptionFragment.arguments = mBundle
                        subscriptionFragment.show(supportFragmentManager, "SubscriptionFragment")
                    } else {
                        openProgramOverView(position)
                    }
                }
            }
        }

        // With no list in the intent, the screen fetches: setRecyclerview starts with an empty
        // list and loads page 1, and getFilters loads the filter options. With a list, filtering
        // and paging are off, and the list is shown as given.
        if (intent.getParcelableArrayListExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS") == null) {
            isFromFitness = true
            setRecyclerview(ArrayList())
            getFilters()
        } else {
            fab_filter.visibility = View.GONE
            progressBar.visibility = View.GONE
            programList = intent.getParcelableArrayListExtra("BUNDLE_PROGRAMS")!!
            rv_programs.layoutManager = LinearLayoutManager(this)

            programListAdapter = ProgramListAdapter(programList, onSuggestedProgramsAdapterItemClickListener)
            rv_programs.adapter = programListAdapter
        }

        fab_filter.clickWithDebounce {
            // The filter options may not have loaded yet, so they are requested again instead.
            if (!::programFilterList.isInitialized) {
                getFilters()
                return@clickWithDebounce
            }
            // The activity is passed as the OnFilterApplyInterface, so applying filters calls
            // onFilterApply. The current selection, possibly null, goes along so the dialog can
            // show it.
            val dialogFragment = FilterDialogFragment(this)
            val mBundle = Bundle()
            mBundle.putParcelableArrayList("BUNDLE_FILTER_LIST", programFilterList)
            mBundle.putParcelableArrayList(
                "BUNDLE_SELECTED_FILTER_LIST",
                selectedFilterList
            )
            dialogFragment.arguments = mBundle
            dialogFragment.show(supportFragmentManager, "")
        }

        // Both receivers use the local broadcast manager and are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(startProgramReceiver, IntentFilter("ACTION_UPDATE"))
        LocalBroadcastManager.getInstance(this).registerReceiver(resetProgramReceiver, IntentFilter("ACTION_RESET"))
    }

    private val startProgramReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as 0. Only the first program with a matching id is marked
            // active. With no match, index is -1 and nothing changes.
            val currentProgramId = intent.getIntExtra("BUNDLE_PROGRAM_ID", 0)

            val index = programList.indexOfFirst { currentProgramId == it.programId }
            if (index != -1) {
                programList[index].isActiveProgram = true
            }

        }
    }

    private val resetProgramReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Clears the shown list and, through setRecyclerview, rebuilds the adapter and
            // refetches from page 1.
            programList.clear()
            setRecyclerview(arrayListOf())
        }
    }

    private fun openProgramOverView(position: Int) {
        // The second argument is the BUNDLE_IS_PROGRAM_FROM extra of this activity's intent, or 0
        // when it is absent.
        programListViewModel.openProgramOverView(
            programList[position],
            intent.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0)
        )
    }

    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }

    /**
     * On a successful purchase, the token is checked with the server first. An expired result
     * shows an error. Otherwise the subscription is reported, onBackPressed runs, and the program
     * at selectedPosition opens.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        if (status) {
            validateInAppPurchase(
                this,
                mBillingManager.purchaseToken,
                apiService,
                compositeDisposable,
                normal_progressBar,
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        if (isExpired) {
                            this@ProgramListActivity.showSnackBar(getString(R.string.error_subscription))
                            return
                        }
                        updateAppSubscriptionStatus(purchases)
                        onBackPressed()
                        openProgramOverView(selectedPosition)
                    }
                })
        } else {
            this.showSnackBar(getString(R.string.error_subscription))
        }
    }

    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        var purchase: Purchase? = null
        if (purchases != null) {
            for (i in purchases.indices) {
                // Keeps the purchase whose sku equals the lower-cased premium monthly sku string.
                // If several match, the last one wins.
                if (purchases[i].sku == getString(R.string.sku_premium_monthly).toLowerCase()) {
                    purchase = purchases[i]
                }
            }
        }
        // With no matching purchase, or with null purchases, nothing is sent to the server.
        if (purchase != null) {
            if (!this@ProgramListActivity.isInternetOn()) {
                this@ProgramListActivity.showSnackBar(getString(R.string.network_error))
                return
            }
            // Needs both stored user data and an API service. The request carries the purchase
            // fields, the device ANDROID_ID and the user's email. Both the result and any error
            // are ignored.
            FitcomPrefManager.getInstance(this)?.userData?.let {
                apiService?.let { apiService ->
                    compositeDisposable.add(
                        apiService.updateAppSubscriptionStatus(
                            "Basic " + it.tokenId,
                            UpdateAppSubscriptionStatusRequest(
                                purchase.purchaseToken,
                                purchase.orderId,
                                purchase.isAutoRenewing,
                                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                                getString(R.string.android),
                                0L,
                                false,
                                dateFromMillisecond(purchase.purchaseTime, getString(R.string.yyyyMMdd)),
                                purchase.purchaseTime,
                                purchase.toString(),
                                it.userDetail.email,
                                true.toString()
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { },
                                { })
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        mSearchView = searchItem.actionView as SearchView
        mSearchView.queryHint = getString(R.string.search)

        // In fetch mode, opening search snapshots the current list. Closing it runs
        // onSearchViewClose, and returning false keeps the SearchView's default close behaviour.
        if (isFromFitness) {
            mSearchView.setOnSearchClickListener {
                oldProgramList = ArrayList()
                oldProgramList.addAll(programList)
                isSearchViewExpanded = true
            }

            mSearchView.setOnCloseListener {
                onSearchViewClose()
                return@setOnCloseListener false
            }
        }

        if (isFromFitness) {
            // Query changes are turned into an Rx stream, so typing can be debounced and older
            // searches dropped.
            compositeDisposable.add(
                Observable.create(ObservableOnSubscribe<String> { subscriber ->
                    mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        // Every non-null change is emitted. Text shorter than three characters
                        // also clears the list at once, so short queries show an empty list.
                        override fun onQueryTextChange(newText: String?): Boolean {
                            if (newText != null) {
                                subscriber.onNext(newText)
                                if (newText.length < 3) {
                                    programList.clear()
                                    programListAdapter.notifyDataSetChanged()
                                }
                            }
                            return true
                        }
                    })
                }).map { text -> text.toLowerCase().trim() }
                    .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .filter {
                        // Text is lower-cased and trimmed, then must stay unchanged for
                        // DEBOUNCE_TIMEOUT ms and differ from the last value. It must also be
                        // longer than two characters: typing "yog" then "yoga" quickly sends only
                        // "yoga", and "ab " trims to "ab" and is dropped.
                        !it.isBlank() && it.length > 2
                    }.switchMap { text ->
                        if (text.isEmpty() || !::tokenId.isInitialized) {
                            // switchMap drops the previous search when newer text arrives, so only
                            // the latest query's response is shown.
                            Observable.empty()
                        } else {
                            // A search restarts paging, so later scrolling asks for page 2 of
                            // these results. getAllPrograms reads the same query back from
                            // mSearchView.
                            pageNumber = 1
                            total = 1
                            apiService?.getAllPrograms(
                                "Basic " + tokenId,
                                WorkoutListRequestModel(text, selectedFilterList, pageNumber)
                            )?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.doOnError {
                                    // Errors are shown only when online, and later queries still run.
                                    if (isInternetOn())
                                        showThrowableSnack(it)
                                }?.onErrorResumeNext(Observable.empty())
                        }
                    }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response != null) {
                            // A successful search replaces programList and builds a new adapter
                            // and layout manager. The scroll listener reads the
                            // linearLayoutManager field, so it follows the new one.
                            if (response.status) {
                                response.response?.let {
                                    programList.clear()
                                    total = it.totalPageCount
                                    programList = it.programsWorkouts
                                    linearLayoutManager = LinearLayoutManager(this@ProgramListActivity)
                                    rv_programs.layoutManager = linearLayoutManager
                                    programListAdapter = ProgramListAdapter(programList, onSuggestedProgramsAdapterItemClickListener)
                                    rv_programs.adapter = programListAdapter
                                }
                            }
                        }
                    }, {
                        // Request errors are already swallowed per query above. Only an error that
                        // reaches here ends the search stream.
                        if (isInternetOn())
                            showThrowableSnack(it)
                    })
            )
        } else {
            // For a list passed in the intent, search only filters the adapter locally on every
            // change.
            mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (::programListAdapter.isInitialized) {
                        programListAdapter.filter(newText)
                    }
                    return true
                }
            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * New filters reset paging and clear the list, then load page 1 with the spinner. The request
     * also carries the current search text.
     */
    override fun onFilterApply(filterRequestList: ArrayList<FilterRequestModel>?) {
        selectedFilterList = filterRequestList
        pageNumber = 1
        total = 1
        programList.clear()
        programListAdapter.notifyDataSetChanged()
        getAllPrograms(pageNumber, true)
    }

    private fun getAllPrograms(pageNumber: Int, isProgress: Boolean) {
        // Offline, the page is rolled back through onPageRequestFailed, so the next scroll can
        // retry it.
        if (!this.isInternetOn()) {
            onPageRequestFailed(pageNumber)
            this@ProgramListActivity.showSnackBar(this.getString(R.string.network_error))
            return
        }
        val pref = FitcomPrefManager.getInstance(this)
        if (pref != null) {
            val model = pref.userData
            if (model != null) {
                // Saving the token here also enables the search stream, which checks tokenId.
                tokenId = model.tokenId
                apiService?.let {
                    if (isProgress) {
                        progressBar.visibility = View.VISIBLE
                    }
                    this.enableUITouch()
                    compositeDisposable.add(
                        it.getAllPrograms(
                            "Basic " + model.tokenId,
                            WorkoutListRequestModel(
                                if (::mSearchView.isInitialized) mSearchView.query.toString() else "",
                                selectedFilterList,
                                pageNumber
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (isProgress) {
                                    progressBar.visibility = View.GONE
                                }
                                this.enableUITouch()
                                if (response.status) {
                                    if (response.response != null) {
                                        // The footer placeholder is removed before the new page is
                                        // appended, so it never stays in the middle of the list.
                                        total = response.response!!.totalPageCount
                                        if (programList.isNotEmpty() && programList[programList.size - 1].isFooter) {
                                            programList.removeAt(programList.size - 1)
                                        }
                                        loading = false
                                        programList.addAll(response.response!!.programsWorkouts)
                                        programListAdapter.notifyDataSetChanged()

                                        // The no-data view follows the list after each successful
                                        // page, so it also shows when the first page comes back
                                        // empty.
                                        if (programList.isEmpty()) {
                                            view_no_data.visibility = View.VISIBLE
                                        } else {
                                            view_no_data.visibility = View.GONE
                                        }
                                    } else {
                                        // A successful status with no body is treated as a failed
                                        // page. A false status rolls back too, but shows no
                                        // message.
                                        onPageRequestFailed(pageNumber)
                                        this.showSnackBar(response.message)
                                    }
                                } else onPageRequestFailed(pageNumber)
                            }, {
                                if (isProgress) {
                                    progressBar.visibility = View.GONE
                                }
                                // A failed page drops the footer and lets more scrolling request
                                // the same page again.
                                onPageRequestFailed(pageNumber)
                                view_error.visibility = View.VISIBLE
                                this.enableUITouch()
                                this.showThrowableSnack(it)
                            })
                    )

                }

            }
        }
    }

    /**
     * Undoes a page request. For example, scrolling raises pageNumber to 3 and page 3 fails: the
     * footer goes, loading clears, and pageNumber returns to 2 so the next scroll asks for 3
     * again. Page 1 is never decremented. If something reset pageNumber meanwhile, a stale failure
     * leaves it alone.
     */
    private fun onPageRequestFailed(page: Int) {
        if (programList.isNotEmpty() && programList[programList.size - 1].isFooter) {
            programList.removeAt(programList.size - 1)
            programListAdapter.notifyDataSetChanged()
        }
        loading = false
        if (page > 1 && pageNumber == page) pageNumber = page - 1
    }

    /**
     * Filter options are fetched once per call. A false status leaves programFilterList unset with
     * no message, so the next filter click tries again.
     */
    private fun getFilters() {
        if (!this.isInternetOn()) {
            this@ProgramListActivity.showSnackBar(this.getString(R.string.network_error))
            return
        }
        val pref = FitcomPrefManager.getInstance(this)
        if (pref != null) {
            val model = pref.userData
            if (model != null) {
                tokenId = model.tokenId
                apiService?.let {
                    compositeDisposable.add(
                        it.getFilters(
                            "Basic " + model.tokenId,
                            Constants.FILTER_PROGRAM
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.status) {
                                    val filters = response.response
                                    if (filters != null) {
                                        programFilterList = filters
                                    } else {
                                        this.showSnackBar(response.message)
                                    }
                                }
                            }, {
                                this.showThrowableSnack(it)
                            })
                    )
                }
            }
        }
    }

    /**
     * Points programList, the adapter and the layout manager at the given list, then loads page 1
     * with the spinner.
     */
    private fun setRecyclerview(programsList: ArrayList<SuggestedProgramWorkout>) {
        programList = programsList
        programListAdapter = ProgramListAdapter(programList, onSuggestedProgramsAdapterItemClickListener)
        linearLayoutManager = LinearLayoutManager(this)
        rv_programs.layoutManager = linearLayoutManager
        rv_programs.adapter = programListAdapter

        // Every call starts again from page 1.
        pageNumber = 1
        total = 1
        getAllPrograms(1, true)

        //Add Scroll Listener
        rv_programs.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (programList.isEmpty())
                    return

                // The count includes the footer item while a page is loading.
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // Fires when the last item is fully visible. For example, with 20 items and last
                // visible index 19, 20 <= 20 holds. Loading blocks a second request until the page
                // answers or fails.
                if (!loading && totalItemCount <= lastVisiblePosition + 1) {
                    // End has been reached
                    if (total > pageNumber) {
                        loading = true
                        val objSuggestedWorkout = SuggestedProgramWorkout()
                        objSuggestedWorkout.isFooter = true
                        if (programList.size > 0) {
                            // A footer item is appended and scrolled to while the page loads. Both
                            // the response path and onPageRequestFailed remove it.
                            programList.add(objSuggestedWorkout)
                            programListAdapter.notifyDataSetChanged()
                            rv_programs.scrollToPosition(programList.size - 1)
                        }
                        // pageNumber is raised before the request, and onPageRequestFailed lowers
                        // it again if the request fails.
                        pageNumber++
                        getAllPrograms(pageNumber, false)
                    }
                }
            }
        })
    }

    /**
     * With filters selected, closing search refetches page 1 for them. Otherwise the list
     * snapshotted when search opened comes back without a request.
     */
    private fun onSearchViewClose() {
        isSearchViewExpanded = false
        programList.clear()
        if (selectedFilterList != null) {
            pageNumber = 1
            total = 1
            getAllPrograms(pageNumber, true)
        } else {
            programList.addAll(oldProgramList)
            programListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters both receivers and disposes every pending request. The billing manager is
     * destroyed only when this build created one.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(startProgramReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetProgramReceiver)
        compositeDisposable.dispose()
        if (::mBillingManager.isInitialized) {
            mBillingManager.destroy()
        }
    }

    /**
     * Back first collapses an expanded search view instead of leaving the screen. In fetch mode it
     * also restores or refetches the list, as closing search does.
     */
    override fun onBackPressed() {
        if (!mSearchView.isIconified) {
            mSearchView.onActionViewCollapsed()
            if (isFromFitness)
                onSearchViewClose()
        } else {
            super.onBackPressed()
        }
    }
}
