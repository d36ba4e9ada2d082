/*
 * Pairs one device id with a list of strings in a mutable holder. The list's accessors keep the
 * field name as getmListUser and setmListUser, and return or store the list itself.
 */
package com.ralsadex.bmiot.beans;

import java.util.List;

public class UnshareDeviceBean {

    /**
     * deviceId : xxxxxx
     * mListUser : ["xxxxx"]
     */

    private String deviceId;
    private List<String> mListUser;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getmListUser() {
        return mListUser;
    }

    public void setmListUser(List<String> mListUser) {
        this.mListUser = mListUser;
    }
}
