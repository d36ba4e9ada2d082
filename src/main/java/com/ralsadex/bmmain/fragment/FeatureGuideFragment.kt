/*
 * Hosts the three-page feature guide: a ViewPager2 fed by FeatureGuideAdapter, a page indicator, a
 * confirm button and a touch hook on the pager's inner RecyclerView. Scroll events are fanned out
 * to every guide page, and a page selection updates the title, the content and the button
 * visibility. Two routes end the guide: the debounced confirm button and a left swipe on the
 * second page. Both set hasShowHomeGuide and post true to jumpHomeLiveData on SplashViewModel.
 */
package com.ralsadex.bmmain.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmmain.R
import com.ralsadex.bmmain.adapter.FeatureGuideAdapter
import com.ralsadex.bmmain.databinding.MainFragmentFeatureGuideBinding
import com.ralsadex.bmmain.viewmodel.SplashViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libmmkv.AppMmkv
import com.zhpan.indicator.base.BaseIndicatorView
import kotlin.math.abs

class FeatureGuideFragment : BaseFragment<MainFragmentFeatureGuideBinding>() {

    /**
     * Assigned in initBinding before the page callback is registered, because the callback reads
     * this field.
     */
    private lateinit var fragmentAdapter: FeatureGuideAdapter

    override fun initViewModel() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        // Short screens get a tighter layout. Below 814dp, the bottom margins of the swipe hint
        // and the indicator shrink to 15dp and 20dp. Below 704dp, the title's top margin also
        // drops to 65dp.
        val screenHeight = ScreenUtils.getScreenHeight()
        if (screenHeight < DensityUtils.intDipToPx(814)) {
            if (screenHeight < DensityUtils.intDipToPx(704)) {
                (mBinding.tvGuideTitle.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        topMargin = DensityUtils.intDipToPx(65)
                        mBinding.tvGuideTitle.requestLayout()
                    }
            }
            (mBinding.tvLeftToNext.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.apply {
                    bottomMargin = DensityUtils.intDipToPx(15)
                    mBinding.btnConfirm.requestLayout()
                }

            (mBinding.indicatorView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.apply {
                    bottomMargin = DensityUtils.intDipToPx(20)
                    mBinding.indicatorView.requestLayout()
                }
        }

        val viewPager = mBinding.viewPager
        // A limit of 3 covers all three pages, so their views stay alive to receive the forwarded
        // calls.
        viewPager.offscreenPageLimit = 3
        fragmentAdapter = FeatureGuideAdapter(this)
        viewPager.adapter = fragmentAdapter
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        viewPager.setPageTransformer(FeatureGuidePageTransformer())

        val indicatorView: BaseIndicatorView = mBinding.indicatorView
        indicatorView.setSliderColor(
            Color.parseColor("#FF92A8CC"),
            Color.parseColor("#FF92A8CC")
        )
        indicatorView.setSliderWidth(
            DensityUtils.intDipToPx(7),
            DensityUtils.intDipToPx(22)
        )
        indicatorView.setSliderHeight(DensityUtils.intDipToPx(7))
        indicatorView.setSlideMode(4)
        indicatorView.setIndicatorStyle(4)
        // This count must match the adapter's three pages.
        indicatorView.setPageSize(3)
        indicatorView.setupWithViewPager(mBinding.viewPager)

        // With an 800 ms debounce, the button stays unclickable for that long after a tap.
        mBinding.btnConfirm.setOnClickListener(
            DebounceClickListener(mBinding.btnConfirm, 800L, this)
        )

        // The first child of ViewPager2 is its internal RecyclerView. The cast throws if that is
        // not so.
        val childAt = mBinding.viewPager.getChildAt(0)
        (childAt as RecyclerView)
            .addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

                // 标记是否是水平滑动
                private var isHorizontalScroll = false
                // 记录按下的起始坐标
                private var startX = 0f
                private var startY = 0f

                // Intercepts only the ACTION_UP that ends a leftward swipe on the second page, and
                // returns true to consume it. Every other event passes through, so normal paging
                // is unaffected.
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = e.x
                            startY = e.y
                            isHorizontalScroll = false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (!isHorizontalScroll) {
                                val deltaX = abs(e.x - startX)
                                val deltaY = abs(e.y - startY)
                                // This is decided once per gesture: the gesture counts as
                                // horizontal when the x travel exceeds both the y travel and 10
                                // px, and it stays set until the next ACTION_DOWN.
                                isHorizontalScroll = deltaX > deltaY && deltaX > 10
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            // A swipe counts as leftward when x falls by more than 50 px. For
                            // example, a press at 300 and a release at 230 gives -70. currentItem
                            // 1 is the second page.
                            if (isHorizontalScroll && e.x - startX < -50
                                && mBinding.viewPager.currentItem == 1) {
                                // This is the same flag write and home jump as in
                                // DebounceClickListener, and any error is only printed.
                                try {
                                    AppMmkv.get("logout_protected", true).setBool(
                                        "hasShowHomeGuide", true
                                    )
                                    getActivityViewModelProvider()[SplashViewModel::class.java]
                                        ?.jumpHomeLiveData?.value = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                return true
                            }
                        }
                    }
                    return false
                }

                // 不拦截触摸事件的后续操作
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                // 不影响父容器的事件拦截策略
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
    }

    override fun loadData() {
        showSuccess()
    }

    /**
     * Forwards scroll progress to every guide page. A positionOffset of 0 means the pager rests
     * exactly on that position, so the callback also reports it to all pages as onPageSelect.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            fragmentAdapter.fragments.forEach {
                it.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            if (positionOffset == 0.0f) {
                fragmentAdapter.fragments.forEach {
                    it.onPageSelect(position)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            setGuideTextByPosition(position)
        }
    }

    /**
     * Only positions 0 and 1 have texts. On both, the confirm button is hidden, and the swipe hint
     * shows only on position 1. Other positions leave the views as they were.
     */
    private fun setGuideTextByPosition(position: Int) {
        when (position) {
            0 -> {
                mBinding.tvGuideTitle.text = getString(R.string.main_ai_guide_title_1)
                mBinding.tvGuideContent.text = getString(R.string.main_ai_guide_content_1)
                mBinding.btnConfirm.visibility = View.GONE
                mBinding.tvLeftToNext.visibility = View.GONE
            }
            1 -> {
                mBinding.tvGuideTitle.text = getString(R.string.main_ai_guide_title_2)
                mBinding.tvGuideContent.text = getString(R.string.main_ai_guide_content_2)
                mBinding.btnConfirm.visibility = View.GONE
                mBinding.tvLeftToNext.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unregisters the callback that initBinding registered, so the pager stops calling into this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }
}
