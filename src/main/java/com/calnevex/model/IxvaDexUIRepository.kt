/*
 * Keeps four fixed lists of IxvaDexUIBean items (fan speed, run mode, function and control) and
 * recomputes each item's drawableState from an IxvaDexBean's runMode, isOpen, individual flags and
 * getMemoryData() values. The update methods change the same list instances in place and return
 * them, so every caller holding a returned list sees later updates. refreshControlItems copies
 * text and drawables from the matching fan-speed and mode entries into the control list's
 * ID_FAN_SPEED and ID_MODE entries, then resets every control state. The two build methods instead
 * return new beans with an empty widgetId that are not tied to any list. Nonzero states other than
 * 1 come from applyRunModeState: 2 for runMode 1 and 3 for runMode 2, 3, 7 or 8.
 */
package com.calnevex.model

import androidx.lifecycle.LifecycleOwner
import com.calnevex.R
import com.calnevex.bean.IxvaDexBean
import com.calnevex.bean.IxvaDexUIBean
import com.ralsadex.bmcomm.base.LifecycleRepository

/**
 * Inherits lifecycle handling from LifecycleRepository through the owner. The instance itself
 * keeps the UI state, because the item lists are mutable and are never recreated.
 */
class IxvaDexUIRepository(owner: LifecycleOwner): LifecycleRepository(owner) {

    /**
     * Widget ids are matched against IxvaDexUIBean.widgetId in the when branches and in first/find
     * lookups. Each id has to stay unique within its list, or a lookup returns the first match
     * only.
     */
    private companion object {
        const val ID_MODE_HEAT = "id_mode_heat"
        const val ID_MODE_DEH = "id_mode_deh"
        const val ID_MODE_COOL = "id_mode_cool"
        const val ID_MODE_AI = "id_mode_ai"
        const val ID_MODE_WIND = "id_mode_wind"

        const val ID_FUN_REST = "id_fun_reset"
        const val ID_FUN_EFFICIENT = "id_fun_efficient"
        const val ID_FUN_LIGHT = "id_fun_light"
        const val ID_FUN_PREVENT_DIRECT = "id_fun_prevent_direct"
        const val ID_FUN_EA_HEATING = "id_fun_ea_heating"
        const val ID_FUN_SLEEP = "id_fun_sleep"
        const val ID_FUN_CLEAN = "id_fun_clean"

        const val ID_FAN_SPEED_AI = "id_fan_speed_ai"
        const val ID_FAN_SPEED_QUIET = "id_fan_speed_quiet"
        const val ID_FAN_SPEED_LOW = "id_fan_speed_low"
        const val ID_FAN_SPEED_LOW_MID = "id_fan_speed_low_mid"
        const val ID_FAN_SPEED_MID = "id_fan_speed_mid"
        const val ID_FAN_SPEED_MID_HIGH = "id_fan_speed_mid_high"
        const val ID_FAN_SPEED_HIGH = "id_fan_speed_high"
        const val ID_FAN_SPEED_POWER = "id_fan_speed_power"

        const val ID_LR_WIND = "id_lr_wind"
        const val ID_UD_WIND = "id_ud_wind"
        const val ID_FAN_SPEED = "id_fan_speed"
        const val ID_MODE = "id_mode"
        const val ID_FUNCTION_MORE = "id_fun_more"
        const val ID_TIME_TASK = "id_time_task"
    }

