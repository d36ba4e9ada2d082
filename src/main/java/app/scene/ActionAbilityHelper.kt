/*
 * Helpers for editing scene actions against device ability descriptions: they look up abilities
 * and groups per device in a Device-to-SceneAbilityBean map, fill default values, check values
 * against an ability's specs and evaluate disable rules. Editing starts at handleActionEdit, which
 * sends grouped actions of type group to a sub page and every other action through
 * editDeviceAction to bindAbilityValue. bindAbilityValue opens a range dialog or a select dialog,
 * depending on the keys in the specs. The dialog's ActionDialogCallback passes the chosen values
 * to SceneEditor together with the action's device, so that device must be set before the dialog
 * opens. The object holds no state of its own, and all changes are made in place on the beans and
 * lists passed in.
 */
package app.scene

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.entitys.SceneAbilityDisableBean
import com.ralsadex.bmscene.views.scene.SceneCallbacks
import com.ralsadex.bmscene.views.scene.SceneCommonSelectFragment
import com.ralsadex.bmscene.views.scene.SceneDeviceActionAbilitySubFragment
import com.ralsadex.bmscene.views.scene.SectionSettingFragment

object ActionAbilityHelper {

    /**
     * 绑定能力值到操作对象，判断使用分段设置还是选择对话框
     */
    private fun bindAbilityValue(
        fm: FragmentManager,
        ability: SceneAbilityBean.AbilityBean,
        action: ActionInfosBean,
        callbacks: SceneCallbacks,
    ) {
        // The display name starts from the action's own valueName; when the specs carry a unit it
        // is replaced just below by the raw value string.
        ability.valueName = action.valueName

        val dataType = ability.dataType
        val specs = dataType?.specs
        // Only map-shaped specs open a dialog. With list specs, specs of another type or a missing
        // dataType, the ability gets its valueName but no dialog is shown.
        if (specs is Map<*, *>) {
            if (specs.containsKey("unit")) {
                ability.valueName = action.value
            }

            // A map holding both min and max is a continuous range, edited in the section dialog.
            // Any other map, such as one keyed by the allowed values, goes to the select dialog.
            if (specs.containsKey("min") && specs.containsKey("max")) {
                showSectionSetting(fm, ability, callbacks)
            } else {
                showSelectFragment(fm, ability, callbacks)
            }
        }
    }

    /**
     * 显示通用选择对话框
     */
    private fun showSelectFragment(
        fm: FragmentManager,
        ability: SceneAbilityBean.AbilityBean,
        callbacks: SceneCallbacks,
    ) {
        SceneCommonSelectFragment.show(fm, ability, callbacks)
    }

    /**
     * 在 ArrayMap 中按设备ID或群组ID查找对应的 SceneAbilityBean
     */
    private fun findDeviceAbility(
        deviceIdOrGroupId: String,
        deviceAbilityMap: ArrayMap<Device, SceneAbilityBean>,
    ): SceneAbilityBean? {
        // Linear scan in ArrayMap key order. The first device whose deviceId or group id equals
        // the argument wins, so a device id that collides with a group id resolves to whichever
        // device comes first.
        for (device in deviceAbilityMap.keys) {
            // TextUtils.equals tolerates null. The argument is non-null, so devices with a null id
            // or no groupInfo simply do not match.
            if (TextUtils.equals(device?.deviceId, deviceIdOrGroupId) ||
                TextUtils.equals(device?.groupInfo?.getGroupId(), deviceIdOrGroupId)
            ) {
                return deviceAbilityMap[device]
            }
        }
        return null
    }

    /**
     * 根据属性标识和设备ID查找对应属性
     */
    private fun findAbilityBean(
        identifier: String,
        deviceId: String,
        deviceAbilityMap: ArrayMap<Device, SceneAbilityBean>,
    ): SceneAbilityBean.AbilityBean? {
        // Returns the first ability whose identifier equals the key, or null when the device, its
        // ability list or a matching identifier is absent.
        val abilityBean = findDeviceAbility(deviceId, deviceAbilityMap)
        if (abilityBean != null) {
            val abilities = abilityBean.ability
            if (abilities != null) {
                for (ability in abilities) {
                    if (ability.identifier == identifier) {
                        return ability
                    }
                }
            }
        }
        return null
    }

