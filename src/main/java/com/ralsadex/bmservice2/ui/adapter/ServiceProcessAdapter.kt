/*
 * Binds each service-order log entry into a timeline row, styling the row at position 0 as the
 * reached step and every other row as a pending one. Position alone picks the title size and
 * colour, the node image and the connector drawable. The last row hides its connector so the line
 * ends at the final entry.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemServiceProcessBinding
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailLogBean

class ServiceProcessAdapter : BaseQuickAdapter<ServiceOrderDetailLogBean, BaseDataBindingHolder<ItemServiceProcessBinding>>(R.layout.item_service_process) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemServiceProcessBinding>, item: ServiceOrderDetailLogBean) {
        val layoutBinding = holder.dataBinding
        // With three entries, position 0 gets 16sp text, full colour and the realized node and
        // line, positions 1 and 2 get 14sp, the faded colour and unrealized drawables, and
        // position 2 hides its connector.
        val position = holder.adapterPosition
        layoutBinding?.run {
            tvTitle.textSize = if (position == 0) 16f else 14f
            tvTitle.setTextColor(ColorUtils.getColor(if (position == 0) R.color.color_212126 else R.color.color_212126_60))
            tvTitle.text = item.tittle
            tvContent.text = "${item.content}\n${item.time}"
            ivProcessNode.setImageResource(if (position == 0) R.drawable.icon_service_process_node else R.drawable.oval_service_process_node_unrealized)
            // INVISIBLE rather than GONE keeps the connector's space, so the last row lines up
            // with the others.
            viewServiceProcess.visibility = if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
            viewServiceProcess.background = if (position == 0) ContextCompat.getDrawable(context, R.drawable.shape_service_process_line_realized) else ContextCompat.getDrawable(context, R.drawable.shape_service_process_line_unrealized)
            // Applies the binding changes at once, so the row is measured with its final content.
            executePendingBindings()
        }
    }
}
