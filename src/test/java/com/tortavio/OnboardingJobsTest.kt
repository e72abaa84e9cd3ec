/*
 * Robolectric tests walk the onboarding screen, whose steps are fragments swapped into
 * R.id.frame_layout. A first-time account completes every step, and an onboarded account reopens
 * step 1 through "Change my goal", either from the congratulations step or from the profile tab.
 * Fields are filled through the helpers at the end: step waits for the expected fragment to be
 * resumed, select sets a spinner by text or by position and idles the looper so its listener runs,
 * and restoredStepOne also moves the clock past the delayed prefills. Results are checked in the
 * messages shown, the congratulations texts and the onboarding answers saved in preferences.
 */
package com.tortavio

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.activity.SplashActivity
import com.tortavio.ui.fragment.OnboardingCongratulationsFragment
import com.tortavio.ui.fragment.OnboardingContactFragment
import com.tortavio.ui.fragment.OnboardingOneFragment
import com.tortavio.ui.fragment.OnboardingTwoFragment
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Complete first-time onboarding, change my goal. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * A getter, so each use calls getInstance again and reads what the screens have saved so far.
     */
    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun completeOnboardingSavesAnswersAndGoesHome() {
        // This account has not finished onboarding, so the screen opens at step 1 with nothing
        // filled in.
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        val onboarding = TestApp.launch(OnboardingActivity::class.java)

        // step 1: date of birth through the picker, height, weights, goal
        val one = step<OnboardingOneFragment>(onboarding)
        one.findViewById<EditText>(R.id.et_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so index 2 shows as month 03 in the field.
        picker.updateDate(1992, 2, 15)
        // The positive button writes the date into the field, and idling runs that callback before
        // the check.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("03/15/1992", one.findViewById<EditText>(R.id.et_dob).text.toString())
        // Female is saved as gender 1.
        one.findViewById<View>(R.id.ll_female).performClick()
        // Only inches are set and the feet spinner keeps its starting value, so the height is
        // saved as "5.4", feet and inches joined by a dot.
        select(one, R.id.spn_height_inches, "4")
        select(one, R.id.spn_current_weight, "160")
        select(one, R.id.spn_goal_weight, "180")
        select(one, R.id.spn_i_want_to_lbs, 2)
        one.findViewById<TextView>(R.id.tv_next).performClick()

        // step 2: fitness and activity level
        val two = step<OnboardingTwoFragment>(onboarding)
        // Intermediate is saved as fitnessLevel 1.
        two.findViewById<TextView>(R.id.tv_intermediate).performClick()
        val levels = two.findViewById<ListView>(R.id.lv_activity_level)
        // performItemClick needs the row's child view, so the list must already be laid out with
        // at least three children; position 2 is saved as actvityLevel 2.
        levels.performItemClick(levels.getChildAt(2), 2, 2)
        two.findViewById<TextView>(R.id.tv_submit).performClick()

        // step 3: contact by phone call, an option from the login's list
        val contact = step<OnboardingContactFragment>(onboarding)
        // Call me is saved as contactMethod 0, and the option picked by its text is saved as
        // optionId 2.
        contact.findViewById<View>(R.id.ll_call_me).performClick()
        select(contact, R.id.spn_select_option, "Build strength")
        contact.findViewById<EditText>(R.id.et_phone).setText("5550123")
        contact.findViewById<TextView>(R.id.tv_submit).performClick()

        val congrats = step<OnboardingCongratulationsFragment>(onboarding)
        val shown = TestApp.texts(congrats)
        // The congratulations step shows the goal as "180 lbs" and a calorie figure that must not
        // be zero.
        assertTrue(shown.toString(), shown.contains("180 lbs") && shown.any { it.endsWith(" calories") && it != "0 calories" })
        assertTrue(prefs.getOnBoarded())
        val saved = prefs.getUserSplashData()!!.userOnBoradingInfo
        assertEquals(listOf("03/15/1992", "5.4", "160", "180", "5550123"), listOf(saved.dateOfBirth, saved.height, saved.weight, saved.goalWeight, saved.phoneNumber))
        // iWantOpt1 1 goes with a goal above the current weight, which the reopened step shows as
        // "gain".
        assertEquals(listOf(1, 1, 2, 0, 2, 1), listOf(saved.gender, saved.fitnessLevel, saved.actvityLevel, saved.contactMethod, saved.optionId, saved.iWantOpt1))

        // "Change my goal" reopens step 1 prefilled; the new goal is saved with its direction
        clickText(congrats, "Change my goal")
        // The prefilled spinners are set after delays, so restoredStepOne waits them out.
        val again = restoredStepOne(onboarding)
        assertEquals(listOf("160", "180", "gain"), selected(again, R.id.spn_current_weight, R.id.spn_goal_weight, R.id.spn_i_want_to_lose))
        select(again, R.id.spn_goal_weight, "170")
        again.findViewById<TextView>(R.id.tv_next).performClick()
        // Steps two and three are submitted untouched, so only the goal changes.
        step<OnboardingTwoFragment>(onboarding).findViewById<TextView>(R.id.tv_submit).performClick()
        step<OnboardingContactFragment>(onboarding).findViewById<TextView>(R.id.tv_submit).performClick()
        val changed = step<OnboardingCongratulationsFragment>(onboarding)
        assertTrue(TestApp.texts(changed).contains("170 lbs"))
        // The new goal of 170 is still above 160, so the saved direction stays 1.
        prefs.getUserSplashData()!!.userOnBoradingInfo.let { assertEquals(listOf("170", 1), listOf(it.goalWeight, it.iWantOpt1)) }

        clickText(changed, "Go to home")
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(onboarding).component!!.className)
    }

    @Test
    fun changeMyGoalFromProfileSavesNewGoalAndReturns() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        // Home is built from the splash screen's started Intent, the way a signed-in user reaches
        // it.
        val home = Robolectric.buildActivity(MainActivity::class.java, TestApp.nextScreen(TestApp.launch(SplashActivity::class.java))).setup()
        val main = home.get()
        // Tab 2 is the profile tab; the change-goal link is waited for until it shows.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        TestApp.waitUntil("profile") { main.findViewById<View>(R.id.tv_change_goal)?.isShown == true }
        main.findViewById<View>(R.id.tv_change_goal).performClick()
        // Onboarding is launched with the Intent the profile tap started, so it gets whatever
        // extras that tap added.
        val onboarding = TestApp.launch(OnboardingActivity::class.java, TestApp.nextScreen(main))

        // step 1 comes prefilled with the stored answers
        val one = restoredStepOne(onboarding)
        assertEquals("04/12/1990", one.findViewById<EditText>(R.id.et_dob).text.toString())
        // The stored height splits into feet 5 and inches 6, and below it is saved back as "5.6".
        assertEquals(listOf("5", "6", "160", "145"), selected(one, R.id.spn_height_feet, R.id.spn_height_inches, R.id.spn_current_weight, R.id.spn_goal_weight))
        select(one, R.id.spn_goal_weight, "150")
        one.findViewById<TextView>(R.id.tv_next).performClick()
        step<OnboardingTwoFragment>(onboarding).findViewById<TextView>(R.id.tv_submit).performClick()
        val contact = step<OnboardingContactFragment>(onboarding)
        // The contact step is prefilled with the stored phone number.
        assertEquals("5550100", contact.findViewById<EditText>(R.id.et_phone).text.toString())
        contact.findViewById<TextView>(R.id.tv_submit).performClick()

        // Started from the profile, submitting closes onboarding.
        TestApp.waitUntil("onboarding closes") { onboarding.isFinishing }
        val saved = prefs.getUserSplashData()!!.userOnBoradingInfo
        // The new goal of 150 is saved, while the current weight, height and option keep their
        // stored values.
        assertEquals(listOf("150", "160", "5.6", 1), listOf(saved.goalWeight, saved.weight, saved.height, saved.optionId))
        // back on the profile tab, the new goal is shown
        home.pause().resume()
        TestApp.waitUntil("new goal on profile") { TestApp.texts(main.window.decorView).containsAll(listOf("150 lbs", "-10 lbs")) }
    }

    @Test
    fun stepOneChecksDateHeightThenBackIsIgnoredOnFirstOnboarding() {
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        val onboarding = TestApp.launch(OnboardingActivity::class.java)
        val one = step<OnboardingOneFragment>(onboarding)
        // With nothing filled, next shows the first failed check; the checks run in order: date,
        // height inches, current weight, goal weight.
        one.findViewById<TextView>(R.id.tv_next).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.error_select_dob))
        one.findViewById<EditText>(R.id.et_dob).setText("01/01/1980")
        one.findViewById<TextView>(R.id.tv_next).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.error_select_height_inches))
        select(one, R.id.spn_height_inches, "2")
        // Picking the item whose text is the lbs string counts as choosing no weight.
        select(one, R.id.spn_current_weight, onboarding.getString(R.string.lbs))
        one.findViewById<TextView>(R.id.tv_next).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.error_select_current_weight))
        select(one, R.id.spn_current_weight, "100")
        select(one, R.id.spn_goal_weight, onboarding.getString(R.string.lbs))
        one.findViewById<TextView>(R.id.tv_next).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.error_select_goal_weight))
        // On first onboarding the back press is ignored, so the screen is not finishing.
        onboarding.onBackPressed()
        assertFalse(onboarding.isFinishing)
    }

    @Test
    fun contactStepNeedsPhoneAndOptionAndSkipStillSubmits() {
        TestApp.signIn("morgan@example.com", "morgan-pass-2")
        val onboarding = TestApp.launch(OnboardingActivity::class.java)
        val one = step<OnboardingOneFragment>(onboarding)
        // Only the date and inches are filled; the weight spinners keep their starting values,
        // which the skip below saves as a goal of "100".
        one.findViewById<EditText>(R.id.et_dob).setText("01/01/1980")
        select(one, R.id.spn_height_inches, "2")
        one.findViewById<TextView>(R.id.tv_next).performClick()
        step<OnboardingTwoFragment>(onboarding).findViewById<TextView>(R.id.tv_submit).performClick()
        val contact = step<OnboardingContactFragment>(onboarding)
        // The phone number is checked before the option.
        contact.findViewById<TextView>(R.id.tv_submit).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.enter_your_phone_number))
        contact.findViewById<EditText>(R.id.et_phone).setText("5550123")
        contact.findViewById<TextView>(R.id.tv_submit).performClick()
        TestApp.expectMessage(onboarding, onboarding.getString(R.string.please_select_option))
        // Failed checks save nothing, so the account is still not onboarded.
        assertFalse(prefs.getOnBoarded())

        // Skip ends the contact step without a phone or option, yet the answers are saved and the
        // account is marked onboarded.
        contact.findViewById<TextView>(R.id.tv_skip).performClick()
        step<OnboardingCongratulationsFragment>(onboarding)
        assertTrue(prefs.getOnBoarded())
        assertEquals("100", prefs.getUserSplashData()!!.userOnBoradingInfo.goalWeight)

        // a goal to keep the weight reopens prefilled too
        clickText(step<OnboardingCongratulationsFragment>(onboarding), "Change my goal")
        val again = restoredStepOne(onboarding)
        // Current and goal weight are both 100, so the direction shows "maintain".
        assertEquals(listOf("100", "100", "maintain"), selected(again, R.id.spn_current_weight, R.id.spn_goal_weight, R.id.spn_i_want_to_lose))
        again.findViewById<TextView>(R.id.tv_next).performClick()
        step<OnboardingTwoFragment>(onboarding).findViewById<TextView>(R.id.tv_submit).performClick()
        step<OnboardingContactFragment>(onboarding).findViewById<TextView>(R.id.tv_skip).performClick()
        step<OnboardingCongratulationsFragment>(onboarding)
        // The save after this second pass is awaited rather than read at once; iWantOpt1 2 goes
        // with "maintain".
        TestApp.waitUntil("saved again") { prefs.getUserSplashData()!!.userOnBoradingInfo.iWantOpt1 == 2 }
    }

    // ---- helpers ----

    /** Waits until the onboarding screen shows the step of type [T] and returns its view. */
    private inline fun <reified T> step(activity: AppCompatActivity): View {
        // The fragment must be of type T and resumed, so its view exists and the previous step has
        // been replaced; the type check lets isResumed be read on it.
        TestApp.waitUntil(T::class.java.simpleName) {
            activity.supportFragmentManager.findFragmentById(R.id.frame_layout).let { it is T && it!!.isResumed }
        }
        return activity.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.requireView()
    }

    /** Step 1 once its deferred selections (after 1 ms and 1.5 s) are made. */
    private fun restoredStepOne(activity: AppCompatActivity): View {
        val one = step<OnboardingOneFragment>(activity)
        // Moving the looper's clock forward 1.6 s runs the selections posted after 1 ms and after
        // 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        return one
    }

    /**
     * Returns each spinner's selected item as text, in the order the ids are given.
     */
    private fun selected(root: View, vararg spinners: Int) = spinners.map { root.findViewById<Spinner>(it).selectedItem.toString() }

    private fun select(root: View, spinner: Int, item: String) {
        val s = root.findViewById<Spinner>(spinner)
        // first throws if no item has that text, which fails the test at the call.
        select(root, spinner, (0 until s.adapter.count).first { s.adapter.getItem(it).toString() == item })
    }

    /** Picks a row as a user would and lets the spinner report it (its listeners run on layout). */
    private fun select(root: View, spinner: Int, position: Int) {
        // setSelection alone does not call the listener; idling the main looper runs the layout
        // pass in which the spinner reports the change.
        root.findViewById<Spinner>(spinner).setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches views whose text contains the string, ignoring case, and
        // single fails unless exactly one view matches.
        found.single().performClick()
    }
}
