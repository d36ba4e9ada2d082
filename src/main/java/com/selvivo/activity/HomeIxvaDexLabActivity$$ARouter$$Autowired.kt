/*
 * Sets HomeIxvaDexLabActivity's mUserId from the launching intent's "userId" extra.
 */
package com.selvivo.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeIxvaDexLabActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HomeIxvaDexLabActivity
        // Missing extras or a missing key keep the current mUserId.
        substitute.mUserId = substitute.intent.extras?.getString("userId", substitute.mUserId) ?: substitute.mUserId
    }
}
