/*
 * Robolectric tests cover three features: the premium gate on the program catalogue, the exercise
 * video player and the picture on the write-post screen. catalogueWithStore prepares an unpaid
 * user's catalogue with a BillingManager placed into the screen by reflection; both premium tests
 * start from it and find the subscription fragment through paywall. The media tests follow a tap
 * to its started Intent, then check the shared ExoManager player as PlayerActivity moves through
 * its lifecycle, and the picture views as camera and gallery results come back.
 */
package com.tortavio

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.tortavio.billing.BillingManager
import com.tortavio.ui.activity.PlayerActivity
import com.tortavio.ui.activity.ProgramListActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.activity.WritePostActivity
import com.tortavio.ui.fragment.SubscriptionFragment
import com.tortavio.util.ExoManager
import com.tortavio.util.FitcomPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The premium gate, the full-screen exercise video and writing a post. */
@RunWith(RobolectricTestRunner::class)
class PremiumAndMediaJobsTest {

    private val prefs get() = FitcomPrefManager.getInstance(TestApp.context)!!

    @Before
    fun setUp() = TestApp.start()

    /**
     * Waits until the holder for that position is bound and shown, then returns its view.
     */
    private fun row(list: RecyclerView, position: Int): View {
        TestApp.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The program catalogue as a subscription build runs it: a user who has not bought premium
     * (nothing here sets PREF_USER_CONSUMED) and the screen's billing manager on the unpaid store.
     * This build (isSubscriptionApp = false) creates no manager, so the test hands the screen one.
     */
    private fun catalogueWithStore(): Pair<ProgramListActivity, BillingManager> {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        // Precondition: this account has not bought premium, so the paid program must stay gated.
        assertFalse(prefs.userConsumed)
        val list = TestApp.launch(ProgramListActivity::class.java)
        // The screen is passed as both constructor arguments of the manager.
        val store = BillingManager(list, list)
        // Setting the private mBillingManager field by reflection makes the screen use this
        // manager.
        ProgramListActivity::class.java.getDeclaredField("mBillingManager").apply { isAccessible = true }.set(list, store)
        val rows = list.findViewById<RecyclerView>(R.id.rv_programs)
        // The catalogue holds two programs, one paid and one free.
        TestApp.waitUntil("programs") { rows.adapter!!.itemCount == 2 }
        return list to store
    }

    /**
     * Finds the subscription screen by its tag; null means it is not attached.
     */
    private fun paywall(list: ProgramListActivity) =
        list.supportFragmentManager.findFragmentByTag("SubscriptionFragment") as SubscriptionFragment?

    @Test
    fun paidProgramShowsTheSubscriptionScreenAndStaysLocked() {
        val (list, _) = catalogueWithStore()
        val rows = list.findViewById<RecyclerView>(R.id.rv_programs)
        // The paid row is found by its title, so row order does not matter; with two rows, 1 −
        // paid below is the free one.
        val paid = (0 until 2).first { TestApp.texts(row(rows, it)).contains("Club Conditioning") }
        row(rows, paid).performClick()
        TestApp.waitUntil("subscription screen") { paywall(list)?.view?.isShown == true }
        val screen = paywall(list)!!.requireView()
        assertTrue(screen.findViewById<View>(R.id.group_title).visibility == View.VISIBLE)
        // the store offers no product here: no price, and the purchase area does nothing
        assertEquals("", screen.findViewById<TextView>(R.id.tv_suscription_price).text.toString())
        // With no product from the store the purchase area does nothing: no activity starts and
        // userConsumed stays false.
        screen.findViewById<View>(R.id.view_background).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("no program opens", shadowOf(list).nextStartedActivity)
        assertFalse(prefs.userConsumed)

        // a free program opens as before
        screen.findViewById<View>(R.id.iv_close).performClick()
        // Closing removes the fragment, so paywall returns null.
        TestApp.waitUntil("closed") { paywall(list) == null }
        row(rows, 1 - paid).performClick()
        // The free row opens the program overview with no gate.
        assertEquals(ProgramOverviewActivity::class.java.name, TestApp.nextScreen(list).component!!.className)
    }

    @Test
    fun purchasesThatPlayOrTheServerDoNotConfirmUnlockNothing() {
        val (list, store) = catalogueWithStore()
        // The error message every refused purchase in this test must show.
        val failed = list.getString(R.string.error_subscription)
        // the store ends a purchase flow as cancelled: nothing is reported, nothing opens
        assertEquals("", store.getPurchaseToken())

        // a purchase whose signature Play did not make is refused
        val forged = Purchase("""{"productId":"premium_monthly","purchaseToken":"forged","purchaseTime":1}""", "c2lnbmF0dXJl")
        // The update arrives as the billing library would report it, with an OK code; the screen
        // must show the error, leave userConsumed false and open nothing.
        store.onPurchasesUpdated(BillingClient.BillingResponse.OK, listOf(forged))
        TestApp.expectMessage(list, failed)
        assertFalse(prefs.userConsumed)
        assertNull(shadowOf(list).nextStartedActivity)

        // even a purchase reported as verified opens nothing while the server says it has expired
        val (again, _) = catalogueWithStore()
        // A second catalogue screen is prepared and onSubscribe is called with the verified flag
        // true, past the signature check; the server's reply still refuses the purchase.
        again.onSubscribe(true, listOf(forged))
        TestApp.expectMessage(again, failed)
        assertFalse(prefs.userConsumed)
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun exerciseVideoPlaysFullScreenAndStopsWithTheScreen() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        // The workout id is passed as the String "3".
        val overview = TestApp.launch(WorkoutOverviewActivity::class.java,
            Intent(TestApp.context, WorkoutOverviewActivity::class.java).putExtra("BUNDLE_WORKOUT_ID", "3"))
        val exercises = overview.findViewById<RecyclerView>(R.id.rv_step_by_step_workouts)
        TestApp.waitUntil("exercises") { (exercises.adapter?.itemCount ?: 0) > 0 }
        row(exercises, 0).performClick()
        // Row 0 starts PlayerActivity with a list holding one video URL.
        val next = TestApp.nextScreen(overview)
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        val urls = next.getStringArrayListExtra("BUNDLE_VIDEO_URL")!!
        assertEquals(1, urls.size)
        assertTrue(urls[0], urls[0].endsWith("/media/jumping-jack.mp4"))

        val controller = Robolectric.buildActivity(PlayerActivity::class.java, next).setup()
        val view = controller.get().findViewById<PlayerView>(R.id.video_view)
        // The player comes from the ExoManager singleton, and the view must hold that same
        // instance.
        val player = ExoManager.getInstance(TestApp.context).player
        assertNotNull(player)
        assertSame(player, view.player)
        assertTrue(player!!.playWhenReady)
        // The player's current item must be the URL from the Intent.
        assertEquals(urls[0], player.currentMediaItem!!.playbackProperties!!.uri.toString())

        // Pausing the screen stops playback, and resuming starts it again.
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
        // The new configuration copies the current one and changes only the orientation; landscape
        // must set the view's resize mode to fill.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.resizeMode)

        // Destroying the screen releases the player, so the singleton then holds none.
        controller.pause().stop().destroy()
        assertNull("released with the screen", ExoManager.getInstance(TestApp.context).player)
    }

    @Test
    fun writePostAddsAndRemovesAPicture() {
        TestApp.signIn("riley@example.com", "riley-pass-1")
        val post = TestApp.launch(WritePostActivity::class.java)
        post.findViewById<EditText>(R.id.et_write_post).setText("First 5k done!")
        val picture = post.findViewById<View>(R.id.iv_write_post)
        val remove = post.findViewById<View>(R.id.iv_remove)
        assertFalse(picture.isShown)

        // camera: the picture and its remove button appear
        post.findViewById<View>(R.id.fab_add_post).performClick()
        // The add button opens a dialog whose camera entry starts an image capture request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        val camera = TestApp.picker(post, MediaStore.ACTION_IMAGE_CAPTURE)
        // A capture result without an output Uri carries a small bitmap in the "data" extra, so an
        // 8×8 bitmap is sent that way.
        val shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(post).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", shot))
        // The picture and its remove button both show once the result has been taken in.
        TestApp.waitUntil("picture shown") { picture.isShown && remove.isShown }

        // Removing hides both views at once, with no wait needed.
        remove.performClick()
        assertFalse(picture.isShown)
        assertFalse(remove.isShown)

        // a cancelled gallery pick shows nothing
        post.findViewById<View>(R.id.fab_add_post).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val gallery = TestApp.picker(post, Intent.ACTION_GET_CONTENT)
        // A cancelled result with no data leaves the picture hidden.
        shadowOf(post).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picture.isShown)
        // "Post Now" has nothing behind it in this tree: the text stays, nothing is sent or opened
        while (shadowOf(post).nextStartedActivity != null) Unit
        // The loop above empties the queue of started activities, so the assertNull below sees
        // only what Post Now starts.
        post.findViewById<View>(R.id.tv_post_now).performClick()
        assertEquals("First 5k done!", post.findViewById<EditText>(R.id.et_write_post).text.toString())
        assertNull(shadowOf(post).nextStartedActivity)
    }
}
