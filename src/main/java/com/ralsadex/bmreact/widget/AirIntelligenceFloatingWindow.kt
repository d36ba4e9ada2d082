/*
 * Shows a draggable floating bubble and a second text window beside it, both added through
 * WindowManager as application windows. showWindow must run first: it adds the hidden text window
 * and the bubble at the saved position. After that, a touch on the bubble is either a drag, which
 * moves both windows, or a tap, which goes to the listener. When a drag ends, updateWindowPosition
 * snaps the bubble to the nearer side edge, saves that spot and animates it there.
 * showAiProcessing and hideAiProcessing slide the text in and out, and updateTextPosition places
 * it on whichever side of the bubble faces the screen centre.
 */
package com.ralsadex.bmreact.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.Utils
import com.ralsadex.bmreact.databinding.LayoutAirIntelligenceFloatingBrandBinding
import com.ralsadex.bmreact.databinding.LayoutAirIntelligenceFloatingWindowBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import kotlin.math.abs
import kotlin.math.roundToInt

class AirIntelligenceFloatingWindow(context: Context) {

    /**
     * Shared by the bubble tap and the text window click; both go through the same 500 ms debounce
     * on lastClickTime.
     */
    private var onClickListener: (View.OnClickListener)? = null

    private val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * The bubble window's x and y are pixel offsets from the screen's top-left corner because
     * gravity is START|TOP; every move, snap and restore writes these two fields and then calls
     * updateViewLayout.
     */
    private val windowParams = WindowManager.LayoutParams().apply {
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL// 悬浮窗参数
        gravity = Gravity.START or Gravity.TOP
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_APPLICATION
    }

    /**
     * The text window's x and y are recomputed by updateTextPosition from the bubble's position,
     * and its flags gain FLAG_NOT_TOUCHABLE while the text is hidden.
     */
    private val brandTextParams = WindowManager.LayoutParams().apply {
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        gravity = Gravity.START or Gravity.TOP
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_APPLICATION
    }

    private var isWindowShown = false  // 悬浮窗显示状态
    /**
     * Set once the show animation starts and cleared only when the hide fade ends; drags and snaps
     * move the text window only while it is set.
     */
    private var isAiProcessingShow = false

    /**
     * This is true while the hide fade is running.
     */
    private var isAiProcessingHiding = false

    private val imageBinding = LayoutAirIntelligenceFloatingWindowBinding // 悬浮窗布局
        .inflate(LayoutInflater.from(context))

    private val airBrainView = imageBinding.ivAirBrain

    private val brandTextBinding = LayoutAirIntelligenceFloatingBrandBinding
        .inflate(LayoutInflater.from(context))

    /**
     * Bubble position at ACTION_DOWN; each move sets the position to this start plus the finger's
     * raw offset.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    private var touchDownRawX = 0f
    private var touchDownRawY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop    // 触摸事件参数

    /**
     * Read once, at construction, and used for every half-screen test and clamp.
     */
    private val displayMetrics = Utils.getApp().resources.displayMetrics // 屏幕参数
    private val screenWidth = displayMetrics.widthPixels
    private val screenHeight = displayMetrics.heightPixels

    /**
     * Cancelled on ACTION_DOWN, so a new drag starts from wherever a running snap animation
     * stopped.
     */
    private var positionAnimator: ValueAnimator? = null

    /**
     * A click counts only if more than clickInterval has passed since the last accepted one:
     * accepted at 1000 ms, dropped at 1400, accepted again at 1600.
     */
    private var lastClickTime = 0L
    private val clickInterval = 500L

    /**
     * The fallback sizes stand in for view sizes that read 0 before the first layout pass.
     */
    private val fallbackHeight: Int by lazy { DensityUtils.intDipToPx(36) }

    private val fallbackWidth: Int by lazy { DensityUtils.intDipToPx(72) }

    private val defaultYOffset: Int by lazy { DensityUtils.intDipToPx(103) }

    private val textStartPadding:Int by lazy { DensityUtils.intDipToPx(22) }

    private val textEndPadding:Int by lazy { DensityUtils.intDipToPx(43) }

