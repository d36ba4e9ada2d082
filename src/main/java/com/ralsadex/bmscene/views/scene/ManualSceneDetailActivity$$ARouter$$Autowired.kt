/*
 * Generated injector that reads the boolean extra "key_is_master" from the target
 * ManualSceneDetailActivity's intent into its isMaster field, keeping the field's current value
 * when the extra is absent.
 */
package com.ralsadex.bmscene.views.scene

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManualSceneDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ManualSceneDetailActivity
        substitute.isMaster = substitute.intent.getBooleanExtra("key_is_master", substitute.isMaster)
    }
}
