/*
 * Feeds advertisement entries to a banner carousel. onCreateHolder builds each page view in code,
 * and onBindView loads the entry's image into it through Glide. No layout file is inflated, so the
 * page's size and cropping are set here.
 */
package com.ralsadex.bmnearstores.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ui.drawable.PlaceholderDrawable

import com.bumptech.glide.Glide
import com.ralsadex.libad.model.AdResourceEntity
import com.youth.banner.adapter.BannerAdapter

class AdBannerAdapter(dataList: List<AdResourceEntity>) :
    BannerAdapter<AdResourceEntity, AdBannerAdapter.BannerViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            // MATCH_PARENT in both directions so that each page fills the whole banner.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    /**
     * Both holder and data may be null, and a null holder skips binding.
     */
    override fun onBindView(holder: BannerViewHolder?, data: AdResourceEntity?, position: Int, size: Int) {
        holder?.imageView?.let {
            // Glide.with(it) ties the request to the view, and the placeholder shows until the
            // image arrives.
            Glide.with(it).load(data?.imgUrl)
                .placeholder(PlaceholderDrawable(it.context))
                .into(it)
        }
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
