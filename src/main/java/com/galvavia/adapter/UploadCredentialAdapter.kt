/*
 * Drives an image-upload grid in which a placeholder "add" entry sits alongside image beans. The
 * constructor seeds the list with that placeholder. getItemViewType picks the add or image layout
 * from each bean's isAddItem flag, and onCreateViewHolder inflates the matching holder. Image rows
 * show the compressed URL when there is one and report delete and preview taps through deleteClick
 * and prePicClick. The add row reports its taps through addClick. This class neither removes beans
 * on delete nor checks MAX_IMG_COUNT.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galvavia.databinding.ItemChatAddImgBinding
import com.galvavia.databinding.ItemChatUploadImgBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.libbaseui.utils.DensityUtils

class UploadCredentialAdapter : BaseVBAdapter<UploadImgBean, BaseVBViewHolder<in UploadImgBean, out ViewBinding>> {

    private val context: Context
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_IMG = 2

        /**最大上传图片数*/
        const val MAX_IMG_COUNT = 3
    }

    /**
     * This is the placeholder entry, built with three nulls and a trailing true. getItemViewType
     * must see isAddItem set on it to map it to TYPE_ADD.
     */
    private val imgDefaultItem = UploadImgBean(null, null, null, true)

    /**
     * 图片点击回调
     * first：图片List
     * second：点击下标
     */
    val prePicClick: ((List<UploadImgBean>, Int) -> Unit)?

    /**
     * 添加图片点击回调
     */
    val addClick: (() -> Unit)?

    /**
     * 删除图片点击回调
     */
    val deleteClick: ((UploadImgBean) -> Unit)?

    constructor(
        context: Context,
        prePicClick: ((List<UploadImgBean>, Int) -> Unit)? = null,
        addClick: (() -> Unit)? = null,
        deleteClick: ((UploadImgBean) -> Unit)? = null
    ) {
        this.context = context
        this.prePicClick = prePicClick
        this.addClick = addClick
        this.deleteClick = deleteClick

        // Seeding the list means a freshly built adapter shows exactly one row, the add cell,
        // before any image is supplied.
        data.add(imgDefaultItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in UploadImgBean, out ViewBinding> {
        val holder = when (viewType) {
            TYPE_IMG -> {
                val binding = ItemChatUploadImgBinding.inflate(inflater, parent, false)
                ItemImgViewHolder(binding)
            }
            TYPE_ADD -> {
                val binding = ItemChatAddImgBinding.inflate(inflater, parent, false)
                ItemAddImgViewHolder(binding)
            }
            else -> {
                val binding = ItemChatUploadImgBinding.inflate(inflater, parent, false)
                ItemImgViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Only the flag decides the type. For example, two images plus the placeholder give
        // TYPE_IMG, TYPE_IMG and TYPE_ADD, in whatever order the beans are stored.
        return if (data[position].isAddItem) {
            TYPE_ADD
        } else {
            TYPE_IMG
        }
    }

    /**
     * 图片 ViewHolder
     */
    inner class ItemImgViewHolder(private val mBinding: ItemChatUploadImgBinding) :
        BaseVBViewHolder<UploadImgBean, ItemChatUploadImgBinding>(mBinding) {

        override fun bindUI(bean: UploadImgBean, position: Int) {
            // 优先显示压缩图，没有则用原图
            val imgUrl = if (bean.imgCompressUrl.isNullOrEmpty()) bean.imgUrl else bean.imgCompressUrl
            Glide.with(binding.ivPhote).load(imgUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f))))
                .into(binding.ivPhote)
            val ivDelete = mBinding.ivDelete
            ivDelete.setOnClickListener {
                // 防止重复点击：800ms 内不可再次点击
                ivDelete.isClickable = false
                // This passes the bean itself rather than a position. Removing it from data and
                // refreshing the grid is not done in this adapter.
                deleteClick?.invoke(bean)
                ivDelete.postDelayed({ ivDelete.isClickable = true }, 800L)
            }
            val ivPhote = mBinding.ivPhote
            ivPhote.setOnClickListener {
                ivPhote.isClickable = false
                //预览
                prePicClick?.invoke(data, position)
                ivPhote.postDelayed({ ivPhote.isClickable = true }, 800L)
            }
        }
    }

    /**
     * 添加按钮 ViewHolder
     */
    inner class ItemAddImgViewHolder(private val mBinding: ItemChatAddImgBinding) :
        BaseVBViewHolder<UploadImgBean, ItemChatAddImgBinding>(mBinding) {

        override fun bindUI(bean: UploadImgBean, position: Int) {
            val root = mBinding.root
            root.setOnClickListener {
                // 防止重复点击：800ms 内不可再次点击
                root.isClickable = false
                addClick?.invoke()
                // The whole add cell gets the same 800 ms click lock as the image taps.
                root.postDelayed({ root.isClickable = true }, 800L)
            }
        }
    }
}
