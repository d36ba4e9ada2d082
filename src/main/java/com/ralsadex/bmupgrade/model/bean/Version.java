/*
 * Holds one app-version record as plain fields, each with a getter and a setter, plus two helpers
 * that turn int flags into booleans. The upgrade code reads its force flag, apk size, MD5 and
 * download URL to decide whether to show an upgrade dialog and which one.
 */
package com.ralsadex.bmupgrade.model.bean;

import androidx.annotation.Keep;

import com.ralsadex.bmnetwork.bean.BaseServiceData;

@Keep
public class Version extends BaseServiceData {
    private String id;
    /**
     * 品牌
     */
    private String platformId;
    private String internalVer;
    private String appVer;
    /**
     * name
     */
    private String appName;
    /**
     * 品牌
     */
    private String platformName;
    /**
     * 是否强制升级
     */
    private boolean force;
    private String detailUrl;
    private String scoreUrl;

    /**
     * Stored as an int and exposed both raw through getChannelUpgrade and as a boolean through
     * isChannelUpgrade.
     */
    private int channelUpgrade;

    /*
     * 0 关闭升级的刷新弹框  1 打开升级的刷新弹框
     */
    private int showUpgradePopup;

    /**
     * 更新描述信息
     */
    private String updateDesc;
    /**
     * Separate from apkDownloadUrl; the upgrade checks in UpgradeInitializer read apkDownloadUrl,
     * not this field.
     */
    private String downloadUrl;
    /**
     * apk md5值
     */
    private String apkMd5;
    /**
     * 更新时间
     */
    private String createdTime;
    /**
     * apk 文件大小
     */
    private Long apkSize;
    /**
     * apk 下载地址
     */
    private String apkDownloadUrl;

    /**
     * Package-private, unlike the other fields, and never assigned inside this class except by
     * setTime, so it stays 0 until set.
     */
    long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    /**
     * Boxed so a missing size stays null instead of 0; callers must check for null before
     * unboxing, as showUpgradeDialog does.
     */
    public Long getApkSize() {
        return apkSize;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVer() {
        return appVer;
    }

    public int getChannelUpgrade() {
        return channelUpgrade;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * A primitive, so it reads false when never set; dismissDialog then treats the version as not
     * forced.
     */
    public boolean getForce() {
        return force;
    }

    public String getId() {
        return id;
    }

    public String getInternalVer() {
        return internalVer;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getScoreUrl() {
        return scoreUrl;
    }

    public int getShowUpgradePopup() {
        return showUpgradePopup;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isChannelUpgrade() {
        // Only the exact value 1 counts: channelUpgrade 1 gives true, while 0, 2 or -1 give false.
        return 1 == channelUpgrade;
    }

    /**
     * Same rule as isChannelUpgrade, applied to showUpgradePopup; the method shares the field's
     * name but returns the boolean test, while getShowUpgradePopup returns the raw int.
     */
    public boolean showUpgradePopup() {
        return 1 == showUpgradePopup;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkSize(Long apkSize) {
        this.apkSize = apkSize;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setChannelUpgrade(int channelUpgrade) {
        this.channelUpgrade = channelUpgrade;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public void setForce(boolean force) {
        this.force = force;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalVer(String internalVer) {
        this.internalVer = internalVer;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setScoreUrl(String scoreUrl) {
        this.scoreUrl = scoreUrl;
    }

    public void setShowUpgradePopup(int showUpgradePopup) {
        this.showUpgradePopup = showUpgradePopup;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

}
