/*
 * Shows the training screen: five horizontal lists (active programs, suggested programs, suggested
 * workouts, suggested nutrition, assignments), each inside a Group that is shown only when its
 * list has items. The lists are cached on the hosting MainActivity. onResume redraws them from
 * that cache, and getHomeData fetches fresh data over RxJava and passes it to setHomeData, which
 * refills the cache and the adapters. Item clicks read the same cached lists by position. A paid
 * item for a user without the consumed flag goes to MainActivity.setSubscriptionData with a
 * numeric source code; any other item opens its overview through the view model.
 * navigateUserAfterSubscription maps that same code back to the matching overview opener.
 */
package com.tortavio.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.HomeDataRequestModel
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.FragmentMyTrainingBinding
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.NotificationsActivity
import com.tortavio.ui.adapter.SuggestedNutritionsAdapter
import com.tortavio.ui.adapter.SuggestedProgramsAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.MyTrainingViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouch
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class MyTrainingFragment : BaseFragment<FragmentMyTrainingBinding, MyTrainingViewModel>() {
    /**
     * Assigned only in getViewModel; the click listeners, onResume and setHomeData all dereference
     * it, so getViewModel must have run before any of them.
     */
    private lateinit var myTrainingViewModel: MyTrainingViewModel
    /**
     * Each adapter is lateinit so setHomeData can use isInitialized to choose between building a
     * new adapter and calling notifyDataSetChanged on the existing one.
     */
    private lateinit var suggestedProgramsAdapter: SuggestedProgramsAdapter
    private lateinit var suggestedWorkoutAdapter: SuggestedProgramsAdapter
    private lateinit var suggestedNutritionsAdapter: SuggestedNutritionsAdapter
    private lateinit var activeProgramsAdapter: SuggestedProgramsAdapter
    private lateinit var myAssignmentAdapter: SuggestedProgramsAdapter
    /**
     * Set only in onResume from mContext, so it stays null until the fragment first resumes, and
     * every use goes through a safe call.
     */
    private var mainActivity: MainActivity? = null
    private var apiService: APIService? = null
    /**
     * Holds the subscription of the most recent home-data request, so the request can be cancelled
     * before a new one starts and when the view is destroyed.
     */
    private var disposable: Disposable? = null

    override fun getBindingVariable(): Int = 38

    override fun getLayout(): Int = R.layout.fragment_my_training

    /**
     * Creates a new view model on every call and keeps it in myTrainingViewModel. The context is
     * passed through a WeakReference, so the view model does not hold it strongly.
     */
    override fun getViewModel(): MyTrainingViewModel {
        myTrainingViewModel = MyTrainingViewModel(WeakReference(mContext))
        return myTrainingViewModel

    }

    private lateinit var onSuggestedProgramsAdapterItemClickListener: OnAdapterItemClickListener
    private lateinit var onActiveProgramsAdapterItemClickListener: OnAdapterItemClickListener
    private lateinit var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
    private lateinit var onSuggestedNutritionsAdapterItemClickListener: OnAdapterItemClickListener
    private lateinit var onMyAssignmentAdapterItemClickListener: OnAdapterItemClickListener

    /**
     * Sets up the toolbar, builds one click listener per list, starts the first fetch if needed
     * and wires pull-to-refresh. The listeners are built here rather than in onResume so they
     * exist before any init*Adapter call uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // apiService may be null; getHomeData then does nothing beyond its internet check and user
        // lookup.
        apiService = getAPIService()
        (mContext as? MainActivity)?.setToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.tv_toolbar_title),
            getString(R.string.my_training)
        )
        // Active programs use subscription code 1. The paywall applies only when the item is paid
        // and the stored consumed flag is false. For example, isPaid true and consumed true opens
        // the overview directly.
        onActiveProgramsAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val isUserConsumed = prefManager.getUserConsumed()
                        mainActivity?.let {
                            // position indexes the activity's cached list, not the adapter, so the
                            // two must hold the same items in the same order.
                            it.getActivePrograms()?.let { data ->
                                if (data[position].isPaid && !isUserConsumed) {
                                    mainActivity?.setSubscriptionData(data[position], 1)
                                } else {
                                    myTrainingViewModel.openActiveProgramOverView(data[position])
                                }
                            }
                        }
                    }
                }
            }
        // Same paywall rule as the active-programs listener, using code 2 and the program
        // overview.
        onSuggestedProgramsAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val isUserConsumed = prefManager.getUserConsumed()
                        mainActivity?.let {
                            it.getSuggestedPrograms()?.let { data ->
                                if (data[position].isPaid && !isUserConsumed) {
                                    mainActivity?.setSubscriptionData(data[position], 2)
                                } else {
                                    myTrainingViewModel.openProgramOverView(data[position])
                                }
                            }
                        }
                    }
                }
            }

        // Same paywall rule, using code 3 and the workout overview.
        onSuggestedWorkoutAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val isUserConsumed = prefManager.getUserConsumed()
                        mainActivity?.let {
                            it.getSuggestedWorkouts()?.let { data ->
                                if (data[position].isPaid && !isUserConsumed) {
                                    mainActivity?.setSubscriptionData(data[position], 3)
                                } else {
                                    myTrainingViewModel.openWorkoutOverView(data[position])
                                }
                            }
                        }
                    }
                }

            }
        // Nutrition items have no paywall check: a non-null url opens in a Chrome custom tab, and
        // a null url makes the click do nothing.
        onSuggestedNutritionsAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    mainActivity?.let {
                        it.getSuggestedNutritionList()?.let { data ->
                            if (data[position].url != null) {
                                mContext.launchChromeTab(data[position].url!!)
                            }
                        }
                    }
                }

            }
        // Assignments mix both kinds of item, so isWorkout picks the code and overview: true gives
        // code 3 and the workout overview, false gives code 2 and the program overview.
        onMyAssignmentAdapterItemClickListener =
            object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val isUserConsumed = prefManager.getUserConsumed()
                        mainActivity?.let {
                            it.getMyAssignment()?.let { data ->
                                if (data[position].isWorkout) {
                                    if (data[position].isPaid && !isUserConsumed) {
                                        mainActivity?.setSubscriptionData(data[position], 3)
                                    } else {
                                        myTrainingViewModel.openWorkoutOverView(data[position])
                                    }
                                } else {
                                    if (data[position].isPaid && !isUserConsumed) {
                                        mainActivity?.setSubscriptionData(data[position], 2)
                                    } else {
                                        myTrainingViewModel.openProgramOverView(data[position])
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // An initial fetch with the blocking progress overlay runs only when the activity is
        // missing cached nutrition or suggested programs. If mContext is not a MainActivity, the
        // expression is null, the comparison with true fails, and nothing is fetched.
        if ((mContext as? MainActivity)?.let {
                it.getSuggestedNutritionList() == null || it.getSuggestedPrograms() == null
            } == true) {
            getHomeData(true)
        }
        // Pull-to-refresh always calls getHomeData(false), which uses the swipe indicator instead
        // of the overlay.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Offline, the spinner is stopped here because getHomeData returns early with
                    // a snackbar and never resets it.
                    if (!mContext.isInternetOn()) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).isRefreshing =
                            false
                    }
                    getHomeData(false)
                }
            })
    }

    /**
     * Binds mainActivity and redraws every non-empty cached list. Each adapter is rebuilt because
     * the fragment's view may be new. Sections whose cache is null or empty are left as they are
     * in the layout.
     */
    override fun onResume() {
        super.onResume()
        (mContext as? MainActivity)?.let { activity ->
            mainActivity = activity
            if (activity.getSuggestedNutritionList() != null && !activity.getSuggestedNutritionList()!!.isEmpty()) {
                requireView().findViewById<Group>(R.id.group_suggested_nutrition).visibility =
                    View.VISIBLE
                // The "show more" flag is set only when a section holds at least two items. A
                // cached list of size 1 sets it to false, and size 2 sets it to true.
                if (activity.getSuggestedNutritionList()!!.size > 1) {
                    myTrainingViewModel.showMoreSuggestedNutrition.set(true)
                } else {
                    myTrainingViewModel.showMoreSuggestedNutrition.set(false)
                }
                mainActivity?.getSuggestedNutritionList()
                    ?.let {
                        initSuggestedNutritionAdapter(it)
                    }
            }
            if (activity.getSuggestedPrograms() != null && !activity.getSuggestedPrograms()!!.isEmpty()) {
                requireView().findViewById<Group>(R.id.group_suggested_programs).visibility =
                    View.VISIBLE
                if (activity.getSuggestedPrograms()!!.size > 1) {
                    myTrainingViewModel.showMoreSuggestedPrograms.set(true)
                } else {
                    myTrainingViewModel.showMoreSuggestedPrograms.set(false)
                }
                mainActivity?.getSuggestedPrograms()
                    ?.let { initSuggestedProgramsAdapter(it) }


            }
            if (activity.getActivePrograms() != null && !activity.getActivePrograms()!!.isEmpty()) {
                requireView().findViewById<Group>(R.id.group_active_programs).visibility =
                    View.VISIBLE
                if (activity.getActivePrograms()!!.size > 1) {
                    myTrainingViewModel.showMoreActivePrograms.set(true)
                } else {
                    myTrainingViewModel.showMoreActivePrograms.set(false)
                }
                mainActivity?.getActivePrograms()
                    ?.let { initActiveProgramsAdapter(it) }
            }
            if (activity.getSuggestedWorkouts() != null && !activity.getSuggestedWorkouts()!!.isEmpty()) {
                requireView().findViewById<Group>(R.id.group_suggested_workouts).visibility =
                    View.VISIBLE
                if (activity.getSuggestedWorkouts()!!.size > 1) {
                    myTrainingViewModel.showMoreSuggestedWorkouts.set(true)
                } else {
                    myTrainingViewModel.showMoreSuggestedWorkouts.set(false)
                }
                mainActivity?.getSuggestedWorkouts()
                    ?.let { initSuggestedWorkoutAdapter(it) }
            }
            if (activity.getMyAssignment() != null && !activity.getMyAssignment()!!.isEmpty()) {
                requireView().findViewById<Group>(R.id.group_my_assignment).visibility =
                    View.VISIBLE
                if (activity.getMyAssignment()!!.size > 1) {
                    myTrainingViewModel.showMoreMyAssignment.set(true)
                } else {
                    myTrainingViewModel.showMoreMyAssignment.set(false)
                }
                mainActivity?.getMyAssignment()
                    ?.let { initMyAssignmentAdapter(it) }
            }
            // A stored flag can request a refresh. It is cleared before the fetch, so a later
            // resume will not fetch again unless the flag is set once more.
            FitcomPrefManager.getInstance(mContext)?.let {
                if (it.getIsHomeScreenNeedToUpdate()) {
                    it.setIsHomeScreenNeedToUpdate(false)
                    getHomeData(false)
                }
            }

        }
    }


    /**
     * Each init*Adapter method gives its RecyclerView a horizontal, non-reversed
     * LinearLayoutManager and a new adapter built around the given list and the listener made in
     * onViewCreated. It replaces any adapter that was set before.
     */
    private fun initActiveProgramsAdapter(activePrograms: ArrayList<SuggestedProgramWorkout>) {
        requireView().findViewById<RecyclerView>(R.id.rv_active_programs).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        activeProgramsAdapter = SuggestedProgramsAdapter(
            activePrograms,
            onActiveProgramsAdapterItemClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.rv_active_programs).adapter =
            activeProgramsAdapter
    }

    private fun initSuggestedProgramsAdapter(suggestedPrograms: ArrayList<SuggestedProgramWorkout>) {
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_programs).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        suggestedProgramsAdapter = SuggestedProgramsAdapter(
            suggestedPrograms,
            onSuggestedProgramsAdapterItemClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_programs).adapter =
            suggestedProgramsAdapter

    }

    private fun initSuggestedWorkoutAdapter(suggestedWorkout: ArrayList<SuggestedProgramWorkout>) {
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_workouts).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        suggestedWorkoutAdapter = SuggestedProgramsAdapter(
            suggestedWorkout,
            onSuggestedWorkoutAdapterItemClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_workouts).adapter =
            suggestedWorkoutAdapter

    }

    private fun initSuggestedNutritionAdapter(suggestedNutritions: ArrayList<SuggestedNutrition>) {
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_nutrition).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        suggestedNutritionsAdapter = SuggestedNutritionsAdapter(
            suggestedNutritions,
            onSuggestedNutritionsAdapterItemClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.rv_suggested_nutrition).adapter =
            suggestedNutritionsAdapter

    }

    private fun initMyAssignmentAdapter(myAssignments: ArrayList<SuggestedProgramWorkout>) {
        requireView().findViewById<RecyclerView>(R.id.rv_my_assignment).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        myAssignmentAdapter = SuggestedProgramsAdapter(
            myAssignments,
            onMyAssignmentAdapterItemClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.rv_my_assignment).adapter =
            myAssignmentAdapter
    }


    /**
     * The request is cancelled before super.onDestroyView so that disposeHomeDataRequest can still
     * reach the view through requireView.
     */
    override fun onDestroyView() {
        disposeHomeDataRequest()
        super.onDestroyView()
    }

    /**
     * A subscription that is not yet disposed is still waiting for its callbacks, and those
     * callbacks are what restore touch. Disposing it stops them, so touch and the progress bar are
     * restored here first.
     */
    private fun disposeHomeDataRequest() {
        if (disposable?.isDisposed == false) {
            mContext.enableUITouchWithProgress(requireView().findViewById(R.id.progressBar))
        }
        disposable?.dispose()
    }

    /**
     * Fetches home data and applies it. showProgress chooses the blocking progress overlay (true)
     * or the swipe indicator with touch disabled (false), and each callback undoes the same
     * choice.
     */
    private fun getHomeData(showProgress: Boolean) {
        if (!mContext.isInternetOn()) {
            mContext.showSnackBar(getString(R.string.network_error))
            return
        }
        // Without stored user data no request is made and no loading state is shown.
        val fitcomUser = FitcomPrefManager.getInstance(mContext)?.getUserData()

        if (fitcomUser != null) {
            // Any earlier request is cancelled first, so at most one home-data request is live and
            // its results cannot overwrite newer ones.
            disposeHomeDataRequest()
            apiService?.let {
                if (showProgress) {
                    mContext.disableUITouchWithProgress(requireView().findViewById(R.id.progressBar))
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).isRefreshing =
                        true
                    mContext.disableUITouch()
                }

                // The token is sent with a "Basic " prefix. The work runs on the IO scheduler and
                // the results arrive on the main thread, because the callbacks touch views.
                disposable = it.getHomeData(
                    "Basic " +
                            fitcomUser.tokenId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            requireView().findViewById<View>(R.id.view_error)?.visibility =
                                View.GONE
                            // Loading state is cleared before the data is applied, so the screen
                            // becomes usable even when the response is not applied.
                            if (showProgress) {
                                mContext.enableUITouchWithProgress(requireView().findViewById(R.id.progressBar))
                            } else {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).isRefreshing =
                                    false
                                mContext.enableUITouch()
                            }

                            // Data is applied only when status is true and response is non-null.
                            // Otherwise the screen keeps its current content, with the error view
                            // hidden.
                            if (response.status) response.response?.let { setHomeData(it) }
                        },
                        { error ->
                            requireView().findViewById<View>(R.id.view_error)?.visibility =
                                View.VISIBLE
                            // On failure the error view is shown, the loading state is undone and
                            // the throwable is reported in a snackbar. The cached lists are left
                            // unchanged.
                            if (showProgress) {
                                mContext.enableUITouchWithProgress(requireView().findViewById(R.id.progressBar))
                            } else {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.isRefreshing =
                                    false
                                mContext.enableUITouch()
                            }
                            mContext.showThrowableSnack(error)
                        })
            }
        }

    }

    /**
     * Applies each of the five response lists in turn with the same steps: show the group, set the
     * "show more" flag, update the activity cache, then build or notify the adapter. An empty list
     * sets its cache to null and hides its group, so the next onResume also leaves that section
     * out.
     */
    fun setHomeData(response: HomeDataRequestModel) {
        if (response.suggestedNutrition.isNotEmpty() && requireView().findViewById<Group>(R.id.group_suggested_nutrition) != null) {
            requireView().findViewById<Group>(R.id.group_suggested_nutrition).visibility =
                View.VISIBLE
            if (response.suggestedNutrition.size > 1) {
                myTrainingViewModel.showMoreSuggestedNutrition.set(true)
            } else {
                myTrainingViewModel.showMoreSuggestedNutrition.set(false)
            }
            // A null cache gets the response list stored and an adapter built from it. The
            // isInitialized check below is then true, so notifyDataSetChanged also runs on that
            // new adapter.
            if (mainActivity?.getSuggestedNutritionList() == null) {
                mainActivity?.setSuggestedNutritionList(response.suggestedNutrition)
                mainActivity?.getSuggestedNutritionList()
                    ?.let { initSuggestedNutritionAdapter(it) }
            } else {
                // An existing cache keeps the same list object and only its contents change, so
                // the activity and the adapter built from that list in onResume both see the new
                // items.
                mainActivity?.getSuggestedNutritionList()?.clear()
                mainActivity?.getSuggestedNutritionList()?.addAll(response.suggestedNutrition)
            }
            // A newly cached list gets a new adapter, and a refilled list just notifies it.
            if (this::suggestedNutritionsAdapter.isInitialized) {
                suggestedNutritionsAdapter.notifyDataSetChanged()
            } else {
                mainActivity?.getSuggestedNutritionList()
                    ?.let { initSuggestedNutritionAdapter(it) }
            }
        } else {
            mainActivity?.setSuggestedNutritionList(null)
            requireView().findViewById<Group>(R.id.group_suggested_nutrition).visibility =
                View.GONE
        }


        // Worked case: three suggested programs and an existing cache give a visible group,
        // showMoreSuggestedPrograms set to true, the cache refilled with the three items, and the
        // existing adapter notified.
        if (response.suggestedPrograms.isNotEmpty() && requireView().findViewById<Group>(R.id.group_suggested_programs) != null) {
            requireView().findViewById<Group>(R.id.group_suggested_programs).visibility =
                View.VISIBLE
            if (response.suggestedPrograms.size > 1) {
                myTrainingViewModel.showMoreSuggestedPrograms.set(true)
            } else {
                myTrainingViewModel.showMoreSuggestedPrograms.set(false)
            }
            if (mainActivity?.getSuggestedPrograms() == null) {
                mainActivity?.setSuggestedPrograms(response.suggestedPrograms)
                mainActivity?.getSuggestedPrograms()
                    ?.let { initSuggestedProgramsAdapter(it) }
            } else {
                mainActivity?.getSuggestedPrograms()?.clear()
                mainActivity?.getSuggestedPrograms()?.addAll(response.suggestedPrograms)
            }
            if (this::suggestedProgramsAdapter.isInitialized) {
                suggestedProgramsAdapter.notifyDataSetChanged()
            } else {
                mainActivity?.getSuggestedPrograms()
                    ?.let { initSuggestedProgramsAdapter(it) }
            }
        } else {
            mainActivity?.setSuggestedPrograms(null)
            requireView().findViewById<Group>(R.id.group_suggested_programs).visibility =
                View.GONE
        }


        // Active programs follow the same steps; their listener reads this cache when an item is
        // tapped.
        if (response.activePrograms.isNotEmpty() && requireView().findViewById<Group>(R.id.group_active_programs) != null) {
            requireView().findViewById<Group>(R.id.group_active_programs).visibility =
                View.VISIBLE
            if (response.activePrograms.size > 1) {
                myTrainingViewModel.showMoreActivePrograms.set(true)
            } else {
                myTrainingViewModel.showMoreActivePrograms.set(false)
            }
            if (mainActivity?.getActivePrograms() == null) {
                mainActivity?.setActivePrograms(response.activePrograms)
                mainActivity?.getActivePrograms()?.let { initActiveProgramsAdapter(it) }
            } else {
                mainActivity?.getActivePrograms()?.clear()
                mainActivity?.getActivePrograms()?.addAll(response.activePrograms)
            }
            if (this::activeProgramsAdapter.isInitialized) {
                activeProgramsAdapter.notifyDataSetChanged()
            } else {
                mainActivity?.getActivePrograms()?.let { initActiveProgramsAdapter(it) }
            }
        } else {
            mainActivity?.setActivePrograms(null)
            requireView().findViewById<Group>(R.id.group_active_programs).visibility = View.GONE
        }


        // Suggested workouts follow the same steps; their listener reads this cache when an item
        // is tapped.
        if (response.suggestedWorkouts.isNotEmpty() && requireView().findViewById<Group>(R.id.group_suggested_workouts) != null) {
            requireView().findViewById<Group>(R.id.group_suggested_workouts).visibility =
                View.VISIBLE
            if (response.suggestedWorkouts.size > 1) {
                myTrainingViewModel.showMoreSuggestedWorkouts.set(true)
            } else {
                myTrainingViewModel.showMoreSuggestedWorkouts.set(false)
            }
            if (mainActivity?.getSuggestedWorkouts() == null) {
                mainActivity?.setSuggestedWorkouts(response.suggestedWorkouts)
                mainActivity?.getSuggestedWorkouts()?.let { initSuggestedWorkoutAdapter(it) }
            } else {
                mainActivity?.getSuggestedWorkouts()?.clear()
                mainActivity?.getSuggestedWorkouts()?.addAll(response.suggestedWorkouts)
            }
            if (this::suggestedWorkoutAdapter.isInitialized) {
                suggestedWorkoutAdapter.notifyDataSetChanged()
            } else {
                mainActivity?.getSuggestedWorkouts()
                    ?.let { initSuggestedWorkoutAdapter(it) }
            }
        } else {
            mainActivity?.setSuggestedWorkouts(null)
            requireView().findViewById<Group>(R.id.group_suggested_workouts).visibility =
                View.GONE
        }


        // Assignments follow the same steps; their listener splits items by isWorkout when tapped.
        if (response.myAssignment.isNotEmpty() && requireView().findViewById<Group>(R.id.group_my_assignment) != null) {
            requireView().findViewById<Group>(R.id.group_my_assignment).visibility =
                View.VISIBLE
            if (response.myAssignment.size > 1) {
                myTrainingViewModel.showMoreMyAssignment.set(true)
            } else {
                myTrainingViewModel.showMoreMyAssignment.set(false)
            }
            if (mainActivity?.getMyAssignment() == null) {
                mainActivity?.setMyAssignment(response.myAssignment)
                mainActivity?.getMyAssignment()?.let { initMyAssignmentAdapter(it) }
            } else {
                mainActivity?.getMyAssignment()?.clear()
                mainActivity?.getMyAssignment()?.addAll(response.myAssignment)
            }
            if (this::myAssignmentAdapter.isInitialized) {
                myAssignmentAdapter.notifyDataSetChanged()
            } else {
                mainActivity?.getMyAssignment()?.let { initMyAssignmentAdapter(it) }
            }
        } else {
            mainActivity?.setMyAssignment(null)
            requireView().findViewById<Group>(R.id.group_my_assignment).visibility =
                View.GONE
        }


        // The empty-state view is shown only when all five lists are empty. A single item in any
        // list hides it.
        if (response.suggestedWorkouts.isEmpty() && response.suggestedNutrition.isEmpty() && response.activePrograms.isEmpty() &&
            response.suggestedPrograms.isEmpty() && response.myAssignment.isEmpty()
        ) {
            requireView().findViewById<View>(R.id.view_no_data).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.view_no_data).visibility = View.GONE
        }

    }

    /**
     * These menu callbacks run because onViewCreated calls setHasOptionsMenu(true); the menu adds
     * the notifications item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.notification_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opening NotificationsActivity does not consume the event, since the method still returns
        // the superclass result for every item.
        if (item != null && item.itemId == R.id.mnu_notifcation) {
            startActivity(
                Intent(mContext, NotificationsActivity::class.java)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    // fromProgWork: 1 = active program, 2 = program, 3 = workout
    fun navigateUserAfterSubscription(
        selectedSuggestedProgramWorkout: SuggestedProgramWorkout,
        fromProgWork: Int
    ) {
        // Any code other than 1, 2 or 3 matches no branch, so nothing opens.
        when (fromProgWork) {
            1 -> {
                myTrainingViewModel.openActiveProgramOverView(selectedSuggestedProgramWorkout)
            }
            2 -> {
                myTrainingViewModel.openProgramOverView(selectedSuggestedProgramWorkout)
            }
            3 -> {
                myTrainingViewModel.openWorkoutOverView(selectedSuggestedProgramWorkout)
            }
        }

    }
}
