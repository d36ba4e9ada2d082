/*
 * Turns scene action and condition beans into display text and fills VirtualSceneDetailWrapper
 * rows with it. The build methods convert a RecommendSceneInfo action or condition into an
 * ActionsBean or ConditionsBean, resolving labels through getKeyName, getValueName,
 * getConditionName and getUnit. The fill and bind methods then read those beans to set a wrapper's
 * name, action text, icon key and, for device rows, the room and online state. buildActionText is
 * shared by the plain and device-bound action rows. The object keeps no state of its own and reads
 * only the family, device and account singletons.
 */
package com.ralsadex.bmscene.model

import android.text.TextUtils
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import app.scene.SceneUtils
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionInfosBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper

object SceneDisplayHelper {

    /** Location of the first family with status 1, provided the account check passes. */
    private fun getHomeAddress(): String? {
        val infos = FamilyInfoRepository.getInstance().familyInfo
        // Returns the location detail of the first family with status 1, and only when the account
        // is logged in; otherwise the loop ends and null is returned.
        for (item in infos) {
            if (item != null && item.status == 1 && AccountManager.getInstance().isLoggedIn) {
                return item.location?.detail
            }
        }
        return null
    }

    private fun getUnit(value: String?): String? {
        // Only the temperature key has a unit; every other key gets null, so no unit is appended
        // for it later.
        return when (value) {
            "temperature" -> "℃"
            else -> null
        }
    }

    /**
     * Joins one text segment per action info with " | ". Each segment is key name, value name and
     * unit, with the key name left out for message actions and the value name left out for delay
     * actions.
     */
    fun buildActionText(action: ActionsBean): String {
        val builder = StringBuilder()
        val list = action.actionInfos
        list?.forEach { item ->
            if (builder.isNotEmpty()) {
                builder.append(" | ")
            }
            if (action.productKey == "delay") {
                // The delay value is read as whole seconds, for example "125" gives formatDelay(2,
                // 5). A null value counts as 0, and a non-numeric value makes toInt throw
                // NumberFormatException.
                val seconds = item.value?.toInt() ?: 0
                item.keyName = SceneUtils.formatDelay(seconds / 60, seconds % 60)
            }
            if (!TextUtils.equals(action.productKey, "message")) {
                builder.append(emptyIfNull(item.keyName))
            }
            if (!TextUtils.equals(action.productKey, "delay")) {
                builder.append(emptyIfNull(item.valueName))
            }
            // The unit is skipped when it is empty or already appears in the value name, so a
            // value name of "26℃" with unit "℃" is not shown as "26℃℃".
            if (item.unit.isNullOrEmpty() || emptyIfNull(item.valueName).contains(item.unit!!)) {
                return@forEach
            }
            builder.append(item.unit)
        }
        return builder.toString()
    }

    fun emptyIfNull(value: String?): String {
        return if (value.isNullOrEmpty()) "" else value
    }

    /**
     * A device counts as a hub when IotCommonUtils reports it as a master device or its type
     * string equals "6".
     */
    fun isHubDevice(device: Device?): Boolean {
        return IotCommonUtils.isMasterDevice(device) || device?.type == "6"
    }

    /**
     * These keys are the only ones that need a home address; fillConditionWrapper shows the
     * location prompt when their address is empty.
     */
    fun isSupportedCondition(productKey: String?): Boolean {
        return when (productKey) {
            "temperature", "humidity", "airQuality", "weather" -> true
            else -> false
        }
    }

