/*
 * Shows a paged list of on-demand programs fetched from the API, with a search box that swaps
 * search results in and out. setRecyclerview binds programList to a new adapter and, when given an
 * empty list, loads page 1; its scroll listener requests the next page when the last item is fully
 * visible. getAllPrograms appends each page, and stopPageLoad removes the footer row and rolls the
 * page back when a load ends without data. pageNumber, total and loading are shared between the
 * scroll listener, the response handlers and stopPageLoad. Opening search saves the list in
 * oldProgramList, and both close paths rebuild the list from that copy.
 */
package com.tortavio.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.FragmentOnDemandProgramBinding
import com.tortavio.ui.activity.OnDemandActivity
import com.tortavio.ui.adapter.ProgramListAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.ProgramListViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_on_demand_program.*

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class OnDemandProgramFragment :
    BaseFragment<FragmentOnDemandProgramBinding, ProgramListViewModel>() {
    /**
     * Assigned only in getViewModel; openProgramOverView reads it, so getViewModel must have run
     * before any item is clicked.
     */
    private lateinit var programListViewModel: ProgramListViewModel
    private lateinit var onSuggestedProgramsAdapterItemClickListener: OnAdapterItemClickListener
    lateinit var programList: ArrayList<SuggestedProgramWorkout>
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var programListAdapter: ProgramListAdapter
    /**
     * Last page requested. The scroll listener advances it before each request, and stopPageLoad
     * steps it back when that page fails.
     */
    private var pageNumber = 1
    /**
     * True from the start of a next-page fetch until a response handler or stopPageLoad clears it;
     * while true, scrolling starts no fetch.
     */
    var loading = false
    /**
     * Page count from the last successful response. Starting at 1 means no next page is requested
     * before page 1 answers, because total > pageNumber is 1 > 1, which is false.
     */
    var total = 1
    /**
     * Set only in the search click listener as a copy of programList; the close listener and
     * closeSearchViewOnBack rebuild the list from it.
     */
    private lateinit var oldProgramList: ArrayList<SuggestedProgramWorkout>
    /**
     * While true, the scroll listener does no paging, so search results are never extended with
     * normal pages.
     */
    private var isSearchViewExpanded = false
    private var apiService: APIService?=null
    lateinit var mSearchView: SearchView
    /**
     * Set by getAllPrograms from stored user data; the search stream checks isInitialized and
     * yields nothing until a page request has set it.
     */
    lateinit var tokenId: String
    private val compositeDisposable = CompositeDisposable()

    override fun getViewModel(): ProgramListViewModel {
        // Builds a new view model with a weak reference to the context on each call and keeps it
        // for openProgramOverView.
        programListViewModel = ProgramListViewModel(WeakReference(getMContext()))
        return programListViewModel
    }

    override fun getBindingVariable(): Int {
        return 49
    }

    override fun getLayout(): Int {
        return R.layout.fragment_on_demand_program
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        apiService = getAPIService()

        // A paid program opens the activity's subscription screen unless the stored userConsumed
        // flag is set; any other item opens the overview. The click does nothing if getInstance
        // gives null or, for paid items, if the context is not an OnDemandActivity.
        onSuggestedProgramsAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(getMContext())?.let{
                        if (programList[position].isPaid && !it.userConsumed) {
                            (getMContext() as? OnDemandActivity)?.openSubscriptionScreen(position)
                        } else {
                            openProgramOverView(position)
                        }
                    }

                }
            }
        // An empty list makes setRecyclerview fetch page 1 with the progress bar shown.
        setRecyclerview(arrayListOf())

        // Both receivers registered here are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getMContext())
            .registerReceiver(startProgramReceiver, IntentFilter("ACTION_UPDATE"))

        LocalBroadcastManager.getInstance(getMContext())
            .registerReceiver(resetProgramReceiver, IntentFilter("ACTION_RESET"))

    }

    private val startProgramReceiver=object: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // The id defaults to 0 when the extra is missing, and only the first entry with a
            // matching programId is flagged. The flag changes in place with no adapter
            // notification, so a row shows it the next time it is bound.
            val programId = intent.getIntExtra("BUNDLE_PROGRAM_ID",0)
            val activeProgramIndex=programList.indexOfFirst { it.programId == programId }
            if(activeProgramIndex!=-1){
                programList[activeProgramIndex].isActiveProgram=true
            }
        }
    }

    /**
     * Clearing and passing an empty list makes setRecyclerview fetch page 1 again with the
     * progress bar shown, and pageNumber goes back to 1.
     */
    private val resetProgramReceiver=object: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            programList.clear()
            pageNumber = 1
            setRecyclerview(arrayListOf())
        }
    }

    fun openProgramOverView(position: Int) {
        // position indexes programList, which is the same list object the current adapter holds,
        // so it matches the tapped row.
        programListViewModel.openProgramOverView(programList[position], 2)
    }

    /* setup recyclerview */
    private fun setRecyclerview(arrayList: ArrayList<SuggestedProgramWorkout>) {
        // The argument is kept rather than copied, so the adapter and this fragment share one
        // list; later changes to programList plus notifyDataSetChanged are what update the rows.
        programList = arrayList
        programListAdapter = ProgramListAdapter(programList, onSuggestedProgramsAdapterItemClickListener)
        linearLayoutManager = LinearLayoutManager(getMContext())
        rv_programs.layoutManager = linearLayoutManager
        rv_programs.adapter = programListAdapter

        if (arrayList.isEmpty())
            getAllPrograms(1,true)
        rv_programs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isSearchViewExpanded) {
                    // itemCount includes a footer row if one is present.
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (!loading) {
                        // The check fires once the last fully visible position reaches the last
                        // item, so with 10 items and position 9 visible, 10 <= 10 starts the next
                        // page, but only while total (the server's page count) is above the
                        // current page.
                        if (totalItemCount <= (lastVisiblePosition + 1) && total > pageNumber) {
                            // Setting loading before the request keeps later scroll callbacks from
                            // starting a second fetch. It is cleared when the request ends,
                            // whether it succeeds or fails.
                            loading = true
                            val workout = SuggestedProgramWorkout()
                            workout.isFooter = true
                            // A footer row is added only when the list already has items, so the
                            // first page never shows a footer. The response handlers remove it
                            // again only if it is still the last entry.
                            if(programList.size>0) {
                                programList.add(workout)
                                programListAdapter.notifyDataSetChanged()
                                rv_programs.scrollToPosition(programList.size - 1)
                            }
                            // Advancing the page before the call lets stopPageLoad compare it with
                            // the failed page and roll it back.
                            pageNumber += 1
                            getAllPrograms(pageNumber,false)
                        }
                    }
                }
            }
        })
    }

    /* Get all programs */
    private fun getAllPrograms(
        pageNumber: Int,
        showProgress: Boolean
    ) {
        // Offline, the request is skipped and stopPageLoad removes any footer, rolls back the page
        // and clears loading; the progress bar is never shown on this path.
        if (!isInternetOn(getMContext())) {
            showSnackBar(getMContext(), getString(R.string.network_error))
            stopPageLoad(pageNumber)
        } else {
                FitcomPrefManager.getInstance(getMContext())?.userData?.let {
                    // The token is kept for the search stream and sent here as a Basic
                    // authorization header.
                    tokenId = it.tokenId
                    apiService?.let { apiService ->
                        if (showProgress) {
                            progressBar.visibility = View.VISIBLE
                        }
                        enableUITouch(getMContext())
                        // Adding the request to compositeDisposable ties it to onDestroy, which
                        // disposes it.
                        compositeDisposable.add(
                            apiService.getOnDemandPrograms(
                                "Basic ${it.tokenId}",
                                pageNumber
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    if (showProgress) {
                                        progressBar.visibility = View.GONE
                                    }
                                    enableUITouch(getMContext())
                                    if (it.status) {
                                        if (it.response != null) {
                                            view_error.visibility = View.GONE
                                            // For example, with total 3 and page 2 loaded, the
                                            // next scroll to the bottom asks for page 3; after
                                            // that, 3 > 3 stops paging.
                                            total = it.response!!.totalPageCount
                                            // The footer is removed before appending, so the new
                                            // items follow the last real item.
                                            if (programList.isNotEmpty() && programList[programList.size - 1].isFooter) {
                                                programList.removeAt(programList.size - 1)

                                            }
                                            loading = false
                                            programList.addAll(it.response!!.programsWorkouts)
                                            programListAdapter.notifyDataSetChanged()
                                            // The no-data view appears only when both the earlier
                                            // list and this page are empty.
                                            view_no_data.visibility = if (programList.isEmpty()) View.VISIBLE else View.GONE
                                        } else {
                                            // A true status with no response shows the server
                                            // message and rolls the page back.
                                            showSnackBar(getMContext(), it.message)
                                            stopPageLoad(pageNumber)
                                        }
                                    } else {
                                        // A false status rolls back silently with no message.
                                        stopPageLoad(pageNumber)
                                    }

                                }, {
                                    if (showProgress) {
                                        progressBar.visibility = View.GONE
                                    }
                                    // For example, a failed page 3 sets pageNumber back to 2, so
                                    // the next scroll to the bottom asks for page 3 again.
                                    stopPageLoad(pageNumber)
                                    view_error.visibility = View.VISIBLE
                                    enableUITouch(getMContext())
                                    showThrowableSnack(getMContext(), it)
                                })
                        )
                    }

                }

            }

    }

    private fun stopPageLoad(page: Int) {
        if (programList.isNotEmpty() && programList[programList.size - 1].isFooter) {
            programList.removeAt(programList.size - 1)
            programListAdapter.notifyDataSetChanged()
        }
        // Rolls back only pages above 1, and only while that page is still the current one. For
        // example, stopPageLoad(3) with pageNumber 3 sets it to 2; page 1 stays at 1.
        if (page > 1 && pageNumber == page) pageNumber = page - 1
        loading = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.search)
        mSearchView = item.actionView as SearchView
        mSearchView.setQueryHint(getString(R.string.search))
        mSearchView.setOnSearchClickListener {
            // Copying into a new list means clearing or replacing programList during search leaves
            // the saved entries intact.
            oldProgramList = ArrayList()
            oldProgramList.addAll(programList)
            isSearchViewExpanded = true
        }
        // Returning false leaves the default close handling to SearchView. If the saved list is
        // empty, setRecyclerview fetches page 1 again.
        mSearchView.setOnCloseListener {
            isSearchViewExpanded = false
            setRecyclerview(oldProgramList)
            false
        }
        compositeDisposable.add(
            /* Implementing the debounce operator to listen search stream */
            Observable.create(ObservableOnSubscribe<String> { subscriber ->
                mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let {
                            subscriber.onNext(it)
                            // Queries under 3 characters empty the list at once, without waiting
                            // for the debounce.
                            if (it.length < 3) {
                                programList.clear()
                                programListAdapter.notifyDataSetChanged()
                            }
                        }
                        return true
                    }

                })
            })
                .map { it.toLowerCase().trim() }
                .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { !it.isBlank() && it.length > 2 }
                .switchMap { query ->
                    val search = if (query.isNotEmpty() && ::tokenId.isInitialized) {
                        apiService?.searchOnDemandProgram(
                            "Basic $tokenId",
                            query
                        )?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.doOnError {
                                if (isInternetOn(getMContext()))
                                    showThrowableSnack(getMContext(), it)
                            }
                            ?.onErrorResumeNext(Observable.empty())
                    } else {
                        null
                    }
                    // With no token or no API service, the query yields no result.
                    search ?: Observable.empty()
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null && it.status) {
                        if (it.response != null) {
                            // Results replace programList and get a new adapter and layout
                            // manager; pageNumber and total are left unchanged.
                            programList.clear()
                            programList = it.response!!.programsWorkouts
                            rv_programs.layoutManager = LinearLayoutManager(getMContext())
                            programListAdapter = ProgramListAdapter(
                                programList,
                                onSuggestedProgramsAdapterItemClickListener
                            )
                            rv_programs.adapter = programListAdapter
                        }
                    }

                }, {
                    if (isInternetOn(getMContext()))
                        showThrowableSnack(getMContext(), it)
                })
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reads mSearchView, so it is only valid after onCreateOptionsMenu has run.
     */
    val searchViewIconified
        get() = mSearchView.isIconified

    /**
     * Collapses the action view and restores the saved list, like the close listener.
     */
    fun closeSearchViewOnBack() {
        mSearchView.onActionViewCollapsed()
        isSearchViewExpanded = false
        setRecyclerview(oldProgramList)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(getMContext()).unregisterReceiver(startProgramReceiver)
        LocalBroadcastManager.getInstance(getMContext()).unregisterReceiver(resetProgramReceiver)
        // Disposing stops any pending page request and the search stream; a disposed
        // CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose()
    }
}
