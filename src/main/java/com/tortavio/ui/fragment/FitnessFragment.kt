/*
 * Shows a fitness screen with four optional sections: move by move, on demand, program and
 * transformation. They are filled from a subscription package model cached on the hosting
 * MainActivity. onViewCreated binds the cached model if there is one; otherwise it fetches the
 * model through APIService, stores it back on the activity and then binds it. onResume fetches it
 * again when a preference flag asks for a home-screen update. The view model's observable fields
 * hold each section's visibility flag and item, and the click handlers read items back from them
 * to pass a title to the next activity.
 */
package com.tortavio.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.data.api.model.SubscriptionOnDemandResponse
import com.tortavio.data.api.model.SubscriptionPackageDataResponseModel
import com.tortavio.data.api.model.SubscriptionTransformationResponseModel
import com.tortavio.databinding.FragmentFitnessBinding
import com.tortavio.ui.activity.CustomWorkoutListActivity
import com.tortavio.ui.activity.ExerciseLibraryActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.viewmodel.FitnessViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class FitnessFragment : BaseFragment<FragmentFitnessBinding, FitnessViewModel>(), View.OnClickListener {
    /**
     * Assigned only in getViewModel, and every later use reads this field, so that call must
     * happen before onViewCreated, onResume or any click.
     */
    private lateinit var fitnessViewModel: FitnessViewModel
    private var apiService: APIService? = null
    /**
     * Holds the latest package request; each fetch replaces it, and onDestroyView disposes it.
     */
    private var apiDisposable: Disposable? = null

    override fun getLayout(): Int {
        return R.layout.fragment_fitness
    }

    override fun getBindingVariable(): Int {
        // data binding variable id
        return 44
    }

    override fun getViewModel(): FitnessViewModel {
        // Each call builds a new view model and overwrites the field, so the fragment and the
        // binding only share state if this is called once per view.
        fitnessViewModel = FitnessViewModel(WeakReference(mContext))
        return fitnessViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tbHome = requireView().findViewById<Toolbar>(R.id.toolbar)
        val tvTitle = requireView().findViewById<TextView>(R.id.tv_toolbar_title)
        (mContext as? MainActivity)?.setToolbar(tbHome, tvTitle, getString(R.string.fitness))
        // Must be set before the fetch below, because getSubscriptionPkgData silently skips the
        // request when apiService is null.
        apiService = getAPIService()
        requireView().findViewById<CardView>(R.id.cv_ondemand)
                .setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_transformation)
                .setOnClickListener(this)
        val activity = mContext as? MainActivity
        // Reusing the activity's cached model avoids a network call when the user comes back to
        // this screen; if the host is not a MainActivity, the fetch path runs but does nothing.
        if (activity?.getSubscriptionPackageDataResponseModel() == null) {
            getSubscriptionPkgData()
        } else {
            // No request will run to re-enable the progress bar, so it is hidden directly here.
            requireView().findViewById<View>(R.id.progressBar).visibility = View.GONE
            setSubscriptionPkgData()
        }
    }

    override fun onResume() {
        super.onResume()
        val prefManager = FitcomPrefManager.getInstance(mContext)
        // Clearing the flag before fetching stops later resumes from fetching again; when offline
        // the flag stays set, so the next online resume retries.
        if (prefManager != null && prefManager.getIsHomeScreenNeedToUpdate() && mContext.isInternetOn()) {
            prefManager.setIsHomeScreenNeedToUpdate(false)
            // Content stays hidden while reloading; only a successful response shows it again
            // through setSubscriptionPkgData.
            fitnessViewModel.scrollViewVisibility.set(false)
            getSubscriptionPkgData()
        }
    }

    /**
     * The scroll view is shown even when no model is cached. Each section is shown only when its
     * item is non-null, and nothing here hides a section, so a section that disappears from a
     * reloaded model stays visible with its old item.
     */
    fun setSubscriptionPkgData() {
        fitnessViewModel.scrollViewVisibility.set(true)
        val activity = mContext as? MainActivity
        activity?.let {
            it.getSubscriptionPackageDataResponseModel()?.let { response ->
                response.moveByMove?.let { item ->
                    fitnessViewModel.movebymoveVisibility.set(true)
                    fitnessViewModel.movebymove.set(item)
                }
                response.onDemand?.let { item ->
                    fitnessViewModel.ondemandVisibility.set(true)
                    fitnessViewModel.ondemand.set(item)
                }
                response.program?.let { item ->
                    fitnessViewModel.programVisibility.set(true)
                    fitnessViewModel.program.set(item)
                }
                response.transformation?.let { item ->
                    fitnessViewModel.transformationVisibility.set(true)
                    fitnessViewModel.transformation.set(item)
                }
            }
        }
    }

    /**
     * Needs a MainActivity host, a connection (otherwise a snackbar is shown), stored user data
     * and apiService; missing user data or service returns without any message.
     */
    private fun getSubscriptionPkgData() {
        val activity = mContext as? MainActivity
        activity?.let {
            if (!mContext.isInternetOn()) {
                mContext.showSnackBar(getString(R.string.network_error))
                return
            }
            val userData = FitcomPrefManager.getInstance(mContext)?.getUserData()
            val service = apiService
            userData?.let { user ->
                if (service != null) {
                    mContext.disableUITouchWithProgress(requireView().findViewById<View>(R.id.progressBar))
                    // Sends "Basic " plus the stored tokenId, does the work on the io scheduler
                    // and delivers results on the main thread, because both callbacks touch views.
                    apiDisposable = service.getSubscriptionPkgData("Basic " + user.tokenId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { body: CommonResponseModel<SubscriptionPackageDataResponseModel?> ->
                                        mContext.enableUITouchWithProgress(requireView().findViewById<View>(R.id.progressBar))
                                        // When status is false or the response is null, only the
                                        // progress bar is restored, so after an onResume reload
                                        // the content stays hidden and no error view appears.
                                        if (body.status) {
                                            body.response?.let { data ->
                                                it.setSubscriptionPackageDataResponseModel(data)
                                                setSubscriptionPkgData()
                                            }
                                        }
                                    },
                                    { throwable: Throwable ->
                                        fitnessViewModel.scrollViewVisibility.set(false)
                                        fitnessViewModel.errorViewVisibility.set(true)
                                        mContext.enableUITouchWithProgress(requireView().findViewById<View>(R.id.progressBar))
                                        mContext.showThrowableSnack(throwable)
                                    })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing prevents the callbacks, which call requireView, from running after the view is
        // gone.
        apiDisposable?.dispose()
    }

    override fun onClick(view: View?) {
        // Only the two cards registered in onViewCreated reach this; any other id is ignored.
        when (view?.id) {
            R.id.cv_ondemand -> {
                openExerciseLibrary()
            }
            R.id.cv_transformation -> {
                openCustomWorkoutList()
            }
        }
    }

    private fun openCustomWorkoutList() {
        val intent = Intent(context, CustomWorkoutListActivity::class.java)
        // The item is null if no package has loaded or it had no transformation section; the title
        // extra is then null.
        val model: SubscriptionTransformationResponseModel? = fitnessViewModel.transformation.get()
        intent.putExtra("BUNDLE_TITLE", model?.name)
        startActivity(intent)
    }

    private fun openExerciseLibrary() {
        val intent = Intent(context, ExerciseLibraryActivity::class.java)
        // The item is null if no package has loaded or it had no on-demand section; the title
        // extra is then null.
        val model: SubscriptionOnDemandResponse? = fitnessViewModel.ondemand.get()
        intent.putExtra("BUNDLE_TITLE", model?.name)
        startActivity(intent)
    }
}
