/*
 * Shows a list of image URL strings, each loaded by Glide into the row's image view. A tap reports
 * the tapped view and its position to clickBlock, the callback supplied by whoever creates the
 * adapter.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvavia.databinding.ItemChatTypeRobotMultiPhotoBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

/**
 * 描述:聊天消息列表的多图的控制
 */
class GalvaViaMultiPhotoAdapter(private val context: Context,val clickBlock: (v: View, position: Int) -> Unit) : BaseVBAdapter<String,
        BaseVBViewHolder<in String, out ViewBinding>>() {
    /**
     * The inflater is built once, on first use, from the context passed to the constructor.
     */
    private val mInflate by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<in String, out ViewBinding> {
        return ItemGalvaViaMultiPhotoViewHolder(ItemChatTypeRobotMultiPhotoBinding.inflate(mInflate, parent, false))
    }

    inner class ItemGalvaViaMultiPhotoViewHolder(val mBinding: ItemChatTypeRobotMultiPhotoBinding) : BaseVBViewHolder<String,
            ItemChatTypeRobotMultiPhotoBinding>(mBinding) {

        /**
         * The position used by the click listener is the one captured at bind time.
         */
        override fun bindUI(url: String, position: Int) {
            mBinding.root.context.let {
                Glide.with(it)
                    .load(url)
                    .into(mBinding.ivPhoto)
            }
            mBinding.ivPhoto.setOnClickListener {view ->
                view.isClickable = false
                // Clickability is turned off before the callback runs, so taps repeated within 800
                // ms do not call it again.
                clickBlock.invoke(view, position)
                // 800ms 后恢复可点击，防止重复点击
                view.postDelayed({ view.isClickable = true }, 800)

            }
        }
    }
}
