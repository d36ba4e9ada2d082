/*
 * Copies the routing extras informReason, postId and postReportBean from the launching intent of
 * an InformDetailActivity into that activity's fields when inject is called with it.
 */
package com.ralsadex.bmdiscover.ui.inform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmcomm.bean.PostReportBean
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [InformDetailActivity].
 */
public class `InformDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InformDetailActivity
    // With no extras bundle the field keeps its current value. With a bundle, getString falls back
    // to that same value when the key is absent, so the empty-string defaults survive.
    substitute.informReason = if (substitute.getIntent().extras == null)
        substitute.informReason
    else
        substitute.getIntent().extras!!.getString("informReason", substitute.informReason)
    substitute.postId = if (substitute.getIntent().extras == null)
        substitute.postId
    else
        substitute.getIntent().extras!!.getString("postId", substitute.postId)
    substitute.postReportBean = substitute.getIntent().getParcelableExtra<PostReportBean>("postReportBean")
  }
}
