/*
 * Holds one device's identity, location, room, online and central-control flags, product key and
 * module list for group control. Equality and hashing cover all fourteen constructor properties,
 * including the mutable ones such as isSelected. The companion turns identifier values into text,
 * so a Double such as 1.0 compares equal to "1".
 */
package com.ralsadex.bmiot.beans.groupcontrol

import androidx.annotation.Keep
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.liblog.TLog

/**
 * Describe：设备
 */
@Keep
data class DeviceBean(
    var deviceId: String,               //设备ID
    var nickName: String?,              //设备名称
    var identifiers: MutableMap<String, Any>?,      //备用字段
    var locationId: String?,            //位置ID
    var locationName: String?,          //位置名称
    var isOnline: String?,             //是否在线
    var roomId: String,                 //房间ID
    var roomName: String,               //房间名称
    var centralControl: String?,        //是否是中控产品
    var filterCentralControl: String?,  //是否是过渡的中控产品
    val productKey: String,
    var airBox: Boolean,
    var isSelected: Boolean = true,

    // 设备模块属性
    val modules: List<Device.DeviceModule>? = null
) {
    /**
     * A hand-written field-by-field comparison of the same properties the data class already uses.
     * Two beans for the same deviceId are unequal if, for example, only isSelected differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceBean) return false
        if (deviceId != other.deviceId) return false
        if (nickName != other.nickName) return false
        if (identifiers != other.identifiers) return false
        if (locationId != other.locationId) return false
        if (locationName != other.locationName) return false
        if (isOnline != other.isOnline) return false
        if (roomId != other.roomId) return false
        if (roomName != other.roomName) return false
        if (centralControl != other.centralControl) return false
        if (filterCentralControl != other.filterCentralControl) return false
        if (productKey != other.productKey) return false
        if (airBox != other.airBox) return false
        if (isSelected != other.isSelected) return false
        if (modules != other.modules) return false
        return true
    }

    /**
     * Mixes each property with the 31-multiplier scheme, with null giving 0 and booleans giving 1
     * or 0. Because vars feed the hash, changing one after the bean is stored in a HashSet or used
     * as a HashMap key makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (identifiers?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (isOnline?.hashCode() ?: 0)
        result = 31 * result + roomId.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + (centralControl?.hashCode() ?: 0)
        result = 31 * result + (filterCentralControl?.hashCode() ?: 0)
        result = 31 * result + productKey.hashCode()
        result = 31 * result + (if (airBox) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (modules?.hashCode() ?: 0)

        return result
    }


    companion object {
        private const val TAG = "DeviceBean"
        /**
         * Examples: 1.0 becomes "1" and is true, 1.5 becomes "1.5" and is false, and an Int 1 or
         * String "1" is also true.
         */
        fun isIdentifierOne(value: Any): Boolean {
            //保证字段类型是double且可以转成无小数位数字
            return getIdentifierValue(value) == "1"
        }

        /**
         * Only Doubles are reformatted; any other type falls straight through to toString.
         */
        fun getIdentifierValue(value: Any): String {
            if (value is Double) {
                TLog.d(TAG, "value = $value")
                try {
                    // For 1.0 the text is "1.0", so this yields "0". For 1.0E10 it yields "0E10",
                    // which makes parseInt throw.
                    val doubleDotStr = getNumberDecimalDigits(value.toString())
                    // If the decimal part is zero, return the value as an integer
                    val numbDot = Integer.parseInt(doubleDotStr)
                    TLog.d(TAG, "doubleDotStr = $numbDot, value = $value")
                    // Whole Doubles drop their ".0" (2.0 gives "2"). Any other Double keeps its
                    // default text.
                    return if (numbDot == 0) {
                        value.toInt().toString()
                    } else value.toString()
                } catch (e: Exception) {
                    // Parse failures such as exponent forms or NaN are only logged, and the plain
                    // toString below is returned instead.
                    TLog.e(TAG, "ex : $e")
                }

            }
            return value.toString()
        }

        fun getNumberDecimalDigits(number: String): String {
            // Returns the part after the decimal point, or the input if it has no single decimal point
            val splits = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Trailing empty parts are dropped first, so "5." returns the input "5.". "1.2.3" has
            // three parts and also returns the input.
            return if (splits.size == 2) splits[1] else number
        }
    }

    /**
     * Null or any text other than exactly "1" counts as not central control.
     */
    fun isCentralControlDevice(): Boolean {
        //1-是中控产品 0-不是中控产品
        return centralControl == "1"
    }

    /**
     * Computed on every read from isOnline; null or anything but "1" gives false.
     */
    val isOnlineStatus: Boolean
        //1-在线 0-不在线
        get() = isOnline == "1"
}
