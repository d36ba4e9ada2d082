/*
 * Fills feedback device rows with a product name and an image, and registers the row root for
 * child clicks. The image source is tried in a fixed order: a non-empty network URL loaded by
 * Glide, then a local resource id, then the platform gallery icon.
 */
package com.example.bmlogplatform.log.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean

class DeviceSuggestionAdapter :
    BaseQuickAdapter<DeviceSuggestionBean, BaseViewHolder>(
        R.layout.item_my_feedback_device
    ) {
    
    init {
        addChildClickViewIds(R.id.item_root)
    }
    
    override fun convert(holder: BaseViewHolder, item: DeviceSuggestionBean) {
        // 设置设备名称
        holder.getView<TextView>(R.id.tv_product_name).text = item.productName
        
        // 设置图片
        val ivProduct = holder.getView<ImageView>(R.id.iv_product)
        // For example, an empty imageUrl with imageResId set skips Glide and shows the resource;
        // with both missing, the stock icon is set so a recycled row does not keep an old image.
        if (!item.imageUrl.isNullOrEmpty()) {
            // 使用 Glide 加载网络图片
            Glide.with(ivProduct.context)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade()) // 添加淡入淡出动画
                .into(ivProduct)
        } else if (item.imageResId != null) {
            // 设置本地资源图片
            ivProduct.setImageResource(item.imageResId)
        } else {
            // 默认图片
            ivProduct.setImageResource(android.R.drawable.ic_menu_gallery)
        }
    }
}
