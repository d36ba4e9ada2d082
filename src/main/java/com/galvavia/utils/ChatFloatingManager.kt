/*
 * Drives a single app-wide floating chat bubble. startFloating installs it once through
 * BraviLinManager under the "GalvaVia" tag, and later lookups go through getFloating with that
 * same tag. The bubble's content is one lazily built ChatFloatView, and the touch listener feeds
 * it drag, tap and side-snapping events. Gesture state lives in this object's own fields: onMove
 * fills them, and onClick and notifyTapUp clear them, so one gesture is tracked at a time.
 * requestSeq and resetIfSeq work as a pair, hiding the view and restoring it only for the matching
 * token.
 */
package com.galvavia.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.galvavia.view.ChatFloatView
import com.galvavia.view.aiAvatar.AiAvatarManager
import com.petterp.bravilin.assist.FxGravity
import bravilin.ScopeType
import com.petterp.bravilin.view.FxManagerView
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import floatconfig.FloatingConfigBuilder
import ui.banner.ClickableAdView
import floatmanager.BraviLinManager
import app.floating.FloatingTouchHandler
import kotlin.math.hypot
import kotlin.math.max

object ChatFloatingManager {

    private const val TAG = "GalvaVia"
    private val handler = Handler(Looper.getMainLooper()) // 主线程Handler，用于延时
    private var floatView: ChatFloatView? = null
    private var userId = ""
    private var phone = ""

    // --- Helper Methods ---
    fun getFloating(): ClickableAdView? {
        // Any exception from the lookup is logged and mapped to null, which startFloating and the
        // other callers read as not installed.
        return try {
            BraviLinManager.control(TAG)
        }catch (e: Exception){
            TLog.d("getGalvaViaFloating", e.message)
            null
        }
    }

    private fun getDefaultMargin(): Float = DensityUtils.dipToPx(12F).toFloat()

    private fun ensureFloatView(context: Context): ChatFloatView {
        // Reuses the cached view, so the bubble content is built at most once and is built with
        // the application context rather than the caller's.
        floatView?.let { return it }

        val appCtx = context.applicationContext
        val view = ChatFloatView(appCtx).apply {
            this.setImageClick {
                AiAvatarManager.openAssistant(from = "图标")
            }
        }
        floatView = view
        return view
    }

    /**
     * These gesture fields are shared by the touch listener and computeSnapLeft. dragged marks
     * that a move has started, downRawX and downRawY hold the raw point of the first move, and
     * maxDragTravel is the largest distance from that point so far.
     */
    private var dragged: Boolean = false
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    private var maxDragTravel: Float = 0f

    /** 悬浮球靠左侧的自定义的逻辑*/
    private var leftSideState: Boolean? = null

    // --- Public API Methods ---

    /**
     * 显示
     */
    fun showIfNeeded() {
        // Reads the enable flag for the user last recorded by
        // ChatMmkvStore.setUserOpenChatGptState, and calls show only when that flag is on and the
        // window is not already showing.
        val showFloat = ChatMmkvStore.isCurrentUserOpenChatGptState()
        val isCurrentlyShowing = getFloating()?.isShowing() == true
        if (showFloat && !isCurrentlyShowing) {
            getFloating()?.show()
        }
    }

    /**
     * 启动
     */
    fun startFloating(userId: String, phone: String){
        this.userId = userId
        this.phone = phone
        // The user and phone are stored before this check, so repeated calls update them even when
        // the window is already installed.
        if (getFloating() != null) return

        val appCtx = BaseApplication.getInstance()
        val view = ensureFloatView(appCtx)

        val config = FloatingConfigBuilder.builder()
            .setActivityClasses(ActivityRegistryUtils.getActivityClasses())
            .setTag("GalvaVia")
            .setContext(BaseApplication.getInstance().applicationContext)
            .setLayoutView(view)
            .setScopeType(ScopeType.APP_SCOPE)
            .setEnableLog(true,"JZFloating")
            .setEnableEdgeAdsorption(true)
            .setGravity(FxGravity.RIGHT_OR_BOTTOM)
            .setEnableAnimation(true)
            .setEnableScrollOutsideScreen(true)
            .setOffsetXY(0F, -DensityUtils.dipToPx(120F).toFloat())
            .setTouchListener(FloatingTouchListener())
            .build()
        BraviLinManager.install(config).show()
    }

    /**
     * 隐藏
     */
    fun hideFloating(){
        // Only the content view is reset and hidden here; the floating window itself stays
        // installed, unlike with cancelFloating.
        floatView?.resetToIdle()
        floatView?.hideFloatView()
    }

    /**
     * 重置悬浮球状态
     * */
    private var pendingSeq: Long = 0L
    /**
     * Hands out a token only when none is pending and returns 0 otherwise, so nested callers
     * cannot hide the view twice and only the first holder can restore it.
     */
    fun requestSeq(): Long {
        if (pendingSeq != 0L) return 0L
        pendingSeq = TLog.genSeq()
        hideFloating()
        return pendingSeq
    }

    fun resetIfSeq(seq: Long) {
        // A mismatched token is ignored. A 0 passes only when nothing is pending, and in that case
        // the view is still reset and shown.
        if (seq != pendingSeq) return
        pendingSeq = 0L
        floatView?.resetToIdle()
        floatView?.showFloatView()
    }

    fun cancelFloating() {
        getFloating()?.cancel()
    }

    /**
     * Looks the window up once and cancels it only when it reports showing; a missing window is a
     * no-op.
     */
    fun cancelIfShowing() {
        val floating = getFloating() ?: return
        if (floating.isShowing()) {
            floating.cancel()
        }
    }

