/*
 * Copies the launch intent's extras into the route fields of the BiometricCheckActivity passed to
 * inject, which casts its target to that type. A field keeps its current value when its extra is
 * absent, so field initial values act as defaults.
 */
package com.ralsadex.bmiot.views.safeset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BiometricCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BiometricCheckActivity substitute = (BiometricCheckActivity)target;
    // String extras go through getExtras(), which is null-checked first. Boolean and int extras
    // use getBooleanExtra and getIntExtra with the current field as the default, so a missing
    // Bundle leaves those fields unchanged too.
    substitute.sessionId = substitute.getIntent().getExtras() == null ? substitute.sessionId : substitute.getIntent().getExtras().getString("sessionId", substitute.sessionId);
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
    substitute.videoContinuePlay = substitute.getIntent().getBooleanExtra("videoContinuePlay", substitute.videoContinuePlay);
    substitute.randomCode = substitute.getIntent().getExtras() == null ? substitute.randomCode : substitute.getIntent().getExtras().getString("randomCode", substitute.randomCode);
    substitute.isNeedSessionId = substitute.getIntent().getBooleanExtra("isNeedSessionId", substitute.isNeedSessionId);
    substitute.enterCode = substitute.getIntent().getIntExtra("enterCode", substitute.enterCode);
  }
}
