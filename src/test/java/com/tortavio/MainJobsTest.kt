/*
 * Robolectric tests drive the home screen and the screens reached from it as a user would: sign in
 * through TestApp, launch a screen, tap a view, then check the Intent the tap started, its extras,
 * the message shown or what was stored in preferences. The private helpers feed each other: home
 * follows the splash screen's started Intent into MainActivity, and open asserts that the next
 * started Intent targets the expected class before launching it. row waits for a RecyclerView
 * position to be bound and visible, and openDrawer opens the drawer without animation and drains
 * the main looper. setUp calls TestApp.start before every test, and several tests then switch
 * accounts with further signIn calls or end by going offline with setOnline(false).
 */
package com.tortavio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.tortavio.data.api.RetrofitClient
import com.tortavio.data.api.model.RegistrationRequestModel
import com.tortavio.ui.activity.EditProfileActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.NotificationsActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.SettingsActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.ui.activity.UserProfileActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.util.FitcomPrefManager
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
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Notifications, push extras, edit profile, settings, drawer tiles and in-app update. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * A getter rather than a stored property, so each use calls getInstance again; the !! fails
     * the test at its first use if no manager is returned.
     */
    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    /**
     * Runs before each test, so every test starts from the state TestApp.start sets up rather than
     * from what an earlier test left behind.
     */
    @Before
    fun setUp() = TestApp.start()

    /** Signs in and lets the splash route to home; returns MainActivity's controller. */
    private fun home(email: String, password: String, extras: Intent? = null): ActivityController<MainActivity> {
        TestApp.signIn(email, password)
        // The splash screen decides where a signed-in user goes, and its started Intent is reused
        // to build MainActivity, so home is reached through the same routing the app uses.
        val next = TestApp.nextScreen(TestApp.launch(SplashActivity::class.java))
        // Extras are copied into that Intent before MainActivity is built, so they arrive in its
        // starting Intent the way a tapped push notification delivers them.
        extras?.let { next.putExtras(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // Any text in the window means the home content has been drawn. The controller rather than
        // the activity is returned so callers can send newIntent or drive pause and resume.
        TestApp.waitUntil("home") { TestApp.texts(main.get().window.decorView).isNotEmpty() }
        return main
    }

    private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
        val next = TestApp.nextScreen(from)
        // Checking the target class before launching makes a tap that leads elsewhere fail here
        // with both class names shown, rather than later with a missing view.
        assertEquals(screen.name, next.component!!.className)
        return TestApp.launch(screen, next)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition returns null until that position has been laid out, so
        // without this wait a click could hit a null holder or a view not yet on screen.
        TestApp.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openDrawer(main: MainActivity) {
        // Passing false skips the opening animation, so the drawer is open at once; idling the
        // main looper then runs any posted work before the caller reads the drawer's views.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
    }


    @Test
    fun notificationOpensTheAssignedItem() {
        val main = home("riley@example.com", "riley-pass-1").get()
        // clickMenuItem on the shadow runs the activity's options-item handling for that id as if
        // the toolbar item were tapped.
        shadowOf(main).clickMenuItem(R.id.mnu_notifcation)
        val list = open(main, NotificationsActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_notifications)
        // This account's list holds exactly two notifications, one for an assigned workout and one
        // for a program; waiting on the count keeps the row checks off a half-filled list.
        TestApp.waitUntil("notifications") { rows.adapter!!.itemCount == 2 }
        // newest first: the program was assigned after the workout
        assertTrue(TestApp.texts(row(rows, 0)).toString(), TestApp.texts(row(rows, 0)).any { it.contains("Club Conditioning") })
        // Row 1 is the older workout notification; its tap must start the workout overview with
        // the workout id passed as a String.
        row(rows, 1).performClick()
        val workout = TestApp.nextScreen(list)
        assertEquals(WorkoutOverviewActivity::class.java.name, workout.component!!.className)
        assertEquals("2", workout.getStringExtra("BUNDLE_WORKOUT_ID"))
        // The same list is tapped again. The program row also passes BUNDLE_IS_PROGRAM_FROM = 2,
        // and because getIntExtra falls back to 0, a missing extra fails the check.
        row(rows, 0).performClick()
        val program = TestApp.nextScreen(list)
        assertEquals(ProgramOverviewActivity::class.java.name, program.component!!.className)
        assertEquals("2", program.getStringExtra("BUNDLE_PROGRAM_ID"))
        assertEquals(2, program.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))
    }

    @Test
    fun notificationRulesForTrainersStartedProgramsAndErrors() {
        // a new member joining the team notifies the trainer; the trainer's tap opens that member
        val api = RetrofitClient.getRestAdapter(TestApp.context)
        // Registering through the API directly, with blockingFirst waiting for the single
        // response, creates a new member before the trainer signs in; the UserId it returns is the
        // id the trainer's newest row must carry.
        val sam = api.userRegistration(RegistrationRequestModel(TestApp.context.packageName, "", "android", "sam@example.com", "Sam",
            "", "Reed", "sam-pass-44", 1, "device-sam")).blockingFirst().response!!.UserId
        TestApp.signIn("casey@example.com", "casey-pass-3")
        val trainer = TestApp.launch(NotificationsActivity::class.java)
        val rows = trainer.findViewById<RecyclerView>(R.id.rv_notifications)
        // Row 0 is the newest notification, the join created above.
        row(rows, 0).performClick()
        val member = TestApp.nextScreen(trainer)
        assertEquals(UserProfileActivity::class.java.name, member.component!!.className)
        // The user id travels as a String extra, so the numeric UserId is compared through
        // toString.
        assertEquals(sam.toString(), member.getStringExtra("BUNDLE_USER_ID"))

        // a started program opens as active (from = 1)
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val user = TestApp.launch(NotificationsActivity::class.java)
        val mine = user.findViewById<RecyclerView>(R.id.rv_notifications)
        // Waiting for row 0 first makes the broadcast below reach a loaded list.
        row(mine, 0)
        // sendBroadcastSync calls the receivers registered with LocalBroadcastManager before it
        // returns, so the click below already sees the program as started; here the program id is
        // sent as an Int.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(user)
            .sendBroadcastSync(Intent("ACTION_UPDATE").putExtra("BUNDLE_PROGRAM_ID", 2))
        row(mine, 0).performClick()
        // A started program's row passes 1, where the unstarted one in the previous test passed 2.
        assertEquals(1, TestApp.nextScreen(user).getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0))

        // nobody has written to Morgan: the "no data" view
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        val empty = TestApp.launch(NotificationsActivity::class.java)
        // The third account has no notifications, so the screen must settle on its no-data view.
        TestApp.waitUntil("no data") { empty.findViewById<View>(R.id.view_no_data).isShown }

        // a session the server no longer knows: the error view
        prefs.setUserData(prefs.getUserData()!!.let { com.google.gson.Gson().toJson(it).replace(it.tokenId, "ended") })
        val refused = TestApp.launch(NotificationsActivity::class.java)
        TestApp.waitUntil("error view") { refused.findViewById<View>(R.id.view_error).isShown }
        TestApp.expectMessage(refused, "Your session has ended, please log in again")

        // Offline, a newly launched notifications screen shows the network error message.
        TestApp.setOnline(false)
        val off = TestApp.launch(NotificationsActivity::class.java)
        TestApp.expectMessage(off, off.getString(R.string.network_error))
    }

    @Test
    fun trainerListsLoadTheNextPageAtTheEnd() {
        // eleven new members: the trainer's notifications and team both run past one page of ten
        val api = RetrofitClient.getRestAdapter(TestApp.context)
        // Eleven registrations, each awaited with blockingFirst, give the trainer eleven new join
        // notifications and eleven new team members before signing in.
        for (n in 1..11) api.userRegistration(RegistrationRequestModel(TestApp.context.packageName, "", "android",
            "member$n@example.com", "Member", "", "No$n", "member-pass-$n", 1, "device-$n")).blockingFirst()
        TestApp.signIn("casey@example.com", "casey-pass-3")
        for ((screen, id) in listOf(NotificationsActivity::class.java to R.id.rv_notifications,
                com.tortavio.ui.activity.MyTeamActivity::class.java to R.id.rv_my_team)) {
            val rows = TestApp.launch(screen).findViewById<RecyclerView>(id)
            // Expected totals once the second page has loaded: 11 notifications and 13 team
            // entries.
            val all = if (id == R.id.rv_my_team) 13 else 11
            // The first page must hold exactly ten rows with position 0 bound, so both lists page
            // in tens.
            TestApp.waitUntil("first page") { rows.adapter!!.itemCount == 10 && rows.findViewHolderForAdapterPosition(0) != null }
            // Scrolling to position 9, the last row of the first page, is what should request the
            // next page; the counts then grow to 11 (10 + 1) and 13 (10 + 3).
            rows.scrollToPosition(9)
            TestApp.waitUntil("second page of ${screen.simpleName}") { rows.adapter!!.itemCount == all }
        }
    }

    @Test
    fun pushExtrasOpenProgramWorkoutOrUser() {
        // The extras shape a push payload: type 1 with a program id, every value a String,
        // including the paid flag "false".
        val main = home("riley@example.com", "riley-pass-1",
            Intent().putExtra("BUNDLE_NOTIFICATION_TYPE", 1).putExtra("BUNDLE_PROGRAM_ID", "1").putExtra("BUNDLE_IS_PAID", "false"))
        val program = TestApp.nextScreen(main.get())
        assertEquals(ProgramOverviewActivity::class.java.name, program.component!!.className)
        assertEquals("1", program.getStringExtra("BUNDLE_PROGRAM_ID"))

        // newIntent delivers a second payload to the running MainActivity, as when a push is
        // tapped while home is open; type 2 routes to the workout overview.
        main.newIntent(Intent().putExtra("BUNDLE_NOTIFICATION_TYPE", 2).putExtra("BUNDLE_WORKOUT_ID", "1").putExtra("BUNDLE_IS_PAID", "false"))
        val workout = TestApp.nextScreen(main.get())
        assertEquals(WorkoutOverviewActivity::class.java.name, workout.component!!.className)
        assertEquals("1", workout.getStringExtra("BUNDLE_WORKOUT_ID"))

        // Type 0 carries a user id and opens that user's profile.
        main.newIntent(Intent().putExtra("BUNDLE_NOTIFICATION_TYPE", 0).putExtra("BUNDLE_USER_ID", "1"))
        val user = TestApp.nextScreen(main.get())
        assertEquals(UserProfileActivity::class.java.name, user.component!!.className)
        assertEquals("1", user.getStringExtra("BUNDLE_USER_ID"))

        // an intent without a notification type opens nothing
        main.newIntent(Intent().putExtra("BUNDLE_PROGRAM_ID", "1"))
        // Idling the looper lets any posted navigation run before the check that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun editProfileNameAndPhoto() {
        val main = home("riley@example.com", "riley-pass-1").get()
        // Tab index 2 is the profile tab; its "Update Body Stats" text shows it has loaded before
        // the edit menu item is used.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        TestApp.waitUntil("profile tab") { TestApp.texts(main.window.decorView).contains("Update Body Stats") }
        shadowOf(main).clickMenuItem(R.id.mnu_edit)
        val edit = open(main, EditProfileActivity::class.java)
        assertEquals("Riley", edit.findViewById<EditText>(R.id.et_first_name).text.toString())

        // The picture button opens a dialog; after idling, getLatestDialog returns that sheet so
        // its gallery entry can be tapped.
        edit.findViewById<View>(R.id.iv_change_profile_pic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tv_gallery).performClick()
        // the list of started screens still holds this screen itself, so the wait is for the picker
        val picker = TestApp.picker(edit, Intent.ACTION_GET_CONTENT)
        // The picked file holds four bytes written to the screen's cache dir, and its file: Uri
        // comes back as the picker's result.
        val photo = File(edit.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The binding is looked up from a view inside the layout, which gives the screen's view
        // model and lets the test watch its imageURL observable.
        val form = androidx.databinding.DataBindingUtil.findBinding<com.tortavio.databinding.ActivityEditProfileBinding>(
            edit.findViewById(R.id.et_first_name))!!.editProfileVM!!
        // The image URL turning into a file: Uri shows the result was taken in before saving.
        TestApp.waitUntil("photo picked") { form.imageURL.get()!!.startsWith("file:") }

        edit.findViewById<EditText>(R.id.et_first_name).setText("Rylee")
        edit.findViewById<View>(R.id.tv_save_changes).performClick()
        TestApp.waitUntil("saved and closed") { edit.isFinishing }
        val stored = prefs.getUserData()!!.userDetail
        assertEquals("Rylee", stored.firstName)
        // The stored URL is the server's copy of the upload, a .jpg path under /media/1-picked,
        // not the local file: Uri; the assertion message prints it on failure.
        assertTrue(stored.profileImageUrl, stored.profileImageUrl.endsWith(".jpg") && stored.profileImageUrl.contains("/media/1-picked"))
        // the drawer shows the new name when home comes back
        val again = home("riley@example.com", "riley-pass-1").get()
        openDrawer(again)
        assertTrue(TestApp.texts(again.window.decorView).contains("Rylee Stone"))
    }

    @Test
    fun editProfileChecksFieldsAndPasswords() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val edit = TestApp.launch(EditProfileActivity::class.java)
        // Local helpers: save taps the button and expects the given string resource as the
        // message, so each line below checks one rule.
        fun field(id: Int, text: String) = edit.findViewById<EditText>(id).setText(text)
        fun save(expected: Int) {
            edit.findViewById<View>(R.id.tv_save_changes).performClick()
            TestApp.expectMessage(edit, edit.getString(expected))
        }
        // The checks run in order, and each error shows only once all earlier checks pass: empty
        // first name, then an email with no domain, then the password fields.
        field(R.id.et_first_name, ""); save(R.string.error_first_name)
        field(R.id.et_first_name, "Riley"); field(R.id.et_email, "riley@"); save(R.string.error_valid_email)
        field(R.id.et_email, "riley@example.com")
        // A new password alone asks for the current one first and then the confirmation;
        // new-pass-22 against new-pass-23 then fails the match check.
        field(R.id.et_new_password, "new-pass-22"); save(R.string.error_enter_current_password)
        field(R.id.et_current_password, "riley-pass-1"); save(R.string.error_enter_confirm_password)
        field(R.id.et_confirm_new_password, "new-pass-23"); save(R.string.error_new_confirm_password_match)
        // With "short" in both fields the match check passes, so the error comes from the password
        // format rule, which runs after matching.
        field(R.id.et_new_password, "short"); field(R.id.et_confirm_new_password, "short"); save(R.string.error_valid_password)

        // the server checks the current password
        field(R.id.et_current_password, "wrong-pass"); field(R.id.et_new_password, "new-pass-22"); field(R.id.et_confirm_new_password, "new-pass-22")
        // Every local check passes here, so the request reaches the server, whose refusal is shown
        // while the screen stays open.
        edit.findViewById<View>(R.id.tv_save_changes).performClick()
        TestApp.expectMessage(edit, "Current password is incorrect")
        assertFalse(edit.isFinishing)
        field(R.id.et_current_password, "riley-pass-1")
        edit.findViewById<View>(R.id.tv_save_changes).performClick()
        TestApp.waitUntil("saved") { edit.isFinishing }
        // Signing in with the new password confirms the change reached the server.
        TestApp.signIn("riley@example.com", "new-pass-22")

        TestApp.setOnline(false)
        val off = TestApp.launch(EditProfileActivity::class.java)
        // Offline, saving the prefilled form shows the network error message.
        off.findViewById<View>(R.id.tv_save_changes).performClick()
        TestApp.expectMessage(off, off.getString(R.string.network_error))
    }

    @Test
    fun settingsShowSupportAndOpenThePolicy() {
        val main = home("riley@example.com", "riley-pass-1").get()
        openDrawer(main)
        // The settings entry sits in the drawer, so the drawer is opened first.
        main.findViewById<View>(R.id.tv_settings).performClick()
        val settings = open(main, SettingsActivity::class.java)
        val support = settings.findViewById<TextView>(R.id.tv_contact_support).text.toString()
        // The support text is three string resources joined in this order with nothing between
        // them.
        assertEquals(settings.getString(R.string.contact_support_content1) + settings.getString(R.string.contact_email) + settings.getString(R.string.dot), support)
        settings.findViewById<View>(R.id.cv_terms_and_condition).performClick()
        // The policy row starts an ACTION_VIEW Intent for the policy document.
        val policy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("http://policy-admin.example/Resources/PivacyPolicy/PRIVACYPOLICY-App.pdf", policy.dataString)

        TestApp.setOnline(false)
        // Offline, the same tap shows the network error and starts no activity.
        settings.findViewById<View>(R.id.cv_terms_and_condition).performClick()
        TestApp.expectMessage(settings, settings.getString(R.string.network_error))
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun drawerTilesOpenTheirLinkOrTheProfileTab() {
        val main = home("riley@example.com", "riley-pass-1").get()
        openDrawer(main)
        val tiles = main.findViewById<RecyclerView>(R.id.rv_navigation_drawer)
        // The drawer list holds exactly these two tile labels, in this order.
        assertEquals(listOf("My profile", "Club timetable"), TestApp.texts(tiles))
        // Tile 1 opens its link with ACTION_VIEW; the address ends with the timetable page under
        // /media.
        row(tiles, 1).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.dataString!!.endsWith("/media/timetable.html"))

        // The drawer is opened again before the second tile so that its row is shown when row
        // waits for it.
        openDrawer(main)
        row(tiles, 0).performClick()
        // Tile 0 starts nothing and instead selects tab 2, the profile tab.
        assertEquals(2, main.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        TestApp.waitUntil("profile tab") { TestApp.texts(main.window.decorView).contains("Update Body Stats") }
    }

    @Test
    fun availableUpdateStartsTheImmediateFlowUntilDone() {
        val main = home("riley@example.com", "riley-pass-1")
        // Play's own test double of the update service, in place of the store connection
        val store = FakeAppUpdateManager(main.get())
        // The private appUpdateManager field is swapped by reflection for the fake, cast to the
        // AppUpdateManager interface that it implements.
        MainActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(main.get(), store as AppUpdateManager)
        // Pause then resume reruns the update check against the fake, and idling lets its
        // callbacks finish.
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // With no update set as available, no flow is shown.
        assertFalse("no update offered", store.isImmediateFlowVisible)

        // A version code one above the build's own marks an update as available.
        store.setUpdateAvailable(BuildConfig.VERSION_CODE + 1)
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isImmediateFlowVisible)
        assertEquals(AppUpdateType.IMMEDIATE, store.typeForUpdateInProgress)

        // the user backs out of the update: the check runs again and shows the flow again
        store.userRejectsUpdate()
        // Rejecting closes the flow inside the fake.
        assertFalse(store.isImmediateFlowVisible)
        // The cancelled result reaches MainActivity as the update flow's result; after idling, the
        // check has run again and the immediate flow is shown once more.
        shadowOf(main.get()).callOnActivityResult(99, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isImmediateFlowVisible)
    }
}
