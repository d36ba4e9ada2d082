/*
 * Supplies banner pages that each show one full-size image. onCreateHolder builds the ImageView in
 * code without a layout file, and onBindView uses Glide to load the bean's imageUrl into it over a
 * placeholder.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralsadex.bmservice2.model.bean.OperationBean
import com.youth.banner.adapter.BannerAdapter
import ui.drawable.PlaceholderDrawable

/**
 * Description: 服务banner
 */
class ServiceBannerAdapter(dataList: List<OperationBean>) :
    BannerAdapter<OperationBean, ServiceBannerAdapter.BannerViewHolder>(dataList) {

    override fun onBindView(
        holder: BannerViewHolder?,
        bean: OperationBean?,
        position: Int,
        size: Int
    ) {
        // A null holder skips the load, but a null bean still starts a load with a null URL.
        holder?.imageView?.let {
            // Glide.with(view) ties the request to the lifecycle of whatever hosts the view.
            Glide.with(it)
                .load(bean?.imageUrl)
                .placeholder(PlaceholderDrawable(it.context))
                .into(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // MATCH_PARENT in both directions sizes the image to the page; with FIT_XY the image is
        // stretched and its aspect ratio is not kept.
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        //保证Glide加载时的图片充满整个ImageView
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    class BannerViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var imageView: ImageView = imageView
    }

}
