/*
 * Fills WifiSwitchActivity's four fields from the launching intent's extras when the router
 * injects the activity. A field keeps its current value when there are no extras or its key is
 * absent.
 */
package com.ralsadex.bmwifiswitch.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WifiSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WifiSwitchActivity
        // Each line reads one key; "nickName" goes into deviceName, and the other keys match their
        // field names.
        substitute.isOnline = if (substitute.intent.extras == null) substitute.isOnline else substitute.intent.extras!!.getString("isOnline", substitute.isOnline)
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)
        substitute.deviceName = if (substitute.intent.extras == null) substitute.deviceName else substitute.intent.extras!!.getString("nickName", substitute.deviceName)
        substitute.productKey = if (substitute.intent.extras == null) substitute.productKey else substitute.intent.extras!!.getString("productKey", substitute.productKey)
    }
}
