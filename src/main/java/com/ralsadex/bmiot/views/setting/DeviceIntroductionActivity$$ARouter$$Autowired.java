/*
 * Copies the "deviceId" and "sn" string extras from a DeviceIntroductionActivity's launch intent
 * into its matching fields, and fetches the router's SerializationService first.
 */
package com.ralsadex.bmiot.views.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceIntroductionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceIntroductionActivity substitute = (DeviceIntroductionActivity)target;
    // If the intent has no extras or lacks the key, the field keeps the value it already held and
    // is not set to null.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
    substitute.sn = substitute.getIntent().getExtras() == null ? substitute.sn : substitute.getIntent().getExtras().getString("sn", substitute.sn);
  }
}
