/*
 * Copies the "productId" extra from the launching Intent into ProductDetailActivity.productId when
 * ARouter injects the activity.
 */
package com.ralsadex.bmdiscover.ui.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    // With no extras, or extras that lack the key, the field keeps its current value, which is ""
    // unless something set it earlier.
    substitute.productId = substitute.getIntent().getExtras() == null ? substitute.productId : substitute.getIntent().getExtras().getString("productId", substitute.productId);
  }
}
