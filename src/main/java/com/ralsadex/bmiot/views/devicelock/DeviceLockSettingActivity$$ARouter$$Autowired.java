/*
 * Fills fields of a DeviceLockSettingActivity from the extras of the intent that started it.
 * inject must therefore run after the activity has its intent and before those fields are read.
 * Each of the five string fields takes the extra under its own key, or keeps the value it already
 * had.
 */
package com.ralsadex.bmiot.views.devicelock;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceLockSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so passing any other object throws ClassCastException.
    DeviceLockSettingActivity substitute = (DeviceLockSettingActivity)target;
    // The extra keys differ from the field names: sn reads "LSn", kCode reads "LKCode", and so on.
    // A null bundle or a missing key leaves the field unchanged.
    substitute.sn = substitute.getIntent().getExtras() == null ? substitute.sn : substitute.getIntent().getExtras().getString("LSn", substitute.sn);
    substitute.kCode = substitute.getIntent().getExtras() == null ? substitute.kCode : substitute.getIntent().getExtras().getString("LKCode", substitute.kCode);
    substitute.remainDays = substitute.getIntent().getExtras() == null ? substitute.remainDays : substitute.getIntent().getExtras().getString("LRDay", substitute.remainDays);
    substitute.imei = substitute.getIntent().getExtras() == null ? substitute.imei : substitute.getIntent().getExtras().getString("LImei", substitute.imei);
    substitute.pk = substitute.getIntent().getExtras() == null ? substitute.pk : substitute.getIntent().getExtras().getString("LPk", substitute.pk);
  }
}
