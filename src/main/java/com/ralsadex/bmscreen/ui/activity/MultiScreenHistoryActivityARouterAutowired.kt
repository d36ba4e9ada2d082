/*
 * Reads the routed int extra "isHistory" into MultiScreenHistoryActivity.type, keeping the field's
 * current value when the extra is absent.
 */
package com.ralsadex.bmscreen.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<activity>$$ARouter$$Autowired"
class `MultiScreenHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looks up ARouter's serialization service; inject never reads it afterwards.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val `_this` = target as MultiScreenHistoryActivity
        `_this`.type = `_this`.intent.getIntExtra("isHistory", `_this`.type)
    }
}
