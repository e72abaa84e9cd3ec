/*
 * Runs the account-creation screen. It sets up the toolbar, the terms text and the field behaviour
 * once the activity is created. It takes a team pick back from another screen and sends the
 * registration request to the API. A team chosen in onActivityResult is written into the view
 * model's observable fields, and submit reads the id back from there, so the pick must arrive
 * before submit for a team to be sent. The request runs on the io scheduler and reports on the
 * main thread. The single disposable is cancelled on each new submit and in onDestroy.
 */
package com.tortavio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.data.api.model.RegistrationRequestModel
import com.tortavio.data.api.model.RegistrationResponseModel
import com.tortavio.data.api.model.Team
import com.tortavio.databinding.ActivitySignupBinding
import com.tortavio.ui.interfaces.SignupSubmitInterface
import com.tortavio.ui.viewmodel.SignupViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_signup.*

class SignupActivity : BaseActivity<ActivitySignupBinding, SignupViewModel>(), SignupSubmitInterface {

    var selectedTeam: Team? = null
    private var disposable: Disposable? = null
    private var apiService: APIService? = null
    override fun getBindingVariable(): Int {
        return 30
    }

    override fun getLayout(): Int {
        return R.layout.activity_signup
    }

    private lateinit var signupViewModel: SignupViewModel
    // Builds a fresh view model on every call and keeps it in signupViewModel, the only place that
    // field is assigned. submit and onActivityResult both read it, so they throw an
    // uninitialized-property error if this has not run first.
    override fun getViewModel(): SignupViewModel {
        signupViewModel = SignupViewModel(WeakReference(this),this)
        return signupViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        cb_terms_conditions.text =
                getString(R.string.title_terms_conditions, getString(R.string.app_name))

        val toolbar = tbar as Toolbar
        setToolbar(toolbar, toolbar.findViewById<TextView>(R.id.tv_toolbar_title), getString(R.string.title_create_account), false)

        apiService = getAPIService()

        // The next key on the first name moves focus to the last name. Any other action returns
        // false, so the default editor handling still runs.
        et_first_name.setOnEditorActionListener { v, actionId, event ->

            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    et_last_name.requestFocus()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }


        // Suppresses the text selection menu on the team field
        tv_select_team.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }
        }
        // Turns off selection itself as well, so with the callback above no select or copy menu
        // can appear on the team field.
        tv_select_team.setTextIsSelectable(false)


    }


    override fun submit(registrationRequestModel: RegistrationRequestModel) {

        // Returns with a snackbar before anything else. No progress overlay is shown, and any
        // earlier request is left running because the dispose below is skipped.
        if (!this.isInternetOn()) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        // When no team has been chosen the field is null, so the request is sent with team id 0.
        val id=signupViewModel.selectedTeamId.get() ?: 0
        registrationRequestModel.teamId=id
        // Cancels a still-running earlier request, so only the newest response reaches the
        // handlers below.
        disposable?.dispose()
        apiService?.let { apiService ->

            disableUITouchWithProgress(this, progressBar)
            disposable = apiService.userRegistration(registrationRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CommonResponseModel<RegistrationResponseModel>> { model ->

                        enableUITouchWithProgress(this, progressBar)

                        // Only a true status saves the response as user JSON and opens onboarding.
                        // The server message is shown as a snackbar in either case.
                        if (model.status) {
                            val fitcomPrefManager = FitcomPrefManager.getInstance(this)
                            fitcomPrefManager?.setUserData(Gson().toJson(model.response))
                            signupViewModel.goToOnboarding()
                        }
                        showSnackBar(this, model.message)

                    }, Consumer<Throwable> { e ->
                        enableUITouchWithProgress(this, progressBar)
                        showThrowableSnack(this, e)
                    })

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the team selection request is handled; a cancelled pick or missing data leaves the
        // current team selection untouched.
        if (requestCode == Constants.SELECT_TEAM_REQ && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra reads as 0, which takes the else branch below and clears any earlier
            // pick. For example, a result with no BUNDLE_TEAM_ID hides mnu_group and shows
            // tv_select_team again.
            signupViewModel.selectedTeamId.set(data.getIntExtra("BUNDLE_TEAM_ID",0))
            val teamId = signupViewModel.selectedTeamId.get()
            if(teamId==null || teamId != 0) {
                val team = data.getParcelableExtra<Team>("BUNDLE_TEAM")
                // A non-zero id without a parcelable Team changes nothing on screen, even though
                // the new id is already stored in the view model.
                if(team!=null) {
                    selectedTeam=team
                    mnu_group.visibility = View.VISIBLE
                    // Swaps the placeholder for the team summary. INVISIBLE keeps the
                    // placeholder's space in the layout, while the else branch uses GONE for the
                    // summary.
                    tv_select_team.visibility = View.INVISIBLE
                    signupViewModel.teamImage.set(team.imagePicUrl)
                    signupViewModel.teamName.set(team.teamName)
                    signupViewModel.teamOwner.set(team.lstTrainers)
                }

            }else{
                mnu_group.visibility = View.GONE
                tv_select_team.visibility = View.VISIBLE
                selectedTeam=null
            }

        }

    }



    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending registration so its handlers never run against this destroyed activity's
        // views.
        disposable?.dispose()
    }

}
