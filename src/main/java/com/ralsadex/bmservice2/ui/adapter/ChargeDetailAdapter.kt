/*
 * Binds a list of strings into charge detail rows. convert never reads the item and only flushes
 * the row's pending data bindings at once.
 */
package com.ralsadex.bmservice2.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemChargeDetailBinding

/**
 * <pre>
 * desc: 收费明细Adapter
 * </pre>
 */
class ChargeDetailAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemChargeDetailBinding>>(R.layout.item_charge_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemChargeDetailBinding>, item: String) {
        // dataBinding is nullable, so a row that has no binding is skipped.
        holder.dataBinding?.let { binding ->

            binding.executePendingBindings()
        }
    }
}
