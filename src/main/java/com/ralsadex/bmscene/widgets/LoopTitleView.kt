/*
 * Shows scene names as titles in one of two modes, and each mode hides the other view.
 * showLoopTitles fills the looping carousel loopViewPager2 through virtualLoopTitleAdapter2.
 * bindTabLayout links tabLayout to an outside ViewPager2. initData creates the adapter, so it must
 * run before showLoopTitles or selectPage. setPageChangeCallback only takes effect if it is called
 * before showLoopTitles, because that method hands the callback to the pager. Carousel page clicks
 * go through PagerSelectListener, which moves the pager and the adapter selection together, as
 * selectPage does.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.VirtualLoopViewBinding
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.entitys.VirtualTitleCover
import com.ralsadex.libbaseui.utils.StringCheckUtils

class LoopTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWidget<VirtualLoopViewBinding>(context, attrs, defStyleAttr) {
    /**
     * Kept until showLoopTitles passes it to the carousel; it stays null if setPageChangeCallback
     * was not called first.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * internal so that PagerSelectListener can move its selection.
     */
    internal lateinit var virtualLoopTitleAdapter2: VirtualLoopTitleAdapter2

    /**
     * Builds a tab 148dp wide and full height, using the selected background and text color;
     * styleTab restyles it as the selection changes.
     */
    private fun createTabView(title: String?): TextView {
        val textView = TextView(mContext).apply {
            setBackgroundResource(R.drawable.scene_virtual_tab_chosing)
            text = title
            gravity = Gravity.CENTER
            val layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(148f), ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(ColorUtils.getColor(R.color.color_212126))
            this.layoutParams = layoutParams
        }
        return textView;
    }

    /**
     * set the selected style of tab
     */
    private fun styleTab(tab: TextView, isSelected: Boolean) {
        // A selected tab gets the chosing background and 16dp dark text; other tabs get the normal
        // background and 14dp white text. Both stay bold, and requestLayout applies the size
        // change.
        if (isSelected) {
            tab.setBackgroundResource(R.drawable.scene_virtual_tab_chosing)
            tab.setTextColor(ColorUtils.getColor(R.color.color_212126))
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tab.typeface = Typeface.DEFAULT_BOLD
        } else {
            tab.setBackgroundResource(R.drawable.scene_virtual_tab_normal)
            tab.setTextColor(ColorUtils.getColor(R.color.white))
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tab.typeface = Typeface.DEFAULT_BOLD
        }
        tab.requestLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_virtual_loop_view;
    }

    /**
     * Gives each scene, in the same order, an unselected VirtualTitleCover holding its name.
     */
    private fun toTitleCovers(virtualSceneList: List<VirtualSceneBean>): List<VirtualTitleCover> {
        val list = mutableListOf<VirtualTitleCover>()
        virtualSceneList.forEach {
            list.add(VirtualTitleCover(false, it.sceneName))
        }
        return list

    }

    fun setPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        this.pageChangeCallback = callback
    }

    /**
     * Does nothing while the carousel is hidden, as it is in tab mode; otherwise it moves the
     * pager and the adapter selection to the same position.
     */
    fun selectPage(postion: Int) {
        if (mBinding.loopViewPager2.visibility == View.VISIBLE) {
            mBinding.loopViewPager2.setCurrentItem(postion)
            virtualLoopTitleAdapter2.select(postion)
        }
    }

    fun showLoopTitles(virtualSceneList: List<VirtualSceneBean>) {
        // For an empty list the method returns and leaves both views as they were.
        if (!StringCheckUtils.isNotEmptyList(virtualSceneList)) {
            return
        }

        mBinding.let {
            it.loopViewPager2.visibility = View.VISIBLE
            it.tabLayout.visibility = View.GONE

            val margin = SizeUtils.dp2px(8f);
            // Side padding is half of what ScreenUtils.getScreenWidth() leaves after one page width and one margin. For
            // example, with 400, 148 and 8 the padding is (400 - 148 - 8) / 2 = 122.
            val screenPadding = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(148f) - margin) / 2
            with(it.loopViewPager2) {
                setAdapter(virtualLoopTitleAdapter2)
                setPageSpacing(600)
                setPaddingAll(screenPadding)//设置居中显示
                setPageMargin(margin)//页面之间的边距
                setCanLoop(true)
                setScale(0.72f)
                setMultiPage(true)
                // A page click goes to PagerSelectListener, which selects the clicked page in both
                // the pager and the adapter.
                setOnPageClickListener(PagerSelectListener(this, this@LoopTitleView))
                // Passes null if setPageChangeCallback was not called earlier.
                setOnPageChangeCallback(pageChangeCallback)
                setData(toTitleCovers(virtualSceneList))
                // Runs after setData, so the first title exists when it is selected.
                selectPage(0)
            }
        }
    }

    override fun initData() {
        virtualLoopTitleAdapter2 = VirtualLoopTitleAdapter2()
    }

    /**
     * For an empty list the method returns without switching views.
     */
    fun bindTabLayout(virtualSceneList: List<VirtualSceneBean>, viewPager2: ViewPager2) {
        if (virtualSceneList.isEmpty()) {
            return
        }
        mBinding.let {
            it.loopViewPager2.visibility = View.GONE
            it.tabLayout.visibility = View.VISIBLE
            // With the indicator removed, selection shows only through the styling applied by
            // styleTab.
            it.tabLayout.setSelectedTabIndicator(null)
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The cast needs every tab to have a TextView custom view, which the mediator
                    // below sets for each tab.
                    styleTab(tab?.customView as TextView, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    styleTab(tab?.customView as TextView, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // The mediator makes one tab per page of viewPager2 and names it from virtualSceneList
            // at the same position, so the list must have at least as many entries as the pager
            // has pages.
            TabLayoutMediator(it.tabLayout, viewPager2) {
                    tab, position ->
                tab.customView = createTabView(virtualSceneList[position].sceneName)
            }.attach()

            // Jumping to page 1 and back to 0 without animation makes tab 0 go through a selection
            // change, so the listener above styles it as selected.
            viewPager2.setCurrentItem(1, false)
            viewPager2.setCurrentItem(0,false)
        }

    }
}
