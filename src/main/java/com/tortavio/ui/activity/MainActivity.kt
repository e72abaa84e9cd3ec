/*
 * Hosts the app's tabbed home screen. A three-tab layout swaps training, fitness and profile
 * fragments into one content frame, and a side drawer is built from stored splash tiles, with the
 * subscription flow layered on top. onPostCreate wires everything once, then passes the launch
 * intent to onNewIntent, which sends notification extras straight to a program, workout or user
 * screen, or first through the subscription dialog for paid content. A purchase result returns in
 * onSubscribe, is validated on the server, then routes the user using fromProgWork,
 * myAssignmentChallengId and selectedSuggestedProgramWorkout as shared state. Every resume checks
 * Play for an immediate update, and all RxJava work goes into one CompositeDisposable released in
 * onDestroy.
 */
package com.tortavio.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.gson.Gson
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.AddSubscriptionLogRequestModel
import com.tortavio.data.api.model.SubscriptionLogCustomJsonModel
import com.tortavio.data.api.model.SubscriptionPackageDataResponseModel
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.SuggestedTiles
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.databinding.ActivityMainBinding
import com.tortavio.ui.adapter.SideDrawerAdapter
import com.tortavio.ui.fragment.FitnessFragment
import com.tortavio.ui.fragment.MyProfileFragment
import com.tortavio.ui.fragment.MyTrainingFragment
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.ui.interfaces.LogoutInterface
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.MainViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.addSubscriptionLog
import com.tortavio.util.extensions.dateFromMillisecond
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.getCurrentUTC
import com.tortavio.util.extensions.getDarkerColor
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.setFragment
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.validateInAppPurchase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Acts as the drawer item click target, the logout handler, the billing provider handed to
 * BillingManager and the receiver of purchase results, so these callbacks all land on this one
 * activity instance.
 */
