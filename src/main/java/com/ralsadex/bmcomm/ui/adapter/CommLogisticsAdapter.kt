/*
 * Binds each address-and-time entry into a timeline row whose look depends on its place in the
 * list. The first row is styled as the latest step, with top padding, an icon and larger, darker
 * text. Later rows get a dot and dimmer text, and the connector lines stop at the last row.
 */
package com.ralsadex.bmcomm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.CommItemLogisticsBinding
import com.ralsadex.libbaseui.utils.DensityUtils

class CommLogisticsAdapter :
    BaseQuickAdapter<AddressDateTimeInfo, BaseDataBindingHolder<CommItemLogisticsBinding>>(R.layout.comm_item_logistics) {
    override fun convert(
        holder: BaseDataBindingHolder<CommItemLogisticsBinding>,
        item: AddressDateTimeInfo
    ) {
        // Rows whose binding is absent are left unbound.
        val dataBind = holder.dataBinding ?: return
        // Position is looked up from the item, and every style choice below compares it with 0 and
        // with itemCount - 1.
        val position = getItemPosition(item)
        dataBind.root.setPadding(
            0, if (position == 0) DensityUtils.intDipToPx(16) else 0, 0, 0
        )
        dataBind.ivLogisticLatest.visibility = if (position == 0) View.VISIBLE else View.GONE
        dataBind.viewDot.visibility = if (position == 0) View.GONE else View.VISIBLE
        dataBind.viewLogisticLine.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE

        // With three items, row 0 shows viewFixLine1, row 1 shows viewFixLine2, and row 2 hides
        // both and its line. With a single item, both fixed lines are hidden.
        if (position == 0) {
            // 首条
            dataBind.viewFixLine1.visibility = if (itemCount - 1 == 0) View.GONE else View.VISIBLE
            dataBind.viewFixLine2.visibility = View.GONE
        } else {
            dataBind.viewFixLine1.visibility = View.GONE
            dataBind.viewFixLine2.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
        if (position == 0) {
            dataBind.tvLogisticDesc.setTextColor(
                dataBind.root.context.resources.getColor(
                    R.color.main_text_color,
                    null
                )
            )
            dataBind.tvLogisticDesc.textSize = 16F
        } else {
            dataBind.tvLogisticDesc.setTextColor(
                dataBind.root.context.resources.getColor(
                    R.color.main_text_color_60,
                    null
                )
            )
            dataBind.tvLogisticDesc.textSize = 14F
        }
        dataBind.tvLogisticDesc.text = item.address
        dataBind.tvLogisticTime.text = item.dateTime
    }


}
