/*
 * Wraps a ViewPager2 in a FrameLayout to page through a list supplied by a LoopDataProvider,
 * optionally as an endless loop. Most setters only store values; setAdapter must come first, and
 * setData then pushes the adapter, loop flag, data, click listener, padding, margin and scale onto
 * the pager, so settings changed later take effect at the next setData call. One internal page
 * callback receives pager positions, converts them with PagerScrollHelper.wrapIndex into indices
 * within the real list and forwards those to the user callback. When a looping pager reaches
 * position 0 or 299, it is repositioned without animation. Margin and scale effects are removable
 * members of one CompositePageTransformer, so repeated setData calls replace them rather than
 * stack them.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import app.scene.PagerScrollHelper

/**
 * 专用于加载循环无限轮播图片的ViewPager2类
 */
class LoopViewPager2<T> : FrameLayout {
    /**
     * Supplies the RecyclerView adapter, list size and loop flag; while it is null, setData,
     * setCurrentItemSmooth and the scrolled and selected callbacks do nothing.
     */
    private var dataAdapter: LoopDataProvider<T>? = null
    /**
     * Real-list index of the last selected page, written only by handlePageSelected.
     */
    private var realPosition = 0

    //轮播图左右间距
    private var pageMargin = 0

    //多页面显示时 内容距左右两侧间距
    private var paddingEnd = 0
    private var paddingStart = 0
    private var orientation = 0

    //是否开启轮播功能
    private var canLoop = false
    private var marginTransformer: MarginPageTransformer? = null
    private var scaleTransformer: PageTransformer? = null
    private var userPageChangeCallback: OnPageChangeCallback? = null

    /**
     * Sentinel for padding; updatePadding skips the RecyclerView padding only when both padding
     * fields equal it, and both start at 0.
     */
    private val unsetValue = -1000

    //是否开起多页显示
    private var multiPageEnabled = false

    /**
     * Passed to PagerScrollHelper.setScrollDuration by setData when non-zero; 0 skips that call.
     */
    private var pageSpacing = 0

    /**
     * 设置item点击事件回调
     */
    private var onPageClickListener: PageClickListener? = null
    /**
     * Scale handed to ScaleInTransformer, which is installed only when multi-page display is
     * enabled.
     */
    private var multiPageScale = 0.85f

    var mViewPager: ViewPager2

