/*
 * Robolectric tests for the program catalogue, the program overview and the two workout lists,
 * each run as a signed-in user with the paid flag set. Helpers open a list, wait until its rows
 * show, drive the search view and the filter sheet, and read a screen's private fields by
 * reflection to tell when loading has finished. Server state is changed from inside the test:
 * removing a session token, expiring the login, adding programs or going offline. This lets the
 * error paths and paging be checked against a list that is already on screen.
 */
package com.tortavio

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.ItemWeeklyWorkoutProgressBinding
import com.tortavio.ui.activity.CustomWorkoutListActivity
import com.tortavio.ui.activity.ProgramListActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.WorkoutListActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.fragment.FilterDialogFragment
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Programs, program overview, starting a program, move-by-move workouts, transformation workouts. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {

    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Test
    fun programCatalogueSearchesAndOpensAProgram() {
        val list = openPrograms()
        assertEquals("Programs", list.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // Rows appear in the order the server lists them, two programs in all.
        assertEquals(listOf("Two Week Foundations", "Club Conditioning"), TestApp.rowTitles(list, R.id.rv_programs))
        // Passing false to setQuery types the text without submitting it, so the list is expected
        // to filter as the query changes.
        TestApp.openSearch(list).setQuery("Found", false)
        TestApp.waitUntil("search result") { TestApp.rowTitles(list, R.id.rv_programs) == listOf("Two Week Foundations") }
        TestApp.clickText(list.findViewById(R.id.rv_programs), "Two Week Foundations")
        val next = TestApp.nextScreen(list)
        assertEquals(ProgramOverviewActivity::class.java.name, next.component!!.className)
        // The tapped program travels as a parcelable with programId 1. BUNDLE_IS_PROGRAM_FROM
        // carries on the 2 from the list's own intent.
        assertEquals(1, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)
        assertEquals(2, next.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
    }

    @Test
    fun programSearchShortQueriesAndClosingRestoreTheList() {
        val list = openPrograms()
        val search = TestApp.openSearch(list)
        // The full list is checked before typing, so the later empty list can only come from the
        // short query.
        assertEquals(2, list.programList.size)
        search.setQuery("club", false)
        TestApp.waitUntil("search result") { names(list.programList) == listOf("Club Conditioning") }
        search.setQuery("cl", false)
        // A two-letter query empties the list straight away, with no wait, while the three-letter
        // "club" was searched.
        assertTrue(list.programList.isEmpty())
        // a failed search is reported and later searches still run
        val tokens = TestApp.serverTokens()
        // Removing this session's entry from the server's token map makes the next search fail.
        // The user is kept so that the entry can be put back.
        val user = tokens.remove(prefs.getUserData()!!.tokenId)!!
        search.setQuery("two", false)
        TestApp.expectMessage(list, "Your session has ended, please log in again")
        // Putting the token back lets the next search succeed, which shows that the failure did
        // not stop later searches.
        tokens[prefs.getUserData()!!.tokenId] = user
        search.setQuery("week", false)
        TestApp.waitUntil("search after a failure") { names(list.programList) == listOf("Two Week Foundations") }
        TestApp.pressBack(list)
        // Back closes the search view, not the screen.
        assertFalse(list.isFinishing)
        TestApp.waitUntil("list restored") { TestApp.rowTitles(list, R.id.rv_programs) == listOf("Two Week Foundations", "Club Conditioning") }
    }

    @Test
    fun programFiltersApplyNarrowToNoDataAndReset() {
        val list = openPrograms()
        // applyFilters needs the sheet's rows, so the test waits until programFilterList is set.
        TestApp.waitUntil("filters loaded") { fieldSet(list, "programFilterList") }
        // There is one option per filter row. Intermediate with All on the second row leaves one
        // program.
        applyFilters(list, "Intermediate", "All")
        TestApp.waitUntil("filtered") { TestApp.rowTitles(list, R.id.rv_programs) == listOf("Club Conditioning") }

        // Beginner with Cardio matches nothing, so the no-data view shows and the list is empty.
        applyFilters(list, "Beginner", "Cardio")
        TestApp.waitUntil("no data view") { list.findViewById<View>(R.id.view_no_data).visibility == View.VISIBLE }
        assertTrue(list.programList.isEmpty())

        // Reset is pressed on a newly opened sheet without pressing apply, and both programs come
        // back with the no-data view hidden.
        openFilterSheet(list).requireView().findViewById<View>(R.id.iv_reset_filter).performClick()
        TestApp.waitUntil("filters reset") { TestApp.rowTitles(list, R.id.rv_programs) == listOf("Two Week Foundations", "Club Conditioning") }
        assertEquals(View.GONE, list.findViewById<View>(R.id.view_no_data).visibility)
    }

    @Test
    fun programListLoadsTheNextPageAtTheEndUntilTheLastPage() {
        signIn()
        addProgramsOnServer(11)   // 13 programs: two pages of 10
        val list = TestApp.launch(ProgramListActivity::class.java, fitnessProgramsIntent())
        // The first page holds 10 of the 13 programs.
        TestApp.waitUntil("page 1") { list.programList.size == 10 }
        val rv = list.findViewById<RecyclerView>(R.id.rv_programs)
        // reaching the end offline drops the footer, and the same page loads once back online
        TestApp.setOnline(false)
        // A very large scroll reaches the end of the list, which asks for the next page.
        rv.scrollBy(0, 1_000_000)
        TestApp.expectMessage(list, "No internet connection")
        // The offline attempt leaves the 10 loaded rows as they were.
        assertEquals(10, list.programList.size)
        TestApp.setOnline(true)
        // Scrolling up a little and back down makes the list reach its end again, so page 2 is
        // asked for once more.
        rv.scrollBy(0, -100)
        rv.scrollBy(0, 1_000_000)
        // Page 2 brings the last 3 (10 + 3 = 13), and no footer row is left in the list.
        TestApp.waitUntil("page 2") { list.programList.size == 13 && list.programList.none { it.isFooter } }
        // The last row is the eleventh added copy, so the added programs come after the originals.
        assertEquals("Extra program 11", list.programList.last().name)
        rv.scrollBy(0, 1_000_000)
        TestApp.waitUntil("idle") { true }
        // Scrolling to the end after the last page leaves 13 rows with no footer.
        assertEquals(13, list.programList.size)
        assertTrue(list.programList.none { it.isFooter })
    }

    @Test
    fun programListReportsOfflineAndFailedCalls() {
        signIn()
        // Going offline before launch makes the first load report no connection and leaves the
        // list empty.
        TestApp.setOnline(false)
        val offline = TestApp.launch(ProgramListActivity::class.java, fitnessProgramsIntent())
        TestApp.expectMessage(offline, "No internet connection")
        assertTrue(offline.programList.isEmpty())
        // the filter button asks for the filters again while they have not loaded
        offline.findViewById<View>(R.id.fab_filter).performClick()
        TestApp.expectMessage(offline, "No internet connection")
        TestApp.setOnline(true)
        // Idling one second lets the filter button's 600 ms debounce pass, so this tap is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        offline.findViewById<View>(R.id.fab_filter).performClick()
        TestApp.waitUntil("filters loaded") { fieldSet(offline, "programFilterList") }

        val list = TestApp.launch(ProgramListActivity::class.java, fitnessProgramsIntent())
        TestApp.waitUntil("list") { TestApp.rowTitles(list, R.id.rv_programs).size == 2 }
        TestApp.setOnline(false)
        TestApp.clickText(list.findViewById(R.id.rv_programs), "Club Conditioning")
        TestApp.expectMessage(list, "No internet connection")
        // Tapping a row while offline reports no connection and opens nothing.
        assertNull(shadowOf(list).nextStartedActivity)
        TestApp.setOnline(true)

        // With the login expired, the list's call fails. The error view shows along with the
        // session message.
        TestApp.expireLogin()
        val failed = TestApp.launch(ProgramListActivity::class.java, fitnessProgramsIntent())
        TestApp.waitUntil("error view") { failed.findViewById<View>(R.id.view_error).visibility == View.VISIBLE }
        TestApp.expectMessage(failed, "Your session has ended, please log in again")
    }

    @Test
    fun programOverviewShowsDetailsAndWeeks() {
        val overview = openOverview("Two Week Foundations")
        val shown = TestApp.texts(overview.window.decorView)
        assertEquals("Two Week Foundations", overview.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // tv_duration shows the week count with its unit.
        assertEquals("2 weeks", overview.findViewById<TextView>(R.id.tv_duration).text.toString())
        assertEquals("Beginner", overview.findViewById<TextView>(R.id.tv_level).text.toString())
        assertEquals("Build the habit with three short sessions a week.", overview.findViewById<TextView>(R.id.tv_desc).text.toString())
        // The window's whole text is passed as the message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Week 1", "Bodyweight Basics", "Core Builder", "Start Program", "Decline")))
        // not started yet: rows do not open
        TestApp.clickText(overview.findViewById(R.id.rv_weekly), "Bodyweight Basics")
        TestApp.waitUntil("idle") { true }
        assertNull(shadowOf(overview).nextStartedActivity)
    }

    @Test
    fun programOverviewReportsAnUnknownProgramAndFailedCalls() {
        signIn()
        // BUNDLE_PROGRAM_ID is passed as a string here. Id 99 is expected to be answered with
        // "Program not found".
        val unknown = TestApp.launch(ProgramOverviewActivity::class.java,
            Intent(TestApp.context, ProgramOverviewActivity::class.java).putExtra("BUNDLE_PROGRAM_ID", "99"))
        TestApp.expectMessage(unknown, "Program not found")
        // For an unknown program, the content group stays hidden.
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.group_content).visibility)

        TestApp.expireLogin()
        val failed = TestApp.launch(ProgramOverviewActivity::class.java,
            Intent(TestApp.context, ProgramOverviewActivity::class.java).putExtra("BUNDLE_PROGRAM_ID", "1"))
        TestApp.waitUntil("error view") { failed.findViewById<View>(R.id.view_error).visibility == View.VISIBLE }
    }

    @Test
    fun startingAProgramOpensItsFirstWorkout() {
        val overview = openOverview("Two Week Foundations")
        val updates = ArrayList<Int>()
        // The receiver records the program id of every ACTION_UPDATE broadcast, so the test can
        // check that exactly one update was sent, for program 1.
        LocalBroadcastManager.getInstance(TestApp.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { updates.add(intent.getIntExtra("BUNDLE_PROGRAM_ID", 0)) }
        }, IntentFilter("ACTION_UPDATE"))
        overview.findViewById<View>(R.id.tv_start_program).performClick()
        val next = TestApp.nextScreen(overview)
        assertEquals(WorkoutOverviewActivity::class.java.name, next.component!!.className)
        assertEquals("Bodyweight Basics", next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.name)
        assertEquals(1, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
        // The first workout carries week-workout id 111, and the second row in the next test
        // carries 112.
        assertEquals(111, next.getIntExtra("BUNDLE_PROGRAM_WEEK_WORKOUT_ID", 0))
        // Program workouts are opened as suggested workouts.
        assertTrue(next.getBooleanExtra("BUNDLE_IS_SUGGESTED_WORKOUT", false))
        assertEquals(listOf(1), updates)
        // Starting a program also marks the home screen for refresh and hides the start and
        // decline actions.
        assertTrue(prefs.getIsHomeScreenNeedToUpdate())
        assertEquals(View.GONE, overview.findViewById<View>(R.id.ll_actions).visibility)
    }

    @Test
    fun aStartedProgramsRowsOpenAndTickWhenCompleted() {
        val overview = openOverview("Two Week Foundations")
        overview.findViewById<View>(R.id.tv_start_program).performClick()
        TestApp.nextScreen(overview)
        val rv = overview.findViewById<RecyclerView>(R.id.rv_weekly)
        // Position 2 holds the second workout and position 1 the first, which fits a week header
        // at 0.
        TestApp.waitUntil("rows") { rv.findViewHolderForAdapterPosition(2) != null }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val row = TestApp.nextScreen(overview)
        assertEquals("Core Builder", row.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.name)
        assertEquals(112, row.getIntExtra("BUNDLE_PROGRAM_WEEK_WORKOUT_ID", 0))

        // Completion of workout 111 is announced by local broadcast, and the overview is expected
        // to tick the matching row.
        LocalBroadcastManager.getInstance(TestApp.context)
            .sendBroadcast(Intent("ACTION_MARK_AS_COMPLETED").putExtra("BUNDLE_WORKOUT_ID", 111))
        // The tick is the row's progress background becoming visible, read through the row's data
        // binding.
        TestApp.waitUntil("row ticked") {
            rv.findViewHolderForAdapterPosition(1)?.itemView
                ?.let { DataBindingUtil.getBinding<ItemWeeklyWorkoutProgressBinding>(it)!!.tvWorkoutProgressBg.visibility } == View.VISIBLE
        }

        // Starting program 2 offline reports no connection and opens nothing.
        TestApp.setOnline(false)
        val offline = TestApp.launch(ProgramOverviewActivity::class.java,
            Intent(TestApp.context, ProgramOverviewActivity::class.java).putExtra("BUNDLE_PROGRAM_ID", "2"))
        offline.findViewById<View>(R.id.tv_start_program).performClick()
        TestApp.expectMessage(offline, "No internet connection")
        assertNull(shadowOf(offline).nextStartedActivity)
        TestApp.setOnline(true)
    }

    @Test
    fun moveByMoveListOpensAGuidedWorkout() {
        signIn()
        val list = TestApp.launch(WorkoutListActivity::class.java,
            Intent(TestApp.context, WorkoutListActivity::class.java).putExtra("BUNDLE_TITLE", "Move by Move"))
        TestApp.waitUntil("workouts") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Bodyweight Basics", "Core Builder") }
        assertEquals("Move by Move", list.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        TestApp.clickText(list.findViewById(R.id.rv_workouts), "Core Builder")
        val next = TestApp.nextScreen(list)
        assertEquals(WorkoutOverviewActivity::class.java.name, next.component!!.className)
        // Core Builder's entry carries programId 2 in the parcelable.
        assertEquals(2, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
        assertTrue(next.getBooleanExtra("BUNDLE_IS_SUGGESTED_WORKOUT", false))
        // The default of true means a missing on-demand extra fails this check, just as a true
        // value would.
        assertFalse(next.getBooleanExtra("BUNDLE_IS_ONDEMAND_WORKOUT", true))
    }

    @Test
    fun moveByMoveFiltersAndSearchUseTheServer() {
        signIn()
        val list = TestApp.launch(WorkoutListActivity::class.java,
            Intent(TestApp.context, WorkoutListActivity::class.java).putExtra("BUNDLE_TITLE", "Move by Move"))
        // Both the rows and the workout filters must be loaded before the sheet is opened.
        TestApp.waitUntil("filters loaded") { TestApp.rowTitles(list, R.id.rv_workouts).size == 2 && fieldSet(list, "workoutFilterList") }
        // There are three filter rows here, against two on the program list. Dumbbell on its own
        // leaves one workout.
        applyFilters(list, "All", "Dumbbell", "All")
        TestApp.waitUntil("filtered") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Core Builder") }
        // Adding Beginner to Dumbbell leaves nothing, so the no-data view shows.
        applyFilters(list, "Beginner", "Dumbbell", "All")
        TestApp.waitUntil("no data view") { list.findViewById<View>(R.id.view_no_data).visibility == View.VISIBLE }

        // Reset brings back both workouts before the search is tried.
        openFilterSheet(list).requireView().findViewById<View>(R.id.iv_reset_filter).performClick()
        TestApp.waitUntil("reset") { TestApp.rowTitles(list, R.id.rv_workouts).size == 2 }
        val search = TestApp.openSearch(list)
        search.setQuery("basics", false)
        TestApp.waitUntil("search result") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Bodyweight Basics") }
        search.setQuery("zzz", false)
        // A query with no match empties the list, and back restores it.
        TestApp.waitUntil("no match") { TestApp.rowTitles(list, R.id.rv_workouts).isEmpty() }
        TestApp.pressBack(list)
        TestApp.waitUntil("list restored") { TestApp.rowTitles(list, R.id.rv_workouts).size == 2 }
    }

    @Test
    fun transformationListOpensOnDemandWorkouts() {
        signIn()
        val list = TestApp.launch(CustomWorkoutListActivity::class.java,
            Intent(TestApp.context, CustomWorkoutListActivity::class.java).putExtra("BUNDLE_TITLE", "Transformation"))
        TestApp.waitUntil("workouts") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Reset Day One") }
        assertEquals("Transformation", list.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // The transformation list has no filter button.
        assertEquals(View.GONE, list.findViewById<View>(R.id.fab_filter).visibility)
        TestApp.clickText(list.findViewById(R.id.rv_workouts), "Reset Day One")
        val next = TestApp.nextScreen(list)
        assertEquals(WorkoutOverviewActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
        // Transformation workouts are opened as on-demand.
        assertTrue(next.getBooleanExtra("BUNDLE_IS_ONDEMAND_WORKOUT", false))
    }

    @Test
    fun transformationSearchAndFailedCalls() {
        signIn()
        val list = TestApp.launch(CustomWorkoutListActivity::class.java,
            Intent(TestApp.context, CustomWorkoutListActivity::class.java).putExtra("BUNDLE_TITLE", "Transformation"))
        TestApp.waitUntil("workouts") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Reset Day One") }
        val search = TestApp.openSearch(list)
        search.setQuery("reset", false)
        TestApp.waitUntil("match") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Reset Day One") }
        search.setQuery("zzz", false)
        TestApp.waitUntil("no match") { TestApp.rowTitles(list, R.id.rv_workouts).isEmpty() }
        TestApp.pressBack(list)
        TestApp.waitUntil("list restored") { TestApp.rowTitles(list, R.id.rv_workouts) == listOf("Reset Day One") }

        // Once the login expires, a newly launched list shows its error view.
        TestApp.expireLogin()
        val failed = TestApp.launch(CustomWorkoutListActivity::class.java,
            Intent(TestApp.context, CustomWorkoutListActivity::class.java).putExtra("BUNDLE_TITLE", "Transformation"))
        TestApp.waitUntil("error view") { failed.findViewById<View>(R.id.view_error).visibility == View.VISIBLE }
    }

    // ---- helpers ----

    /** Riley signed in, with the paid flag that MainActivity.onPostCreate sets in this (non-subscription) build. */
    private fun signIn() {
        // start runs first, so a sign-in in the middle of a test also begins from a fresh state.
        TestApp.start(); TestApp.signIn("riley@example.com", "riley-pass-1")
        prefs.setUserConsumed(true)
    }

    /**
     * Tests compare the toolbar title and the forwarded origin against these extras.
     */
    private fun fitnessProgramsIntent() = Intent(TestApp.context, ProgramListActivity::class.java)
        .putExtra("BUNDLE_TITLE", "Programs").putExtra("BUNDLE_IS_PROGRAM_FROM", 2)

    private fun openPrograms(): ProgramListActivity {
        signIn()
        val list = TestApp.launch(ProgramListActivity::class.java, fitnessProgramsIntent())
        // Returns only once both rows show, so callers can click or search at once.
        TestApp.waitUntil("programs") { TestApp.rowTitles(list, R.id.rv_programs).size == 2 }
        return list
    }

    /** Opens the overview the way the program list does when its row is tapped. */
    private fun openOverview(program: String): ProgramOverviewActivity {
        val list = openPrograms()
        TestApp.clickText(list.findViewById(R.id.rv_programs), program)
        val overview = TestApp.launch(ProgramOverviewActivity::class.java, TestApp.nextScreen(list))
        // "Week 1" appearing on screen means the weeks have loaded.
        TestApp.waitUntil("overview") { TestApp.texts(overview.window.decorView).contains("Week 1") }
        return overview
    }

    private fun openFilterSheet(activity: AppCompatActivity): FilterDialogFragment {
        // the filter button ignores a second tap within 600 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.fab_filter).performClick()
        var sheet: FilterDialogFragment? = null
        TestApp.waitUntil("filter sheet") {
            // A sheet counts only once it has a view, so a fragment that is still being added is
            // passed over.
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().firstOrNull { it.view != null }
            sheet != null
        }
        return sheet!!
    }

    /** Picks one option per filter row (in the rows' order) and applies. */
    private fun applyFilters(activity: AppCompatActivity, vararg options: String) {
        val sheet = openFilterSheet(activity)
        val rows = sheet.requireView().findViewById<LinearLayout>(R.id.ll_dynamic)
        // The sheet must have one row per option given, so a change in the number of filters fails
        // here rather than setting the wrong spinners.
        assertEquals(options.size, rows.childCount)
        options.forEachIndexed { i, option ->
            val spinner = (rows.getChildAt(i) as ViewGroup).getChildAt(1) as Spinner
            // Selects the first position whose item equals the option text. first throws if
            // nothing matches.
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == option })
        }
        sheet.requireView().findViewById<View>(R.id.tv_apply).performClick()
        // Waits until the sheet has been removed, which means apply has gone through.
        TestApp.waitUntil("sheet closed") { !sheet.isAdded }
    }

    /**
     * Reads a private field by reflection, and non-null means that load has finished. If the
     * screen has no field by that name, the call throws NoSuchFieldException.
     */
    private fun fieldSet(activity: Activity, name: String): Boolean =
        activity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(activity) != null

    /** More programs on the stand-in server (copies of the first one), for paging. */
    private fun addProgramsOnServer(count: Int) {
        // Each entry is a deep copy of the first program's JSON, so changing its id and name
        // leaves the original alone. For count 11 the ids run from 101 to 111, named "Extra
        // program 1" to "Extra program 11".
        val programs = TestApp.serverData("programs")
        for (k in 1..count) programs.add(programs[0].deepCopy().apply {
            addProperty("ProgramId", 100 + k)
            addProperty("Name", "Extra program $k")
        })
    }

    private fun names(list: List<SuggestedProgramWorkout>) = list.map { it.name }
}