    /**
     * Eight fan-speed entries, each with an id, a text and four drawables. findFanSpeedItem
     * returns entries from this list, and refreshControlItems copies their fields into the control
     * fan-speed entry.
     */
    private val fanSpeedItems = listOf(
        IxvaDexUIBean(ID_FAN_SPEED_AI, R.string.remote_fan_speed_ai,
            R.drawable.remote_icon_fan_speed_mode_ai_enable, R.drawable.remote_icon_fan_speed_mode_ai_unable,
            R.drawable.remote_icon_fan_speed_mode_ai_hot, R.drawable.remote_icon_fan_speed_mode_ai_cool),
        IxvaDexUIBean(ID_FAN_SPEED_QUIET, R.string.remote_fan_speed_quiet,
            R.drawable.remote_icon_fan_speed_mode_quiet_enable, R.drawable.remote_icon_fan_speed_mode_quiet_unable,
            R.drawable.remote_icon_fan_speed_mode_quiet_hot, R.drawable.remote_icon_fan_speed_mode_quiet_cool),
        IxvaDexUIBean(ID_FAN_SPEED_LOW, R.string.remote_fan_speed_low,
            R.drawable.remote_icon_fan_speed_mode_low_enable, R.drawable.remote_icon_fan_speed_mode_low_unable,
            R.drawable.remote_icon_fan_speed_mode_low_hot, R.drawable.remote_icon_fan_speed_mode_low_cold),
        IxvaDexUIBean(ID_FAN_SPEED_LOW_MID, R.string.remote_fan_speed_low_mid,
            R.drawable.remote_icon_fan_speed_mode_low_mid_enable, R.drawable.remote_icon_fan_speed_mode_low_mid_unable,
            R.drawable.remote_icon_fan_speed_mode_low_mid_hot, R.drawable.remote_icon_fan_speed_mode_low_mid_cool),
        IxvaDexUIBean(ID_FAN_SPEED_MID, R.string.remote_fan_speed_mid,
            R.drawable.remote_icon_fan_speed_mode_mid_enable, R.drawable.remote_icon_fan_speed_mode_mid_unable,
            R.drawable.remote_icon_fan_speed_mode_mid_hot, R.drawable.remote_icon_fan_speed_mode_mid_cold),
        IxvaDexUIBean(ID_FAN_SPEED_MID_HIGH, R.string.remote_fan_speed_mid_high,
            R.drawable.remote_icon_fan_speed_mode_mid_high_enable, R.drawable.remote_icon_fan_speed_mode_mid_high_unable,
            R.drawable.remote_icon_fan_speed_mode_mid_high_hot, R.drawable.remote_icon_fan_speed_mode_mid_high_cool),
        IxvaDexUIBean(ID_FAN_SPEED_HIGH, R.string.remote_fan_speed_high,
            R.drawable.remote_icon_fan_speed_mode_high_enable, R.drawable.remote_icon_fan_speed_mode_high_unable,
            R.drawable.remote_icon_fan_speed_mode_high_hot, R.drawable.remote_icon_fan_speed_mode_high_cold),
        IxvaDexUIBean(ID_FAN_SPEED_POWER, R.string.remote_fan_speed_power,
            R.drawable.remote_icon_fan_speed_mode_powerful_enable, R.drawable.remote_icon_fan_speed_mode_powerful_unable,
            R.drawable.remote_icon_fan_speed_mode_powerful_hot, R.drawable.remote_icon_fan_speed_mode_powerful_cold)
    )

    /**
     * Mode entries give only one of the two extra drawables. The heat entry passes it as the fifth
     * positional argument, and the other entries use the named drawableCool. findModeItem picks
     * from this list for the control ID_MODE entry.
     */
    private val modeItems = listOf(
        IxvaDexUIBean(ID_MODE_COOL, R.string.remote_mode_cool,
            R.drawable.remote_icon_run_mode_cold_enable, R.drawable.remote_icon_run_mode_cold_unable,
            drawableCool = R.drawable.remote_icon_run_mode_cold_cool),
        IxvaDexUIBean(ID_MODE_HEAT, R.string.remote_mode_heat,
            R.drawable.remote_icon_run_mode_hot_enable, R.drawable.remote_icon_run_mode_hot_unable,
            R.drawable.remote_icon_run_mode_hot_heat),
        IxvaDexUIBean(ID_MODE_AI, R.string.remote_mode_ai,
            R.drawable.remote_icon_run_mode_ai_enable, R.drawable.remote_icon_run_mode_ai_unable,
            drawableCool = R.drawable.remote_icon_run_mode_ai_cool),
        IxvaDexUIBean(ID_MODE_DEH, R.string.remote_mode_deh,
            R.drawable.remote_icon_run_mode_dehumidification_enable, R.drawable.remote_icon_run_mode_dehumidification_unable,
            drawableCool = R.drawable.remote_icon_run_mode_dehumidification_cool),
        IxvaDexUIBean(ID_MODE_WIND, R.string.remote_mode_wind,
            R.drawable.remote_icon_run_mode_wind_enable, R.drawable.remote_icon_run_mode_wind_unable,
            drawableCool = R.drawable.remote_icon_run_mode_wind_cold)
    )

