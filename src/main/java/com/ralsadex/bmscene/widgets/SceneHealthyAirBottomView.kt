/*
 * Bottom bar for the healthy air scene, with one button, an optional tip above it and a divider
 * line. Callers pick its look with setBottomStatus, set the button and tip texts, and register one
 * click callback.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.HealthyAirSceneBottomBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class SceneHealthyAirBottomView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWidget<HealthyAirSceneBottomBinding>(
    context, attributeSet, defStyleAttr
) {

    override fun getLayoutId(): Int = R.layout.scene_healthy_air_bottom_view

    override fun initData() {
    }

    /**
     * @param close 是否是底部控制面板
     */
    fun setBottomStatus(close: Boolean) {
        // true hides the divider and uses the grey background; false shows the divider on a white
        // background.
        if (close) {
            TLog.i(TAG, "bottom")
            mBinding.divideLine.gone()
            mBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_F2F4F8
                )
            )
        } else {
            mBinding.divideLine.visible()
            mBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
        }
    }

    fun setMainTipText(tip: String?) {
        // The cast needs the button's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        val params = mBinding.btnBottom.layoutParams as LinearLayout.LayoutParams
        // A null or empty tip hides the tip view and gives the button a 40dp bottom margin. Any
        // other text shows the tip and sets a 12dp margin.
        if (tip.isNullOrEmpty()) {
            mBinding.tvMainTip.gone()
            params.bottomMargin = DensityUtils.dp2px(40f)
        } else {
            mBinding.tvMainTip.visible()
            mBinding.tvMainTip.text = tip
            params.bottomMargin = DensityUtils.dp2px(12f)
        }
    }

    fun setOnButtonClickListener(callback: () -> Unit) {
        mBinding.btnBottom.setOnClickListener {
            // Blocks more taps on the button for 1000 ms before running the callback, so a fast
            // double tap runs it once. Each call replaces the previous listener.
            ClickUtils.disableClickFor(it, 1000L)
            callback.invoke()
        }
    }

    fun setText(text: String?) {
        mBinding.btnBottom.text = text
    }

    companion object {
        private val TAG = SceneHealthyAirBottomView::class.java.simpleName
    }

}
