// Stand-in for FloatingX (io.github.petterpx:floatingx, not served; its classes are renamed in this
// tree): FloatingConfigBuilder is its app-scope helper (FxAppHelper), the settings of one floating
// window, made through builder(). Only the setters the app calls.
package floatconfig

import android.app.Activity
import android.content.Context
import android.view.View
import bravilin.ScopeType
import com.petterp.bravilin.assist.FxGravity
import com.petterp.bravilin.assist.helper.FxBasisHelper
import floating.FloatingTouchListener

class FloatingConfigBuilder private constructor(builder: Builder) : FxBasisHelper() {
    /** The activities the window shows in; empty: all of them. */
    val activityClasses: List<Class<out Activity>> = builder.activityClasses
    val tag: String = builder.tag
    val context: Context? = builder.context
    val layoutView: View? = builder.layoutView
    val scopeType: ScopeType = builder.scopeType
    val enableLog: Boolean = builder.enableLog
    val logTag: String = builder.logTag
    val enableEdgeAdsorption: Boolean = builder.enableEdgeAdsorption
    val gravity: FxGravity = builder.gravity
    val enableAnimation: Boolean = builder.enableAnimation
    val enableScrollOutsideScreen: Boolean = builder.enableScrollOutsideScreen
    val offsetX: Float = builder.offsetX
    val offsetY: Float = builder.offsetY
    val touchListener: FloatingTouchListener? = builder.touchListener
    val clickListener: View.OnClickListener? = builder.clickListener
    val enableEdgeRebound: Boolean = builder.enableEdgeRebound

    class Builder internal constructor() {
        internal var activityClasses: List<Class<out Activity>> = emptyList()
        internal var tag = "FX_DEFAULT_TAG"
        internal var context: Context? = null
        internal var layoutView: View? = null
        internal var scopeType = ScopeType.APP_SCOPE
        internal var enableLog = false
        internal var logTag = "FloatingX"
        internal var enableEdgeAdsorption = true
        internal var gravity = FxGravity.LEFT_OR_TOP
        internal var enableAnimation = false
        internal var enableScrollOutsideScreen = false
        internal var offsetX = 0f
        internal var offsetY = 0f
        internal var touchListener: FloatingTouchListener? = null
        internal var clickListener: View.OnClickListener? = null
        internal var enableEdgeRebound = false

        fun setActivityClasses(classes: List<Class<out Activity>>) = apply { activityClasses = classes }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setContext(context: Context) = apply { this.context = context }
        fun setLayoutView(view: View) = apply { layoutView = view }
        fun setScopeType(type: ScopeType) = apply { scopeType = type }
        fun setEnableLog(enable: Boolean, tag: String) = apply { enableLog = enable; logTag = tag }
        fun setEnableEdgeAdsorption(enable: Boolean) = apply { enableEdgeAdsorption = enable }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setEnableAnimation(enable: Boolean) = apply { enableAnimation = enable }
        fun setEnableScrollOutsideScreen(enable: Boolean) = apply { enableScrollOutsideScreen = enable }
        fun setOffsetXY(x: Float, y: Float) = apply { offsetX = x; offsetY = y }
        fun setTouchListener(listener: FloatingTouchListener) = apply { touchListener = listener }
        fun setOnClickListener(listener: View.OnClickListener) = apply { clickListener = listener }
        fun setEnableEdgeRebound(enable: Boolean) = apply { enableEdgeRebound = enable }
        fun build() = FloatingConfigBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
