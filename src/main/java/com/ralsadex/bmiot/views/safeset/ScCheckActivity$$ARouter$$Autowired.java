/*
 * Copies intent extras into the fields of a ScCheckActivity target when ARouter injects it, keyed
 * by each field's name. String fields are read from the extras bundle only when that bundle
 * exists. Booleans are read with getBooleanExtra. Every read falls back to the field's current
 * value, so an absent key leaves the field's default in place.
 */
package com.ralsadex.bmiot.views.safeset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScCheckActivity substitute = (ScCheckActivity)target;
    // A null bundle means the activity was started without extras, and the field then keeps its
    // value.
    substitute.sessionId = substitute.getIntent().getExtras() == null ? substitute.sessionId : substitute.getIntent().getExtras().getString("sessionId", substitute.sessionId);
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
    substitute.videoContinuePlay = substitute.getIntent().getBooleanExtra("videoContinuePlay", substitute.videoContinuePlay);
    substitute.randomCode = substitute.getIntent().getExtras() == null ? substitute.randomCode : substitute.getIntent().getExtras().getString("randomCode", substitute.randomCode);
    substitute.isNeedSessionId = substitute.getIntent().getBooleanExtra("isNeedSessionId", substitute.isNeedSessionId);
  }
}
