/*
 * Declares a controller that can show and hide a floating view and reports whether that view's
 * container is attached to a window and currently showing.
 */
package app.overlay

import floating.ViewUtils
import com.petterp.bravilin.assist.helper.FxBasisHelper

interface FloatingController<F : FxBasisHelper> : Resettable<F> {

    /**
     * 是否显示
     */
    val isVisible: Boolean

    fun getView(): com.petterp.bravilin.view.FxManagerView?

    /**
     * 是否已经粘附
     */
    val isAttached: Boolean
        get() {
            // A missing view or container counts as not attached.
            val view = getView()?.containerView ?: return false
            return view.isAttachedToWindow && ViewUtils.isShowing(view);
        }

    /**
     * 显示
     */
    fun show()

    /**
     * 隐藏
     */
    fun hide()
}
