/*
 * Holder that keeps a typed reference to its item view for the adapter's binding.
 */
package com.ralsadex.bmscreen.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmscreen.widget.ImmersionBannerItemView

class ImmersionBannerVH(val bannerItemView: ImmersionBannerItemView) : RecyclerView.ViewHolder(bannerItemView)
