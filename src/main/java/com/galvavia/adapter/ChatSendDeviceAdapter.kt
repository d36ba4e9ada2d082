/*
 * Lists ChatDeviceBean rows, each showing room, device name, a product icon and a send button. A
 * tap on the send button goes through SendDeviceClickListener, which calls this adapter's block
 * with that row's bean and locks the button for 800 ms. The inflater is created lazily from the
 * given context and reused for every row.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvavia.databinding.ItemSendDeviceTypeBinding
import com.galvavia.repository.bean.ChatDeviceBean
import com.galvavia.utils.ActivityRegistryUtils
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class ChatSendDeviceAdapter(
    private val context: Context,
    val block: (ChatDeviceBean) -> Unit
) : BaseVBAdapter<ChatDeviceBean, BaseVBViewHolder<in ChatDeviceBean, out ViewBinding>>() {
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseVBViewHolder<ChatDeviceBean, ViewBinding> {
        val viewBinding = ItemSendDeviceTypeBinding.inflate(mInflate, parent, false)
        // The holder is cast to the wider holder type that the base adapter's generic signature
        // expects.
        return ItemDeviceViewHolder(viewBinding) as BaseVBViewHolder<ChatDeviceBean, ViewBinding>
    }

    inner class ItemDeviceViewHolder(private val mBinding: ItemSendDeviceTypeBinding) :
        BaseVBViewHolder<ChatDeviceBean, ItemSendDeviceTypeBinding>(mBinding) {
        override fun bindUI(bean: ChatDeviceBean, position: Int) {
            // A new listener replaces the old one on every bind, so a recycled row always sends
            // the bean it currently shows.
            binding.tvSend.setOnClickListener(
                SendDeviceClickListener(binding.tvSend, 800L, this@ChatSendDeviceAdapter, bean)
            )
            binding.tvLocation.text = bean.roomName
            binding.tvDeviceType.text = bean.deviceName
            Glide.with(mBinding.ivIconProduct.context)
                .load(
                    ActivityRegistryUtils.buildMaterialImageUrl(
                        bean.productKey,
                        "material-object"
                    )
                )
                .into(mBinding.ivIconProduct)
        }
    }
}
