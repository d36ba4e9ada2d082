/*
 * Binds Device items to a card that shows the name, the location, an icon, an offline overlay and
 * a quick switch. The card uses one of two layouts, chosen by useSmall when each view holder is
 * created. getDeviceSmallIcon decides whether the switch shows and which status it takes. It
 * matches the identifier of each type "0" module against the device's identifiers list and checks
 * that value against the module's attributes. Tapping the switch calls controlSwitch, which sends
 * the other attribute value through GeneralControlManager. On success it writes the new value back
 * into device.identifiers, so the next bind and the next tap start from it.
 */
package com.galvavia.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galvavia.databinding.ItemChatDeviceCardBinding
import com.galvavia.databinding.ItemChatDeviceCardSmallBinding
import com.galvavia.view.ChatDeviceSwitchView
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import iot.control.GeneralControlManager
import org.json.JSONArray
import org.json.JSONObject

class ChatDeviceAdapter(var useSmall: Boolean = false) :
    BaseViewBindingAdapter<Device, BaseViewBindingVH<in Device, *>>() {

    private val TAG = "ChatDeviceAdapter"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewBindingVH<Device, *> {
        // Only the useSmall flag decides the layout, and viewType is ignored, so every item in the
        // adapter shares one layout. Changing useSmall later affects only holders created after
        // the change.
        return if (useSmall) {
            ChatDeviceSmallVH(parent)
        } else {
            ChatDeviceVH(parent)
        }
    }


    inner class ChatDeviceVH(parent: ViewGroup) :
        BaseViewBindingVH<Device, ItemChatDeviceCardBinding>(
            ItemChatDeviceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
        @SuppressLint("SetTextI18n")
        override fun bindUI(bean: Device, position: Int, itemViewType: Int) {
            // A location that fails the validity check is shown as an empty string rather than
            // left from an earlier bind.
            val roomNamecont =
                if (StringCheckUtils.isValidString(bean.locationName)) bean.locationName else ""
            binding.iotSmallCardDeviceName.text = bean.showName
            binding.iotSmallCardDeviceLocation.text = roomNamecont
            val icon = IotCommonUtils.getDeviceSmallIcon(bean.productKey)
            Glide.with(binding.iotSmallCardDeviceImage).load(icon)
                .into(binding.iotSmallCardDeviceImage)

            //是否在线
            var isOnline = IotCommonUtils.isWlanDevice(bean) || IotCommonUtils.isDeviceShowOnline(bean)
            // In this layout a device counts as online if either IotCommonUtils check passes.
            // Unlike the small card, this one does not pass the online state to the switch view.
            binding.iotSmallCardTxtOffline.visibility = if (isOnline) View.GONE else View.VISIBLE
            binding.iotSmallCardOfflineBg.visibility = if (isOnline) View.GONE else View.VISIBLE

            //点击
            getDeviceSmallIcon(bean, binding.iotSmallCardDeviceSwitch)
            // The tap disables the view until 800 ms later, so quick repeat taps send nothing.
            // Only the first non-null module of type "0" is controlled. If there is none, nothing
            // is sent, but the 800 ms lock still applies.
            binding.iotSmallCardDeviceSwitch.setOnClickListener { view ->
                view.isClickable = false
                // 找到快捷开关模块并下发控制
                bean.modules?.firstOrNull { it != null && it.type == "0" }?.let { module ->
                    controlSwitch(binding.iotSmallCardDeviceSwitch, bean, module)
                }
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }
    }

    /**
     * Same binding as ChatDeviceVH, except that online status here is read only from bean.isOnline
     * being exactly "1".
     */
    inner class ChatDeviceSmallVH(parent: ViewGroup) :
        BaseViewBindingVH<Device, ItemChatDeviceCardSmallBinding>(
            ItemChatDeviceCardSmallBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        ) {
        @SuppressLint("SetTextI18n")
        override fun bindUI(bean: Device, position: Int, itemViewType: Int) {
            val roomNamecont =
                if (StringCheckUtils.isValidString(bean.locationName)) bean.locationName else ""
            binding.iotSmallCardDeviceName.text = bean.showName
            binding.iotSmallCardDeviceLocation.text = roomNamecont
            val icon = IotCommonUtils.getDeviceSmallIcon(bean.productKey)
            Glide.with(binding.iotSmallCardDeviceImage).load(icon)
                .into(binding.iotSmallCardDeviceImage)

            //是否在线
            var isOnline = TextUtils.equals(bean.isOnline, "1")
            binding.iotSmallCardTxtOffline.visibility = if (isOnline) View.GONE else View.VISIBLE
            binding.iotSmallCardOfflineBg.visibility = if (isOnline) View.GONE else View.VISIBLE
            // Only this layout tells the switch view whether the device is online.
            binding.iotSmallCardDeviceSwitch.setButtonOnline(isOnline)

            //点击
            getDeviceSmallIcon(bean, binding.iotSmallCardDeviceSwitch)
            binding.iotSmallCardDeviceSwitch.setOnClickListener { view ->
                view.isClickable = false
                // 找到快捷开关模块并下发控制
                bean.modules?.firstOrNull { it != null && it.type == "0" }?.let { module ->
                    controlSwitch(binding.iotSmallCardDeviceSwitch, bean, module)
                }
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }
    }

    /**
     * 控制开关
     */
    internal fun controlSwitch(
        switchView: ChatDeviceSwitchView,
        device: Device,
        module: Device.DeviceModule,
    ) {
        //当前模块的标识
        val currentShverity = module.identifier
        TLog.d(TAG, "current module identifier = $currentShverity")

        //标识匹配到的属性字段
        val matchIdentifier = getIdentifier(currentShverity, device.identifiers)
        // If the device has no identifier matching the module, the current value is assumed to be
        // "1", so the toggle sends the first attribute value that is not "1".
        val matchIdentifierValue = if (matchIdentifier == null) "1" else matchIdentifier.value
        TLog.d(TAG, "matchIdentifierValue is = $matchIdentifierValue")

        // 取反，开启关闭只有一个有
        val shortcutAttributesList = module.attributes.orEmpty()
        var targetValue = ""
        // Picks the first attribute value that differs from the current one. For example,
        // attributes ["1","2"] with current "1" give "2", and current "2" gives "1". If every
        // value equals the current one, or the list is empty or missing, targetValue stays "".
        for (j in shortcutAttributesList.indices) {
            val value = shortcutAttributesList[j].value
            TLog.d(TAG, "shortcut attributes value$j is $value")
            if (matchIdentifierValue == value) {
                continue
            }
            targetValue = value
            break
        }

        TLog.d(TAG, "targetValue = $targetValue")
        // targetValue.toInt() throws when targetValue is "" or not numeric. The catch below then
        // logs it, and no control is sent and the switch is left unchanged.
        try {
            // 发送消息
            val newProperty = JSONObject()
            newProperty.put(currentShverity, targetValue.toInt())
            val jsonArray = JSONArray()
            jsonArray.put(newProperty)
            // The payload is a one-element array such as [{"<identifier>": 2}], sent with the
            // device id, the module id and an empty string.
            GeneralControlManager.getInstance().propertyControl(jsonArray, object : CallBack {
                override fun onFail() {
                    TLog.d(TAG, "item publish fail")
                    TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                }

                override fun onSuccess() {
                    TLog.d(TAG, "item publish success")
                    TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
                    // The status is chosen from the old value. For example, old "1" and target "2"
                    // give status 1, which is the same status getDeviceSmallIcon picks when it
                    // later binds with value "2".
                    if (matchIdentifierValue == "1") {
                        switchView.updateStatus(1)
                    } else {
                        switchView.updateStatus(2)
                    }
                    // The target is written into every entry whose identifier matches, so the next
                    // tap toggles from the new value. If none matched, nothing is stored, and the
                    // next tap again assumes "1".
                    val identifiersList = device.identifiers
                    if (identifiersList != null) {
                        for (i in identifiersList.indices) {
                            if (currentShverity == identifiersList[i].identifier) {
                                identifiersList[i].setValue(targetValue)
                            }
                        }
                    }
                }
            }, device.deviceId, module.moduleId, "")
        } catch (ise: java.lang.Exception) {
            TLog.e(
                TAG,
                "消息解析异常 error = " + ise.message
            )
            ise.printStackTrace()
            TLog.d(TAG, "==== 点击item卡片开关按钮事件完成 ====")
        }
    }

    /**
     * Sets the visibility and status of the quick switch from the device's type "0" modules. It is
     * called on every bind before the click listener is attached.
     */
    private fun getDeviceSmallIcon(device: Device, view: ChatDeviceSwitchView) {
        val modules = device.modules
        // Hidden first so that a recycled view never keeps the visibility left by a previous
        // device. Each early return leaves it hidden.
        view.visibility = View.GONE
        if (modules == null || modules.isEmpty()) {
            return
        }

        // Devices of type "G3" never show the switch.
        if ("G3".equals(device.deviceType)) {
            return
        }

        for (module in modules) {
            if (null != module && module.type == "0") {
                val thirdShverity = module.identifier

                // A missing identifier uses break, which ends the whole module loop, not just this
                // module.
                val identifier = getIdentifier(thirdShverity, device.identifiers) ?: break
                val thirdModuleIdentifierValue: String = identifier.value

                // An offline device shows the switch with status 1 whatever its attributes are,
                // and the method stops here.
                if (IotCommonUtils.isDeviceOffline(device)) {
                    view.visibility = View.VISIBLE
                    view.updateStatus(1)
                    return
                }

                val attributesList = module.attributes
                if (attributesList == null || attributesList.isEmpty()) {
                    break
                } else {
                    for (i in attributesList.indices) {
                        val identifyValue = attributesList[i].value
                        TLog.d(TAG, "attributes.getValue()$i = $identifyValue")

                        // 对比为1显示打开
                        if (thirdModuleIdentifierValue == identifyValue) {
                            TLog.d(TAG, "identifyValue is$thirdModuleIdentifierValue")
                            // The switch appears only when the current value is one of the
                            // module's attribute values. For example, attributes ["1","2"] with
                            // value "1" give status 2, with "2" give status 1, and with "3" the
                            // switch stays hidden.
                            view.visibility = View.VISIBLE
                            view.updateStatus(if (thirdModuleIdentifierValue == "1") 2 else 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * A linear search that returns the first entry whose identifier equals the given one. It
     * returns null for a null list or when nothing matches.
     */
    private fun getIdentifier(
        identifier: String,
        identifiers: List<Device.DeviceIdentifier>?,
    ): Device.DeviceIdentifier? {
        if (identifiers == null) {
            return null
        }
        for (i in identifiers.indices) {
            if (identifier == identifiers[i].identifier) {
                return identifiers[i]
            }
        }
        return null
    }

}