    /**
     * 根据群组标识和设备ID查找对应群组
     */
    private fun findGroupBean(
        groupId: String,
        deviceId: String,
        deviceAbilityMap: ArrayMap<Device, SceneAbilityBean>,
    ): SceneAbilityBean.GroupBean? {
        // Same lookup as findAbilityBean, but over the device's group list, matched by groupId.
        val abilityBean = findDeviceAbility(deviceId, deviceAbilityMap)
        if (abilityBean != null) {
            val groups = abilityBean.group
            if (groups != null) {
                for (group in groups) {
                    if (group.groupId == groupId) {
                        return group
                    }
                }
            }
        }
        return null
    }

    /**
     * 在群组列表中查找 groupId 与 groupKey 相同的群组
     */
    private fun findGroupContaining(
        groupKey: String?,
        groups: List<SceneAbilityBean.GroupBean>?,
    ): SceneAbilityBean.GroupBean? {
        // Groups with a null or empty groupId are skipped, so a null or empty groupKey never
        // matches.
        if (groups != null) {
            for (group in groups) {
                val groupId = group.groupId
                if (!groupId.isNullOrEmpty() && groupId == groupKey) {
                    return group
                }
            }
        }
        return null
    }

    /**
     * 检查失效条件是否全部满足
     */
    private fun checkConditions(
        conditions: List<SceneAbilityDisableBean.Condition>,
        actionMap: HashMap<String, ActionInfosBean>,
    ): Boolean {
        // result stays false until at least one condition is actually evaluated. A list where no
        // condition applies (identifiers absent, actions unselected, operators null or unknown)
        // therefore yields false, not true.
        var result = false
        for (condition in conditions) {
            if (actionMap.containsKey(condition.identifier)) {
                val actionInfo = actionMap[condition.identifier]
                // Only selected actions take part. An absent or unselected action leaves its
                // condition out of the check instead of failing it.
                if (actionInfo != null && actionInfo.isSelect == true) {
                    val operator = condition.operator
                    if (operator != null) {
                        // Each case returns false on the first failing condition, so the result is
                        // a logical AND over the evaluated conditions. Example: workMode == "1"
                        // and targetTemperature > "20" with selected values "1" and "25" give
                        // true; with "18" the second returns false.
                        when (operator) {
                            "==" -> {
                                if (actionInfo.value != condition.value) return false
                            }
                            "!=" -> {
                                if (actionInfo.value == condition.value) return false
                            }
                            ">" -> {
                                // Numeric operators parse both sides with toInt. A null or
                                // non-integer value throws here rather than counting as a failed
                                // condition.
                                if (actionInfo.value!!.toInt() <= condition.value!!.toInt()) return false
                            }
                            "<" -> {
                                if (actionInfo.value!!.toInt() >= condition.value!!.toInt()) return false
                            }
                            ">=" -> {
                                if (actionInfo.value!!.toInt() < condition.value!!.toInt()) return false
                            }
                            "<=" -> {
                                if (actionInfo.value!!.toInt() > condition.value!!.toInt()) return false
                            }
                            "includes" -> {
                                // includes is an inclusive range test that needs both min and max:
                                // with min 16 and max 30, both 16 and 30 pass and 31 returns
                                // false.
                                val value = actionInfo.value!!.toInt()
                                if (value > condition.max!!.toInt()) return false
                                if (value < condition.min!!.toInt()) return false
                            }
                            "any" -> {
                                // any is met by any non-empty value.
                                if (actionInfo.value.isNullOrEmpty()) return false
                            }
                            "~" -> {
                                // ~ checks that the action value occurs as a substring of the
                                // condition value, for example "2" within "1,2,3". Nothing is
                                // split, so "1," would match as well.
                                if (!condition.value!!.contains(actionInfo.value!!)) return false
                            }
                            // 未知运算符不参与判断
                            else -> continue
                        }
                        // Reached only after a known operator has passed; unknown operators skip
                        // this line through continue.
                        result = true
                    }
                }
            }
        }
        return result
    }

    /**
     * 判断操作是否为无群组的独立操作
     */
    private fun isUngrouped(action: ActionsBean): Boolean {
        // An action with a null or empty groupId is edited as a single property.
        return action.groupId.isNullOrEmpty()
    }

