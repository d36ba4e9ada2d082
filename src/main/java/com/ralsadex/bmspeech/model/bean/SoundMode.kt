/*
 * Models one adjustable speech-control mode of a device, read by Gson, whose meaning depends on
 * paramType and modeCode. The raw modelCondition JSON is parsed lazily by init into either an enum
 * option list or an IntType, and getDisplayTxt runs init before building text from modeValue.
 * Predicates compare modeCode or modeValue against the string constants in the companion, and the
 * setters overwrite modeValue with an off or unset code.
 */
package com.ralsadex.bmspeech.model.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

@Keep
data class SoundMode(
    @SerializedName("modeCode") var modeCode: String? = null,
    @SerializedName("modeName") var modeName: String? = null,
    @SerializedName("paramType") var paramType: String? = null,
    @SerializedName("modelCondition") var modelCondition: String? = null,
    @SerializedName("modeValue") var modeValue: String? = null,
    var enumList: MutableList<EnumType>? = null,
    var intType: IntType? = null
) {

    companion object {
        //语音模式类型
        const val MODE_TYPE_ENUM = "enum"
        /**
         * Any paramType other than "enum", including this one, goes through the IntType branch of
         * init and getDisplayTxt.
         */
        const val MODE_TYPE_DB = "double"
        const val MODE_TYPE_INT = "int"
        //风速编码
        const val MODE_CODE_WIND = "windSpeedPercentage"
        //温度编码
        const val MODE_CODE_TEMP = "targetTemperature"
        //防直吹
        const val MODE_DIRECT_BELOW = "antiDirectBlow"
        //是否开启
        const val MODE_VALUE_ANTI_DIRECT_OPEN = "1"
        const val MODE_VALUE_ANTI_DIRECT_OFF = "0"
        //风速的自动风在百分比中为0
        const val MODE_VALUE_AUTO_WIND = "0"

        //柔风
        const val MODE_SOFT_WIND = "softWind"
        const val MODE_VALUE_SOFT_WIND_OPEN = "1"
        const val MODE_VALUE_SOFT_WIND_OFF = "0"

        //新风
        const val MODE_NEW_WIND_SWITCH = "newWindSwitch"
        const val MODE_VALUE_NEW_WIND_ON = "1"
        const val MODE_NEW_WIND_VALUE = "newWindPercentage"

        //未设置
        const val MODE_VALUE_NOT_SET = "-1"
    }

    /**
     * TextUtils.equals matches two nulls, but value2 is never null here, so a null modeCode or
     * modeValue always compares false.
     */
    private fun isEquals(value: String?, value2: String): Boolean {
        return TextUtils.equals(value, value2)
    }

    private fun isEqualsCode(value: String): Boolean {
        return isEquals(modeCode, value)
    }

    private fun isEqualsValue(value: String): Boolean {
        return isEquals(modeValue, value)
    }

    //是否是自动风
    fun isWindValueAuto() = isEqualsValue(MODE_VALUE_AUTO_WIND)

    //是否是风速
    val isWindSpeed get() = isEqualsCode(MODE_CODE_WIND)

    //是否是防直吹
    val isAntiDirect get() = isEqualsCode(MODE_DIRECT_BELOW)

    //是否是防直吹开启
    val isAntiDirectOpen get() = isEqualsValue(MODE_VALUE_ANTI_DIRECT_OPEN)

    //是否是温度
    fun isTemp() = isEqualsCode(MODE_CODE_TEMP)

    //是否是柔风
    val isSoftWind get() = isEqualsCode(MODE_SOFT_WIND)

    //是否是柔风打开
    val isSoftWindOpen get() = isEqualsValue(MODE_VALUE_SOFT_WIND_OPEN)

    //是否是新风
    val isNewWindValue get() = isEqualsCode(MODE_NEW_WIND_VALUE)

    //是否是新风开关
    val isNewWindSwitch get() = isEqualsCode(MODE_NEW_WIND_SWITCH)

    //是否是新风开关开启
    val isNewWindSwitchOn get() = isEqualsValue(MODE_VALUE_NEW_WIND_ON)

    fun isEnum(): Boolean {
        return TextUtils.equals(MODE_TYPE_ENUM, paramType)
    }

    /**
     * Enum modes show the desc of the option whose value equals modeValue. A wind speed of "0"
     * shows 自动风. Otherwise the unit is appended, so "50" with unit "%" gives "50%". The enum check
     * runs first, so an enum-typed wind mode never reaches the auto-wind case.
     */
    fun getDisplayTxt(): String {
        init()
        if (isEnum()) {
            val displayTxt = enumList?.find {
                it.value == modeValue
            }
            return displayTxt?.desc.toString()
        } else if (isWindSpeed && isWindValueAuto()) {
            return "自动风"
        } else {
            return "$modeValue${intType?.unit}"
        }
    }

    /**
     * Parses modelCondition only while the target field is still null. Once a list or IntType
     * exists, later changes to modelCondition are not read again.
     */
    fun init() {
        if (isEnum()) {
            if (enumList == null)
                enumList = GsonUtils.fromJson<ArrayList<EnumType>>(
                    modelCondition, EnumListTypeToken().type
                )
        } else if (intType == null) {
            intType = GsonUtils.fromJson<IntType>(modelCondition, IntType::class.java)
        }
    }

    //为true时关闭防直吹
    fun setAntiDirectValue(boolean: Boolean?) {
        // A null argument throws NullPointerException, and false keeps the current modeValue.
        modeValue = if (boolean!!) MODE_VALUE_ANTI_DIRECT_OFF else modeValue
    }

    //为true时关闭柔风
    fun setSoftWindValue(boolean: Boolean?) {
        modeValue = if (boolean!!) MODE_VALUE_SOFT_WIND_OFF else modeValue
    }

    //未设置
    fun setValueNotSet(boolean: Boolean?) {
        // True marks the mode unset with "-1", and false leaves modeValue as it is.
        modeValue = if (boolean!!) MODE_VALUE_NOT_SET else modeValue
    }
}
