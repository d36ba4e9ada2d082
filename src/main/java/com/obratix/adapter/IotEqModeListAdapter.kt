/*
 * Shows EQ modes as rows with an icon and a title. The row whose commandValue equals mEqIndex is
 * drawn selected, with bold text and a highlight background. Rows that are not enabled are dimmed.
 * Tapping an enabled row moves the highlight to it and redraws every row. Every tap, enabled or
 * not, is then passed to itemClick. setIndex lets the caller move the highlight without a tap.
 */
package com.obratix.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obratix.R
import com.obratix.base.HeadFootAdapter
import com.obratix.repository.bean.EqListBean

class IotEqModeListAdapter(val context: Context?) :
    HeadFootAdapter<EqListBean>(context) {

    /**
     * Holds a commandValue, not a list position. For example, with rows valued 0, 3 and 5 and
     * mEqIndex 3, only the second row is highlighted.
     */
    internal var mEqIndex: Int = 0

    var itemClick: EqModeItemClickListener? = null

    override fun getItemLayout(): Int {
        return R.layout.iot_item_soundbar_eq_mode
    }

    override fun helperBindViewHolder(holder: ItemViewHolder?, i: Int, t: EqListBean?) {
        t?.icon?.let {
            (holder?.getChildView(R.id.iv_icon) as ImageView).setImageResource(it)
        }
        (holder?.getChildView(R.id.tv_eq) as TextView).text = t?.title
        holder.itemView.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                /*防止连续快速点击*/
                holder.itemView.isClickable = false
                // A disabled row leaves the highlight where it was, but the tap still reaches the
                // listener below.
                if (data[i].enabled) {
                    mEqIndex = data[i].commandValue
                    notifyDataSetChanged()
                }
                itemClick?.onItemClick(i, data[i])
                // Clickability returns 800 ms later, so repeated taps within that window do
                // nothing.
                holder.itemView.postDelayed({ holder.itemView.isClickable = true }, 800)
            }
        })
        // Selection is worked out again on every bind, so a recycled row loses bold text and
        // background left over from another item.
        val isSelected = mEqIndex == t!!.commandValue
        holder.getChildView(R.id.iv_icon).isSelected = isSelected
        (holder.getChildView(R.id.tv_eq) as TextView).typeface =
            if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.getChildView(R.id.rl_content)
            .setBackgroundResource(if (isSelected) R.drawable.bg_eq_mode_selected else 0)
        holder.getChildView(R.id.rl_content).isEnabled = t.enabled
        // Disabled rows show the icon at 0.2 alpha and the title in the faded color.
        holder.getChildView(R.id.iv_icon).alpha =
            if (t.enabled) 1.0F else 0.2F
        (holder.getChildView(R.id.tv_eq) as TextView).setTextColor(
            ContextCompat.getColor(
                context!!,
                if (t.enabled) R.color.color_212126 else R.color.color_212126_20
            )
        )
    }

    /**
     * Takes a commandValue, not a row position, and redraws all rows so the old highlight clears.
     */
    fun setIndex(index: Int) {
        mEqIndex = index
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClick: EqModeItemClickListener) {
        this.itemClick = itemClick
    }

    interface EqModeItemClickListener {
        fun onItemClick(position: Int, data: EqListBean?)
    }
}
