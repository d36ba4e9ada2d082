/*
 * Third guide page, whose two images slide in as the user drags from the second page toward it.
 * The host forwards pager events here. Scrolling from position 1 pulls both images from their
 * start offsets toward zero. Settling on 2 pins them at zero, and settling on 1 schedules a reset
 * to the start offsets after 500 ms.
 */
package com.ralsadex.bmmain.fragment

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmmain.databinding.MainLayoutGuideThirdBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.postDelayedToCommThread
import com.ralsadex.libbaseui.utils.removeFromCommThread
import com.ralsadex.libbaseui.utils.runOnMainThread

class GuideThirdFragment : BaseGuideFragment<MainLayoutGuideThirdBinding>() {

    /**
     * Start offsets are computed once at construction: the main image starts 170dp to the right,
     * and the recommend image starts a full screen width to the right.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val defaultMainOffset = DensityUtils.intDipToPx(170).toFloat()
    private val defaultRecommendOffset = screenWidth

    override fun initBinding() {
        // Short screens halve the top margin of the main image.
        if (ScreenUtils.getScreenHeight() < DensityUtils.intDipToPx(704)) {
            (mBinding.ivGuideMain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin /= 2
                mBinding.ivGuideMain.requestLayout()
            }
        }
        resetAnimateTranslate()
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mBinding == null) return
        when (position) {
            1 -> {
                // As positionOffsetPixels grows from 0 toward the page width, the main image's
                // offset shrinks and is held at 0 once the drag passes 170dp. The recommend
                // image's offset shrinks by the full drag amount.
                val mainWidthOffset = defaultMainOffset - positionOffsetPixels
                mBinding.ivGuideMain.translationX = if (mainWidthOffset < 0) 0f else mainWidthOffset
                mBinding.ivGuideMain.requestLayout()

                mBinding.ivGuideRecommend.translationX = defaultRecommendOffset - positionOffsetPixels.toFloat()
                mBinding.ivGuideRecommend.requestLayout()
            }
        }
    }

    override fun onPageSelect(position: Int) {
        if (mBinding == null) return
        when (position) {
            1 -> {
                // The delayed reset runs on a shared worker thread and switches to the main thread
                // before it touches any views.
                postDelayedToCommThread(500L, restAnimateRunnable)
            }
            2 -> {
                // Cancels a pending reset so that it cannot undo the final positions.
                removeFromCommThread(restAnimateRunnable)
                mBinding.ivGuideMain.apply {
                    translationX = 0f
                    requestLayout()
                }
                mBinding.ivGuideRecommend.apply {
                    translationX = 0f
                    requestLayout()
                }
            }
        }
    }
    private fun resetAnimateTranslate() {
        mBinding.ivGuideMain.apply {
            translationX = defaultMainOffset
            requestLayout()
        }
        mBinding.ivGuideRecommend.apply {
            translationX = defaultRecommendOffset.toFloat()
            requestLayout()
        }
    }

    private val restAnimateRunnable = Runnable {
        runOnMainThread {
            resetAnimateTranslate()
        }
    }
    private fun updateAnimateTranslate(translationX: Float, translationY: Float) {
        mBinding.ivGuideMain.translationX = translationX
    }
}