    /**
     * 显示分段设置对话框（用于连续数值型属性）
     */
    private fun showSectionSetting(
        fm: FragmentManager,
        ability: SceneAbilityBean.AbilityBean,
        callbacks: SceneCallbacks,
    ) {
        SectionSettingFragment.show(fm, ability, callbacks)
    }

    /**
     * 编辑单个属性操作：必要时补全设备信息，再打开取值设置弹窗
     */
    private fun editDeviceAction(
        fm: FragmentManager,
        action: ActionsBean,
        deviceAbilityMap: ArrayMap<Device, SceneAbilityBean>,
        context: Context,
    ) {
        // Only the first action info is edited; any other entries of the action are not read here.
        val firstAction = action.actionInfos?.getOrNull(0)
        if (firstAction != null) {
            val deviceId = action.deviceId
            if (deviceId != null) {
                val key = firstAction.key
                if (key != null) {
                    val ability = findAbilityBean(
                        key,
                        deviceId,
                        deviceAbilityMap,
                    )
                    // Nothing opens when the deviceId, key or matching ability cannot be found.
                    if (ability != null) {
                        // ActionDialogCallback passes action.device to SceneEditor, so a
                        // placeholder Device is built from the action's own fields when none is
                        // attached.
                        if (action.device == null) {
                            action.device = Device()
                            val device = action.device
                            device?.deviceId = action.deviceId.toString()
                            device?.productKey = action.productKey
                            device?.headUrl = action.iconUrl
                            device?.nickName = action.deviceName
                        }
                        // The callback captures action and ability, so confirming marks the action
                        // as edited and dismissing clears that mark.
                        bindAbilityValue(
                            fm,
                            ability,
                            firstAction,
                            ActionDialogCallback(action, ability, context),
                        )
                    }
                }
            }
        }
    }

    /**
     * 查找电源开关能力对应的操作
     */
    fun findPowerSwitchAction(
        abilities: List<SceneAbilityBean.AbilityBean>?,
    ): ActionInfosBean? {
        // Builds a fresh action for each powerSwitch ability, filled with setDefaultValue's
        // default. It returns the first one whose default passes isValueValid, and null if none
        // passes or no such ability exists.
        if (abilities != null) {
            for (ability in abilities) {
                if (ability.identifier == "powerSwitch") {
                    val action = ActionInfosBean()
                    action.actionType = ability.modelType
                    action.key =
                        SceneEditor.resolveAbilityKey(action.actionType, ability)
                    action.keyName = ability.name
                    ability.identifier?.let { setDefaultValue(it, action) }
                    // isValueValid also copies a spec unit into the action.
                    action.isSelect = isValueValid(ability, action)
                    if (action.isSelect == true) {
                        return action
                    }
                }
            }
        }
        return null
    }

    /**
     * 同步属性到操作列表，若不存在则新建并加入
     */
    fun syncAction(
        ability: SceneAbilityBean.AbilityBean,
        actionList: MutableList<ActionInfosBean>,
    ) {
        // findActionByKey returns a new, unlisted bean when no entry has this identifier as its
        // key. The contains check below is how that case is told apart.
        val action = findActionByKey(ability.identifier, actionList)
        // The selection state is copied in both cases; only a new bean also gets its type, key,
        // name and defaults.
        action.isSelect = ability.isSelect
        if (!actionList.contains(action)) {
            action.actionType = ability.modelType
            action.key =
                SceneEditor.resolveAbilityKey(action.actionType, ability)
            action.keyName = ability.name
            ability.identifier?.let { setDefaultValue(it, action) }
            actionList.add(action)
        }
    }

