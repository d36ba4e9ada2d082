/*
 * Row holder that loads the item's uri into ivImage with a placeholder. On recycle it clears the
 * view's state and its Glide request, so a reused row cannot receive or keep the previous image.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ralsadex.bmscreen.databinding.ItemImagePreviewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.zhihu.matisse.internal.entity.Item
import ui.drawable.PlaceholderDrawable

class ImagePreviewVH(parent: ViewGroup) : BaseViewBindingVH<Item, ItemImagePreviewBinding>(
    ItemImagePreviewBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    override fun bindUI(bean: Item, position: Int, payload: Int) {
        binding?.ivImage?.let {
            it.loadImage(bean.uri, PlaceholderDrawable(it.context))
        }
    }

    /**
     * The base cleanup runs first; then this row's image state and any pending load are released.
     */
    override fun onViewRecycle() {
        super.onViewRecycle()
        binding?.ivImage?.let {
            it.clearVariable()
            Glide.with(it.context).clear(it)
        }
    }
}
