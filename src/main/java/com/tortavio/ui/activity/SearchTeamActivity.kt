/*
 * Searches teams by name and returns the chosen team to the caller as an activity result. Text
 * typed in the toolbar feeds an RxJava stream that normalises, debounces and filters the query
 * before calling searchTeam. Each successful response replaces the contents of teamList, which is
 * the same list the adapter displays. Choosing the team that is already selected returns id 0.
 * Choosing another team returns its id and the Team itself, and back returns the current id or 0.
 * The subscription lives until onDestroy disposes it.
 */
package com.tortavio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.Team
import com.tortavio.databinding.ActivitySearchTeamBinding
import com.tortavio.ui.adapter.TeamAdapter
import com.tortavio.ui.interfaces.TeamSelectInterface
import com.tortavio.ui.viewmodel.SelectTeamViewModel
import com.tortavio.util.Constants
import com.tortavio.util.extensions.hideKeyboard
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showThrowableSnack
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search_team.*
import java.util.concurrent.TimeUnit

class SearchTeamActivity : BaseActivity<ActivitySearchTeamBinding, SelectTeamViewModel>(),
    TeamSelectInterface {

    private var apiService: APIService? = null
    private lateinit var teamAdapter: TeamAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var disposable: Disposable? = null
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place and never
     * reassigned.
     */
    private lateinit var teamList: ArrayList<Team>
    /**
     * The team passed in as "BUNDLE_TEAM", or null when none was sent.
     */
    private var selectedTeam: Team? = null

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayout(): Int {
        return R.layout.activity_search_team
    }


    override fun getViewModel(): SelectTeamViewModel {
        return SelectTeamViewModel()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // setRecyclerview must run before the stream is built, because the text watcher touches
        // the lateinit teamList and teamAdapter.
        setToolbarSearch()
        apiService = getAPIService()
        selectedTeam = intent.getParcelableExtra("BUNDLE_TEAM")

        setRecyclerview()

        // The watcher is attached when the stream is subscribed. Text is lowercased and trimmed,
        // so " Abc " becomes "abc". It is debounced, so typing "rea" then "real" within
        // DEBOUNCE_TIMEOUT sends only "real". Repeats are dropped, and only queries longer than
        // two characters pass, so "ab" never reaches the API.
        disposable = Observable.create(ObservableOnSubscribe<String> { subscriber ->
            et_toolbar.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Every edit is emitted, including short ones; the length rule is applied
                    // downstream.
                    subscriber.onNext(s.toString())
                    // Queries shorter than three characters are not searched, so drop old results.
                    if (s.length < 3) {
                        teamList.clear()
                        teamAdapter.notifyDataSetChanged()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {
                }
            })
        })
            .map { text ->
                text.toLowerCase().trim().toString()
            }
            .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { text -> !text.isBlank() && text.length > 2 }
            .switchMap { s ->
                if (s.isEmpty()) {
                    null
                } else {
                    // switchMap drops the previous request when a new query arrives, so a slow
                    // older response cannot overwrite newer results.
                    apiService?.searchTeam(s, packageName)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnError {
                            // A failed query is reported here and ends only that query, so later
                            // typing still searches.
                            if (isInternetOn(this)) {
                                showThrowableSnack(this@SearchTeamActivity, it)
                            }
                        }
                        ?.onErrorResumeNext(Observable.empty())
                }

            }

            .subscribeOn(Schedulers.newThread())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                {
                    // Only a response with status true and a non-null body replaces the list;
                    // anything else leaves the current results shown.
                    if (it != null) {
                        if (it.status) {
                            it.response?.let { response ->
                                teamList.clear()
                                teamList.addAll(response.teams)
                                teamAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                },

                {
                    // Errors are shown only when online.
                    it?.let {
                        if ( isInternetOn(this)) {
                            showThrowableSnack(this@SearchTeamActivity, it)
                        }
                    }
                }

            )
    }

    private fun setToolbarSearch() {

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The up arrow goes through onBackPressed so it returns the same result as the back
        // button.
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })

    }

    private fun setRecyclerview() {
        teamList = ArrayList()
        teamAdapter = TeamAdapter(teamList, this, selectedTeam?.teamId)
        linearLayoutManager = LinearLayoutManager(this)
        rv_teams.layoutManager = linearLayoutManager
        // 1 is the vertical orientation constant, matching the vertical LinearLayoutManager.
        rv_teams.addItemDecoration(DividerItemDecoration(this, 1))
        rv_teams.adapter = teamAdapter

    }

    override fun onTeamSelect(position: Int) {

        val returnIntent = Intent()

        // Tapping the team that is already selected returns id 0 with no Team extra. For example,
        // with selected teamId 7, tapping the row with teamId 7 sends 0.
        if (this.selectedTeam != null && (this.selectedTeam?.teamId == teamList[position].teamId)) {
            returnIntent.putExtra("BUNDLE_TEAM_ID", 0)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
            return
        }


        // Any other choice returns both the id and the Team parcelable.
        returnIntent.putExtra("BUNDLE_TEAM_ID", teamList[position].teamId)
        returnIntent.putExtra("BUNDLE_TEAM", teamList[position])
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the text stream and any request still running, so no result reaches this
        // destroyed activity.
        disposable?.dispose()

    }

    override fun onBackPressed() {

        hideKeyboard(this)
        val returnIntent = Intent()

        // Back always reports RESULT_OK with only an id: the team passed in, or 0 when there was
        // none.
        if (this.selectedTeam != null) {
            returnIntent.putExtra("BUNDLE_TEAM_ID", this.selectedTeam?.teamId)
        } else {
            returnIntent.putExtra("BUNDLE_TEAM_ID", 0)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        super.onBackPressed()
    }


}
