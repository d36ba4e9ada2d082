/*
 * Copies InformReasonActivity's routed fields from its launch intent through ARouter's ISyringe
 * contract. postId keeps its current value when the intent has no extras bundle or no postId
 * string. postReportBean is always overwritten with what the intent holds, including null.
 */
package com.ralsadex.bmdiscover.ui.inform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmcomm.bean.PostReportBean
import com.alibaba.android.arouter.launcher.ARouter

class `InformReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than an
        // InformReasonActivity.
        val substitute = `object` as InformReasonActivity
        substitute.postId = if (null == substitute.intent.extras) substitute.postId else substitute.intent.extras!!.getString(
            "postId", substitute.postId)
        substitute.postReportBean = substitute.intent.getParcelableExtra<PostReportBean>("postReportBean")
    }
}
