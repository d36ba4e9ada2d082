/*
 * Copies intent extras into fields of IotSoundBarP9ControllerActivity for the ARouter library.
 * inject casts the target, then reads nine string extras keyed "ble_..." into their fields. A
 * field keeps its current value when the intent has no extras bundle.
 */
package com.obratix.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IotSoundBarP9ControllerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type; after it, the smart cast
        // gives access to the activity's fields.
        target as IotSoundBarP9ControllerActivity
        // Bundle.getString with a default returns the field's current value when the key is absent
        // or maps to null. For example, with no "ble_mac" key, mBleMac stays as it was.
        target.mBleMac = if (target.intent.extras == null) target.mBleMac else target.intent.extras!!.getString(
            "ble_mac",
            target.mBleMac
        )
        target.mBleName = if (target.intent.extras == null) target.mBleName else target.intent.extras!!.getString(
            "ble_ssid",
            target.mBleName
        )
        target.mDeviceId = if (target.intent.extras == null) target.mDeviceId else target.intent.extras!!.getString(
            "ble_deviceId",
            target.mDeviceId
        )
        target.mDeviceType = if (target.intent.extras == null) target.mDeviceType else target.intent.extras!!.getString(
            "ble_device_type",
            target.mDeviceType
        )
        target.mDeviceName = if (target.intent.extras == null) target.mDeviceName else target.intent.extras!!.getString(
            "ble_device_name", target.mDeviceName
        )
        target.mProductKey = if (target.intent.extras == null) target.mProductKey else target.intent.extras!!.getString(
            "ble_product_key", target.mProductKey
        )
        target.mNickname = if (target.intent.extras == null) target.mNickname else target.intent.extras!!.getString(
            "ble_nickname",
            target.mNickname
        )
        target.mLocalName = if (target.intent.extras == null) target.mLocalName else target.intent.extras!!.getString(
            "ble_local_name",
            target.mLocalName
        )
        target.mBindTime = if (target.intent.extras == null) target.mBindTime else target.intent.extras!!.getString(
            "ble_bind_time",
            target.mBindTime
        )
    }

    /**
     * Set on each inject from the ARouter instance; reset whenever inject runs again.
     */
    private var serializationService: SerializationService? = null
}
