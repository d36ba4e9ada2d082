/*
 * ARouter injector that fills the activity's routed fields from its launch intent. It reads the
 * parcelable under "device" and the string under "deviceId".
 */
package com.ralsadex.bmscene.views.virtual

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmdb.iot.entities.Device
import com.alibaba.android.arouter.launcher.ARouter

class `VirtualRecommendSceneDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The serialization service is looked up on every inject.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as VirtualRecommendSceneDetailActivity).apply {
            // A missing "device" extra sets device to null.
            device = intent.getParcelableExtra<Device>("device")

            // A missing extras bundle, a missing key or a null value keeps the activity's current
            // deviceId.
            deviceId = intent.extras?.getString("deviceId", deviceId) ?: deviceId
        }
    }
}
