/*
 * Shows a list of plain strings, one per row, each put into the tv_info text view of the
 * update-info row layout.
 */
package com.obratix.adapter

import android.content.Context
import android.widget.TextView
import com.obratix.R
import com.obratix.base.HeadFootAdapter

class IotRnDialogUpdateListAdapter(val context: Context?) : HeadFootAdapter<String>(context) {
    override fun getItemLayout(): Int {
        return R.layout.iot_tv_update_info_list
    }

    override fun helperBindViewHolder(holder: ItemViewHolder?, i: Int, t: String?) {
        (holder!!.getChildView(R.id.tv_info) as TextView).text = t
    }
}
