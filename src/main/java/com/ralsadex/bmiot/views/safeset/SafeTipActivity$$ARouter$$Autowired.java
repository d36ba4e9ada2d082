/*
 * Copies the "deviceId" string extra from the launching intent into SafeTipActivity.deviceId. It
 * keeps the field's current value when the intent has no extras or lacks that key.
 */
package com.ralsadex.bmiot.views.safeset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SafeTipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SafeTipActivity substitute = (SafeTipActivity)target;
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
  }
}
