/*
 * Copies intent extras into a BaseSpeechActivity after looking up ARouter's SerializationService:
 * the "key_device" parcelable goes into rnDevice, and the "deviceId" and "productKey" strings go
 * into their fields, which keep their current values when the extras or keys are absent.
 */
package com.ralsadex.bmspeech.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseSpeechActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with an exception if target is null or is not a BaseSpeechActivity.
        val substitute = target as BaseSpeechActivity<*>
        substitute.rnDevice = substitute.getIntent().getParcelableExtra("key_device")
        substitute.deviceId = substitute.getIntent().getExtras()?.getString("deviceId", substitute.deviceId)
            ?: substitute.deviceId
        substitute.productKey = substitute.getIntent().getExtras()?.getString("productKey", substitute.productKey)
            ?: substitute.productKey
    }
}
