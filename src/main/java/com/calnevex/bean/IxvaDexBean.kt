/*
 * A parcelable record of an appliance's on/off and feature switches, plus two per-mode maps of
 * ModeMemoryBean keyed by run mode: memoryBean holds the current settings and memoryLastBean the
 * saved preference. getMemoryData and getLastMemoryData create missing entries on demand for the
 * present runMode, so each helper acts on whatever mode runMode holds at call time. The rollback
 * methods copy chosen fields from the preference into the current data; the sleep rollback then
 * recomputes sleepMode. writeToParcel and CREATOR must keep one order: twelve ints, then each map
 * as a count followed by key and entry pairs.
 */
package com.calnevex.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap

@Keep
data class IxvaDexBean(
        var isOpen: Int = 0,
        var runMode: Int = 3,
        var efficientMode: Int = 0, //节能开关
        var light: Int = 0, //灯光开关
        var EAHeating: Int = 0, //电辅热开关
        var cleanMode: Int = 0, //清洁模式
        var preventDirectWind: Int = 0, //无风感
        var timeTaskSwitch: Int = 0,
        var timeTaskOpen: Int = 0,
        var timeTaskClose: Int = 0,
        var timeTaskTime: Int = 0,
        var resetFlag: Int = 0,
        var memoryBean: ConcurrentHashMap<Int, ModeMemoryBean> = ConcurrentHashMap<Int, ModeMemoryBean>().apply{
            /**
             * Seeding key 3 matches the default runMode of 3, so a freshly built bean already has
             * data for its starting mode.
             */
            this[3] = ModeMemoryBean()
        },
        var memoryLastBean: ConcurrentHashMap<Int, ModeMemoryBean> = ConcurrentHashMap<Int, ModeMemoryBean>().apply {
            this[3] = ModeMemoryBean()
        }
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    /**
     * 得到当前模式的记忆数据
     * 如果之前没有数据 则使用默认构造的数据
     */
    fun getMemoryData(): ModeMemoryBean {
        // getOrElse does not insert by itself; the lambda stores the new default, so repeated
        // calls (as in initSleepFanSpeed) return the same instance and edits to it are kept.
        return memoryBean.getOrElse(runMode){
            ModeMemoryBean().apply {
                memoryBean[runMode] = this
            }
        }
    }
    fun getLastMemoryData(): ModeMemoryBean {
        return memoryLastBean.getOrElse(runMode){
            // When absent, this stores a copy of the current memory data, so later edits through
            // getMemoryData() do not change the saved preference.
            getMemoryData().copy().apply {
                memoryLastBean[runMode] = this
            }
        }
    }

    /**
     * 设置首选参数数据
     */
    fun setLastMemoryData(bean:ModeMemoryBean){
        // Only the entry for the current runMode is replaced, and the caller's object is stored as
        // given.
        memoryLastBean[runMode] = bean
    }

    /**
     * 根据情况初始化 睡眠风速 基于恢复回来的参数判断
     */
    fun initSleepFanSpeed() {
        val fan = getMemoryData().fanSpeedMode
        // For example fanSpeedMode 4 gives 3 and 6 gives 5, while anything outside 2..6, such as 0
        // or 1, falls back to 2.
        var sleepFanSpeed = when(fan){
            2 -> 2
            3, 4 -> 3
            5, 6 -> 5
            else -> 2
        }
        sleepFanSpeed = when(getMemoryData().quietMode){
            1 -> 2
            else->sleepFanSpeed
        }
        // This check runs after the quiet check, so when both flags are 1 the result is 5.
        sleepFanSpeed = when(getMemoryData().powerfulMode){
            1 -> 5
            else->sleepFanSpeed
        }
        //重新替换
        getMemoryData().sleepMode = sleepFanSpeed
    }

    /**
     * 恢复到首选参数
     */
    fun rollBackSleepMemoryData(){
        val lastBean = getLastMemoryData()
        // The flags are copied only when the preference has exactly one of them set; if both are 0
        // or both are 1, the current quiet and powerful flags stay unchanged.
        if (lastBean.quietMode == 1 && lastBean.powerfulMode == 0) {
            getMemoryData().quietMode = 1
            getMemoryData().powerfulMode = 0
        }
        if (lastBean.powerfulMode == 1 && lastBean.quietMode == 0) {
            getMemoryData().powerfulMode = 1
            getMemoryData().quietMode = 0
        }
        // The fan speed is restored before initSleepFanSpeed, which reads it together with the
        // restored flags to derive sleepMode.
        getMemoryData().fanSpeedMode = lastBean.fanSpeedMode
        initSleepFanSpeed()

    }
    /**
     * 恢复到首选参数
     */
    fun rollBackUDMemoryData(){
        val lastBean = getLastMemoryData()
        getMemoryData().UDWind = lastBean.UDWind
        getMemoryData().UDFreezeFrame = lastBean.UDFreezeFrame
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isOpen)
        out.writeInt(runMode)
        out.writeInt(efficientMode)
        out.writeInt(light)
        out.writeInt(EAHeating)
        out.writeInt(cleanMode)
        out.writeInt(preventDirectWind)
        out.writeInt(timeTaskSwitch)
        out.writeInt(timeTaskOpen)
        out.writeInt(timeTaskClose)
        out.writeInt(timeTaskTime)
        out.writeInt(resetFlag)
        // The count goes first so CREATOR knows how many key and entry pairs to read; map
        // iteration order does not matter because each entry is read back under its own key.
        out.writeInt(memoryBean.size)
        memoryBean.forEach {
            out.writeInt(it.key)
            it.value.writeToParcel(out,flags)
        }
        out.writeInt(memoryLastBean.size)
        memoryLastBean.forEach {
            out.writeInt(it.key)
            it.value.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxvaDexBean> = object : Parcelable.Creator<IxvaDexBean> {
            override fun createFromParcel(source: Parcel): IxvaDexBean {
                val isOpen = source.readInt()
                val runMode = source.readInt()
                val efficientMode = source.readInt()
                val light = source.readInt()
                val eaHeating = source.readInt()
                val cleanMode = source.readInt()
                val preventDirectWind = source.readInt()
                val timeTaskSwitch = source.readInt()
                val timeTaskOpen = source.readInt()
                val timeTaskClose = source.readInt()
                val timeTaskTime = source.readInt()
                val resetFlag = source.readInt()
                val memorySize = source.readInt()
                // An empty map in the parcel stays empty, since passing it replaces the mode 3
                // default; getMemoryData then recreates entries when asked.
                val memoryBean = ConcurrentHashMap<Int, ModeMemoryBean>(memorySize)
                for (i in 0 until memorySize) {
                    memoryBean[source.readInt()] = ModeMemoryBean.CREATOR.createFromParcel(source)
                }
                val memoryLastSize = source.readInt()
                val memoryLastBean = ConcurrentHashMap<Int, ModeMemoryBean>(memoryLastSize)
                for (i in 0 until memoryLastSize) {
                    memoryLastBean[source.readInt()] = ModeMemoryBean.CREATOR.createFromParcel(source)
                }
                // Arguments follow the constructor's parameter order, which is also the order the
                // ints were written.
                return IxvaDexBean(isOpen, runMode, efficientMode, light, eaHeating, cleanMode,
                        preventDirectWind, timeTaskSwitch, timeTaskOpen, timeTaskClose, timeTaskTime,
                        resetFlag, memoryBean, memoryLastBean)
            }

            override fun newArray(size: Int): Array<IxvaDexBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
