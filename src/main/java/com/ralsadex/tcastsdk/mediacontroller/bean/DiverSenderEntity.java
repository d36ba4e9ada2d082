/*
 * Describes a package by name, optionally with an address and a version code. The three
 * constructors fill progressively more fields. There is no no-argument constructor, so a package
 * name is always passed at creation, though it may still be null.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class DiverSenderEntity {
    private String packageName;
    private String url;
    private Long versionCode;

    /**
     * Leaves url and versionCode null; the longer constructors or the setters fill them.
     */
    public DiverSenderEntity(String packageName) {
        this.packageName = packageName;
    }

    public DiverSenderEntity(String packageName, Long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public DiverSenderEntity(String packageName, String url, Long versionCode) {
        this.packageName = packageName;
        this.url = url;
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }
}
