/*
 * Shows on-demand workouts in a RecyclerView, loading pages from the API as the user scrolls to
 * the end and swapping in search results while the search view is open. The scroll listener,
 * getAllWorkouts and resetPageLoading share the paging state pageNumber, total and loading, and a
 * footer item marks a page request in flight. Opening search snapshots the current list, and
 * closing it or pressing back restores that snapshot through setRecyclerview. Query text flows
 * through an RxJava chain into the search API, and every subscription sits in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.FragmentOnDemandWorkoutBinding
import com.tortavio.ui.activity.OnDemandActivity
import com.tortavio.ui.adapter.WorkoutListAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.WorkoutListViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_on_demand_workout.*
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class OnDemandWorkoutFragment : BaseFragment<FragmentOnDemandWorkoutBinding, WorkoutListViewModel>() {
    /**
     * Set from the stored user data when getAllWorkouts gets past its null checks; until then the
     * search chain emits nothing, because switchMap checks isInitialized.
     */
    lateinit var tokenId: String
    private var apiService: APIService? = null
    private val compositeDisposable = CompositeDisposable()
    private lateinit var workoutListViewModel: WorkoutListViewModel
    /**
     * Page last requested. It is raised before a page request and lowered again by
     * resetPageLoading when that request fails, so the next scroll asks for the same page.
     */
    private var pageNumber = 1
    private lateinit var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
    lateinit var workoutListAdapter: WorkoutListAdapter
    /**
     * The same list object the adapter holds, so in-place changes must be followed by
     * notifyDataSetChanged; search and setRecyclerview replace it along with the adapter.
     */
    lateinit var workoutList: ArrayList<SuggestedProgramWorkout>
    /**
     * Copy of the list taken when search opens, restored when search closes.
     */
    private lateinit var oldWorkoutList: ArrayList<SuggestedProgramWorkout>
    private lateinit var linearLayoutManager: LinearLayoutManager
    var loading = false
    /**
     * Starts at 1, so with pageNumber 1 the check total > pageNumber fails and no second page is
     * requested until a response reports more pages.
     */
    var total = 1//total page count
    lateinit var mSearchView: SearchView
    /**
     * While true, the scroll listener does no paging, so search results never get pages appended.
     */
    private var isSearchViewExpanded = false


    override fun getViewModel(): WorkoutListViewModel {
        // Kept in a field so openWorkoutOverView can reach the same instance.
        workoutListViewModel = WorkoutListViewModel(WeakReference(mContext))
        return workoutListViewModel
    }

    override fun getBindingVariable(): Int {
        return 18
    }

    override fun getLayout(): Int {
        return R.layout.fragment_on_demand_workout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs, which is where the search view and its query stream
        // are set up.
        setHasOptionsMenu(true)
        apiService = getAPIService()
        // A paid workout opens the subscription screen when userConsumed is false; otherwise it
        // opens the overview. If getInstance returns null, the click does nothing.
        onSuggestedWorkoutAdapterItemClickListener = object : OnAdapterItemClickListener {
            override fun onAdapterItemClickListener(position: Int) {
                FitcomPrefManager.getInstance(mContext)?.let {
                    if (workoutList[position].isPaid && !it.userConsumed) {
                        (mContext as? OnDemandActivity)?.openSubscriptionScreen(position)
                    } else {
                        openWorkoutOverView(position)
                    }
                }

            }
        }
        // The empty list makes setRecyclerview fetch page 1 with the progress bar.
        setRecyclerview(ArrayList())
    }

    /**
     * Builds a new layout manager and adapter around the given list and attaches a scroll listener
     * for paging. Only an empty list triggers a fetch, so restoring a search snapshot shows it
     * without a request.
     */
    private fun setRecyclerview(workouts: ArrayList<SuggestedProgramWorkout>) {
        workoutList = workouts
        workoutListAdapter = WorkoutListAdapter(
            workoutList, onSuggestedWorkoutAdapterItemClickListener
        )
        //set list type
        linearLayoutManager = LinearLayoutManager(mContext)
        rv_workouts.layoutManager = linearLayoutManager
        rv_workouts.adapter = workoutListAdapter
        if (workouts.isEmpty())
            getAllWorkouts(1, true)


        //handle pagination
        rv_workouts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isSearchViewExpanded) {
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisiblePosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // The loading flag stops repeated scroll events from firing the same page
                    // request more than once; it is cleared when a successful response
                    // arrives or when the page request cannot complete.
                    if (!loading) {
                        // Example: 20 items with the last completely visible at position 19 gives
                        // 20 <= 20; with total 3 and pageNumber 1, page 2 is requested.
                        if (totalItemCount <= lastVisiblePosition + 1 && total > pageNumber) {
                            loading = true
                            // A footer item marks the pending page. It is added and scrolled to
                            // only when the list already has items, and it is removed when the
                            // response arrives or in resetPageLoading.
                            val footer = SuggestedProgramWorkout()
                            footer.isFooter = true
                            if (workoutList.size > 0) {
                                workoutList.add(footer)
                                workoutListAdapter.notifyDataSetChanged()
                                rv_workouts.scrollToPosition(workoutList.size - 1)
                            }
                            // Raised before the call, so getAllWorkouts receives the new page
                            // number.
                            pageNumber++
                            getAllWorkouts(pageNumber, false)
                        }
                    }
                }
            }
        })
    }

    fun openWorkoutOverView(position: Int) {
        workoutListViewModel.openWorkoutOverView(workoutList[position], true)
    }

    /**
     * Undoes a pending page request: drops a trailing footer, steps pageNumber back and clears
     * loading. The early return keeps a failed first load, where loading is false, from lowering
     * pageNumber.
     */
    private fun resetPageLoading() {
        if (!loading) return
        if (workoutList.isNotEmpty() && workoutList[workoutList.size - 1].isFooter) {
            workoutList.removeAt(workoutList.size - 1)
            workoutListAdapter.notifyDataSetChanged()
        }
        pageNumber--
        loading = false
    }

    /**
     * Does nothing if the pref manager, the user data or apiService is null. The progress bar is
     * shown only for the first load; later pages rely on the footer.
     */
    private fun getAllWorkouts(pageNumber: Int, showProgress: Boolean) {
        // The request is not sent when offline; a pending page load is reset so scrolling can
        // request it again.
        if (!mContext.isInternetOn()) {
            mContext.showSnackBar(getString(R.string.network_error))
            resetPageLoading()
            return
        }
        FitcomPrefManager.getInstance(mContext)?.let {
            it.userData?.let { userData ->
                tokenId = userData.tokenId
                apiService?.let { apiService ->
                    if (showProgress)
                        progressBar.visibility = View.VISIBLE
                    mContext.enableUITouch()
                    // Added to compositeDisposable so onDestroy cancels it. The request runs on
                    // the io scheduler and the result is handled on the main thread.
                    compositeDisposable.add(
                        apiService.getOnDemandWorkout("Basic " + userData.tokenId, pageNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    if (showProgress)
                                        progressBar.visibility = View.GONE
                                    mContext.enableUITouch()
                                    // A true status with no response body only shows the message;
                                    // a false status rolls back the page request.
                                    if (response.status) {
                                        response.response?.let {
                                            // Updated on each successful page, so paging stops
                                            // once pageNumber reaches it.
                                            total = it.totalPageCount
                                            // The footer is dropped before the new items are
                                            // appended, so it never stays in the middle of the
                                            // list.
                                            if (!workoutList.isNullOrEmpty() && workoutList[workoutList.size - 1].isFooter)
                                                workoutList.removeAt(workoutList.size - 1)
                                            loading = false
                                            workoutList.addAll(
                                                it.programsWorkouts
                                            )
                                            workoutListAdapter.notifyDataSetChanged()
                                            // The no-data view appears only when the list is still
                                            // empty after a successful response.
                                            if (workoutList.isEmpty())
                                                view_no_data.visibility = View.VISIBLE
                                        } ?: mContext.showSnackBar(
                                            response.message
                                        )
                                    } else resetPageLoading()
                                },
                                {
                                    if (showProgress)
                                        progressBar.visibility = View.GONE
                                    // On a failed request the error view is shown, and
                                    // resetPageLoading lets a later scroll retry the page.
                                    view_error.visibility = View.VISIBLE
                                    mContext.enableUITouch()
                                    resetPageLoading()
                                    mContext.showThrowableSnack(it)
                                })
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //inflating menu
        inflater.inflate(R.menu.search_menu, menu)

        //getting search view of our item.
        val searchItem: MenuItem = menu.findItem(R.id.search)
        mSearchView = searchItem.actionView as SearchView
        mSearchView.queryHint = getString(R.string.search)
        // Copies the items into a new list, so clearing workoutList during search leaves the
        // snapshot intact.
        mSearchView.setOnSearchClickListener {
            oldWorkoutList = ArrayList<SuggestedProgramWorkout>()
            oldWorkoutList.addAll(workoutList)
            isSearchViewExpanded = true
        }
        // Returning false lets SearchView carry out its default close handling as well.
        mSearchView.setOnCloseListener {
            isSearchViewExpanded = false
            setRecyclerview(oldWorkoutList)
            false
        }
        // Wraps the query listener in an Observable: each text change is emitted, then lowercased,
        // trimmed, debounced for 300 ms, de-duplicated and filtered to more than 2 characters.
        compositeDisposable.add(Observable.create<String> { subscriber: ObservableEmitter<String> ->
            mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        subscriber.onNext(it)
                        // Queries under 3 characters clear the list at once, because the filter
                        // below drops them and no search result will replace it. For example, "ab"
                        // empties the list and sends no request.
                        if (newText.length < 3) {
                            workoutList.clear()
                            workoutListAdapter.notifyDataSetChanged()
                        }
                    }
                    return true
                }
            })
        }.map<String> { obj: String -> obj.toLowerCase().trim() }
            .debounce(
                300,
                TimeUnit.MILLISECONDS
            )
            .distinctUntilChanged()
            .filter { text: String -> !text.isBlank() && text.length > 2 }
            .switchMap { query: String ->
                if (query.isEmpty() || !::tokenId.isInitialized)
                    Observable.empty()
                else
                    apiService?.searchOnDemandWorkout(
                        "Basic " + tokenId,
                        query
                    )?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnError { if (mContext.isInternetOn()) mContext.showThrowableSnack(it) }
                        ?.onErrorResumeNext(Observable.empty())
                        ?: Observable.empty()
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Search results replace the list and adapter instead of being appended;
                    // paging stays off while the search view is expanded.
                    if (it != null && it.status && it.response != null) {
                        workoutList.clear()
                        workoutList = it.response!!.programsWorkouts
                        rv_workouts.layoutManager = LinearLayoutManager(mContext)
                        workoutListAdapter = WorkoutListAdapter(
                            workoutList,
                            onSuggestedWorkoutAdapterItemClickListener
                        )
                        rv_workouts.adapter = workoutListAdapter
                    }
                },
                {
                    // Errors reaching the outer subscriber are shown only when the device is
                    // online.
                    if (mContext.isInternetOn()) {
                        mContext.showThrowableSnack(it)
                    }
                }
            ))

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reports true before the menu has created the search view.
     */
    val searchViewIconified
        get() = if (::mSearchView.isInitialized) mSearchView.isIconified else true

    /**
     * Must run only after onCreateOptionsMenu and after search was opened, because both
     * mSearchView and oldWorkoutList are lateinit.
     */
    fun closeSearchViewOnBack() {
        mSearchView.onActionViewCollapsed()
        isSearchViewExpanded = false
        setRecyclerview(oldWorkoutList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels any pending page request and ends the search query stream.
        compositeDisposable.dispose()
    }
}
