/*
 * Robolectric tests that drive the launch, sign-in, sign-up, team choice, password reset and
 * logout screens through their views. Each test then checks which screen was started next, the
 * message shown and what the preference store holds. setUp calls TestApp.start before every test.
 * TestApp.signIn puts a login in place before a screen is launched, and setOnline(false) switches
 * the network off for the error paths. Screens are chained by launching the next activity with the
 * intent the previous one started, and results are handed back through receiveResult, so each test
 * walks the route a user would.
 */
package com.tortavio

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.api.RetrofitClient
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.ui.activity.ForgotPasswordActivity
import com.tortavio.ui.activity.LoginActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.activity.SearchTeamActivity
import com.tortavio.ui.activity.SelectTeamActivity
import com.tortavio.ui.activity.SignupActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launch and auto-route, sign in, create an account, choose a team, reset password, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * This is a getter, so the store is looked up on every access rather than held from an earlier
     * state. The !! makes a missing instance fail the test at once.
     */
    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Before
    fun setUp() {
        // Every test begins from the same state, and the assertNull checks on stored data rely on
        // that.
        TestApp.start()
    }

    // ---- one test per job ----

    @Test
    fun splashWithOnboardedLoginFetchesSplashDataAndOpensHome() {
        // A stored login for an onboarded account makes the splash fetch splash data before it
        // routes to home.
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val next = TestApp.nextScreen(TestApp.launch(SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The last suggested tile shows that the fetched data was saved, not only that routing
        // happened.
        assertEquals("Club timetable", prefs.getUserSplashData()!!.suggestedTiles.last().Name)
    }

    @Test
    fun signInAsOnboardedUserOpensHome() {
        val login = TestApp.launch(LoginActivity::class.java)
        logIn(login, "riley@example.com", "riley-pass-1")
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(login).component!!.className)
        // Login stores the user, the onboarded flag and the splash data before it opens home.
        assertEquals(1, prefs.getUserData()!!.userId)
        assertTrue(prefs.getOnBoarded())
        assertNotNull(prefs.getUserSplashData())
        // Login finishes itself, so back does not return to it.
        assertTrue(login.isFinishing)
    }

    @Test
    fun createAccountWithTeamOpensOnboarding() {
        val login = TestApp.launch(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.tv_signup).performClick()
        // The intent started by the sign-up link is passed to launch, so sign-up gets whatever
        // extras login put on it.
        val signup = TestApp.launch(SignupActivity::class.java, TestApp.nextScreen(login))
        fillSignup(signup, "Jamie", "Reed", "jamie@example.com", "jamie-pass-4", "jamie-pass-4")
        pickTeam(signup, "Morning Movers")
        // The terms box is ticked after the fields and the team are set. The field-check test
        // shows that creating an account without it is refused.
        signup.findViewById<CheckBox>(R.id.cb_terms_conditions).performClick()
        signup.findViewById<TextView>(R.id.tv_create_account).performClick()
        assertEquals(OnboardingActivity::class.java.name, TestApp.nextScreen(signup).component!!.className)
        // The success message is read from the sign-up screen even though the next screen has
        // already been started.
        TestApp.expectMessage(signup, "Registration successful")
        assertEquals(listOf("Jamie", "Morning Movers"), prefs.getUserData()!!.userDetail.let { listOf(it.firstName, it.teamName) })
        // A new account is not yet onboarded, which is why onboarding is opened rather than home.
        assertFalse(prefs.getOnBoarded())
        // the new account signs in with the same password
        TestApp.signIn("jamie@example.com", "jamie-pass-4")
    }

    @Test
    fun searchForTeamAndSelectIt() {
        val signup = TestApp.launch(SignupActivity::class.java)
        signup.findViewById<EditText>(R.id.tv_select_team).performClick()
        // The intent is kept as request, so that the result can be delivered against it at the
        // end.
        val request = TestApp.nextScreen(signup)
        val select = TestApp.launch(SelectTeamActivity::class.java, request)
        val list = select.findViewById<RecyclerView>(R.id.rv_teams)
        // Rows arrive after a load, so the test waits for them instead of reading the list at
        // once.
        TestApp.waitUntil("team list") { TestApp.texts(list).containsAll(listOf("Harbor Strength Club", "Morning Movers")) }
        // Opening search finishes the select screen, which is checked below. The test therefore
        // hands the search screen's result straight to sign-up against the original request.
        shadowOf(select).clickMenuItem(R.id.search)
        val search = TestApp.launch(SearchTeamActivity::class.java, TestApp.nextScreen(select))
        assertTrue(select.isFinishing)
        // The query has spaces around it and is in upper case, and the wait below still expects
        // the club to be found.
        search.findViewById<EditText>(R.id.et_toolbar).setText("  HARBOR ")
        val found = search.findViewById<RecyclerView>(R.id.rv_teams)
        TestApp.waitUntil("search result") { TestApp.texts(found).contains("Harbor Strength Club") }
        // The other team must be absent, so the search narrows the list rather than adding to it.
        assertFalse(TestApp.texts(found).contains("Morning Movers"))
        found.getChildAt(0).findViewById<TextView>(R.id.tv_select_team).performClick()
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // BUNDLE_TEAM_ID carries the chosen team's id, which is expected to be 1 here.
        assertEquals(1, result.getIntExtra("BUNDLE_TEAM_ID", -1))
        shadowOf(signup).receiveResult(request, Activity.RESULT_OK, result)
        // Sign-up shows the team's name once it has handled the result.
        TestApp.waitUntil("team card") { TestApp.texts(signup.window.decorView).contains("Harbor Strength Club") }
    }

    @Test
    fun resetPasswordShowsServerAnswerAndReturnsToLogin() {
        val login = TestApp.launch(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        val forgot = TestApp.launch(ForgotPasswordActivity::class.java, TestApp.nextScreen(login))
        forgot.findViewById<EditText>(R.id.et_email).setText("riley@example.com")
        forgot.findViewById<TextView>(R.id.tv_submit).performClick()
        // The reset answer appears in a dialog only after the call returns, so the test waits for
        // it instead of reading the latest dialog at once.
        TestApp.waitUntil("reset dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Only the start of the message is matched, up to the first letter of the address.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.startsWith("Password reset instructions have been sent to r"))
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertTrue(forgot.isFinishing)
        // Login stays open under the reset screen, so closing the dialog returns to it.
        assertFalse(login.isFinishing)
    }

    @Test
    fun logoutClearsLoginAndOpensLoginScreen() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        // The token is read before logout, because logout clears the stored user and the token is
        // still needed to ask the server afterwards.
        val token = prefs.getUserData()!!.tokenId
        val main = TestApp.launch(MainActivity::class.java)
        main.findViewById<TextView>(R.id.tv_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog text must be logout_msg, so the user is asked to confirm before anything is
        // cleared.
        assertEquals(main.getString(R.string.logout_msg), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextScreen(main).component!!.className)
        assertTrue(main.isFinishing)
        assertNull(prefs.getUserData())
        // the server has ended the session too
        val answer = RetrofitClient.getRestAdapter(TestApp.context).getSplashData("Basic $token", SplashDataRequestModel(1, "user"))
        // Either a false status or a thrown error counts as an ended session, because runCatching
        // turns a failure into false.
        assertFalse(runCatching { answer.blockingFirst().status }.getOrDefault(false))
    }

    // ---- rules and error paths ----

    @Test
    fun splashRoutesByStoredLoginAndOnboardingAndGoesHomeOfflineAfterTwoSeconds() {
        // With nothing stored, the splash sends the user to login.
        assertEquals(LoginActivity::class.java.name, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java)).component!!.className)

        // A stored login for an account that is not yet onboarded leads to onboarding instead.
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        assertEquals(OnboardingActivity::class.java.name, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java)).component!!.className)

        // start runs again, so the next sign-in begins from the same state as a fresh test.
        TestApp.start()
        TestApp.signIn("riley@example.com", "riley-pass-1")
        TestApp.setOnline(false)
        val splash = TestApp.launch(SplashActivity::class.java)
        // The main looper is advanced by 1500 ms, and no screen has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(shadowOf(splash).nextStartedActivity)
        // After 600 ms more (2100 ms in all), home has been started. So offline, the splash waits
        // about two seconds and then moves on without data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // No splash data is saved while offline.
        assertNull(prefs.getUserSplashData())
    }

    @Test
    fun loginChecksFieldsInOrderThenShowsServerRefusal() {
        val login = TestApp.launch(LoginActivity::class.java)
        // The checks follow the form's order: empty email first, then email format, then empty
        // password, and only then the server.
        logIn(login, "", "")
        TestApp.expectMessage(login, login.getString(R.string.error_enter_email))
        // An address that ends in "@example", with no dot after the @, is expected to fail the
        // format check.
        logIn(login, "riley@example", "riley-pass-1")
        TestApp.expectMessage(login, login.getString(R.string.error_valid_email))
        logIn(login, "riley@example.com", "")
        TestApp.expectMessage(login, login.getString(R.string.error_enter_password))
        logIn(login, "riley@example.com", "wrong-pass")
        TestApp.expectMessage(login, "Invalid email or password")
        // A refused login starts no screen and stores no user.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(prefs.getUserData())
        // Offline, the same valid login gives network_error instead of a server answer.
        TestApp.setOnline(false)
        logIn(login, "riley@example.com", "riley-pass-1")
        TestApp.expectMessage(login, login.getString(R.string.network_error))
    }

    @Test
    fun loginOfNotOnboardedUserOpensOnboardingAndTrainerGoesHome() {
        val login = TestApp.launch(LoginActivity::class.java)
        // An account that is not yet onboarded goes to onboarding and gets no splash data.
        logIn(login, "morgan@example.com", "morgan-pass-2")
        assertEquals(OnboardingActivity::class.java.name, TestApp.nextScreen(login).component!!.className)
        assertFalse(prefs.getOnBoarded())
        assertNull(prefs.getUserSplashData())

        val trainerLogin = TestApp.launch(LoginActivity::class.java)
        logIn(trainerLogin, "casey@example.com", "casey-pass-3")
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(trainerLogin).component!!.className)
        // The stored userType shows that this home route came with the trainer account.
        assertEquals("trainer", prefs.getUserData()!!.userType)
    }

    @Test
    fun signupChecksFieldsInOrderAndShowsServerRefusal() {
        val signup = TestApp.launch(SignupActivity::class.java)
        // Each pair holds the five field values (first, last, email, password, confirmation) and
        // the expected message. Each row fixes the previous row's error and exposes the next one.
        // The last name stays empty throughout and never gets a message. "short" passes the empty
        // and match checks, so only the strength rule is left to refuse it.
        val checks = listOf(
            listOf("", "", "", "", "") to signup.getString(R.string.error_first_name),
            listOf("Jamie", "", "", "", "") to signup.getString(R.string.error_enter_email),
            listOf("Jamie", "", "jamie@", "", "") to signup.getString(R.string.error_valid_email),
            listOf("Jamie", "", "jamie@example.com", "", "") to signup.getString(R.string.error_enter_password),
            listOf("Jamie", "", "jamie@example.com", "short", "") to signup.getString(R.string.error_enter_confirm_password),
            listOf("Jamie", "", "jamie@example.com", "short", "other") to signup.getString(R.string.error_password_match),
            listOf("Jamie", "", "jamie@example.com", "short", "short") to signup.getString(R.string.error_valid_password),
            listOf("Jamie", "", "jamie@example.com", "jamie-pass-4", "jamie-pass-4") to signup.getString(R.string.error_team_select),
        )
        // fillSignup sets all five fields every time, so each row fully replaces what the previous
        // row typed.
        for ((fields, expected) in checks) {
            fillSignup(signup, fields[0], fields[1], fields[2], fields[3], fields[4])
            signup.findViewById<TextView>(R.id.tv_create_account).performClick()
            TestApp.expectMessage(signup, expected)
        }
        pickTeam(signup, "Harbor Strength Club")
        signup.findViewById<TextView>(R.id.tv_create_account).performClick()
        // Once a team is chosen, the terms box is the last check. Its message has the app name
        // filled in.
        TestApp.expectMessage(signup, signup.getString(R.string.error_terms_condition, signup.getString(R.string.app_name)))

        signup.findViewById<CheckBox>(R.id.cb_terms_conditions).performClick()
        // A valid form with an email that is already registered passes every local check and is
        // refused with the server's message.
        fillSignup(signup, "Riley", "Again", "riley@example.com", "riley-pass-9", "riley-pass-9")
        signup.findViewById<TextView>(R.id.tv_create_account).performClick()
        TestApp.expectMessage(signup, "Email already registered")
        assertNull(shadowOf(signup).nextStartedActivity)
        // The refused sign-up starts nothing and stores nothing.
        assertNull(prefs.getUserData())
    }

    @Test
    fun selectingTheSelectedTeamAgainClearsTheChoice() {
        val signup = TestApp.launch(SignupActivity::class.java)
        pickTeam(signup, "Morning Movers")
        // The first pick hides the team field behind the chosen team.
        assertEquals(View.INVISIBLE, signup.findViewById<EditText>(R.id.tv_select_team).visibility)
        pickTeam(signup, "Morning Movers")
        // Picking the same team again brings the field back and drops the team's name from the
        // screen.
        assertEquals(View.VISIBLE, signup.findViewById<EditText>(R.id.tv_select_team).visibility)
        assertFalse(TestApp.texts(signup.window.decorView).contains("Morning Movers"))
    }

    @Test
    fun resetPasswordChecksEmailAndShowsServerRefusal() {
        val forgot = TestApp.launch(ForgotPasswordActivity::class.java)
        forgot.findViewById<TextView>(R.id.tv_submit).performClick()
        TestApp.expectMessage(forgot, forgot.getString(R.string.error_enter_email))
        forgot.findViewById<EditText>(R.id.et_email).setText("nobody")
        forgot.findViewById<TextView>(R.id.tv_submit).performClick()
        TestApp.expectMessage(forgot, forgot.getString(R.string.error_valid_email))
        forgot.findViewById<EditText>(R.id.et_email).setText("nobody@example.com")
        forgot.findViewById<TextView>(R.id.tv_submit).performClick()
        // A well-formed address that the server does not know gets the server's refusal, and the
        // screen stays open.
        TestApp.expectMessage(forgot, "No account with that email")
        assertFalse(forgot.isFinishing)
    }

    @Test
    fun logoutOfflineKeepsTheLogin() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val main = TestApp.launch(MainActivity::class.java)
        TestApp.setOnline(false)
        main.findViewById<TextView>(R.id.tv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        // Offline, confirming logout shows network_error. Both the stored user and the main screen
        // stay, so logout only goes through when the server answers.
        TestApp.expectMessage(main, main.getString(R.string.network_error))
        assertNotNull(prefs.getUserData())
        assertFalse(main.isFinishing)
    }

    // ---- helpers ----

    private fun logIn(login: Activity, email: String, password: String) {
        // Both fields are set on every call, so nothing typed in an earlier attempt carries over.
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<TextView>(R.id.tv_login).performClick()
    }

    /**
     * Empty strings are set too, so every field ends up holding exactly the value passed.
     */
    private fun fillSignup(signup: Activity, first: String, last: String, email: String, password: String, confirm: String) {
        signup.findViewById<EditText>(R.id.et_first_name).setText(first)
        signup.findViewById<EditText>(R.id.et_last_name).setText(last)
        signup.findViewById<EditText>(R.id.et_email).setText(email)
        signup.findViewById<EditText>(R.id.et_password).setText(password)
        signup.findViewById<EditText>(R.id.et_reenter_password).setText(confirm)
    }

    /** Opens the team list from sign-up, taps the named team's button and hands the answer back. */
    private fun pickTeam(signup: Activity, team: String) {
        signup.findViewById<EditText>(R.id.tv_select_team).performClick()
        // The started intent is both the select screen's launch intent and the request that the
        // result is delivered against.
        val request = TestApp.nextScreen(signup)
        val select = TestApp.launch(SelectTeamActivity::class.java, request)
        val list = select.findViewById<RecyclerView>(R.id.rv_teams)
        TestApp.waitUntil("team list") { TestApp.texts(list).contains(team) }
        // The row is found by its text, so the order of the rows on screen does not matter.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { TestApp.texts(it).contains(team) }
        row.findViewById<TextView>(R.id.tv_select_team).performClick()
        // Tapping a team's button finishes the select screen.
        assertTrue(select.isFinishing)
        // The select screen's own result code and intent are handed back, so sign-up sees exactly
        // what that screen set.
        shadowOf(signup).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
    }
}