    /**
     * The only transformer set on the pager; margin and scale transformers are added to it and
     * removed from it so each can be replaced independently.
     */
    private var compositeTransformer: CompositePageTransformer
    /**
     * Created once here and registered by setData; keeping a single instance lets setData
     * unregister it before registering again, so repeated calls do not deliver each event twice.
     */
    private val internalPageCallback: OnPageChangeCallback

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs for every constructor: builds the inner pager filling this layout with one offscreen
     * page on each side and installs the composite transformer before any data exists.
     */
    init {
        mViewPager = ViewPager2(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            offscreenPageLimit = 1
        }
        addView(mViewPager)

        compositeTransformer = CompositePageTransformer()
        mViewPager.setPageTransformer(compositeTransformer)

        internalPageCallback = object : OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                forwardScrollState(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, offsetPixels: Int) {
                forwardPageScrolled(position, positionOffset, offsetPixels)
            }

            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }
        }
    }

    /**
     * ViewPager2 是否允许手动滑动，为 false 的时候不允许滑动
     */
    fun setUserInputEnabled(enable: Boolean): LoopViewPager2<T> {
        // Applied to the pager at once, like setOffscreenPageLimit; the other setters only store
        // values for setData.
        mViewPager.isUserInputEnabled = enable
        return this
    }

    /**
     * Returns silently until setAdapter has been called; each call re-applies the loop flag,
     * listener, padding, margin and scale from the current fields.
     */
    fun setData(data: List<T>) {
        val adapter = dataAdapter ?: return
        if (pageSpacing != 0) {
            PagerScrollHelper.setScrollDuration(mViewPager, pageSpacing)
        }
        mViewPager.adapter = adapter.adapter
        adapter.isCanLoop = canLoop
        adapter.realData = data
        if (onPageClickListener != null) {
            adapter.setOnPageClickListener(onPageClickListener!!)
        }
        mViewPager.unregisterOnPageChangeCallback(internalPageCallback)
        mViewPager.registerOnPageChangeCallback(internalPageCallback)

        //更新多页面显示相关配置
        updatePadding()
        applyScale()
    }

    val viewPager2: ViewPager2
        get() = mViewPager

    fun setOnPageChangeCallback(callback: OnPageChangeCallback?): LoopViewPager2<T> {
        userPageChangeCallback = callback
        return this
    }

    fun setAdapter(adapter: LoopDataProvider<T>): LoopViewPager2<T> {
        dataAdapter = adapter
        return this
    }

    /**
     * 设置是否可以循环滚动
     */
    fun setCanLoop(canLoop: Boolean): LoopViewPager2<T> {
        this.canLoop = canLoop
        return this
    }

    /**
     * 轮播图滚动到指定位置item
     *
     * @param position  目标item
     * @param smoothScroll 是否平滑滚动
     */
    fun setCurrentItemSmooth(position: Int, smoothScroll: Boolean) {
        // In loop mode the pager index can lie beyond the real list (see jumpToLoopItem), so the
        // target is reached by moving relative to the current index; e.g. realCount 5, current
        // index 12 with realPos 2 and target 4 gives setCurrentItem(14).
        val adapter = dataAdapter ?: return
        if (isLoopEnabled) {
            val realCount = adapter.listSize
            //修改当前滚动位置给定position 大于当前列表数据的情况 进行特殊处理
            var pos = position
            // Targets past the list are clamped to the last real item, e.g. 7 with 5 items becomes
            // 4; negative targets are not clamped.
            if (pos >= realCount) {
                pos = realCount - 1
            }
            var curItem = mViewPager.currentItem
            //首页位置为基准 对当前页码取余
            val realPos = PagerScrollHelper.wrapIndex(curItem, realCount)
            if (curItem != pos) {
                // Wrapping between the last and first real items takes a single step, from index n
                // to n+1 here or n-1 below, instead of travelling back across the whole list.
                if (pos == 0 && realPos == realCount - 1) {
                    //当前位于尾项 目标位置在首项 向右滚动
                    curItem += 1
                    mViewPager.setCurrentItem(curItem, smoothScroll)
                } else if (realPos == 0 && pos == realCount - 1) {
                    //当前位于首项 目标位置在尾项 向左滚动
                    curItem -= 1
                    mViewPager.setCurrentItem(curItem, smoothScroll)
                } else {
                    //其他情况 在当前基准位置上 偏移item差值
                    mViewPager.setCurrentItem(curItem + (pos - realPos), smoothScroll)
                }
            }
        } else {
            // Without looping, the target goes to the pager unchanged and unclamped.
            mViewPager.setCurrentItem(position, smoothScroll)
        }
    }

    /**
     * 轮播图滚动到指定位置item 固定平滑滚动 smooth=true
     *
     * @param position 目标item
     */
    fun setCurrentItem(position: Int) {
        setCurrentItemSmooth(position, true)
    }

    /**
     * 是否多页面显示
     */
    fun setMultiPage(multiPageEnabled: Boolean): LoopViewPager2<T> {
        this.multiPageEnabled = multiPageEnabled
        return this
    }

    /**
     * 设置item点击事件回调
     */
    fun setOnPageClickListener(onPageClickListener: PageClickListener): LoopViewPager2<T> {
        this.onPageClickListener = onPageClickListener
        return this
    }

    /**
     * 设置ViewPager的偏移页（滑动过程中左右两页）
     *
     * @param limit Int
     * @return LoopViewPager2<T>
     */
    fun setOffscreenPageLimit(limit: Int): LoopViewPager2<T> {
        mViewPager.offscreenPageLimit = limit
        return this
    }

    /**
     * 设置每个轮播页面左右间距
     */
    fun setPageMargin(margin: Int): LoopViewPager2<T> {
        // Stored only; updatePadding uses it on the next setData, adding it to each padding and
        // building the margin transformer from it.
        pageMargin = margin
        return this
    }

    /**
     * 设置轮播图放大缩小比例
     */
    fun setScale(scale: Float): LoopViewPager2<T> {
        multiPageScale = scale
        return this
    }

    /**
     *   设置ViewPager边距 父布局<FrameLayout>
     *   @param padding 设置两端横向边距
     */
    fun setPaddingAll(padding: Int): LoopViewPager2<T> {
        return setPaddingStartEnd(padding, padding)
    }

    /**
     *   设置ViewPager边距 父布局<FrameLayout>
     *   @param start 设置横向起始边距
     *   @param end 设置横向结束边距
     */
    fun setPaddingStartEnd(start: Int, end: Int): LoopViewPager2<T> {
        paddingStart = start
        paddingEnd = end
        return this
    }

    /**
     * @param spacing 非0时传给 PagerScrollHelper.setScrollDuration
     */
    fun setPageSpacing(spacing: Int): LoopViewPager2<T> {
        pageSpacing = spacing
        return this
    }

    /**
     * Removes the previous margin transformer first so repeated calls leave exactly one in the
     * composite.
     */
    private fun applyPageMargin() {
        removeMarginTransformer()
        this.marginTransformer = MarginPageTransformer(pageMargin).also {
            compositeTransformer.addTransformer(it)
        }
    }

    private fun applyScale() {
        setMultiPageStyle(multiPageScale)
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, hence the cast; with start and end
     * padding 40 and page margin 10, that RecyclerView gets 50 on both sides, left/right when
     * horizontal and top/bottom when vertical.
     */
    private fun updatePadding() {
        if (paddingStart != unsetValue || paddingEnd != unsetValue) {
            val recyclerView = mViewPager.getChildAt(0) as RecyclerView
            val paddingEndNew = paddingEnd + pageMargin
            val paddingStartNew = paddingStart + pageMargin

            when (orientation) {
                ViewPager2.ORIENTATION_HORIZONTAL ->
                    recyclerView.setPadding(paddingStartNew, 0, paddingEndNew, 0)

                ViewPager2.ORIENTATION_VERTICAL ->
                    recyclerView.setPadding(0, paddingStartNew, 0, paddingEndNew)
            }

            // Lets neighbouring pages draw inside the padding, which makes adjacent pages visible
            // in multi-page mode.
            recyclerView.clipToPadding = false
        }
        // Runs even when padding is skipped, so the margin transformer is refreshed on every
        // setData.
        applyPageMargin()
    }

    /**
     * True only with an adapter whose loop flag is on and which holds more than one item; a
     * single-item or empty list counts as not looping.
     */
    private val isLoopEnabled: Boolean
        get() {
            return dataAdapter?.let {
                (it.isCanLoop && it.listSize > 1)
            } ?: false
        }

    /**
     * Scroll state carries no position, so it is passed through unchanged.
     */
    private fun forwardScrollState(state: Int) {
        userPageChangeCallback?.onPageScrollStateChanged(state)
    }

    private fun forwardPageScrolled(
        position: Int,
        positionOffset: Float,
        offsetPixels: Int
    ) {
        dataAdapter?.let {
            val realCount = it.listSize
            // The adapter position becomes a real index before forwarding; nothing is forwarded
            // for an empty list.
            val realPos = PagerScrollHelper.wrapIndex(position, realCount)
            if (realCount > 0) {
                userPageChangeCallback?.onPageScrolled(realPos, positionOffset, offsetPixels)
            }
        }
    }

    /**
     * Gates on the canLoop field, not isLoopEnabled, before repositioning; jumpToLoopItem then
     * makes the finer choice. The user callback always receives the real index, never the raw
     * pager position.
     */
    private fun handlePageSelected(position: Int) {
        dataAdapter?.let {
            val realCount = it.listSize
            realPosition = PagerScrollHelper.wrapIndex(position, realCount)
            if (realCount > 0 && canLoop) {
                //item播放到首尾项时位置调整
                if (position == 0 || position == 299) {
                    jumpToLoopItem(realPosition)
                }
            }
            userPageChangeCallback?.onPageSelected(realPosition)
        }
    }

    private fun removeScaleTransformer() {
        scaleTransformer?.let { compositeTransformer.removeTransformer(it) }
    }

    private fun removeMarginTransformer() {
        marginTransformer?.let { compositeTransformer.removeTransformer(it) }
    }

    /**
     * With looping active, the target is computeDuration(listSize) plus the real index, otherwise
     * the real index itself; moving with smoothScroll false hides the reposition.
     */
    private fun jumpToLoopItem(realPosition: Int) {
        dataAdapter?.let { adapter ->
            if (isLoopEnabled) {
                val duration = PagerScrollHelper.computeDuration(adapter.listSize)
                val targetPosition = duration + realPosition
                mViewPager.setCurrentItem(targetPosition, false)
            } else {
                mViewPager.setCurrentItem(realPosition, false)
            }
        }
    }

    /**
     * Always removes the old scale transformer and adds a new one only when multi-page display is
     * on, so turning it off and calling setData again removes the scaling.
     */
    private fun setMultiPageStyle(scale: Float) {
        removeScaleTransformer()
        if (multiPageEnabled) {
            this.scaleTransformer = ScaleInTransformer(scale).also {
                compositeTransformer.addTransformer(it)
            }
        }
    }


    /**
     * 设置item点击事件监听
     */
    interface PageClickListener {
        fun onPageClick(clickedView: View?, position: Int)
    }

}
