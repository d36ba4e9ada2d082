/*
 * Toggles a device card's power switch. The current value comes from item.identifiers under the
 * module identifier, or "1" when missing. The target is the first attribute value that differs
 * from it. The target is sent as an integer inside a one-element JSON array through
 * propertyControl. Only a successful send posts an ItemPowerControlResult to
 * _itemPowerSwitchResult; failures and exceptions are just logged.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.ItemPowerControlResult
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.liblog.TLog
import org.json.JSONArray
import org.json.JSONObject
import iot.control.GeneralControlManager

private const val TAG = "GroupControlDetailsViewModel"

/**
 * 点击设备卡片的开关按钮，将取反。
 * */
internal fun GroupControlDetailsViewModel.controlItemSwitch(
    powerSwitchModule: Device.DeviceModule, item: DeviceBean
) {
    val switchProperty = powerSwitchModule.identifier
    TLog.d(TAG, "current module identifier = $switchProperty")
    // 通过物模型当前的identifier和value，去查找下一个将要发送的值是什么
    val matchIdentifierValue =
        item.identifiers?.get(switchProperty)?.let {
            DeviceBean.getIdentifierValue(it)
        } ?: "1"
    TLog.d(TAG, "matchIdentifierValue is = $matchIdentifierValue")
    val range = powerSwitchModule.attributes
    // With attributes "0" and "1", a current value of "1" gives "0"; when no attribute differs,
    // the target is an empty string.
    var targetValue = range.find { it.value != matchIdentifierValue }?.value ?: ""
    TLog.d(TAG, "targetValue = $targetValue")
    // A target that is not numeric makes toInt throw; the catch below logs it and nothing is sent.
    try {
        val property = JSONObject().apply {
            put(switchProperty, targetValue.toInt())
        }
        val list = JSONArray().apply {
            put(property)
        }
        // 发布调控
        GeneralControlManager.getInstance().propertyControl(
            list, object : CallBack {
                override fun onFail() {
                    TLog.d(TAG, "item publish fail")
                    TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                }

                override fun onSuccess() {
                    TLog.d(TAG, "item publish success")
                    TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                    // The result carries whether the value before the toggle was "1" and the value
                    // just sent, both captured before the call.
                    _itemPowerSwitchResult.value =
                        ItemPowerControlResult(
                            item.roomId,
                            item.deviceId,
                            matchIdentifierValue == "1",
                            switchProperty,
                            targetValue,
                            true
                        )
                }
            }, item.deviceId, powerSwitchModule.moduleId, ""
        )
    } catch (e: Exception) {
        TLog.e(TAG, "controlSwitch error: $e")
    }
}
