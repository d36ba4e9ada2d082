package com.calnevex.viewmodel

import android.app.Application
import android.content.Context
import android.hardware.ConsumerIrManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.infrared.IrEmitter
import com.calnevex.bean.IxvaDexBean
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.model.IxvaDexUIRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.MmkvConst

/**
 * The IR remote's state: one [IxvaDexBean] per user, kept in the MMKV store
 * [MmkvConst.IOT_IR_REMOTE]. Every change is saved, sent to the air conditioner through the
 * phone's IR emitter (when it has one) and posted to [remoteData].
 */
class IxvaDexViewModel(application: Application) : BaseViewModel(application) {

    val remoteData = MutableLiveData<IxvaDexBean>()

    lateinit var uiRepository: IxvaDexUIRepository
        private set

    private var mUserId = ""

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        uiRepository = IxvaDexUIRepository(lifecycleOwner)
    }

    fun initData(userId: String?) {
        mUserId = userId ?: ""
        val saved = AppMmkv.get(MmkvConst.IOT_IR_REMOTE).getParcelable(storeKey(), IxvaDexBean::class.java)
        remoteData.value = saved ?: IxvaDexBean()
    }

    fun currentBean(): IxvaDexBean = remoteData.value ?: IxvaDexBean().also { remoteData.value = it }

    fun togglePower() {
        update { it.isOpen = if (it.isOpen == 1) 0 else 1 }
    }

    /**
     * Steps the set temperature by [delta] degrees within 16..30; only while the air conditioner
     * is on and not in the wind mode (7), which has no set temperature.
     */
    fun changeTemperature(delta: Double) {
        val bean = currentBean()
        if (bean.isOpen != 1 || bean.runMode == 7) return
        val target = (bean.getMemoryData().temper + delta).coerceIn(MIN_TEMPER, MAX_TEMPER)
        if (target == bean.getMemoryData().temper) return
        update { it.getMemoryData().temper = target }
    }

    /** Mode dialog: the run mode codes that the UI repository reads (1 heat, 2 dry, 3 cool, 7 wind, 8 AI). */
    fun selectMode(item: IxvaDexUIBean) {
        val runMode = when (item.widgetId) {
            "id_mode_heat" -> 1
            "id_mode_deh" -> 2
            "id_mode_cool" -> 3
            "id_mode_wind" -> 7
            "id_mode_ai" -> 8
            else -> return
        }
        update { it.runMode = runMode }
    }

    /** Fan speed dialog: quiet and powerful are flags of their own, the others set the speed 1..6. */
    fun selectFanSpeed(item: IxvaDexUIBean) {
        update { bean ->
            val memory = bean.getMemoryData()
            when (item.widgetId) {
                "id_fan_speed_quiet" -> { memory.quietMode = 1; memory.powerfulMode = 0 }
                "id_fan_speed_power" -> { memory.powerfulMode = 1; memory.quietMode = 0 }
                else -> {
                    memory.fanSpeedMode = when (item.widgetId) {
                        "id_fan_speed_ai" -> 1
                        "id_fan_speed_low" -> 2
                        "id_fan_speed_low_mid" -> 3
                        "id_fan_speed_mid" -> 4
                        "id_fan_speed_mid_high" -> 5
                        "id_fan_speed_high" -> 6
                        else -> return@update
                    }
                    memory.quietMode = 0
                    memory.powerfulMode = 0
                }
            }
        }
    }

    fun toggleLRWind() {
        update { it.getMemoryData().LRWind = if (it.getMemoryData().LRWind == 1) 0 else 1 }
    }

    /** Up-down swing is 7; switching it off restores the louvre position from before. */
    fun toggleUDWind() {
        update { bean ->
            if (bean.getMemoryData().UDWind == 7) {
                bean.rollBackUDMemoryData()
            } else {
                bean.setLastMemoryData(bean.getMemoryData().copy())
                bean.getMemoryData().UDWind = 7
            }
        }
    }

    /** More-functions dialog: each function is a switch; reset brings back the default state. */
    fun toggleFunction(item: IxvaDexUIBean) {
        update { bean ->
            when (item.widgetId) {
                "id_fun_efficient" -> bean.efficientMode = flip(bean.efficientMode)
                "id_fun_light" -> bean.light = flip(bean.light)
                "id_fun_ea_heating" -> bean.EAHeating = flip(bean.EAHeating)
                "id_fun_clean" -> bean.cleanMode = flip(bean.cleanMode)
                "id_fun_prevent_direct" -> bean.preventDirectWind = flip(bean.preventDirectWind)
                "id_fun_sleep" -> if (bean.getMemoryData().sleepMode == 1) {
                    bean.rollBackSleepMemoryData()
                } else {
                    bean.setLastMemoryData(bean.getMemoryData().copy())
                    bean.getMemoryData().sleepMode = 1
                }
                "id_fun_reset" -> {
                    val fresh = IxvaDexBean(isOpen = bean.isOpen, resetFlag = 1)
                    remoteData.value = fresh
                    return@update
                }
            }
        }
    }

    private fun flip(value: Int) = if (value == 1) 0 else 1

    private fun update(change: (IxvaDexBean) -> Unit) {
        val bean = currentBean()
        change(bean)
        val result = remoteData.value ?: bean
        AppMmkv.get(MmkvConst.IOT_IR_REMOTE).setParcelable(storeKey(), result)
        sendIr(result)
        remoteData.value = result
    }

    private fun storeKey() = "remote_$mUserId"

    /**
     * One frame: the leader, then one byte per field (IrEmitter's bit timing, most significant bit
     * first), a checksum byte (the low byte of the sum) and a closing mark.
     */
    private fun sendIr(bean: IxvaDexBean) {
        val context = getApplication<Application>()
        if (!IrEmitter.isIrSupported(context)) {
            TLog.i(TAG, "no IR emitter, state kept only")
            return
        }
        val memory = bean.getMemoryData()
        val fields = listOf(
            "isOpen" to bean.isOpen,
            "runMode" to bean.runMode,
            "temper" to (memory.temper * 2).toInt(),
            "fanSpeedMode" to memory.fanSpeedMode,
            "quietMode" to memory.quietMode,
            "powerfulMode" to memory.powerfulMode,
            "sleepMode" to memory.sleepMode,
            "LRWind" to memory.LRWind,
            "UDWind" to memory.UDWind,
            "efficientMode" to bean.efficientMode,
            "light" to bean.light,
            "EAHeating" to bean.EAHeating,
            "cleanMode" to bean.cleanMode,
            "preventDirectWind" to bean.preventDirectWind,
            "resetFlag" to bean.resetFlag
        )
        val bytes = fields.map { it.second and 0xFF } + (fields.sumOf { it.second and 0xFF } and 0xFF)
        val pattern = IntArray(IrEmitter.leaderPattern.size + bytes.size * 16 + 1)
        IrEmitter.leaderPattern.copyInto(pattern)
        var index = IrEmitter.leaderPattern.size - 1
        bytes.forEachIndexed { i, value ->
            index = IrEmitter.transmit(fields.getOrNull(i)?.first ?: "checksum", pattern, index, value)
        }
        pattern[++index] = IrEmitter.unitDuration
        val manager = context.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager? ?: return
        try {
            IrEmitter.send(manager, pattern)
        } catch (e: SecurityException) {
            TLog.e(TAG, "IR send refused: ${e.message}")
        }
    }

    private companion object {
        const val TAG = "IxvaDexViewModel"
        const val MIN_TEMPER = 16.0
        const val MAX_TEMPER = 30.0
    }
}
