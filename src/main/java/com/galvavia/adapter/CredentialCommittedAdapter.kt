/*
 * Shows a read-only set of image URLs. Glide loads each one as a center-cropped thumbnail with
 * rounded corners. Only one view type is ever created, and the delete icon is hidden on every
 * bind. Tapping a thumbnail hands the whole URL list and the tapped position to the optional
 * prePicClick callback.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galvavia.databinding.ItemChatUploadImgBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.libbaseui.utils.DensityUtils

class CredentialCommittedAdapter :
    BaseVBAdapter<String, BaseVBViewHolder<in String, out ViewBinding>> {

    private val context: Context
    /**
     * The inflater is lazy, so it is built from the constructor's context only when the first view
     * holder is created.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * 图片点击回调
     * first：图片List
     * second：点击下标
     */
    val prePicClick: ((List<String>, Int) -> Unit)?

    constructor(context: Context, prePicClick: ((List<String>, Int) -> Unit)? = null) {
        this.context = context
        this.prePicClick = prePicClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in String, out ViewBinding> {
        val binding = ItemChatUploadImgBinding.inflate(inflater, parent, false)
        return ItemImgViewHolder(binding)
    }

    inner class ItemImgViewHolder(private val mBinding: ItemChatUploadImgBinding) :
        BaseVBViewHolder<String, ItemChatUploadImgBinding>(mBinding) {

        override fun bindUI(imgUrl: String, position: Int) {
            Glide.with(binding.ivPhote).load(imgUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f))))
                .into(binding.ivPhote)
            // The shared upload-item layout includes a delete icon, and hiding it here keeps this
            // list from offering removal.
            mBinding.ivDelete.visibility = View.GONE
            val ivPhote = binding.ivPhote
            ivPhote.setOnClickListener {
                // 防止重复点击：800ms 内不可再次点击
                ivPhote.isClickable = false
                //只读
                prePicClick?.invoke(data, position)
                // The thumbnail is made clickable again 800 ms later on the view's message queue.
                // Until then it is not clickable, so repeated taps in that window do not reach the
                // callback.
                ivPhote.postDelayed({ ivPhote.isClickable = true }, 800L)
            }
        }
    }
}