    /**
     * 校验操作值是否在属性允许范围内
     */
    fun isValueValid(
        ability: SceneAbilityBean.AbilityBean,
        action: ActionInfosBean,
    ): Boolean {
        val dataType = ability.dataType
        val specs = dataType?.specs
        val value = action.value
        if (specs is Map<*, *>) {
            if (specs.containsKey("unit")) {
                // A unit in the specs is written to the action even when the check then fails.
                action.unit = specs["unit"].toString()
            }
            return if (specs.containsKey("min") && specs.containsKey("max")) {
                // -9999 表示数值解析失败
                var floatValue = -9999.0f
                // runCatching swallows both a null value (the !! throws) and a non-numeric string,
                // leaving the marker. Example: min 16 and max 30 give true for 25 and false for 31
                // or abc. The bounds are parsed outside runCatching, so non-numeric bounds throw.
                runCatching {
                    floatValue = value?.toFloat()!!
                }
                floatValue != -9999.0f &&
                    floatValue >= specs["min"].toString().toFloat() &&
                    floatValue <= specs["max"].toString().toFloat()
            } else {
                // Without a range, the map keys are the allowed values, so the value must be one
                // of them. A null value matches only a null key.
                specs.containsKey(value)
            }
        } else if (specs is ArrayList<*>) {
            // List specs are a plain list of allowed values.
            return specs.contains(value)
        } else {
            // No specs, or specs of another shape, put no limit on the value.
            return true
        }
    }

    /**
     * 遍历失效配置，返回所有不可用功能标识列表
     */
    fun collectDisabledFunctions(
        disableBeans: List<SceneAbilityDisableBean>?,
        actionMap: HashMap<String, ActionInfosBean>,
    ): ArrayList<String> {
        // Identifiers are appended in rule order and are not de-duplicated, so a function disabled
        // by two matching rules appears twice.
        val disabledKeys = ArrayList<String>()
        if (disableBeans != null) {
            for (disableBean in disableBeans) {
                val conditions = disableBean.conditions
                // A rule with null conditions never disables anything; checkConditions decides
                // when a non-null list matches.
                if (conditions != null &&
                    checkConditions(conditions, actionMap)
                ) {
                    val functions = disableBean.functions
                    if (functions != null) {
                        for (function in functions) {
                            val identifier = function.identifier
                            if (identifier != null) {
                                disabledKeys.add(identifier)
                            }
                        }
                    }
                }
            }
        }
        return disabledKeys
    }

    /**
     * 按 key 在操作列表中查找操作，找不到则返回一个新操作
     */
    fun findActionByKey(
        key: String?,
        actions: List<ActionInfosBean>?,
    ): ActionInfosBean {
        // Keys are compared with ==, so a null key matches an entry whose key is null.
        if (actions != null) {
            for (action in actions) {
                if (action.key == key) {
                    return action
                }
            }
        }
        // The fallback bean is not added to the list; syncAction relies on that to detect a
        // missing entry.
        return ActionInfosBean()
    }

    /**
     * 返回系统预设操作的 key 列表
     */
    fun defaultActionKeys(): ArrayList<String> {
        // A new list is built on each call, so callers may change it. The same nine keys have
        // defaults in setDefaultValue.
        val keys = ArrayList<String>()
        keys.add("powerSwitch")
        keys.add("workMode")
        keys.add("targetTemperature")
        keys.add("windSpeedAutoSwitch")
        keys.add("windSpeedPercentage")
        keys.add("horizontalDirection")
        keys.add("verticalDirection")
        keys.add("newWindSwitch")
        keys.add("newWindPercentage")
        return keys
    }

    /**
     * 按操作类型过滤群组列表，只保留匹配的群组
     */
    fun filterGroupsByOperation(
        operationTypes: String?,
        groups: List<SceneAbilityBean.GroupBean>?,
    ): List<SceneAbilityBean.GroupBean> {
        val result = ArrayList<SceneAbilityBean.GroupBean>()
        if (groups != null) {
            for (group in groups) {
                // The match is exact, null included: a null operationTypes keeps groups whose
                // operationType is null. A new list is always returned, empty for null input.
                if (operationTypes == group.operationType) {
                    result.add(group)
                }
            }
        }
        return result
    }

    /**
     * 从群组列表中根据 groupKey 查找群组名称
     */
    fun findGroupName(
        groupKey: String?,
        groups: List<SceneAbilityBean.GroupBean>?,
    ): String? {
        // Null when no group matches or the matched group has no name.
        val group = findGroupContaining(groupKey, groups)
        return group?.groupName
    }

