/*
 * Holds the settings for a floating overlay view and fills them through a generic fluent Builder.
 * A Builder subclass supplies the config through createInstance, chaining setters return the
 * builder as T, and build copies the builder's fields onto that instance. Offsets come from
 * gravity and margin in computeOffsets, run by setOffsets or, when no offset was set, by build.
 * bindScope attaches a FloatingLogger afterwards if tracked is set.
 */
package overlay2

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.gravity.BorderMargin
import app.gravity.Gravity
import app.gravity.GravityBase
import bravilin.FloatingLogger
import spec.AnimationSpec
import spec.TransitionSpec
import spec.ViewHandler
import kotlin.math.abs

open class OverlayConfig {
    var callback: GravityBase? = null
    @LayoutRes
    var layoutResId: Int = 0
    var onClickListener: ((View) -> Unit)? = null
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    /**
     * Builder.build never assigns width or height, so built instances keep 0 unless they are set
     * afterwards.
     */
    var width: Int = 0
    var height: Int = 0
    var margin: Float = 0f
    var autoDismiss: Boolean = false
    var gravity: Gravity = Gravity.LEFT_OR_TOP
    var layoutParams: FrameLayout.LayoutParams? = null
    var duration: Long = 500
    var insets: BorderMargin = BorderMargin()
    var handler: TransitionSpec? = null
    var listener: AnimationSpec? = null
    var safeArea: ViewHandler? = null
    var outsideTouchable: Boolean = false
    var cancelable: Boolean = true
    var visible: Boolean = true
    var inverted: Boolean = false
    var clipChildren: Boolean = false
    var enabled: Boolean = true
    var clickable: Boolean = false
    var tracked: Boolean = false
    /**
     * Builder.build still writes this because Builder is nested in this class; bindScope appends
     * it to the logger name.
     */
    private var tag: String = ""
    internal var scopeHandle: FloatingLogger? = null

    /**
     * Creates the logger only when tracked is already true; otherwise scopeHandle keeps its value,
     * which is null on a fresh instance.
     */
    internal fun bindScope(scope: String) {
        if (tracked) {
            this.scopeHandle = FloatingLogger.create(scope + this.tag)
        }
    }

    /**
     * T is the concrete builder type returned by every chaining setter, and B is the config type
     * that build produces.
     */
    abstract class Builder<T, B : OverlayConfig> {
        protected abstract fun createInstance(): B
        var callback: GravityBase? = null
        var autoDismiss: Boolean = false
        @LayoutRes
        var layoutResId: Int = 0
        var onClickListener: ((View) -> Unit)? = null
        var offsetX: Float = 0f
        var offsetY: Float = 0f
        var margin: Float = 0f
        /**
         * This default differs from OverlayConfig's LEFT_OR_TOP, so a built config gets
         * RIGHT_OR_BOTTOM unless setGravity is called.
         */
        var gravity: Gravity = Gravity.RIGHT_OR_BOTTOM
        var layoutParams: FrameLayout.LayoutParams? = null
        var duration: Long = 500L
        var insets: BorderMargin = BorderMargin()
        var handler: TransitionSpec? = null
        var listener: AnimationSpec? = null
        var safeArea: ViewHandler? = null
        var outsideTouchable: Boolean = false
        var cancelable: Boolean = true
        var visible: Boolean = true
        var inverted: Boolean = false
        var clipChildren: Boolean = false
        var enabled: Boolean = true
        var clickable: Boolean = false
        var tracked: Boolean = false
        var tag: String = ""
        fun enableAutoDismiss(): T {
            // The unchecked cast to T works only when a subclass declares itself as T.
            this.autoDismiss = true; return this as T
        }

        /**
         * All four inputs lose their sign, then the current gravity and margin decide the offsets,
         * so set gravity and margin first. Example: RIGHT_OR_BOTTOM, margin 2, setOffsets(10, -4,
         * 3, 6) gives offsetX -(4+2) = -6 and offsetY -(6+2) = -8.
         */
        fun setOffsets(xOffset: Float, xOffsetSign: Float, yOffset: Float, yOffsetSign: Float): T {
            val absX = abs(xOffset)
            val absSignX = abs(xOffsetSign)
            val absY = abs(yOffset)
            val absSignY = abs(yOffsetSign)
            computeOffsets(absX, absSignX, absY, absSignY)
            return this as T
        }

        fun setGravity(gravity: Gravity): T {
            this.gravity = gravity; return this as T
        }

        fun setLayoutResId(@LayoutRes layoutResId: Int): T {
            this.layoutResId = layoutResId; return this as T
        }

        /**
         * Both offsets start at zero, so a branch that sets one axis leaves the other at 0, and an
         * unmatched gravity gives 0, 0. The xOffset and yOffset arguments have margin added, while
         * the Sign arguments have margin added and the sum negated.
         */
        private fun computeOffsets(xOffset: Float, xOffsetSign: Float, yOffset: Float, yOffsetSign: Float) {
            offsetX = 0f
            offsetY = offsetX
            val margin = this.margin
            when (this.gravity) {
                Gravity.LEFT_OR_BOTTOM -> {
                    offsetX = -(xOffsetSign + margin)
                    offsetY = yOffset + margin
                }

                Gravity.RIGHT_OR_BOTTOM -> {
                    offsetX = -(xOffsetSign + margin)
                    offsetY = -(yOffsetSign + margin)
                }

                Gravity.RIGHT_OR_TOP -> {
                    offsetY = -(yOffsetSign + margin)
                    offsetX = xOffset + margin
                }

                // The center gravities set only offsetY, so offsetX stays 0.
                Gravity.RIGHT_OR_CENTER -> {
                    offsetY = -(yOffsetSign + margin)
                }

                Gravity.LEFT_OR_CENTER -> {
                    offsetY = yOffset + margin
                }

                Gravity.LEFT_OR_TOP, Gravity.DEFAULT -> {
                    offsetX = xOffset + margin
                    offsetY = yOffset + margin
                }
                else -> Unit
            }
        }


        /**
         * This also overwrites duration, with 500 as the default argument.
         */
        fun setClickListener(duration: Long = 500L, listener: (View) -> Unit): T {
            clickable = true
            onClickListener = listener
            this.duration = duration
            return this as T
        }


        open fun build(): B {
            val result = createInstance()

            // Offsets of exactly zero with a nonzero margin apply the margin alone:
            // RIGHT_OR_BOTTOM with margin 8 yields -8, -8. This writes the builder's own offsets,
            // so a second build skips the step.
            if (this.offsetX == 0f && this.offsetY == 0f && this.margin != 0f) {
                this.computeOffsets(0f, 0f, 0f, 0f)
            }
            result.autoDismiss = this.autoDismiss
            result.layoutResId = this.layoutResId
            result.gravity = this.gravity
            result.duration = this.duration
            result.layoutParams = this.layoutParams
            result.callback = this.callback
            result.offsetX = this.offsetX
            result.offsetY = this.offsetY
            result.margin = this.margin
            result.outsideTouchable = this.outsideTouchable
            result.cancelable = this.cancelable
            result.visible = this.visible
            result.inverted = this.inverted
            result.insets = this.insets
            result.clipChildren = this.clipChildren
            result.enabled = this.enabled
            result.clickable = this.clickable
            result.tracked = this.tracked
            result.tag = this.tag
            result.handler = this.handler
            result.safeArea = this.safeArea
            result.listener = this.listener
            result.onClickListener = this.onClickListener
            return result
        }

    }

}
