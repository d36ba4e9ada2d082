/*
 * Renders one episode cell of a series or variety show in the episode-picker dialog. An unselected
 * cell shows its episode label on the layout's own background. A selected cell shows a play icon
 * and a marker on a white background. bindUI always restores the unselected look before it applies
 * the selected one, and a click passes the item to notifyViewHolder and then tracks it.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailSeriesDialogBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils

/**
 * 综艺 电视剧 选集弹窗
 */
class ItemSeriesDialogViewHolder(private val mBinding: ScreenItemDetailSeriesDialogBinding) : BaseVBViewHolder<PlayListBean, ScreenItemDetailSeriesDialogBinding>(mBinding) {
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null
    /**
     * This is captured once in the constructor, before any bind can change the background, so it
     * holds the layout's own background, or null if there is none.
     */
    private val defaultBackgroundState = mBinding.clContent.background?.constantState

    override fun bindUI(data: PlayListBean, i: Int) {
        // This runs first so that a reused holder loses the white background and the play icon
        // left by an earlier selected item.
        initUI()
        //设置选中的ui
        if (data.isSelect) {
            clickUI()
        }
        // This is called after initUI has reset ivVip, so the helper always starts from the
        // default VIP icon.
        DetailViewUtils.setIconByType(data.drm, data.states, mBinding.ivVip,mBinding.root.context)
        //内容
        mBinding.tvLifeStyle3.text = data.set
        //点击item
        mBinding.clContent.setOnClickListener {
            // The listener is set again on each bind, so the callback receives the item that is
            // bound now.
            notifyViewHolder?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //选中的UI设置
    private fun clickUI() {
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.tvLifeStyle3.visibility = View.GONE
        mBinding.vLifeStyle3.visibility = View.VISIBLE
        // The white background is set here; initUI restores the layout's original background.
        mBinding.clContent.setBackgroundColor(ContextCompat.getColor(mBinding.root.context, R.color.color_white))

    }

    private fun initUI() {
        mBinding.ivPlay.visibility = View.GONE
        mBinding.tvLifeStyle3.visibility = View.VISIBLE
        mBinding.vLifeStyle3.visibility = View.GONE
        // newDrawable gives this view a fresh drawable built from the saved constant state. When
        // no background was captured, the background is cleared.
        mBinding.clContent.background = defaultBackgroundState?.newDrawable()
        mBinding.ivVip.setImageDrawable(ContextCompat.getDrawable(mBinding.root.context, R.drawable.screen_icon_vip))
    }
}
