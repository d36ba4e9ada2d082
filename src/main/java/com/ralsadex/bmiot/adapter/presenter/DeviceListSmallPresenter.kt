/*
 * Binds one device to a small card in a staggered device grid and handles the card's taps, long
 * presses and power switch. bindView sizes the card, fills its name, location, online, edit-mode
 * and selection views, and hands module switch rendering to DeviceSmallCardModulePresenter. A
 * non-empty payload list makes it refresh only the modules. Card taps go through
 * handleCardItemClick, which toggles selection in the adapter's isChoseList in card edit mode and
 * otherwise forwards the tap to the listener. A switch tap runs handleSwitchToggle on the UI
 * thread, then handleModuleSwitch on a background thread, which sends a property command and sets
 * the switch from the result.
 */
package com.ralsadex.bmiot.adapter.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.appinfo.db.DeviceCache
import app.iot.api.DeviceCardListener
import app.iot.report.IotReport
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.StringUtils
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter
import com.ralsadex.bmiot.databinding.IotItemDeviceCardSmallBinding
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiot.views.iotfragment.CardResizeDragManager
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import iot.control.GeneralControlManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * 设备列表小卡片 Presenter
 */
class DeviceListSmallPresenter(
    private val context: Context,
    private val pageName: String?,
    private val adapter: DeviceListMultiAdapter?,
    private val acEnabled: Boolean,
) {

    /**
     * Time in ms of the last ACTION_DOWN on any card bound by this presenter, read on ACTION_UP to
     * tell a press longer than 200 ms from a tap; all cards share this one field.
     */
    private var clickDownTime = 0L
    /**
     * 卡片点击监听
     */
    private var listener: DeviceCardListener? = null
    /**
     * When non-null, edit-mode resize touches on ivScale go to it; when null, bindView instead
     * gives ivScale a click that toggles the medium-card flag.
     */
    private var fragment: CardResizeDragManager? = null
    /**
     * 延迟初始化 Vibrator，避免频繁 getSystemService
     * 兼容 Android 12（API 31）及以上/以下版本
     */
    private val vibrator: Vibrator by lazy {
        // On API 31+ the default vibrator comes from VibratorManager, and if that lookup throws,
        // the legacy VIBRATOR_SERVICE is used so the lazy value still resolves; the lookup runs on
        // first access in handleSwitchToggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } catch (e: Exception) {
                TLog.e(TAG, "获取VibratorManager失败，使用传统方式", e)
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * bindView 主方法
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindView(deviceListHolder: BaseViewHolder, deviceListBean: DeviceListBean, list: List<*>?) {
        val layoutParams = deviceListHolder.itemView.layoutParams
        val device: Device = deviceListBean.device
        val showAcControl = IotCommonUtils.isShowAcControl(device)
        // The AC panel needs both device support and the acEnabled flag this presenter was built
        // with.
        val acControlState = showAcControl && acEnabled
        TLog.d(TAG, "convert : " + device.deviceId + "   " + acControlState)
        // Only staggered-grid params are resized: width 180dp, and height 264dp with the AC panel
        // or 132dp without it, so the panel doubles the card height.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.width = DensityUtils.intDipToPx(180)
            if (acControlState) {
                layoutParams.height = DensityUtils.intDipToPx(264)
            } else {
                layoutParams.height = DensityUtils.intDipToPx(132)
            }
        }

        val binding = IotItemDeviceCardSmallBinding.bind(deviceListHolder.itemView)
        // WLAN devices count as online whatever state they report.
        val isOnline = IotCommonUtils.isWlanDevice(device) || IotCommonUtils.isDeviceShowOnline(device)

        // ============== AC 显示相关处理 ==============
        binding.acControl.visibility = if (acControlState) View.VISIBLE else View.GONE
        binding.mediumCardMaskLayer.visibility = if (acControlState) View.VISIBLE else View.GONE

        if (acControlState) {
            binding.acControl.updateUI(device)
            // An offline device keeps the AC panel visible but with its controls disabled.
            if (!isOnline) {
                binding.acControl.setControlEnable(false)
            }
        }

        // Captured once at bind time, so every click lambda below reports the position the card
        // had when bound. The AC edit callback and edit state are set before the bounds check, so
        // the panel is set up even when the holder has no position.
        val position = deviceListHolder.adapterPosition
        binding.acControl.setEditModeClickCallback {
            handleCardItemClick(device, position)
        }
        binding.acControl.updateIsEditMode(CommVarUtils.isBigCardInEditMode)

        // A negative position means the holder is not tied to adapter data, so listeners and
        // content are left unbound.
        if (position < 0) {
            TLog.w(TAG, "position is out of bound , value is $position")
            return
        }

        // A fresh module presenter is created on every bind.
        val mDeviceModulePresenter = DeviceSmallCardModulePresenter(context)

        // 判断是否只刷新模块
        if (StringCheckUtils.isNotEmptyList(list)) {
            // A non-empty payload list is a partial rebind: only the module switch state is
            // refreshed, and the earlier listeners and texts stay in place.
            TLog.i(TAG, "handleModules only")
            mDeviceModulePresenter.updateDeviceSwitch(
                device.modules,
                binding,
                device,
                position
            )
            return
        }

        // 卡片点击事件
        deviceListHolder.itemView.setOnClickListener { v ->
            handleCardItemClick(device, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 长按判断，按下超过 200ms 时不触发点击
        deviceListHolder.itemView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Press start, compared on ACTION_UP.
                    clickDownTime = System.currentTimeMillis()
                    TLog.d(TAG, "clickDownTIme is $clickDownTime")
                    // Returning false lets the view run its normal press handling, so the click
                    // listener can still fire.
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_UP -> {
                    val currentUpTime = System.currentTimeMillis()
                    TLog.d(TAG, "currentUpTime = $currentUpTime, clickDownTIme is $clickDownTime")
                    // Example: down at 1000 and up at 1250 gives 250 > 200, so the event is
                    // consumed and the click listener never runs; up at 1150 falls through to
                    // false and the click fires.
                    if (currentUpTime - clickDownTime > 200) {
                        // 长按，不触发点击
                        TLog.w(TAG, "current click is a long click")
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }

        binding.iotSmallCardDeviceSwitch.setOnClickListener { v ->
            handleSwitchToggle(binding, position, device)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // ============== UI 更新 ==============
        updateSubCountInfo(binding, device, CommVarUtils.isBigCardInEditMode)
        // The choose icon exists only in card edit mode.
        binding.iotSmallCardChoose.visibility =
            if (CommVarUtils.isBigCardInEditMode) View.VISIBLE else View.GONE

        binding.iotSmallCardDeviceName.text = device.showName

        // Later checks override earlier ones: shared sets "共享", third-party overrides that, and
        // earphones clear it, so a shared third-party earphone shows an empty location.
        var location = if (StringCheckUtils.isValidString(device.locationName)) device.locationName else ""
        if (IotCommonUtils.isSharedDevice(device)) location = "共享"
        if (IotCommonUtils.isThirdDevice(deviceListBean.device)) location = "第三方设备"
        if (IotCommonUtils.isEarphonesDevice(deviceListBean.device)) location = ""

        binding.iotSmallCardDeviceLocation.text = location

        // 设备开关状态
        binding.iotSmallCardDeviceSwitch.setButtonOnline(isOnline)

        // 离线标识
        binding.iotSmallCardOffline.visibility =
            if (!isOnline && !CommVarUtils.isBigCardInEditMode) View.VISIBLE else View.GONE

        // The scale handle shows only for the AC category in card edit mode.
        binding.ivScale.visibility =
            if (CommVarUtils.isBigCardInEditMode && "AC" == device.category) View.VISIBLE else View.GONE

        // 拖动缩放
        if (CommVarUtils.isBigCardInEditMode) {
            fragment?.setupResizeTouch(binding.ivScale, device, binding)
        }

        // A full bind also refreshes the module switch state, just like the partial path.
        mDeviceModulePresenter.updateDeviceSwitch(device.modules, binding, device, position)

        // 图标加载
        if (IotCommonUtils.isIRCDevice(deviceListBean.device)) {
            // IR controller devices use a bundled icon instead of a URL.
            Glide.with(context).load(R.drawable.iot_ic_irc_small)
                .into(binding.iotSmallCardDeviceImage)
        } else {
            val cardImgUrl = IotCommonUtils.getDeviceMediumIconUrl(device)
            TLog.d(TAG, "card url : $cardImgUrl")
            Glide.with(context).load(cardImgUrl).placeholder(R.drawable.iot_device_img_placeholder)
                .into(binding.iotSmallCardDeviceImage)
        }

        // 选中态
        val itemSelected = adapter?.isChoseList?.let {
            // True only when the entry exists and is true; when the adapter or map is null the
            // result is null, which the == true checks below treat as unselected.
            if (it.containsKey(device.deviceId) && it[device.deviceId] == true)
                true
            else false
        }
        val isEditAndSelected = CommVarUtils.isBigCardInEditMode && itemSelected == true

        // In edit mode the selection background replaces the lock icon; outside edit mode the lock
        // icon shows when the security flag is set.
        if (CommVarUtils.isBigCardInEditMode) {
            binding.iotSmallLongPressBg.visibility =
                if (itemSelected == true) View.VISIBLE else View.GONE
            binding.iotSmallCardLockIcon.visibility = View.GONE
        } else {
            binding.iotSmallLongPressBg.visibility = View.GONE
            val hasSecurity = device.security?.isFlag() == true
            binding.iotSmallCardLockIcon.visibility = if (hasSecurity) View.VISIBLE else View.GONE
        }

        binding.iotSmallCardChoose.setImageResource(
            if (isEditAndSelected) R.mipmap.iot_device_item_choose else R.mipmap.iot_device_item_unchoose
        )

        // 中卡切换逻辑
        if (fragment == null) {
            // The click flips isMediumCard, writes the device to DeviceCache, and asks the adapter
            // to rebind this row at its current layoutPosition, which can differ from the captured
            // position.
            binding.ivScale.setOnClickListener { v ->
                binding.ivScale.isClickable = false
                // 取反并写回 device
                device.isMediumCard = !device.isMediumCard
                // 立即写入到数据库
                DeviceCache.getInstance().insertDevice(device)
                // 刷新卡片（通知 UI 更新）
                adapter?.notifyItemChanged(deviceListHolder.layoutPosition)

                // If the card is already chosen in edit mode, the listener is told again that it
                // is chosen.
                if (CommVarUtils.isBigCardInEditMode) {
                    val isChosen = adapter?.isChoseList?.get(device.deviceId) == true
                    if (isChosen && listener != null) {
                        listener?.onDeviceListCardItemClick(isChosen, device, position)
                    }
                }
                // 防抖（800ms）
                binding.ivScale.postDelayed({ binding.ivScale.isClickable = true }, 800)

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * 更新设备副数量显示
     */
    private fun updateSubCountInfo(binding: IotItemDeviceCardSmallBinding, device: Device, isEdit: Boolean) {
        // The sub-device badge shows only when screenFlag is exactly "1" and subCount is positive:
        // "1" with 3 shows "3", and a count of 0 hides the badge.
        if (StringUtils.isNotBlank(device.screenFlag)
            && "1" == device.screenFlag && device.subCount > 0
        ) {
            binding.iotSmallCardScpDevicesInfo.visibility = View.VISIBLE
            binding.iotSmallCardScpDevicesNumber.text = device.subCount.toString()
        } else {
            binding.iotSmallCardScpDevicesInfo.visibility = View.GONE
        }
    }

    /**
     * 卡片点击事件
     */
    private fun handleCardItemClick(device: Device, position: Int) {
        TLog.i(TAG, "onCardItemClick")
        // Group edit mode blocks all card taps and is checked first, so it takes precedence over
        // card edit mode.
        if (CommVarUtils.isGroupInEditMode) {
            TLog.w(TAG, "current is in group edit")
            return
        }
        if (CommVarUtils.isBigCardInEditMode) {
            TLog.d(TAG, "position = $position, isChosenList size is ${adapter?.isChoseList?.size}")
            // A missing entry counts as false, so the first tap stores true and the listener gets
            // the new state; edit-mode taps skip the 2000 ms fast-click guard.
            val chosen = adapter?.isChoseList?.get(device.deviceId) == true
            adapter?.isChoseList?.put(device.deviceId, !chosen)
            listener?.onDeviceListCardItemClick(!chosen, device, position)
            return
        }

        // Outside edit mode, repeat taps within 2000 ms are dropped, and the listener always gets
        // chosen = false.
        if (ClickUtils.isFastClickById(2000)) return
        listener?.onDeviceListCardItemClick(false, device, position)
    }

    /**
     * 设备开关按钮点击事件
     */
    private fun handleSwitchToggle(binding: IotItemDeviceCardSmallBinding, position: Int, device: Device) {
        TLog.d(TAG, "==== 点击item卡片开关按钮 ====")
        // The fast-click guard runs before the mode checks, so it also throttles edit-mode toggles
        // made through the switch.
        if (ClickUtils.isFastClick()) return
        if (CommVarUtils.isGroupInEditMode) {
            TLog.w(TAG, "current is in group edit")
            return
        }

        // In card edit mode the switch acts as a card tap that toggles selection.
        if (CommVarUtils.isBigCardInEditMode) {
            handleCardItemClick(device, position)
            return
        }

        // 离线直接处理
        if (IotCommonUtils.isDeviceOffline(device)) {
            listener?.onDeviceListCardItemClick(false, device, position)
            return
        }

        // Only the first module is controlled; with no modules the tap does nothing, with no
        // animation or vibration.
        val module = device.modules?.getOrNull(0) ?: return

        // 执行反馈动画
        binding.iotExeShadow.startShadowAnimation(binding.iotSmallCardDeviceSwitch.getCurrentStatus() == 1)
        // The shadow animation reads the prior status before it is set to 3, the in-flight state
        // that the callbacks later replace with 1 or 2.
        binding.iotSmallCardDeviceSwitch.updateStatus(3)

        // 震动反馈
        vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))

        // 异步切换
        ThreadUtils2.runAsync {
            // Runs off the UI thread.
            handleModuleSwitch(binding, position, device, module)
        }
    }

    /**
     * 设备模块开关属性控制
     */
    private fun handleModuleSwitch(binding: IotItemDeviceCardSmallBinding, position: Int, device: Device, module: Device.DeviceModule) {
        val moduleIdentifier = module.identifier
        TLog.d(TAG, "current module identifier = $moduleIdentifier")
        // The current value comes from the device identifier that matches the module identifier;
        // if none matches, "1" is assumed.
        val deviceIdentifier = IotUtils.getIdentifier(moduleIdentifier, device.identifiers)
        val matchIdentifierValue = if (deviceIdentifier == null) "1" else deviceIdentifier.value
        TLog.d(TAG, "matchIdentifierValue is = $matchIdentifierValue")

        // 取第一个与当前值不同的属性值作为目标值
        var targetValue = ""
        // The target is the first attribute value that differs from the current one: with
        // attributes "1","0", current "1" gives "0" and current "0" gives "1". If every value
        // equals the current one, the target stays empty.
        for (i in module.attributes.indices) {
            val value = module.attributes[i].value
            TLog.d(TAG, "shortcut attributes value$i is $value")
            if (matchIdentifierValue != value) {
                targetValue = value
                break
            }
        }
        TLog.d(TAG, "targetValue = $targetValue")

        try {
            val jsonObject = JSONObject().apply {
                // The value is sent as an integer; an empty or non-numeric target throws, and the
                // catch below restores the switch.
                put(moduleIdentifier, targetValue.toInt())
            }
            val jsonArray = JSONArray().apply { put(jsonObject) }

            // The command is a one-element JSON array {moduleIdentifier: targetValue}.
            GeneralControlManager.getInstance().propertyControl(
                jsonArray,
                object : CallBack {
                    override fun onSuccess() {
                        TLog.d(TAG, "item publish success")
                        TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                        // A current value of "1" means the switch was turned off, so status 1 with
                        // "关闭"; any other value gives status 2 with "开启".
                        when (matchIdentifierValue) {
                            "1" -> {
                                binding.iotSmallCardDeviceSwitch.updateStatus(1)
                                IotReport.reportIotPageClick(
                                    pageName,
                                    "关闭",
                                    IotReport.getDeviceNameAndLocation(device),
                                    null
                                )
                            }

                            else -> {
                                binding.iotSmallCardDeviceSwitch.updateStatus(2)
                                IotReport.reportIotPageClick(
                                    pageName,
                                    "开启",
                                    IotReport.getDeviceNameAndLocation(device),
                                    null
                                )
                            }
                        }
                        // The new value is cached in the first matching identifier, so the next
                        // toggle computes its target from it.
                        for (index in 0 until device.identifiers.size) {
                            if (moduleIdentifier == device.identifiers[index].identifier) {
                                device.identifiers[index].setValue(targetValue)
                                break
                            }
                        }
                    }

                    override fun onFail() {
                        TLog.d(TAG, "item publish fail")
                        TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                        // On failure the status is posted back to the view to match the old value:
                        // "1" restores 2, anything else restores 1.
                        binding.iotSmallCardDeviceSwitch.post {
                            binding.iotSmallCardDeviceSwitch.updateStatus(if (matchIdentifierValue == "1") 2 else 1)
                        }
                    }
                },
                device.deviceId,
                module.moduleId,
                ""
            )

            // Reported as soon as the command is issued, without waiting for its callback, and
            // only when pageName is non-null; mOpenState is indexed by the position captured at
            // bind time.
            pageName?.let {
                IotReport.reportDeviceCardClick(
                    it,
                    matchIdentifierValue == "1",
                    DeviceListMultiAdapter.mOpenState[position],
                    position,
                    "",
                    device
                )
            }
        } catch (e: java.lang.Exception) {
            // On an exception the prior status is restored and the click is reported with the
            // error message.
            TLog.e(TAG, "消息解析异常 error = " + e.message)
            e.printStackTrace()
            binding.iotSmallCardDeviceSwitch.post {
                binding.iotSmallCardDeviceSwitch.updateStatus(if (matchIdentifierValue == "1") 2 else 1)
            }
            TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
            pageName?.let {
                IotReport.reportDeviceCardClick(
                    it,
                    matchIdentifierValue == "1",
                    DeviceListMultiAdapter.mOpenState[position],
                    position,
                    e.message,
                    device
                )
            }
        }
    }

    /**
     * 设置监听器（由外部调用）
     */
    fun setListener(listener: DeviceCardListener) {
        // There is one listener slot, so a later call replaces the earlier listener.
        this.listener = listener
    }

    companion object {
        private const val TAG = "DeviceListSmallPresenter"
    }
}
