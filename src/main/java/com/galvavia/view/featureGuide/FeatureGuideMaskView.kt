/*
 * Shows a one-time feature guide: a dimmed overlay with a circular hole over an anchor tab, plus a
 * tips panel. tryShow keeps a weak reference to the anchor and waits two seconds. It then checks
 * the conditions: guide not yet shown, anchor visible, user logged in. If they fail, a login
 * listener and a global-layout listener on the anchor retry the check later. show persists the
 * "shown" flag, drops both listeners and, after a post, maps the anchor's screen position into
 * this view to place the hole and the panel. hide and detach clear the global showing flag and the
 * listeners.
 */
package com.galvavia.view.featureGuide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvavia.databinding.ViewFeatureGuideMaskBinding
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.view.aiAvatar.AiAvatarManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmiotcommon.utils.GlobalState
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import listener.LoginListener
import java.lang.ref.WeakReference

class FeatureGuideMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    companion object {

        /**
         * Converted once to pixels in holeRadiusPx, which serves for both drawing the hole and
         * hit-testing touches.
         */
        private const val HOLE_RADIUS_DP = 38f
        private const val SHOW_DELAY_MS = 2000L
        private const val TIPS_BOTTOM_GAP_DP = 66f
        private const val ASSET_BG_TR =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/new_feature_guide/bg_tr.webp"
        private const val ASSET_CLOSE =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/new_feature_guide/close.webp"
        private const val ASSET_STAR =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/new_feature_guide/star.webp"
        private const val ASSET_TITLE =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/new_feature_guide/title.webp"

