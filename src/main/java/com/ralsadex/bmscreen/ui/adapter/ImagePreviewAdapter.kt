/*
 * Recycler adapter for picked images that creates an ImagePreviewVH row for each Item; the data
 * handling comes from the base adapter.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.zhihu.matisse.internal.entity.Item

class ImagePreviewAdapter : BaseViewBindingAdapter<Item, ImagePreviewVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePreviewVH {
        return ImagePreviewVH(parent)
    }
}
