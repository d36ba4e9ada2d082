/*
 * Fills the activity's routeName and type from its launch Intent extras. When the extras or a key
 * are absent, the current field values are kept.
 */
package com.ralsadex.bmhomeenergy.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeEnergyFlutterPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity: HomeEnergyFlutterPageActivity = target as HomeEnergyFlutterPageActivity
        val extras: Bundle? = activity.intent.getExtras()
        // With no extras the route stays as it is, and a missing "extraInitialRoute" key also
        // falls back to the existing value.
        activity.routeName = if (extras == null)
            activity.routeName
        else
            (activity.intent
                .getExtras()!!
                .getString("extraInitialRoute", activity.routeName))
        activity.type = (activity.intent.getIntExtra("type", activity.type))
    }
}
