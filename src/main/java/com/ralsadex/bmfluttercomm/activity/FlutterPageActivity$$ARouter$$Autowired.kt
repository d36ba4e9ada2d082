/*
 * ARouter injector that fills FlutterPageActivity.device from the Parcelable extra named "device".
 */
package com.ralsadex.bmfluttercomm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmdb.iot.entities.Device
import com.alibaba.android.arouter.launcher.ARouter

class `FlutterPageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute: FlutterPageActivity = target as FlutterPageActivity
        substitute.device = substitute.intent.getParcelableExtra<Device>("device");
    }
}