    /**
     * The reset entry uses its enable drawable in all four slots, and updateFunctionStates always
     * sets its state to 0.
     */
    private val functionItems = listOf(
        IxvaDexUIBean(ID_FUN_EFFICIENT, R.string.remote_fun_efficient,
            R.drawable.remote_icon_effieient_enable, R.drawable.remote_icon_effieient_unable,
            R.drawable.remote_icon_effieient_hot, R.drawable.remote_icon_effieient_cold),
        IxvaDexUIBean(ID_FUN_LIGHT, R.string.remote_fun_light,
            R.drawable.remote_icon_light_enable, R.drawable.remote_icon_light_unable,
            R.drawable.remote_icon_light_hot, R.drawable.remote_icon_light_cold),
        IxvaDexUIBean(ID_FUN_PREVENT_DIRECT, R.string.remote_fun_prevent_direct,
            R.drawable.remote_icon_pre_direct_wind_enable, R.drawable.remote_icon_pre_direct_wind_unable,
            R.drawable.remote_icon_pre_direct_wind_hot, R.drawable.remote_icon_pre_direct_wind_cold),
        IxvaDexUIBean(ID_FUN_EA_HEATING, R.string.remote_fun_ea_heating,
            R.drawable.remote_icon_ea_heating_enable, R.drawable.remote_icon_ea_heating_unable,
            R.drawable.remote_icon_ea_heating_hot, R.drawable.remote_icon_ea_heating_cold),
        IxvaDexUIBean(ID_FUN_CLEAN, R.string.remote_fun_clean,
            R.drawable.remote_icon_clean_mode_enable, R.drawable.remote_icon_clean_mode_unable,
            R.drawable.remote_icon_clean_mode_hot, R.drawable.remote_icon_clean_mode_cold),
        IxvaDexUIBean(ID_FUN_SLEEP, R.string.remote_fun_sleep,
            R.drawable.remote_icon_sleep_mode_enable, R.drawable.remote_icon_sleep_mode_unable,
            R.drawable.remote_icon_sleep_mode_hot, R.drawable.remote_icon_sleep_mode_cold),
        IxvaDexUIBean(ID_FUN_REST, R.string.remote_fun_reset,
            R.drawable.remote_icon_reset_mode_enable, R.drawable.remote_icon_reset_mode_unable,
            R.drawable.remote_icon_reset_mode_enable, R.drawable.remote_icon_reset_mode_enable)
    )

    /**
     * The ID_MODE and ID_FAN_SPEED entries start with the cool-mode and high-speed text and icons.
     * refreshControlItems overwrites these from the current data. The time-task and more entries
     * carry only one drawable.
     */
    private val controlItems = listOf(
        IxvaDexUIBean(ID_MODE, R.string.remote_mode_cool, R.drawable.remote_icon_run_mode_cold_enable),
        IxvaDexUIBean(ID_LR_WIND, R.string.remote_lr_wind,
            R.drawable.remote_icon_lr_wind_enable, R.drawable.remote_icon_lr_wind_unable,
            R.drawable.remote_icon_lr_wind_hot, R.drawable.remote_icon_lr_wind_cold),
        IxvaDexUIBean(ID_UD_WIND, R.string.remote_ud_wind,
            R.drawable.remote_icon_ud_wind_enable, R.drawable.remote_icon_ud_wind_unable,
            R.drawable.remote_icon_ud_wind_hot, R.drawable.remote_icon_ud_wind_cold),
        IxvaDexUIBean(ID_FAN_SPEED, R.string.remote_fan_speed_high,
            R.drawable.remote_icon_fan_speed_mode_high_enable),
        IxvaDexUIBean(ID_TIME_TASK, R.string.remote_time_task,
            R.drawable.remote_icon_time_task),
        IxvaDexUIBean(ID_FUNCTION_MORE, R.string.remote_more_fun,
            R.drawable.remote_icon_more_fun)
    )

