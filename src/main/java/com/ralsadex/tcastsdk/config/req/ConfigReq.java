/*
 * Holds the fields of a config request, each with a getter and setter that store or return it as
 * given, with no checks; strings left unset read as null.
 */
package com.ralsadex.tcastsdk.config.req;

public class ConfigReq {

    private String algorithm;
    private String appId;
    private String iv;
    private String packageName;
    /**
     * Unlike the other fields, t is a primitive long, so it can't be null and reads 0 until setT
     * is called.
     */
    private long t;
    private String versionCode;


    public String getAlgorithm() {
        return algorithm;
    }

    public String getAppId() {
        return appId;
    }

    public String getIv() {
        return iv;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getT() {
        return t;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
