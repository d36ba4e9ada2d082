/*
 * Card that shows an air conditioner's target temperature and work mode, and steps the temperature
 * with plus and minus buttons. updateUI drives it: on a new device id it resets the range, step
 * and mode names and reloads them from the property definitions. initAcData then copies the
 * reported targetTemperature and workMode into the labels and button states. A tap changes the
 * shown value at once and sends a propertyControl command 500 ms later, cancelling any earlier
 * pending one. While a command is pending, reported temperatures do not overwrite the tapped
 * value.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonObject
import com.ralsadex.bmcomm.utils.getColor
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.PropertyDefinition
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotViewCardAcControlBinding
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import iot.control.GeneralControlManager
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class CardACControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "CardACControlView"

    private val mBinding =
        IotViewCardAcControlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set to -1.0f when the device reports no targetTemperature; setControlEnable reads that as
     * "no data" and keeps both buttons off.
     */
    private var targetTemp: Float = 0.0f //目标温度

    private var step: Float = 0.5f //步长

    private var minTemp: Float = 16.0f//最小值

    private var maxTemp: Float = 31.0f//最大值

    /**
     * Maps a workMode value to its display name; null until a workMode definition with specs is
     * loaded.
     */
    private var workModeSpecs: JsonObject? = null

    private val compositeDisposable = CompositeDisposable()

    private var currentControlDisposable: Disposable? = null //当前控制命令的中间task 如果有则需要处理

    private var editModeClick : (()->Unit)? = null

    private var currentDeviceId: String? = null

    /**
     * True from a tap until its delayed command is sent, or until updateUI moves to another
     * device. Reports arriving in that window leave targetTemp and the buttons as tapped.
     */
    private var isWaitControlDispose = false //是否处于控制命令状态 不能刷新

    init {
        mBinding.btnAdd.setOnClickListener {
            // Taps do nothing while the shared big-card edit flag is set.
            if (CommVarUtils.isBigCardInEditMode) {
                return@setOnClickListener
            }
            dealChangeTempAction(true)
        }
        mBinding.btnMinus.setOnClickListener {
            if (CommVarUtils.isBigCardInEditMode) {
                return@setOnClickListener
            }
            dealChangeTempAction(false)
        }

        mBinding.editClickView.setOnClickListener {
            editModeClick?.invoke()
        }
    }

    private fun dealChangeTempAction(isAdd: Boolean) {
        targetTemp = if (isAdd) {
            targetTemp + step
        } else {
            targetTemp - step
        }
        // The new value is clamped and the button at the reached limit is disabled. With max 31
        // and step 0.5, 30.5 plus 0.5 gives 31, which shows 31.0 and disables add.
        if (targetTemp >= maxTemp) {
            targetTemp = maxTemp
            mBinding.btnAdd.isEnabled = false
            mBinding.btnMinus.isEnabled = true
        } else if (targetTemp <= minTemp) {
            targetTemp = minTemp
            mBinding.btnAdd.isEnabled = true
            mBinding.btnMinus.isEnabled = false
        } else {
            mBinding.btnAdd.isEnabled = true
            mBinding.btnMinus.isEnabled = true
        }
        mBinding.tvTemperatureDesc.text = targetTemp.toString()

        //发控制命令
        currentControlDisposable?.dispose()
        isWaitControlDispose = true
        // Device id and value are captured now, so the command carries this tap's values even if
        // updateUI switches device before the timer fires.
        val controlDeviceId = currentDeviceId
        val controlTemp = targetTemp
        // Disposing the previous timer folds quick taps into one command: three taps within 500 ms
        // send only the last value.
        currentControlDisposable =
            Completable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                                       //发送控制命令
                       try {
                           val controlJo = JSONObject().apply {
                               put("targetTemperature", controlTemp)
                           }
                           val controlJa = JSONArray().apply {
                               put(controlJo)
                           }
                           // The flag is cleared before sending and the result is not awaited, so
                           // the next report may refresh the value again.
                           isWaitControlDispose = false
                           GeneralControlManager.getInstance().propertyControl(
                               controlJa,
                               ControlResultCallback(),
                               controlDeviceId ?: "",
                               "",
                               ""
                           )
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }
                },{it.printStackTrace()})
        currentControlDisposable ?.let {
            compositeDisposable.add(it)
        }
    }


    //初始化属性数据
    private fun initAcData(identifiers: List<Device.DeviceIdentifier>?) {
        // An empty or null list shows "--", clears the mode and disables both buttons without
        // touching targetTemp.
        if (identifiers.isNullOrEmpty()) {
            mBinding.tvTemperatureDesc.text = "--"
            mBinding.tvMode.text = null
            mBinding.btnAdd.isEnabled = false
            mBinding.btnMinus.isEnabled = false
            return
        }

        var hasTargetTemp = false
        var hasWorkMode = false

        // The loop ends once both keys have been seen, and later entries are not read.
        for (identifier in identifiers) {
            if (TextUtils.equals("targetTemperature", identifier.identifier)) {
                //目标温度
                if (!isWaitControlDispose) {
                    //处于控制命令状态 不能刷新
                    targetTemp = try {
                        identifier.value.toFloat()
                    } catch (e: Exception) {
                        26.0f //失败默认值
                    }
                    mBinding.tvTemperatureDesc.text = targetTemp.toString()
                    // The reported value is not clamped. For example, 35 with max 31 disables only
                    // add, and the next minus tap gives 34.5, which clamps to 31.
                    mBinding.btnAdd.isEnabled = targetTemp < maxTemp
                    mBinding.btnMinus.isEnabled = targetTemp > minTemp
                }
                // Set even while a command is pending, so the "--" fallback below is not applied
                // to a device that does report a temperature.
                hasTargetTemp = true
            } else if (TextUtils.equals("workMode", identifier.identifier)) {
                //工作模式
                val nmae = workModeSpecs?.get(identifier.value)?.asString
                if (!TextUtils.isEmpty(nmae)) {
                    mBinding.tvMode.text = "${nmae}模式"
                } else {
                    mBinding.tvMode.text = null
                }
                hasWorkMode = true
            }

            if (hasWorkMode && hasTargetTemp) {
                break
            }
        }

        if (!hasWorkMode) {
            mBinding.tvMode.text = null
        }

        if (!hasTargetTemp) {
            targetTemp = -1.0f
            mBinding.tvTemperatureDesc.text = "--"
            mBinding.btnAdd.isEnabled = false
            mBinding.btnMinus.isEnabled = false
        }

    }

    //初始化控制数据
    private fun initSpecsData(listControl: List<PropertyDefinition>) {
        // A missing or unparseable max, min or step falls back to 31, 16 or 0.5. A
        // targetTemperature entry without specs keeps the defaults that updateUI has just set.
        listControl.forEach {
            if ("targetTemperature" == it.identifier) {
                val specs = it.dataType?.specs ?: return@forEach
                maxTemp = try {
                    specs.get("max")?.asFloat ?: 31.0f
                } catch (e: Exception) {
                    31.0f
                }
                minTemp = try {
                    specs.get("min")?.asFloat ?: 16.0f
                } catch (e: Exception) {
                    16.0f
                }
                step = try {
                    specs.get("step")?.asFloat ?: 0.5f
                } catch (e: Exception) {
                    0.5f
                }
            } else if ("workMode" == it.identifier) {
                // Replaced on each workMode definition; one without specs sets it to null, and
                // initAcData then clears the mode label.
                workModeSpecs = it.dataType?.specs
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear cancels a pending timer, so a command scheduled just before detach is never sent,
        // while the composite stays usable after reattach.
        compositeDisposable.clear()
    }

    /**
     * Both outcomes are ignored, so the shown temperature stays at the tapped value whatever the
     * device answers.
     */
    class ControlResultCallback : CallBack {
        override fun onFail() {

        }

        override fun onSuccess() {

        }
    }

    //控制可用
    fun setControlEnable(isEnabled: Boolean) {
        // Enabling restores the limit-aware states, so a value at max keeps add disabled.
        if (isEnabled) {
            if (targetTemp != -1.0f) { //有初始值 才打开 否则不打开
                mBinding.btnAdd.isEnabled = targetTemp < maxTemp
                mBinding.btnMinus.isEnabled = targetTemp > minTemp
            } else {
                mBinding.btnAdd.isEnabled = false
                mBinding.btnMinus.isEnabled = false
            }
        } else {
            mBinding.btnAdd.isEnabled = false
            mBinding.btnMinus.isEnabled = false
        }

        //颜色
        val colorAlpha5   = getColor(R.color.main_text_color_40)
        val colorAlpha100 = getColor(R.color.main_text_color)

        mBinding.tvTemperatureDesc.setTextColor(
            if (isEnabled) {
                colorAlpha100
            } else {
                colorAlpha5
            }
        )

        mBinding.tvTemperatureUnit.setTextColor(
            if (!isEnabled) {
                colorAlpha5
            } else {
                colorAlpha100
            }
        )

        mBinding.tvMode.setTextColor(
            if (isEnabled) {
                getColor(R.color.main_text_color_80)
            } else {
                colorAlpha5
            }
        )

    }

    //添加编辑模式时的点击监听
    fun setEditModeClickCallback(click:() ->Unit) {
        editModeClick = click
    }

    //刷新是否编辑模式
    fun updateIsEditMode(isEdit: Boolean) {
        mBinding.editClickView.visibility = if (isEdit) View.VISIBLE else View.GONE
    }

    //刷新UI
    fun updateUI(device: Device) {
        // Limits, step and mode names are reset and reloaded only when the device id changes. A
        // new device never keeps the old range or pending flag, and repeated updates for one
        // device only refresh values.
        if (!TextUtils.equals(currentDeviceId, device.deviceId)) {
            currentDeviceId = device.deviceId
            isWaitControlDispose = false
            maxTemp = 31.0f
            minTemp = 16.0f
            step = 0.5f
            workModeSpecs = null
            //属性
            val listControl = device.listControl
            // With no definitions, the defaults of 16 to 31 in steps of 0.5 stay.
            if (!listControl.isNullOrEmpty()) {
                initSpecsData(listControl)
            }
        }
        //数据
        initAcData(device.identifiers)
    }


}
