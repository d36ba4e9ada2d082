/*
 * Shows three sort options (new, early, hot) inflated from a data-binding layout into this
 * CoordinatorLayout. A click on any option goes through setSelect, which passes the option's
 * constant to mOnClickListener and then highlights that option while dimming the other two.
 */
package com.ralsadex.bmsocialcircle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.IncludeSortMenuBinding
import com.ralsadex.libbaseui.utils.ClickUtils

class SortMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MENU_NEW = 1
        const val MENU_EARLY = 2
        const val MENU_HOT = 3
    }

    /**
     * With attachToRoot true, the layout's views become children of this view when this field is
     * set, before the init block below runs.
     */
    private val mBinding: IncludeSortMenuBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_sort_menu,
            this,
            true
        )

    private var lastSort = MENU_NEW
    /**
     * Receives MENU_NEW, MENU_EARLY or MENU_HOT, and is called again even when the option that is
     * already selected is tapped.
     */
    var mOnClickListener: ((Int) -> Unit)? = null

    init {
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            tvHot.setOnClickListener {
                setSelect(MENU_HOT)
                // The tracking call runs after setSelect returns, so it still fires for clicks
                // that the fast-click guard dropped.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvEarly.setOnClickListener {
                setSelect(MENU_EARLY)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvNew.setOnClickListener {
                setSelect(MENU_NEW)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun setSelect(sort: Int) {
        // A fast repeat click is dropped before both the callback and the colour change, so the
        // highlight and the reported sort stay in step.
        if (ClickUtils.isFastClick()) return
        mOnClickListener?.invoke(sort)
        mBinding?.let { binding ->
            binding.tvHot.setTextColor(
                context.resources.getColor(
                    if (sort == MENU_HOT) R.color.color_212126 else R.color.color_212126_40
                )
            )
            binding.tvEarly.setTextColor(
                context.resources.getColor(
                    if (sort == MENU_EARLY) R.color.color_212126 else R.color.color_212126_40
                )
            )
            binding.tvNew.setTextColor(
                context.resources.getColor(
                    if (sort == MENU_NEW) R.color.color_212126 else R.color.color_212126_40
                )
            )
        }

    }

}
