/*
 * Binds one group-control card. It fills in the name and device counts, switches the card between
 * the no-device, all-offline, ECO-all-closed and normal layouts, and picks a background from
 * centralControlIdentifier. Toggling gcfFunc sends a command through the shared
 * MainGroupControlVM. That view model's groupControlResult LiveData then reports back to every
 * card's ExecuteResultObserver, and each observer keeps only the results whose centralControlId
 * matches its own bean. Tapping the card opens GroupControlDetailActivity through a listener that
 * blocks further clicks for a short delay.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.view.View
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEntity
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlMainResult
import com.ralsadex.bmiot.databinding.IotItemMainGroupControlCardBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.views.groupcontrol.GroupControlDetailActivity
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class IotGroupControlVH(
    binding: IotItemMainGroupControlCardBinding,
    val vm: MainGroupControlVM
) : BaseViewBindingVH<GroupControlEntity, IotItemMainGroupControlCardBinding>(binding) {
    /**
     * Holds the observer registered by the latest bindUI so the next bind can detach it first;
     * without this, a reused holder would keep an observer bound to its previous bean and could
     * show that item's results.
     */
    private var resultObserver: Observer<GroupControlMainResult>? = null

    override fun bindUI(
        bean: GroupControlEntity,
        position: Int,
        itemCount: Int
    ) {
        binding.tvGroupName.text = bean.centralControlName
        binding.tvOpenNum.text = bean.openedDeviceCount.toString()
        binding.tvTotalCount.text = binding.root.context.getString(R.string.group_control_total_device, bean.totalCount)
        // Runs on every bind, so a reused holder never keeps the previous item's visibility or
        // enable state.
        initDeviceEmptyOrAllOffline(bean)
        // Every branch rounds the corners to 16dp and differs only in the drawable; powerSwitch
        // uses the same drawable as any unrecognised identifier.
        when (bean.centralControlIdentifier) {
            "newWind" -> {
                binding.itemBg.setRoundCorners(DensityUtils.dipToPx(16f))
                binding.itemBg.setBackgroundResource(R.drawable.iot_ic_group_control_fresh_air_bg)
            }
            "ECO" -> {
                binding.itemBg.setRoundCorners(DensityUtils.dipToPx(16f))
                binding.itemBg.setBackgroundResource(R.drawable.iot_ic_group_control_eco_bg)
            }
            "powerSwitch" -> {
                binding.itemBg.setBackgroundResource(R.drawable.iot_ic_group_control_power_bg)
                binding.itemBg.setRoundCorners(DensityUtils.dipToPx(16f))
            }

            else -> {
                binding.itemBg.setRoundCorners(DensityUtils.dipToPx(16f))
                binding.itemBg.setBackgroundResource(R.drawable.iot_ic_group_control_power_bg)
            }
        }
        // The lambda captures this bind's bean, so after a rebind the command carries the new
        // item's id and identifier.
        binding.gcfFunc.setFuncClickListener { isOpen ->
            vm.executeGroupControlCommand(bean.centralControlId, bean.centralControlIdentifier, isOpen)
        }

        // A new listener is built on each bind so that it opens the detail screen for the current
        // bean; clicks are blocked for 800 ms after each tap.
        binding.root.setOnClickListener(ThrottledClickListener(binding.root, 800, bean))
        // Replaces the previous observer on every bind, tied to the host's lifecycle. The item context must
        // be a LifecycleOwner or this cast throws.
        resultObserver?.let { vm.groupControlResult.removeObserver(it) }
        val observer = ExecuteResultObserver(bean, this)
        resultObserver = observer
        vm.groupControlResult.observe(
            itemView.context as LifecycleOwner,
            observer
        )

    }

    /**
     * 根据设备为空、全部离线或全部关闭的状态设置卡片的显示内容。
     */
    private fun initDeviceEmptyOrAllOffline(entity: GroupControlEntity) {
        // Branches are checked in order: empty wins over allOffLine, which wins over the ECO
        // all-off case, so an empty ECO group shows the no-device tip. Each branch sets all four
        // views and the enable state of gcfFunc.
        when {
            entity.empty -> {
                this.binding.openStateGroup.visibility = View.GONE
                this.binding.tvTotalCount.visibility = View.GONE
                this.binding.tvNoDeviceTip.visibility = View.VISIBLE
                this.binding.tvOfflineTip.visibility = View.GONE
                this.binding.gcfFunc.setEnableModel(false)
            }
            entity.allOffLine -> {
                this.binding.openStateGroup.visibility = View.GONE
                this.binding.tvTotalCount.visibility = View.VISIBLE
                this.binding.tvNoDeviceTip.visibility = View.GONE
                this.binding.tvOfflineTip.visibility = View.VISIBLE
                this.binding.gcfFunc.setEnableModel(false)
                this.binding.tvOfflineTip.text = this.getStringById(
                    R.string.group_control_card_offline_air_condition
                )
            }

            // Only ECO cards reach this state, and only when allPowerOff is exactly true; any
            // other value falls through to the normal layout.
            entity.centralControlIdentifier == "ECO" && entity.allPowerOff == true -> {
                this.binding.openStateGroup.visibility = View.GONE
                this.binding.tvTotalCount.visibility = View.VISIBLE
                this.binding.tvNoDeviceTip.visibility = View.GONE
                this.binding.tvOfflineTip.visibility = View.VISIBLE
                this.binding.gcfFunc.setEnableModel(false)
                this.binding.tvOfflineTip.text = this.getStringById(
                    R.string.group_control_card_all_closed_air_condition
                )
            }
            else -> {
                this.binding.openStateGroup.visibility = View.VISIBLE
                this.binding.tvTotalCount.visibility = View.VISIBLE
                this.binding.tvNoDeviceTip.visibility = View.GONE
                this.binding.tvOfflineTip.visibility = View.GONE
                this.binding.gcfFunc.setEnableModel(true)
            }
        }
    }

    /**
     * 防止重复点击
     */
    private class ThrottledClickListener(
        private val view: View,
        private val delay: Long,
        private val entity: GroupControlEntity
    ) : View.OnClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View) {
            // Clickability is cleared before the activity starts and is restored by
            // ReenableClickRunnable after delay ms (800 from bindUI), so repeat taps within that
            // window are not handled as clicks.
            view.isClickable = false
            GroupControlDetailActivity.start(v.context, entity.centralControlId, entity.centralControlName)
            // 延迟后恢复可点击
            view.postDelayed(ReenableClickRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 实时反馈执行命令结果。
     */
    private class ExecuteResultObserver(
        private val bean: GroupControlEntity,
        private val vh: IotGroupControlVH
    ) : Observer<GroupControlMainResult> {
        /**
         * Called when the data is changed.
         * @param t  The new data
         */
        override fun onChanged(t: GroupControlMainResult) {
            // All cards observe the same LiveData, so results for other groups also arrive here
            // and are dropped by this id check. An isOpen of true is passed as 0 and false as 1.
            if (bean.centralControlId == t.centralControlId) {
                vh.binding.gcfFunc.setExecuteResult(t.result, if (t.isOpen) 0 else 1)
            }
        }
    }
}
