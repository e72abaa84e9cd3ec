/*
 * Drives MainActivity's home screen under Robolectric against TestApp's server. Each test signs
 * in, launches the activity and waits for an expected title before checking visible texts, list
 * rows and the intents that clicks start. Server state is changed mid-test, either through the
 * REST adapter or by clearing TestApp's server data. The screen is then made to refetch by
 * invoking the swipe-to-refresh listener directly, or by flagging the home screen for update
 * before a pause and resume. Offline and expired-login cases toggle TestApp's network and session
 * state, and the Fitness tab is reached by selecting tab index 1.
 */
package com.tortavio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.tortavio.data.api.RetrofitClient
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.CustomWorkoutListActivity
import com.tortavio.ui.activity.ExerciseLibraryActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.ProgramListActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.WorkoutListActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, opening home cards and "show more", Fitness packages (Riley: team 1, beginner). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * A getter, so every use asks getInstance again after TestApp.start has run; the !! fails the
     * test if no instance comes back.
     */
    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Test
    fun homeShowsMySectionsAndPullToRefreshFetchesAgain() {
        val main = openHome()
        val shown = TestApp.texts(main.window.decorView)
        // The whole text list is the failure message, so a missing title shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("Suggested Programs", "Two Week Foundations", "Club Conditioning",
            "Suggested Workouts", "Bodyweight Basics", "Core Builder", "My Assignments", "Suggested Nutrition")))
        // With no program started yet, the Active Programs section must not be rendered at all.
        assertFalse(shown.contains("Active Programs"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_show_more_suggested_programs).visibility)

        // a program started elsewhere shows up under Active Programs after a pull to refresh
        startProgramOnServer(1)
        // Program 1 is now started on the server, so the refetch should move it from the two
        // suggested programs to the active list, leaving one row in each.
        pullToRefresh(main)
        TestApp.waitUntil("active programs") { TestApp.texts(main.window.decorView).contains("Active Programs") }
        assertEquals(listOf("Two Week Foundations"), TestApp.rowTitles(main, R.id.rv_active_programs))
        assertEquals(listOf("Club Conditioning"), TestApp.rowTitles(main, R.id.rv_suggested_programs))
        // With a single active program the show-more link for that section stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_show_more_active_programs).visibility)
        // The spinner must be off once the refetch has finished, not left running.
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).isRefreshing)
        TestApp.clickText(main.findViewById(R.id.rv_active_programs), "Two Week Foundations")
        // An active-program card passes program-from 1, while a suggested card passes 2.
        assertEquals(1, TestApp.nextScreen(main).getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
    }

    @Test
    fun homeRefetchesOnResumeWhenFlaggedAndReportsOfflineAndFailedCalls() {
        TestApp.start(); TestApp.signIn("riley@example.com", "riley-pass-1")
        // Built with a controller rather than TestApp.launch so the same instance can be paused
        // and resumed below.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(TestApp.context, MainActivity::class.java)).setup()
        val main = controller.get()
        TestApp.waitUntil("home") { TestApp.texts(main.window.decorView).contains("Two Week Foundations") }
        startProgramOnServer(1)
        // The flag is set while the activity runs; only the resume should act on it, and
        // afterwards it is expected back at false.
        prefs.setIsHomeScreenNeedToUpdate(true)
        controller.pause().resume()
        TestApp.waitUntil("refetch on resume") { TestApp.texts(main.window.decorView).contains("Active Programs") }
        assertFalse(prefs.getIsHomeScreenNeedToUpdate())

        // offline: a snackbar, the refresh spinner stops, nothing is fetched
        TestApp.setOnline(false)
        // Offline, the refresh must show the snackbar and stop the spinner without reaching the
        // server.
        pullToRefresh(main)
        TestApp.expectMessage(main, "No internet connection")
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).isRefreshing)
        // The network is restored so the next launch can reach the server and meet the expired
        // session.
        TestApp.setOnline(true)

        // a refused call (expired login): the error view and the server's message
        TestApp.expireLogin()
        // A fresh launch is needed so its first fetch is made with the expired login.
        val again = TestApp.launch(MainActivity::class.java)
        TestApp.waitUntil("error view") { again.findViewById<View>(R.id.view_error).visibility == View.VISIBLE }
        TestApp.expectMessage(again, "Your session has ended, please log in again")
    }

    @Test
    fun homeWithNothingToShowHidesEverySectionAndShowsNoData() {
        val main = openHome()
        // Emptying these four server collections makes every home call return no items.
        listOf("programs", "nutrition", "workouts", "assignments").forEach { TestApp.serverData(it).clear() }
        pullToRefresh(main)
        TestApp.waitUntil("no data view") { main.findViewById<View>(R.id.view_no_data).visibility == View.VISIBLE }
        val shown = TestApp.texts(main.window.decorView)
        assertTrue(shown.toString(), listOf("My Assignments", "Suggested Nutrition", "Suggested Programs", "Suggested Workouts",
            "Two Week Foundations").none { it in shown })
        // The activity's getters are expected to be null, not empty lists, when the server sent
        // nothing.
        assertNull(main.getSuggestedPrograms())
        assertNull(main.getMyAssignment())
    }

    @Test
    fun homeCardsAndShowMoreOpenTheirScreens() {
        val main = openHome()
        TestApp.clickText(main.findViewById(R.id.rv_suggested_programs), "Two Week Foundations")
        var next = TestApp.nextScreen(main)
        assertEquals(ProgramOverviewActivity::class.java.name, next.component!!.className)
        // The suggested program card passes the whole model; program 1 is the first suggested
        // program.
        assertEquals(1, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)
        assertEquals(2, next.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))

        TestApp.clickText(main.findViewById(R.id.rv_suggested_workouts), "Bodyweight Basics")
        next = TestApp.nextScreen(main)
        assertEquals(WorkoutOverviewActivity::class.java.name, next.component!!.className)
        // A workout travels in the same model type, so its id is read from programId too.
        assertEquals(1, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
        assertTrue(next.getBooleanExtra("BUNDLE_IS_SUGGESTED_WORKOUT", false))

        main.findViewById<RecyclerView>(R.id.rv_suggested_nutrition).let { rv ->
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        next = TestApp.nextScreen(main)
        // Nutrition opens an external view intent on the item's page URL rather than an app
        // screen.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.dataString!!.endsWith("/media/breakfast.html"))

        main.findViewById<View>(R.id.tv_show_more_suggested_workouts).performClick()
        next = TestApp.nextScreen(main)
        assertEquals(WorkoutListActivity::class.java.name, next.component!!.className)
        // Show more hands over the full suggested-workout list in server order.
        assertEquals(listOf("Bodyweight Basics", "Core Builder"),
            next.getParcelableArrayListExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.map { it.name })
    }

    @Test
    fun showMoreListsWorkLocallyAndPaidCardsOpenInThisBuild() {
        val main = openHome()
        // this build is no subscription app: the user counts as paid, so a paid assignment opens directly
        assertTrue(prefs.getUserConsumed())
        TestApp.clickText(main.findViewById(R.id.rv_my_assignment), "Core Builder")
        val overview = TestApp.nextScreen(main)
        assertEquals(WorkoutOverviewActivity::class.java.name, overview.component!!.className)
        assertTrue(overview.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.isPaid)
        // No subscription sheet may be added when a paid item is opened.
        assertTrue(main.supportFragmentManager.fragments.none { it is SubscriptionFragment })
        // My Assignments mixes workouts and programs; this row is program 2 and must open the
        // program overview.
        TestApp.clickText(main.findViewById(R.id.rv_my_assignment), "Club Conditioning")
        TestApp.nextScreen(main).let {
            assertEquals(ProgramOverviewActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)
        }

        main.findViewById<View>(R.id.tv_show_more_suggested_programs).performClick()
        // The captured intent is relaunched so the list screen is built from the extras home
        // passed.
        val list = TestApp.launch(ProgramListActivity::class.java, TestApp.nextScreen(main))
        TestApp.waitUntil("local list") { TestApp.rowTitles(list, R.id.rv_programs).size == 2 }
        // A list handed over from home hides the filter button.
        assertEquals(View.GONE, list.findViewById<View>(R.id.fab_filter).visibility)
        assertEquals("Suggested Programs", list.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // setQuery without submit; "club" should leave only Club Conditioning, filtered without a
        // server call.
        list.mSearchView.setQuery("club", false)
        TestApp.waitUntil("filtered on the device") { TestApp.rowTitles(list, R.id.rv_programs) == listOf("Club Conditioning") }
        TestApp.clickText(list.findViewById(R.id.rv_programs), "Club Conditioning")
        val next = TestApp.nextScreen(list)
        assertEquals(2, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)
        // Opening from this list keeps program-from 2, the same as a suggested card on home.
        assertEquals(2, next.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
    }

    @Test
    fun fitnessTabShowsPackagesThatOpenTheirCatalogues() {
        val main = openHome()
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        TestApp.waitUntil("packages") { TestApp.texts(main.window.decorView).contains("Transformation") }
        assertTrue(TestApp.texts(main.window.decorView).containsAll(listOf("Programs", "Move by Move", "On Demand", "Transformation")))

        // Each card is clicked in turn, and the started screen's class and title are collected as
        // a pair.
        val opened = listOf("Programs", "Move by Move", "On Demand", "Transformation").map { card ->
            TestApp.clickText(main.window.decorView, card)
            TestApp.nextScreen(main).let { it.component!!.className to it.getStringExtra("BUNDLE_TITLE") }
        }
        assertEquals(listOf(ProgramListActivity::class.java.name to "Programs", WorkoutListActivity::class.java.name to "Move by Move",
            ExerciseLibraryActivity::class.java.name to "On Demand", CustomWorkoutListActivity::class.java.name to "Transformation"), opened)
    }

    @Test
    fun fitnessCardsNeedTheNetworkAndAFailedCallShowsTheErrorView() {
        val main = openHome()
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        TestApp.waitUntil("packages") { TestApp.texts(main.window.decorView).contains("Programs") }
        TestApp.setOnline(false)
        TestApp.clickText(main.window.decorView, "Programs")
        TestApp.expectMessage(main, "No internet connection")
        // Offline, the card click must start no activity at all.
        assertNull(shadowOf(main).nextStartedActivity)
        TestApp.setOnline(true)

        TestApp.expireLogin()
        val again = openMain()
        again.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // On the Fitness tab a refused call shows a generic error text instead of the server's
        // message, and the cards are not drawn.
        TestApp.waitUntil("error view") { TestApp.texts(again.window.decorView).contains("Something went wrong") }
        assertFalse(TestApp.texts(again.window.decorView).contains("Programs"))
    }

    // ---- helpers ----

    private fun openHome(): MainActivity {
        // The wait on a program title ensures the home lists have loaded, so callers can read rows
        // straight away.
        TestApp.start(); TestApp.signIn("riley@example.com", "riley-pass-1")
        val main = openMain()
        TestApp.waitUntil("home") { TestApp.texts(main.window.decorView).contains("Two Week Foundations") }
        return main
    }

    private fun openMain() = TestApp.launch(MainActivity::class.java)

    private fun startProgramOnServer(id: Int) {
        // Calls the real REST adapter with a "Basic " plus token header; blockingFirst waits for
        // the first answer, whose status must be true.
        val answer = RetrofitClient.getRestAdapter(TestApp.context).startProgram("Basic " + prefs.getUserData()!!.tokenId, id).blockingFirst()
        assertTrue(answer.status)
    }

    private fun pullToRefresh(main: Activity) {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // The listener is only settable on SwipeRefreshLayout, so its private field is read by
        // reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // Calling onRefresh directly runs the activity's refresh path without a drag gesture.
        listener.onRefresh()
    }
}
