/*
 * Shows the summary row for a fresh-air group: the device total, the fresh-air on, off and offline
 * counts, and buttons that switch the whole group on or off. Each bind refreshes the counts and
 * the button enablement, replaces the forever observer on mainVM's shared group-control result,
 * and connects the buttons to onTopListener. A button shows loading when pressed, and the observer
 * later settles it to success or back to normal with a toast, but only for results with this
 * group's centralControlId. recycled() removes the observer and must be called when the holder
 * leaves use.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.FreshAirDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlMainResult
import com.ralsadex.bmiot.beans.groupcontrol.SettingParams
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode
import com.ralsadex.bmiot.widgets.LoadingStatusView
import com.ralsadex.bmiot.widgets.VTextView
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

class FreshAirDetailsTopVH(
    private val detailsVM: GroupControlDetailsViewModel,
    private val mainVM: MainGroupControlVM,
    private val onTopListener: GroupControlDetailsListener?,
    view: View
) : BaseGroupControlDetailsVH<FreshAirDetailsTopBean>(view) {

    companion object {
        private const val TAG = "FreshAirDetailsTopVH"
    }

    /**
     * Views are resolved lazily once and reused on every later bind of this holder.
     */
    private val vTvOpen by lazy {
        getView<VTextView>(R.id.vtv_sum_open)
    }

    private val vTvClose by lazy {
        getView<VTextView>(R.id.vtv_sum_close)
    }

    private val vTvOffline by lazy {
        getView<VTextView>(R.id.vtv_sum_offline)
    }

    private val lsvTopSwitchOn: LoadingStatusView by lazy {
        getView<LoadingStatusView>(R.id.lsv_top_switch_on)
    }

    private val lsvTopSwitchOff: LoadingStatusView by lazy {
        getView<LoadingStatusView>(R.id.lsv_top_switch_off)
    }

    /**
     * The observer from the most recent bind, kept so that rebinding or recycling can unregister
     * it.
     */
    private var controlAllResultObserver: Observer<GroupControlMainResult>? = null

    override fun bind(item: FreshAirDetailsTopBean, position: Int) {
        super.bind(item, position)
        setText(R.id.tv_sum_ac, item.deviceCount.toString())
        // Switches are disabled when every device is offline
        val isDisableSwitch = item.offlineCount == item.deviceCount
        lsvTopSwitchOn.setEnableForOffline(!isDisableSwitch)
        lsvTopSwitchOff.setEnableForOffline(!isDisableSwitch)
        // A count of zero hides its view; otherwise the number is shown, so freshAirCloseCount 2
        // displays "2".
        if (item.freshAirOpenCount == 0) {
            vTvOpen.setVisibility(View.GONE)
        } else {
            vTvOpen.setVisibility(View.VISIBLE)
            vTvOpen.setTopText(item.freshAirOpenCount.toString())
        }
        if (item.freshAirCloseCount == 0) {
            vTvClose.setVisibility(View.GONE)
        } else {
            vTvClose.setVisibility(View.VISIBLE)
            vTvClose.setTopText(item.freshAirCloseCount.toString())
        }
        if (item.offlineCount == 0) {
            vTvOffline.setVisibility(View.GONE)
        } else {
            vTvOffline.setVisibility(View.VISIBLE)
            vTvOffline.setTopText(item.offlineCount.toString())
        }
        // Runs on each bind so the observer compares results against the centralControlId of the
        // item now shown.
        setDataObserver(item)

        // The click handler captures this bind's item. The loading state it starts is ended only
        // by handleControlResult.
        lsvTopSwitchOn.setOnClickListener {
            lsvTopSwitchOn.showLoading()
            onTopListener?.onTopSwitchAllClick(true, item)
        }
        lsvTopSwitchOff.setOnClickListener {
            lsvTopSwitchOff.showLoading()
            onTopListener?.onTopSwitchAllClick(false, item)

        }
    }

    /**
     * Appends, space-separated, the localized work mode, the temperature with its unit and the
     * localized wind speed to the sent-command text, skipping any that are null; a null
     * settingParams leaves just the base text.
     */
    private fun createSuccessToastTxt(settingParams: SettingParams?): String {
        var txt = this.getStringById(R.string.group_control_open_already_send)
        settingParams?.workMode?.let {
            txt += " " + WorkMode.fromValue(it).getLocalizedName()
        }
        settingParams?.targetTemperature?.let {
            txt += " $it${this.getStringById(R.string.group_control_temperature_unit)}"
        }
        settingParams?.windSpeed7Gear?.let {
            txt += " ${WindMode.fromValue(it).getLocalizedName()}"
        }
        return txt
    }

    /**
     * Results for other central controls return early. Otherwise isOpen selects the on or the off
     * button, and result selects a success toast with showSuccess, or a failure toast with
     * showNormal, which returns the button from loading.
     */
    private fun handleControlResult(bean: GroupControlDetailsTopBean, result: GroupControlMainResult) {
        if (bean.centralControlId != result.centralControlId) {
            return
        } else {
            if (result.isOpen) {
                if (result.result) {
                    ToastPlus.showLong(StringUtils.getString(R.string.group_control_send_command_succeed,
                        StringUtils.getString(R.string.txt_fresh_air_all_open)))
                    lsvTopSwitchOn.showSuccess()
                } else {
                    ToastPlus.showLong(this.getStringById(R.string.group_control_failed))
                    lsvTopSwitchOn.showNormal()
                }
            } else {
                if (result.result) {
                    ToastPlus.showLong(StringUtils.getString(R.string.group_control_send_command_succeed,
                        StringUtils.getString(R.string.txt_fresh_air_all_close)))
                    lsvTopSwitchOff.showSuccess()
                } else {
                    ToastPlus.showLong(this.getStringById(R.string.group_control_failed))
                    lsvTopSwitchOff.showNormal()
                }
            }
        }
    }

    /**
     * The previous observer is removed before the new one is added, so a holder never keeps more
     * than one registration and a single result raises only one toast.
     */
    private fun setDataObserver(bean: FreshAirDetailsTopBean) {
        controlAllResultObserver?.let {
            mainVM.groupControlResult.removeObserver(it)
        }
        controlAllResultObserver = Observer {
            TLog.d(TAG, "setDataObserver: ${it?.toString()}")
            // A null value cannot be matched to a group and is ignored.
            if (it == null) return@Observer
            handleControlResult(bean, it)
        }
        controlAllResultObserver?.let {
            mainVM.groupControlResult.observeForever(it)
        }
    }

    /**
     * Without this removal the forever observer would keep this holder receiving results after it
     * is recycled.
     */
    override fun recycled() {
        super.recycled()
        controlAllResultObserver?.let {
            mainVM.groupControlResult.removeObserver(it)
        }
    }
}
