/*
 * Shows effect entries as toggle rows, where each tap flips the item's own isSelected flag between
 * 1 and 0. After the flip, it reports the new state and position to the listener and then redraws
 * the list. Binding derives the icon state, the check view state and the bold title from that
 * flag. Since a tap changes only its own item, several effects can be selected at once.
 */
package com.obratix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obratix.R
import com.obratix.base.HeadFootAdapter
import com.obratix.repository.bean.EffectItemBean

class IotEffectListAdapter(val context: Context) : HeadFootAdapter<EffectItemBean>(context) {
    var itemClick: EffectItemClickListener? = null
    public fun setItemClickListener(itemClick: EffectItemClickListener) {
        this.itemClick = itemClick
    }
    override fun getItemLayout(): Int {
        return R.layout.iot_item_soundbar_eq_mode
    }

    /**
     * Disables the view while [onClick] runs and re-enables it after [delay] ms,
     * so repeated taps are ignored.
     */
    private inline fun View.setOnSingleClickListener(delay: Long = 800L, crossinline onClick: (View) -> Unit) {
        setOnClickListener {
            isClickable = false
            onClick(it)
            postDelayed({ isClickable = true }, delay)
        }
    }

    public override fun helperBindViewHolder(
        holder: HeadFootAdapter.ItemViewHolder?,
        @SuppressLint("RecyclerView") position: Int,
        item: EffectItemBean?
    ) {
        item?.let {
            (holder?.getChildView(R.id.iv_icon) as ImageView).setImageResource(it.icon)
        }
        (holder?.getChildView(R.id.tv_eq) as TextView).text = item?.title

        // A null item falls into the else branch, so the listener receives true with a null mode.
        holder.itemView.setOnSingleClickListener {
            if (item != null && item.isSelected == 1) {
                item?.isSelected = 0
                itemClick?.onEffectSelected(position, item, false)
            } else {
                item?.isSelected = 1
                itemClick?.onEffectSelected(position, item, true)
            }
            // The redraw lets every bound view re-read the changed flag.
            notifyDataSetChanged()
        }

        // Any flag value other than 1 counts as unselected.
        holder.getChildView(R.id.iv_icon).isSelected = item != null && item.isSelected == 1
        holder.getChildView(R.id.ivSelected).apply {
            isSelected = item != null && item.isSelected == 1
            // The check view stays visible in every row; its selected state alone marks the
            // choice.
            visibility = View.VISIBLE
        }
        (holder.getChildView(R.id.tv_eq) as TextView).setTypeface(if (item != null && item.isSelected == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    interface EffectItemClickListener {
        fun onEffectSelected(index: Int, mode: EffectItemBean?, isSelected: Boolean)
    }
}