    /**
     * Wraps a single recommended action into a new ActionsBean that holds exactly one
     * ActionInfosBean. The device fields stay null when no device is given.
     */
    fun buildActionsBean(recommend: RecommendSceneInfo.Action, device: Device?): ActionsBean {
        val action = ActionsBean()
        val infos = ArrayList<ActionInfosBean>()
        val info = ActionInfosBean().apply {
            actionType = recommend.actionType
            key = recommend.key
            keyName = recommend.keyName
            value = recommend.value
            valueName = recommend.valueName
            condition = recommend.condition
        }
        infos.add(info)
        action.actionInfos = infos
        action.deviceId = device?.deviceId
        action.deviceName = device?.showName
        // When the recommendation has no productKey, its key is used instead, so delay and message
        // actions are still recognised by productKey.
        action.productKey = recommend.productKey ?: recommend.key
        action.platform = device?.platform
        if (recommend.key == "delay" && !recommend.key.isNullOrEmpty()) {
            val seconds = recommend.value?.toInt() ?: 0
            info.keyName = SceneUtils.formatDelay(seconds / 60, seconds % 60)
        }
        return action
    }

    fun buildConditionsBean(recommend: RecommendSceneInfo.Condition, device: Device?): ConditionsBean {
        val condition = ConditionsBean()
        val infos = ArrayList<ConditionInfosBean>()
        val info = ConditionInfosBean().apply {
            conditionType = recommend.conditionType
            key = recommend.key
            value = recommend.value
            this.condition = recommend.condition
            // A known key gets its local label and an unknown key keeps the recommendation's own
            // name. For time, the label comes from the repeat condition, which is why condition is
            // assigned before this line.
            keyName = getKeyName(recommend.key, this.condition) ?: recommend.keyName
            valueName = getValueName(recommend.key, recommend.value) ?: recommend.valueName
            conditionName = getConditionName(recommend.key, recommend.condition, recommend.conditionType)
            unit = getUnit(recommend.key)
        }
        infos.add(info)

        // As with actions, the condition's key stands in for a missing or empty productKey.
        if (recommend.productKey.isNullOrEmpty()) {
            condition.productKey = recommend.key
        } else {
            condition.productKey = recommend.productKey
        }
        condition.conditionInfos = infos
        condition.deviceId = device?.deviceId
        condition.platform = device?.platform
        condition.deviceName = device?.showName
        condition.category = device?.category
        condition.type = "0"
        // An empty recommended address falls back to the home address, which may itself be null
        // when no family qualifies.
        condition.address = if (recommend.address.isNullOrEmpty()) {
            getHomeAddress()
        } else {
            recommend.address
        }
        return condition
    }

    /**
     * Only message and delay actions get a fixed name here; for other product keys the wrapper's
     * existing showName is left unchanged. Message text is shown wrapped in double quotes.
     */
    fun fillActionWrapper(wrapper: VirtualSceneDetailWrapper<ActionsBean>, action: ActionsBean) {
        when {
            TextUtils.equals(action.productKey, "message") -> wrapper.showName = "发送通知"
            TextUtils.equals(action.productKey, "delay") -> wrapper.showName = "延时"
        }
        val text = buildActionText(action)
        wrapper.showAction = if (action.productKey == "message") "\"$text\"" else text
        wrapper.data = action
        wrapper.localIconKey = action.productKey
    }

    fun fillConditionWrapper(wrapper: VirtualSceneDetailWrapper<ConditionsBean>, condition: ConditionsBean) {
        wrapper.data = condition
        // Assumes conditionInfos is non-null with at least one entry; only the first entry is
        // displayed.
        val info = condition.conditionInfos!![0]
        if (info.conditionType == "common") {
            // Temperature shows the condition name, then the value, with the unit added only when
            // a condition name exists. Time shows the formatted repeat days and the hour and
            // minute. Any other key shows "keyName valueName" plus the unit when there is one.
            val name = if (condition.productKey == "temperature") {
                val builder = StringBuilder()
                if (!info.conditionName.isNullOrEmpty()) {
                    builder.append(info.conditionName)
                }
                builder.append(info.valueName)
                if (!info.conditionName.isNullOrEmpty()) {
                    builder.append(info.unit)
                }
                builder.toString()
            } else if (condition.productKey == "time" && TextUtils.equals(info.key, "time")) {
                SceneUtils.formatRepeat(info.condition) + " " + SceneUtils.formatHourMinute(info.value)
            } else {
                val builder = StringBuilder(info.keyName + " " + info.valueName)
                if (!info.unit.isNullOrEmpty()) {
                    builder.append(info.unit)
                }
                builder.toString()
            }
            // showAction keeps the location prompt only when a supported condition has no address.
            // Because of the assignment after this block, every other common condition ends with a
            // null showAction.
            var showAction: String? = null
            if (isSupportedCondition(condition.productKey)) {
                if (condition.address.isNullOrEmpty()) {
                    showAction = "请设置地理位置"
                    wrapper.showAction = "请设置地理位置"
                } else {
                    wrapper.content = info.valueName
                }
            } else {
                wrapper.content = info.valueName
            }
            wrapper.showName = name
            wrapper.showAction = showAction
        } else {
            wrapper.showName = info.keyName
            wrapper.showAction = info.valueName
        }
        wrapper.localIconKey = condition.productKey
    }

