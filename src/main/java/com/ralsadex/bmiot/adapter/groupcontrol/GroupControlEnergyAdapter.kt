/*
 * Shows a single card with water and electricity figures from a DashBoardSimpleValue. Tapping it
 * reports the click, opens the dashboard route and blocks further taps for 800 ms. updateData
 * replaces data and rebinds the only row.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.iot.report.IotReport
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdashboard.beans.DashBoardSimpleValue
import com.ralsadex.bmdashboard.beans.DashboardUtils
import com.ralsadex.bmiot.databinding.IotItemGroupControlEngergyBinding
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class GroupControlEnergyAdapter(var data: DashBoardSimpleValue) :
    RecyclerView.Adapter<GroupControlEnergyAdapter.EnergyVH>() {

    /**
     * The view is made unclickable, the click is reported, the route is opened, and a runnable
     * posted with delay restores clickability.
     */
    class EnergyDelayedClickListener(private val view: View, private val delay: Long) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            view.isClickable = false
            IotReport.reportIotPageClick("全屋", "能耗中心", "", "")
            TclRouter.getInstance().build("/dashboard/main").navigation()

            view.postDelayed(EnergyReenableClickRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class EnergyReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    inner class EnergyVH(parent: ViewGroup) : BaseViewBindingVH<DashBoardSimpleValue, IotItemGroupControlEngergyBinding>(
        IotItemGroupControlEngergyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bindUI(data: DashBoardSimpleValue, itemPos: Int, itemCount: Int) {
            binding.run {
                tvWaterCount.text = getCostStr(data.water)
                tvElectricityCount.text = getCostStr(data.electricity)
            }

            binding.root.setOnClickListener(
                EnergyDelayedClickListener(binding.root, 800L)
            )
        }

        /**
         * Values above 1,000,000 are divided by 10,000 as a double and get the 万 suffix. For
         * example, 2,500,000 becomes transformValue(250.0) + "万", while exactly 1,000,000 stays
         * unscaled as transformValue(1000000.0).
         */
        private fun getCostStr(value: Int): String {
            return if (value > 1000000) {
                DashboardUtils.transformValue(value / 10000.0) + "万"
            } else {
                return DashboardUtils.transformValue(value.toDouble())
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyVH {
        return EnergyVH(parent)
    }

    override fun onBindViewHolder(holder: EnergyVH, position: Int) {
        // Passes the adapter's current data; the item count is fixed at 1.
        holder.bindUI(data, position, 1)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Replaces data and refreshes position 0, so the existing holder rebinds with energyData.
     */
    fun updateData(energyData: DashBoardSimpleValue) {
        data = energyData
        notifyItemChanged(0)
    }
}
