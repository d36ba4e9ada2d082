/*
 * Gives Gson the generic type ArrayList<LockDeviceTypeBean> so that cached lock-type JSON can be
 * read back as a typed list.
 */
package com.ralsadex.bmiot.model;

import com.google.gson.reflect.TypeToken;
import com.ralsadex.bmiot.beans.LockDeviceTypeBean;

import java.util.ArrayList;

class LockDeviceTypeListToken extends TypeToken<ArrayList<LockDeviceTypeBean>> {
    final DeviceListRepository repository;

    LockDeviceTypeListToken(DeviceListRepository repository) {
        this.repository = repository;
    }
}
