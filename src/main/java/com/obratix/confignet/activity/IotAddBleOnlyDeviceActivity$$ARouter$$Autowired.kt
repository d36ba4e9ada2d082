/*
 * Copies five string extras from the launching intent into the fields of an
 * IotAddBleOnlyDeviceActivity when ARouter injects it. It also fetches a SerializationService from
 * ARouter. Each field keeps its current value when no extra supplies one.
 */
package com.obratix.confignet.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IotAddBleOnlyDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IotAddBleOnlyDeviceActivity
        // getString(key, default) returns the default only when the key is absent or maps to null,
        // and the trailing elvis handles a null extras bundle. So an intent with no extras leaves
        // mBleMac at its initializer value.
        substitute.mBleMac = substitute.intent.extras?.getString(
            "ble_mac",
            substitute.mBleMac
        ) ?: substitute.mBleMac

        substitute.mBleName = substitute.intent.extras?.getString(
            "ble_ssid",
            substitute.mBleName
        ) ?: substitute.mBleName

        substitute.mDeviceName = substitute.intent.extras?.getString(
            "ble_device_name",
            substitute.mDeviceName
        ) ?: substitute.mDeviceName

        substitute.mDeviceType = substitute.intent.extras?.getString(
            "ble_device_type",
            substitute.mDeviceType
        ) ?: substitute.mDeviceType

        substitute.mProductKey = substitute.intent.extras?.getString(
            "ble_product_key",
            substitute.mProductKey
        ) ?: substitute.mProductKey

    }
}
