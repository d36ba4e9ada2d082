/*
 * Fills ApplyFillActivity.productId from the "productId" string extra of the target's intent. The
 * target must be an ApplyFillActivity, or the cast throws.
 */
package com.ralsadex.bmnewproducttrial.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyFillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyFillActivity substitute = (ApplyFillActivity)target;
    String productId = substitute.getIntent().getStringExtra("productId");
    // A missing extra keeps the field's current value instead of writing null.
    substitute.productId = productId == null ? substitute.productId : productId;
  }
}
