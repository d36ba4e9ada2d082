/*
 * Turns a scene execution detail into the flat list of rows a result screen shows, and maps status
 * codes to icons, texts and descriptions. buildExecuteItems walks the conditions and then the
 * actions, groups each by product key plus device id, and may add section titles and a closing
 * result row. The describe and title methods format single conditions, actions and groups for
 * those rows. The icon and text lookups fall back to the success resource for unknown or null
 * codes. The object holds no state, so its methods can be called in any order.
 */
package app.scene

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiotcommon.bean.ActionsExecuteItem
import com.ralsadex.bmiotcommon.bean.ActionsGroupItem
import com.ralsadex.bmiotcommon.bean.ConditionsExecuteItem
import com.ralsadex.bmiotcommon.bean.ConditionsGroupItem
import com.ralsadex.bmiotcommon.bean.ExecuteGroupItem
import com.ralsadex.bmiotcommon.bean.ResultExecuteItem
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.bean.TitleExecuteItem
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.model.SceneDisplayHelper
import com.ralsadex.libbaseui.utils.StringCheckUtils

object SceneExecuteHelper {

    /**
     * 填充 Execute 数据
     */
    @JvmStatic
    fun buildExecuteItems(detailBean: SceneDynamicDetailBean, isExecuting: Boolean): List<ExecuteGroupItem> {
        // Rows are added in a fixed order: condition title, condition groups, action title, action
        // groups, then the result row.
        val allItems: MutableList<ExecuteGroupItem> = mutableListOf()
        //填充条件
        val conditions = detailBean.conditions
        if (!conditions.isNullOrEmpty()) {
            // Section titles are left out while the scene is still executing.
            if (!isExecuting) {
                val resId =
                    if (detailBean.isConditionOr()) R.string.scene_exe_any_condition_title else R.string.scene_exe_all_condition_title
                allItems.add(TitleExecuteItem(BaseApplication.getInstance().getString(resId)))
            }
            //条件分组
            val group = linkedMapOf<String, ConditionsGroupItem>()
            for (item in conditions) {
                // Items without a productKey are skipped. A missing deviceId counts as empty, so
                // productKey "light" with deviceId "7" gives the key "light7", and "time" with no
                // device gives "time".
                val key = (item.productKey ?: continue) + (item.deviceId ?: "")
                // A group takes its header fields from the first item with that key; later items
                // only add to conditionsList.
                val groupItem = group[key] ?: ConditionsGroupItem(
                    item.conditionType, item.deviceId, item.deviceName, item.productKey, item.iconUrl,
                    item.condition, item.conditionName, item.location
                )
                groupItem.conditionsList.add(item)
                // Putting an existing key again keeps its first position in the map.
                group[key] = groupItem
            }
            allItems += group.values
        }
        //填充动作
        val actions = detailBean.actions
        if (!actions.isNullOrEmpty()) {
            if (!isExecuting) {
                val title = BaseApplication.getInstance().getString(R.string.scene_execute_by_sort)
                allItems.add(TitleExecuteItem(title))
            }
            //动作分组
            val actionsGroup = mutableListOf<ActionsGroupItem>()
            for (item in actions) {
                val key = (item.productKey ?: continue) + (item.deviceId ?: "")
                val last = actionsGroup.lastOrNull()
                //分组是否相同
                val lastKey = (last?.productKey ?: "") + (last?.deviceId ?: "")
                // A new group starts at the first action or whenever the key differs from the last
                // group's key.
                if (last == null || !TextUtils.equals(lastKey, key)) {
                    val groupItem = ActionsGroupItem(
                        item.actionType, item.deviceId, item.deviceName,
                        item.productKey, item.iconUrl, item.location
                    )
                    groupItem.actions.add(item)
                    actionsGroup.add(groupItem)
                } else {
                    last.actions.add(item)
                }
            }
            allItems += actionsGroup
        }
        //填充结果
        if (allItems.isNotEmpty() && (detailBean.isAllFail() || detailBean.isAnyFail() || detailBean.isAllSuccess())) {
            allItems.add(ResultExecuteItem(detailBean.status))
        }
        return allItems
    }

    /**
     * 描述条件
     */
    @JvmStatic
    fun describeCondition(conditionsItem: ConditionsExecuteItem): String {
        // Temperature reads as condition name, value name, then unit. The unit is added only when
        // a condition name is present.
        if ("temperature" == conditionsItem.productKey) {
            val desc = StringBuilder()
            desc.append(conditionsItem.conditionName ?: "")
            desc.append(conditionsItem.valueName)
            if (!conditionsItem.conditionName.isNullOrEmpty()) {
                desc.append(conditionsItem.unit ?: "")
            }
            return desc.toString()
        }

        if ("time" == conditionsItem.productKey) {
            // A time-of-day condition joins the repeat rule formatted from condition and the hour
            // and minute formatted from value, with a space between them.
            if ("time" == conditionsItem.key) {
                val s = "${SceneUtils.formatRepeat(conditionsItem.condition)} ${SceneUtils.formatHourMinute(conditionsItem.value)}"
                return s
            } else {
                val desc = StringBuilder("${conditionsItem.keyName} ${conditionsItem.valueName}")
                if (!conditionsItem.unit.isNullOrEmpty()) {
                    desc.append(conditionsItem.unit)
                }
                return desc.toString()
            }
        }

        // Any other condition reads as key name, a space and the value name, with the unit
        // appended directly when it is present.
        val desc = StringBuilder("${conditionsItem.keyName} ${conditionsItem.valueName}")
        if (!conditionsItem.unit.isNullOrEmpty()) {
            desc.append(conditionsItem.unit)
        }
        return desc.toString()
    }

