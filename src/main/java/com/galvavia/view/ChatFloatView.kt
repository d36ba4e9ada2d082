/*
 * Drives an edge-docked floating avatar through a three-state machine (IDLE, IDLE_TO_ACTIVE_ING,
 * ACTIVE) together with a LEFT or RIGHT docking side. A parent container feeds it touches and
 * drags through the public onFloating* methods and asks shouldParentHandleTouch whether it should
 * take a touch. A tap in IDLE, or the release after a drag that began in IDLE, makes the view
 * ACTIVE. An ACTIVE view with no finger down falls back to IDLE after three seconds through a
 * main-thread handler. Each state or side change re-runs updateTvTest and updateTouchAreas, and a
 * side change also mirrors the image, so the label, the blocker views and the touch rule stay
 * consistent.
 */
package com.galvavia.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.galvavia.databinding.ChatFloatWindowBinding
import com.ralsadex.liblog.TLog

class ChatFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ChatFloatView"

        /** 空闲自动收回前的等待时长 */
        private const val IDLE_TIMEOUT_MS = 3_000L

        private const val EDGE_FLOATING_ASSET =
            "flutter_assets/packages/flutter_smart_assistant/assets/avatar/edge_floating.png"
    }

    private enum class State {
        IDLE,
        IDLE_TO_ACTIVE_ING,
        ACTIVE,
    }

    private enum class EdgeSide {
        LEFT,
        RIGHT,
    }

    private val binding: ChatFloatWindowBinding = ChatFloatWindowBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Only idleTimeoutRunnable is ever posted through this handler, so clearing all of its
     * messages on detach drops just that pending timeout.
     */
    private val mainHandler = android.os.Handler(Looper.getMainLooper())

    /**
     * Written only by the enter* methods and commitActiveAfterFingerUpFromPendingDrag, and each of
     * those follows the write with updateTvTest and updateTouchAreas.
     */
    private var state: State = State.IDLE
    /**
     * Starts as RIGHT, so a new view is not mirrored and, while IDLE, blocks its left half; it
     * changes only through updateEdgeSide.
     */
    private var edgeSide: EdgeSide = EdgeSide.RIGHT
    /**
     * True from onFloatingTouchDown until the next touch-up or detach; while it is set,
     * startIdleTimer refuses to post, so an ACTIVE view never times out under a held finger.
     */
    private var isPointerDown: Boolean = false

    /**
     * Kept as one instance so that removeCallbacks can find and remove the copy that was posted.
     */
    private val idleTimeoutRunnable = Runnable { enterIdle() }

    private var imageClick: ((View) -> Unit)? = null

    /**
     * Only logs when an animation ends; it never changes state or the timer.
     */
    private val activeAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "activeAnimationCallback, state[$state], edgeSide[$edgeSide]")
            }
        }
    }

    /**
     * Declared after binding and activeAnimationCallback and before init, because Kotlin runs
     * property initializers and init blocks in declaration order. It is configured with a loop
     * limit of 1 and auto-play off, and playback is requested explicitly through
     * playOnceFromStart.
     */
    private val edgeApngDrawable = ChatFloatApngDrawable.create(
        context = context,
        assetPath = EDGE_FLOATING_ASSET,
    ).apply {
        setLoopLimit(1)
        setAutoPlay(false)
        registerAnimationCallback(activeAnimationCallback)
    }

    /**
     * The drawable is attached before applyEdgeMirror and enterIdle, so the mirroring and the
     * first-frame call act on the image already in place; enterIdle also lays out the blocker
     * views for the default RIGHT side.
     */
    init {
        initTouchBlockers()
        applyDebugTouchAreaBackgrounds()
        binding.ivFloat.setImageDrawable(edgeApngDrawable)
        applyEdgeMirror()
        enterIdle()
    }

    // ==================== 生命周期 ====================

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!TLog.isFormal) {
            TLog.d(TAG, "onAttachedToWindow, drawableReady[true]")
        }
        // Detach always resets the state to IDLE, so a re-added view normally passes this check
        // and gets its first frame and blocker layout applied again.
        if (state == State.IDLE) {
            enterIdle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is cleared before resetting so that a finger that was down at detach cannot
        // hold off the idle timer after the view is reattached.
        isPointerDown = false
        resetToIdle()
        mainHandler.removeCallbacksAndMessages(null)
        edgeApngDrawable.unregisterAnimationCallback(activeAnimationCallback)
        edgeApngDrawable.stop()
    }

    // ==================== 对外 API ====================

    /**
     * 显示浮窗 View
     */
    fun showFloatView() {
        binding.ivFloat.visibility = View.VISIBLE
        // Only IDLE goes back to the first frame; in IDLE_TO_ACTIVE_ING and ACTIVE, where
        // playOnceFromStart was last called, the drawable is left untouched.
        if (state == State.IDLE) {
            edgeApngDrawable.showFirstFrame()
        }
    }

    /**
     * 隐藏浮窗 View
     */
    fun hideFloatView() {
        // Once the view is laid out as GONE its width is 0, and shouldParentHandleTouch then hands
        // every touch to the parent.
        binding.ivFloat.visibility = View.GONE
    }

    /**
     * 手指按下：暂停空闲计时。
     */
    fun onFloatingTouchDown() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "onFloatingTouchDown, cancelIdleTimer")
        }
        isPointerDown = true
        cancelIdleTimer()
    }

    /**
     * 手指抬起：此前已按下且处于 ACTIVE 时重新开始空闲计时。
     */
    fun onFloatingTouchUp() {
        // The old flag is read first because this decision needs it, while startIdleTimer needs
        // the flag already false; otherwise it would return early without posting.
        val wasPointerDown = isPointerDown
        val startIdleTimer = wasPointerDown && state == State.ACTIVE
        if (!TLog.isFormal) {
            TLog.d(
                TAG,
                "onFloatingTouchUp, state[$state], wasPointerDown[$wasPointerDown]," +
                    " startIdleTimer[$startIdleTimer]"
            )
        }
        isPointerDown = false
        if (startIdleTimer) {
            startIdleTimer()
        }
    }

    /**
     * ACTIVE 与 IDLE_TO_ACTIVE_ING 时始终返回 true；IDLE 时触点位于贴边一侧的半幅内才返回 true。
     */
    fun shouldParentHandleTouch(scrollX: Float): Boolean {
        if (state == State.ACTIVE || state == State.IDLE_TO_ACTIVE_ING) return true
        val half = binding.ivFloat.width / 2f
        // A zero width, as before layout or after hideFloatView, sends every touch to the parent.
        if (half <= 0f) return true
        // Example: an ivFloat 120 px wide gives half 60. Docked RIGHT, scrollX 80 returns true and
        // scrollX 30 returns false, which matches the left-half blocker that updateTouchAreas
        // enables in that case.
        return when (edgeSide) {
            EdgeSide.RIGHT -> scrollX >= half
            EdgeSide.LEFT -> scrollX <= half
        }
    }

    /**
     * 拖动开始：IDLE 时进入 IDLE_TO_ACTIVE_ING 并播放 APNG；ACTIVE 时重置空闲计时。
     */
    fun onFloatingDragStart() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "onFloatingDragStart, state[$state]")
        }
        when (state) {
            State.IDLE -> enterIdleToActiveIng()
            State.ACTIVE -> resetIdleTimer()
            // A repeated drag start during the transition neither replays the animation nor
            // touches the timer.
            State.IDLE_TO_ACTIVE_ING -> Unit
        }
    }

    /**
     * 拖动中同步贴边方向 [edgeSide]。
     */
    fun onFloatingDragMove(isLeft: Boolean) {
        // Work happens only when the side actually flips, because of the early return in
        // updateEdgeSide.
        updateEdgeSide(isLeft, source = "dragMove")
    }

    /**
     * 拖动结束时同步贴边方向；处于 ACTIVE 时重新开始空闲计时。
     */
    fun onFloatingDragEnd(isLeft: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "onFloatingDragEnd, isLeft[$isLeft]")
        }
        updateEdgeSide(isLeft, source = "dragEnd")
        // If a finger is still down, startIdleTimer returns without posting, and the countdown is
        // left to onFloatingTouchUp.
        if (state == State.ACTIVE) {
            startIdleTimer()
        }
    }

    /**
     * 处于 ACTIVE 时，用户操作重置空闲计时。
     */
    fun onFloatingUserAction() {
        if (state != State.ACTIVE) return
        resetIdleTimer()
    }

    /**
     * 父容器抬起回调：
     * - IDLE：[isTap] 为 true 时进入 ACTIVE。
     * - IDLE_TO_ACTIVE_ING：直接落成 ACTIVE。
     * - ACTIVE：[isTap] 为 true 时回调 [imageClick]。
     */
    fun onFloatingParentTap(isTap: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "onFloatingParentTap, state[$state], isTap[$isTap], edgeSide[$edgeSide]")
        }
        when (state) {
            State.IDLE -> {
                if (isTap) {
                    // A release that is not a tap leaves an IDLE view unchanged.
                    enterActive()
                }
            }

            State.ACTIVE -> {
                if (isTap) {
                    imageClick?.invoke(binding.ivFloat)
                }
            }

            State.IDLE_TO_ACTIVE_ING -> {
                // isTap is ignored here, so any release after a drag that started in IDLE commits
                // ACTIVE.
                commitActiveAfterFingerUpFromPendingDrag()
            }
        }
    }

    /**
     * 复位到 IDLE
     */
    fun resetToIdle() {
        // Also called from onDetachedFromWindow.
        enterIdle()
    }

    /**
     * The listener fires only for taps while ACTIVE; passing null removes it.
     */
    fun setImageClick(listener: ((View) -> Unit)?) {
        imageClick = listener
    }

    // ==================== 状态机 ====================

    private fun updateEdgeSide(isLeft: Boolean, source: String) {
        val newSide = if (isLeft) EdgeSide.LEFT else EdgeSide.RIGHT
        // Repeated drag moves on the same side return here, so mirroring and the blocker layout
        // change only on a real flip.
        if (newSide == edgeSide) return
        edgeSide = newSide
        updateTvTest()
        applyEdgeMirror()
        updateTouchAreas()
        if (!TLog.isFormal) {
            TLog.d(TAG, "updateEdgeSide, source[$source], edgeSide[$edgeSide]")
        }
    }

    /**
     * 进入 ACTIVE：从头播放一次 APNG；手指未按下时开始空闲计时。
     * 已处于 ACTIVE 时仅重置空闲计时。
     */
    private fun enterActive() {
        if (state == State.ACTIVE) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "enterActive, already active, reset idle timer")
            }
            resetIdleTimer()
            return
        }
        if (!TLog.isFormal) {
            TLog.d(TAG, "enterActive,  state[${state}->${State.ACTIVE}]")
        }
        // With a finger still down the countdown is deferred; onFloatingTouchUp starts it later
        // because wasPointerDown is true and the state is ACTIVE.
        cancelIdleTimer()
        state = State.ACTIVE
        updateTvTest()
        updateTouchAreas()
        edgeApngDrawable.playOnceFromStart()
        if (!isPointerDown) {
            startIdleTimer()
        }
    }

    /**
     * 进入 IDLE_TO_ACTIVE_ING，并播放一次 APNG；该状态下触摸交由父容器处理。
     */
    private fun enterIdleToActiveIng() {
        // Guards against starting the transition from any state other than IDLE.
        if (state != State.IDLE) return
        if (!TLog.isFormal) {
            TLog.d(TAG, "enterIdleToActiveIng, state[${State.IDLE}->${State.IDLE_TO_ACTIVE_ING}], playAnim")
        }
        cancelIdleTimer()
        state = State.IDLE_TO_ACTIVE_ING
        updateTvTest()
        // Outside IDLE both blockers are hidden, so the whole image reaches the parent, which
        // matches shouldParentHandleTouch returning true in this state.
        updateTouchAreas()
        edgeApngDrawable.playOnceFromStart()
    }

    /**
     * 直接把“从空闲进入 ACTIVE_ING”的那次 ACTION_UP 收敛成稳定 ACTIVE。
     */
    private fun commitActiveAfterFingerUpFromPendingDrag() {
        if (state != State.IDLE_TO_ACTIVE_ING) return
        if (!TLog.isFormal) {
            TLog.d(TAG, "commitActiveAfterFingerUpFromPendingDrag, state[IDLE_TO_ACTIVE_ING->ACTIVE]")
        }
        // The animation is not replayed here, since it was already started when IDLE_TO_ACTIVE_ING
        // was entered.
        state = State.ACTIVE
        updateTvTest()
        updateTouchAreas()
        if (!isPointerDown) {
            startIdleTimer()
        }
    }

    /**
     * 进入 IDLE：停止空闲计时并显示 APNG 首帧。
     */
    private fun enterIdle() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "enterIdle,  state[${state}->${State.IDLE}]")
        }
        cancelIdleTimer()
        state = State.IDLE
        updateTvTest()
        updateTouchAreas()

        edgeApngDrawable.showFirstFrame()
        // Requests a redraw so the first frame shows even though the drawable instance itself has
        // not changed.
        binding.ivFloat.invalidate()
        if (!TLog.isFormal) {
            TLog.d(TAG, "enterIdleShowFirstFrame")
        }
    }

    // ==================== 空闲计时 ====================

    private fun resetIdleTimer() {
        // This is the same as startIdleTimer, so a "reset" outside ACTIVE, or with a finger down,
        // acts as a cancel.
        startIdleTimer()
    }

    private fun cancelIdleTimer() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "cancelIdleTimer, state[$state], edgeSide[$edgeSide]")
        }
        mainHandler.removeCallbacks(idleTimeoutRunnable)
    }

    private fun startIdleTimer() {
        // The callback is removed before the guards, so calling this outside ACTIVE or under a
        // finger only cancels, and repeated calls never queue two timeouts.
        mainHandler.removeCallbacks(idleTimeoutRunnable)
        if (state != State.ACTIVE) return
        if (isPointerDown) return
        if (!TLog.isFormal) {
            TLog.d(TAG, "startIdleTimer, state[$state], edgeSide[$edgeSide]")
        }
        // After 3,000 ms the runnable calls enterIdle on the main thread.
        mainHandler.postDelayed(idleTimeoutRunnable, IDLE_TIMEOUT_MS)
    }

    // ==================== 渲染 ====================

    private fun applyEdgeMirror() {
        // A scaleX of -1 flips the image horizontally about its pivot, so the same asset faces the
        // other way when docked LEFT.
        binding.ivFloat.scaleX = if (edgeSide == EdgeSide.LEFT) -1f else 1f
        if (!TLog.isFormal) {
            TLog.d(TAG, "applyEdgeMirror[${binding.ivFloat.scaleX}], edgeSide[$edgeSide]")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTvTest() {
        // The enum names are joined, for example "ACTIVE|LEFT".
        binding.tvTest.text = "$state|$edgeSide"
    }

    /**
     * 透明盖板：
     * - IDLE：只启用远离贴边一侧的盖板（贴右边时启用左侧，贴左边时启用右侧）。
     * - ACTIVE / IDLE_TO_ACTIVE_ING：两侧盖板都关闭并隐藏。
     */
    private fun updateTouchAreas() {
        val shouldEnableLeft: Boolean
        val shouldEnableRight: Boolean
        if (state == State.ACTIVE || state == State.IDLE_TO_ACTIVE_ING) {
            shouldEnableLeft = false
            shouldEnableRight = false
        } else {
            val isDraggedToRight = edgeSide == EdgeSide.RIGHT
            shouldEnableLeft = isDraggedToRight
            shouldEnableRight = !isDraggedToRight
        }
        // Enabled state, clickability and visibility are all switched together, so a hidden
        // blocker neither draws nor takes touches.
        binding.vTouchLeft.apply {
            isEnabled = shouldEnableLeft
            isClickable = shouldEnableLeft
            visibility = if (shouldEnableLeft) View.VISIBLE else View.GONE
        }
        binding.vTouchRight.apply {
            isEnabled = shouldEnableRight
            isClickable = shouldEnableRight
            visibility = if (shouldEnableRight) View.VISIBLE else View.GONE
        }
    }

    /**
     * 两侧透明盖板消费落在其上的所有触摸事件。
     */
    private fun initTouchBlockers() {
        binding.vTouchLeft.setOnTouchListener { _, _ -> true }
        binding.vTouchRight.setOnTouchListener { _, _ -> true }
    }

    private fun applyDebugTouchAreaBackgrounds() {}
}
