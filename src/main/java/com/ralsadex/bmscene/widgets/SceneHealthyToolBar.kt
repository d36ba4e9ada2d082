/*
 * Top toolbar for healthy scene screens, with a title and two icon buttons. initData pushes the
 * bar below the status bar, and setOnTitleClickListener passes the icon taps to a listener.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneHealthyToolbarBinding
import com.ralsadex.libbaseui.utils.ClickUtils

class SceneHealthyToolBar : BaseWidget<SceneHealthyToolbarBinding> {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.scene_healthy_toolbar_layout
    }

    override fun initData() {
        // requireViewById throws if the layout has no view with the id root. The cast also needs
        // that view's layout params to be margin params.
        val topBarLayout = requireViewById<View>(R.id.root)
        val params = topBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin equals the status bar height in pixels, so the bar is not drawn under the
        // status bar. Setting layoutParams again makes the change take effect.
        params.topMargin = BarUtils.getStatusBarHeight()
        topBarLayout.layoutParams = params
    }

    interface OnTitleClickListener {
        fun onLeftClick()
        fun onRightClick()
    }

    /**
     * Replaces any earlier click handlers; with a null listener the taps do nothing.
     */
    fun setOnTitleClickListener(listener: OnTitleClickListener?) {
        mBinding.ivLeft.setOnClickListener {
            listener?.onRightClick()
        }
        mBinding.ivRight.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            listener?.onLeftClick()
        }
    }

    fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }


}
