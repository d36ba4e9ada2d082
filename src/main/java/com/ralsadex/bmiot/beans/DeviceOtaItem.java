/*
 * Row model for a list adapter of device upgrade entries: getItemType returns itemType, which the
 * caller sets to TYPE_TITLE for a header or TYPE_DEVICE for a device row. The remaining fields
 * carry what a row shows, from name, icon and location to the offline flag, note, date, progress
 * and upgrade state. The STATE_ constants are the values meant for otaState, and the
 * DeviceMultiOtaInfo reference ties the row to the device's full upgrade data.
 */
package com.ralsadex.bmiot.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceOtaItem implements MultiItemEntity {
    /**
     * itemType defaults to 0, which equals TYPE_TITLE, so a row whose type is never set is treated
     * as a title.
     */
    public static final int TYPE_TITLE = 0;

    public static final int TYPE_DEVICE = 2;
    /**
     * Values for otaState; they start at 3, so none of them equals an item type value.
     */
    public static final int STATE_READY = 3;
    public static final int STATE_OTA_ING = 4;
    public static final int STATE_CHECKING = 5;
    public static final int STATE_NEWEST = 6;

    private String deviceLocation;
    public String getDeviceLocation() {
        return deviceLocation;
    }
    public String getDeviceOtaDate() {
        return deviceOtaDate;
    }
    public DeviceMultiOtaInfo getDeviceOtaInfo() {
        return mDeviceMultiOtaInfo;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
    public String getNote() {
        return note;
    }
    public String getNoteVersion() {
        return noteVersion;
    }
    public int getOtaProgress() {
        return otaProgress;
    }
    /**
     * Returns null until setOtaState has run; comparing that result with an int constant unboxes
     * it and throws NullPointerException.
     */
    public Integer getOtaState() {
        return otaState;
    }
    public String getShowIcon() {
        return showIcon;
    }
    public String getShowName() {
        return showName;
    }
    public String getUpgradeMode() {
        return upgradeMode;
    }
    public boolean isNeedTopMargin() {
        return needTopMargin;
    }
    public boolean isOffline() {
        return isOffline;
    }
    public boolean isShowNote() {
        return showNote;
    }
    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }
    public void setDeviceOtaDate(String deviceOtaDate) {
        this.deviceOtaDate = deviceOtaDate;
    }
    public void setDeviceOtaInfo(DeviceMultiOtaInfo mDeviceMultiOtaInfo) {
        this.mDeviceMultiOtaInfo = mDeviceMultiOtaInfo;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public void setNeedTopMargin(boolean needTopMargin) {
        this.needTopMargin = needTopMargin;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public void setNoteVersion(String noteVersion) {
        this.noteVersion = noteVersion;
    }
    public void setOffline(boolean offline) {
        isOffline = offline;
    }
    public void setOtaProgress(int otaProgress) {
        this.otaProgress = otaProgress;
    }
    public void setOtaState(int otaState) {
        this.otaState = otaState;
    }
    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }
    public void setShowName(String showName) {
        this.showName = showName;
    }
    public void setShowNote(boolean showNote) {
        this.showNote = showNote;
    }
    public void setUpgradeMode(String upgradeMode) {
        this.upgradeMode = upgradeMode;
    }
    private DeviceMultiOtaInfo mDeviceMultiOtaInfo;
    private int itemType;
    /**
     * A row gets a top margin unless told otherwise, while the note starts hidden.
     */
    private boolean needTopMargin = true;
    private boolean showNote = false;
    private String showIcon;
    private String showName;
    private boolean isOffline;
    private String note;
    private String noteVersion;
    private String deviceOtaDate;
    private String upgradeMode;
    /**
     * Plain int, so progress starts at 0; nothing here limits it to a percentage range.
     */
    private int otaProgress;
    private Integer otaState;
}
