/*
 * Copies the launch extras "from" and "hideHelpButton" into an IotScanActivity. When an extra is
 * absent, the field keeps the value it already had.
 */
package com.ralsadex.bmiot.views.scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class IotScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IotScanActivity substitute = (IotScanActivity)target;
    // getExtras() is null when the intent carries no extras, so that case keeps "from" unchanged
    // instead of failing.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.hideHelpButton = substitute.getIntent().getBooleanExtra("hideHelpButton", substitute.hideHelpButton);
  }
}