    /**
     * Holds the saved position; x is stored as a string and y as an int, and showWindow reads them
     * back in those types.
     */
    private val accountMmkv: Mmkv by lazy { AppMmkv.get("account_protected") }

    /**
     * Listeners are bound at construction, before any view is added to the window manager.
     */
    init {
        bindListeners()
    }

    // 更新窗口位置
    private fun updateWindowPosition() {
        // Picks the side edge from the bubble's centre, e.g. width 1080, bubble 200, x 500: centre
        // 600 > 540, so targetX = 880.
        val screenSideWidth = screenWidth
        val currentWidth = imageBinding.root.width
        val currentHeight = imageBinding.root.height

        val centerX = windowParams.x + currentWidth / 2
        val targetX = if (centerX > screenSideWidth / 2) {
            screenSideWidth - currentWidth
        } else {
            0
        }

        // 限制在屏幕纵向范围内
        val clampedY = if (windowParams.y >= 0) windowParams.y else 0
        val maxY = screenHeight - currentHeight
        val targetY = if (clampedY <= maxY) clampedY else maxY

        // 保存当前位置
        accountMmkv.setInt("air_intelligence_window_location_y", targetY)
        accountMmkv.setString("air_intelligence_window_location_x", targetX.toString())

        if (windowParams.x == targetX && windowParams.y == targetY) return

        // Only one snap animation runs at a time; a new one replaces the old.
        positionAnimator?.cancel()
        positionAnimator = ValueAnimator.ofFloat(
            0f,
            1f
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            // The start and end are captured once, so each frame interpolates between fixed points
            // rather than from the current position.
            val startX = windowParams.x
            val startY = windowParams.y
            val endX = targetX
            val endY = targetY

            addUpdateListener { animator ->
                applyAnimatedPosition(startX, endX - startX, startY, endY - startY, animator)
            }
            start()
        }
    }

    private fun applyAnimatedPosition(
        startX: Int,
        dx: Int,
        startY: Int,
        dy: Int,
        animator: ValueAnimator
    ) {
        // toInt truncates, e.g. startX 500, dx 380, fraction 0.5 gives 690; at fraction 1 it lands
        // exactly on the end.
        val fraction = animator.animatedValue as Float
        windowParams.x = (startX + dx * fraction).toInt()
        windowParams.y = (startY + dy * fraction).toInt()

        // Recomputed each frame so the text window follows the bubble during the snap.
        updateTextPosition(null)

        // A failed layout update is logged and the animation keeps running instead of throwing.
        try {
            windowManager.updateViewLayout(imageBinding.root, windowParams)
            if (isAiProcessingShow) {
                updateTextPosition(null)
                windowManager.updateViewLayout(brandTextBinding.root, brandTextParams)
            }
        } catch (e: Exception) {
            Log.e("AirIntelligenceWindow", "Update layout in animation failed: ${e.message}")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    // 绑定事件监听
    private fun bindListeners() {
        // The handler returns true, so the bubble consumes the whole gesture, and taps are
        // detected in ACTION_UP rather than by a click listener on the image.
        airBrainView.setOnTouchListener { view, event ->
            handleTouchEvent(view, event)
        }

        // The text window takes ordinary clicks only while showAiProcessing has made it clickable
        // and touchable.
        brandTextBinding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > clickInterval) {
                lastClickTime = currentTime
                onClickListener?.onClick(it)
            }
        }
    }


    // 处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    private fun handleTouchEvent(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                positionAnimator?.cancel()
                touchStartX = windowParams.x
                touchStartY = windowParams.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Drag starts when the Manhattan distance passes touchSlop, e.g. dx 5 plus dy 4
                // gives 9; below that, ACTION_UP counts as a tap.
                if (!isDragging &&
                    (abs(event.rawX - touchDownRawX) + abs(event.rawY - touchDownRawY)) > touchSlop
                ) {
                    isDragging = true
                }

