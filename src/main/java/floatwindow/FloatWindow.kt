/*
 * Installs the floating window from a builder block and tracks activity lifecycles. The tracking
 * remembers the last resumed activity and, with auto dismiss, counts the target activities that
 * are open. init registers the lifecycle callbacks, inflates the layout with the application
 * context, turns the gravity and offsets into one x/y pair, then builds the config and installs it
 * through BraviLinManager. It shows the window right away. The object's fields hold the state
 * shared by init and the callbacks.
 */
package floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import app.gravity.Gravity
import com.ralsadex.bmbase.frame.BaseApplication
import floatconfig.FloatingConfigBuilder
import floatmanager.BraviLinManager
import ui.banner.ClickableAdView
import java.lang.ref.WeakReference

/**
 * The app's floating button: one layout, shown over the target activities only (FloatingX's app
 * helper, through BraviLinManager), starting from the chosen corner moved in by the offsets.
 * With auto dismiss it is hidden once no target activity is open and shown again with the next
 * one. getTopActivity is the last resumed activity of the app.
 */
object FloatWindow {
    private const val TAG = "FloatWindow"
    /**
     * The installed window; null until init, so the lifecycle callbacks skip it before then.
     */
    private var control: ClickableAdView? = null
    /**
     * Held weakly so a destroyed activity is never kept alive by this object.
     */
    private var topActivity: WeakReference<Activity>? = null
    /**
     * Callbacks are registered once per process: a later init keeps the first builder's targets
     * and auto-dismiss setting, because the callbacks hold that builder.
     */
    private var tracking = false

    class Builder internal constructor() {
        internal var layoutResId = 0
        internal var targets: List<Class<out Activity>> = emptyList()
        internal var clickListener: (() -> Unit)? = null
        internal var gravity: Gravity = Gravity.LEFT_OR_TOP
        internal var left = 0f
        internal var top = 0f
        internal var right = 0f
        internal var bottom = 0f
        internal var autoDismiss = false

        fun setLayoutResId(layoutResId: Int) = apply { this.layoutResId = layoutResId }

        fun setTargetActivities(vararg activities: Class<out Activity>) = apply { targets = activities.toList() }

        fun setClickListener(listener: () -> Unit) = apply { clickListener = listener }

        fun setGravity(gravity: Gravity) = apply { this.gravity = gravity }

        /** Pixels from the window's edges: left and top for LEFT_OR_TOP, right and bottom otherwise. */
        fun setOffsets(left: Float, top: Float, right: Float, bottom: Float) = apply {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }

        fun enableAutoDismiss() = apply { autoDismiss = true }
    }

    fun init(block: Builder.() -> Unit) {
        val builder = Builder().apply(block)
        val app = BaseApplication.getInstance()
        trackActivities(app, builder)
        // Inflated without a parent, so the root view's layout_ attributes from the XML are not
        // applied.
        val content = LayoutInflater.from(app).inflate(builder.layoutResId, null)
        // Offsets are negated for RIGHT_OR_BOTTOM: right 16 and bottom 100 give (-16, -100), while
        // LEFT_OR_TOP passes left and top unchanged.
        val (x, y) = if (builder.gravity == Gravity.RIGHT_OR_BOTTOM) -builder.right to -builder.bottom
        else builder.left to builder.top
        val config = FloatingConfigBuilder.builder()
            .setContext(app)
            .setTag(TAG)
            .setLayoutView(content)
            .setActivityClasses(builder.targets)
            .setGravity(builder.gravity)
            .setOffsetXY(x, y)
            .build()
        // The click listener and show are applied at install, before any target activity may be
        // open.
        control = BraviLinManager.install(config).also { window ->
            window.setClickListener { builder.clickListener?.invoke() }
            window.show()
        }
    }

    fun getTopActivity(): Activity? = topActivity?.get()

    private fun trackActivities(app: Application, builder: Builder) {
        if (tracking) return
        tracking = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Holds identity hashes rather than activities, so the set keeps no activity alive.
            private val openTargets = HashSet<Int>()

            // An empty target list makes every activity count as a target.
            private fun isTarget(activity: Activity) =
                builder.targets.isEmpty() || builder.targets.any { it.isInstance(activity) }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // add is false for an activity already counted, and the size test calls show only
                // on the step from no open target to one. For example, opening A shows the window,
                // and then opening B does nothing.
                if (builder.autoDismiss && isTarget(activity) && openTargets.add(System.identityHashCode(activity))
                    && openTargets.size == 1) {
                    control?.show()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Each resume replaces the reference, so the last resumed activity wins.
                topActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the one held, since another may have
                // resumed since.
                if (topActivity?.get() === activity) topActivity = null
                // remove is true only for an activity that was counted, and load runs once the
                // last one is gone.
                if (builder.autoDismiss && openTargets.remove(System.identityHashCode(activity)) && openTargets.isEmpty()) {
                    control?.load()
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
