/*
 * Binds the summary header of a group-control details list: device total, on/off/offline counts,
 * and the work mode, temperature and wind speed currently set for one central control. Taps on the
 * three setting chips and the two all-on/all-off switches go to the optional listener, and the
 * switches stay in a loading state until a result arrives. Results come back through one LiveData
 * on each view model, watched by forever-observers that each bind replaces and recycled removes. A
 * successful mode result is written back into the bound bean and redraws the chips, while switch
 * results update the matching switch and show a toast.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import androidx.lifecycle.Observer
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailModeResult
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlMainResult
import com.ralsadex.bmiot.beans.groupcontrol.SettingParams
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlTemperatureSelectDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode
import com.ralsadex.bmiot.widgets.DImageTextView
import com.ralsadex.bmiot.widgets.LoadingStatusView
import com.ralsadex.bmiot.widgets.VTextView
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

/**
 * Both view models are held only to observe their result streams; with a null listener, taps still
 * lock the chips or start loading but send nothing.
 */
class GroupControlDetailsTopVH(
    private val detailsVM: GroupControlDetailsViewModel,
    private val mainVM: MainGroupControlVM,
    private val onTopListener: GroupControlDetailsListener?,
    view: View
) : BaseGroupControlDetailsVH<GroupControlDetailsTopBean>(view) {
    /**
     * Views are looked up on first use inside bind and then reused for every later bind of this
     * holder.
     */
    private val vTvOpen: VTextView by lazy { getView(R.id.vtv_sum_open) }
    private val vTvClose: VTextView by lazy { getView(R.id.vtv_sum_close) }
    private val vTvOffline: VTextView by lazy { getView(R.id.vtv_sum_offline) }
    private val chooseTemperature: DImageTextView by lazy {
        getView(R.id.choose_temperature)
    }
    private val chooseWorkMode: DImageTextView by lazy {
        getView(R.id.choose_work_mode)
    }
    private val chooseWindSpeed: DImageTextView by lazy {
        getView(R.id.choose_wind_speed)
    }
    private val lsvTopSwitchOn: LoadingStatusView by lazy {
        getView(R.id.lsv_top_switch_on)
    }
    private val lsvTopSwitchOff: LoadingStatusView by lazy {
        getView(R.id.lsv_top_switch_off)
    }

    /**
     * Kept so the previous observer can be detached before a new one is registered; otherwise
     * every rebind would add another forever-observer still handling results for an old bean.
     */
    private var controlAllResultObserver: Observer<GroupControlMainResult>? = null
    private var controlModeResultObserver: Observer<GroupControlDetailModeResult>? = null

    override fun bind(item: GroupControlDetailsTopBean, position: Int) {
        super.bind(item, position)
        // The count is concatenated into a string, so 5 shows as "5".
        setText(R.id.tv_sum_ac, "" + item.deviceCount)
        // 当前空调设备不在线
        val agreeOffline = item.offlineCount == item.deviceCount
        val dryMode = isDryMode(item.settingsParams)
        lsvTopSwitchOn.setEnableForOffline(!agreeOffline)
        lsvTopSwitchOff.setEnableForOffline(!agreeOffline)
        chooseWorkMode.setEnableWithAlpha(!agreeOffline)
        chooseTemperature.setEnableWithAlpha(!agreeOffline)
        // Wind speed has an extra rule: with devices online but workMode 2 set, only this chip is
        // greyed out.
        chooseWindSpeed.setEnableWithAlpha(!(agreeOffline || dryMode))
        // Each count label is hidden at zero instead of showing "0"; with 3 on, 0 off and 1
        // offline, only the open and offline labels appear.
        if (item.powerSwitchOnCount == 0) {
            vTvOpen.visibility = View.GONE
        } else {
            vTvOpen.visibility = View.VISIBLE
            vTvOpen.setTopText("" + item.powerSwitchOnCount)
        }
        if (item.powerSwitchOffCount == 0) {
            vTvClose.visibility = View.GONE
        } else {
            vTvClose.visibility = View.VISIBLE
            vTvClose.setTopText("" + item.powerSwitchOffCount)
        }
        if (item.offlineCount == 0) {
            vTvOffline.visibility = View.GONE
        } else {
            vTvOffline.visibility = View.VISIBLE
            vTvOffline.setTopText("" + item.offlineCount)
        }
        setTopModeUi(item.settingsParams)
        // Observers are registered here, after the UI is set, because they capture this item and
        // may fire immediately.
        setDataObserver(item)
        chooseTemperature.setOnClickListener {
            // Clickability is turned off for 800 ms to swallow repeated taps, and the posted
            // runnable restores it even if the holder is rebound in the meantime.
            chooseTemperature.isClickable = false
            onTopListener?.onTemperatureClick(item)
            chooseTemperature.postDelayed({
                chooseTemperature.isClickable = true
            }, 800)
        }
        chooseWorkMode.setOnClickListener {
            chooseWorkMode.isClickable = false
            onTopListener?.onWorkModeClick(item)
            chooseWorkMode.postDelayed({
                chooseWorkMode.isClickable = true
            }, 800)
        }
        chooseWindSpeed.setOnClickListener {
            chooseWindSpeed.isClickable = false
            onTopListener?.onWindSpeedClick(item)
            chooseWindSpeed.postDelayed({
                chooseWindSpeed.isClickable = true
            }, 800)
        }
        lsvTopSwitchOn.setOnClickListener {
            // Loading is cleared only by handleControlResult when a result for this bean's central
            // control arrives; nothing here times it out.
            lsvTopSwitchOn.showLoading()
            onTopListener?.onTopSwitchAllClick(true, item)
        }
        lsvTopSwitchOff.setOnClickListener {
            lsvTopSwitchOff.showLoading()
            onTopListener?.onTopSwitchAllClick(false, item)
        }

    }

    /**
     * Starts from a base string chosen by isOpen, then appends a space-separated part for each
     * non-null setting in the order mode, temperature and wind. With temperature 26 and the other
     * two null, the text is the base string + " 26" + unit.
     */
    private fun createSuccessToastTxt(isOpen: Boolean, params: SettingParams?): String {
        var successTxt = if (isOpen) {
            getStringById(R.string.group_control_open_already_send)
        } else {
            getStringById(R.string.group_control_open_already_send2)
        }
        params?.workMode?.let {
            successTxt += " ${
                WorkMode.fromValue(it).getLocalizedName()
            }"
        }
        params?.targetTemperature?.let {
            successTxt += " $it${getStringById(R.string.group_control_temperature_unit)}"
        }
        params?.windSpeed7Gear?.let {
            successTxt += " ${
                WindMode.fromValue(it).getLocalizedName()
            }"
        }
        return successTxt
    }

    /**
     * A null code or any code outside 1 to 4 falls back to the default icon.
     */
    private fun getWorkModeIconByType(integer: Int?): Int {
        return when (integer) {
            //工作模式 制冷：1、送风:3、制热：4、除湿:2
            1 -> {
                R.drawable.ic_gc_work_mode_cool
            }
            2 -> {
                R.drawable.ic_gc_work_mode_dry
            }
            3 -> {
                R.drawable.ic_gc_work_mode_fan
            }
            4 -> {
                R.drawable.ic_gc_work_mode_heat
            }
            else -> {
                R.drawable.ic_gc_work_mode_def
            }
        }
    }

    /**
     * Unlike handleControlResult, this checks no centralControlId, so any non-null mode result on
     * the details stream is applied to the bound bean. The toast uses the isOpen=false base
     * string.
     */
    private fun handleControlModeResult(
        bean: GroupControlDetailsTopBean,
        result: GroupControlDetailModeResult
    ): Unit {
        if (result.result) {
            // The settings are stored on the bean so that a later rebind of the same bean shows
            // the new mode rather than the old one.
            bean.settingsParams = result.settingParams
            setTopModeUi(result.settingParams)
            ToastPlus.showLong(createSuccessToastTxt(false, result.settingParams))
        } else {
            ToastPlus.showLong(getStringById(R.string.group_control_failed))
        }
    }

    private fun handleControlResult(
        bean: GroupControlDetailsTopBean,
        result: GroupControlMainResult
    ) {
        // Both switches share one result stream, so results for other central controls are ignored
        // and leave any spinner running.
        if (bean.centralControlId != result.centralControlId) {
            return
        }
        // isOpen picks which switch to resolve. A failed open, for example, returns the on-switch
        // to normal so it can be tapped again.
        if (result.isOpen) {
            // is open
            if (result.result) {
                // success
                val successTxt = createSuccessToastTxt(true, result.settingParams)
                ToastPlus.showLong(successTxt)
                lsvTopSwitchOn.showSuccess()
            } else {
                ToastPlus.showLong(getStringById(R.string.group_control_failed))
                lsvTopSwitchOn.showNormal()
            }
        } else {
            // is close
            if (result.result) {
                // success
                ToastPlus.showLong(R.string.group_control_close_already_send)
                lsvTopSwitchOff.showSuccess()
            } else {
                ToastPlus.showLong(getStringById(R.string.group_control_failed))
                lsvTopSwitchOff.showNormal()
            }
        }
    }

    // work mode 2 is dry mode
    private fun isDryMode(params: SettingParams?): Boolean {
        // A null params or null workMode counts as not dry.
        return params?.workMode == 2
    }

    private fun setDataObserver(bean: GroupControlDetailsTopBean) {
        // observeForever is not tied to a lifecycle, so the old observer must be removed
        // explicitly here or in recycled. If the stream already holds a value, LiveData delivers
        // it to the new observer at once, so the last stored result is handled again during bind.
        controlAllResultObserver?.let { mainVM.groupControlResult.removeObserver(it) }
        controlAllResultObserver = Observer<GroupControlMainResult> {
            TLog.d(TAG, "setDataObserver: ${it?.toString()}")
            // Null values are logged and then skipped.
            if (it == null) return@Observer
            handleControlResult(bean, it)
        }
        mainVM.groupControlResult.observeForever(controlAllResultObserver!!)

        controlModeResultObserver?.let { detailsVM.groupControlDetailModeResult.removeObserver(it) }
        controlModeResultObserver =
            Observer<GroupControlDetailModeResult> {
                TLog.d(TAG, "setDataObserver: ${it?.toString()}")
                if (it == null) return@Observer
                handleControlModeResult(bean, it)
            }
        detailsVM.groupControlDetailModeResult.observeForever(controlModeResultObserver!!)
    }

    /**
     * The three settings are handled independently, and each null one shows the not-set text. A
     * null work mode also resets the icon to the default.
     */
    private fun setTopModeUi(params: SettingParams?) {
        val workMode = params?.workMode
        val windSpeed = params?.windSpeed7Gear
        val temperature = params?.targetTemperature
        if (workMode == null) {
            chooseWorkMode.setLeftImageResource(R.drawable.ic_gc_work_mode_def)
            chooseWorkMode.setText(getStringById(R.string.group_control_not_setting))
        } else {
            chooseWorkMode.setLeftImageResource(getWorkModeIconByType(workMode))
            chooseWorkMode.setText(
                WorkMode.fromValue(workMode).getLocalizedName()
            )
        }
        if (temperature == null) {
            chooseTemperature.setText(getStringById(R.string.group_control_not_setting))
        } else {
            // The temperature's string form is passed through the dialog's stripTrailingZero
            // before the Celsius unit is added.
            val temperatureTxt = temperature.toString()
            chooseTemperature.setText(
                GroupControlTemperatureSelectDialog.stripTrailingZero(
                    temperatureTxt
                )
                        + getStringById(R.string.group_control_dialog_temperature_celsius_unit)
            )
        }
        if (windSpeed == null) {
            chooseWindSpeed.setText(getStringById(R.string.group_control_not_setting))
        } else {
            chooseWindSpeed.setText(
                WindMode.fromValue(windSpeed).getLocalizedName()
            )
        }
    }

    /**
     * Both forever-observers are detached so a recycled holder stops reacting to results and is no
     * longer referenced by the view models' LiveData.
     */
    override fun recycled() {
        super.recycled()
        if (controlAllResultObserver != null) mainVM.groupControlResult.removeObserver(
            controlAllResultObserver!!
        )
        if (controlModeResultObserver != null) detailsVM.groupControlDetailModeResult.removeObserver(
            controlModeResultObserver!!
        )
    }

    companion object {
        private const val TAG = "GroupControlDetailsTopVH"
    }
}