    /**
     * 根据自动/手动风速联动规则，调整风速百分比与自动开关状态
     */
    fun adjustWindSpeedLinked(
        newAction: ActionInfosBean,
        preAction: ActionsBean?,
        abilities: ArrayList<SceneAbilityBean.AbilityBean>?,
    ) {
        // The lower bound of the percentage ability's range decides below whether switching to
        // auto may force the percentage to 0.
        val percentageAbility = abilities?.firstOrNull {
            it.identifier == "windSpeedPercentage"
        }

        var speedLowerBound = 0
        val min = percentageAbility?.dataType?.specs
        // When the specs are a map, min must be present as a String. A missing min throws through
        // the !!, and a non-String min fails the cast. Without such an ability or map specs, the
        // bound stays 0.
        if (min is Map<*, *>) {
            speedLowerBound = (min["min"] as String?)
                ?.toInt()!!
        }

        // Only the two linked keys trigger the rule. newAction supplies just its key; the values
        // are read from preAction's entries.
        if (newAction.key == "windSpeedAutoSwitch" ||
            newAction.key == "windSpeedPercentage"
        ) {
            val actionMap = HashMap<String?, ActionInfosBean>()
            if (preAction != null) {
                val actionInfos = preAction.actionInfos
                if (actionInfos != null) {
                    for (info in actionInfos) {
                        // selfAdd entries are left out, and with duplicate keys the last entry
                        // wins.
                        if (info.selfAdd == true) continue
                        actionMap[info.key] = info
                    }
                }
            }

            // Both linked entries must exist. The map holds the same bean objects as
            // preAction.actionInfos, so the assignments below change preAction in place.
            if (actionMap.keys.contains("windSpeedAutoSwitch") &&
                actionMap.keys.contains("windSpeedPercentage")
            ) {
                val autoSwitchAction = actionMap["windSpeedAutoSwitch"]
                val percentageAction = actionMap["windSpeedPercentage"]

                if (newAction.key == "windSpeedAutoSwitch") {
                    // Switching to auto while the percentage is nonzero forces the percentage to
                    // 0, but only when the range starts at 0. Example: auto "1", percentage "40"
                    // and bound 0 give percentage "0"; with bound 20 nothing changes.
                    if (autoSwitchAction?.value == "1" &&
                        percentageAction?.value != "0" &&
                        speedLowerBound == 0
                    ) {
                        percentageAction?.value = "0"
                        percentageAction?.valueName = "0"
                    } else if (autoSwitchAction?.value == "0" &&
                        percentageAction?.value == "0"
                    ) {
                        // Switching to manual while the percentage is 0 restores it to 50, the
                        // same value setDefaultValue uses.
                        percentageAction?.value = "50"
                        percentageAction?.valueName = "50"
                    }
                } else if (newAction.key == "windSpeedPercentage") {
                    // A percentage of 0 sets the auto switch to 1, and any other percentage sets
                    // it to 0. Example: percentage "0" with auto "0" gives auto "1"; percentage
                    // "40" with auto "1" gives auto "0".
                    if (percentageAction?.value == "0" &&
                        autoSwitchAction?.value != "1"
                    ) {
                        autoSwitchAction?.value = "1"
                        autoSwitchAction?.valueName = "自动"
                    } else if (percentageAction?.value != "0" &&
                        autoSwitchAction?.value != "0"
                    ) {
                        autoSwitchAction?.value = "0"
                        autoSwitchAction?.valueName = "手动"
                    }
                }
            }
        }
    }

    /**
     * 判断群组类型是否为 group
     */
    fun isGroupType(group: SceneAbilityBean.GroupBean): Boolean {
        // Only the exact string group counts; handleActionEdit edits a null or any other type as a
        // single property.
        return group.groupType == "group"
    }