    /**
     * Precedence is quietMode, then powerfulMode, then fanSpeedMode. For example, quietMode 1 with
     * powerfulMode 1 gives the quiet bean. A fanSpeedMode of 1 or any unmapped value, such as 0 or
     * 7, gives the AI bean. Each call creates a new bean with an empty widgetId.
     */
    fun buildFanSpeedItem(bean: IxvaDexBean): IxvaDexUIBean {
        return when {
            bean.getMemoryData().quietMode == 1 ->
                IxvaDexUIBean("", R.string.remote_fan_speed_quiet, R.drawable.remote_icon_fan_speed_quiet)
            bean.getMemoryData().powerfulMode == 1 ->
                IxvaDexUIBean("", R.string.remote_fan_speed_power, R.drawable.remote_icon_fan_speed_power)
            else -> when (bean.getMemoryData().fanSpeedMode) {
                1 -> IxvaDexUIBean("", R.string.remote_fan_speed_ai, R.drawable.remote_icon_fan_speed_ai)
                2 -> IxvaDexUIBean("", R.string.remote_fan_speed_low, R.drawable.remote_icon_fan_speed_low)
                3 -> IxvaDexUIBean("", R.string.remote_fan_speed_low_mid, R.drawable.remote_icon_fan_speed_low_mid)
                4 -> IxvaDexUIBean("", R.string.remote_fan_speed_mid, R.drawable.remote_icon_fan_speed_mid)
                5 -> IxvaDexUIBean("", R.string.remote_fan_speed_mid_high, R.drawable.remote_icon_fan_speed_mid_high)
                6 -> IxvaDexUIBean("", R.string.remote_fan_speed_high, R.drawable.remote_icon_fan_speed_high)
                else -> IxvaDexUIBean("", R.string.remote_fan_speed_ai, R.drawable.remote_icon_fan_speed_ai)
            }
        }
    }

    /**
     * runMode 1, 3, 2 and 8 map to heat, cool, dehumidify and AI. Every other value, 7 included,
     * falls to the wind bean.
     */
    fun buildModeItem(runMode: Int): IxvaDexUIBean {
        return when (runMode) {
            1 -> IxvaDexUIBean("", R.string.remote_mode_heat, R.drawable.remote_icon_mode_heat)
            3 -> IxvaDexUIBean("", R.string.remote_mode_cool, R.drawable.remote_icon_mode_cool)
            2 -> IxvaDexUIBean("", R.string.remote_mode_deh, R.drawable.remote_icon_mode_deh)
            8 -> IxvaDexUIBean("", R.string.remote_mode_ai, R.drawable.remote_icon_mode_ai)
            else -> IxvaDexUIBean("", R.string.remote_mode_wind, R.drawable.remote_icon_mode_wind)
        }
    }

