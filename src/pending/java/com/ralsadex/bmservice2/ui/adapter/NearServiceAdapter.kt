package com.ralsadex.bmservice2.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemNearServiceBinding
import com.ralsadex.bmservice2.model.bean.AroundBean
import com.ralsadex.bmservice2.utils.ManualJumpUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import ui.drawable.PlaceholderDrawable

/**
 * Items may be null. A null bean shows empty texts and loads "" as the image.
 */
class NearServiceAdapter : BaseQuickAdapter<AroundBean?, BaseDataBindingHolder<ItemNearServiceBinding>>(R.layout.item_near_service) {
    override fun convert(holder: BaseDataBindingHolder<ItemNearServiceBinding>, bean: AroundBean?) {
        holder.dataBinding?.apply {
            serviceName.text = bean?.serviceName
            serviceDest.text = bean?.serviceSubtitle

            serviceIcon.loadImage(bean?.serviceBackImage?:"",PlaceholderDrawable(context))
            rootView.setOnClickListener {
                // A fast click is still reported to analytics but skips the jump. Both paths call
                // trackViewOnClick, so each click is recorded once.
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                ManualJumpUtils.jumpByType(it, bean?.linkType, bean?.serviceLink, bean?.miniAppId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
