/*
 * Covers the exercise library, exercise details, on-demand screens and nutrition lists under
 * Robolectric against TestApp's server. setUp starts TestApp and signs in before each test.
 * tearDown resets the RxJava plugins, so the virtual scheduler installed by one test does not leak
 * into others. Screens are reached either by clicking through from home and relaunching the
 * captured intent, or directly with hand-built intents carrying a title or a nutrition list. Rows
 * are read through view holders, which exist only for laid-out positions, while exercise names
 * come straight from the adapter's list.
 */
package com.tortavio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortavio.data.api.model.ExerciseLibraryResponseModel
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.ExerciseLibraryActivity
import com.tortavio.ui.activity.ExerciseLibraryOverviewActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.NutritionsListActivity
import com.tortavio.ui.activity.OnDemandActivity
import com.tortavio.ui.activity.PlayerActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.adapter.ExerciseLibraryListAdapter
import com.tortavio.ui.fragment.FilterDialogFragment
import com.tortavio.ui.fragment.OnDemandProgramFragment
import com.tortavio.util.FitcomPrefManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Exercise library, exercise details, on-demand programs and workouts, suggested nutrition. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {

    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn("riley@example.com", "riley-pass-1")
    }

    private fun home(): MainActivity {
        // Goes through SplashActivity and relaunches its next-screen intent as MainActivity, then
        // waits for the nutrition section so every home list is loaded.
        val main = TestApp.launch(MainActivity::class.java, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java)))
        TestApp.waitUntil("home lists") { TestApp.texts(main.window.decorView).contains("Suggested Nutrition") }
        return main
    }

    private fun shown(activity: Activity) = TestApp.texts(activity.window.decorView)

    private fun row(list: RecyclerView, position: Int): View {
        // Rows are bound only after layout, so this waits for the holder rather than failing at
        // once.
        TestApp.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Takes the first text of each bound row; positions without a holder are dropped, so the
     * result can be shorter than itemCount.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> TestApp.texts(v).firstOrNull() }
    }

    private fun exercises(screen: Activity) =
        (screen.findViewById<RecyclerView>(R.id.rv_exercise).adapter as ExerciseLibraryListAdapter).exerciseList.map { it.exerciseName }

    private fun library(): ExerciseLibraryActivity {
        val screen = TestApp.launch(ExerciseLibraryActivity::class.java,
            Intent(TestApp.context, ExerciseLibraryActivity::class.java).putExtra("BUNDLE_TITLE", "On Demand"))
        // Four exercises is the full unfiltered library in the server data.
        TestApp.waitUntil("exercises") { exercises(screen).size == 4 }
        return screen
    }

    private fun search(screen: Activity, text: String) {
        // The query is set without submitting, so only the text-change path runs.
        TestApp.openSearch(screen).setQuery(text, false)
    }

    @Test
    fun exerciseLibraryFromTheFitnessTab() {
        val main = home()
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        TestApp.waitUntil("fitness cards") { shown(main).contains("On Demand") }
        // The On Demand card opens the exercise library, not OnDemandActivity.
        main.findViewById<View>(R.id.cv_ondemand).performClick()
        val next = TestApp.nextScreen(main)
        assertEquals(ExerciseLibraryActivity::class.java.name, next.component!!.className)
        val screen = TestApp.launch(ExerciseLibraryActivity::class.java, next)
        TestApp.waitUntil("exercises") { shown(screen).contains("Push-up") }
        assertTrue(shown(screen).containsAll(listOf("On Demand", "Push-up", "Chest", "Goblet squat", "Legs", "Dumbbell")))
        // The names keep the server's order, which later row indexes rely on.
        assertEquals(listOf("Push-up", "Goblet squat", "Plank", "Jumping jack"), exercises(screen))
        row(screen.findViewById(R.id.rv_exercise), 0).performClick()
        val open = TestApp.nextScreen(screen)
        assertEquals(ExerciseLibraryOverviewActivity::class.java.name, open.component!!.className)
        assertEquals("Push-up", open.getParcelableExtra<ExerciseLibraryResponseModel>("BUNDLE_SELECTED_EXERCISE")!!.exerciseName)
    }

    @Test
    fun exerciseDetailsPlayTheVideo() {
        val list = library()
        // Row 1 is Goblet squat in that order.
        row(list.findViewById(R.id.rv_exercise), 1).performClick()
        val screen = TestApp.launch(ExerciseLibraryOverviewActivity::class.java, TestApp.nextScreen(list))
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Goblet squat", "Legs", "Dumbbell",
            "Hold a dumbbell at the chest and squat to parallel.")))
        screen.findViewById<View>(R.id.iv_play).performClick()
        val player = TestApp.nextScreen(screen)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The player receives a one-item URL list holding this exercise's video.
        assertTrue(player.getStringArrayListExtra("BUNDLE_VIDEO_URL")!!.single().endsWith("/media/goblet-squat.mp4"))
    }

    @Test
    fun onDemandProgramsAndWorkouts() {
        prefs.setUserConsumed(true) // as MainActivity sets it in a build without subscriptions
        val screen = TestApp.launch(OnDemandActivity::class.java,
            Intent(TestApp.context, OnDemandActivity::class.java).putExtra("BUNDLE_TITLE", "On Demand"))
        TestApp.waitUntil("on-demand lists") { shown(screen).contains("Club Conditioning") }
        row(screen.findViewById(R.id.rv_programs), 0).performClick()
        val program = TestApp.nextScreen(screen)
        assertEquals(ProgramOverviewActivity::class.java.name, program.component!!.className)
        // On-demand programs open with program-from 2, the same as suggested programs.
        assertEquals(2, program.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
        assertEquals(2, program.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)

        // The workouts list sits on pager page 1 and fills only after the page is shown, hence the
        // wait.
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val workouts = screen.findViewById<RecyclerView>(R.id.rv_workouts)
        TestApp.waitUntil("workouts") { names(workouts) == listOf("Cardio Burst") }
        row(workouts, 0).performClick()
        val workout = TestApp.nextScreen(screen)
        assertEquals(WorkoutOverviewActivity::class.java.name, workout.component!!.className)
        assertTrue(workout.getBooleanExtra("BUNDLE_IS_ONDEMAND_WORKOUT", false))
        // The on-demand workout is item 3 and carries the on-demand flag instead of the suggested
        // one.
        assertEquals(3, workout.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
    }

    @Test
    fun suggestedNutritionOpensItsPage() {
        val main = home()
        row(main.findViewById(R.id.rv_suggested_nutrition), 0).performClick()
        val page = TestApp.nextScreen(main)
        assertEquals(Intent.ACTION_VIEW, page.action)
        // As on home, a nutrition row opens its page in an external view intent.
        assertTrue(page.dataString!!.endsWith("/media/breakfast.html"))

        main.findViewById<View>(R.id.tv_show_more_suggested_nutrition).performClick()
        val next = TestApp.nextScreen(main)
        assertEquals(NutritionsListActivity::class.java.name, next.component!!.className)
        val screen = TestApp.launch(NutritionsListActivity::class.java, next)
        assertTrue(shown(screen).contains("Suggested Nutrition"))
        // Row 1 of the full list is the snacks page.
        row(screen.findViewById(R.id.rv_nutritions), 1).performClick()
        assertTrue(TestApp.nextScreen(screen).dataString!!.endsWith("/media/snacks.html"))
    }

    @Test
    fun exerciseLibrarySearchFilterAndFailures() {
        val clock = TestScheduler() // drives the search debounce
        // Installed before the screen is launched so its debounced search runs on the virtual
        // clock that typed() advances.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val screen = library()
        val list = screen.findViewById<RecyclerView>(R.id.rv_exercise)
        fun typed(text: String) {
            search(screen, text)
            // Moves the virtual clock 300 ms so a pending debounced query is let through.
            clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        }
        // search runs from three characters on; shorter text keeps the list
        typed("pu")
        TestApp.waitUntil { true }
        // "pu" is two characters, so all four exercises stay.
        assertEquals(4, exercises(screen).size)
        // Upper case plus a trailing space still yields only Push-up.
        typed("PUSH ")
        TestApp.waitUntil("search result") { exercises(screen) == listOf("Push-up") }
        typed("xyz")
        // An empty result must both empty the adapter and show the no-data view.
        TestApp.waitUntil("no match") { list.adapter!!.itemCount == 0 && screen.findViewById<View>(R.id.view_no_data).isShown }
        typed("")
        // Clearing the text brings back all four exercises.
        TestApp.waitUntil("all again") { exercises(screen).size == 4 }

        // filter: equipment "None" and training zone "Core"
        screen.findViewById<View>(R.id.fab_filter).performClick()
        // The sheet's view is created after the click, so the test waits for it before reading
        // spinners.
        TestApp.waitUntil("filter sheet") { screen.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().any { it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
        // The first two dynamic rows are the equipment spinner, then the training-zone spinner.
        val spinners = (0 until 2).map { sheet.requireView().findViewById<android.view.ViewGroup>(R.id.ll_dynamic).getChildAt(it).findViewById<Spinner>(R.id.spn_filter_options) }
        spinners[0].setSelection(2) // All, Dumbbell, None
        spinners[1].setSelection(2) // All, Chest, Core, Full body, Legs
        sheet.requireView().findViewById<View>(R.id.tv_apply).performClick()
        // Plank is the only exercise with no equipment in the Core zone.
        TestApp.waitUntil("filtered") { exercises(screen) == listOf("Plank") }

        // a session the server no longer knows: error view and the server's message
        prefs.setUserData(prefs.userData!!.let { com.google.gson.Gson().toJson(it).replace(it.tokenId, "expired") })
        val stale = TestApp.launch(ExerciseLibraryActivity::class.java)
        TestApp.waitUntil("error view") { stale.findViewById<View>(R.id.view_error).isShown }
        TestApp.expectMessage(stale, "Your session has ended, please log in again")

        TestApp.setOnline(false)
        // Offline, a fresh launch only shows the snackbar message.
        TestApp.expectMessage(TestApp.launch(ExerciseLibraryActivity::class.java), "No internet connection")
    }

    @Test
    fun onDemandSearchAndEmptyNutritionLink() {
        prefs.setUserConsumed(true)
        val screen = TestApp.launch(OnDemandActivity::class.java,
            Intent(TestApp.context, OnDemandActivity::class.java).putExtra("BUNDLE_TITLE", "On Demand"))
        val programs = screen.findViewById<RecyclerView>(R.id.rv_programs)
        TestApp.waitUntil("programs") { names(programs) == listOf("Club Conditioning") }
        // The programs page is a single fragment holding its own search view.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<OnDemandProgramFragment>().single()
        // short text clears the list at once; a match of three or more characters comes from the server
        fragment.mSearchView.setQuery("cl", false)
        TestApp.waitUntil("cleared") { programs.adapter!!.itemCount == 0 }
        fragment.mSearchView.setQuery("condition", false)
        // A query of three or more characters is answered by the server.
        TestApp.waitUntil("found") { names(programs) == listOf("Club Conditioning") }
        fragment.mSearchView.setQuery("yoga", false)
        TestApp.waitUntil("nothing found") { programs.adapter!!.itemCount == 0 }

        // a nutrition item without a link opens nothing
        val nutrition = TestApp.launch(NutritionsListActivity::class.java, Intent(TestApp.context, NutritionsListActivity::class.java)
            .putParcelableArrayListExtra("BUNDLE_NUTRITIONS", arrayListOf(SuggestedNutrition(1, 9, null, null))))
        // The item's last two fields are null, so the click must start no activity, as checked
        // below.
        row(nutrition.findViewById(R.id.rv_nutritions), 0).performClick()
        TestApp.waitUntil { true }
        assertNull(shadowOf(nutrition).nextStartedActivity)
    }
}
