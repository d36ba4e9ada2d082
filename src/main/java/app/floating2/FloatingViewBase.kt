/*
 * Base for helpers hosted by a container view: attach stores the container and takes its helper as
 * configuration, and subclasses override the empty lifecycle hooks they need.
 */
package app.floating2

import android.content.res.Configuration
import com.petterp.bravilin.view.FxBasicContainerView
import com.petterp.bravilin.assist.helper.FxBasisHelper

abstract class FloatingViewBase() {

    protected var containerView: FxBasicContainerView? = null
        private set

    /**
     * Unset until attach runs, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var config: FxBasisHelper

    // 绑定父容器，并从其取得配置
    open fun attach(parentView: FxBasicContainerView) {
        this.containerView = parentView
        this.config = parentView.helper
    }

    // ---------- Lifecycle 委托 ----------
    open fun onResume() {}
    open fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {}
    open fun onDetach() {}
    open fun onConfigChanged(config: Configuration) {}


}
