/*
 * Lists sound bar input sources by title. The source whose commandId equals mCommandId gets a
 * visible mark and theme-colored text. Taps only go to itemClick, and the adapter never changes
 * the selection itself. The caller must call setCommandId to move the mark.
 */
package com.obratix.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obratix.R
import com.obratix.base.HeadFootAdapter
import com.obratix.repository.bean.IotSoundBarSourceBean

class IotSourceListAdapter(val context: Context) :
    HeadFootAdapter<IotSoundBarSourceBean>(context) {

    /**
     * Compared against each item's commandId, not its position in the list.
     */
    var mCommandId: Int = 0

    var itemClick: SourceItemClickListener? = null

    override fun getItemLayout(): Int {
        return R.layout.iot_item_soundbar_source
    }

    override fun helperBindViewHolder(holder: ItemViewHolder?, i: Int, t: IotSoundBarSourceBean?) {
        (holder?.getChildView(R.id.tv_eq) as TextView).text = t?.title

        holder.itemView.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                /*防止连续快速点击*/
                holder.itemView.isClickable = false
                itemClick?.onItemClick(i, t)
                // Clickability comes back 800 ms after the tap, so quick repeated taps are
                // dropped.
                holder.itemView.postDelayed({ holder.itemView.isClickable = true }, 800)
            }
        })

        if (mCommandId == t!!.commandId) {
            holder.getChildView(R.id.iv_selected).visibility = View.VISIBLE
            (holder.getChildView(R.id.tv_eq) as TextView)
                .setTextColor(ContextCompat.getColor(context, R.color.color_default_theme))
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so every row has the same layout
            // whichever row is selected.
            holder.getChildView(R.id.iv_selected).visibility = View.INVISIBLE
            (holder.getChildView(R.id.tv_eq) as TextView)
                .setTextColor(ContextCompat.getColor(context, R.color.color_212126))
        }
    }

    fun setCommandId(index: Int) {
        mCommandId = index
        // Redraws every row so that only the new match shows the mark.
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClick: SourceItemClickListener) {
        this.itemClick = itemClick
    }

    interface SourceItemClickListener {
        fun onItemClick(position: Int, data: IotSoundBarSourceBean?)
    }
}
