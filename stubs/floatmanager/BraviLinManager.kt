// Stand-in for FloatingX (io.github.petterpx:floatingx, not served; its classes are renamed in this
// tree): BraviLinManager is its entry point (FloatingX: install(helper) and control(tag)). The
// control it hands out is the tree's ui.banner.ClickableAdView. The window is a view added to the
// content frame of each resumed activity the config allows, dragged by touch and, if asked,
// snapped to the nearer side edge when let go.
package floatmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.petterp.bravilin.assist.FxGravity
import com.petterp.bravilin.view.FxManagerView
import floatconfig.FloatingConfigBuilder
import ui.banner.ClickableAdView
import java.lang.ref.WeakReference

object BraviLinManager {
    private val controls = HashMap<String, AppControl>()

    @JvmStatic
    fun install(config: FloatingConfigBuilder): ClickableAdView {
        controls[config.tag]?.cancel()
        val control = AppControl(config)
        controls[config.tag] = control
        return control
    }

    @JvmStatic
    fun isInstalled(tag: String): Boolean = controls.containsKey(tag)

    /** Null when nothing is installed under [tag]. */
    @JvmStatic
    fun controlOrNull(tag: String): ClickableAdView? = controls[tag]

    /** Throws when nothing is installed under [tag], as the library does. */
    @JvmStatic
    fun control(tag: String): ClickableAdView =
        controls[tag] ?: throw IllegalStateException("No floating window installed under tag $tag")

    private class AppControl(private val config: FloatingConfigBuilder) : ClickableAdView,
        Application.ActivityLifecycleCallbacks {
        private val app = config.context!!.applicationContext as Application
        private val managerView = AppView(app, config)
        private var showing = false
        private var current: WeakReference<Activity>? = null

        init {
            config.layoutView?.let { content ->
                (content.parent as? ViewGroup)?.removeView(content)
                managerView.addView(content)
            }
            config.clickListener?.let { managerView.setOnClickListener(it) }
            app.registerActivityLifecycleCallbacks(this)
        }

        private fun log(msg: String) {
            if (config.enableLog) Log.d(config.logTag, msg)
        }

        private fun allowed(activity: Activity) =
            config.activityClasses.isEmpty() || config.activityClasses.any { it.isInstance(activity) }

        private fun attach(activity: Activity) {
            val parent = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            if (managerView.parent === parent) return
            (managerView.parent as? ViewGroup)?.removeView(managerView)
            // Every gravity but RIGHT_OR_BOTTOM lands at the top start corner in this stub,
            // whereas FloatingX places each gravity at its own side or corner.
            val gravity = if (config.gravity == FxGravity.RIGHT_OR_BOTTOM) Gravity.END or Gravity.BOTTOM
            else Gravity.START or Gravity.TOP
            parent.addView(managerView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
            managerView.visibility = View.VISIBLE
            log("attach to ${activity.javaClass.simpleName}")
        }

        private fun detach() {
            (managerView.parent as? ViewGroup)?.removeView(managerView)
        }

        override fun show() {
            showing = true
            (current?.get() ?: ActivityUtils.getTopActivity())?.takeIf { allowed(it) }?.let { attach(it) }
        }

        /** The tree's name for the library's hide(): the window leaves the screen but stays installed. */
        override fun load() {
            showing = false
            detach()
        }

        override fun cancel() {
            showing = false
            detach()
            app.unregisterActivityLifecycleCallbacks(this)
            if (controls[config.tag] === this) controls.remove(config.tag)
        }

        override fun getView(): View? = config.layoutView

        override fun isShowing() = showing && managerView.parent != null

        override fun getContainer(): FrameLayout = managerView

        /** The callers read this as the window's x position on screen. */
        override fun getOpacity() = managerView.x

        override fun setClickListener(listener: View.OnClickListener) = managerView.setOnClickListener(listener)

        override fun setLongClickListener(listener: View.OnLongClickListener) =
            managerView.setOnLongClickListener(listener)

        override fun onActivityResumed(activity: Activity) {
            current = WeakReference(activity)
            if (showing && allowed(activity)) attach(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (managerView.parent === activity.findViewById<View>(android.R.id.content)) detach()
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (current?.get() === activity) current = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /** Moves by the finger; the offset of the config is its starting translation. */
    @SuppressLint("ViewConstructor")
    private class AppView(context: android.content.Context, private val config: FloatingConfigBuilder) :
        FxManagerView(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downRawX = 0f
        private var downRawY = 0f
        private var startX = 0f
        private var startY = 0f
        private var dragging = false
        private var began = false

        init {
            translationX = config.offsetX
            translationY = config.offsetY
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    begin(ev)
                    return config.touchListener?.onTouchDown(ev, this) == true
                }
                MotionEvent.ACTION_MOVE -> return movedPastSlop(ev)
            }
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> if (!began) begin(event)
                MotionEvent.ACTION_MOVE -> if (dragging || movedPastSlop(event)) {
                    dragging = true
                    var nx = startX + event.rawX - downRawX
                    var ny = startY + event.rawY - downRawY
                    val parent = parent as? View
                    if (!config.enableScrollOutsideScreen && parent != null) {
                        nx = nx.coerceIn(0f, (parent.width - width).coerceAtLeast(0).toFloat())
                        ny = ny.coerceIn(0f, (parent.height - height).coerceAtLeast(0).toFloat())
                    }
                    x = nx
                    y = ny
                    config.touchListener?.onMove(event, nx, ny)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    config.touchListener?.onTouchUp(event, this)
                    if (!dragging && event.actionMasked == MotionEvent.ACTION_UP) performClick()
                    if (config.enableEdgeRebound) reboundInside()
                    if (config.enableEdgeAdsorption) snapToEdge()
                    dragging = false
                    began = false
                    config.touchListener?.onDismiss()
                }
            }
            return true
        }

        override fun performClick(): Boolean = super.performClick()

        private fun begin(ev: MotionEvent) {
            downRawX = ev.rawX
            downRawY = ev.rawY
            startX = x
            startY = y
            dragging = false
            began = true
            config.touchListener?.onClick()
        }

        private fun movedPastSlop(ev: MotionEvent) =
            Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop

        /** Brings a window dragged partly off the screen back inside it. */
        private fun reboundInside() {
            val parent = parent as? View ?: return
            x = x.coerceIn(0f, (parent.width - width).coerceAtLeast(0).toFloat())
            y = y.coerceIn(0f, (parent.height - height).coerceAtLeast(0).toFloat())
        }

        private fun snapToEdge() {
            val parent = parent as? View ?: return
            val target = if (x + width / 2f < parent.width / 2f) 0f else (parent.width - width).toFloat()
            if (config.enableAnimation) animate().x(target).setDuration(200).start() else x = target
        }
    }
}
