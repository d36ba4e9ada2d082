/*
 * Shows fault pictures from a list of image URL strings, one image per row.
 */
package com.ralsadex.bmservice2.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemFaultPicsBinding

/**
 * <pre>
 * desc: 故障图片
 * </pre>
 */
class FaultPicsAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemFaultPicsBinding>>(R.layout.item_fault_pics) {

    override fun convert(holder: BaseDataBindingHolder<ItemFaultPicsBinding>, item: String) {
        holder.dataBinding?.let { binding ->
            binding.ivImage.loadImage(item,null)
            binding.executePendingBindings()
        }
    }
}
