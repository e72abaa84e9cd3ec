/*
 * Plays a list of video URLs full screen, taken from the "BUNDLE_VIDEO_URL" intent extra. The
 * ExoManager singleton builds the player into video_view, and this activity keeps a reference to
 * that player. The reference drives play on resume and pause on pause. Rotation changes only the
 * resize mode of the view, and the manager releases the player when the activity is destroyed.
 */
package com.tortavio.ui.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tortavio.R
import com.tortavio.util.ExoManager
import kotlinx.android.synthetic.main.activity_player.*

class PlayerActivity : AppCompatActivity() {

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        // These flags let the layout extend under the status bar, and the transparent color below
        // lets the video show through it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        val videoList = intent.getStringArrayListExtra("BUNDLE_VIDEO_URL")
        // If the extra is missing, no player is built and player stays null, so onResume and
        // onPause do nothing.
        videoList?.let {

            ExoManager.getInstance(this)?.let {
                it.initializePlayer(video_view, videoList)
                player = it.player
            }

        }

    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false


    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Handle resolution for landscape.
            video_view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        } else {
            // Handle resolution for portrait.
            video_view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released through the manager that created it, and the local player
        // reference is not cleared.
        ExoManager.getInstance(this)?.releasePlayer()
    }

}
