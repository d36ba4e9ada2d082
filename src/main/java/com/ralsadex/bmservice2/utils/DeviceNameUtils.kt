/*
 * Picks one display name from several unrelated beans by checking the runtime type. Each branch
 * prefers the bean's own device name when StringCheckUtils accepts it, and otherwise uses a field
 * specific to that type. Any null fallback becomes an empty string. Null input and unsupported
 * types also return "".
 */
package com.ralsadex.bmservice2.utils

import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.bmservice2.model.bean.MyDevicePro
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailProdBean
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean
import com.ralsadex.libbaseui.utils.StringCheckUtils

class DeviceNameUtils {


    companion object DeviceNameFormatter {
        /**
         * 从多种设备/协议/实体中，统一提取「展示用设备名称」
         *
         * @param device 任意支持的设备/协议/实体对象
         * @param isHasProscate AddDeviceBean 无设备名时是否使用 proscate 作为名称
         * @return 可直接展示的设备名字符串
         */
        fun getDisplayName(device: Any?, isHasProscate: Boolean = false): String {
            if (device == null) return ""

            return when (device) {
                // ===== 产品详情 / 设备展示 =====
                is ServiceOrderDetailProdBean -> {
                    // The !! assumes that a name passing isValidString is non-null. The fallback
                    // for this type is dict.
                    if (StringCheckUtils.isValidString(device.devicename)) device.devicename!!
                    else device.dict ?: ""
                }

                is MyDevicePro -> {
                    // MyDevicePro follows the same rule as ServiceOrderDetailProdBean: devicename
                    // first, then dict.
                    if (StringCheckUtils.isValidString(device.devicename)) device.devicename!!
                    else device.dict ?: ""
                }

                // ===== 添加设备 =====
                is AddDeviceBean -> {
                    // isHasProscate only affects AddDeviceBean. When true the fallback is
                    // proscate, and when false it is dict_name; either one becomes "" if null.
                    if (isHasProscate){
                        if (StringCheckUtils.isValidString(device.devicename)) device.devicename!!
                        else device.proscate ?: ""
                    }else {
                        if (StringCheckUtils.isValidString(device.devicename)) device.devicename!!
                        else device.dict_name ?: ""
                    }
                }

                // ===== 服务下单 =====
                is OpEpOrderReqBean -> {
                    // The order request bean uses camel-case fields, so the check reads deviceName
                    // and falls back to dictName.
                    if (StringCheckUtils.isValidString(device.deviceName)) device.deviceName!!
                    else device.dictName ?: ""
                }

                is OptionDeviceBean -> {
                    // For OptionDeviceBean the fallback is the general name field.
                    if (StringCheckUtils.isValidString(device.devicename)) device.devicename!!
                    else device.name ?: ""
                }

                // ===== 兜底 =====
                else -> ""
            }
        }

    }
}
