/*
 * Shows a notice bar as its own window at the top of an activity. showNotice moves to the main
 * thread, adds the view through the activity's WindowManager while it is hidden, and then slides
 * it down from 500px above. The bar slides back up on any of three triggers: a 5-second
 * CountDownTimer when auto-hide is on, a call to hideNotice, or an upward swipe of at least 20dp
 * on release. RemoveViewListener detaches the view from the window once that slide-out ends.
 * Visibility serves as the shown flag: the view is GONE before the slide-in and after removal, and
 * the dismiss paths return early while it is GONE.
 */
package com.ralsadex.bmdialog.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.databinding.TopNoticeViewBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class TopNoticeView : BaseWidget<TopNoticeViewBinding> {

    /**
     * Touch Y at ACTION_DOWN and at the latest ACTION_MOVE, compared on ACTION_UP to detect an
     * upward swipe.
     */
    private var startY = 0f
    private var currentY = 0f
    /**
     * Countdown of the current auto-hiding show; it is cancelled by a new show or by hideNotice.
     */
    private var timer: CountDownTimer? = null

    /**
     * Both fields are set in showWindow and stay null until a show passes the activity checks, so
     * hiding or swiping before that does nothing.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    private var windowManager: WindowManager? = null


    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )


    interface OnNoticeListener {

        fun onAction()
    }




    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int {
        return R.layout.top_notice_view
    }

    override fun initData() {

    }


    override fun initEvent() {
        mBinding.rootView.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            mListener?.onAction()
        }
    }


    /**
     * Runs on the main thread and returns without adding anything when the activity is destroyed
     * or finishing.
     */
    private fun showWindow(activity: Activity, isAutoHide: Boolean) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A full-width panel as tall as its content, pinned to the top. NOT_TOUCH_MODAL lets
        // touches outside it reach the activity behind, and NOT_FOCUSABLE leaves focus and key
        // input with the activity.
        layoutParams = WindowManager.LayoutParams().also { params ->
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.TOP
            params.y = 0
            params.format = PixelFormat.RGBA_8888
        }


        // Added as GONE so nothing appears before animateIn makes it VISIBLE, and so a dismiss
        // that arrives before then returns early.
        visibility = View.GONE
        try {
            windowManager?.addView(this, layoutParams)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from addView, such as for a view already added, is only
            // printed, and the slide-in below still runs.
            e.printStackTrace()
        }

        // Stops a countdown left from an earlier show so it cannot dismiss this one.
        timer?.cancel()
        startAutoDismiss(windowManager!!, this, isAutoHide)
    }

    /**
     * Cancels the countdown first so it cannot fire a second dismiss afterwards.
     */
    private fun cancelAndHide() {
        timer?.cancel()
        windowManager?.let {
            dismissOnMainThread(it, this)
        }
    }

    private fun startAutoDismiss(manager: WindowManager, view: View, isAutoHide: Boolean) {
        showOnMainThread(view)
        // Without auto-hide the notice stays until hideNotice or a swipe; with it, only onFinish
        // acts, 5000ms after the show.
        if (isAutoHide) {
            timer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    timer?.cancel()

                    dismissOnMainThread(manager, view)

                }
            }

            timer?.start()
        }
    }

    private fun showOnMainThread(view: View) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { animateIn(view) }
        } else {
            animateIn(view)
        }
    }

    /**
     * Slides from translationY -500px to 0 over 500ms; the start offset is fixed, not taken from
     * the view's measured height.
     */
    private fun animateIn(view: View) {
        view.visibility = View.VISIBLE

        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -500f, 0f)
        objectAnimator.duration = 500
        objectAnimator.start()
    }

    private fun dismissOnMainThread(manager: WindowManager, view: View) {
        // GONE means not yet shown or already removed, so a dismissal that follows the timer,
        // hideNotice or a swipe ends here.
        if (view.visibility == View.GONE) {
            return
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { animateOut(manager, view) }
        } else {
            animateOut(manager, view)
        }

    }

    private fun animateOut(manager: WindowManager, view: View) {
        if (view.visibility == View.GONE) {
            return
        }
        // The reverse of animateIn; the listener removes the window only after the 500ms slide-out
        // ends.
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -500f)
        objectAnimator.duration = 500
        objectAnimator.start()
        objectAnimator.addListener(RemoveViewListener(view, manager))
    }


    // Swiping up by at least 20dp dismisses the notice
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Example at density 3: 20dp is 60px, so a DOWN at y=100 with the last MOVE at y=30 gives
        // 70 and dismisses. Returning true on UP intercepts the event, so children get
        // ACTION_CANCEL instead and the swipe does not also count as a tap. With no MOVE, currentY
        // equals startY and the distance is 0.
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                currentY = ev.y
            }

            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                currentY = ev.y
            }

            MotionEvent.ACTION_UP -> {

                val manager = windowManager
                manager?.let {
                    if ((startY - currentY) >= DensityUtils.dipToPx(20f)) {
                        dismissOnMainThread(it, this)
                        return true
                    }

                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Finishes a slide-out: sets GONE so later dismiss calls return early, and removes the view
     * only while it is still attached; any exception is swallowed.
     */
    private class RemoveViewListener(
        private val view: View,
        private val manager: WindowManager
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            try {
                view.visibility = View.GONE
                if (view.parent != null) {
                    manager.removeView(view)
                }
            } catch (e: Exception) {

            }
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * A null title, content or look leaves the current text unchanged, but the listener is always
     * replaced, so passing null clears it.
     */
    fun bindContent(
        title: String?, content: String?, look: String?, listner: OnNoticeListener?
    ) {
        title?.let {
            mBinding.tvTitle.text = it
        }
        content?.let {
            mBinding.tvContent.text = it
        }
        look?.let {
            mBinding.tvLook.text = it
        }

        this.mListener = listner
    }

    /**
     * Takes a View visibility constant for the look text; null leaves it unchanged.
     */
    fun setButtonVisible(visibility: Int?) {
        visibility?.let {
            mBinding?.tvLook?.visibility = it
        }
    }

    fun setMaxLines(maxLines: Int?) {
        maxLines?.let {
            mBinding?.tvContent?.maxLines = it
        }
    }

    /**
     * Shows with auto-hide, so the notice leaves after 5 seconds.
     */
    fun show(activity: Activity?) {
        showNotice(activity, true)
    }

    fun showNotice(activity: Activity?, isAutoHide: Boolean) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        // Window and view changes belong on the main thread, so calls from other threads post
        // showWindow to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showWindow(activity, isAutoHide) }
        } else {
            showWindow(activity, isAutoHide)
        }

    }

    /**
     * Can be called from any thread; the work is posted to the main looper when needed.
     */
    fun hideNotice() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {cancelAndHide()}
        } else {
            cancelAndHide()
        }
    }

    /**
     * Called when the root view is tapped.
     */
    var mListener: OnNoticeListener? = null

}
