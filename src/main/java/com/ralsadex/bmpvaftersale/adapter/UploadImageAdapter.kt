/*
 * Shows up to three picked images in a list, with an "add image" tile as a placeholder item in the
 * same data list. getItemViewType picks the tile's row type from the item's isAddItem flag.
 * onCreateViewHolder then builds either the static tile holder or an image holder. Delete taps are
 * only passed to deleteClick; the list is replaced through addDataListWithClear, which re-appends
 * the tile while there is room.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemAddImgBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemUploadImgBinding
import com.ralsadex.bmpvaftersale.model.bean.UploadImgBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class UploadImageAdapter(val deleteClick: ((UploadImgBean) -> Unit)? = null) :
    BaseViewBindingAdapter<UploadImgBean, BaseViewBindingVH<in UploadImgBean, out ViewBinding>>() {
    companion object {
        const val MAX_IMG_COUNT = 3
        const val TYPE_ADD = 1
        const val TYPE_IMG = 2
    }

    // Placeholder item that shows the "add image" tile
    private val imgDefaultItem = UploadImgBean(null, null, null, true)

    init {
        // Seeding the tile here means a new, empty adapter still shows the add button.
        data.add(imgDefaultItem)
    }

    /**
     * The cast is needed because the holders fix a concrete binding type, while the method returns
     * the general one. Unknown view types fall back to an image row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<UploadImgBean, ViewBinding> {
        when (viewType) {
            TYPE_ADD -> {
                return AddImageVH(parent) as BaseViewBindingVH<UploadImgBean, ViewBinding>
            }
            TYPE_IMG -> {
                return ImageVH(parent) as BaseViewBindingVH<UploadImgBean, ViewBinding>
            }
            else -> {
                return ImageVH(parent) as BaseViewBindingVH<UploadImgBean, ViewBinding>
            }
        }
    }

    /**
     * The tile is handled after the clear-and-fill step. With an empty list, the data is cleared
     * and then the tile is put back by addImgDefault.
     */
    override fun addDataListWithClear(beans: List<UploadImgBean>) {
        if (beans.isNotEmpty()) {
            super.addDataListWithClear(beans)
        } else {
            singleClear()
            notifyDataSetChanged()
        }
        if (addImgDefault()) {
            notifyItemChanged(2)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (data[position].isAddItem) {
            return TYPE_ADD
        }
        return TYPE_IMG
    }

    // Re-adds the "add image" tile while there is still room for more images
    private fun addImgDefault(): Boolean {
        // The tile counts toward the size. For example, two images give size 2 < 3, so the tile is
        // added, making three entries. Three images get no tile.
        return if (!data.contains(imgDefaultItem) && data.size < MAX_IMG_COUNT) {
            data.add(imgDefaultItem)
        } else {
            false
        }
    }

    inner class ImageVH(parent: ViewGroup) : BaseViewBindingVH<UploadImgBean, PvaftersaleItemUploadImgBinding>(
        PvaftersaleItemUploadImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        override fun bindUI(bean: UploadImgBean, pos: Int, extra: Int) {
            Glide.with(binding.ivPhote)
                .load(
                    bean.imgLocalUri
                ).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils.dipToPx(8f))
                    )
                ).into(binding.ivPhote)
            // The listener captures the bean from this bind, so a recycled row reports its current
            // item.
            binding.ivDelete.setOnClickListener {
                // Ignore rapid repeated clicks
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                deleteClick?.invoke(bean)
            }
        }
    }

    inner class AddImageVH(parent: ViewGroup) : BaseViewBindingVH<UploadImgBean, PvaftersaleItemAddImgBinding>(
        PvaftersaleItemAddImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        /**
         * The tile has no per-item content, so nothing is bound.
         */
        override fun bindUI(bean: UploadImgBean, pos: Int, extra: Int) {
        }
    }
}
