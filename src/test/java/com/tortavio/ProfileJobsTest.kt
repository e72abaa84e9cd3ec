/*
 * Robolectric tests that drive the profile screens end to end. Each test signs in through TestApp,
 * launches an activity, waits for shown text or spinner values, acts on views, then checks views,
 * the splash data stored in FitcomPrefManager, or the intents the activity started. The private
 * helpers chain screens: home hands the intent SplashActivity starts to MainActivity, profileTab
 * selects the third tab, and open checks that the next started intent names the expected class
 * before launching it. Several tests write data on one screen or account and read it back on
 * another, and TestApp.start runs before each test.
 */
package com.tortavio

import android.Manifest
import android.content.Intent
import android.graphics.Color
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortavio.ui.activity.BMRActivity
import com.tortavio.ui.activity.BodyStatsActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.MyTeamActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.ui.activity.UserProfileActivity
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Profile summary, body stats, BMR, the trainer's team and a member's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Evaluated again on each access, so a read after clearPreferences or a new sign-in uses
     * whatever instance getInstance returns then; the !! fails the test at once on a null
     * instance.
     */
    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Before
    fun setUp() = TestApp.start()

    /** Signs in, lets the splash route to home and opens MainActivity. */
    private fun home(email: String, password: String): MainActivity {
        TestApp.signIn(email, password)
        // SplashActivity is launched first, and the intent it starts next is used to launch
        // MainActivity, so home receives whatever extras the splash routing put on that intent.
        val main = TestApp.launch(MainActivity::class.java, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java)))
        // Home counts as loaded once the decor view shows any text at all; callers then wait for
        // their own texts.
        TestApp.waitUntil("home") { TestApp.texts(main.window.decorView).isNotEmpty() }
        return main
    }

    private fun profileTab(main: MainActivity): MainActivity {
        // Tab position 2 is the profile tab; waiting for the Update Body Stats label makes sure
        // its content is shown before callers read texts or click its buttons.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        TestApp.waitUntil("profile tab") { TestApp.texts(main.window.decorView).contains("Update Body Stats") }
        return main
    }

    private fun click(activity: android.app.Activity, id: Int) = activity.findViewById<android.view.View>(id).performClick()

    /**
     * Spinner values are compared as the selected item's toString, so numeric entries are checked
     * as strings such as "28".
     */
    private fun selected(activity: android.app.Activity, id: Int) = activity.findViewById<Spinner>(id).selectedItem.toString()

    private fun select(activity: android.app.Activity, id: Int, value: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // Finds the first position whose item text equals value; first throws when no item
        // matches, so a missing entry fails the test instead of leaving another item selected.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == value })
        // Callers click right after select, so the helper returns only once the spinner reports
        // the new item.
        TestApp.waitUntil("$value selected") { spinner.selectedItem.toString() == value }
    }


    private fun <T : android.app.Activity> open(from: android.app.Activity, screen: Class<T>): T {
        // The caller has already clicked; the next started intent must name exactly this class,
        // otherwise the test fails before anything is launched.
        val next = TestApp.nextScreen(from)
        assertEquals(screen.name, next.component!!.className)
        // The same intent, extras included, launches the new screen, so it sees what the previous
        // screen passed on.
        return TestApp.launch(screen, next)
    }

    @Test
    fun profileSummaryShowsStoredUserWeightsAndChallenge() {
        val main = profileTab(home("riley@example.com", "riley-pass-1"))
        val shown = TestApp.texts(main.window.decorView)
        // The expected calorie text is taken from the stored splash data rather than written out,
        // so the check holds for whatever value was stored.
        val calories = prefs.getUserSplashData()!!.userOnBoradingInfo!!.calories.toString()
        // -15 lbs is 145 minus 160, the goal weight minus the current weight shown next to it.
        for (text in listOf("Harbor Strength Club", "160 lbs", "145 lbs", "-15 lbs", calories, "Spring Cut", "4.76%",
                "01/05/26 - 03/31/27", TestApp.context.getString(R.string.weight_loss)))
            assertTrue("$text in $shown", shown.contains(text))
        // The green percentage goes with the weight_loss label that the loop above expects.
        assertEquals(Color.GREEN, main.findViewById<TextView>(R.id.tv_weight_loss_percent).currentTextColor)
        assertTrue(shown.toString(), shown.contains("Riley Stone"))
    }

    @Test
    fun bodyStatsLoadAndSave() {
        val main = profileTab(home("riley@example.com", "riley-pass-1"))
        click(main, R.id.tv_update_body_state)
        val stats = open(main, BodyStatsActivity::class.java)
        // Body fat 28 appears only once the stored stats have loaded, so this wait covers the load
        // and waist 32 can be read right after it without waiting.
        TestApp.waitUntil("stored stats") { selected(stats, R.id.spn_body_fat) == "28" }
        assertEquals("32", selected(stats, R.id.spn_waist))
        // Only the waist changes. The screen finishing is taken as the sign that the save is done.
        select(stats, R.id.spn_waist, "30")
        click(stats, R.id.tv_update)
        TestApp.waitUntil("saved and closed") { stats.isFinishing }

        // A fresh instance with no extras loads the stored stats again. Waist 30 shows the save
        // reached storage, and body fat 28 shows the other fields were kept.
        val again = TestApp.launch(BodyStatsActivity::class.java)
        TestApp.waitUntil("saved stats") { selected(again, R.id.spn_waist) == "30" }
        assertEquals("28", selected(again, R.id.spn_body_fat))
    }

    @Test
    fun bmrUpdateRefreshesCalorieGoal() {
        val main = profileTab(home("riley@example.com", "riley-pass-1"))
        // Calories before the update, kept for the comparison at the end.
        val before = prefs.getUserSplashData()!!.userOnBoradingInfo!!.calories
        click(main, R.id.tv_update_bmr_calculation)
        val bmr = open(main, BMRActivity::class.java)
        TestApp.waitUntil("stored onboarding") { selected(bmr, R.id.spn_current_weight) == "160" }
        // the screen restores the goal spinners on timers (1 ms and 1.5 s)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Read only after the idle, because the goal spinner is set by the delayed restore.
        assertEquals("145", selected(bmr, R.id.spn_goal_weight))
        // Only the current weight rises, from 160 to 190. Goal and height stay as stored, so the
        // calorie goal is expected to go up.
        select(bmr, R.id.spn_current_weight, "190")
        click(bmr, R.id.tv_update)
        TestApp.waitUntil("updated and closed") { bmr.isFinishing }

        // Read after the screen has finished, so the update must already have refreshed the stored
        // splash data. Height 5.6 was never touched and must come back unchanged.
        val info = prefs.getUserSplashData()!!.userOnBoradingInfo!!
        assertEquals("190", info.weight)
        assertEquals("145", info.goalWeight)
        assertEquals("5.6", info.height)
        // Only the direction of the change is asserted, not its size.
        assertTrue("calories $before -> ${info.calories}", info.calories > before)
    }

    @Test
    fun trainerListsAndSearchesTeamMembers() {
        val main = home("casey@example.com", "casey-pass-3")
        // false opens the drawer without animation, so its rows can lay out without advancing
        // animation time.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val drawer = main.findViewById<RecyclerView>(R.id.rv_navigation_drawer)
        // Row 0 needs a bound view holder that is shown before its text can be read.
        TestApp.waitUntil("drawer rows") { drawer.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        // single() also fails if the first drawer row holds more than one text.
        assertEquals(main.getString(R.string.my_team), TestApp.texts(drawer.findViewHolderForAdapterPosition(0)!!.itemView).single())
        drawer.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val team = open(main, MyTeamActivity::class.java)
        val rows = team.findViewById<RecyclerView>(R.id.rv_my_team)
        // Both the adapter count and a bound holder at position 1 are awaited, since the count can
        // change before the RecyclerView binds the rows.
        TestApp.waitUntil("members") { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Morgan Vale", "Riley Stone"), TestApp.texts(rows))

        val search = TestApp.openSearch(team)
        // Opening the search must not filter by itself; with no query both members stay listed.
        assertEquals("opening the search keeps the list", 2, rows.adapter!!.itemCount)
        // The upper-case query must still match, so the filter ignores case; false means nothing
        // is submitted, so the list reacts to the text change alone.
        search.setQuery("RILE", false)
        TestApp.waitUntil("search result") { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Riley Stone"), TestApp.texts(rows))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = TestApp.nextScreen(team)
        // A tap on a row starts the member profile with the member as a parcelable under
        // BUNDLE_USER; id 1 is the member whom memberIntent("1") opens in the later tests.
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(1, profile.getParcelableExtra<com.tortavio.data.api.model.FollowerFollwingUserVMModel>("BUNDLE_USER")!!.id)
        search.setQuery("mo", false)
        // Checked without waiting: right after this query changes, the adapter is expected to hold
        // no rows.
        assertEquals(0, rows.adapter!!.itemCount)
        TestApp.pressBack(team)
        // Pressing back restores the list saved when the search opened, at once and before any new
        // load; the following wait is only for row 1 to be bound.
        assertEquals("the list saved on opening comes back", 2, rows.adapter!!.itemCount)
        TestApp.waitUntil("members shown") { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Morgan Vale", "Riley Stone"), TestApp.texts(rows))
    }

    @Test
    fun memberProfileShowsDetailsAndContact() {
        TestApp.signIn("casey@example.com", "casey-pass-3")
        val profile = TestApp.launch(UserProfileActivity::class.java, memberIntent("1"))
        // The challenge name shows once the member's details have loaded.
        TestApp.waitUntil("details") { TestApp.texts(profile.window.decorView).contains("Spring Cut") }
        val shown = TestApp.texts(profile.window.decorView)
        // Unlike the own-profile summary, this screen also shows the member's interest and the
        // Call, Text and Email labels.
        for (text in listOf("Harbor Strength Club", "Interest: Lose weight", "160 lbs", "145 lbs", "-15 lbs", "4.76%",
                "01/05/26 - 03/31/27", profile.getString(R.string.weight_loss), "Call", "Text", "Email"))
            assertTrue("$text in $shown", shown.contains(text))
        assertEquals(Color.GREEN, profile.findViewById<TextView>(R.id.tv_weight_loss_percent).currentTextColor)
        // ContactMethod 1: texting is the marked way to reach this member
        assertEquals(Color.WHITE, profile.findViewById<TextView>(R.id.tv_text).currentTextColor)
        // Call must not be white, so only the marked contact method is highlighted.
        assertNotEquals(Color.WHITE, profile.findViewById<TextView>(R.id.tv_call).currentTextColor)

        click(profile, R.id.tv_text)
        // nextStartedActivity removes the intent from Robolectric's queue, so each click's intent
        // is read once, in click order.
        val sms = shadowOf(profile).nextStartedActivity
        // The sms URI holds the member's phone number.
        assertEquals("sms:5550100", sms.data.toString())
        click(profile, R.id.tv_email)
        val mail = shadowOf(profile).nextStartedActivity
        // Email goes through a chooser, and the mailto intent travels inside it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        assertEquals("mailto:riley@example.com", mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
    }

    @Test
    fun trainerUpdatesMemberBodyStatsAndBmr() {
        TestApp.signIn("casey@example.com", "casey-pass-3")
        // The trainer's stored splash data before any member update, kept for the check after the
        // BMR save.
        val splashBefore = prefs.getUserSplashData()
        val profile = TestApp.launch(UserProfileActivity::class.java, memberIntent("1"))
        TestApp.waitUntil("details") { TestApp.texts(profile.window.decorView).contains("Spring Cut") }

        click(profile, R.id.tv_update_body_state)
        val stats = open(profile, BodyStatsActivity::class.java)
        // The profile hands the member id on as an Int extra, although memberIntent put it in as a
        // String; 0 would mean the extra is missing.
        assertEquals(1, stats.intent.getIntExtra("BUNDLE_USER_ID", 0))
        TestApp.waitUntil("member's stats") { selected(stats, R.id.spn_body_fat) == "28" }
        select(stats, R.id.spn_body_fat, "25")
        click(stats, R.id.tv_update)
        TestApp.waitUntil("saved and closed") { stats.isFinishing }

        click(profile, R.id.tv_update_bmr_calculation)
        val bmr = open(profile, BMRActivity::class.java)
        TestApp.waitUntil("member's onboarding") { selected(bmr, R.id.spn_current_weight) == "160" }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        select(bmr, R.id.spn_current_weight, "158")
        click(bmr, R.id.tv_update)
        TestApp.waitUntil("updated and closed") { bmr.isFinishing }
        // Updating a member's BMR must leave the trainer's own stored splash data as it was.
        assertEquals("no splash refresh for a member", splashBefore, prefs.getUserSplashData())

        // the member's own stats now hold the trainer's entries
        val refreshed = TestApp.launch(UserProfileActivity::class.java, memberIntent("1"))
        // 158 lbs on the reopened profile shows that the BMR change reached the member's record.
        TestApp.waitUntil("new weight") { TestApp.texts(refreshed.window.decorView).contains("158 lbs") }
        // Signing in as the member and opening their own stats shows that the trainer's body-fat
        // entry of 25 was stored for that member.
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val own = TestApp.launch(BodyStatsActivity::class.java)
        TestApp.waitUntil("member's saved stats") { selected(own, R.id.spn_body_fat) == "25" }
    }

    /**
     * The id goes in as a String under BUNDLE_USER_ID; id 1 is an onboarded member and id 2 is one
     * who has not onboarded.
     */
    private fun memberIntent(id: String) =
        Intent(TestApp.context, UserProfileActivity::class.java).putExtra("BUNDLE_USER_ID", id)

    @Test
    fun memberWhoHasNotOnboardedCannotBeUpdatedAndHasNoContact() {
        TestApp.signIn("casey@example.com", "casey-pass-3")
        val profile = TestApp.launch(UserProfileActivity::class.java, memberIntent("2"))
        TestApp.waitUntil("details") { TestApp.texts(profile.window.decorView).any { it.contains("Morgan") } }
        // A second of idle gives any delayed snackbar time to appear; loading this profile must
        // show none.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, TestApp.snackbar(profile))
        // This member has no contact method, so both contact buttons stay hidden.
        assertFalse(profile.findViewById<TextView>(R.id.tv_text).isShown)
        assertFalse(profile.findViewById<TextView>(R.id.tv_call).isShown)
        val refused = profile.getString(R.string.error_onboarding_not_completed)
        // Each of the three entry points must show the onboarding refusal and start no activity.
        for (id in listOf(R.id.tv_update_body_state, R.id.tv_update_bmr_calculation, R.id.view_clickable_weight)) {
            click(profile, id)
            TestApp.expectMessage(profile, refused)
            assertEquals(null, shadowOf(profile).nextStartedActivity)
        }
    }

    @Test
    fun callNeedsThePhonePermission() {
        TestApp.signIn("casey@example.com", "casey-pass-3")
        val profile = TestApp.launch(UserProfileActivity::class.java, memberIntent("1"))
        TestApp.waitUntil("details") { TestApp.texts(profile.window.decorView).contains("Spring Cut") }
        click(profile, R.id.tv_call)
        // The click must ask for the permission and nothing else: the request holds CALL_PHONE
        // alone.
        TestApp.waitUntil("permission asked") { shadowOf(profile).lastRequestedPermission != null }
        val asked = shadowOf(profile).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // No dialog runs under Robolectric, so the activity's result handler is called directly
        // with a denial.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        TestApp.expectMessage(profile, profile.getString(R.string.permission_denied))
        // The permission request itself is queued as a started activity with this action; nothing
        // may be queued after it, so no call intent was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(profile).nextStartedActivity.action)
        assertEquals("no call without the permission", null, shadowOf(profile).nextStartedActivity)
    }

    @Test
    fun bmrRefusesPlaceholdersAndScreensNeedTheNetwork() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val bmr = TestApp.launch(BMRActivity::class.java)
        TestApp.waitUntil("stored onboarding") { selected(bmr, R.id.spn_current_weight) == "160" }
        // Choosing the feet placeholder entry makes the update refuse with the height message.
        select(bmr, R.id.spn_height_feet, bmr.getString(R.string.feet))
        click(bmr, R.id.tv_update)
        TestApp.expectMessage(bmr, bmr.getString(R.string.error_select_height_feet))
        // With a real height chosen, the goal-weight placeholder is the only problem left, so its
        // own message is expected next.
        select(bmr, R.id.spn_height_feet, "5")
        select(bmr, R.id.spn_goal_weight, bmr.getString(R.string.lbs))
        click(bmr, R.id.tv_update)
        TestApp.expectMessage(bmr, bmr.getString(R.string.error_select_goal_weight))
        // After both refusals the screen must still be open.
        assertFalse(bmr.isFinishing)

        TestApp.setOnline(false)
        val network = TestApp.context.getString(R.string.network_error)
        // Each screen is launched without extras while offline and must show the network message;
        // the member profile follows with its own intent.
        for (screen in listOf(BMRActivity::class.java, BodyStatsActivity::class.java, MyTeamActivity::class.java)) {
            TestApp.expectMessage(TestApp.launch(screen), network)
        }
        val member = TestApp.launch(UserProfileActivity::class.java, memberIntent("1"))
        TestApp.expectMessage(member, network)
    }

    @Test
    fun serverRefusalsAndMissingDataLeaveScreensAsTheyAre() {
        // a user may not list a team, nor read another user's profile: the server says no
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val team = TestApp.launch(MyTeamActivity::class.java)
        // The progress bar going away marks the request as finished; after the refusal the list
        // must stay empty.
        TestApp.waitUntil("team request done") { !team.findViewById<android.view.View>(R.id.progressBar).isShown }
        assertEquals(0, team.findViewById<RecyclerView>(R.id.rv_my_team).adapter!!.itemCount)
        val other = TestApp.launch(UserProfileActivity::class.java, memberIntent("2"))
        TestApp.waitUntil("profile request done") { !other.findViewById<android.view.View>(R.id.progressBar).isShown }
        // With the other user's profile refused, the update button answers as it does for a member
        // who has not onboarded.
        click(other, R.id.tv_update_body_state)
        TestApp.expectMessage(other, other.getString(R.string.error_onboarding_not_completed))

        // no stats recorded yet: the screen keeps its zeros
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        val empty = TestApp.launch(BodyStatsActivity::class.java)
        TestApp.waitUntil("stats request done") { !empty.findViewById<android.view.View>(R.id.progressBar).isShown }
        // Both spinners still read 0 after the request finishes, because no stats came back.
        assertEquals("0", selected(empty, R.id.spn_body_fat))
        assertEquals("0", selected(empty, R.id.spn_waist))

        // with no stored login My Team sends the user to log in
        prefs.clearPreferences()
        val loggedOut = TestApp.launch(MyTeamActivity::class.java)
        val login = shadowOf(loggedOut).nextStartedActivity
        assertEquals(com.tortavio.ui.activity.LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the login screen starts a new task instead of
        // stacking on My Team.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
