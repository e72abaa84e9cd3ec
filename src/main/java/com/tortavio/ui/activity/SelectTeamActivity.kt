/*
 * Shows a paged list of teams and hands the user's choice back to the caller through setResult.
 * onPostCreate reads any already selected team from the intent, then setRecyclerview builds the
 * adapter over teamList and loads page 1. A scroll listener asks for further pages while total is
 * greater than pageNumber. getAllTeams and stopLoading share teamList, the loading flag and a
 * trailing footer Team that marks a page still loading. Picking a team, opening search or pressing
 * back all finish the activity.
 */
package com.tortavio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.Team
import com.tortavio.databinding.ActivitySelectTeamBinding
import com.tortavio.ui.adapter.TeamAdapter
import com.tortavio.ui.interfaces.TeamSelectInterface
import com.tortavio.ui.viewmodel.SelectTeamViewModel
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_select_team.*

/**
 * This activity class is used to set and show TeamList
 */

class SelectTeamActivity : BaseActivity<ActivitySelectTeamBinding, SelectTeamViewModel>(), TeamSelectInterface {

    // The one list the adapter was built with. Rows are appended in place and the last element may
    // be a footer, so code checks isFooter before removing it.
    private lateinit var teamList: ArrayList<Team>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var teamAdapter: TeamAdapter
    private var apiService: APIService? = null
    // pageNumber is the last page requested. total is totalPageCount from the last response and
    // starts at 1, so no second page is asked for before the first reply; with total 3, scrolling
    // requests pages 2 and 3 and then stops because 3 > 3 is false.
    private var pageNumber = 1
    private var total = 1
    // Keeps repeated onScrolled calls from starting overlapping page requests.
    private var loading = false
    // The request in flight, disposed before each new request so only the newest result reaches
    // the handlers.
    private var disposable: Disposable? = null
    // The team passed in as BUNDLE_TEAM, or null if none was passed.
    var selectedTeam: Team? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.tv_toolbar_title), getString(R.string.title_select_team), true)
        apiService = getAPIService()
        if (intent.getParcelableExtra<Team>("BUNDLE_TEAM") != null)
            selectedTeam = intent.getParcelableExtra("BUNDLE_TEAM")
        // Runs after selectedTeam is read because the adapter is given its teamId.
        setRecyclerview()
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_team
    }

    override fun getViewModel(): SelectTeamViewModel {
        return SelectTeamViewModel()
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    private fun setRecyclerview() {
        teamList = ArrayList()
        teamAdapter = TeamAdapter(teamList, this, selectedTeam?.teamId)
        linearLayoutManager = LinearLayoutManager(this)
        rv_teams.layoutManager = linearLayoutManager
        rv_teams.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_teams.adapter = teamAdapter
        // The first page shows the full-screen progress bar; later pages use the footer row
        // instead.
        getAllTeams(1, true)

        rv_teams.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val size = linearLayoutManager.itemCount
                val position = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // The list end is reached when the last item is fully visible; with 20 items and
                // last visible index 19, 20 <= 20 holds.
                if (!loading && size <= position + 1 && total > pageNumber) {
                    //End of list
                    loading = true
                    val footerUpdate = Team()
                    footerUpdate.isFooter = true
                    // The footer is added only to a non-empty list, so an empty list never shows a
                    // lone footer.
                    if (teamList.size > 0) {
                        teamList.add(footerUpdate)
                        teamAdapter.notifyDataSetChanged()
                        rv_teams.scrollToPosition(teamList.size - 1)
                    }
                    pageNumber++
                    getAllTeams(pageNumber, false)
                }
            }
        })
    }

    private fun getAllTeams(pageNumber: Int, showProgress: Boolean) {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            stopLoading()
            return
        }
        // Disposing here drops any earlier response that has not arrived yet.
        disposable?.dispose()
        apiService?.let { service ->
            if (showProgress) {
                progressBar.visibility = View.VISIBLE
            }
            enableUITouch(this)
            disposable = service.getAllTeams(pageNumber, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ teamResponseModel ->
                    if (showProgress) {
                        progressBar.visibility = View.GONE
                    }
                    enableUITouch(this)
                    // A null response model or a status other than true shows the message and
                    // clears loading so paging can continue.
                    if (teamResponseModel != null && teamResponseModel.status == true) {
                        if (teamResponseModel.response != null) {
                            // total is refreshed from every successful response, so the scroll
                            // check uses the latest page count.
                            total = teamResponseModel.response!!.totalPageCount
                            // The footer is removed before appending, so new teams follow the last
                            // real row.
                            if (teamList.isNotEmpty() && teamList[teamList.size - 1].isFooter) {
                                teamList.removeAt(teamList.size - 1)
                            }
                            // Loading is cleared after a successful page, and also after a
                            // failed one so scrolling can load more pages.
                            loading = false
                            teamList.addAll(teamResponseModel.response!!.teams)
                            teamAdapter.notifyDataSetChanged()
                            // An overall count of zero shows the empty-state view.
                            if (teamResponseModel.response?.totalCount == 0) {
                                view_no_data.visibility = View.VISIBLE
                            }
                        } else {
                            showSnackBar(this, teamResponseModel.message)
                        }
                    } else {
                        stopLoading()
                        teamResponseModel?.let { showSnackBar(this, it.message) }
                    }
                }, { throwable ->
                    if (showProgress) {
                        progressBar.visibility = View.GONE
                    }
                    enableUITouch(this)
                    // On an error, the footer is removed and loading is cleared so a later scroll
                    // can ask again.
                    stopLoading()
                    showThrowableSnack(this, throwable)
                })
        }
    }

    private fun stopLoading() {
        // On an empty list or one without a trailing footer, only loading is reset.
        if (teamList.isNotEmpty() && teamList[teamList.size - 1].isFooter) {
            teamList.removeAt(teamList.size - 1)
            teamAdapter.notifyDataSetChanged()
        }
        loading = false
    }

    override fun onTeamSelect(position: Int) {
        val intent = Intent()
        // Tapping the team that is already selected returns BUNDLE_TEAM_ID 0 and no Team. Any
        // other tap returns both the id and the Team.
        if (selectedTeam != null && selectedTeam!!.teamId == teamList[position].teamId) {
            //Team is already selected
            intent.putExtra("BUNDLE_TEAM_ID", 0)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            intent.putExtra("BUNDLE_TEAM_ID", teamList[position].teamId)
            intent.putExtra("BUNDLE_TEAM", teamList[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.team_search_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item != null) {
            when (item.itemId) {
                R.id.search -> {
                    val intent = Intent(this, SearchTeamActivity::class.java)
                    intent.putExtra("BUNDLE_TEAM", selectedTeam)
                    // FLAG_ACTIVITY_FORWARD_RESULT passes the result set by SearchTeamActivity to
                    // this activity's caller. finish() removes this screen so search replaces it.
                    intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    startActivity(intent)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back returns RESULT_OK with the selected team's id, or 0 when none was passed in.
        val intent = Intent()
        if (selectedTeam != null)
            intent.putExtra("BUNDLE_TEAM_ID", selectedTeam?.teamId)
        else
            intent.putExtra("BUNDLE_TEAM_ID", 0)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }
}
