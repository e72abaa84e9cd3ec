/*
 * Lists exercises from the server page by page, with a search box and a filter dialog narrowing
 * the same query. getAllExercise is the one loader: the first load, each page fetched on scroll
 * and every reload after a search or filter change go through it. Its results are appended to
 * exerciseList, which the adapter shows directly. The scroll listener, the loader and endPageLoad
 * share pageNumber, total and loading, and a footer row at the end of the list marks a page in
 * flight. reloadExercises resets that state and cancels the previous page request before starting
 * again from page 1.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.ExerciseLibraryResponseModel
import com.tortavio.data.api.model.FilterRequestModel
import com.tortavio.data.api.model.FilterResponseModel
import com.tortavio.data.api.model.WorkoutListRequestModel
import com.tortavio.databinding.ActivityExerciseListBinding
import com.tortavio.ui.adapter.ExerciseLibraryListAdapter
import com.tortavio.ui.fragment.FilterDialogFragment
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnFilterApplyInterface
import com.tortavio.ui.viewmodel.ExerciseListViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.clickWithDebounce
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_exercise_list.*

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ExerciseLibraryActivity : BaseActivity<ActivityExerciseListBinding, ExerciseListViewModel>(),
    OnFilterApplyInterface {

    /**
     * Set in onPostCreate before the first load; while it is null, getAllExercise and getFilters
     * return without sending a request.
     */
    private var apiService: APIService? = null
    private var tokenId = ""
    /**
     * Held lowercased and trimmed; the search pipeline compares new text against it, so an
     * unchanged query does not reload.
     */
    private var searchText = ""
    private var pageNumber = 1
    /**
     * True from the moment a next page is requested until its result or failure arrives, so the
     * scroll listener cannot fire the same request twice.
     */
    internal var loading: Boolean = false
    /**
     * Page count reported by the server; starting at 1 keeps the scroll listener idle until the
     * first response sets the real count.
     */
    internal var total = 1

    private val exerciseList = ArrayList<ExerciseLibraryResponseModel>()
    /**
     * Filter options fetched once by getFilters and handed to the filter dialog; null until that
     * call succeeds.
     */
    private var exerciseFilterList: ArrayList<FilterResponseModel>? = null
    /**
     * The filters last applied; sent with every page request, and null when none were chosen.
     */
    private var selectedFilterList: ArrayList<FilterRequestModel>? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * The latest page request, kept so reloadExercises can remove it from compositeDisposable,
     * which also disposes it, so a late result cannot land in the cleared list.
     */
    private var pageRequest: Disposable? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var exerciseLibraryListAdapter: ExerciseLibraryListAdapter
    private lateinit var exerciseListViewModel: ExerciseListViewModel

    override fun getBindingVariable(): Int {
        return 17
    }

    override fun getLayout(): Int {
        return R.layout.activity_exercise_list
    }

    override fun getViewModel(): ExerciseListViewModel {
        exerciseListViewModel = ExerciseListViewModel(WeakReference(this))
        return exerciseListViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        apiService = getAPIService()
        setToolbar(toolbar, tv_toolbar_title, intent.getStringExtra("BUNDLE_TITLE"), true)
        FitcomPrefManager.getInstance(this)?.userData?.let {
            tokenId = it.tokenId
        }

        exerciseLibraryListAdapter =
            ExerciseLibraryListAdapter(exerciseList, object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    // The position indexes exerciseList itself, the same list instance the adapter
                    // was built on.
                    exerciseListViewModel.openExerciseOverView(exerciseList[position])
                }
            })
        linearLayoutManager = LinearLayoutManager(this)
        rv_exercise.layoutManager = linearLayoutManager
        rv_exercise.adapter = exerciseLibraryListAdapter
        rv_exercise.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // As in the workout list: the next page is fetched once the last row is fully
                // visible, no request is in flight and pages remain; a footer row shows meanwhile.
                if (exerciseList.isNotEmpty() && !loading && total > pageNumber &&
                    linearLayoutManager.itemCount <= linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                ) {
                    // Example: with 20 rows and index 19 fully visible, 20 <= 19 + 1 holds, and
                    // total 3 against pageNumber 1 lets page 2 be requested; loading is set first
                    // so later scroll events are ignored.
                    loading = true
                    exerciseList.add(ExerciseLibraryResponseModel(isFooter = true))
                    exerciseLibraryListAdapter.notifyDataSetChanged()
                    rv_exercise.scrollToPosition(exerciseList.size - 1)
                    // pageNumber moves forward before the call; endPageLoad moves it back if that
                    // page fails, so the next scroll asks for the same page again.
                    pageNumber++
                    getAllExercise(pageNumber, false)
                }
            }
        })

        // The first page shows the full-screen progress bar instead of a footer row; the filter
        // options load alongside it.
        getAllExercise(1, true)
        getFilters()

        fab_filter.clickWithDebounce {
            // The dialog gets the fetched options and the current selection under these keys; when
            // onFilterApply is called it stores the given list and reloads from page 1.
            val fragment = FilterDialogFragment(this)
            val bundle = Bundle()
            bundle.putParcelableArrayList("BUNDLE_FILTER_LIST", exerciseFilterList)
            bundle.putParcelableArrayList("BUNDLE_SELECTED_FILTER_LIST", selectedFilterList)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "")
        }
    }

    private fun getFilters() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        // A filter response with status false is dropped without any message.
        apiService?.let {
            compositeDisposable.add(
                it.getFilters("Basic $tokenId", Constants.FILTER_EXERCISE_LIBRARY)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status) {
                            if (it.response != null) {
                                exerciseFilterList = it.response
                            } else showSnackBar(this, it.message)
                        }
                    }, {
                        showThrowableSnack(this, it)
                    })
            )
        }
    }

    override fun onFilterApply(filterRequestList: ArrayList<FilterRequestModel>?) {
        selectedFilterList = filterRequestList
        reloadExercises()
    }

    // A new search or filter starts again from page 1 with an empty list.
    private fun reloadExercises() {
        // Removing from a CompositeDisposable also disposes the request, so an older page cannot
        // be appended after the clear below.
        pageRequest?.let { compositeDisposable.remove(it) }
        loading = false
        pageNumber = 1
        // Reset to 1 so no page is fetched on scroll before the new first response reports its
        // count.
        total = 1
        exerciseList.clear()
        exerciseLibraryListAdapter.notifyDataSetChanged()
        getAllExercise(pageNumber, true)
    }

    private fun endPageLoad(nextPage: Boolean) {
        // Only a trailing footer row is removed; on a first-page load there is none and the list
        // is left untouched.
        if (exerciseList.isNotEmpty() && exerciseList[exerciseList.size - 1].isFooter) {
            exerciseList.removeAt(exerciseList.size - 1)
            exerciseLibraryListAdapter.notifyDataSetChanged()
        }
        // Undoes the scroll listener's increment, so a failed page 3 leaves pageNumber at 2 and
        // the next scroll retries page 3.
        if (nextPage) pageNumber--
        loading = false
    }

    /**
     * showProgress is true only for a first page, so the !showProgress handed to endPageLoad says
     * whether a page number must be rolled back.
     */
    private fun getAllExercise(pageNumber: Int, showProgress: Boolean) {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            endPageLoad(!showProgress)
            return
        }
        apiService?.let {
            if (showProgress)
                progressBar.visibility = View.VISIBLE
            compositeDisposable.add(
                it.getAllExercise(
                    "Basic $tokenId",
                    WorkoutListRequestModel(searchText, selectedFilterList, pageNumber)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (showProgress)
                            progressBar.visibility = View.GONE
                        if (it.status) {
                            if (it.response != null) {
                                // Stored before appending, so the scroll listener's total >
                                // pageNumber check already sees the new count.
                                total = it.response!!.totalPageCount
                                // The footer row comes out before the next page is appended.
                                if (exerciseList.isNotEmpty() && exerciseList[exerciseList.size - 1].isFooter) {
                                    exerciseList.removeAt(exerciseList.size - 1)
                                }
                                loading = false
                                exerciseList.addAll(it.response!!.exercises)
                                exerciseLibraryListAdapter.notifyDataSetChanged()
                                // A successful load hides any error view left by an earlier
                                // failure; the no-data view appears only if the whole list is
                                // still empty after appending.
                                view_error.visibility = View.GONE
                                view_no_data.visibility =
                                    if (exerciseList.isEmpty()) View.VISIBLE else View.GONE
                            } else showSnackBar(this, it.message)
                        } else endPageLoad(!showProgress)
                    }, {
                        if (showProgress)
                            progressBar.visibility = View.GONE
                        // The error view is shown whether the failing request was a first page or
                        // a later one.
                        view_error.visibility = View.VISIBLE
                        showThrowableSnack(this, it)
                        endPageLoad(!showProgress)
                    }).also { request -> pageRequest = request }
            )
        }
    }

    //SearchView
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        // The server is searched from 3 characters on, as in the other lists; clearing or closing
        // the search lists every exercise again.
        compositeDisposable.add(
            Observable.create<String> { subscriber ->
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false leaves submit handling to the SearchView; the typed text
                    // already reaches the stream through onQueryTextChange.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Every keystroke is emitted; the operators below decide which ones reach
                        // the server.
                        newText?.let { subscriber.onNext(it) }
                        return true
                    }
                })
            }
                .map { text -> text.toLowerCase().trim() }
                .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .filter { text -> text.isEmpty() || text.length > 2 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    if (text != searchText) {
                        // debounce emits off the main thread, hence the observeOn before the list
                        // is touched. Example: "Squat " becomes "squat", and if that equals
                        // searchText nothing reloads; "sq" never passes the filter.
                        searchText = text
                        reloadExercises()
                    }
                }
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the search stream and any filter or page request still running, so no callback
        // touches views after destruction.
        compositeDisposable.dispose()
    }
}
