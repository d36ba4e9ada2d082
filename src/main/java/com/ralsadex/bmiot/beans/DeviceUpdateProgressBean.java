/*
 * Carries a progress message with the time left and, optionally, a help page and a picture URL;
 * the two constructors differ only in whether a help page is set.
 */
package com.ralsadex.bmiot.beans;

import androidx.annotation.NonNull;

import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;

public class DeviceUpdateProgressBean {
    private OtaUpgradeInfo.Page helpPage;
    private String content;
    /**
     * Stored as a long, but setLeftTime takes an int, so values set afterwards are limited to the
     * int range while the constructors accept any long.
     */
    private long leftTime;
    public DeviceUpdateProgressBean(String content, long leftTime) {
        this.content = content;
        this.leftTime = leftTime;
    }
    public DeviceUpdateProgressBean(String content, OtaUpgradeInfo.Page helpPage, long leftTime) {
        this.content = content;
        this.leftTime = leftTime;
        this.helpPage = helpPage;
    }
    public String getContent() {
        return content;
    }
    public OtaUpgradeInfo.Page getHelpPage() {
        return helpPage;
    }
    public long getLeftTime() {
        return leftTime;
    }
    public String getPictureUrl() {
        return pictureUrl;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setHelpPage(OtaUpgradeInfo.Page helpPage) {
        this.helpPage = helpPage;
    }
    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
    private String pictureUrl;
    @NonNull
    @Override
    public String toString() {
        // Only content and leftTime are printed; helpPage and pictureUrl are left out.
        return "content[" + content + "], "
                + "leftTime[" + leftTime + "]"
                + ",";
    }
}
