/*
 * Copies the "key_id" and "key_name" string extras from the target ThirdDeviceDetailActivity's
 * intent into its thirdId and thirdName fields when ARouter injects it.
 */
package com.ralsadex.devices.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThirdDeviceDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ThirdDeviceDetailActivity
        // A missing extra leaves the lateinit field unset, so reading it later throws.
        substitute.intent.extras?.getString("key_id")?.let { substitute.thirdId = it }
        substitute.intent.extras?.getString("key_name")?.let { substitute.thirdName = it }
    }
}
