/*
 * Copies the "code", "domain" and "deviceName" extras from a QrLoginActivity's launch intent into
 * its matching fields. A field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.ralsadex.bmuser.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QrLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a QrLoginActivity; any other object throws ClassCastException
    // here.
    QrLoginActivity substitute = (QrLoginActivity)target;
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.domain = substitute.getIntent().getExtras() == null ? substitute.domain : substitute.getIntent().getExtras().getString("domain", substitute.domain);
    substitute.deviceName = substitute.getIntent().getExtras() == null ? substitute.deviceName : substitute.getIntent().getExtras().getString("deviceName", substitute.deviceName);
  }
}
