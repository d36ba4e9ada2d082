/*
 * Fills the activity's orderIndex field from the launching Intent's "orderIndex" int extra.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyIntegralExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyIntegralExchangeActivity substitute = (MyIntegralExchangeActivity)target;
    // The field's current value is the default, so an Intent without the extra leaves orderIndex
    // unchanged, 0 for a fresh activity.
    substitute.orderIndex = substitute.getIntent().getIntExtra("orderIndex", substitute.orderIndex);
  }
}
