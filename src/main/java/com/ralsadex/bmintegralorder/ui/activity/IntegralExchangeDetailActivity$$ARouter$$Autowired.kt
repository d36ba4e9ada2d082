/*
 * Fills the activity's orderId from its launch Intent. inject casts the target, reads the
 * "integralExchangeId" extra, and keeps the current orderId when extras are absent or the key is
 * missing.
 */
package com.ralsadex.bmintegralorder.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralExchangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IntegralExchangeDetailActivity
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId
            else substitute.intent.extras?.getString("integralExchangeId", substitute.orderId)
    }
}
