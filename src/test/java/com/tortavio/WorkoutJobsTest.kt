package com.tortavio

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortavio.data.api.RetrofitClient
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.MyAssignmentActivity
import com.tortavio.ui.activity.PlayerActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.ui.activity.SubscriptionMoveByMoveActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.fragment.MyAssignmentFragment
import com.tortavio.util.FitcomPrefManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Workout overview, guided move-by-move workout, mark as completed, my assignments. */
@RunWith(RobolectricTestRunner::class)
class WorkoutJobsTest {

    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!
    private val api get() = RetrofitClient.getRestAdapter(TestApp.context)
    /**
     * The header is "Basic " followed by the stored login's token, so it needs the user data that
     * setUp's signIn stores; without it the `!!` throws.
     */
    private val auth get() = "Basic " + prefs.userData!!.tokenId

    @Before
    fun setUp() {
        // The order matters: start clears the server state and the preferences, and only then does
        // signIn store a fresh login.
        TestApp.start()
        TestApp.signIn("riley@example.com", "riley-pass-1")
    }

    @After
    fun tearDown() {
        // Removes the TestScheduler handler that a test may install, so later tests get the real
        // computation scheduler again.
        RxJavaPlugins.reset()
        // This is a no-op unless a test started the recorder.
        stopRecorder()
    }

