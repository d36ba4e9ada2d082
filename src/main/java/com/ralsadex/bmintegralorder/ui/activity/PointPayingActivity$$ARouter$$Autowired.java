package com.ralsadex.bmintegralorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PointPayingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointPayingActivity substitute = (PointPayingActivity)target;
    // Without an "orderId" extra, the property keeps the value it already holds (the Kotlin property's setter).
    String orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.setMOrderId(orderId == null ? substitute.getMOrderId() : orderId);
  }
}
