/*
 * Runs a guided workout as a horizontally paged list of exercise and rest cards. Timed cards count
 * down once a second and advance to the next card when they reach zero. The exercise list comes in
 * through the launching intent and feeds the adapter. A scroll listener drives motion-layout
 * progress and header labels while the user swipes. An item-changed listener starts a looping
 * video, a countdown, or both for the card that settled. The countdown is controlled by three
 * atomics and the shared disposable, which play/pause, onPause and onResume toggle together with
 * the video, and a successful submit broadcasts completion and ends with a dialog that closes the
 * screen.
 */
package com.tortavio.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.ExcercisesSet
import com.tortavio.data.api.model.SubmitResultRequestModel
import com.tortavio.databinding.ActivitySubscriptionMoveByMoveBinding
import com.tortavio.ui.adapter.MoveByMoveAdapter
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.SubmitInterface
import com.tortavio.ui.viewmodel.MoveByMoveViewModel
import com.tortavio.util.ExoManager
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.dialogSingleButton
import com.tortavio.util.extensions.dialogSingleButtonWithTitle
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.getDarkerColor
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.yarolegovich.discretescrollview.DiscreteScrollView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlinx.android.synthetic.main.activity_subscription_move_by_move.*
import kotlinx.android.synthetic.main.dialog_bottom_sheet_alert_end_workout.view.*

class SubscriptionMoveByMoveActivity : BaseActivity<ActivitySubscriptionMoveByMoveBinding, MoveByMoveViewModel>(), SubmitInterface, View.OnClickListener {

    private lateinit var moveByMoveViewModel: MoveByMoveViewModel
    private var apiService: APIService? = null
    override fun getBindingVariable(): Int {
        return 27
    }
    override fun getLayout(): Int {
        return R.layout.activity_subscription_move_by_move
    }
    override fun getViewModel(): MoveByMoveViewModel {
        // Each call builds a fresh view model and stores it, so the listeners below read whichever
        // instance was returned last.
        moveByMoveViewModel = MoveByMoveViewModel(this)
        return moveByMoveViewModel
    }

    // Assigned only when the intent carries the list, which is why the info and help handlers
    // check isInitialized first.
    private lateinit var moveByMoveList: ArrayList<ExcercisesSet>

    // Created each time a countdown reaches zero to ring the bell; stopped in onDestroy.
    private var mPlayer: MediaPlayer? = null
    // Subscription of the current card's countdown; disposed on every card change, by the
    // countdown itself at zero, and in onDestroy.
    var disposable: Disposable? = null
    var exoManager: ExoManager? = null
    // Mute persists across cards because each newly created player is silenced when this is true.
    private var isMuted: Boolean = false
    // True only after the user taps pause; a card change clears it, and onPause/onResume leave a
    // user pause in place.
    private var isPaused: Boolean = false
    // Volume read from a player while unmuted, restored on unmute; stays null until an unmuted
    // video card has started.
    private var playerVolume: Float? = null
    // Milliseconds counted for the current card's countdown; advances only on unpaused ticks and
    // is reset to 0 on each card change.
    private var elapsedTime = AtomicLong()
    // While false, interval ticks are filtered out, so the countdown freezes without being
    // cancelled.
    private var resumed = AtomicBoolean()
    // Once true, takeWhile completes the running interval at its next tick.
    private var stopped = AtomicBoolean()

