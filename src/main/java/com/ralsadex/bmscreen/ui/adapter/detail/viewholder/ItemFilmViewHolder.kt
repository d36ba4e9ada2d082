/*
 * Renders one film in the horizontal episode list on the film detail page: a rounded thumbnail, a
 * duration, a title, a VIP or DRM badge and a selection marker. bindUI resets to the unselected
 * look, applies clickUI when the item is selected, and then sizes the card by the length of its
 * title. A click sends a detail-page report, passes the item to notifyViewHolder and finishes with
 * Sensors auto-tracking.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailFilmBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

/**
 * 电影详情 选集列表
 */
class ItemFilmViewHolder(private val mBinding: ScreenItemDetailFilmBinding) : BaseVBViewHolder<PlayListBean, ScreenItemDetailFilmBinding>(mBinding) {
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null //点击选集

    override fun bindUI(data: PlayListBean, i: Int) {
        // This clears the marker and the theme-colored title first, so a reused holder shows the
        // selected state only for a selected item.
        initUI()
        //设置选中的ui
        if (data.isSelect) {
            clickUI()
        }
        //设置vip的ui
        DetailViewUtils.setIconByType(data.drm, data.states, mBinding.ivVip,mBinding.root.context)
        //时长
        mBinding.tvLifeStyle1Time.text = data.duration
        //内容
        mBinding.tvLifeStyle1.text = data.name
        //图片
        Glide.with(mBinding.root.context)
                .load(data.pictureUrl)
            .placeholder(
                PlaceholderDrawable(
                    mBinding.root.context,
                    Color.parseColor("#F2F4F8"),
                    8f,
                    false
                )
            )
                .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
                .into(mBinding.ivLifeStyle1)


        //名称过长时加高条目
        val name = data.name
        // Long titles get a taller card, for example a 12-character name gives 129dp and an
        // 11-character name gives 109dp. With a null name the height is left as it is.
        if (name != null) {
            if (name.length > 11){
                mBinding.llContent.layoutParams.height =
                    DensityUtils.dipToPx(129f)
            }else{
                mBinding.llContent.layoutParams.height =
                    DensityUtils.dipToPx(109f)
            }
        }
        // The width is fixed at 155dp whatever the title is, so only the height depends on the
        // data.
        mBinding.llContent.layoutParams.width = DensityUtils.dipToPx(155f)


        //点击item
        mBinding.llContent.setOnClickListener {
            // The custom detail-page event is sent before the selection callback runs, and
            // auto-tracking is called last, on every click.
            SensorsReporter.trackDetailPageClick("内容点击",data)
            notifyViewHolder?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun clickUI() {
        // The vLifeStyle1 marker shows only for the selected item. initUI sets it back to GONE on
        // every bind.
        mBinding.vLifeStyle1.visibility = View.VISIBLE
        mBinding.tvLifeStyle1.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_default_theme))
    }

    private fun initUI() {
        mBinding.vLifeStyle1.visibility = View.GONE
        mBinding.tvLifeStyle1.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_white))
        mBinding.ivVip.setImageDrawable(ContextCompat.getDrawable(mBinding.root.context, R.drawable.screen_icon_vip))
    }
}