@Suppress("SpellCheckingInspection")
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(),
    OnAdapterItemClickListener, LogoutInterface, BillingProvider, SubscriptionInterface {

    /**
     * One container for every Rx subscription started here: network calls, deferred UI timers, and
     * the work done by SubscriptionFragment and the util helpers it is passed to. Disposing it in
     * onDestroy cancels whatever is still pending.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created in onPostCreate with its own drawer indicator turned off. The hamburger icon set in
     * setToolbar handles opening through onOptionsItemSelected instead.
     */
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Assigned in getViewModel; onResume, onLogout and the drawer click handler read it, so they
     * depend on that call having happened first.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * The list handed to SideDrawerAdapter. The click handler indexes this same instance, so an
     * adapter position maps directly to a tile, including the My Team tile inserted at index 0.
     */
    private var sideDrawerList: ArrayList<SuggestedTiles>? = null
    private var apiService: APIService? = null
    /**
     * Assigned only when BuildConfig.isSubscriptionApp is true, in onPostCreate and, if still
     * unset, in onResume. Code that reads it must run in that build or check isInitialized first,
     * as onDestroy does.
     */
    private lateinit var mBillingManager: BillingManager
    private var mBillingProvider: BillingProvider? = null
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * These lists and the package model below are plain holders with public getters and setters.
     * This class never reads them itself, so their contents are whatever callers last stored.
     */
    private var suggestedNutritionList: ArrayList<SuggestedNutrition>? = null
    private var suggestedPrograms: ArrayList<SuggestedProgramWorkout>? = null
    private var activePrograms: ArrayList<SuggestedProgramWorkout>? = null
    private var suggestedWorkouts: ArrayList<SuggestedProgramWorkout>? = null
    private var myAssignment: ArrayList<SuggestedProgramWorkout>? = null
    private var subscriptionPackageDataResponseModel: SubscriptionPackageDataResponseModel? = null
    /**
     * Set only by setSubscriptionData, and read after a successful purchase in the My Training
     * path of onSubscribe. That path must therefore be reached through setSubscriptionData first.
     */
    private lateinit var selectedSuggestedProgramWorkout: SuggestedProgramWorkout
    /**
     * The most recently shown subscription dialog. onSubscribe dismisses this instance, so each
     * openSubscriptionFragment call replaces the reference.
     */
    private lateinit var subscriptionDialogFragment: SubscriptionFragment
    /**
     * Records which list opened the subscription dialog; onSubscribe maps 1, 2 and 3 to page
     * titles and routing. onNewIntent passes 2 for an assigned program and 3 for an assigned
     * workout. It is reset to 0 once a successful purchase has been routed back.
     */
    private var fromProgWork: Int = 0
    /**
     * Id of the program or workout from a paid notification, stored before the subscription dialog
     * opens. onSubscribe reads it to open the matching overview after purchase.
     */
    private lateinit var myAssignmentChallengId: String

    /**
     * Returns the layout file associated with View.
     *
     * @return - Layout file (R.layout.xxx)
     */
    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Creates the ViewModel for this activity.
     *
     * @return - View Model for this instance
     */
    override fun getViewModel(): MainViewModel {
        // Passes the activity both as a WeakReference and directly. The created instance is also
        // kept in mainViewModel so later lifecycle methods can reach it.
        mainViewModel = MainViewModel(WeakReference(this), this)
        return mainViewModel
    }

    /**
     * Also associating ViewModel to binding.
     *
     * @return - Reference to bindingVariable
     */
    override fun getBindingVariable(): Int {
        return 22
    }

    /**
     * Invokes onResume lifecycle method.
     */
    override fun onResume() {
        super.onResume()
        // The isInitialized guard means a resume never replaces a manager created in onPostCreate.
        // A new one is built only when none exists yet, and only in the subscription build.
        if (!this::mBillingManager.isInitialized && BuildConfig.isSubscriptionApp)
            mBillingManager = BillingManager(this, this)
        // Refreshes the drawer header from stored user data on each resume, so profile edits made
        // on other screens appear on return. Nothing is set when any link in the chain is null.
        FitcomPrefManager.getInstance(this)?.userData?.userDetail?.let {
            mainViewModel.userName.set("${it.firstName} ${it.lastName}")
            // Normalises a null or empty image URL to "", so the view model field only ever gets a
            // URL or an empty string. For example, a null profileImageUrl becomes "".
            if (it.profileImageUrl.isNullOrEmpty())
                mainViewModel.userImage.set("")
            else
                mainViewModel.userImage.set(it.profileImageUrl)
        }
        // Runs on every resume, so an update that was dismissed or failed is offered again the
        // next time the screen comes to the foreground.
        checkForVersionUpdate()
    }

    /**
     * Invokes onPostCreate lifecycle method.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("PrivateResource", "CheckResult")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Order matters here: the billing manager, update manager and apiService are created
        // before the tabs and drawer are wired, because their handlers log through apiService.
        // onNewIntent runs last, so a notification can hide tabs that already exist.
        super.onPostCreate(savedInstanceState)

        // In the free app the user is always treated as consumed
        if (!BuildConfig.isSubscriptionApp) {
            FitcomPrefManager.getInstance(this)?.setUserConsumed(true)
        } else {
            // Unlike onResume, this always creates a fresh manager in the subscription build,
            // whether or not one already exists.
            mBillingManager = BillingManager(this, this)
            mBillingProvider = this
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        apiService = this.getAPIService()
        // The drawer callbacks only call through to the base toggle. The anonymous subclass adds
        // no behaviour of its own.
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            findViewById<View>(R.id.drawer_layout) as DrawerLayout,
            findViewById<View>(R.id.toolbar) as Toolbar,
            R.string.openDrawer,
            R.string.closeDrawer
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }
        }
        val drawerlayout: DrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawerlayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
        // Hides the toggle's built-in icon. The drawer instead opens from the home button that
        // setToolbar sets up, handled in onOptionsItemSelected.
        actionBarDrawerToggle.isDrawerIndicatorEnabled = false

        // MyTrainingFragment is the initial content of the tab frame, matching tab 0.
        setFragment(
            this, R.id.frame_layout_tabs, MyTrainingFragment(), false, false,
            supportFragmentManager
        )
        configureTabLayout()
        setNavigationDrawer()
        // Handles the launch intent through the same path as later intents, so notification extras
        // that started the activity are routed exactly like ones delivered while it is running.
        onNewIntent(intent)
    }

    /**
     * Checking if any new version is available on playstore and it's other states.
     */
    private fun checkForVersionUpdate() {
        // appUpdateInfo is an asynchronous task; only its success is handled. A failure simply
        // means no update prompt on this resume.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        if (appUpdateInfoTask != null) {
            appUpdateInfoTask.addOnSuccessListener(object :
                OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    // Both UPDATE_AVAILABLE and an immediate update already in progress start the
                    // flow. The second case resumes an update the user had started before the app
                    // was reopened.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // Starts an IMMEDIATE update, which takes over the screen until the update
                        // finishes or the user leaves it.
                        startUpdateFlow(appUpdateInfo)
                    }
                }
            })
        }
    }

    /**
     * Starts the immediate in-app update flow.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // The request code must match the check in onActivityResult so that a cancelled or
            // failed update is retried.
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                Constants.START_UPDATE_FLOW_REQUEST_CODE
            )
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Checking if any update flow failed or cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result of the update flow (cancel or failure) triggers a new check. For
        // example, if the user backs out and RESULT_CANCELED arrives, checkForVersionUpdate finds
        // the update still available and starts the flow again. Other request codes are ignored
        // here.
        if (requestCode == Constants.START_UPDATE_FLOW_REQUEST_CODE && resultCode != RESULT_OK) {
            Log.i("Update failed code:", resultCode.toString())
            checkForVersionUpdate()
        }
    }

    /**
     * Setting up side drawer
     */
    private fun setNavigationDrawer() {
        // Tiles come from the stored splash data; if there is none, the drawer list and adapter
        // are left unset.
        sideDrawerList = FitcomPrefManager.getInstance(this)?.getUserSplashData()?.suggestedTiles
        sideDrawerList?.let {
            // The null check is redundant with the equality test that follows, since null never
            // equals "trainer". The effect is that only the trainer user type gets the extra tile.
            if (FitcomPrefManager.getInstance(this)?.userData?.userType != null &&
                FitcomPrefManager.getInstance(this)?.userData?.userType == "trainer"
            ) {
                // Inserts My Team at position 0 with tileId -1, the id the click handler maps to
                // mainViewModel.openMyTeam.
                it.add(0, SuggestedTiles(0, -1, getString(R.string.my_team)))
            }
            findViewById<RecyclerView>(R.id.rv_navigation_drawer).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_navigation_drawer).adapter =
                SideDrawerAdapter(
                    it,
                    this
                )
        }
    }

    /**
     * On click of any item from side drawer.
     *
     * @param position - Position of adapter item.
     */
    override fun onAdapterItemClickListener(position: Int) {
        // Tiles are dispatched by tileId. -2 selects tab 2, showing the profile through the tab
        // listener; -1 opens My Team; any other id opens the tile's url in a Chrome tab.
        sideDrawerList?.let {
            if (it[position].tileId == -2) {
                findViewById<TabLayout>(R.id.tabs).getTabAt(2)?.select()
            } else if (it[position].tileId == -1) {
                mainViewModel.openMyTeam()
            } else {
                launchChromeTab(this, it[position].url)
            }
        }
        // The drawer closes after every click, whether or not a list was present.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
    }

    /**
     * Configuration of tabs
     */
    private fun configureTabLayout() {
        // Disables the touch ripple on the tabs.
        findViewById<TabLayout>(R.id.tabs).setTabRippleColor(null)
        // Tab widths are only known once laid out, so the margins are applied just before the
        // first draw.
        findViewById<TabLayout>(R.id.tabs).viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removes this listener on its first call so the margins are computed once.
                // Re-running on every draw would keep growing them as layouts change.
                if (findViewById<TabLayout>(R.id.tabs).viewTreeObserver.isAlive) {
                    findViewById<TabLayout>(R.id.tabs).viewTreeObserver.removeOnPreDrawListener(this)
                }
                // The TabLayout's first child is the strip holding one view per tab, so child i is
                // the view for tab i.
                for (i in 0 until findViewById<TabLayout>(R.id.tabs).tabCount) {
                    val tab =
                        (findViewById<TabLayout>(R.id.tabs).getChildAt(0) as ViewGroup).getChildAt(i)
                    val p: ViewGroup.MarginLayoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    // Each side margin is the tab's width divided by 4.2 and truncated. For a 420
                    // px tab, that is 100 px left and 100 px right, which narrows the visible tab
                    // content.
                    p.setMargins(
                        (tab.width / 4.2).toInt(),
                        0,
                        (tab.width / 4.2).toInt(),
                        0
                    )
                    tab.requestLayout()
                }
                // Returning false cancels this draw pass. The next frame is drawn with the new
                // margins after the requested layout.
                return false
            }
        })

        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each selection replaces the content frame with a new fragment instance and
                // restores the opaque status bar, since the subscription dialog may have left it
                // translucent.
                when (tab.position) {
                    0 -> {
                        setTranslucent(false)
                        setFragment(
                            this@MainActivity,
                            R.id.frame_layout_tabs,
                            MyTrainingFragment(),
                            false,
                            false,
                            supportFragmentManager
                        )
                    }
                    1 -> {
                        // The whole tab 1 action, including the fragment switch, is skipped if no
                        // preference manager instance is available.
                        FitcomPrefManager.getInstance(this@MainActivity)?.let {
                            val userPurchaseStatus = it.userConsumed
                            // Two log entries bracket the switch to FitnessFragment: one as the
                            // subscription view opens, one naming the fitness fragment as shown.
                            // Both are written only in the subscription build. The fourth field is
                            // the negation of userConsumed, so a consumed user logs false.
                            if (BuildConfig.isSubscriptionApp) {
                                this@MainActivity.addSubscriptionLog(
                                    Gson().toJson(
                                        SubscriptionLogCustomJsonModel(
                                            getString(R.string.openSubscriptionView),
                                            getString(R.string.opening_subscription_view),
                                            "",
                                            !userPurchaseStatus,
                                            this@MainActivity.getCurrentUTC()
                                        )
                                    )
                                )
                            }
                            setTranslucent(false)
                            setFragment(
                                this@MainActivity,
                                R.id.frame_layout_tabs,
                                FitnessFragment(),
                                false,
                                false,
                                supportFragmentManager
                            )
                            if (BuildConfig.isSubscriptionApp) {
                                this@MainActivity.addSubscriptionLog(
                                    Gson().toJson(
                                        SubscriptionLogCustomJsonModel(
                                            getString(R.string.openSubscriptionView),
                                            getString(R.string.subscription_unlocked_view_appear),
                                            getString(R.string.fitness_fragment),
                                            !userPurchaseStatus,
                                            this@MainActivity.getCurrentUTC()
                                        )
                                    )
                                )
                            }
                        }
                    }
                    2 -> {
                        setTranslucent(false)
                        setFragment(
                            this@MainActivity,
                            R.id.frame_layout_tabs,
                            MyProfileFragment(),
                            false,
                            false,
                            supportFragmentManager
                        )
                    }
                }
            }

            // Unselect and reselect need no handling; reselecting the current tab keeps the
            // existing fragment.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * User subscription logs.
     *
     * @param customString - Log string
     */
    private fun addSubscriptionLog(customString: String) {
        // Builds the request from the app name, the JSON string passed in, the platform string,
        // the device's ANDROID_ID and the current UTC time. It then hands it to the util function
        // with the shared disposable. That four-argument call resolves to the imported helper, not
        // back to this method.
        addSubscriptionLog(
            this,
            apiService,
            AddSubscriptionLogRequestModel(
                getString(R.string.app_name),
                customString,
                getString(
                    R.string.android
                ),
                Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                this.getCurrentUTC()
            ), compositeDisposable
        )
    }

    /**
     * Switches the status bar between translucent and opaque, adjusting the drawer padding.

     * @param setTranslucent - true/false
     * @return true, as the requested state is always applied
     */
    @Suppress("DEPRECATION")
    override fun setTranslucent(setTranslucent: Boolean): Boolean {
        // Translucent mode lets the layout run under a transparent status bar. The drawer then
        // gets _20sdp of top padding so its content starts below the bar. Opaque mode restores the
        // darkened primary status bar colour and removes that padding.
        if (setTranslucent) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            // The 1 ms timer on the main thread posts the padding change as a later main-thread
            // task, so it is applied after the current UI work rather than inside it.
            compositeDisposable.add(
                Completable.timer(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        findViewById<ConstraintLayout>(R.id.navigation_drawer)
                            .setPadding(
                                0,
                                resources.getDimension(R.dimen._20sdp).toInt(),
                                0,
                                0
                            )
                    }
            )
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The status bar uses a darker shade of colorPrimary, computed by getDarkerColor.
            window.statusBarColor =
                getDarkerColor(ContextCompat.getColor(this, R.color.colorPrimary))
            compositeDisposable.add(
                Completable.timer(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        findViewById<ConstraintLayout>(R.id.navigation_drawer).setPadding(
                            0,
                            0,
                            0,
                            0
                        )
                    }
            )
        }
        // The requested state is always applied, so the result is always true.
        return true
    }

    /**
     *  Setting toolbar with drawer indicator and title.

     * @param toolbar - toolbar view
     * @param tv_toolbar_title - title textView
     * @param toolbarTitle - toolbar title
     */
    fun setToolbar(toolbar: Toolbar, tv_toolbar_title: TextView, toolbarTitle: String) {
        // The toolbar becomes the support action bar. The custom title TextView replaces the
        // built-in title, and the home button shows the drawer icon that onOptionsItemSelected
        // turns into opening the drawer.
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // showing custom ActionBar
            this.setDisplayShowTitleEnabled(false)

            // showing drawer
            this.setDisplayHomeAsUpEnabled(true)
            this.setHomeAsUpIndicator(R.drawable.ic_drawer)
            // The title is set only when a support action bar exists after setSupportActionBar.
            tv_toolbar_title.text = toolbarTitle
        }
    }

    /**
     *  Setting toolbar with title only.

     * @param toolbar - toolbar view
     * @param tv_toolbar_title - title textView
     * @param toolbarTitle - toolbar title
     */
    fun setToolbarWithBack(toolbar: Toolbar, tv_toolbar_title: TextView, toolbarTitle: String) {
        // Same as setToolbar but without any home button, so this toolbar gives no way to open the
        // drawer.
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // showing custom ActionBar
            this.setDisplayShowTitleEnabled(false)

            this.setDisplayHomeAsUpEnabled(false)
            tv_toolbar_title.text = toolbarTitle
        }
    }

    /**
     *  Logs the user out on the server and clears the stored preferences.
     */
    override fun onLogout() {
        // With no connection this returns after a snackbar, before any user data or service
        // lookup.
        if (!isInternetOn(this)) {
            showSnackBar(
                this,
                getString(R.string.network_error)
            )
            return
        }
        // Nothing happens if either the stored user or the API service is missing.
        FitcomPrefManager.getInstance(this)?.userData?.let {
            apiService?.let { service ->
                this.disableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                compositeDisposable.add(
                    service.doLogout(
                        "Basic ${it.tokenId}",
                        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            run {
                                this.enableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                                // Preferences are cleared and the login screen opened only when
                                // the server reports success. A false status only re-enables the
                                // UI and leaves the user logged in locally.
                                if (response.status) {
                                    FitcomPrefManager.getInstance(this)
                                        ?.clearPreferences()
                                    mainViewModel.openLoginScreen()
                                }
                            }
                        }, { error ->
                            run {
                                this.enableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                                // Network or parsing errors show a snackbar built from the
                                // throwable and leave all local state untouched.
                                this.showThrowableSnack(error)
                            }
                        })
                )
            }
        }
    }

    /**
     * Returns the lateinit manager directly, so callers rely on it having been created, which
     * happens only in the subscription build.
     */
    override fun getBillingManager(): BillingManager {
        return mBillingManager
    }

    /**
     *  Subscription implementation
     *
     *  @param suggestedProgramWorkout - model we want to drill down
     *  @param from - list the item was opened from
     */
    fun setSubscriptionData(
        suggestedProgramWorkout: SuggestedProgramWorkout,
        from: Int
    ) {
        // Stores the item for the post-purchase navigation in onSubscribe, then opens the dialog
        // in My Training mode.
        this.selectedSuggestedProgramWorkout = suggestedProgramWorkout
        openSubscriptionFragment(from, false)
    }

    /**
     * Open subscription fragment
     *
     * @param from - list the item was opened from
     * @param isMyAssignment - true when opened for an assignment
     */
    private fun openSubscriptionFragment(from: Int, isMyAssignment: Boolean) {
        // Records the origin list so onSubscribe can pick a page title and route after purchase.
        fromProgWork = from
        // Completable.timer without a scheduler fires on a background thread, so the status bar
        // change is moved back with runOnUiThread. The delay lets the dialog's entrance animation
        // run before the bar turns translucent.
        compositeDisposable.add(
            Completable.timer(Constants.DELAY_ANIMATION_450, TimeUnit.MILLISECONDS)
                .subscribe {
                    runOnUiThread {
                        setTranslucent(true)
                    }
                })
        // The tabs and their dark backdrop are hidden while the dialog is up;
        // handleDestroySubscriptionFragment shows them again.
        findViewById<View>(R.id.view_dark_tab).visibility = View.GONE
        findViewById<TabLayout>(R.id.tabs).visibility = View.GONE

        val bundle = Bundle()
        // Exactly one origin flag goes into the arguments. onSubscribe reads the matching
        // isFromMyAssignment or isFromMyTraining property on the fragment to decide where to send
        // the user.
        if (isMyAssignment)
            bundle.putBoolean("BUNDLE_IS_FROM_MY_ASSIGNMENT", true)
        else
            bundle.putBoolean("BUNDLE_IS_FROM_MY_TRAINING", true)
        // The dialog shares this activity's billing manager, API service and disposable container,
        // so its subscriptions are also cancelled in onDestroy.
        subscriptionDialogFragment = SubscriptionFragment(
            getBillingManager(),
            this.apiService,
            compositeDisposable
        )
        subscriptionDialogFragment.arguments = bundle
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Adding to the back stack lets onSubscribe pop the dialog with popBackStackImmediate
        // after a purchase.
        ft.addToBackStack(null)
        subscriptionDialogFragment.show(ft, "SubscriptionFragment")
    }

    /**
     * Hiding subscription fragment.
     */
    fun handleDestroySubscriptionFragment() {
        // Reverses openSubscriptionFragment. The opaque bar returns at once, and the tabs reappear
        // only after the delay, once the dialog's exit animation has had time to run.
        setTranslucent(false)
        compositeDisposable.add(
            Completable.timer(Constants.DELAY_ANIMATION_400, TimeUnit.MILLISECONDS).subscribe {
                // The timer fires off the main thread, so view visibility is changed inside
                // runOnUiThread.
                runOnUiThread {
                    findViewById<View>(R.id.view_dark_tab).visibility = View.VISIBLE
                    findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * On subscription status, given by Google play-store.

     * @param status - true means purchase transaction completed by google play store.
     * @param purchases - Purchase
     */
    @SuppressLint("CheckResult")
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
        // A true status starts server-side validation using the purchase token held by the billing
        // manager. A false status only shows an error and writes a failure log.
        if (status) {
            validateInAppPurchase(
                this,
                mBillingManager.purchaseToken,
                this@MainActivity.apiService, compositeDisposable,
                findViewById(
                    R.id.pbLogout
                ),
                object : OnValidateInAppPurchase {
                    override fun onValidate(isExpired: Boolean) {
                        // The topmost fragment is treated as the subscription dialog, and its
                        // origin flags choose the route after purchase.
                        supportFragmentManager.fragments.last()?.let {
                            val subscriptionFragment = it as SubscriptionFragment
                            // With neither flag set, the dialog did not come from My Training or
                            // an assignment. The fitness tab content is replaced with a fresh
                            // FitnessFragment to show the unlocked view, and a success log naming
                            // that fragment is written.
                            if (!subscriptionFragment.isFromMyTraining && !subscriptionFragment.isFromMyAssignment) {
                                setTranslucent(false)
                                setFragment(
                                    this@MainActivity,
                                    R.id.frame_layout_tabs,
                                    FitnessFragment(),
                                    false,
                                    false,
                                    supportFragmentManager
                                )
                                FitcomPrefManager.getInstance(this@MainActivity)?.let {
                                    val userPurchaseStatus = it.userConsumed
                                    this@MainActivity.addSubscriptionLog(
                                        Gson().toJson(
                                            SubscriptionLogCustomJsonModel(
                                                getString(R.string.success_purchase),
                                                getString(R.string.subscription_unlocked_data_view_appear),
                                                getString(R.string.fitness_fragment),
                                                !userPurchaseStatus,
                                                this@MainActivity.getCurrentUTC()
                                            )
                                        )
                                    )
                                }
                            } else {
                                // A dismiss or back-stack pop that fails with
                                // IllegalStateException is only printed; routing below still runs.
                                try {
                                    subscriptionDialogFragment.dismiss()
                                    supportFragmentManager.popBackStackImmediate()
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                                // After the pop, routing continues only if MyTrainingFragment is
                                // now on top. Otherwise the purchase is still reported, but no
                                // screen is opened.
                                supportFragmentManager.fragments.last()?.let { topFragment ->
                                    if (topFragment is MyTrainingFragment) {
                                        if (subscriptionFragment.isFromMyAssignment) {
                                            val mPageTitle: String
                                            // An assignment opened with origin 3, from a workout
                                            // notification, opens the workout overview; any other
                                            // origin opens the program overview. For example, a
                                            // type 2 notification set fromProgWork to 3, so the
                                            // stored id opens WorkoutOverviewActivity.
                                            if (3 == fromProgWork) {
                                                this@MainActivity.openMyAssignmentWorkoutOverview(
                                                    myAssignmentChallengId
                                                )
                                                mPageTitle =
                                                    getString(R.string.my_assignment_workout)
                                            } else {
                                                this@MainActivity.openMyAssignmentProgramOverview(
                                                    myAssignmentChallengId
                                                )
                                                mPageTitle =
                                                    getString(R.string.my_assignment_program)
                                            }
                                            FitcomPrefManager.getInstance(this@MainActivity)
                                                ?.let { prefManager ->
                                                    val userPurchaseStatus = prefManager.userConsumed
                                                    this@MainActivity.addSubscriptionLog(
                                                        Gson().toJson(
                                                            SubscriptionLogCustomJsonModel(
                                                                getString(R.string.success_purchase),
                                                                getString(R.string.subscription_success_back_to_program_workout),
                                                                mPageTitle,
                                                                !userPurchaseStatus,
                                                                this@MainActivity.getCurrentUTC()
                                                            )
                                                        )
                                                    )
                                                }
                                        } else {
                                            // Maps the origin to the log's page title: 1 active
                                            // programs, 2 suggested programs, 3 suggested
                                            // workouts, and an empty string for any other value
                                            // such as 0.
                                            val mPageTitle: String =
                                                when (fromProgWork) {
                                                    1 -> {
                                                        getString(R.string.active_programs)
                                                    }
                                                    2 -> {
                                                        getString(R.string.suggested_programs)
                                                    }
                                                    3 -> {
                                                        getString(R.string.suggested_workouts)
                                                    }
                                                    else -> {
                                                        ""
                                                    }
                                                }

                                            FitcomPrefManager.getInstance(this@MainActivity)
                                                ?.let { prefManager ->
                                                    val userPurchaseStatus = prefManager.userConsumed
                                                    this@MainActivity.addSubscriptionLog(
                                                        Gson().toJson(
                                                            SubscriptionLogCustomJsonModel(
                                                                getString(R.string.success_purchase),
                                                                getString(R.string.subscription_success_back_to_program_workout),
                                                                mPageTitle,
                                                                !userPurchaseStatus,
                                                                this@MainActivity.getCurrentUTC()
                                                            )
                                                        )
                                                    )
                                                }
                                            // Hands the item stored by setSubscriptionData and its
                                            // origin back to MyTrainingFragment, which decides
                                            // where to take the user.
                                            topFragment.navigateUserAfterSubscription(
                                                selectedSuggestedProgramWorkout,
                                                this@MainActivity.fromProgWork
                                            )
                                        }
                                    }
                                }
                                // Resetting to 0 marks the pending origin as handled, so a later
                                // purchase without a new origin maps to an empty title.
                                fromProgWork = 0
                            }

                        }
                        // Runs after every successful validation, whichever route was taken above,
                        // to report the monthly purchase to the server.
                        updateAppSubscriptionStatus(purchases)
                    }

                })

        } else {
            // A failed or cancelled purchase leaves the dialog open and only reports the error
            // with a snackbar and a log entry.
            showSnackBar(this, getString(R.string.error_subscription))
            FitcomPrefManager.getInstance(this)?.let {
                val userPurchaseStatus = it.userConsumed
                this.addSubscriptionLog(
                    Gson().toJson(
                        SubscriptionLogCustomJsonModel(
                            getString(R.string.error_purchase),
                            getString(R.string.subscription_fail),
                            "",
                            !userPurchaseStatus,
                            this.getCurrentUTC()
                        )
                    )
                )
            }
        }
    }

    /**
     * Reports the monthly subscription purchase to the server.
     *
     * @param purchases - Purchase
     */
    private fun updateAppSubscriptionStatus(purchases: List<Purchase>?) {
        // Scans every purchase and keeps the last one whose SKU equals the monthly premium SKU
        // string in lower case. With no match, purchase stays null and nothing is sent.
        var purchase: Purchase? = null
        purchases?.let { myPurchases ->
            (0 until myPurchases.size).forEach {
                if (myPurchases[it].getSku() == getString(R.string.sku_premium_monthly).toLowerCase()
                ) {
                    purchase = myPurchases[it]
                }
            }
        }
        purchase?.let { updatePurchase ->
            if (!isInternetOn(this)) {
                showSnackBar(
                    this,
                    getString(R.string.network_error)
                )
                return
            }
            FitcomPrefManager.getInstance(this)?.userData?.let { userData ->
                apiService?.let { service ->
                    this.disableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                    // Sends the purchase token, order id, auto-renew flag, device id, platform,
                    // the purchase day formatted with the yyyyMMdd resource pattern, the raw
                    // purchase time in milliseconds, the purchase's toString output, the user's
                    // email and the string "true". The call uses the stored Basic token.
                    compositeDisposable.add(
                        service.updateAppSubscriptionStatus(
                            "Basic ${userData.tokenId}",
                            UpdateAppSubscriptionStatusRequest(
                                updatePurchase.purchaseToken,
                                updatePurchase.orderId,
                                updatePurchase.isAutoRenewing,
                                Settings.Secure.getString(
                                    this.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ),
                                getString(R.string.android),
                                0,
                                false,
                                dateFromMillisecond(
                                    updatePurchase.purchaseTime,
                                    getString(R.string.yyyyMMdd)
                                ),
                                updatePurchase.purchaseTime,
                                purchase.toString(),
                                userData.userDetail.email,
                                true.toString()
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The response is not inspected. Both outcomes only re-enable
                                // touch and hide the progress bar.
                                run {
                                    this.enableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                                }
                            }, {
                                run {
                                    this.enableUITouchWithProgress(findViewById<ProgressBar>(R.id.pbLogout))
                                }
                            })
                    )
                }
            }
        }
    }

    /**
     *
     * Handles notification extras delivered with the intent.
     *
     * @param intent - Intent
     */
    @SuppressLint("CheckResult")
    override fun onNewIntent(intent: Intent?) {
        // isPaidUser stays null when there are no extras or no preference manager. A null value
        // makes both paid checks fail, so the user goes straight to the overview.
        var isPaidUser: Boolean? = null
        intent?.extras?.let { extras ->
            isPaidUser = FitcomPrefManager.getInstance(this)?.userConsumed
            // Only intents carrying BUNDLE_NOTIFICATION_TYPE are routed. Type 1 is a program, 2 a
            // workout and 0 a user profile; any other value is ignored.
            if (extras.containsKey("BUNDLE_NOTIFICATION_TYPE")) {
                when (extras.getInt("BUNDLE_NOTIFICATION_TYPE", 0)) {
                    1 -> {
                        // The dialog is shown only when the notification marks the content as paid
                        // and the stored userConsumed is false. For example, BUNDLE_IS_PAID "true"
                        // with userConsumed false stores the program id and opens the dialog with
                        // origin 2. Any other combination opens the program overview directly.
                        if (extras.getString("BUNDLE_IS_PAID", "false")
                                .toBoolean() && isPaidUser != null && !isPaidUser!!
                        ) {
                            myAssignmentChallengId =
                                extras.getString("BUNDLE_PROGRAM_ID", "0").toString()
                            // The 2 ms main-thread timer defers opening the dialog to a later
                            // main-thread task, after the current call, including onPostCreate's
                            // setup, has finished.
                            compositeDisposable.add(
                                Completable.timer(2, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe { openSubscriptionFragment(2, true) }
                            )

                        } else {
                            // A missing program id falls back to "0", which is passed on
                            // unchanged.
                            this@MainActivity.openMyAssignmentProgramOverview(
                                extras.getString(
                                    "BUNDLE_PROGRAM_ID",
                                    "0"
                                )
                                    .toString()
                            )
                        }

                    }
                    2 -> {
                        if (extras.getString("BUNDLE_IS_PAID", "false")
                                .toBoolean() && isPaidUser != null && !isPaidUser!!
                        ) {
                            // Same gate as type 1, but stores the workout id and uses origin 3,
                            // which onSubscribe maps to the workout overview.
                            myAssignmentChallengId =
                                extras.getString("BUNDLE_WORKOUT_ID", "0").toString()
                            compositeDisposable.add(
                                Completable.timer(2, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe { openSubscriptionFragment(3, true) }
                            )

                        } else {
                            this@MainActivity.openMyAssignmentWorkoutOverview(
                                extras.getString(
                                    "BUNDLE_WORKOUT_ID",
                                    "0"
                                )
                                    .toString()
                            )
                        }

                    }
                    0 -> {
                        // Opens the profile screen for the user id in the extras, with "0" when
                        // absent. No paid check applies to this type.
                        Intent(this, UserProfileActivity::class.java).apply {
                            this.putExtra(
                                "BUNDLE_USER_ID",
                                extras.getString("BUNDLE_USER_ID", "0").toString()
                            )
                        }.let {
                            startActivity(it)
                        }
                    }
                }
            }
        }

    }


    /**
     * Open ProgramOverviewActivity on click of any program.
     *
     * @param mProgramId - Program id
     */
    private fun openMyAssignmentProgramOverview(mProgramId: String) {
        // The program screen is always opened with BUNDLE_IS_PROGRAM_FROM 2 and the given id.
        val intent = Intent(this@MainActivity, ProgramOverviewActivity::class.java)
        intent.putExtra("BUNDLE_PROGRAM_ID", mProgramId)
        intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 2)
        startActivity(intent)
    }

    /**
     * Open WorkoutOverviewActivity on click of any workout.
     *
     * @param mWorkoutId - Workout id
     */
    private fun openMyAssignmentWorkoutOverview(mWorkoutId: String) {
        // The workout screen is always opened with BUNDLE_IS_SUGGESTED_WORKOUT true and the given
        // id.
        val intent = Intent(this@MainActivity, WorkoutOverviewActivity::class.java)
        intent.putExtra("BUNDLE_WORKOUT_ID", mWorkoutId)
        intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT", true)
        startActivity(intent)
    }

    /**
     * Returns the stored reference itself, so callers that modify the list also change what later
     * callers of this getter see.
     */
    fun getSuggestedNutritionList(): ArrayList<SuggestedNutrition>? {
        return suggestedNutritionList
    }

    fun setSuggestedNutritionList(suggestedNutritionList: ArrayList<SuggestedNutrition>?) {
        this.suggestedNutritionList = suggestedNutritionList
    }

    fun getSuggestedPrograms(): ArrayList<SuggestedProgramWorkout>? {
        return suggestedPrograms
    }

    fun setSuggestedPrograms(suggestedPrograms: ArrayList<SuggestedProgramWorkout>?) {
        this.suggestedPrograms = suggestedPrograms
    }

    fun getActivePrograms(): ArrayList<SuggestedProgramWorkout>? {
        return activePrograms
    }

    fun setActivePrograms(activePrograms: ArrayList<SuggestedProgramWorkout>?) {
        this.activePrograms = activePrograms
    }

    fun getSuggestedWorkouts(): ArrayList<SuggestedProgramWorkout>? {
        return suggestedWorkouts
    }

    fun setSuggestedWorkouts(suggestedWorkouts: ArrayList<SuggestedProgramWorkout>?) {
        this.suggestedWorkouts = suggestedWorkouts
    }

    fun getMyAssignment(): ArrayList<SuggestedProgramWorkout>? {
        return myAssignment
    }

    fun setMyAssignment(myAssignment: ArrayList<SuggestedProgramWorkout>?) {
        this.myAssignment = myAssignment
    }

    fun getSubscriptionPackageDataResponseModel(): SubscriptionPackageDataResponseModel? {
        return subscriptionPackageDataResponseModel
    }

    fun setSubscriptionPackageDataResponseModel(subscriptionPackageDataResponseModel: SubscriptionPackageDataResponseModel?) {
        this.subscriptionPackageDataResponseModel = subscriptionPackageDataResponseModel
    }

    /**
     *  When hamburger click, it shall open side drawer bar.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button set up by setToolbar opens the drawer from the start edge. Other items
        // fall through to the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     *  it shall close side drawer bar. Click on any "back" press.
     */
    override fun onBackPressed() {
        // The default back handling runs first, and the drawer is closed afterwards if it is still
        // open at the start edge.
        super.onBackPressed()
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) findViewById<DrawerLayout>(
            R.id.drawer_layout
        ).closeDrawers()
    }

    /**
     *  Releases subscriptions and the billing client.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending network calls and the deferred UI timers, so none of them
        // touch views after destruction.
        compositeDisposable.dispose()
        // The billing manager is released only if it was created, which in the free build it never
        // is.
        if (this::mBillingManager.isInitialized) {
            mBillingManager.destroy()
        }
    }
}
