/*
 * Lists ChatProCategoryBean rows with a category name, an image loaded straight from the bean's
 * imageUrl and a send button. A tap on send goes through ProCategoryClickListener, which hands the
 * row's bean to this adapter's block and disables the button for 800 ms. The layout inflater is
 * created lazily from the context and shared by all rows.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvavia.databinding.ItemSendProCategoryBinding
import com.galvavia.repository.bean.ChatProCategoryBean
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class ChatSendProCategoryAdapter(
    private val context: Context,
    val block: (ChatProCategoryBean) -> Unit
) : BaseVBAdapter<ChatProCategoryBean, BaseVBViewHolder<in ChatProCategoryBean, out ViewBinding>>() {
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseVBViewHolder<ChatProCategoryBean, ViewBinding> {
        val viewBinding = ItemSendProCategoryBinding.inflate(mInflate, parent, false)
        return ItemDeviceViewHolder(viewBinding) as BaseVBViewHolder<ChatProCategoryBean, ViewBinding>
    }

    inner class ItemDeviceViewHolder(private val mBinding: ItemSendProCategoryBinding) :
        BaseVBViewHolder<ChatProCategoryBean, ItemSendProCategoryBinding>(mBinding) {
        override fun bindUI(bean: ChatProCategoryBean, position: Int) {
            // Set again on each bind so the listener always holds the bean now shown in this row.
            binding.tvSend.setOnClickListener(
                ProCategoryClickListener(binding.tvSend, 800L, this@ChatSendProCategoryAdapter, bean)
            )
            binding.tvDeviceType.text = bean.categoryName
            Glide.with(mBinding.ivIconProduct.context)
                .load(
                    bean.imageUrl
                )
                .into(mBinding.ivIconProduct)
        }
    }
}
