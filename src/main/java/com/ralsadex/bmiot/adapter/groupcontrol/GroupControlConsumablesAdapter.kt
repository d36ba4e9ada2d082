/*
 * Shows a single consumables card with the total device count and either an "enough" message or
 * the number of devices running short. Tapping the card reports a page click, opens the supplies
 * center route with needLogin set to "true", and ignores further taps for 800 ms. updateData swaps
 * the bean and rebinds position 0.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.iot.report.IotReport
import com.blankj.utilcode.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.ConsumableValue
import com.ralsadex.bmiot.databinding.IotItemGroupControlConsumablesBinding
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class GroupControlConsumablesAdapter(var bean: ConsumableValue) : RecyclerView.Adapter<GroupControlConsumablesAdapter.ConsumablesVH>() {

    /**
     * Disables the view, reports the click through IotReport, navigates, then posts
     * ConsumablesReenableClickRunnable so the view is clickable again after delay.
     */
    class ConsumablesDelayedClickListener(private val view: View, private val delay: Long) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            view.isClickable = false
            IotReport.reportIotPageClick("全屋", "耗材中心", "", "")
            TclRouter.getInstance().build("/bmSupplies/center")
                .withString("needLogin", "true").navigation()
            view.postDelayed(ConsumablesReenableClickRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class ConsumablesReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    inner class ConsumablesVH(parent: ViewGroup) : BaseViewBindingVH<ConsumableValue, IotItemGroupControlConsumablesBinding>(
        IotItemGroupControlConsumablesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
        override fun bindUI(data: ConsumableValue, itemPos: Int, itemCount: Int) {
            binding.run {
                tvConsumablesCount.text = StringUtils.getString(R.string.group_control_consumables_total_count, data.allDeviceCount)
                // A deviceCount of 0 picks the "enough" string; any other value, e.g. 3, is
                // formatted into the "not enough" string.
                if (data.deviceCount == 0) {
                    tvConsumablesState.text = StringUtils.getString(R.string.group_control_consumables_enough)
                } else {
                    tvConsumablesState.text = StringUtils.getString(R.string.group_control_consumables_not_enough, data.deviceCount)
                }
            }
            // A new listener is made on each bind, and setting it marks the root clickable again.
            binding.root.setOnClickListener(
                ConsumablesDelayedClickListener(binding.root, 800L)
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumablesVH {
        return ConsumablesVH(parent)
    }

    override fun onBindViewHolder(holder: ConsumablesVH, position: Int) {
        // Binds the single bean whatever the position; getItemCount is fixed at 1, so position is
        // only ever 0.
        holder.bindUI(bean, 0, 1)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Replaces the bean and refreshes the one item, so the existing holder rebinds with newData.
     */
    fun updateData(newData: ConsumableValue) {
        bean = newData
        notifyItemChanged(0)
    }
}
