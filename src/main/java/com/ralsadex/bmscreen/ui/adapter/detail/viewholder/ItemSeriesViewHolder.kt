/*
 * Renders one episode cell in the series or variety-show episode list on the detail page. It has
 * three states: normal (episode label), selected (play icon and marker) and playing (looping
 * animation in place of the icon). bindUI applies them in that order, so a playing item overrides
 * the selected look. onViewRecycled stops the animation when the view leaves the list.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailSeriesBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils

/**
 * 综艺 详情 选集列表
 */
class ItemSeriesViewHolder(private val mBinding: ScreenItemDetailSeriesBinding) : BaseVBViewHolder<PlayListBean, ScreenItemDetailSeriesBinding>(mBinding) {
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null

    override fun bindUI(data: PlayListBean, i: Int) {
        // This resets the cell to the normal state before the selected and playing states are
        // applied on top of it.
        initUI()
        //设置选中的ui
        if (data.isSelect) {
            clickUI()
        }
        //设置vip的ui
        DetailViewUtils.setIconByType(data.drm, data.states, mBinding.ivVip,mBinding.root.context)
        //内容
        mBinding.tvLifeStyle3.text = data.set
        //是否在播放
        if (data.isPlaying){
            playAnim()
        } else {
            // A cell that is not playing has its animation stopped and hidden, so a holder reused
            // from a playing item does not keep animating.
            mBinding.lavPlaying.cancelAnimation()
            mBinding.lavPlaying.visibility = View.GONE
        }
        //点击item
        mBinding.clContent.setOnClickListener {
            notifyViewHolder?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //选中的UI设置
    private fun clickUI() {
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.tvLifeStyle3.visibility = View.GONE
        mBinding.vLifeStyle3.visibility = View.VISIBLE
    }

    private fun initUI() {
        mBinding.ivPlay.visibility = View.GONE
        mBinding.tvLifeStyle3.visibility = android.view.View.VISIBLE
        mBinding.vLifeStyle3.visibility = android.view.View.GONE
        mBinding.ivVip.setImageDrawable(ContextCompat.getDrawable(mBinding.root.context, R.drawable.screen_icon_vip))
    }

    /**
     * 播放中的动画设置
     */
    private fun playAnim(){
        mBinding.ivPlay.visibility = android.view.View.GONE
        mBinding.tvLifeStyle3.visibility = android.view.View.GONE
        mBinding.vLifeStyle3.visibility = android.view.View.VISIBLE
        // The animation is already running, so rebinding a playing cell returns here without
        // restarting it. The visibility changes above it still apply.
        if (mBinding.lavPlaying.isAnimating) return
        mBinding.lavPlaying.visibility = android.view.View.VISIBLE
        // -1 is the animator's infinite repeat value, so the animation loops until it is cancelled
        // in bindUI or onViewRecycled.
        mBinding.lavPlaying.repeatCount = -1
        mBinding.lavPlaying.playAnimation()
    }

    /**
     * This runs when the holder leaves the list, so a cell that scrolled off while playing stops
     * its animation.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        if (binding.lavPlaying.isAnimating) {
            binding.lavPlaying.cancelAnimation()
        }
        // Listeners are removed even when nothing is animating, so none of them carries over to
        // the next bind.
        binding.lavPlaying.removeAllAnimatorListeners()
    }
}