    @JvmStatic
    @DrawableRes
    fun getResultIcon(result: String?): Int {
        // Only un_match maps to the fail icon; unknown or null results get the success icon.
        return when (result) {
            "success" -> R.drawable.scene_execute_ic_success
            "un_match" -> R.drawable.scene_execute_ic_fail
            "skip" -> R.drawable.scene_execute_ic_skip
            else -> R.drawable.scene_execute_ic_success
        }
    }

    @JvmStatic
    @StringRes
    fun getResultText(result: String?): Int {
        return when (result) {
            "success" -> R.string.scene_conditions_success
            "un_match" -> R.string.scene_conditions_un_match
            "skip" -> R.string.scene_conditions_skip
            else -> R.string.scene_conditions_success
        }
    }

    @JvmStatic
    @DrawableRes
    fun getStatusIcon(status: String?): Int {
        // Unknown or null statuses get the success icon.
        return when (status) {
            "success" -> R.drawable.scene_execute_ic_success
            "fail" -> R.drawable.scene_execute_ic_fail
            "waiting" -> R.drawable.scene_execute_ic_waiting
            "timing" -> R.drawable.scene_execute_ic_timing
            "skip" -> R.drawable.scene_execute_ic_skip
            else -> R.drawable.scene_execute_ic_success
        }
    }

    @JvmStatic
    @DrawableRes
    fun getSummaryIcon(result: String?): Int {
        // Both all_fail and any_fail share the fail icon.
        return when (result) {
            "all_success" -> R.drawable.scene_execute_ic_success
            "all_fail" -> R.drawable.scene_execute_ic_fail
            "waiting_execute" -> R.drawable.scene_execute_ic_timing
            "any_fail" -> R.drawable.scene_execute_ic_fail
            else -> R.drawable.scene_execute_ic_success
        }
    }

    @JvmStatic
    @DrawableRes
    fun getSummaryGreyIcon(result: String?): Int {
        // Grey counterparts of getSummaryIcon, with the same mapping.
        return when (result) {
            "all_success" -> R.drawable.scene_execute_ic_success_gery
            "all_fail" -> R.drawable.scene_execute_ic_fail_gary
            "waiting_execute" -> R.drawable.scene_execute_ic_timing_gery
            "any_fail" -> R.drawable.scene_execute_ic_fail_gary
            else -> R.drawable.scene_execute_ic_success_gery
        }
    }

    @JvmStatic
    @StringRes
    fun getSummaryText(result: String?, isExecuting: Boolean): Int {
        // waiting_execute reads as executing only while isExecuting is true, and as timed
        // otherwise.
        return when (result) {
            "all_success" -> R.string.scene_execute_success
            "all_fail" -> R.string.scene_execute_fail
            "waiting_execute" -> if (isExecuting) R.string.scene_executing else R.string.scene_execute_timing
            "any_fail" -> R.string.scene_execute_some_device_success
            else -> R.string.scene_execute_success
        }
    }

    @JvmStatic
    fun describeAction(actionsItem: ActionsExecuteItem): String {
        val builder = StringBuilder()
        if ("delay" == actionsItem.productKey) {
            // The value is taken as seconds, and a null value gives zero. For example, 125 is
            // split into 2 minutes and 5 seconds.
            val delaySecond = actionsItem.value?.toInt() ?: 0
            val min = delaySecond / 60
            val sec = delaySecond % 60
            builder.append(SceneUtils.formatDelay(min, sec))
        } else {
            // Message actions skip the key name. The key and value names are joined with no
            // separator, each passed through emptyIfNull.
            if (!TextUtils.equals(actionsItem.productKey, "message")) {
                builder.append(SceneDisplayHelper.emptyIfNull(actionsItem.keyName))
            }
            if (!TextUtils.equals(actionsItem.productKey, "delay")) {
                builder.append(SceneDisplayHelper.emptyIfNull(actionsItem.valueName))
            }
        }
        return builder.toString()
    }

    fun getConditionsGroupTitle(conditionsGroup: ConditionsGroupItem): String {
        // Built-in product keys get fixed labels. Device groups fall back to their device name, or
        // to an empty string when it is null.
        return when (conditionsGroup.productKey) {
            "time" -> "时间"
            "timing" -> "定时"
            "delay" -> "延时"
            "temperature" -> "温度"
            "humidity" -> "湿度"
            "airQuality" -> "空气质量"
            "weather" -> "天气"
            "message" -> "发送通知"
            else -> conditionsGroup.deviceName ?: ""
        }
    }

    @JvmStatic
    fun getActionsGroupTitle(actionsGroup: ActionsGroupItem): String {
        // Same mapping as getConditionsGroupTitle, applied to an action group.
        return when (actionsGroup.productKey) {
            "time" -> "时间"
            "timing" -> "定时"
            "delay" -> "延时"
            "temperature" -> "温度"
            "humidity" -> "湿度"
            "airQuality" -> "空气质量"
            "weather" -> "天气"
            "message" -> "发送通知"
            else -> actionsGroup.deviceName ?: ""
        }
    }

    @JvmStatic
    fun parseValue(brand: String?): Any? {
        // A valid brand gives a local drawable id when SceneUtils knows one, otherwise the result
        // of getMaterialUrl, so callers must handle either type. An invalid brand gives null.
        if (StringCheckUtils.isValidString(brand)) {
            val iconRes = SceneUtils.getIconRes(brand)
            return if (iconRes == 0) SceneUtils.getMaterialUrl(brand) else iconRes
        }
        return null
    }


}
