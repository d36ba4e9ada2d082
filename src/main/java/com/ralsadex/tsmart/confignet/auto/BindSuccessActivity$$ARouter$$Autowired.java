/*
 * Fills the @Autowired fields of a BindSuccessActivity from the Intent that launched it, when
 * inject is called with that activity. mBindResult is rebuilt from a JSON string extra through
 * ARouter's SerializationService. The config parameter is read as a Parcelable. The remaining
 * strings come from the extras Bundle under the same keys the activity's start methods write.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.libsoftap.bean.BindResult;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call. When no SerializationService is registered,
    // mBindResult keeps its current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindSuccessActivity substitute = (BindSuccessActivity)target;
    if (null != serializationService) {
      substitute.mBindResult = (BindResult) serializationService.parseObject(substitute.getIntent().getStringExtra("key_bind_result"), new TypeWrapper<BindResult>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mBindResult' in class 'BindSuccessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // If the Intent has no extras, each field keeps its current value. A missing key also falls
    // back to the current value, through getString's default argument.
    substitute.mInstallIcon = substitute.getIntent().getExtras() == null ? substitute.mInstallIcon : substitute.getIntent().getExtras().getString("install_icon", substitute.mInstallIcon);
    substitute.mPageId = substitute.getIntent().getExtras() == null ? substitute.mPageId : substitute.getIntent().getExtras().getString("INTENT_DEV_BIND_PAGEID", substitute.mPageId);
    substitute.mSsid = substitute.getIntent().getExtras() == null ? substitute.mSsid : substitute.getIntent().getExtras().getString("ble_ssid", substitute.mSsid);
    substitute.mParentId = substitute.getIntent().getExtras() == null ? substitute.mParentId : substitute.getIntent().getExtras().getString("parentId", substitute.mParentId);
    substitute.mConfigNetParam = (ConfigNetParam)substitute.getIntent().getParcelableExtra("configInfo");
    substitute.mMac = substitute.getIntent().getExtras() == null ? substitute.mMac : substitute.getIntent().getExtras().getString("ble_mac", substitute.mMac);
  }
}