    /**
     * When runMode is 2, every fan-speed entry is set to state 1 and the method returns before any
     * per-speed rule runs.
     */
    fun updateFanSpeedStates(bean: IxvaDexBean): List<IxvaDexUIBean> {
        if (bean.runMode == 2) {
            fanSpeedItems.forEach { it.drawableState = 1 }
            return fanSpeedItems
        }
        // Holds only when neither powerfulMode nor quietMode is 1. The five numbered speeds (LOW
        // to HIGH) can be nonzero only then. For example, runMode 3 with fanSpeedMode 4 and both
        // flags 0 gives MID state 3 and LOW, LOW_MID, MID_HIGH and HIGH state 0.
        val isPowerQuiet = bean.getMemoryData().powerfulMode == 0 && bean.getMemoryData().quietMode == 0
        fanSpeedItems.forEach { item ->
            item.drawableState = when (item.widgetId) {
                ID_FAN_SPEED_QUIET -> {
                    // Quiet does not check isPowerQuiet, so quietMode 1 marks it even if
                    // powerfulMode is also 1.
                    if (bean.getMemoryData().quietMode == 1) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_LOW_MID -> {
                    if (bean.getMemoryData().fanSpeedMode == 3 && isPowerQuiet) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_AI -> {
                    when {
                        // sleepMode 1 forces state 1 on the AI entry before fanSpeedMode is read.
                        // The POWER entry below applies the same rule.
                        bean.getMemoryData().sleepMode == 1 -> 1
                        bean.getMemoryData().fanSpeedMode == 1 -> applyRunModeState(item, bean.runMode)
                        else -> 0
                    }
                }
                ID_FAN_SPEED_HIGH -> {
                    if (bean.getMemoryData().fanSpeedMode == 6 && isPowerQuiet) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_LOW -> {
                    if (bean.getMemoryData().fanSpeedMode == 2 && isPowerQuiet) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_MID -> {
                    if (bean.getMemoryData().fanSpeedMode == 4 && isPowerQuiet) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_MID_HIGH -> {
                    if (bean.getMemoryData().fanSpeedMode == 5 && isPowerQuiet) applyRunModeState(item, bean.runMode)
                    else 0
                }
                ID_FAN_SPEED_POWER -> {
                    when {
                        bean.getMemoryData().sleepMode == 1 -> 1
                        bean.getMemoryData().powerfulMode == 1 -> applyRunModeState(item, bean.runMode)
                        else -> 0
                    }
                }
                else -> item.drawableState
            }
        }
        return fanSpeedItems
    }

    // Heating (1) gives state 2, the modes 2, 3, 7 and 8 give state 3, anything else 0
    private fun applyRunModeState(item: IxvaDexUIBean, runMode: Int): Int {
        return when (runMode) {
            3, 2, 7, 8 ->
                3
            1 -> 2
            else -> 0
        }
    }

    /**
     * Each mode entry is nonzero only when runMode equals that entry's code. Every matched code is
     * one that applyRunModeState accepts, so heat gets 2 and the others get 3. For example,
     * runMode 7 sets wind to 3 and the rest to 0. An unmapped runMode such as 5 leaves all five
     * entries at 0.
     */
    fun updateModeStates(bean: IxvaDexBean): List<IxvaDexUIBean> {
        modeItems.forEach { item ->
            item.drawableState = when (item.widgetId) {
                ID_MODE_COOL -> if (bean.runMode == 3)
                    applyRunModeState(item, bean.runMode) else 0
                ID_MODE_HEAT -> if (bean.runMode == 1)
                    applyRunModeState(item, bean.runMode) else 0
                ID_MODE_DEH -> if (bean.runMode == 2)
                    applyRunModeState(item, bean.runMode) else 0
                ID_MODE_AI -> if (bean.runMode == 8)
                    applyRunModeState(item, bean.runMode) else 0
                ID_MODE_WIND -> if (bean.runMode == 7)
                    applyRunModeState(item, bean.runMode) else 0
                else -> item.drawableState
            }
        }
        return modeItems
    }

    /**
     * Every function entry gets a new state on each call. The isOpen tests differ between entries:
     * clean checks isOpen == 1, while EA heating, sleep and efficient check isOpen != 0.
     */
    fun updateFunctionStates(bean: IxvaDexBean): List<IxvaDexUIBean> {
        functionItems.forEach { item ->
            item.drawableState = when (item.widgetId) {
                // State 1 wins whenever isOpen is 1, so the cleanMode rule only applies while
                // isOpen is not 1.
                ID_FUN_CLEAN -> when {
                    bean.isOpen == 1 -> 1
                    bean.cleanMode == 1 -> applyRunModeState(item, bean.runMode)
                    else -> 0
                }
                // Outside isOpen != 0 with runMode 8 or 1, the state is 1. Inside that case, the
                // run-mode state is given when EAHeating is 0, for example state 2 for runMode 1.
                ID_FUN_EA_HEATING -> when {
                    bean.isOpen != 0 && (bean.runMode == 8 || bean.runMode == 1) -> {
                        if (bean.EAHeating == 0) applyRunModeState(item, bean.runMode) else 0
                    }
                    else -> 1
                }
                // Has no isOpen or runMode gate. light == 0 gives the run-mode state, so runMode 1
                // gives 2 and runMode 4 gives 0.
                ID_FUN_LIGHT -> if (bean.light == 0) applyRunModeState(item, bean.runMode) else 0
                ID_FUN_SLEEP -> when {
                    // Allowed only while open in runMode 3 or 1. Any other case gives 1, whatever
                    // sleepMode is.
                    bean.isOpen != 0 && (bean.runMode == 3 || bean.runMode == 1) -> {
                        if (bean.getMemoryData().sleepMode == 1) applyRunModeState(item, bean.runMode) else 0
                    }
                    else -> 1
                }
                ID_FUN_PREVENT_DIRECT -> when {
                    // This gate is the reverse of the sleep and efficient ones: runMode 8 or 1, or
                    // isOpen 0, gives 1, and all other cases follow preventDirectWind.
                    bean.isOpen == 0 || bean.runMode == 8 || bean.runMode == 1 -> {
                        1
                    }
                    else -> if (bean.preventDirectWind == 1) applyRunModeState(item, bean.runMode) else 0
                }
                ID_FUN_EFFICIENT -> when {
                    // Same gate as sleep. When open with runMode 3 and efficientMode 1, the state
                    // is 3.
                    bean.isOpen != 0 && (bean.runMode == 3 || bean.runMode == 1) -> {
                        if (bean.efficientMode == 1) applyRunModeState(item, bean.runMode) else 0
                    }
                    else -> 1
                }
                ID_FUN_REST -> 0
                else -> item.drawableState
            }
        }
        return functionItems
    }

    /**
     * The order matters: the field copies come first, and updateControlStates runs last and
     * replaces drawableState on every control item. Any state carried over from the fan-speed or
     * mode lists is therefore lost.
     */
    fun refreshControlItems(bean: IxvaDexBean): List<IxvaDexUIBean> {
        // update fan speed item in controlItems
        val fanSpeedItem = findFanSpeedItem(bean)
        // The copy goes through individual fields instead of replacing the entry, so the control
        // list keeps its own item instance with the ID_FAN_SPEED id.
        val controlFanSpeed = controlItems.find { it.widgetId == ID_FAN_SPEED }
        if (controlFanSpeed != null) {
            controlFanSpeed.drawableCool = fanSpeedItem.drawableCool
            controlFanSpeed.drawableRes = fanSpeedItem.drawableRes
            controlFanSpeed.drawableHeat = fanSpeedItem.drawableHeat
            controlFanSpeed.drawableResUnable = fanSpeedItem.drawableResUnable
            controlFanSpeed.des = fanSpeedItem.des
        }
        // update mode item in controlItems
        val modeItem = findModeItem(bean.runMode)
        val controlMode = controlItems.find { it.widgetId == ID_MODE }
        if (controlMode != null) {
            controlMode.drawableCool = modeItem.drawableCool
            controlMode.drawableRes = modeItem.drawableRes
            controlMode.drawableHeat = modeItem.drawableHeat
            controlMode.drawableResUnable = modeItem.drawableResUnable
            controlMode.des = modeItem.des
        }
        updateControlStates(bean)
        return controlItems
    }

    /**
     * Uses the same precedence and fanSpeedMode mapping as buildFanSpeedItem, but returns the
     * shared list entry. first throws if no entry has the id, and every id this method selects is
     * present in fanSpeedItems.
     */
    private fun findFanSpeedItem(bean: IxvaDexBean): IxvaDexUIBean {
        return when {
            bean.getMemoryData().quietMode == 1 -> fanSpeedItems.first { it.widgetId == ID_FAN_SPEED_QUIET }
            bean.getMemoryData().powerfulMode == 1 -> fanSpeedItems.first { it.widgetId == ID_FAN_SPEED_POWER }
            else -> {
                val targetId = when (bean.getMemoryData().fanSpeedMode) {
                    1 -> ID_FAN_SPEED_AI
                    2 -> ID_FAN_SPEED_LOW
                    3 -> ID_FAN_SPEED_LOW_MID
                    4 -> ID_FAN_SPEED_MID
                    5 -> ID_FAN_SPEED_MID_HIGH
                    6 -> ID_FAN_SPEED_HIGH
                    else -> ID_FAN_SPEED_AI
                }
                fanSpeedItems.first { it.widgetId == targetId }
            }
        }
    }

    /**
     * When isOpen is not 1, the time-task and more entries get 0 and every other control entry
     * gets 1. When it is 1, mode, time-task and more get 0 and the other three follow their own
     * rules.
     */
    private fun updateControlStates(bean: IxvaDexBean) {
        if (bean.isOpen != 1) {
            controlItems.forEach { item ->
                item.drawableState = when (item.widgetId) {
                    ID_TIME_TASK, ID_FUNCTION_MORE -> 0
                    else -> 1
                }
            }
        } else {
            controlItems.forEach { item ->
                item.drawableState = when (item.widgetId) {
                    // Fan speed gets 1 in runMode 2, the same run mode in which
                    // updateFanSpeedStates sets every speed entry to 1.
                    ID_FAN_SPEED -> if (bean.runMode == 2) 1 else 0
                    // Only UDWind 7 and LRWind 1 produce a run-mode state. For example, LRWind 1
                    // in runMode 1 gives 2, and any other value gives 0.
                    ID_UD_WIND -> if (bean.getMemoryData().UDWind == 7) applyRunModeState(item, bean.runMode) else 0
                    ID_LR_WIND -> if (bean.getMemoryData().LRWind == 1) applyRunModeState(item, bean.runMode) else 0
                    else -> 0
                }
            }
        }
    }

    /**
     * runMode 7 and any unmapped value both select the wind entry, so first always finds a match.
     */
    private fun findModeItem(runMode: Int): IxvaDexUIBean {
        val targetId = when (runMode) {
            3 -> ID_MODE_COOL
            1 -> ID_MODE_HEAT
            2 -> ID_MODE_DEH
            8 -> ID_MODE_AI
            7 -> ID_MODE_WIND
            else -> ID_MODE_WIND
        }
        return modeItems.first { it.widgetId == targetId }
    }
}
