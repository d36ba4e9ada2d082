/*
 * ARouter injector for EarphonesFlutterPageActivity. It casts the target to that activity and
 * copies the "device" Parcelable extra and the "local_flutter_config" Serializable extra from its
 * intent into the matching @Autowired properties. Any other target type throws ClassCastException,
 * and a missing extra leaves its property null.
 */
package com.ralsadex.bmearphones

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice
import app.flutter.FlutterConfigBean

class `EarphonesFlutterPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: EarphonesFlutterPageActivity = `object` as EarphonesFlutterPageActivity
        substitute.device = substitute.intent.getParcelableExtra<FlutterEarphoneDevice>("device")
        substitute.flutterConfigBean = substitute.intent.getSerializableExtra("local_flutter_config") as FlutterConfigBean?
    }
}
