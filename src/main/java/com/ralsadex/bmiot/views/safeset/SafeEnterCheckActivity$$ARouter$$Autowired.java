/*
 * Copies routed intent extras into the matching package-visible fields of SafeEnterCheckActivity
 * when ARouter injects it. Each field's current value is the default, so a key missing from the
 * intent leaves that field unchanged. The serialization service is fetched, but no extra read here
 * uses it.
 */
package com.ralsadex.bmiot.views.safeset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SafeEnterCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SafeEnterCheckActivity substitute = (SafeEnterCheckActivity)target;
    // String extras are read through the Bundle, so a null extras bundle is checked first. The
    // boolean and int reads use Intent getters that already take a default.
    substitute.sessionId = substitute.getIntent().getExtras() == null ? substitute.sessionId : substitute.getIntent().getExtras().getString("sessionId", substitute.sessionId);
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
    substitute.videoContinuePlay = substitute.getIntent().getBooleanExtra("videoContinuePlay", substitute.videoContinuePlay);
    substitute.randomCode = substitute.getIntent().getExtras() == null ? substitute.randomCode : substitute.getIntent().getExtras().getString("randomCode", substitute.randomCode);
    substitute.isNeedSessionId = substitute.getIntent().getBooleanExtra("isNeedSessionId", substitute.isNeedSessionId);
    substitute.enter = substitute.getIntent().getIntExtra("enter", substitute.enter);
  }
}