    private class FloatingTouchListener : FloatingTouchHandler() {
        private val TAP_MOVEMENT_MULTIPLIER = 1.6f

        /**
         * Example: with a touch slop of 24px at density 3, 12dp is 36px and 24 × 1.6 is 38.4px, so
         * the threshold is 38.4px.
         */
        private fun computeTapThreshold(): Float {
            val touchSlop = ViewConfiguration.get(BaseApplication.getInstance()).scaledTouchSlop.toFloat()
            val base = DensityUtils.dipToPx(12F).toFloat()
            return max(base, touchSlop * TAP_MOVEMENT_MULTIPLIER)
        }

        /**
         * Starts a fresh gesture by clearing all shared drag fields and the side state, then tells
         * the view a touch began.
         */
        override fun onClick() {
            if (!TLog.isFormal) TLog.d("ChatFloatingManager", "onDown.call")
            leftSideState = null
            dragged = false
            downRawX = 0f
            downRawY = 0f
            maxDragTravel = 0f
            floatView?.onFloatingTouchDown()
            floatView?.onFloatingUserAction()
        }

        /**
         * 处理一些事件的拦截与分发
         * */
        override fun onTouchDown(
            event: MotionEvent,
            floatingView: FxManagerView?
        ): Boolean {
            // With no content view the parent is told to handle the touch; otherwise the view
            // decides from the event's x.
            val shouldParentHandleTouch = floatView?.shouldParentHandleTouch(event.x) ?: true
            if (!TLog.isFormal && event.actionMasked == MotionEvent.ACTION_DOWN) {
                TLog.d("ChatFloatingManager", "floatingIntercept, parentHandle[$shouldParentHandleTouch], x[${event.x}]")
            }
            return shouldParentHandleTouch
        }

        override fun onMove(event: MotionEvent, x: Float, y: Float) {
            // The first move only records the start point and begins the drag. Later moves measure
            // the straight-line distance from that point and keep the maximum, which notifyTapUp
            // compares with the tap threshold.
            if (!dragged) {
                if (!TLog.isFormal) TLog.d("ChatFloatingManager", "onDragIng.call")
                dragged = true
                downRawX = event.rawX
                downRawY = event.rawY
                maxDragTravel = 0f
                floatView?.onFloatingDragStart()
            } else {
                val traveled = hypot(
                    (event.rawX - downRawX).toDouble(),
                    (event.rawY - downRawY).toDouble()
                ).toFloat()
                if (traveled > maxDragTravel) {
                    maxDragTravel = traveled
                }
                floatView?.onFloatingUserAction()
            }
            // Every move, including the first, reports which half of the screen the bubble is on,
            // using the hysteresis in computeSnapLeft.
            floatView?.onFloatingDragMove(computeSnapLeft(x))
        }

        override fun onDismiss() {
            if (!TLog.isFormal) TLog.d("ChatFloatingManager", "onUp.call")
            // Both callbacks run on the main looper. The tap check runs on the next loop turn and
            // clears the gesture state, and the drag end follows 260ms later, so it works out the
            // side from the window itself rather than from leftSideState.
            handler.postDelayed({ notifyDragEnd() }, 260L)
            floatView?.onFloatingTouchUp()
            handler.post { notifyTapUp() }
        }

        private fun notifyDragEnd() {
            floatView?.onFloatingDragEnd(isLeftSide())
        }

        private fun notifyTapUp() {
            val tapThreshold = computeTapThreshold()
            // A gesture counts as a tap if no move arrived or the farthest travel stayed within
            // the threshold, for example 30px against 38.4px.
            val isTap = !dragged || maxDragTravel <= tapThreshold
            if (!TLog.isFormal) {
                TLog.d("ChatFloatingManager", "onUp tapCheck, hadDrag[$dragged], dragMaxTravel[$maxDragTravel], threshold[$tapThreshold], isTap[$isTap]")
            }
            floatView?.onFloatingParentTap(isTap)
            leftSideState = null
            dragged = false
            downRawX = 0f
            downRawY = 0f
            maxDragTravel = 0f
        }
    }

    /**
     * Applies hysteresis near the middle of the screen: once a side is chosen, the bubble's centre
     * must pass the middle by a further 12dp margin to switch. Example with a 1080px screen and a
     * 36px margin: from the left side it stays left while the centre is at most 576px, and from
     * the right side it turns left only below 504px. With no side chosen yet, the split is exactly
     * 540px.
     */
    private fun computeSnapLeft(rawX: Float): Boolean {
        // Width of the floating content, falling back to the float view's width
        val expectedWidth = getFloating()?.getView()?.width?.toFloat()?.takeIf { it > 0f }
            ?: floatView?.width?.toFloat()?.takeIf { it > 0f } ?: 0f
        val screenWidth = BaseApplication.getInstance().resources.displayMetrics.widthPixels.toFloat()
        val centerX = rawX + expectedWidth / 2f
        val mid = screenWidth / 2f
        val h = getDefaultMargin()
        val newActiveLeft = when (leftSideState) {
            null -> centerX < mid
            true -> centerX <= mid + h
            false -> centerX < mid - h
        }
        leftSideState = newActiveLeft
        return newActiveLeft
    }

    private fun isLeftSide(): Boolean {
        val floating = getFloating() ?: return false
        val expectedWidth = floating.getView()?.width?.toFloat() ?: 0f
        val screenWidth = BaseApplication.getInstance().resources.displayMetrics.widthPixels.toFloat()
        // Adds half the view width to getOpacity() and compares the sum with half the screen
        // width; with no window the result is false.
        return floating.getOpacity() + expectedWidth / 2f < screenWidth / 2f
    }
}
