/*
 * Binds the bottom edit row of the group control details list: each bind attaches to the edit text
 * a debounced click listener that calls onEdit on the optional GroupControlDetailsListener. The
 * listener disables the text view, forwards the tap, and posts a Runnable that re-enables the view
 * after the delay.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsEditBean
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener

class GroupControlDetailsBottomEditVH(
    val topListener: GroupControlDetailsListener?, view: View
) : BaseGroupControlDetailsVH<GroupControlDetailsEditBean>(view) {
    /**
     * The base bind runs first, then the edit listener is replaced; setOnClickListener also makes
     * the view clickable, so a rebind inside the 800 ms window ends the pause early.
     */
    override fun bind(item: GroupControlDetailsEditBean, position: Int) {
        super.bind(item, position)
        val itemEdit = getView<TextView>(R.id.tv_edit)
        itemEdit.setOnClickListener(DebounceClickListener(itemEdit, 800, this))
    }

    class DebounceClickListener(
        private val target: View,           // 目标控件
        private val delayMillis: Long,      // 防抖时间
        private val holder: GroupControlDetailsBottomEditVH
    ) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {

            target.isClickable = false
            holder.topListener?.onEdit()
            target.postDelayed(ResetClickableTask(target), delayMillis)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class ResetClickableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
