package com.tortavio

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import com.tortavio.data.api.RetrofitClient
import com.tortavio.data.api.model.LoginRequestModel
import com.tortavio.server.StandInServer
import com.tortavio.util.ExoManager
import com.tortavio.util.FitcomPrefManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: the stand-in server, a stored login as the app stores it, and waiting for the app. */
object TestApp {

    /**
     * A getter, so each call returns the application of the test that is running.
     */
    val context get() = RuntimeEnvironment.getApplication()

    /** Fresh server state and empty preferences; call first in each test. */
    fun start() {
        // Every test gets a newly started server, and its URL is passed on through this system
        // property.
        System.setProperty("tortavio.api.url", StandInServer.start(0))
        FitcomPrefManager.getInstance(context)!!.clearPreferences()
        // a device creates the manifest's providers at start and has an ANDROID_ID; Robolectric
        // leaves both to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device-1")
        // one video player and one snackbar queue per process: an earlier test may have left a
        // player, or a snackbar whose timeout went with that test's looper
        ExoManager.getInstance(context).releasePlayer()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // Material holds a snackbar queued behind another one weakly until it is shown, so a
        // garbage collection can drop it; each message is recorded when its view is put on screen
        messages.clear()
        // onActivityPostCreated runs after onCreate, when the content frame has its layout.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) =
                activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    // Only views added directly under android.R.id.content are seen; each one is
                    // searched for snackbar text, and the texts are kept in the order they appear.
                    override fun onChildViewAdded(parent: View, child: View) { messages.getOrPut(activity) { mutableListOf() } += snackbars(child) }
                    override fun onChildViewRemoved(parent: View, child: View) = Unit
                })
            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** The snackbar texts that each activity has shown since its last expected message. */
    private val messages = mutableMapOf<Activity, MutableList<String>>()

    private var network: NetworkInfo? = null

    /** Takes the device off the network, or puts it back on. */
    fun setOnline(on: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // The current network is kept only when going offline, so setOnline(true) restores it only
        // after an earlier setOnline(false).
        if (!on) network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(if (on) network else null)
    }

    /** Makes the stored login's token one the server no longer accepts. */
    fun expireLogin() {
        val prefs = FitcomPrefManager.getInstance(context)!!
        val user = prefs.getUserData()!!
        // Every occurrence of the token in the stored JSON is replaced.
        prefs.setUserData(Gson().toJson(user).replace(user.tokenId, "expired-token"))
    }

    /** Logs in through the app's API service and stores the answer as LoginActivity does. */
    fun signIn(email: String, password: String) {
        val answer = RetrofitClient.getRestAdapter(context).login(
            LoginRequestModel(email, password, context.packageName, "", "android", false,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        ).blockingFirst().let { it.response ?: error("login refused: ${it.message} (${context.packageName})") }
        FitcomPrefManager.getInstance(context)!!.setUserData(Gson().toJson(answer))
        // The onboarded flag is stored on its own, next to the user data.
        FitcomPrefManager.getInstance(context)!!.setOnBoarded(answer.onboardResponse.isOnBoarded)
    }

    fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent ?: Intent(context, screen)).setup().get()

    /** Runs the main looper (and lets background calls finish) until the condition holds. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // The deadline is ten seconds of wall time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle() runs the tasks that are due without moving the clock; the sleep gives
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits for the screen that [from] starts and returns its intent. */
    fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen started by ${from.javaClass.simpleName}") {
            // nextStartedActivity takes the intent off the queue, so each started screen is
            // returned only once.
            next = shadowOf(from).nextStartedActivity; next != null
        }
        return next!!
    }

    /** Waits until [from] starts a picker with [action] for a result and returns its intent. */
    fun picker(from: Activity, action: String): Intent {
        // peek leaves the intent queued until the action matches; the line after takes it off.
        waitUntil(action) { shadowOf(from).peekNextStartedActivityForResult()?.intent?.action == action }
        return shadowOf(from).nextStartedActivityForResult.intent
    }

    /** Texts of the shown TextViews (buttons and inputs included) below [view]. */
    fun texts(view: View): List<String> =
        shown(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** [view] and the views below it that are shown, parents before their children. */
    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        // A hidden parent hides its whole subtree, so the views below it are skipped.
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** One list of the running stand-in server's in-memory data (e.g. "programs"), for cases the seed lacks. */
    @Suppress("UNCHECKED_CAST")
    fun serverData(name: String): MutableList<JsonObject> = serverField(name) as MutableList<JsonObject>

    /** The running stand-in server's logins (token to user id), to make calls fail for a while. */
    @Suppress("UNCHECKED_CAST")
    fun serverTokens(): MutableMap<String, Int> = serverField("tokens") as MutableMap<String, Int>

    private fun serverField(name: String): Any {
        // Reads the private static "current"; these field names must match StandInServer's.
        val server = StandInServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        return StandInServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server)
    }

    /** First text of each row shown in a RecyclerView. */
    fun rowTitles(activity: Activity, list: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(list)
        // Only rows attached to the RecyclerView count, that is the ones laid out, and rows
        // without text are dropped.
        return (0 until rv.childCount).mapNotNull { texts(rv.getChildAt(it)).firstOrNull() }
    }

    /** Clicks the nearest clickable view that holds [text], as a finger on it would. */
    fun clickText(root: View, text: String) {
        var view: View? = shown(root).firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" shown")
        // Climbs to the first clickable ancestor; the !! fails if none on the way up is clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** Waits until [activity] has shown [expected] as its newest message, then until no message is left on screen. */
    fun expectMessage(activity: Activity, expected: String) {
        waitUntil("message \"$expected\"") {
            // Each check moves the clock 100 ms, so snackbars that are queued or animating can
            // come on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only the newest message must match; earlier ones are ignored.
            messages[activity]?.lastOrNull() == expected
        }
        // Cleared so a later expectMessage cannot match this message again.
        messages.remove(activity)
        waitUntil("message \"$expected\" gone") {
            // One-second steps let the snackbar time out and leave the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            snackbar(activity) == null
        }
    }

    /** Opens the toolbar's search as a user does, with a tap on the search icon that the toolbar shows. */
    fun openSearch(activity: Activity): SearchView {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val shown = shown(toolbar)
        (shown.firstOrNull { it.id == androidx.appcompat.R.id.search_button } ?: shown.first { it.id == R.id.search }).performClick()
        return toolbar.menu.findItem(R.id.search).actionView as SearchView
    }

    /** The back key, sent through the window as a device sends it. */
    fun pressBack(activity: Activity) {
        // Back is sent as a down then an up, as a key press arrives from a device.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The newest snackbar's text (an older one may still be on its way out). */
    fun snackbar(activity: Activity): String? = snackbars(activity.window.decorView).lastOrNull()

    private fun snackbars(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
