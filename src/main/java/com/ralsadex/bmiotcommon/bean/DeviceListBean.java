/*
 * Row model for a device list shown through a MultiItemEntity adapter: getItemType picks the row
 * layout, and each constructor fills only the fields that row kind uses. The group constructor
 * copies the given devices and also keeps the first one as the single device. Any field not set
 * stays at its default of null, 0 or false.
 */
package com.ralsadex.bmiotcommon.bean;

import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceListBean implements MultiItemEntity {
    /**
     * Values returned by getItemType; each must stay distinct, because each one selects a separate
     * view type in the adapter.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_BIG_CARD = 2;
    public static final int TYPE_GROUP_CARD = 3;
    public static final int TYPE_MORE_GROUP_CARD = 4;
    public static final int TYPE_SMALL_CARD = 5;
    public static final int TYPE_TIME_TASK_CARD = 6;
    public static final int TYPE_ICR_SMALL_CARD = 7;
    public static final int TYPE_ICR_BIG_CARD = 8;
    /**
     * Mutable through setItemType, so a row can change kind after it is built.
     */
    private int itemType;

    private int groupNum;
    private String groupName;
    private String groupId;
    private Device device;
    private String groupShowName;
    private boolean taskPending;
    private List<Device> devices;
    private String groupLinkUrl;
    private DeviceListHeadBean headBean;

    public DeviceListBean(int itemType) {
        this.itemType = itemType;
    }

    public DeviceListBean(int itemType, Device device) {
        this.itemType = itemType;
        this.device = device;
    }

    public DeviceListBean(int itemType, int groupNum) {
        this.itemType = itemType;
        this.groupNum = groupNum;
    }

    public DeviceListBean(int itemType, int groupNum, boolean taskPending) {
        this.itemType = itemType;
        this.groupNum = groupNum;
        this.taskPending = taskPending;
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect devices, though the
     * Device objects are shared. An empty list throws IndexOutOfBoundsException at get(0), and a
     * null list throws NullPointerException in addAll.
     */
    public DeviceListBean(int itemType, String groupName, String groupId, List<Device> devices) {
        this.itemType = itemType;
        this.groupName = groupName;
        this.groupId = groupId;
        this.devices = new ArrayList<>();
        this.devices.addAll(devices);
        this.device = devices.get(0);
    }

    public Device getDevice() {
        return device;
    }

    public List<Device> getDevices() {
        // Returns the internal copy, or null for beans built by any other constructor.
        return devices;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLinkUrl() {
        return groupLinkUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public String getGroupShowName() {
        return groupShowName;
    }

    public DeviceListHeadBean getHeadBean() {
        return headBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isTaskPending() {
        return taskPending;
    }

    public void setGroupLinkUrl(String groupLinkUrl) {
        this.groupLinkUrl = groupLinkUrl;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setGroupShowName(String groupShowName) {
        this.groupShowName = groupShowName;
    }

    public void setHeadBean(DeviceListHeadBean headBean) {
        this.headBean = headBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTaskPending(boolean taskPending) {
        this.taskPending = taskPending;
    }

}
