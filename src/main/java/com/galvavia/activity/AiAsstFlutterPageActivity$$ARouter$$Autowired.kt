/*
 * Fills an AiAsstFlutterPageActivity's routeName and hasPendingVoiceMsg from the intent that
 * started it. Each field keeps its current value when its extra is absent.
 */
package com.galvavia.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiAsstFlutterPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if target is any other type.
        val activity: AiAsstFlutterPageActivity = target as AiAsstFlutterPageActivity
        val extras: Bundle? = activity.intent.getExtras()
        // Without an extras bundle the routeName stays as it is; with a bundle, a missing or null
        // extraInitialRoute also returns the current value as the default.
        activity.routeName = if (extras == null)
            activity.routeName
        else
            (activity.intent
                .getExtras()!!
                .getString("extraInitialRoute", activity.routeName))
        // getBooleanExtra falls back to the field's value when the extra is missing, so no null
        // check on extras is needed.
        activity.hasPendingVoiceMsg = activity.intent.getBooleanExtra("hasPendingVoiceMsg", activity.hasPendingVoiceMsg)
    }
}
