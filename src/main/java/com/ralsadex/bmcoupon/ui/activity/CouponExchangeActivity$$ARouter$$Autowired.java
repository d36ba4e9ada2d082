/*
 * Copies the couponUuid, pos and cellId string extras from the target activity's launch intent
 * into its fields. A field keeps its current value when the intent has no extras bundle or lacks
 * that key.
 */
package com.ralsadex.bmcoupon.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CouponExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponExchangeActivity substitute = (CouponExchangeActivity)target;
    // The field's existing value is passed as the default, so a missing key leaves the field as it
    // was rather than clearing it.
    substitute.couponUuid = substitute.getIntent().getExtras() == null ? substitute.couponUuid : substitute.getIntent().getExtras().getString("couponUuid", substitute.couponUuid);
    substitute.pos = substitute.getIntent().getExtras() == null ? substitute.pos : substitute.getIntent().getExtras().getString("pos", substitute.pos);
    substitute.cellId = substitute.getIntent().getExtras() == null ? substitute.cellId : substitute.getIntent().getExtras().getString("cellId", substitute.cellId);
  }
}
