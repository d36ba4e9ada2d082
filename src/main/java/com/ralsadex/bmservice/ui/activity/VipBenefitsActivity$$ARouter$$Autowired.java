/*
 * Injector for VipBenefitsActivity's rightsId and selected fields. inject casts the target and
 * copies each string extra of the same name from the intent, keeping the field's current value
 * when the extras bundle is missing or lacks that key.
 */
package com.ralsadex.bmservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VipBenefitsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipBenefitsActivity substitute = (VipBenefitsActivity) target;
    substitute.rightsId = substitute.getIntent().getExtras() == null ? substitute.rightsId : substitute.getIntent().getExtras().getString("rightsId", substitute.rightsId);
    substitute.selected = substitute.getIntent().getExtras() == null ? substitute.selected : substitute.getIntent().getExtras().getString("selected", substitute.selected);
  }
}