                if (isDragging) {
                    // Offsets are measured from the down point, not the previous move, so
                    // truncation does not build up over many moves.
                    val offsetX = (event.rawX - touchDownRawX).toInt()
                    val offsetY = (event.rawY - touchDownRawY).toInt()
                    windowParams.x = touchStartX + offsetX
                    windowParams.y = touchStartY + offsetY

                    updateTextPosition(null)
                    try {
                        windowManager.updateViewLayout(imageBinding.root, windowParams)
                        if (isAiProcessingShow) {
                            updateTextPosition(null)
                            windowManager.updateViewLayout(brandTextBinding.root, brandTextParams)
                        }
                    } catch (e: Exception) {
                        Log.e("AirIntelligenceWindow", "Update layout failed: ${e.message}")
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // Only a drag snaps and saves; a tap leaves the position unchanged.
                    updateWindowPosition()
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > clickInterval) {
                        lastClickTime = currentTime
                        onClickListener?.onClick(view)
                    }
                }
            }
        }
        return true
    }

    /**
     * measureText is used only when the text view has no width yet; callers moving the window pass
     * null.
     */
    private fun updateTextPosition(measureText: Float?) {
        val brainWidth = if (imageBinding.root.width > 0) {
            imageBinding.root.width
        } else {
            fallbackWidth
        }

        val isRightHalf = windowParams.x + brainWidth / 2 > (screenWidth / 2)

        // With no view width, the text's width becomes measureText plus both paddings; with
        // neither, a fixed 125 dp is used.
        val textWidth = if (brandTextBinding.root.width > 0) {
            brandTextBinding.root.width
        } else {
            // 计算文本宽度：文本宽度 + 左右padding
            measureText?.let { textWidth ->
                (textStartPadding + textWidth + textEndPadding).toInt()
            } ?: (DensityUtils.intDipToPx(125))
        }

        Log.d(
            "AirIntelligenceWindow",
            "updateTextPosition: bubbleWidth = $brainWidth , textWidth = $textWidth , measureText = $measureText"
        )

        val paddingHorizontalStart = brandTextBinding.tvBrandDesc.paddingStart
        val paddingHorizontalEnd = brandTextBinding.tvBrandDesc.paddingEnd
        val paddingVerticalTop = brandTextBinding.tvBrandDesc.paddingTop
        val paddingVerticalBottom = brandTextBinding.tvBrandDesc.paddingBottom

        // On the right half the text ends 0.6 bubble-widths into the bubble, e.g. x 880, bubble
        // 200, text 400: 880 - (400 - 120) = 600, right edge 1000.
        if (isRightHalf) {
            // 文本在右边时，调整起始位置
            brandTextParams.x = (windowParams.x - ((textWidth - (brainWidth * 0.6f))))
                .roundToInt()
            // 设置镜像padding
            if (paddingHorizontalStart > paddingHorizontalEnd) {
                // The swap runs only when the larger padding is on the wrong side, so the larger
                // padding always sits on the edge that overlaps the bubble and repeated calls do
                // not flip it back.
                brandTextBinding.tvBrandDesc.setPadding(
                    paddingHorizontalEnd,
                    paddingVerticalTop,
                    paddingHorizontalStart,
                    paddingVerticalBottom
                )
            }
        } else {
            // 文本在左边时
            brandTextParams.x = (windowParams.x + (brainWidth * 0.4f)).roundToInt()
            // 恢复原始padding
            if (paddingHorizontalStart < paddingHorizontalEnd) {
                brandTextBinding.tvBrandDesc.setPadding(
                    paddingHorizontalEnd,
                    paddingVerticalTop,
                    paddingHorizontalStart,
                    paddingVerticalBottom
                )
            }
        }

        // Keeps the text between minX and screenWidth - textWidth - minX, e.g. 1080 - 400 - 80 =
        // 600. When maxX is below minX, the minimum is applied first.
        val minX = (brainWidth * 0.4f).roundToInt()
        val maxX = screenWidth - textWidth - minX

        if (brandTextParams.x < minX) {
            brandTextParams.x = minX
        } else if (brandTextParams.x > maxX) {
            brandTextParams.x = maxX
        }

        val textHeight = if (brandTextBinding.root.height > 0) {
            brandTextBinding.root.height
        } else {
            // 默认文本高度
            fallbackHeight
        }

        // Falls back to the bubble width, which may itself be fallbackWidth.
        val brainHeight = if (imageBinding.root.height != 0) {
            imageBinding.root.height
        } else {
            brainWidth
        }

        // Centres the text vertically on the bubble, e.g. bubble 200 and text 96 give an offset of
        // 52; a taller text gives a negative offset.
        val paddingTop = (brainHeight - textHeight) / 2
        brandTextParams.y = windowParams.y + paddingTop
    }


    // 隐藏窗口
    fun dismiss() {
        // Does nothing unless showWindow succeeded; otherwise it removes only views that are still
        // attached and resets all text state.
        if (!isWindowShown) return
        // 停止正在执行的动画
        try {
            positionAnimator?.cancel()
            positionAnimator = null

            brandTextBinding.root.animate().cancel()

            if (imageBinding.root.parent != null) {
                windowManager.removeViewImmediate(imageBinding.root)
            }
            if (brandTextBinding.root.parent != null) {
                windowManager.removeViewImmediate(brandTextBinding.root)
            }
            isWindowShown = false
            isAiProcessingShow = false
            brandTextBinding.root.visibility = View.GONE

            // 辅助文本框状态复位
            brandTextBinding.root.isClickable = false
            brandTextBinding.root.isFocusable = false
            brandTextBinding.root.isFocusableInTouchMode = false
            // 重置动画相关状态
            brandTextBinding.root.translationX = 0f
            brandTextBinding.root.alpha = 1f

        } catch (e: Exception) {
            TLog.e("AirIntelligenceWindow", "Dismiss window failed: ${e.message}")
        }
    }

    /**
     * Does nothing unless the text is showing; otherwise it slides the text back toward the
     * bubble's side while fading it.
     */
    fun hideAiProcessing() {
        if (!isAiProcessingShow) {
            TLog.w("AirIntelligenceWindow", "hideAiProcessing: isAiProcessingShow = false")
            return
        }
        TLog.d("AirIntelligenceWindow", "hideAiProcessing: ")

        brandTextBinding.root.animate().cancel()
        isAiProcessingHiding = true

        // 计算文本滑动方向
        val bubbleWidth = imageBinding.root.width
        val isRightHalf = windowParams.x + imageBinding.root.width / 2 > (screenWidth / 2)
        val targetTranslationX =
            if (isRightHalf) bubbleWidth.toFloat() else -bubbleWidth.toFloat()

        // 文字滑动并淡出（300ms）
        brandTextBinding.root.animate()
            .translationX(targetTranslationX)
            .alpha(0f)
            .setDuration(300L)
            .setInterpolator(DecelerateInterpolator(2f))  // 先快后慢
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    brandTextBinding.root.visibility = View.GONE
                    // This stays true until the fade ends. During the fade showAiProcessing
                    // restarts the show.
                    isAiProcessingShow = false
                    isAiProcessingHiding = false
                    // 重置文字的位移
                    brandTextBinding.root.translationX = 0f

                    brandTextBinding.root.isClickable = false
                    brandTextBinding.root.isFocusable = false
                    brandTextBinding.root.isFocusableInTouchMode = false

                    try {
                        // 设置为不可触摸，让触摸穿透到下层窗口
                        brandTextParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        windowManager.updateViewLayout(brandTextBinding.root, brandTextParams)
                    } catch (e: Exception) {
                        TLog.e(
                            "AirIntelligenceWindow",
                            "Update text layout params failed: ${e.message}"
                        )
                    }
                }
            }).start()
    }

    /**
     * Removes both views and ignores failures but leaves isWindowShown set, so showWindow still
     * returns early afterwards; dismiss is the path that resets the flags.
     */
    fun removeViews() {
        runCatching { windowManager.removeViewImmediate(imageBinding.root) }
        runCatching { windowManager.removeViewImmediate(brandTextBinding.root) }
    }


    fun setOnClickListener(listener: View.OnClickListener) {
        this.onClickListener = listener
    }

    // 显示悬浮窗
    fun showWindow() {
        if (isWindowShown) return

        // With no saved x, the bubble starts at the right edge, at widthPixels - fallbackWidth.
        val locationX = accountMmkv.getString("air_intelligence_window_location_x")
        val locationY = accountMmkv.getInt("air_intelligence_window_location_y")

        try {
            val metrics = Utils.getApp().resources.displayMetrics
            windowParams.x = if (locationX.isNullOrEmpty()) {
                // 使用预设宽度，确保初始位置正确
                metrics.widthPixels - fallbackWidth
            } else {
                // A stored value that is not a number throws here, and the catch below leaves the
                // window unshown.
                locationX.toInt()
            }

            // A saved y of 0 (a snap to the top) is treated as unset and replaced by
            // defaultYOffset.
            windowParams.y = if (locationY <= 0) defaultYOffset else locationY



            // 添加消息窗口
            windowManager.addView(brandTextBinding.root, windowParams)
            brandTextBinding.root.visibility = View.GONE
            brandTextBinding.root.isClickable = false
            brandTextBinding.root.isFocusable = false
            brandTextBinding.root.isFocusableInTouchMode = false
            // 添加浮窗图标
            windowManager.addView(imageBinding.root, windowParams)
            // Set only after both views were added without an exception.
            isWindowShown = true
            Log.d("AirIntelligenceWindow", "Image window added successfully")
        } catch (e: Exception) {
            Log.e("AirIntelligenceWindow", "Show window failed: ${e.message}")
        }
    }

    fun showAiProcessing(text: String) {
        // During a hide fade the text counts as still shown but falls through, so the hide is
        // cancelled and the show restarts.
        if (isAiProcessingShow && !isAiProcessingHiding) {
            Log.d("AirIntelligenceWindow", "showAiProcessing: isAiProcessingShow = true")
            brandTextBinding.tvBrandDesc.text = text
            // 刷新已存在的文本框
            return
        }
        try {
            // 取消可能存在的旧动画
            brandTextBinding.root.animate().cancel()
            brandTextBinding.tvBrandDesc.text = text
            // 使用paint的measureText方法提高精度
            val textWidth = brandTextBinding.tvBrandDesc.paint.measureText(text)

            // 确保root视图有正确的初始大小
            if (brandTextBinding.root.visibility != View.VISIBLE) {
                brandTextBinding.root.visibility = View.VISIBLE
                // 测量视图以获取准确的尺寸
                brandTextBinding.root.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                brandTextBinding.root.layout(
                    0, 0,
                    brandTextBinding.root.measuredWidth,
                    brandTextBinding.root.measuredHeight
                )
            }

            updateTextPosition(textWidth)
            // Clears the FLAG_NOT_TOUCHABLE set by hideAiProcessing, so the text window can be
            // clicked again.
            brandTextParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

            windowManager.updateViewLayout(brandTextBinding.root, brandTextParams)

            brandTextBinding.root.isClickable = true
            brandTextBinding.root.isFocusable = true
            brandTextBinding.root.isFocusableInTouchMode = true

            // 计算滑动起始位置，使用imageBinding实际宽度
            val bubbleWidth = if (imageBinding.root.width > 0) {
                imageBinding.root.width
            } else {
                fallbackWidth
            }

            val isRightHalf = windowParams.x + bubbleWidth / 2 > (screenWidth / 2)
            // The text starts one bubble-width toward the bubble's side and slides to 0, so on the
            // right half it enters from the right.
            val startTranslationX = if (isRightHalf) bubbleWidth.toFloat() else -bubbleWidth.toFloat()
            brandTextBinding.root.translationX = startTranslationX
            brandTextBinding.root.alpha = 0f
            brandTextBinding.root.visibility = View.VISIBLE

            brandTextBinding.root.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator(2f))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        brandTextBinding.root.translationX = 0f
                    }
                })
                .start()
            isAiProcessingShow = true
        } catch (e: Exception) {
            TLog.e("AirIntelligenceWindow", "Show AI processing failed: ${e.message}")
        }
    }

    companion object
}
