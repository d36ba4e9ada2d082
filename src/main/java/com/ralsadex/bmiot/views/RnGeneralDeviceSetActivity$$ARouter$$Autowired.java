/*
 * Fills the routed fields of a RnGeneralDeviceSetActivity from its launch Intent when inject is
 * called: the device parcelable under key_device, the pageId and params strings, and the isHideDel
 * flag. If a key is absent or the Intent has no extras, the string and boolean fields keep their
 * current values.
 */
package com.ralsadex.bmiot.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralsadex.bmdb.iot.entities.Device;

import com.alibaba.android.arouter.launcher.ARouter;

public class RnGeneralDeviceSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RnGeneralDeviceSetActivity substitute = (RnGeneralDeviceSetActivity)target;
    // There is no fallback value here, so a missing key_device extra leaves curDevice null, and
    // the activity's null checks then apply.
    substitute.curDevice = substitute.getIntent().getParcelableExtra("key_device");
    substitute.mPageId = substitute.getIntent().getExtras() == null ? substitute.mPageId : substitute.getIntent().getExtras().getString("pageId", substitute.mPageId);
    substitute.mParams = substitute.getIntent().getExtras() == null ? substitute.mParams : substitute.getIntent().getExtras().getString("params", substitute.mParams);
    substitute.isHideDel = substitute.getIntent().getBooleanExtra("isHideDel", substitute.isHideDel);
  }
}
