/*
 * Copies navigation extras into a RoomDevListActivity: the room comes from the Parcelable extra
 * "key_room". familyId is read from the extras bundle, and the existing value is kept when there
 * is no bundle or key.
 */
package com.ralsadex.bmiot.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomDevListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RoomDevListActivity substitute = (RoomDevListActivity)target;
        substitute.mLocationBean = substitute.getIntent().getParcelableExtra("key_room");
        substitute.familyId = substitute.getIntent().getExtras() == null ? substitute.familyId : substitute.getIntent().getExtras().getString("familyId", substitute.familyId);
    }
}
