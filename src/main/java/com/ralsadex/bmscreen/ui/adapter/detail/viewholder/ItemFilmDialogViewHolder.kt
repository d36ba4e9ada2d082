/*
 * Renders one film episode as a card in the film detail episode-picker dialog: a thumbnail, a
 * duration, a title and a VIP or DRM badge, with the title in the theme color when the item is
 * selected. bindUI first restores the unselected look through initUI, then applies clickUI only
 * for a selected item. A click calls the owner-supplied notifyViewHolder with the bound item and
 * then reports the click to Sensors analytics.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailPhotoTitleBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

/**
 * 电影详情  选集弹窗
 */
class ItemFilmDialogViewHolder(private val mBinding: ScreenItemDetailPhotoTitleBinding) :
    BaseVBViewHolder<PlayListBean, ScreenItemDetailPhotoTitleBinding>(mBinding) {

    /**
     * Set by the adapter or dialog that owns this holder; while it is null, a click is only
     * tracked and selects nothing.
     */
    var notifyViewHolder: ((PlayListBean) -> Unit)? = null //点击选集

    override fun bindUI(data: PlayListBean, i: Int) {
        // The reset runs on every bind so that a reused holder does not keep the highlighted title
        // of an earlier selected item.
        initUI()
        if (data.isSelect) {
            clickUI()
        }
        // This runs after initUI has put back the default VIP icon, so the helper starts from that
        // drawable whatever it decides for drm and states.
        DetailViewUtils.setIconByType(
            data.drm,
            data.states,
            mBinding.ivVip,
            mBinding.root.context
        )
        mBinding.tvLifeStyle1Time.text = data.duration
        mBinding.tvLifeStyle1.text = data.name
        //图片
        Glide.with(mBinding.root.context)
            .load(data.pictureUrl)
            .placeholder(PlaceholderDrawable(mBinding.root.context, Color.parseColor("#F2F4F8"),8f,false))
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
            .into(mBinding.ivLifeStyle1)
        //点击item
        mBinding.clContent.setOnClickListener { view ->
            notifyViewHolder?.invoke(data)
            // The click listener is replaced on each bind, so it always reports the item that is
            // bound now.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun clickUI() {
        mBinding.tvLifeStyle1.setTextColor(
            ContextCompat.getColor(
                mBinding.root.context,
                R.color.color_default_theme
            )
        )
    }

    private fun initUI() {
        mBinding.tvLifeStyle1.setTextColor(
            ContextCompat.getColor(
                mBinding.root.context,
                R.color.color_212126
            )
        )
        // The icon is restored here because setIconByType may have changed ivVip during an earlier
        // bind of this holder.
        mBinding.ivVip.setImageDrawable(
            ContextCompat.getDrawable(
                mBinding.root.context, R.drawable.screen_icon_vip
            )
        )
    }
}
