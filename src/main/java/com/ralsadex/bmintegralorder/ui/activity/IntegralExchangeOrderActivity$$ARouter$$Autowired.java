/*
 * Copies the order activity's goodsId, total and entityJson fields from the launching intent's
 * extras. A field keeps its current value when the extras bundle is null or lacks the key.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralExchangeOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralExchangeOrderActivity substitute = (IntegralExchangeOrderActivity)target;
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    // The extra key is "goodsTotal", not "total", matching the @Autowired name on the field.
    substitute.total = substitute.getIntent().getExtras() == null ? substitute.total : substitute.getIntent().getExtras().getString("goodsTotal", substitute.total);
    substitute.entityJson = substitute.getIntent().getExtras() == null ? substitute.entityJson : substitute.getIntent().getExtras().getString("entityJson", substitute.entityJson);
  }
}
