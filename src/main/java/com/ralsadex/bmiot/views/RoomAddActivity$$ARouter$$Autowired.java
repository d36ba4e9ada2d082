/*
 * Copies navigation extras into a RoomAddActivity: the room-location list is read as a
 * Serializable extra under "keyLocationBeans". familyId is read from the extras bundle, and the
 * field keeps its current value when there is no bundle or no such key.
 */
package com.ralsadex.bmiot.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomAddActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RoomAddActivity substitute = (RoomAddActivity)target;
        // The unchecked cast trusts the extra to be an ArrayList of RoomLocationBean, and a
        // missing extra leaves the field null.
        substitute.mLocationBeans = (ArrayList<com.ralsadex.bmiotcommon.bean.RoomLocationBean>) substitute.getIntent().getSerializableExtra("keyLocationBeans");
        substitute.familyId = substitute.getIntent().getExtras() == null ? substitute.familyId : substitute.getIntent().getExtras().getString("familyId", substitute.familyId);
    }
}
