/*
 * Fills a RoomIconSetActivity's routed fields from the Intent that launched it. The room comes
 * from the "keyLocationBeans" parcelable extra. The family id comes from the "familyId" string
 * extra; when the Intent has no extras or lacks that key, the field keeps its current value.
 */
package com.ralsadex.bmiot.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomIconSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomIconSetActivity substitute = (RoomIconSetActivity)target;
    substitute.mLocationBean = (RoomLocationBean) substitute.getIntent().getParcelableExtra("keyLocationBeans");
    substitute.familyId = substitute.getIntent().getExtras() == null ? substitute.familyId : substitute.getIntent().getExtras().getString("familyId", substitute.familyId);
  }
}
