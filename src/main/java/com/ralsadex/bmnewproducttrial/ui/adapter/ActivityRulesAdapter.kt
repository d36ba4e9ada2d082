/*
 * Binds each ActivityRulesData entry in the given list to one item_activity_rules row through data
 * binding. The list passed in becomes the adapter's backing data.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.ItemActivityRulesBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData

class ActivityRulesAdapter(mutableList: MutableList<ActivityRulesData>) :
    BaseQuickAdapter<ActivityRulesData, BaseDataBindingHolder<ItemActivityRulesBinding>>(
        R.layout.item_activity_rules,
        mutableList
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemActivityRulesBinding>,
        item: ActivityRulesData
    ) {
        // Rows whose holder has no binding are left untouched.
        holder.dataBinding ?: return

        holder.dataBinding?.data = item
        // Flushes the binding now, so the row shows this item before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }
}