        /**
         * Publishes visibility through a process-wide state map, so other code can tell whether
         * the guide is on screen.
         */
        fun setShowing(
            visible: Boolean
        ) {
            GlobalState.INSTANCE.stateMap["isAssistantNewFeatureGuideShowing"] = visible
        }
    }

    val TAG = "FeatureGuideMaskView"
    private val binding: ViewFeatureGuideMaskBinding =
        ViewFeatureGuideMaskBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A weak reference, so the overlay does not keep the anchor alive; hide sets it to null, after
     * which checkCondition fails.
     */
    private var anchorRef: WeakReference<View>? = null
    private val holeRadiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        HOLE_RADIUS_DP,
        resources.displayMetrics
    )
    private val maskLayer: FeatureGuideHoleOverlayView = binding.fgHoleMask
    /**
     * NaN means no valid hole; show and handleMaskTouch test only X, so X is the field reset on
     * failure.
     */
    private var holeCenterX = Float.NaN
    private var holeCenterY = Float.NaN
    /**
     * The two flags make registration idempotent, so repeated retries never add the same listener
     * twice.
     */
    private var centerTabLayoutListenerRegistered = false
    private var loginListenerRegistered = false

    /**
     * Runs on every layout pass of the anchor's tree; once show succeeds it unregisters this
     * listener, so the retries stop.
     */
    private val centerTabLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        innerTryShowWithoutRegListener()
    }
    /**
     * The callback is posted to this view's queue before the check touches views.
     */
    private val loginListener = LoginListener {
        post {
            innerTryShowWithoutRegListener()
        }
    }

    init {
        setWillNotDraw(false)
        isClickable = false
        clipChildren = false
        clipToPadding = false
        // The delegate always returns true, so the overlay consumes every touch, including those
        // inside the hole; views underneath never receive them.
        maskLayer.setOnMaskTouchDelegate { event ->
            handleMaskTouch(event)
            true
        }
        applyTextWeight(binding.fgTipsDesc, 400)
        applyTextWeight(binding.fgTipsBtn, 500)
        binding.fgTipsBtn.setOnClickListener {
            AiAvatarManager.openAssistant(from = "Guide")
            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        MediaImageUtils.loadImage(binding.fgTipsBgTr, ASSET_BG_TR)
        MediaImageUtils.loadImage(binding.fgTipsTitle, ASSET_TITLE)
        MediaImageUtils.loadImage(binding.fgTipsClose, ASSET_CLOSE)
        MediaImageUtils.loadImage(binding.fgTipsStar, ASSET_STAR)
        binding.fgTipsClose.setOnClickListener {
            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * From API 28 the numeric weight is applied directly. On older versions only 500 maps to the
     * medium family, and any other weight falls back to regular sans-serif.
     */
    private fun applyTextWeight(textView: TextView, weight: Int) {
        textView.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.DEFAULT, weight, false)
        } else {
            if (weight == 500) {
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                Typeface.create("sans-serif", Typeface.NORMAL)
            }
        }
    }

    /**
     * The persisted flag is checked first, and each failing reason is logged only when
     * TLog.isFormal is false.
     */
    private fun checkCondition(): Boolean {
        if (ChatMmkvStore.isNewFeatureGuideShown()) {
            return false
        }
        val anchor = anchorRef?.get()
        if (anchor == null) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "checkCondition, centerTab is null")
            }
            return false
        }
        if (!anchor.isShown) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "checkCondition, centerTab not shown")
            }
            return false
        }
        if (AiAvatarManager.needsLogin()) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "checkCondition, not logged in")
            }
            return false
        }

        return true
    }

    private fun detachCenterTabVisibilityListener() {
        if (!centerTabLayoutListenerRegistered) {
            return
        }
        val anchor = anchorRef?.get()
        // A dead ViewTreeObserver throws when a listener is removed from it, hence the isAlive
        // check.
        if (anchor != null && anchor.viewTreeObserver.isAlive) {
            anchor.viewTreeObserver.removeOnGlobalLayoutListener(centerTabLayoutListener)
        }
        // The flag is cleared even if the anchor has been collected, so a later registration is
        // not skipped.
        centerTabLayoutListenerRegistered = false
    }

    private fun ensureCenterTabVisibilityListenerRegistered(anchor: View) {
        if (centerTabLayoutListenerRegistered) {
            return
        }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(centerTabLayoutListener)
        centerTabLayoutListenerRegistered = true
    }

    private fun ensureLoginListenerRegistered() {
        if (loginListenerRegistered) {
            return
        }
        CommonApiEvents.addLoginListener(context.applicationContext, loginListener)
        loginListenerRegistered = true
    }

    /**
     * Inside a valid hole only ACTION_UP opens the assistant; DOWN and MOVE are swallowed. Outside
     * the hole, ACTION_UP hides the guide.
     */
    private fun handleMaskTouch(event: MotionEvent) {
        if (!holeCenterX.isInfinite() && !holeCenterX.isNaN() && isPointInHole(
                event.x,
                event.y
            )
        ) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                AiAvatarManager.openAssistant(from = "AI TAB")
                hide()
            }
            return
        }
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            hide()
        }
    }

    private fun innerTryShowWithoutRegListener() {
        if (!checkCondition()) {
            return
        }
        show()
    }

    /**
     * Compares squared distances to avoid a square root. Example: a 38dp radius at density 2 gives
     * 76px, squared 5776; a touch 50px right and 50px down gives 5000, so it counts as inside.
     */
    private fun isPointInHole(x: Float, y: Float): Boolean {
        val dx = x - holeCenterX
        val dy = y - holeCenterY
        return dx * dx + dy * dy <= holeRadiusPx * holeRadiusPx
    }

    private fun registerAllListenersForPendingGuide(anchor: View) {
        ensureLoginListenerRegistered()
        ensureCenterTabVisibilityListenerRegistered(anchor)
    }

    /**
     * Listeners are removed before anything else so they cannot re-enter show. The persisted flag
     * is written now, so the guide will not be offered again even if the posted layout step finds
     * no valid hole. In that case the view stays INVISIBLE.
     */
    private fun show() {
        unRegisterAllListeners()
        ChatMmkvStore.setNewFeatureGuide()
        setShowing(true)
        visibility = INVISIBLE
        binding.fgTipsPanel.visibility = INVISIBLE
        // Posting defers the measurement until after the pending layout, so width, height and
        // screen locations are settled.
        post {
            updateHoleFromAnchor()
            if (!holeCenterX.isInfinite() && !holeCenterX.isNaN()) {
                binding.fgTipsPanel.visibility = VISIBLE
                visibility = VISIBLE
                maskLayer.invalidate()
            }
        }
    }

    private fun unRegisterAllListeners() {
        unregisterLoginListener()
        detachCenterTabVisibilityListener()
    }

    private fun unregisterLoginListener() {
        if (!loginListenerRegistered) {
            return
        }
        CommonApiEvents.removeLoginListener(loginListener)
        loginListenerRegistered = false
    }

    private fun updateHoleFromAnchor() {
        val anchor = anchorRef?.get()
        // Falls back to a solid mask when the anchor is gone or hidden, or this view has no size
        // yet.
        if (anchor == null || !anchor.isShown || width == 0 || height == 0) {
            holeCenterX = Float.NaN
            maskLayer.setHole(Float.NaN, Float.NaN, holeRadiusPx)
            updateTipsLayout()
            return
        }
        val anchorLocation = IntArray(2)
        val selfLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        getLocationOnScreen(selfLocation)
        // Converts screen coordinates to this view's frame. Example: anchor at screen x 400 with
        // width 120 and this view at x 0 gives a center of 460.
        holeCenterX = anchorLocation[0] + anchor.width / 2f - selfLocation[0]
        holeCenterY = anchorLocation[1] + anchor.height / 2f - selfLocation[1]
        maskLayer.setHole(holeCenterX, holeCenterY, holeRadiusPx)
        updateTipsLayout()
    }

    private fun updateTipsLayout() {
        val anchor = anchorRef?.get()
        if (anchor == null || !anchor.isShown || width == 0 || height == 0) {
            return
        }
        val anchorLocation = IntArray(2)
        val selfLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        getLocationOnScreen(selfLocation)
        val anchorBottomInMask = anchorLocation[1] + anchor.height - selfLocation[1]
        // This is the gap from the anchor's bottom edge to the mask's bottom, plus 66dp. Example:
        // height 2000, anchor bottom 1900, 66dp = 198px at density 3, giving 298. Coercion keeps
        // the margin from going negative.
        val bottomMargin = (height - anchorBottomInMask + DensityUtils.dipToPx(TIPS_BOTTOM_GAP_DP))
            .coerceAtLeast(0)
        val params = binding.fgTipsPanel.layoutParams as LayoutParams
        params.leftMargin = 0
        params.topMargin = 0
        params.rightMargin = 0
        params.bottomMargin = bottomMargin
        binding.fgTipsPanel.layoutParams = params
    }

    /**
     * The persisted "shown" flag is left set, so hiding is final for this install; clearing
     * anchorRef also makes any pending delayed check fail.
     */
    fun hide() {
        setShowing(false)
        unRegisterAllListeners()
        anchorRef = null
        holeCenterX = Float.NaN
        visibility = GONE
        binding.fgTipsPanel.visibility = GONE
        maskLayer.setHole(Float.NaN, Float.NaN, holeRadiusPx)
    }

    /**
     * Clears listeners and the global flag but keeps anchorRef, so a delayed check still queued on
     * the anchor can run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterAllListeners()
        setShowing(false)
    }

    @SuppressLint("UseKtx")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) {
            return
        }
        // Repositions only while both the overlay and the panel are fully visible; during show the
        // posted block handles the first placement.
        if (visibility != VISIBLE || binding.fgTipsPanel.visibility != VISIBLE) {
            return
        }
        updateHoleFromAnchor()
    }

    /**
     * The delayed check is posted on the anchor, and each call posts its own runnable. Any earlier
     * anchor's layout listener is detached before the reference is replaced, so only the newest
     * anchor is observed.
     */
    fun tryShow(
        centerTab: View
    ) {
        if (ChatMmkvStore.isNewFeatureGuideShown()) {
            return
        }
        detachCenterTabVisibilityListener()
        anchorRef = WeakReference(centerTab)
        centerTab.postDelayed({
            if (checkCondition()) {
                innerTryShowWithoutRegListener()
            } else {
                registerAllListenersForPendingGuide(centerTab)
            }
        }, SHOW_DELAY_MS)
    }
}
