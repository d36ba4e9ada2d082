/*
 * Pairs a group id with an array of device id strings. The getter returns the stored array itself,
 * so edits to it change this object.
 */
package com.ralsadex.bmiot.beans;

public class UpdateGroupBean {

    /**
     * groupId : xxxxxx
     * deviceIds : ["xxxxxx"]
     */

    private String groupId;
    private String[] deviceIds;


    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String[] getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(String[] deviceIds) {
        this.deviceIds = deviceIds;
    }
}
