/*
 * Keeps one shared video player: getInstance returns a single ExoManager for the process, and the
 * SimpleExoPlayer itself lives in the companion object, so every caller reaches the same player.
 * initializePlayer creates that player on first use, binds it to a PlayerView and prepares one
 * progressive media source per URL, joining them into a concatenated playlist when there is more
 * than one. releasePlayer saves the position, window and play flag before it releases the player.
 * The next initializePlayer with an equal URL list then restores them into the new player. To
 * rebind a view or restore a saved position, releasePlayer must come before initializePlayer.
 */
package com.tortavio.util

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tortavio.R

class ExoManager(var context: Context) {
    /**
     * This field, currentWindow and playWhenReady are written by releasePlayer and applied only
     * when a fresh player is built; they start at the beginning with autoplay on.
     */
    private var playbackPosition: Long = 0L
    private var currentWindow: Int = 0
    private var playWhenReady: Boolean = true
    /**
     * The URL list from the last prepare, compared by content with the next call's list to decide
     * whether the saved position still applies.
     */
    private var mediaURLs: List<String>? = null
    private val defaultBandwidthMeter = DefaultBandwidthMeter()

    companion object {
        private var exoManager: ExoManager? = null
        private var player: SimpleExoPlayer? = null

        // Creation is synchronized on the class, so two threads cannot both build an instance;
        // once one exists, the context passed on later calls is ignored.
        fun getInstance(context: Context): ExoManager {
            synchronized(ExoManager::class) {
                if (exoManager == null) exoManager = ExoManager(context)
            }
            return exoManager!!
        }
    }

    /**
     * The JvmName renames this getter so that it does not clash on the JVM with getPlayer() below;
     * both return the companion's player.
     */
    @get:JvmName("player")
    val player: SimpleExoPlayer? get() = Companion.player

    fun getPlayer(): SimpleExoPlayer? {
        return player
    }

    /**
     * function for play video
     * @param playerView the view holding video
     * @param videoURLs videoUrls
     */
    fun initializePlayer(playerView: PlayerView, videoURLs: List<String>) {
        // An existing player is reused. Later calls only replace the media and do not bind it to a
        // new playerView.
        // The saved position is restored only into a new player for the media it was saved from.
        val resetPosition = player != null || videoURLs != mediaURLs
        // For example, after releasePlayer, a call with an equal list gives resetPosition false,
        // so the seek to the saved window and position survives prepare; a different list gives
        // true and playback starts from the beginning.
        mediaURLs = videoURLs
        if (player == null) {
            Companion.player = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(DefaultTrackSelector(context, AdaptiveTrackSelection.Factory()))
                .setLoadControl(DefaultLoadControl())
                .setBandwidthMeter(defaultBandwidthMeter)
                .build()
            playerView.player = player
            player?.playWhenReady = playWhenReady
            player?.seekTo(currentWindow, playbackPosition)
        }
        val mediaSources = ArrayList<MediaSource>()
        for (url in videoURLs) {
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(context, context.getString(R.string.app_name))
                )
            ).createMediaSource(Uri.parse(url))
            mediaSources.add(mediaSource)
        }

        // A single URL is prepared directly; an empty list falls to the else branch and yields an
        // empty ConcatenatingMediaSource.
        val dataSource = if (mediaSources.size == 1) {
            mediaSources[0]
        } else {
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSources(mediaSources)
            concatenatingMediaSource
        }
        // The final false is resetState, so the player's other state is kept across this prepare.
        player?.prepare(dataSource, resetPosition, false)
    }

    /**
     * function to release player
     */
    fun releasePlayer() {
        player?.let {
            // Read before release() and before the shared reference is cleared, so that the next
            // initializePlayer can restore them.
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
            // Clearing the shared reference makes the next initializePlayer build a new player and
            // bind it to the view it is given.
            Companion.player = null
        }
    }
}
