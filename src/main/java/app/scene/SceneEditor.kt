/*
 * Builds scene conditions, actions and effective-time beans from picker input and routes each one
 * to a receiver. All state lives in the companion object and is shared process-wide: scene id,
 * source type, platform, edit mode and a stack of intercept listeners. Each add method fills a
 * bean with one info entry, or uses the caller's bean. If any listener is registered, only the
 * newest one receives it; otherwise a detail activity is launched. Conditions and effect times
 * always go to AutoSceneDetailActivity, while actions go to ManualSceneDetailActivity only after
 * setManualMode, so the mode must be set before adding actions.
 */
package app.scene

import android.content.Context
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionInfosBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.views.scene.AutoSceneDetailActivity
import com.ralsadex.bmscene.views.scene.ManualSceneDetailActivity
import java.util.LinkedList

class SceneEditor {
    companion object SceneActionBuilder {
        /**
         * sceneId and sourceType are only stored and returned, never read while building beans.
         * Like the other fields, each keeps its value until a setter changes it.
         */
        private var sceneId: String? = null
        private var sourceType: String? = null
        private const val MODE_EMPTY = 0
        private const val MODE_MANUAL = 1
        private const val MODE_AUTO = 2
        /**
         * Starts at MODE_EMPTY, which isManualMode treats like automatic. The setters only switch
         * between manual and automatic, and nothing here sets the mode back to MODE_EMPTY.
         */
        private var editMode: Int = MODE_EMPTY
        /**
         * Compared by isRnPlatform; it is null before setPlatform and after clearPlatform.
         */
        private var platform: String? = null
        private var sourceFlag: String? = "1"
        /**
         * Used as a stack: only the last element receives events. getInterceptListeners hands out
         * this live list, so edits made through it change dispatch directly.
         */
        private val interceptListeners = LinkedList<InterceptListener?>()


        /**
         * When the device fails SceneUtils.isValidDevice, groupType is left untouched, so a
         * caller-supplied bean keeps whatever group it already had.
         */
        private fun markCommonControl(device: Device?, bean: ActionsBean) {
            if (SceneUtils.isValidDevice(device)) {
                bean.groupType = "common_control"
            }
        }

        private fun markCommonControl(device: Device?, bean: ConditionsBean) {
            if (SceneUtils.isValidDevice(device)) {
                bean.groupType = "common_control"
            }
        }

        /**
         * 添加空气质量为联动条件
         * productKey 传 airQuality
         */
        fun addAirQualityCondition(value: String, valueName: String, address: String, context: Context) {
            // The address is stored on the bean itself, not on the info entry, and productKey and
            // key are both "airQuality".
            val conditionsBean = ConditionsBean().also {
                it.productKey = "airQuality"
            }
            val conditionInfosBean = ConditionInfosBean()
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            conditionsBean.address = address
            conditionInfosBean.apply {
                conditionType = "common"
                key = "airQuality"
                keyName = "空气质量"
                this.value = value
                this.valueName = valueName
            }

            // The isNotEmpty check guards last, which throws on an empty list. While any listener
            // is registered no activity starts and only the newest listener sees the bean; a null
            // last element means nothing happens.
            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }

        /**
         * 添加时间延时为执行动作
         */
        fun addDelayAction(delay: Int, valueName: String, context: Context) {
            // The delay is stored as decimal text with condition "second", so a delay of 30 gives
            // value "30". isEdit is not set here.
            val actionsBean = ActionsBean().also {
                it.productKey = "delay"
            }
            val actionInfosBean = ActionInfosBean()
            actionsBean.actionInfos = mutableListOf(actionInfosBean)
            actionInfosBean.apply {
                actionType = "common"
                key = "delay"
                keyName = "延时"
                value = delay.toString()
                this.valueName = valueName
                condition = "second"
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onAction(actionsBean)
            } else {
                // The mode is read at dispatch time, so changing it between calls redirects later
                // actions.
                if (isManualMode()) {
                    ManualSceneDetailActivity.startWithAction(context, actionsBean)
                } else {
                    AutoSceneDetailActivity.startWithAction(context, actionsBean)
                }
            }

        }

        /**
         * 添加单个设备为执行动作
         */
        fun addDeviceAction(device: Device?, data: ActionsBean, edit: Boolean, context: Context) {
            // Mutates the caller's bean in place. A non-null device overwrites id, name, product
            // key, icon and device, while a null device leaves those fields as they were.
            device?.let {
                data.deviceId = it.deviceId
                data.deviceName = it.nickName
                data.productKey = it.productKey
                data.iconUrl = it.headUrl
                data.device = it
            }
            data.isEdit = edit
            // The existing actionInfos list goes to ActionAbilityHelper.removeHiddenActions before
            // dispatch, so the receiver gets the list as that call leaves it. A null list skips
            // this step, and addDeviceCondition has no such step.
            data.actionInfos?.let { actions ->
                ActionAbilityHelper.removeHiddenActions(actions)
            }
            markCommonControl(device, data)

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onAction(data)
            } else {
                if (isManualMode()) {
                    ManualSceneDetailActivity.startWithAction(context, data)
                } else {
                    AutoSceneDetailActivity.startWithAction(context, data)
                }
            }
        }

