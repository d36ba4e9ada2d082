/*
 * Shows a minutes-remaining countdown in two text views and fades their shared parent in and out.
 * bindAvatarInfo cancels all queued work, then after a half-second delay startCountdown schedules
 * a hide four seconds later, writes the rounded-up minutes and runs a timer of at most four
 * seconds that rewrites the text each second. A VisibilityState flag records which fade is in
 * flight, so a repeated show or hide is skipped and an end action does not undo a newer fade. All
 * work is posted to a main-looper handler, and stopAndHide clears every queued runnable and the
 * timer before fading out.
 */
package com.galvavia.view.aiAvatar

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.galvavia.R
import com.galvavia.flutter.pigeons.AiAvatarInfo
import kotlin.math.ceil

class AiAvatarCountdownController(
    private val countdownValueView: TextView, private val countdownUnitView: TextView
) {

    companion object {
        private const val UPDATE_DELAY_MS = 500L
        private const val HIDE_DELAY_MS = 4_000L
        private const val COUNTDOWN_WINDOW_MS = 4_000L
        private const val FADE_DURATION_MS = 50L
        private const val TICK_INTERVAL_MS = 1_000L
    }

    private var pendingUpdate: Runnable? = null
    private var hideRunnable: Runnable? = null
    private var countDownTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null when the value view's parent is not a View; then show and hide do nothing, though the
     * text is still written.
     */
    private val containerView: View? = countdownValueView.parent as? View
    private var state = VisibilityState.IDLE

    init {
        applyTextSizes()
    }

    fun bindAvatarInfo(aiAvatarInfo: AiAvatarInfo) {
        cancelPending()
        // Without an expiration there is nothing to count, so the container fades out at once and
        // no update is queued.
        if (aiAvatarInfo.expirationMs == null) {
            hideContainer()
            return
        }

        val runnable = Runnable {
            // Cleared first so pendingUpdate only refers to a runnable that is still queued.
            pendingUpdate = null
            startCountdown(aiAvatarInfo)
        }
        pendingUpdate = runnable
        handler.postDelayed(runnable, UPDATE_DELAY_MS)
    }

    fun stopAndHide() {
        cancelPending()
        hideContainer()
    }

    private fun applyTextSizes() {
        // Sizes are applied as raw pixel values from DimensionUtils.dpToPx.
        countdownValueView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(countdownValueView, 13.59f)
        )
        countdownUnitView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(countdownUnitView, 8.74f)
        )
    }

    /**
     * Stops all three kinds of queued work (delayed start, delayed hide, running timer), so
     * nothing from an earlier bind can touch the views afterwards.
     */
    private fun cancelPending() {
        pendingUpdate?.let { handler.removeCallbacks(it) }
        pendingUpdate = null
        cancelHideRunnable()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun hideContainer() {
        val container = containerView ?: return
        // 如果正在隐藏，直接返回（避免状态冲突）
        if (state == VisibilityState.HIDING) return

        // 如果已经不可见，直接返回
        if (container.visibility != View.VISIBLE) return

        // 取消之前的动画
        container.animate().cancel()
        // 使用淡出动画隐藏
        container.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
            // The state check keeps this action from hiding the view once a showContainer call has
            // taken over and set SHOWING.
            if (state == VisibilityState.HIDING) {
                state = VisibilityState.IDLE
                container.visibility = View.GONE
            }
        }.start()
        // Set right after start(); the end action runs later on the main thread, so it sees
        // HIDING.
        state = VisibilityState.HIDING
    }

    private fun cancelHideRunnable() {
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = null
    }

    private fun startCountdown(aiAvatarInfo: AiAvatarInfo) {
        val expirationMs = aiAvatarInfo.expirationMs ?: return
        countDownTimer?.cancel()
        countDownTimer = null

        val remainingMs = expirationMs - System.currentTimeMillis()
        // The hide is scheduled whatever the remaining time, so each bind shows the container for
        // about four seconds at most.
        scheduleHide()

        // An already expired time shows 1 minute rather than zero; the hide scheduled above still
        // fades it out.
        if (remainingMs <= 0L) {
            showOneMinute()
            return
        }

        // Example: 150,000 ms remaining gives a 4,000 ms timer; 2,500 ms remaining gives a 2,500
        // ms timer.
        val timerDurationMs = remainingMs.coerceAtMost(COUNTDOWN_WINDOW_MS)
        updateCountdown(remainingMs)
        countDownTimer = AvatarCountdownTimer(timerDurationMs, remainingMs).also { it.start() }
    }

    private fun scheduleHide() {
        cancelHideRunnable()
        val runnable = Runnable {
            hideRunnable = null
            countDownTimer?.cancel()
            countDownTimer = null
            hideContainer()
        }
        hideRunnable = runnable
        handler.postDelayed(runnable, HIDE_DELAY_MS)
    }

    private fun showContainer() {
        val container = containerView ?: return
        if (state == VisibilityState.SHOWING) return

        container.animate().cancel()
        container.visibility = View.VISIBLE
        container.animate().alpha(1f).setDuration(FADE_DURATION_MS).withEndAction {
            if (state == VisibilityState.SHOWING) {
                state = VisibilityState.IDLE
            }
        }.start()
        state = VisibilityState.SHOWING
    }

    private fun showOneMinute() {
        countdownValueView.text = "1"
        countdownUnitView.setText(R.string.chat_avatar_countdown_unit_minute)
        showContainer()
    }

    private fun updateCountdown(remainingMs: Long) {
        // Rounds up: 150,000 ms gives 2.5, then 3; 1 ms gives 1. Zero or negative time gives 0 and
        // falls through to showOneMinute.
        val minutes = ceil(remainingMs / 60_000.0).toInt().coerceAtLeast(0)
        if (minutes <= 0) {
            showOneMinute()
            return
        }
        countdownValueView.text = minutes.toString()
        countdownUnitView.setText(R.string.chat_avatar_countdown_unit_minute)
        showContainer()
    }

    private enum class VisibilityState {
        IDLE, SHOWING, HIDING
    }

    private inner class AvatarCountdownTimer(
        private val durationMs: Long,
        private val totalMs: Long
    ) : CountDownTimer(durationMs, TICK_INTERVAL_MS) {
        override fun onTick(millisUntilFinished: Long) {
            // Turns the timer's own countdown into overall time left: duration 4,000 and
            // millisUntilFinished 3,000 give elapsed 1,000, so a total of 150,000 becomes 149,000.
            val elapsed = durationMs - millisUntilFinished
            val remaining = totalMs - elapsed
            updateCountdown(remaining)
        }

        override fun onFinish() {
            countDownTimer = null
            // A total within the window means the timer ran up to expiration, so 1 minute stays
            // shown; otherwise the display window is over, and the queued hide is cancelled so it
            // does not fire a second time.
            if (totalMs <= COUNTDOWN_WINDOW_MS) {
                showOneMinute()
            } else {
                cancelHideRunnable()
                hideContainer()
            }
        }
    }
}
