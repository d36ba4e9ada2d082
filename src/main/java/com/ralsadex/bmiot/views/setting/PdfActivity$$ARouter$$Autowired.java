/*
 * Copies the "deviceId" and "sn" extras of the launching intent into the matching fields of a
 * PdfActivity.
 */
package com.ralsadex.bmiot.views.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PdfActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfActivity substitute = (PdfActivity)target;
    // With no extras bundle, or without the key, a field keeps its current value, which for both
    // fields starts as null.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
    substitute.sn = substitute.getIntent().getExtras() == null ? substitute.sn : substitute.getIntent().getExtras().getString("sn", substitute.sn);
  }
}