    /**
     * 为操作设置默认值、显示名称和单位
     */
    fun setDefaultValue(key: String, action: ActionInfosBean) {
        // Only fields that are still null are filled, so values already set survive. Every listed
        // key except newWindPercentage is also marked irrevocable, and unknown keys are left
        // untouched.
        when (key) {
            "targetTemperature" -> {
                if (action.value == null) action.value = "16"
                if (action.valueName == null) action.valueName = "16"
                if (action.unit == null) action.unit = "℃"
                action.isIrrevocable = true
            }
            "workMode" -> {
                if (action.value == null) action.value = "1"
                if (action.valueName == null) action.valueName = "制冷"
                action.isIrrevocable = true
            }
            "windSpeedPercentage" -> {
                if (action.value == null) action.value = "50"
                if (action.valueName == null) action.valueName = "50"
                if (action.unit == null) action.unit = "%"
                action.isIrrevocable = true
            }
            "windSpeedAutoSwitch" -> {
                if (action.value == null) action.value = "0"
                if (action.valueName == null) action.valueName = "手动"
                action.isIrrevocable = true
            }
            "powerSwitch" -> {
                if (action.value == null) action.value = "1"
                if (action.valueName == null) action.valueName = "开启"
                action.isIrrevocable = true
            }
            "horizontalDirection" -> {
                if (action.value == null) action.value = "1"
                if (action.valueName == null) action.valueName = "左右扫风"
                action.isIrrevocable = true
            }
            "verticalDirection" -> {
                if (action.value == null) action.value = "1"
                if (action.valueName == null) action.valueName = "上下扫风"
                action.isIrrevocable = true
            }
            "newWindSwitch" -> {
                if (action.value == null) action.value = "0"
                if (action.valueName == null) action.valueName = "关闭"
                action.isIrrevocable = true
            }
            "newWindPercentage" -> {
                if (action.value == null) action.value = "33"
                if (action.valueName == null) action.valueName = "33"
                if (action.unit == null) action.unit = "%"
            }
        }
    }

    /**
     * 编辑操作，根据群组类型决定跳转到属性编辑或群组子页面
     */
    fun handleActionEdit(
        fm: FragmentManager,
        action: ActionsBean,
        list: ArrayMap<Device, SceneAbilityBean>,
        ctx: Context,
    ) {
        // Ungrouped actions go straight to the single-property editor.
        if (isUngrouped(action)) {
            editDeviceAction(fm, action, list, ctx)
        } else {
            val groupId = action.groupId
            if (groupId != null) {
                val deviceId = action.deviceId
                // A grouped action with a null deviceId opens nothing.
                if (deviceId != null) {
                    val group = findGroupBean(groupId, deviceId, list)
                    // Only a found group of type group opens the sub page. A missing group, or a
                    // group of another type, falls back to editing the first action info.
                    if (group != null && isGroupType(group)) {
                        SceneDeviceActionAbilitySubFragment.show(fm, action.device, null, action, groupId)
                    } else {
                        editDeviceAction(fm, action, list, ctx)
                    }
                }
            }
        }
    }

    /**
     * 移除未选中或隐藏的操作
     */
    fun removeHiddenActions(actions: MutableList<ActionInfosBean>) {
        // Matches are gathered first and removed afterwards, since removing from the list inside
        // the for loop would throw ConcurrentModificationException.
        val hiddenActions = ArrayList<ActionInfosBean>()
        for (action in actions) {
            // An action whose isSelect is null is kept unless it is hidden.
            if (action.isSelect == false || action.isHide) {
                hiddenActions.add(action)
            }
        }
        if (hiddenActions.isNotEmpty()) {
            for (action in hiddenActions) {
                // Each remove call drops the first equal element.
                actions.remove(action)
            }
        }
    }

    /**
     * 弹窗回调内部类：用户确认选择后更新操作并标记为已编辑，关闭时取消编辑标记
     */
    private class ActionDialogCallback(
        private val action: ActionsBean,
        private val ability: SceneAbilityBean.AbilityBean,
        private val context: Context,
    ) : SceneCallbacks {

        /**
         * onSure and onSelect do the same thing: they mark the action as edited and pass the
         * chosen map to SceneEditor with the action's device, which editDeviceAction has set up.
         */
        override fun onSure(selected: Map<String, String>) {
            action.isEdit = true
            SceneEditor.addAbilityAction(
                action.device,
                ability,
                selected,
                true,
                context,
            )
        }

        override fun onSelect(selected: Map<String, String>) {
            action.isEdit = true
            SceneEditor.addAbilityAction(
                action.device,
                ability,
                selected,
                true,
                context,
            )
        }

        /**
         * Dismissing clears the edited mark that onSure or onSelect set.
         */
        override fun OnDismiss() {
            action.isEdit = false
        }
    }
}
