/*
 * Shows a room's header row in the group control details list: its name, its counts of devices on,
 * off and offline, and a pair of all-on and all-off buttons. centralControlId chooses the counts
 * and labels: "1" uses power switch counts, "2" uses fresh air counts and any other value uses eco
 * counts. A button tap puts that button into its loading state and passes the bean and the chosen
 * direction to the listener. The result comes back later through updateDeviceForRoomSwitch, which
 * ends the loading state as success, or as normal with a failure toast.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTitleBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlRoomSwitchResult
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.bmiot.widgets.LoadingStatusView
import com.ralsadex.libbaseui.toast.ToastPlus

class GroupControlDetailsRoomTitleVH(
    private val detailsVM: GroupControlDetailsViewModel,
    private val onTopListener: GroupControlDetailsListener?,
    view: View
) : BaseGroupControlDetailsVH<GroupControlDetailsTitleBean>(view) {
    private val topSpace by lazy { getView<View>(R.id.v_room_space_top) }
    private val tvRoomName by lazy { getView<TextView>(R.id.tv_room_name) }
    private val tvSumSwitchLabel by lazy { getView<TextView>(R.id.tv_sum_switch_label) }
    private val tvSumSwitchOn by lazy { getView<TextView>(R.id.tv_sum_switch_on) }
    private val tvSumSwitchOff by lazy { getView<TextView>(R.id.tv_sum_switch_off) }
    private val tvSumOffline by lazy { getView<TextView>(R.id.tv_sum_offline) }
    private val vSumSwitchLine by lazy { getView<View>(R.id.v_sum_switch_line) }
    private val vSumOfflineLine by lazy { getView<View>(R.id.v_sum_offline_line) }
    private val llSwitchAll by lazy { getView<LinearLayout>(R.id.ll_switch_all) }
    private val lsvSwitchOnAll by lazy { getView<LoadingStatusView>(R.id.lsv_switch_on_all) }
    private val lsvSwitchOffAll by lazy { getView<LoadingStatusView>(R.id.lsv_switch_off_all) }

    override fun bind(item: GroupControlDetailsTitleBean, position: Int) {
        super.bind(item, position)
        // Only the row at adapter position 1 gets the top background and top spacing. Other
        // positions reset both, because a recycled holder may still carry the position-1 look.
        if (position == 1) {
            itemView.setBackgroundResource(R.drawable.iot_bg_group_control_room_top)
            topSpace.visibility = View.VISIBLE
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_f2f4f8))
            topSpace.visibility = View.GONE
        }
        tvRoomName.text = item.roomName
        setCountText(item)
        setSwitchAllText(item)

        // Each button enters its own loading state before the listener call, and it stays there
        // until updateDeviceForRoomSwitch resolves it.
        lsvSwitchOnAll.setOnClickListener {
            lsvSwitchOnAll.showLoading()
            onTopListener?.onRoomTitleClick(item, true)
        }
        lsvSwitchOffAll.setOnClickListener {
            lsvSwitchOffAll.showLoading()
            onTopListener?.onRoomTitleClick(item, false)
        }
    }

    private fun setCountText(bean: GroupControlDetailsTitleBean) {
        // Picks the open and close pair for the control type. For example, type "2" with
        // freshAirOpenCount 3 and freshAirCloseCount 0 shows only the on text.
        val openCount = when (bean.centralControlId) {
            "1" -> bean.powerSwitchOnCount
            "2" -> bean.freshAirOpenCount
            else -> bean.ecoOpenCount
        }
        val closeCount = when (bean.centralControlId) {
            "1" -> bean.powerSwitchOffCount
            "2" -> bean.freshAirCloseCount
            else -> bean.ecoCloseCount
        }
        // A zero count hides its text. The type label shows only when open or close is nonzero,
        // and type "1" never shows a label.
        val hasOpenCount = openCount != 0
        val hasCloseCount = closeCount != 0
        val hasOfflineCount = bean.offlineCount != 0
        if (hasOpenCount || hasCloseCount) {
            when (bean.centralControlId) {
                "1" -> {
                    tvSumSwitchLabel.visibility = View.GONE
                }
                "2" -> {
                    tvSumSwitchLabel.visibility = View.VISIBLE
                    tvSumSwitchLabel.text = itemView.context.getString(R.string.txt_fresh_air)
                }
                else -> {
                    tvSumSwitchLabel.visibility = View.VISIBLE
                    tvSumSwitchLabel.text = itemView.context.getString(R.string.txt_energy_conservation)
                }
            }
        } else {
            tvSumSwitchLabel.visibility = View.GONE
        }
        if (hasOpenCount) {
            tvSumSwitchOn.visibility = View.VISIBLE
            tvSumSwitchOn.text =
                itemView.context.getString(R.string.group_control_sum_switch_on, openCount.toString())
        } else {
            tvSumSwitchOn.visibility = View.GONE
        }
        if (hasCloseCount) {
            tvSumSwitchOff.visibility = View.VISIBLE
            tvSumSwitchOff.text = itemView.context.getString(R.string.group_control_sum_switch_off, closeCount.toString())
        } else {
            tvSumSwitchOff.visibility = View.GONE
        }
        if (hasOfflineCount) {
            tvSumOffline.visibility = View.VISIBLE
            tvSumOffline.text = itemView.context.getString(R.string.group_control_sum_offline, bean.offlineCount.toString())
        } else {
            tvSumOffline.visibility = View.GONE
        }

        // A separator shows only between two visible parts: the switch line when both on and off
        // show, and the offline line when offline shows with at least one of them. Open 2, close 0
        // and offline 1 gives on, line, offline.
        vSumSwitchLine.visibility = if (hasOpenCount && hasCloseCount) View.VISIBLE else View.GONE
        vSumOfflineLine.visibility = if (hasOfflineCount && (hasOpenCount || hasCloseCount)) View.VISIBLE else View.GONE
    }

    private fun setSwitchAllText(bean: GroupControlDetailsTitleBean) {
        // The whole button row is hidden for type "1" rooms with at most one device.
        llSwitchAll.visibility = if (bean.centralControlId == "1" && bean.deviceCount <= 1) View.GONE else View.VISIBLE
        // Type "3" counts a room as all off when switched-off and offline devices together reach
        // the device count, so 2 off plus 1 offline out of 3 disables the buttons. Other types
        // disable them only when every device is offline.
        val allDeviceSwitchOff = when (bean.centralControlId) {
            "3" -> bean.powerSwitchOffCount + bean.offlineCount >= bean.deviceCount
            else -> bean.offlineCount == bean.deviceCount
        }
        // The row and both buttons are enabled or disabled together from the same flag.
        llSwitchAll.isEnabled = !allDeviceSwitchOff
        lsvSwitchOnAll.setEnableForOffline(!allDeviceSwitchOff)
        lsvSwitchOffAll.setEnableForOffline(!allDeviceSwitchOff)
        // Button captions follow the same split by type as the counts: "1", "2" and any other
        // value.
        when (bean.centralControlId) {
            "1" -> {
                lsvSwitchOnAll.setNormalTextRes(R.string.txt_switch_on_all_2)
                lsvSwitchOffAll.setNormalTextRes(R.string.txt_switch_off_all_2)
            }
            "2" -> {
                lsvSwitchOnAll.setNormalTextRes(R.string.txt_fresh_air_all_open)
                lsvSwitchOffAll.setNormalTextRes(R.string.txt_fresh_air_all_close)
            }
            else -> {
                lsvSwitchOnAll.setNormalTextRes(R.string.txt_energy_conservation_all_open)
                lsvSwitchOffAll.setNormalTextRes(R.string.txt_energy_conservation_all_close)
            }
        }
    }

    /**
     * Resolves the loading state started by a tap, and showSwitchOn tells which button the result
     * belongs to. On failure the button goes back to its normal state and a long toast reports the
     * failure.
     */
    fun updateDeviceForRoomSwitch(result: GroupControlRoomSwitchResult) {
        if (result.result) {
            if (result.showSwitchOn) {
                lsvSwitchOnAll.showSuccess()
            } else {
                lsvSwitchOffAll.showSuccess()
            }
        } else {
            if (result.showSwitchOn) {
                lsvSwitchOnAll.showNormal()
            } else {
                lsvSwitchOffAll.showNormal()
            }
            ToastPlus.showLong(R.string.group_control_failed)
        }
    }
}
