/*
 * Generated ARouter injector for MusicMainActivity: inject copies the "deviceId" route extra into
 * the activity's field.
 */
package com.ralsadex.bmmusic.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MusicMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicMainActivity substitute = (MusicMainActivity)target;
      // With no extras bundle, or no "deviceId" key in it, the field keeps its existing value,
      // which also serves as the default.
      substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
  }
}
