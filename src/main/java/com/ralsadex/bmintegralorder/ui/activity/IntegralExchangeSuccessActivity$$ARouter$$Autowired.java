/*
 * Fills the success activity's fields from the launching intent. Each string field keeps its
 * current value when the extras bundle is null or lacks its key. preferentialType is read with
 * getIntExtra on the intent itself, so the field's own value is the fallback. Until injection sets
 * it, that value is the int default 0.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralExchangeSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralExchangeSuccessActivity substitute = (IntegralExchangeSuccessActivity)target;
    // Read in the activity to choose which result layout is shown.
    substitute.integralExchangeType = substitute.getIntent().getExtras() == null ? substitute.integralExchangeType : substitute.getIntent().getExtras().getString("integralExchangeType", substitute.integralExchangeType);
    substitute.couponCode = substitute.getIntent().getExtras() == null ? substitute.couponCode : substitute.getIntent().getExtras().getString("couponCode", substitute.couponCode);
    substitute.remainIntegral = substitute.getIntent().getExtras() == null ? substitute.remainIntegral : substitute.getIntent().getExtras().getString("remainIntegral", substitute.remainIntegral);
    substitute.goodsTitle = substitute.getIntent().getExtras() == null ? substitute.goodsTitle : substitute.getIntent().getExtras().getString("goodsTitle", substitute.goodsTitle);
    substitute.goUseUrl = substitute.getIntent().getExtras() == null ? substitute.goUseUrl : substitute.getIntent().getExtras().getString("goUseUrl", substitute.goUseUrl);
    // No null check on the bundle is needed, since getIntExtra returns the given default when
    // extras or the key are missing.
    substitute.preferentialType = substitute.getIntent().getIntExtra("preferentialType", substitute.preferentialType);
  }
}
