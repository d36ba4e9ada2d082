/*
 * RecyclerView holder that keeps a typed reference to its BannerItemView root.
 */
package com.ralsadex.bmscreen.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmscreen.widget.BannerItemView

class BannerViewHolder(val bannerItemView: BannerItemView) : RecyclerView.ViewHolder(bannerItemView)