        /**
         * 通用设备添加方式
         *
         *
         *
         * @param device 选中的设备
         * @param ability 该设备中某一属性的能力点
         * @param map 包括该能力点中选择的某一具体数值(value) 以及它的单位，条件等
         * @param edit 用于修改时
         */
        fun addAbilityAction(device: Device?, ability: SceneAbilityBean.AbilityBean, map: Map<String, String>, edit: Boolean, context: Context) {
            // Unlike addDeviceAction, this builds a fresh bean, so a null device leaves the device
            // fields at their defaults.
            val actionsBean = ActionsBean()

            device?.let {device ->
                actionsBean.deviceId = device.deviceId
                actionsBean.deviceName = device.nickName
                actionsBean.productKey = device.productKey
                actionsBean.iconUrl = device.headUrl
                actionsBean.device = device
            }
            actionsBean.isEdit = edit

            val actionInfosBean = ActionInfosBean()
            actionInfosBean.apply {
                actionType = ability.modelType
                // resolveAbilityKey returns ability.identifier whatever actionType is.
                key = resolveAbilityKey(actionType, ability)
                keyName = ability.name
                // The map's "key" entry becomes the stored value and its "value" entry the display
                // name, so {key=1, value=On} gives value "1" and valueName "On". A missing entry
                // yields null.
                value = map["key"]
                valueName = map["value"]
                // Optional entries are copied only when present, leaving the new info entry's
                // defaults otherwise.
                if (map.containsKey("unit")) {
                    unit = map["unit"]
                }
                if (map.containsKey("condition")) {
                    condition = map["condition"]
                }
                if (map.containsKey("conditionName")) {
                    conditionName = map["conditionName"]
                }
            }

            markCommonControl(device, actionsBean)
            // The bean always ends with exactly one info entry.
            actionsBean.actionInfos = mutableListOf(actionInfosBean)

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onAction(actionsBean)
            } else {
                if (isManualMode()) {
                    ManualSceneDetailActivity.startWithAction(context, actionsBean)
                } else {
                    AutoSceneDetailActivity.startWithAction(context, actionsBean)
                }
            }
        }

        /**
         * 添加单个设备为联动条件
         */
        fun addDeviceCondition(device: Device?, data: ConditionsBean, edit: Boolean, context: Context) {
            // Same in-place copy as addDeviceAction; conditions never go to the manual activity,
            // whatever the edit mode.
            device?.let {
                data.deviceId = it.deviceId
                data.deviceName = it.nickName
                data.productKey = it.productKey
                data.iconUrl = it.headUrl
                data.device = it
            }
            data.isEdit = edit
            markCommonControl(device, data)

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(data)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, data)
            }
        }

        /**
         * 通用设备添加方式
         *
         *
         * @param device 选中的设备
         * @param abilityBean 该设备中某一属性的能力点
         * @param map 包括该能力点中选择的某一具体数值(value) 以及它的单位，条件等
         * @param edit 用于修改时
         */
        fun addAbilityCondition(
            device: Device?, abilityBean: SceneAbilityBean.AbilityBean, map: Map<String, String>, edit: Boolean,
            context: Context
        ) {
            val conditionsBean = ConditionsBean()
            device?.let {device ->
                conditionsBean.deviceId = device.deviceId
                conditionsBean.deviceName = device.nickName
                conditionsBean.productKey = device.productKey
                conditionsBean.iconUrl = device.headUrl
                conditionsBean.device = device
            }
            conditionsBean.isEdit = edit

            val conditionInfosBean = ConditionInfosBean()
            conditionInfosBean.apply {
                conditionType = abilityBean.modelType
                key = resolveAbilityKey(conditionType, abilityBean)
                keyName = abilityBean.name
                // Same mapping as addAbilityAction: "key" becomes value and "value" becomes
                // valueName.
                value = map["key"]
                valueName = map["value"]
                if (map.containsKey("unit")) {
                    unit = map["unit"]
                }
                if (map.containsKey("condition")) {
                    condition = map["condition"]
                }
                if (map.containsKey("conditionName")) {
                    conditionName = map["conditionName"]
                }
            }

            markCommonControl(device, conditionsBean)
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }

        /**
         * 添加湿度为联动条件
         * productKey 传humidity
         */
        fun addHumidityCondition(value: String, valueName: String, address: String, context: Context) {
            // Same shape as addAirQualityCondition with productKey and key "humidity"; isEdit is
            // not set.
            val conditionsBean = ConditionsBean().also {
                it.productKey = "humidity"
            }
            val conditionInfosBean = ConditionInfosBean()
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            conditionsBean.address = address
            conditionInfosBean.apply {
                conditionType = "common"
                key = "humidity"
                keyName = "湿度"
                this.value = value
                this.valueName = valueName
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }


        /**
         * 添加通知为执行动作
         */
        fun addMessageAction(msg: String, context: Context, edit: Boolean) {
            val actionsBean = ActionsBean().also {
                it.productKey = "message"
            }
            val actionInfosBean = ActionInfosBean()
            actionsBean.actionInfos = mutableListOf(actionInfosBean)

            // Among the fixed-key builders, only this one sets isEdit.
            actionsBean.isEdit = edit
            actionInfosBean.apply {
                actionType = "common"
                key = "message"
                keyName = "发送通知"
                value = msg
                // The message text serves as both value and display name.
                valueName = msg
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onAction(actionsBean)
            } else {
                if (isManualMode()) {
                    ManualSceneDetailActivity.startWithAction(context, actionsBean)
                } else {
                    AutoSceneDetailActivity.startWithAction(context, actionsBean)
                }
            }
        }

        /**
         * 添加温度为联动条件
         * productKey 传temperature
         */
        fun addTemperatureCondition(value: String, condition: String, conditionName: String, address: String,
                                     context: Context) {
            val conditionsBean = ConditionsBean().also {
                it.productKey = "temperature"
            }
            val conditionInfosBean = ConditionInfosBean()
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            conditionsBean.address = address
            conditionInfosBean.apply {
                conditionType = "common"
                key = "temperature"
                keyName = "温度"
                this.value = value
                // valueName repeats value and the unit is fixed to ℃; the comparison comes from
                // the caller's condition and conditionName.
                this.valueName = value
                unit = "℃"
                this.condition = condition
                this.conditionName = conditionName
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }

        /**
         * 添加时间为联动条件
         * productKey 传time
         * valueName 24小时时间格式（例如：00:00）
         * value 保留原来的value值
         */
        fun addTimeCondition(value: String, valueName: String, condition: String?, conditionName: String?, context: Context) {
            // Unlike the weather and sensor conditions, no address is stored, and a null condition
            // or conditionName is kept as given. toSceneDetail builds this same time shape with
            // value "0000" and valueName "00:00".
            val conditionsBean = ConditionsBean().also {
                it.productKey = "time"
            }
            val conditionInfosBean = ConditionInfosBean()
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            conditionInfosBean.apply {
                conditionType = "common"
                key = "time"
                keyName = "定时"
                this.value = value
                this.valueName = valueName
                this.condition = condition
                this.conditionName = conditionName
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }


        /**
         * 添加天气为联动条件
         * productKey 传weather
         */
        fun addWeatherCondition(value: String, valueName: String, address: String, context: Context) {
            // Same shape as the humidity condition, with productKey and key "weather".
            val conditionsBean = ConditionsBean().also {
                it.productKey = "weather"
            }
            val conditionInfosBean = ConditionInfosBean()
            conditionsBean.conditionInfos = mutableListOf(conditionInfosBean)
            conditionsBean.address = address
            conditionInfosBean.apply {
                conditionType = "common"
                key = "weather"
                keyName = "天气"
                this.value = value
                this.valueName = valueName
            }

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onCondition(conditionsBean)
            } else {
                AutoSceneDetailActivity.startWithCondition(context, conditionsBean)
            }
        }

        /**
         * 添加生效时间自动化场景
         */
        fun addEffectTime(repeat: String, time: String, context: Context) {
            // repeat and time are stored as given. The bean goes to the newest listener's
            // onEffectTime, or else to AutoSceneDetailActivity.
            val effectTimeBean = EffectTimeBean()
            effectTimeBean.repeat = repeat
            effectTimeBean.time = time

            if (interceptListeners.isNotEmpty()) {
                interceptListeners.last?.onEffectTime(effectTimeBean)
            } else {
                AutoSceneDetailActivity.startWithEffectTime(context, effectTimeBean)
            }
        }

        fun getSourceType(): String? {
            return sourceType
        }

        fun getInterceptListeners(): LinkedList<InterceptListener?> {
            return interceptListeners
        }

        fun getSceneId(): String? {
            return sceneId
        }


        /**
         * Exact, case-sensitive match; a null platform gives false.
         */
        fun isRnPlatform(): Boolean {
            return platform == "RN"
        }

        /**
         * Both MODE_EMPTY and MODE_AUTO return false.
         */
        fun isManualMode(): Boolean {
            return editMode == MODE_MANUAL
        }

        fun clearPlatform() {
            platform = null
        }

        fun setAutoMode() {
            editMode = MODE_AUTO
        }

        fun setSourceType(s: String?) {
            sourceType = s
        }

        fun setManualMode() {
            editMode = MODE_MANUAL
        }

        fun setPlatform(s: String) {
            platform = s
        }

        fun setSceneId(s: String?) {
            sceneId = s
        }

        fun resolveAbilityKey(modelType: String?, ability: SceneAbilityBean.AbilityBean): String? {
            // Every modelType, including null and the three listed, returns ability.identifier.
            return when (modelType) {
                "service", "function", "property" -> ability.identifier
                else -> ability.identifier
            }
        }

        fun registerInterceptListener(listener: InterceptListener) {
            // Registering the same listener twice adds two entries, and the newest registration
            // becomes the receiver.
            interceptListeners.addLast(listener)
        }

        fun unRegisterInterceptListener(listener: InterceptListener) {
            // LinkedList.remove drops only the first matching entry, so a listener registered
            // twice needs two calls; an unregistered listener is ignored.
            interceptListeners.remove(listener)
        }


        /**
         * Receives beans in place of the detail activities; each add method calls exactly one of
         * these on the newest listener.
         */
        interface InterceptListener {
            fun onCondition(condition: ConditionsBean)

            fun onAction(action: ActionsBean)

            fun onEffectTime(effectTime: EffectTimeBean)
        }
    }
}
