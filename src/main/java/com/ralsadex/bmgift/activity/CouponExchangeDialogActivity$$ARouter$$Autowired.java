/*
 * Copies the cellId and pos string extras from the target activity's launch intent into its
 * fields.
 */
package com.ralsadex.bmgift.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CouponExchangeDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponExchangeDialogActivity substitute = (CouponExchangeDialogActivity)target;
    // If there is no extras bundle, or no value under the key, the field keeps what it already
    // held, because its current value is passed as the default.
    substitute.cellId = substitute.getIntent().getExtras() == null ? substitute.cellId : substitute.getIntent().getExtras().getString("cellId", substitute.cellId);
    substitute.pos = substitute.getIntent().getExtras() == null ? substitute.pos : substitute.getIntent().getExtras().getString("pos", substitute.pos);
  }
}