    // Listeners for swiping and card changes are registered only when the intent carries the
    // exercise list; click listeners are always set.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Status bar uses a darker shade of the accent colour that fills the toolbar.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent).getDarkerColor()
        toolbar.setBackgroundResource(R.color.colorAccent)
        apiService = getAPIService()
        exoManager = ExoManager.getInstance(this)
        // A missing or null extra leaves moveByMoveList uninitialized, and the list gets no
        // adapter or listeners.
        if (intent.hasExtra("BUNDLE_EXCERCISE_LIST") && intent.getParcelableArrayListExtra<ExcercisesSet>("BUNDLE_EXCERCISE_LIST") != null) {
            moveByMoveList = intent.getParcelableArrayListExtra("BUNDLE_EXCERCISE_LIST")
            // With an empty list the header label is left unchanged.
            if (moveByMoveList.size > 0)
                tv_current_exercise.text = moveByMoveList[0].exercise.exerciseName
            rv_move_by_move.adapter = MoveByMoveAdapter(moveByMoveList)
            // Captured by the scroll listener to remember which position's labels are shown;
            // starts at 0 to match the label set above.
            var lastIndex = 0
            rv_move_by_move.addScrollListener(object : DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> {
                override fun onScroll(f: Float, currentPosition: Int, newPosition: Int, currentHolder: RecyclerView.ViewHolder?, newCurrent: RecyclerView.ViewHolder?) {

                    // Runs once each time the reported current position differs from lastIndex. It
                    // pauses the countdown so it does not tick mid-swipe, and shows that
                    // position's static value: the rest time, the timed result, or a rep count.
                    if (lastIndex != currentPosition) {
                        pauseTimer()
                        if (moveByMoveList[currentPosition].isRestType) {
                            tv_current_exercise.text = getString(R.string.rest)
                            tv_timer.text = moveByMoveList[currentPosition].restTime
                        } else {
                            tv_current_exercise.text = moveByMoveList[currentPosition].exercise.exerciseName
                            // setReps of 0 marks a timed set whose setResult text is shown;
                            // otherwise the count is followed by the reps string, e.g. 12 becomes
                            // "12" plus that string.
                            if (moveByMoveList[currentPosition].setReps == 0) {
                                tv_timer.text = moveByMoveList[currentPosition].setResult.toString()
                            } else {
                                tv_timer.text = moveByMoveList[currentPosition].setReps.toString() + getString(R.string.reps)
                            }
                        }
                        lastIndex = currentPosition
                    }

                    // The sign of f gives the swipe direction and selects which card's motion
                    // progress follows the offset. For example, f = -0.3 gives offsetRatio 0.3 and
                    // an incoming video card progress 0.3, while f = 0.4 sets an outgoing video
                    // card to 0.6.
                    if (!moveByMoveList[newPosition].isRestType) {// if new is video type
                        val isNegativeOffset = f < 0
                        val offsetRatio = if (isNegativeOffset) (0 - f) else f//get correct offset by forward or backward

                        if (isNegativeOffset) {
                            if (newCurrent is MoveByMoveAdapter.VideoViewHolder)
                                newCurrent.itemMoveByMoveBinding.motionContainer.progress = offsetRatio
                        } else if (currentHolder is MoveByMoveAdapter.VideoViewHolder)
                            currentHolder.itemMoveByMoveBinding.motionContainer.progress = 1 - f
                        // An outgoing rest card's footer runs the opposite way, 1 - |f|, e.g. 0.7
                        // for f = ±0.3.
                        if (currentHolder is MoveByMoveAdapter.RestViewHolder)
                            currentHolder.itemMoveByMoveFooterBinding.motionContainerFooter.progress = 1 - offsetRatio

                    } else {//if new one is rest type
                        // The incoming card is a rest card. An outgoing video card still follows 1
                        // - f, while rest footers use -f when swiping backward and 1 - f when
                        // swiping forward.
                        if (currentHolder is MoveByMoveAdapter.VideoViewHolder)
                            currentHolder.itemMoveByMoveBinding.motionContainer.progress = 1 - f
                        val isNegativeOffset = f < 0
                        if (isNegativeOffset) {
                            if (newCurrent is MoveByMoveAdapter.RestViewHolder)
                                newCurrent.itemMoveByMoveFooterBinding.motionContainerFooter.progress = 0 - f
                        } else if (currentHolder is MoveByMoveAdapter.RestViewHolder)
                            currentHolder.itemMoveByMoveFooterBinding.motionContainerFooter.progress = 1 - f
                    }
                    // Hides the mark-as-completed control once a swipe passes 5% of a card, and
                    // only if it is currently shown.
                    moveByMoveViewModel.markAsCompletedVisibility.get()?.let {
                        if (it && f > 0.05)
                            moveByMoveViewModel.markAsCompletedVisibility.set(false)
                    }
                }

            })
            // Called when scrolling settles on card i; it sets up the previous and next
            // neighbours, then starts the video and/or countdown for i.
            rv_move_by_move.addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
                override fun onCurrentItemChanged(holder: RecyclerView.ViewHolder?, i: Int) {
                    // A newly settled card always starts playing, so any user pause is cleared and
                    // the icon shows pause.
                    if (isPaused) {
                        isPaused = false
                        iv_play_pause.setImageResource(R.drawable.ic_pause)
                    }
                    // Released first so a rest card ends up with no player, which also makes
                    // play/pause a no-op there.
                    exoManager?.releasePlayer()
                    // The previous card is pushed to progress 1.0; a holder that is not laid out
                    // comes back null and the as? chain then does nothing.
                    if (i - 1 >= 0)
                        if (rv_move_by_move.findViewHolderForAdapterPosition(i - 1) is MoveByMoveAdapter.VideoViewHolder)
                            (rv_move_by_move.findViewHolderForAdapterPosition(i - 1) as MoveByMoveAdapter.VideoViewHolder).itemMoveByMoveBinding.motionContainer.progress = 1.0f
                        else
                            (rv_move_by_move.findViewHolderForAdapterPosition(i - 1) as? MoveByMoveAdapter.RestViewHolder)?.itemMoveByMoveFooterBinding?.motionContainerFooter?.progress = 1.0f

                    // If a next card exists, its motion progress is reset to 0 only while its key
                    // view is still translucent. On the last card, mark-as-completed is shown
                    // instead.
                    if (moveByMoveList.size > i + 1) {
                        moveByMoveViewModel.markAsCompletedVisibility.get()?.let {
                            if (it)
                                moveByMoveViewModel.markAsCompletedVisibility.set(false)
                        }
                        if (moveByMoveList[i + 1].isRestType) {
                            (rv_move_by_move.findViewHolderForAdapterPosition(i + 1) as? MoveByMoveAdapter.RestViewHolder)?.let {
                                if (it.itemMoveByMoveFooterBinding.llRestTime.alpha < 1)//Show the rest screen
                                    it.itemMoveByMoveFooterBinding.motionContainerFooter.progress = 0f
                            }
                        } else {
                            (rv_move_by_move.findViewHolderForAdapterPosition(i + 1) as? MoveByMoveAdapter.VideoViewHolder)?.let {
                                if (it.itemMoveByMoveBinding.viewBottom.alpha < 1)//Show the exercise screen
                                    it.itemMoveByMoveBinding.motionContainer.progress = 0f
                            }
                        }
                    } else {
                        moveByMoveViewModel.markAsCompletedVisibility.set(true)
                    }

                    // Cancels the previous card's countdown so only one interval writes tv_timer.
                    if (disposable != null)
                        disposable?.dispose()

                    if (holder is MoveByMoveAdapter.VideoViewHolder) {
                        iv_play_pause.visibility = View.VISIBLE
                        iv_info.visibility = View.VISIBLE
                        // stopped is set here and cleared again just before a new interval is
                        // created, so the flags always start a countdown as running and unpaused.
                        stopTimer()
                        elapsedTime.set(0)
                        exoManager?.releasePlayer()

                        // Hides the next-exercise overlay and bottom view on the settled card.
                        holder.itemMoveByMoveBinding.tvNextExercise.alpha = 0F
                        holder.itemMoveByMoveBinding.ivArrowTopStart.alpha = 0F
                        holder.itemMoveByMoveBinding.ivArrowTopEnd.alpha = 0F
                        holder.itemMoveByMoveBinding.tvNextExerciseTime.alpha = 0F
                        holder.itemMoveByMoveBinding.tvNextExerciseName.alpha = 0F

                        holder.itemMoveByMoveBinding.viewBottom.alpha = 0F
                        // Builds a player for this card's single video link, which starts at once
                        // and loops.
                        exoManager?.let { manager ->
                            manager.initializePlayer(holder.itemMoveByMoveBinding.videoView, arrayListOf(moveByMoveList[i].exercise.vedioLink))
                            manager.player?.playWhenReady = true
                            manager.player?.repeatMode = Player.REPEAT_MODE_ONE
                            // Unmuted: record the player's volume for later unmute. Muted: silence
                            // the new player.
                            if (!isMuted)
                                playerVolume = manager.player?.volume
                            else manager.player?.volume = 0F

                            holder.itemMoveByMoveBinding.ivMoveByMove.alpha = 0F
                            // setReps 0 means a timed set whose setResult is "mm:ss", e.g. "01:30"
                            // gives 1*60 + 30 = 90 seconds.
                            if (moveByMoveList[i].setReps == 0) {
                                tv_timer.text = moveByMoveList[i].setResult.toString()
                                val inSecs = moveByMoveList[i].setResult.split(":")[0].toInt() * 60 + moveByMoveList[i].setResult.split(":")[1].toInt()
                                resumed.set(true)
                                stopped.set(false)
                                // Interval ticks arrive on RxJava's computation scheduler.
                                // takeWhile ends the stream once stopped, filter drops ticks while
                                // paused, and map adds 1000 ms, so elapsed time counts only
                                // unpaused seconds.
                                disposable = Flowable.interval(1, TimeUnit.SECONDS)
                                        .takeWhile { !stopped.get() }
                                        .filter { resumed.get() }
                                        .map { elapsedTime.addAndGet(1000) }
                                        .subscribe {
                                            // Remaining time is inSecs minus elapsed seconds. With
                                            // inSecs 90 and it = 30000, minutes are (90 - 30) / 60
                                            // = 1 and seconds are (90 - 30) rem 60 = 0, giving
                                            // "01:00"; at it = 90000 the text is "00:00".
                                            val formattedTime = String.format("%02d:%02d", (inSecs - (it / 1000).rem(3600)) / 60, (inSecs - (it / 1000)).rem(60))
                                            // When the text matches the time_zero resource, the
                                            // bell rings, this countdown is disposed, and the list
                                            // scrolls to the next card unless this is the last
                                            // one. The final text is still written below.
                                            if (formattedTime == getString(R.string.time_zero)) {
                                                mPlayer = MediaPlayer.create(this@SubscriptionMoveByMoveActivity, R.raw.boxing_bell)
                                                mPlayer?.start()
                                                disposable?.dispose()
                                                if (i < moveByMoveList.size - 1) {
                                                    runOnUiThread {
                                                        rv_move_by_move.smoothScrollToPosition(i + 1)
                                                    }
                                                }
                                            }
                                            // Posted to the main thread because the tick runs off
                                            // it.
                                            runOnUiThread {
                                                tv_timer.text = formattedTime
                                            }
                                        }
                            } else {
                                tv_timer.text = moveByMoveList[i].setReps.toString() + getString(R.string.reps)
                            }
                        }
                        // Header shows the exercise name, and the video view is set to full
                        // opacity.
                        tv_current_exercise.text = moveByMoveList[i].exercise.exerciseName
                        holder.itemMoveByMoveBinding.videoView.alpha = 1f
                        ViewCompat.animate(holder.itemMoveByMoveBinding.videoView).alpha(1f)

                    } else if (holder is MoveByMoveAdapter.RestViewHolder) {
                        // Rest cards have no video, so play/pause and info are hidden.
                        iv_play_pause.visibility = View.INVISIBLE
                        iv_info.visibility = View.GONE
                        stopTimer()
                        elapsedTime.set(0)
                        holder.itemMoveByMoveFooterBinding.llRestTime.alpha = 0F
                        tv_timer.text = moveByMoveList[i].restTime
                        // restTime uses the same "mm:ss" countdown as timed sets, e.g. "00:45"
                        // counts from 45 seconds, then rings and advances.
                        val inSecs = moveByMoveList[i].restTime.split(":")[0].toInt() * 60 + moveByMoveList[i].restTime.split(":")[1].toInt()

                        resumed.set(true)
                        stopped.set(false)
                        disposable = Flowable.interval(1, TimeUnit.SECONDS)
                                .takeWhile { !stopped.get() }
                                .filter { resumed.get() }
                                .map { elapsedTime.addAndGet(1000) }
                                .subscribe {
                                    val formattedTime = String.format("%02d:%02d", (inSecs - (it / 1000).rem(3600)) / 60, (inSecs - (it / 1000)).rem(60))
                                    if (formattedTime == getString(R.string.time_zero)) {
                                        mPlayer = MediaPlayer.create(this@SubscriptionMoveByMoveActivity, R.raw.boxing_bell)
                                        mPlayer?.start()
                                        disposable?.dispose()
                                        if (i < moveByMoveList.size - 1) {
                                            runOnUiThread {
                                                rv_move_by_move.smoothScrollToPosition(i + 1)
                                            }
                                        }
                                    }
                                    runOnUiThread {
                                        tv_timer.text = formattedTime
                                    }
                                }
                        tv_current_exercise.text = getString(R.string.rest)
                    }
                }
            })
        }
        iv_volume.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        iv_play_pause.setOnClickListener(this)
        iv_help.setOnClickListener(this)
        iv_info.setOnClickListener(this)
    }

    // Shows the set-level Description of the card in view, or a fallback text when it is empty;
    // both dialog callbacks are empty.
    private fun onInfoClick() {
        if (this::moveByMoveList.isInitialized && !moveByMoveList.isNullOrEmpty())
            dialogSingleButtonWithTitle(this,
                    getString(R.string.instructions_for_this_set),
                    if (moveByMoveList[rv_move_by_move.currentItem].Description.isNullOrEmpty())
                        getString(R.string.no_description_added_yet)
                    else moveByMoveList[rv_move_by_move.currentItem].Description,
                    getString(android.R.string.ok), false, object : DialogActionsInterface {
                override fun onPositiveAction() {}
                override fun onNegativeAction() {}
            });
    }

    // Shows the exercise's own description for the card in view, with the same fallback and empty
    // callbacks.
    private fun onHelpClick() {
        if (this::moveByMoveList.isInitialized && !moveByMoveList.isNullOrEmpty())
            dialogSingleButtonWithTitle(this,
                    getString(R.string.perform_exercise_title),
                    (if (moveByMoveList[rv_move_by_move.currentItem].exercise.excersiceDescription.isNullOrEmpty())
                        getString(R.string.no_description_added_yet)
                    else moveByMoveList[rv_move_by_move.currentItem].exercise.excersiceDescription).toString(),
                    getString(android.R.string.ok), false, object : DialogActionsInterface {
                override fun onPositiveAction() {}
                override fun onNegativeAction() {}
            });
    }

    // Close goes through onBackPressed, so it shows the same confirmation sheet as the back key.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_volume -> onVolumeClick()
            R.id.iv_close -> onBackPressed()
            R.id.iv_play_pause -> onPlayPauseClick()
            R.id.iv_help -> onHelpClick()
            R.id.iv_info -> onInfoClick()
        }
    }

    // Without a player, e.g. on a rest card, the tap does nothing.
    private fun onPlayPauseClick() {
        val exoplayer = exoManager?.player
        exoplayer?.let {
            // Counts as playing only when ready and set to play. For example, buffering with
            // playWhenReady true takes the resume branch, which sets playing again and resumes the
            // countdown.
            val playing = it.playbackState == Player.STATE_READY && it.playWhenReady
            if (playing) {
                isPaused = true
                iv_play_pause.setImageResource(R.drawable.ic_play)
                exoplayer.playWhenReady = false
                pauseTimer()
            } else {
                isPaused = false
                iv_play_pause.setImageResource(R.drawable.ic_pause)
                resumeTimer()
                exoplayer.playWhenReady = true
            }
        }
    }

    // The icon is flipped before the flag, so it reflects the new state.
    private fun onVolumeClick() {
        if (isMuted)
            iv_volume.setImageResource(R.drawable.ic_volume)
        else iv_volume.setImageResource(R.drawable.ic_mute)
        isMuted = !isMuted
        exoManager?.let {
            if (isMuted)
                it.player?.volume = 0F
            else if (playerVolume != null)
                // Unmute restores only a volume that was recorded from a player.
                it.player?.volume = playerVolume as Float
        }
    }

    // Pause and resume only flip the flag read by the interval's filter; the subscription stays
    // alive.
    private fun pauseTimer() {
        resumed.set(false)
    }

    // False until the first onResume completes.
    private var hasResumedBefore = false
    private fun resumeTimer() {
        resumed.set(true)
    }

    // Makes takeWhile end the current interval on its next tick.
    fun stopTimer() {
        stopped.set(true)
    }

    // Without network a snackbar is shown; if either id extra is missing it returns silently;
    // otherwise the result is posted.
    override fun onSubmit() {
        if (!isInternetOn(this)) showSnackBar(this, getString(R.string.network_error))
        else if (!intent.hasExtra("BUNDLE_WORKOUT_ID") || !intent.hasExtra("BUNDLE_CHALLENGE_ID"))
            return
        else {
            // Both ids are present at this point, so the 0 defaults are not used.
            val workoutId = intent.getIntExtra("BUNDLE_WORKOUT_ID", 0)
            val challengeId = intent.getIntExtra("BUNDLE_CHALLENGE_ID", 0)
            // Nothing is sent when no user data is stored or no API service was obtained.
            FitcomPrefManager.getInstance(this)?.userData?.let { userData ->
                apiService?.let { service ->
                    disableUITouchWithProgress(this, progressBar)
                    // Touch is disabled while the request runs, and both the success and error
                    // paths re-enable it. The token goes in a "Basic " header, and the call runs
                    // on the io scheduler with results delivered on the main thread.
                    service.submitResult("Basic ${userData.tokenId}",
                            SubmitResultRequestModel(challengeId.toString(),
                                    IsProgram = true,
                                    UserId = userData.userDetail.userId.toString(),
                                    ProgramWeekWorkoutId = workoutId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                enableUITouchWithProgress(this, progressBar)
                                // On success the workout id is broadcast locally, the completed
                                // flag is saved, and the congratulations dialog opens; otherwise
                                // the server message is shown.
                                if (it.status) {
                                    LocalBroadcastManager.getInstance(this)
                                            .sendBroadcast(Intent("ACTION_MARK_AS_COMPLETED").apply {
                                                putExtra("BUNDLE_WORKOUT_ID", workoutId)
                                            })
                                    FitcomPrefManager.getInstance(this)?.setWorkoutCompleted(true)
                                    // The reset broadcast goes out only when a response body is
                                    // present and reports every week workout completed.
                                    if (it.response != null && it.response!!.isAllWeekWorkoutcompleted == true)
                                        LocalBroadcastManager.getInstance(this)
                                                .sendBroadcast(Intent("ACTION_RESET"))
                                    openBottomSheetWithCongratsMSG()
                                } else showSnackBar(this, it.message)
                            }, {
                                enableUITouchWithProgress(this, progressBar)
                                showThrowableSnack(this, it)
                            })

                }
            }
        }
    }

    // Confirming the congratulations dialog finishes the activity.
    fun openBottomSheetWithCongratsMSG() {
        dialogSingleButton(this,
                getString(R.string.congratulations_workout_complete),
                getString(android.R.string.ok), false, object : DialogActionsInterface {
            override fun onPositiveAction() {
                finish()
            }

            override fun onNegativeAction() {}
        });
    }

    override fun onResume() {
        super.onResume()
        // hasResumedBefore is false on the first onResume, where playback is started by the item
        // change handler. Later resumes continue video and countdown only if the user had not
        // paused them.
        if (hasResumedBefore)
            if (!isPaused) {
                resumeTimer()
                exoManager?.player?.playWhenReady = true
            }
        hasResumedBefore = true
    }

    // Freezes video and countdown unless the user already paused, leaving isPaused false so
    // onResume restarts them.
    override fun onPause() {
        super.onPause()
        if (!isPaused) {
            exoManager?.player?.playWhenReady = false
            pauseTimer()
        }
    }

    // Back shows a confirmation sheet: continue only dismisses it, while end dismisses it and then
    // runs the default back behaviour.
    override fun onBackPressed() {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_sheet_alert_end_workout, null)
        view?.let {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            it.tv_continue.setOnClickListener {
                dialog.dismiss()
            }
            it.tv_end.setOnClickListener {
                dialog.dismiss()
                super.onBackPressed()
            }
            dialog.setContentView(it);
            dialog.setCancelable(true);
            dialog.show()
        }
    }

    // Stops the bell, cancels the countdown and releases the video player.
    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.stop()
        disposable?.dispose()
        exoManager?.releasePlayer()
    }
}
