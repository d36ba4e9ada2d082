/*
 * Runs with the activity as target, where any other type makes the cast throw ClassCastException.
 * It also fetches ARouter's SerializationService into a field first.
 */
package com.ralsadex.bmscene.views.airscene

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "reportId" extra into [AirSceneReportWebActivity.reportId].
 */
class `AirSceneReportWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetParams = target as AirSceneReportWebActivity
        // If the intent has no extras, or getString yields null, reportId keeps the value it
        // already had.
        targetParams.reportId = targetParams.intent.extras?.getString("reportId", targetParams.reportId) ?: targetParams.reportId
    }

}
