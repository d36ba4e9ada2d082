/*
 * Copies the productKey and title extras from the activity's intent into its fields. The current
 * values are kept when there are no extras. The target is cast without a check, so any other type
 * throws ClassCastException.
 */
package com.ralsadex.qpairbox.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QpAirBoxInputCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as QpAirBoxInputCodeActivity
        // getString with a default returns the field's current value when the key is missing, for
        // example an empty string.
        substitute.mProductKey =
            if (null == substitute.getIntent().getExtras()) substitute.mProductKey else substitute.getIntent()
                .getExtras()!!.getString("productKey", substitute.mProductKey)
        substitute.mTitle =
            if (null == substitute.getIntent().getExtras()) substitute.mTitle else substitute.getIntent()
                .getExtras()!!.getString("title", substitute.mTitle)
    }
}
