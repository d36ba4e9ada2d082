/*
 * Binds each ServiceBean to an item_service_list row: the bean's text goes into the tip view, and
 * its image URL is loaded into the fixed-ratio logo view with a PlaceholderDrawable built from the
 * adapter's context.
 */
package com.ralsadex.bmuser.user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.ServiceBean
import com.ralsadex.libbaseui.view.FixedRatioImageView
import ui.drawable.PlaceholderDrawable

class ServiceAdapter : BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.item_service_list) {

    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        holder.setText(R.id.tv_tips, item.text)
        item.run {
            holder.getView<FixedRatioImageView>(R.id.iv_logo).loadImage("${item.imgUrl}", PlaceholderDrawable(context))
        }
    }

}