    /**
     * Fills a device-bound action row from the cached device, which is used without a null check.
     */
    fun bindActionDevice(wrapper: VirtualSceneDetailWrapper<ActionsBean>, action: ActionsBean) {
        val device = DeviceCache.getInstance().findDeviceById(action.deviceId)
        wrapper.data = action
        wrapper.showIcon = SceneUtils.getMaterialUrl(device.productKey)
        wrapper.showName = action.deviceName
        wrapper.showRoom = device.locationName
        wrapper.showAction = buildActionText(action)
        wrapper.setOnline(IotCommonUtils.isDeviceShowOnline(device))
    }

    fun bindConditionDevice(wrapper: VirtualSceneDetailWrapper<ConditionsBean>, condition: ConditionsBean) {
        val device = DeviceCache.getInstance().findDeviceById(condition.deviceId)
        val info = condition.conditionInfos!![0]
        wrapper.data = condition
        wrapper.showIcon = SceneUtils.getMaterialUrl(device.productKey)
        wrapper.showName = device.showName
        wrapper.showRoom = device.locationName
        // Without a condition type the text is key name plus value name; with one, the condition
        // name is placed between them.
        if (info.conditionType.isNullOrEmpty()) {
            wrapper.showAction = emptyIfNull(info.keyName) + emptyIfNull(info.valueName)
        } else {
            wrapper.showAction = emptyIfNull(info.keyName) + emptyIfNull(info.conditionName) + emptyIfNull(info.valueName)
        }
        wrapper.setOnline(IotCommonUtils.isDeviceShowOnline(device))
    }

    /**
     * Common conditions use the key-specific wording, and keys other than temperature, weather and
     * humidity give null. Any other condition type looks the operator up in the comparison map,
     * which gives null when the operator is missing.
     */
    fun getConditionName(key: String?, condition: String?, conditionType: String?): String? {
        return when (conditionType) {
            "common" -> when (key) {
                "temperature" -> TemperatureDescriptions.INSTANCE.getTemperatureDescription(condition)
                "weather", "humidity" -> WeatherDescriptions.INSTANCE.getOutdoorOperatorDescription(condition)
                else -> null
            }
            else -> ComparisonDescriptions.INSTANCE.operatorDescriptions[condition]
        }
    }

    fun getKeyName(key: String?, condition: String?): String? {
        return when (key) {
            "time" -> RepeatTextFormatter.describeRepeat(condition)
            "delay" -> "延时"
            "temperature" -> "温度"
            "humidity" -> "湿度"
            "weather" -> "天气"
            "airQuality" -> "空气质量"
            "message" -> "发送通知"
            else -> null
        }
    }

    /**
     * Each supported key is handed to its description helper. Unknown keys return null so that
     * buildConditionsBean falls back to the recommendation's valueName.
     */
    fun getValueName(key: String?, value: String?): String? {
        return when (key) {
            "temperature" -> TemperatureDescriptions.INSTANCE.passThrough(value)
            "weather" -> WeatherDescriptions.INSTANCE.getWeatherDescription(value)
            "humidity" -> HumidityDescriptions.INSTANCE.getHumidityDescription(value)
            "airQuality" -> AirQualityDescriptions.INSTANCE.getLevelDescription(value)
            else -> null
        }
    }
}
