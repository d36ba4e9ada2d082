/*
 * Lays out four swappable tab slots and a center avatar tab, and reports selection changes to one
 * listener. Each slot holds its MainTabView as child 0 of a container. Taps and setSelectTab both
 * go through selectTab, which keeps selectedTab and the views' isSelected flags in step.
 * Center-tab touches skip selection and reach the listener unchanged.
 */
package com.ralsadex.bmmain.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.galvavia.R
import com.galvavia.view.aiAvatar.CenterTabAvatarView
import com.ralsadex.bmmain.MainTabView
import com.ralsadex.bmmain.databinding.HomeTabLayoutBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.ShadowProvider

class HomeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ShadowProvider {

    /**
     * Each click looks up the slot's current child, so a view swapped in by setTabView needs no
     * new listener, and an empty slot ignores the click.
     */
    private val binding =
        HomeTabLayoutBinding.inflate(LayoutInflater.from(context), this).apply {
            tabContainer0.setOnClickListener {
                (tabContainer0.getChildAt(0) as? MainTabView)?.let { selectTab(it, 0) }
            }
            tabContainer1.setOnClickListener {
                (tabContainer1.getChildAt(0) as? MainTabView)?.let { selectTab(it, 1) }
            }
            tabContainer2.setOnClickListener {
                (tabContainer2.getChildAt(0) as? MainTabView)?.let { selectTab(it, 2) }
            }
            tabContainer3.setOnClickListener {
                (tabContainer3.getChildAt(0) as? MainTabView)?.let { selectTab(it, 3) }
            }
            // Returning true consumes every touch event, so the whole gesture is forwarded to the
            // listener and no click fires on the center tab.
            centerTab.setOnTouchListener { v, event ->
                true.also {
                    onHomeTabClickListener?.onCenterTabMotion(event)
                }
            }
        }

    private var selectedTab: MainTabView? = null
    private val shadowColor = context.getColor(R.color.color_000000_5)

    var onHomeTabClickListener: OnHomeTabClickListener? = null

    /**
     * Tapping the selected tab only reports onTabReselected. Otherwise the old tab is reported,
     * with its index found by scanning slots 0 to 3 (-1 if it has left every slot), and then
     * cleared. Example: with tab 1 selected, tapping tab 2 gives onTabUnselected(tab1, 1) and then
     * onTabSelected(tab2, 2).
     */
    private fun selectTab(tab: MainTabView, index: Int) {
        selectedTab?.apply {
            if (this == tab) {
                onHomeTabClickListener?.onTabReselected(index)
                return
            }
            onHomeTabClickListener?.onTabUnselected(this, (0..3).indexOfFirst { getTabView(it) == this })
            this.isSelected = false
        }
        tab.isSelected = true
        selectedTab = tab
        onHomeTabClickListener?.onTabSelected(tab, index)
    }

    override fun getShadowBottomOffset(): Int {
        return DensityUtils.intDipToPx(16)
    }

    override fun getShadowColor(): Int {
        return shadowColor
    }

    override fun getShadowRadius(): Int {
        return DensityUtils.intDipToPx(16)
    }

    override fun getShadowSize(): Int {
        return DensityUtils.intDipToPx(5)
    }

    override fun needShadow(): Boolean {
        return true
    }

    fun getCenterTabAvatarView(): CenterTabAvatarView {
        return binding.centerTab
    }

    /**
     * Returns null for indexes outside 0..3, for an empty slot, or for a child that is not a
     * MainTabView.
     */
    fun getTabView(index: Int): MainTabView? {
        if (index >= 4 || index < 0) {
            return null
        }
        return getTabContainer(index)?.getChildAt(0) as? MainTabView
    }

    /**
     * Replaces the slot's content. A negative index falls through to a null container and does
     * nothing. Selecting here sets selectedTab without any callback.
     */
    fun setTabView(mainTabView: MainTabView, index: Int, isSelect: Boolean) {
        if (index >= 4) {
            return
        }
        getTabContainer(index)?.apply {
            removeAllViews()
            if (isSelect) {
                selectedTab = mainTabView
                mainTabView.isSelected = true
            }
            addView(mainTabView)
        }
    }

    fun setSelectTab(index: Int) {
        val view = getTabContainer(index)?.getChildAt(0) as? MainTabView
        view?.let {
            selectTab(it, index)
        }
    }

    private fun getTabContainer(index: Int): RelativeLayout? = when (index) {
        0 -> binding.tabContainer0
        1 -> binding.tabContainer1
        2 -> binding.tabContainer2
        3 -> binding.tabContainer3
        else -> null
    }

    interface OnHomeTabClickListener {
        /**
         * 选中了某个tab
         */
        fun onTabSelected(tab: MainTabView, index: Int)

        /**
         * 取消选中了某个tab
         */
        fun onTabUnselected(tab: MainTabView, index: Int)

        /**
         * 重新选中了某个tab
         */
        fun onTabReselected(index: Int)

        /**
         * 中间tab事件
         */
        fun onCenterTabMotion(event: MotionEvent)
    }
}