    private fun home(): MainActivity {
        // The splash screen decides where to go, and its intent is used to launch MainActivity so
        // that the extras carry over. The "My Assignments" text shows that the home lists have
        // loaded.
        val main = TestApp.launch(MainActivity::class.java, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java)))
        TestApp.waitUntil("home lists") { TestApp.texts(main.window.decorView).contains("My Assignments") }
        return main
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Rows are bound only after layout, so the view holder for the position is null until the
        // adapter's data has arrived and been laid out.
        TestApp.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun overview(vararg extras: Pair<String, Any>): WorkoutOverviewActivity {
        val intent = Intent(TestApp.context, WorkoutOverviewActivity::class.java)
        // Only String, Int, Boolean and SuggestedProgramWorkout values become extras; a value of
        // any other type is skipped without an error.
        extras.forEach { (k, v) ->
            when (v) {
                is String -> intent.putExtra(k, v)
                is Int -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is SuggestedProgramWorkout -> intent.putExtra(k, v)
            }
        }
        return TestApp.launch(WorkoutOverviewActivity::class.java, intent)
    }

    private fun shown(activity: Activity) = TestApp.texts(activity.window.decorView)

    /**
     * The latest dialog may already be dismissed, so one that is not showing counts as no dialog.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun dialogTexts() = dialog()?.window?.decorView?.let { TestApp.texts(it) } ?: emptyList()

    private fun broadcasts(action: String): MutableList<Intent> {
        val got = mutableListOf<Intent>()
        // The receiver adds to the returned list, which keeps filling as broadcasts arrive.
        // Registering before the screen acts means that no broadcast is missed.
        LocalBroadcastManager.getInstance(TestApp.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got.add(intent) }
        }, IntentFilter(action))
        return got
    }


    /**
     * Asks the server for the program, flattens its weeks' records and takes the one with the
     * given week-workout id; single() throws on zero matches or more than one.
     */
    private fun weekWorkoutDone(programId: Int, weekWorkoutId: Int) =
        api.getProgramDetails(auth, programId).blockingFirst().response!!.weekWorkouts
            .flatMap { it.weekWorkoutsRecords }.single { it.programWeekWorkoutId == weekWorkoutId }.isCompleted

    /** Shows a run of frames so that a smooth scroll of the move-by-move cards can settle. */
    private fun frames() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Starts a pass-through to the stand-in server that keeps each request's path and body; returns its base URL. */
    private fun recorder(seen: MutableList<Pair<String, String>>): String {
        // The configured URL ends in "/api/v3/". Stripping that suffix leaves the scheme, host and
        // port, so each request's full path can be appended as it stands.
        val target = System.getProperty("tortavio.api.url")!!.removeSuffix("/api/v3/")
        // Port 0 takes any free local port, and a backlog of 0 uses the system default.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            // The handler runs on the HTTP server's threads, so it adds to the list under the same
            // lock that the test uses when it reads the list.
            synchronized(seen) { seen.add(ex.requestURI.path to String(body)) }
            val c = URL(target + ex.requestURI).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            c.setRequestProperty("Authorization", ex.requestHeaders.getFirst("Authorization"))
            // A body is forwarded, as JSON, only when the request has one.
            if (body.isNotEmpty()) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body) }
            // For error codes HttpURLConnection throws from inputStream, so the error body is read
            // from errorStream instead.
            val out = (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes()
            // The length sent is the exact size of the forwarded body.
            ex.sendResponseHeaders(c.responseCode, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        http.start()
        // Kept so that tearDown can stop the proxy; stop(0) does not wait for exchanges in
        // progress.
        stopRecorder = { http.stop(0) }
        return "http://127.0.0.1:${http.address.port}/api/v3/"
    }

    /**
     * The default does nothing, so tearDown also works in tests that never start a recorder.
     */
    private var stopRecorder: () -> Unit = {}

    @Test
    fun workoutOverviewFromHomeShowsTheWorkout() {
        val main = home()
        // Opens the first suggested workout on the home screen.
        row(main.findViewById(R.id.rv_suggested_workouts), 0).performClick()
        val next = TestApp.nextScreen(main)
        assertEquals(WorkoutOverviewActivity::class.java.name, next.component!!.className)
        val screen = TestApp.launch(WorkoutOverviewActivity::class.java, next)
        TestApp.waitUntil("workout details") { shown(screen).contains("A gentle full-body start.") }
        val texts = shown(screen)
        // The assertion message lists everything shown, so a failure tells what the screen had
        // instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("Bodyweight Basics", "20 min", "Beginner", "None", "Instructions", "Start Workout")))
        // a guided workout shows instructions and Start/Decline, not the video list or "Mark as Completed"
        assertFalse(texts.contains("Mark as Completed"))
        assertFalse(screen.findViewById<View>(R.id.rv_step_by_step_workouts).isShown)
        screen.findViewById<View>(R.id.tv_decline).performClick()
        // Decline closes the overview without starting anything.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun guidedWorkoutRunsMoveByMoveAndFinishes() {
        // week 1 workout 111 of the started program "Two Week Foundations" is workout 1
        api.startProgram(auth, 1).blockingFirst()
        val completed = broadcasts("ACTION_MARK_AS_COMPLETED")
        // These extras mark the workout as suggested and carry week workout 111, which the
        // broadcast and the server record are checked for below.
        val screen = overview("BUNDLE_WORKOUTS" to SuggestedProgramWorkout(programId = 1, name = "Bodyweight Basics", durations = "20 min"),
            "BUNDLE_IS_SUGGESTED_WORKOUT" to true, "BUNDLE_PROGRAM_WEEK_WORKOUT_ID" to 111)
        TestApp.waitUntil("workout details") { shown(screen).contains("A gentle full-body start.") }
        screen.findViewById<View>(R.id.tv_start_workout).performClick()
        val next = TestApp.nextScreen(screen)
        assertEquals(SubscriptionMoveByMoveActivity::class.java.name, next.component!!.className)

        val moves = TestApp.launch(SubscriptionMoveByMoveActivity::class.java, next)
        TestApp.waitUntil("first move") { shown(moves).containsAll(listOf("Jumping jack", "00:45")) }
        val cards = moves.findViewById<RecyclerView>(R.id.rv_move_by_move)
        // There are five cards; the last has index 4, and "Mark as Completed" appears only once
        // the cards reach it.
        assertEquals(5, cards.adapter!!.itemCount)
        assertFalse(moves.findViewById<View>(R.id.tv_mark_as_completed).isShown)
        cards.smoothScrollToPosition(4)
        frames()
        TestApp.waitUntil("last move") { moves.findViewById<View>(R.id.tv_mark_as_completed).isShown }
        assertTrue(shown(moves).toString(), shown(moves).containsAll(listOf("Push-up", "8 Reps")))

        moves.findViewById<View>(R.id.tv_mark_as_completed).performClick()
        TestApp.waitUntil("congratulations") { dialogTexts().contains("Congratulations! Workout complete.") }
        // single() also proves that exactly one completion broadcast was sent.
        assertEquals(111, completed.single().getIntExtra("BUNDLE_WORKOUT_ID", 0))
        assertTrue(prefs.getWorkoutCompleted())
        assertTrue(weekWorkoutDone(1, 111))
        dialog()!!.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(moves.isFinishing)

        // back on the overview: it closes itself once and clears the flag
        Robolectric.buildActivity(WorkoutOverviewActivity::class.java, screen.intent).setup().get().let {
            assertTrue(it.isFinishing)
        }
        assertFalse(prefs.getWorkoutCompleted())
    }

    @Test
    fun markOnDemandWorkoutCompletedFromItsOverview() {
        val completed = broadcasts("ACTION_MARK_AS_COMPLETED")
        // a push for workout 3 "Cardio Burst" (on demand) opens its overview by id
        val screen = overview("BUNDLE_WORKOUT_ID" to "3")
        TestApp.waitUntil("workout details") { shown(screen).contains("Follow-along intervals.") }
        assertFalse(shown(screen).contains("Start Workout"))
        screen.findViewById<View>(R.id.tv_complete_workout).performClick()
        TestApp.waitUntil("congratulations") { dialogTexts().contains("Congratulations! Workout complete.") }
        // The default is -1, so reading 0 shows that the extra was sent with the value 0 when no
        // week-workout id is given.
        assertEquals(0, completed.single().getIntExtra("BUNDLE_WORKOUT_ID", -1))
        dialog()!!.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun myAssignmentsSplitIntoProgramsAndWorkouts() {
        val main = home()
        main.findViewById<View>(R.id.tv_show_more_my_assignment).performClick()
        val next = TestApp.nextScreen(main)
        assertEquals(MyAssignmentActivity::class.java.name, next.component!!.className)
        val screen = TestApp.launch(MyAssignmentActivity::class.java, next)
        TestApp.waitUntil("programs tab") { shown(screen).contains("Club Conditioning") }
        assertTrue(shown(screen).containsAll(listOf("My Assignments", "Programs", "Workouts")))
        // partition puts the fragments whose isProgram is true first, so the programs tab comes
        // before the workouts tab.
        val (programs, workouts) = screen.supportFragmentManager.fragments.filterIsInstance<MyAssignmentFragment>().partition { it.isProgram }
        assertEquals(listOf("Club Conditioning"), programs.single().programList.map { it.name })
        assertEquals(listOf("Core Builder"), workouts.single().programList.map { it.name })

        // the assigned program is paid, but this build counts every user as subscribed
        row(programs.single().requireView().findViewById(R.id.rv_my_assignment_programs), 0).performClick()
        val program = TestApp.nextScreen(screen)
        assertEquals(ProgramOverviewActivity::class.java.name, program.component!!.className)
        assertEquals(2, program.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
        assertEquals(2, program.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")!!.programId)

        // The pager moves to the second tab so that the workouts fragment's list is laid out
        // before its row is clicked.
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        row(workouts.single().requireView().findViewById(R.id.rv_my_assignment_programs), 0).performClick()
        val workout = TestApp.nextScreen(screen)
        assertEquals(WorkoutOverviewActivity::class.java.name, workout.component!!.className)
        assertTrue(workout.getBooleanExtra("BUNDLE_IS_SUGGESTED_WORKOUT", false))
        assertEquals(2, workout.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")!!.programId)
    }

    @Test
    fun submitResultSendsWorkoutWeekWorkoutAndUser() {
        // Riley starts "Club Conditioning": week workouts 211 (workout 3, on demand) and 212 (workout 1)
        api.startProgram(auth, 2).blockingFirst()
        val seen = mutableListOf<Pair<String, String>>()
        // The assertions on submitted() hold only if the app's later API calls use this proxy URL.
        System.setProperty("tortavio.api.url", recorder(seen))
        val reset = broadcasts("ACTION_RESET")
        // Bodies are parsed into JsonObject, so the comparison ignores key order and whitespace
        // but not value types.
        fun submitted() = synchronized(seen) { seen.filter { it.first.endsWith("Program/SubmitResult") } }
            .map { Gson().fromJson(it.second, JsonObject::class.java) }
        // The types must match: ChallengeId and the flags other than IsProgram are strings,
        // IsProgram is a boolean and ProgramWeekWorkoutId is a number.
        fun expected(workout: String, weekWorkout: Int) = Gson().fromJson("""{"ChallengeId":"$workout","FractionValue":"","IsGlobal":"false",
            "IsImageVideo":"false","IsNewsFeed":"false","IsProgram":true,"IsTextImageVideo":"false","MessageText":"",
            "ProgramWeekWorkoutId":$weekWorkout,"ResultValue":"","UserId":"1"}""", JsonObject::class.java)

        // from the overview
        val screen = overview("BUNDLE_WORKOUT_ID" to "3", "BUNDLE_PROGRAM_WEEK_WORKOUT_ID" to 211)
        TestApp.waitUntil("workout details") { shown(screen).contains("Follow-along intervals.") }
        screen.findViewById<View>(R.id.tv_complete_workout).performClick()
        TestApp.waitUntil("congratulations") { dialogTexts().contains("Congratulations! Workout complete.") }
        assertEquals(listOf(expected("3", 211)), submitted())
        // The first submission does not end the week, so no reset broadcast has been sent yet.
        assertTrue(reset.isEmpty())
        dialog()!!.findViewById<View>(R.id.tv_ok).performClick()

        // from the move-by-move screen; the last workout of the week also resets the program lists
        val sets = api.startWorkout(auth, 1).blockingFirst().response!!.excercisesSetList
        // Launched directly with the sets fetched for workout 1, with week workout 212 and
        // challenge 1 as extras, rather than through the overview.
        val moves = TestApp.launch(SubscriptionMoveByMoveActivity::class.java, Intent(TestApp.context, SubscriptionMoveByMoveActivity::class.java)
            .putParcelableArrayListExtra("BUNDLE_EXCERCISE_LIST", sets).putExtra("BUNDLE_WORKOUT_ID", 212).putExtra("BUNDLE_CHALLENGE_ID", 1))
        moves.findViewById<RecyclerView>(R.id.rv_move_by_move).smoothScrollToPosition(4)
        frames()
        TestApp.waitUntil("last move") { moves.findViewById<View>(R.id.tv_mark_as_completed).isShown }
        moves.findViewById<View>(R.id.tv_mark_as_completed).performClick()
        // The reset broadcast arrives once the week's last workout is submitted. By then both
        // submissions are recorded, in order.
        TestApp.waitUntil("week done") { reset.size == 1 }
        assertEquals(listOf(expected("3", 211), expected("1", 212)), submitted())
    }

    @Test
    fun overviewShowsOnDemandVideosAndReportsFailures() {
        // on demand: the exercise list plays a video; the instructions and Start are hidden
        val screen = overview("BUNDLE_WORKOUT_ID" to "3")
        TestApp.waitUntil("workout details") { shown(screen).contains("Follow-along intervals.") }
        assertFalse(shown(screen).contains("Instructions"))
        // Tapping an exercise row of an on-demand workout starts the player with that exercise's
        // video.
        row(screen.findViewById(R.id.rv_step_by_step_workouts), 0).performClick()
        val player = TestApp.nextScreen(screen)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertTrue(player.getStringArrayListExtra("BUNDLE_VIDEO_URL")!!.single().endsWith("/media/jumping-jack.mp4"))

        // Status=false: an unknown workout
        val missing = overview("BUNDLE_WORKOUT_ID" to "99")
        TestApp.expectMessage(missing, "Workout not found")
        // On a failure the content group stays hidden, leaving only the message.
        assertFalse(missing.findViewById<View>(R.id.group_content).isShown)

        // Status=false on submit: week workout 211 belongs to a program Riley never started
        val notStarted = overview("BUNDLE_WORKOUT_ID" to "3", "BUNDLE_PROGRAM_WEEK_WORKOUT_ID" to 211)
        TestApp.waitUntil("workout details") { shown(notStarted).contains("Follow-along intervals.") }
        notStarted.findViewById<View>(R.id.tv_complete_workout).performClick()
        TestApp.expectMessage(notStarted, "This workout is not part of a program you started")
        // A failed submission leaves the overview open.
        assertFalse(notStarted.isFinishing)

        TestApp.setOnline(false)
        val noNet = overview("BUNDLE_WORKOUT_ID" to "3")
        TestApp.expectMessage(noNet, "No internet connection")
    }

    @Test
    fun moveByMoveCountsDownRingsAndMovesOn() {
        val clock = TestScheduler()
        // Installed before the launch so that any countdown built on the computation scheduler
        // runs on this virtual clock and advances only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val sets = api.startWorkout(auth, 1).blockingFirst().response!!.excercisesSetList
        val intent = Intent(TestApp.context, SubscriptionMoveByMoveActivity::class.java)
            .putParcelableArrayListExtra("BUNDLE_EXCERCISE_LIST", sets)
        val moves = TestApp.launch(SubscriptionMoveByMoveActivity::class.java, intent)
        val timer = moves.findViewById<TextView>(R.id.tv_timer)
        val cards = moves.findViewById<RecyclerView>(R.id.rv_move_by_move)
        // The first set is timed at 45 seconds, so it starts at "00:45".
        TestApp.waitUntil("first move") { timer.text == "00:45" }
        // info shows the set's instructions, help how to perform the exercise
        moves.findViewById<View>(R.id.iv_info).performClick()
        assertTrue(dialogTexts().contains("Keep going for 00:45"))
        dialog()!!.findViewById<View>(R.id.tv_ok).performClick()
        moves.findViewById<View>(R.id.iv_help).performClick()
        assertTrue(dialogTexts().contains("Jump feet wide while raising the arms, then back."))
        dialog()!!.findViewById<View>(R.id.tv_ok).performClick()

        // a timed set counts down from its SetResult and moves on at 00:00
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        TestApp.waitUntil("one second") { timer.text == "00:44" }
        // 1 + 44 = 45 seconds reaches 00:00, which should move the cards on to index 1, the rest
        // set.
        clock.advanceTimeBy(44, TimeUnit.SECONDS)
        frames()
        // The cast is needed to read the current card, which RecyclerView itself does not expose.
        TestApp.waitUntil("rest card") { (cards as com.yarolegovich.discretescrollview.DiscreteScrollView).currentItem == 1 }
        // the rest set counts down its RestTime
        assertEquals("Rest", moves.findViewById<TextView>(R.id.tv_current_exercise).text)
        assertEquals("00:20", timer.text)
        clock.advanceTimeBy(20, TimeUnit.SECONDS)
        frames()
        // a set with reps shows its count and has no timer
        TestApp.waitUntil("reps card") { timer.text == "10 Reps" }
        assertEquals("Push-up", moves.findViewById<TextView>(R.id.tv_current_exercise).text)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        frames()
        // A minute later the reps card still shows its count, proving that no timer runs for it.
        assertEquals("10 Reps", timer.text)

        // opened without the workout ids, "Mark as completed" sends nothing
        cards.smoothScrollToPosition(4)
        frames()
        TestApp.waitUntil("last move") { moves.findViewById<View>(R.id.tv_mark_as_completed).isShown }
        moves.findViewById<View>(R.id.tv_mark_as_completed).performClick()
        // The condition holds at once, so this call only runs the looper one pass to let the
        // click's work happen before the next check.
        TestApp.waitUntil("nothing sent") { true }
        assertNull(dialog())
        TestApp.setOnline(false)
        // Even without workout ids, the offline check runs and reports a missing connection.
        moves.findViewById<View>(R.id.tv_mark_as_completed).performClick()
        TestApp.expectMessage(moves, "No internet connection")

        // closing asks first; "continue" stays, "end workout" leaves
        moves.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(dialogTexts().contains("Do you want to end this workout?"))
        // "Continue" dismisses the dialog and leaves the workout running.
        dialog()!!.findViewById<View>(R.id.tv_continue).performClick()
        assertFalse(moves.isFinishing)
        moves.findViewById<View>(R.id.iv_close).performClick()
        dialog()!!.findViewById<View>(R.id.tv_end).performClick()
        assertTrue(moves.isFinishing)
    }
}
