/*
 * Shows the signed-in user's team members in a paged list. Each page is fetched through APIService
 * and appended to teamList, which MyTeamAdapter renders. onPostCreate fills the view model's name
 * and image from stored user data, then builds the list, which triggers the first page load. A
 * scroll listener requests later pages while total exceeds pageNumber, and the loading flag keeps
 * those requests from overlapping. A search action debounces typed text into a filtered request
 * whose results replace the list, and closing the search restores a copy taken when it opened.
 * Every request and the search stream are held in compositeDisposable until onDestroy.
 */
package com.tortavio.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.FollowerFollwingUserVMModel
import com.tortavio.data.api.model.MyTeamRequestModel
import com.tortavio.databinding.ActivityMyTeamBinding
import com.tortavio.ui.adapter.MyTeamAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.MyTeamViewModel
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

import kotlinx.android.synthetic.main.activity_my_team.*

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class MyTeamActivity : BaseActivity<ActivityMyTeamBinding, MyTeamViewModel>(), OnAdapterItemClickListener {

    /**
     * Snapshot of teamList taken when the search view opens; it is restored when search is closed
     * by the close button or by back.
     */
    private lateinit var oldteamList: ArrayList<FollowerFollwingUserVMModel>
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var teamList: ArrayList<FollowerFollwingUserVMModel>
    lateinit var teamAdapter: MyTeamAdapter

    /**
     * True from the moment a scroll-triggered page request starts until its success handler or
     * resetPaging clears it, so further scrolling cannot start a second request meanwhile.
     */
    var loading = false
    /**
     * Page count reported by the last successful response. It starts at 1, so with pageNumber also
     * 1 no scroll paging happens until a response reports more pages.
     */
    var total = 1
    /**
     * Last page requested by scrolling. It is advanced before each request and moved back by
     * resetPaging when that request fails.
     */
    private var pageNumber: Int = 1
    lateinit var mSearchView: SearchView
    /**
     * While true the scroll listener does nothing, so search results are never extended with
     * unfiltered pages.
     */
    private var isSearchViewExpanded = false

    private val compositeDisposable = CompositeDisposable()
    var apiService: APIService? = null

    private lateinit var myTeamViewModel: MyTeamViewModel

    override fun getViewModel(): MyTeamViewModel {
        // Each call builds a new MyTeamViewModel and overwrites myTeamViewModel, so the lateinit
        // field only holds a value after the base class has called getViewModel(); every later
        // use goes through that field.
        myTeamViewModel = MyTeamViewModel(WeakReference(this))
        return myTeamViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tv_toolbar_title), getString(R.string.my_team), true)

        // Must be set before setRecyclerview below, because getMyTeamMembers sends no request
        // while apiService is null.
        apiService = getAPIService()

        val fitcomPrefManager = FitcomPrefManager.getInstance(this)

        if (fitcomPrefManager != null) {
            // Without stored user data the login screen is started, but execution continues; the
            // safe calls below then store nulls in the view model.
            if (fitcomPrefManager.userData == null) {
                redirectUserToLoginScreen()
            }
            myTeamViewModel.firstText.set(fitcomPrefManager.userData?.userDetail?.firstName)
            myTeamViewModel.lastText.set(fitcomPrefManager.userData?.userDetail?.lastName)
            myTeamViewModel.imageURL.set(fitcomPrefManager.userData?.userDetail?.profileImageUrl)
        }

        // An empty list makes setRecyclerview load page 1 with the progress bar shown.
        setRecyclerview(ArrayList())
    }

    private fun redirectUserToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes login the root of a fresh task and removes this
        // activity's task, so back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_team
    }

    override fun onAdapterItemClickListener(position: Int) {
        // The position indexes teamList, the same list object the adapter displays.
        myTeamViewModel.openUserProfile(teamList[position])
    }

    private fun setRecyclerview(arrayList: ArrayList<FollowerFollwingUserVMModel>) {
        // The passed list itself becomes teamList, and a new adapter and layout manager are built
        // around it.
        this.teamList = arrayList
        teamAdapter = MyTeamAdapter(teamList, this)
        linearLayoutManager = LinearLayoutManager(this)
        rv_my_team.layoutManager = linearLayoutManager
        rv_my_team.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_my_team.adapter = teamAdapter
        // Only an empty list fetches page 1; a restored non-empty snapshot is shown as it is.
        if (arrayList.isEmpty()) {
            getMyTeamMembers(1, true)
        }
        rv_my_team.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isSearchViewExpanded) {
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Fires when the last item is fully visible. Example: 20 items with position
                    // 19 fully visible gives 20 <= 20; with total 3 and pageNumber 1, page 2 is
                    // requested.
                    if (!loading && totalItemCount <= lastVisiblePosition + 1 && total > pageNumber) {
                        loading = true
                        // A footer model is appended so the adapter can show a loading row; the
                        // response handler or resetPaging removes it again. It is added only when
                        // the list already has items.
                        val model = FollowerFollwingUserVMModel()
                        model.isFooter = true
                        if (teamList.size > 0) {
                            teamList.add(model)
                            teamAdapter.notifyDataSetChanged()
                            rv_my_team.scrollToPosition(teamList.size - 1)
                        }
                        pageNumber += 1
                        getMyTeamMembers(pageNumber, false)
                    }
                }
            }
        })
    }

    /**
     * Undoes a failed page request. It drops a trailing footer and clears loading. For scroll
     * requests it sets pageNumber to pageIndex - 1, so a failed page 3 leaves pageNumber at 2 and
     * the next scroll asks for page 3 again.
     */
    private fun resetPaging(pageIndex: Int, isProgress: Boolean) {
        if (!teamList.isEmpty() && teamList[teamList.size - 1].isFooter) {
            teamList.removeAt(teamList.size - 1)
            teamAdapter.notifyDataSetChanged()
        }
        if (!isProgress) pageNumber = pageIndex - 1
        loading = false
    }

    private fun getMyTeamMembers(pageIndex: Int, isProgress: Boolean) {
        // When offline, no request is made; the state is reset so a later scroll can retry.
        if (!this.isInternetOn) {
            showSnackBar(message = getString(R.string.network_error))
            resetPaging(pageIndex, isProgress)
            return
        }
        val fitcomPrefManager = FitcomPrefManager.getInstance(this)

        if (fitcomPrefManager != null) {
            val userData = fitcomPrefManager.userData
            if (userData != null && apiService != null) {

                // The progress bar is used only for the first load; scroll loads show the footer
                // row instead.
                if (isProgress) progressBar.visibility = View.VISIBLE
                enableUITouch()

                // The token is sent as a Basic authorization header. A null query asks for the
                // unfiltered list. The call runs on the io scheduler and results arrive on the
                // main thread, so handlers may touch views.
                compositeDisposable.add(apiService!!.getTeamUserMembers("Basic " + userData.tokenId,
                        MyTeamRequestModel(userData.userId, userData.userType), pageIndex, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ apiResponse ->
                            if (isProgress) progressBar.visibility = View.GONE
                            enableUITouch()

                            if (apiResponse.status) {
                                if (apiResponse.response != null) {
                                    // Refreshed on every successful page so scroll paging stops at
                                    // the server's last page.
                                    total = apiResponse.response!!.totalPageCount
                                    //Remove footer
                                    if (!teamList.isEmpty() && teamList[teamList.size - 1].isFooter) {
                                        teamList.removeAt(teamList.size - 1)
                                    }

                                    // loading is cleared here on success; after an error or a
                                    // status of false resetPaging clears it so scrolling can retry.
                                    loading = false
                                    // The new page is appended after the footer has been removed,
                                    // so the footer never ends up between pages.
                                    teamList.addAll(apiResponse.response!!.followerFollwingUserVMs)
                                    teamAdapter.notifyDataSetChanged()
                                    // The empty-state view is shown when the server reports zero
                                    // members; nothing here hides it again.
                                    if (apiResponse?.response?.totalCount == 0) {
                                        view_no_data.visibility = View.VISIBLE
                                    }

                                } else {
                                    // A successful status with no response body counts as a
                                    // failure, and the server message is shown.
                                    resetPaging(pageIndex, isProgress)
                                    showSnackBar(message = apiResponse.message)
                                }
                            } else {
                                resetPaging(pageIndex, isProgress)
                            }
                        }, { throwable ->
                            if (isProgress) progressBar.visibility = View.GONE
                            resetPaging(pageIndex, isProgress)
                            // Any thrown error, such as a network or parsing failure, shows the
                            // error view as well as a snackbar.
                            view_error.visibility = View.VISIBLE
                            enableUITouch()
                            showThrowableSnack(throwable)
                        })
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu!!.findItem(R.id.search)
        mSearchView = searchItem.actionView as SearchView

        mSearchView.queryHint = getString(R.string.search_by_client_name)

        // A copy is taken rather than the reference, so clearing teamList during search leaves the
        // snapshot intact.
        mSearchView.setOnSearchClickListener {
            oldteamList = ArrayList()
            oldteamList.addAll(teamList)
            isSearchViewExpanded = true
        }

        mSearchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                isSearchViewExpanded = false
                // Rebuilds the list from the snapshot; an empty snapshot triggers a fresh page-1
                // load. Returning false lets SearchView carry out its default collapse.
                setRecyclerview(oldteamList)
                return false
            }
        })

        val fitcomPrefManager = FitcomPrefManager.getInstance(this)

        if (fitcomPrefManager != null) {
            val userData = fitcomPrefManager.userData
            if (userData != null) {

                compositeDisposable.add(Observable.create(ObservableOnSubscribe<String> { subscriber ->
                    mSearchView.setOnQueryTextListener(object :
                            SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            if (newText != null) {
                                // Every text change is emitted; text under 3 characters also
                                // clears the list at once, so stale results disappear.
                                subscriber.onNext(newText)
                                if (newText.length < 3) {
                                    teamList.clear()
                                    teamAdapter.notifyDataSetChanged()
                                }
                            }
                            return true
                        }

                    })
                })
                        .map { s -> s.toLowerCase().trim() }
                        .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .filter { s -> s.isNotBlank() && s.length > 2 }
                        .switchMap { s ->
                            if (s.isNotEmpty()) {
                                // Each query is sent as page 0 with the text. Example: typing "Ann
                                // " yields "ann" after the debounce; text with fewer than 3
                                // characters after trimming is filtered out, and a repeat of the
                                // same text is dropped. switchMap drops an older in-flight search
                                // when newer text arrives. An error shows a snackbar only when
                                // online, then becomes an empty result so the stream keeps
                                // running.
                                apiService?.getTeamUserMembers("Basic " + userData.tokenId,
                                        MyTeamRequestModel(userData!!.userId, userData!!.userType), 0, s)?.subscribeOn(Schedulers.io())
                                        ?.observeOn(AndroidSchedulers.mainThread())
                                        ?.doOnError { throwable ->
                                            if (isInternetOn)
                                                showThrowableSnack(throwable)
                                        }
                                        ?.onErrorResumeNext(Observable.empty())
                            } else {
                                null
                            }
                        }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ apiResponse ->
                            if (apiResponse != null && apiResponse.status) {
                                if (apiResponse.response != null) {
                                    // Search results replace the list contents, and a fresh
                                    // adapter and layout manager are attached.
                                    teamList.clear()
                                    teamList.addAll(apiResponse.response!!.followerFollwingUserVMs)
                                    rv_my_team.layoutManager = LinearLayoutManager(this)
                                    teamAdapter = MyTeamAdapter(teamList, this)
                                    rv_my_team.adapter = teamAdapter
                                }
                            }
                        }, { throwable ->
                            if (isInternetOn)
                                showThrowableSnack(throwable)
                        })
                )
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending page requests and ends the search stream so no handler touches views
        // after destruction.
        compositeDisposable.dispose()
    }

    override fun onBackPressed() {
        // If search is open, back collapses it and restores the snapshot instead of leaving the
        // screen.
        if (!mSearchView.isIconified) {
            mSearchView.onActionViewCollapsed()
            isSearchViewExpanded = false
            setRecyclerview(oldteamList)

        } else {
            super.onBackPressed()
        }
    }
}
