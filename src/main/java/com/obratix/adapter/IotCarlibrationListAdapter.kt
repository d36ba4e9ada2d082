/*
 * Shows calibration entries as list rows and picks one of two row layouts by whether
 * SoundbarCommonUtils.isSBarQ accepts the product key. Each row sends reset, delete and selection
 * taps to the registered listener, along with the entry's rcIndex. Rename is wired only in the
 * non-Q layout. mRcIndex holds the selected index and is read during binding. A content tap
 * updates it through setRcIndex, which redraws every row so that only the matching row shows its
 * check mark. Taps made while no listener is set are dropped.
 */
package com.obratix.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obratix.R
import com.obratix.base.HeadFootAdapter
import com.obratix.repository.bean.IotCarlibrationListBean
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils

class IotCarlibrationListAdapter(val context: Context, val productKey: String) : HeadFootAdapter<IotCarlibrationListBean>(context) {
    var itemClick: CarlibrationItemClickListener? = null
    /**
     * Starts at -1, so no row shows as selected unless an entry's own rcIndex is -1.
     */
    var mRcIndex: Int? = -1

    fun setItemClickListener(itemClick: CarlibrationItemClickListener) {
        this.itemClick = itemClick
    }

    public override fun getItemLayout(): Int {
        // helperBindViewHolder repeats this same test, so the view ids it looks up always match
        // the layout inflated here.
        return if(SoundbarCommonUtils.isSBarQ(productKey)){
            R.layout.item_carlibration_list_q
        } else {
            R.layout.item_carlibration_list
        }

    }

    public fun setRcIndex(rcIndex: Int?) {
        mRcIndex = rcIndex
        // A full refresh is needed because the previously selected row must also hide its check
        // mark.
        notifyDataSetChanged()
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

    public override fun helperBindViewHolder(holder: HeadFootAdapter.ItemViewHolder?, position: Int, bean: IotCarlibrationListBean?) {
        if(holder == null){
            return
        }
        if(SoundbarCommonUtils.isSBarQ(productKey)){
            holder.getChildView(R.id.tv_reset1).setOnSingleClickListener {
                itemClick?.onReset(bean!!.rcIndex)
            }
            holder.getChildView(R.id.tv_delete1).setOnSingleClickListener {
                itemClick?.onDelete(bean!!.rcIndex)
            }
        }else {
            holder.getChildView(R.id.tv_reset)?.setOnSingleClickListener {
                itemClick?.onReset(bean!!.rcIndex)
            }
            holder.getChildView(R.id.tv_delete)?.setOnSingleClickListener {
                itemClick?.onDelete(bean!!.rcIndex)
            }
            holder.getChildView(R.id.tv_rename)?.setOnSingleClickListener {
                itemClick?.onRename(bean!!.rcIndex)
            }
        }

        // The custom name wins when it is non-empty; for example, custonName "" falls back to
        // rcName.
        if (TextUtils.isEmpty(bean?.custonName)) {
            (holder.getChildView(R.id.tv_rc_name) as TextView).text = bean?.rcName
        } else {
            (holder.getChildView(R.id.tv_rc_name) as TextView).text = bean?.custonName
        }


        holder.getChildView(R.id.ll_content).setOnSingleClickListener {
            itemClick?.onItemSelected(bean!!.rcIndex, bean)
            // The listener hears about the tap before the check mark moves to this row.
            setRcIndex(bean?.rcIndex)
        }

        holder.getChildView(R.id.iv_selected).visibility = if (mRcIndex == bean?.rcIndex) View.VISIBLE else View.GONE
        // The divider is hidden only on the last data row; with 3 items, position 2 shows no line.
        holder.getChildView(R.id.view_line).visibility = if (position != data.size - 1) View.VISIBLE else View.GONE
    }

    interface CarlibrationItemClickListener {
        fun onReset(index: Int)
        fun onItemSelected(index: Int, mode: IotCarlibrationListBean?)
        fun onDelete(index: Int)
        fun onRename(index: Int)
    }
}
