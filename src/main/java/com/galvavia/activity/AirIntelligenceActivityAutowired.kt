/*
 * Fills the @Autowired fields of an AirIntelligenceActivity from its launching intent's extras,
 * one field per key.
 */
package com.galvavia.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AirIntelligenceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as AirIntelligenceActivity
        // When the intent has no extras, each field keeps its current value. When extras exist but
        // the key is missing or holds null, getString returns that same current value, so the
        // empty default survives. The cast above throws if obj is not an AirIntelligenceActivity.
        substitute.mUserId = if (substitute.intent.extras == null) substitute.mUserId else substitute.intent.extras!!.getString("userId", substitute.mUserId)
        substitute.mPhone = if (substitute.intent.extras == null) substitute.mPhone else substitute.intent.extras!!.getString("phone", substitute.mPhone)
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
        substitute.productKey = if (substitute.intent.extras == null) substitute.productKey else substitute.intent.extras!!.getString("key_device_pk", substitute.productKey)
        substitute.supportTypeName = if (substitute.intent.extras == null) substitute.supportTypeName else substitute.intent.extras!!.getString("airIntelligenceName", substitute.supportTypeName)
    }
}
