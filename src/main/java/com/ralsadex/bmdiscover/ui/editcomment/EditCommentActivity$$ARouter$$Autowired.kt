/*
 * Fills EditCommentActivity's routed fields from the intent that launched it. inject casts the
 * target to the activity, then copies the productId string and the discoverProductInfo parcelable
 * into mProductId and mProductInfo.
 */
package com.ralsadex.bmdiscover.ui.editcomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.alibaba.android.arouter.launcher.ARouter

class `EditCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: EditCommentActivity = target as EditCommentActivity
        // Keeps the field's current value when the intent has no extras or no productId key.
        substitute.mProductId =
            if (substitute.intent.extras == null) substitute.mProductId
            else substitute.intent.extras!!.getString("productId", substitute.mProductId)
        substitute.mProductInfo =
            substitute.intent.getParcelableExtra<ProductListDataBean>("discoverProductInfo")
    }
}
