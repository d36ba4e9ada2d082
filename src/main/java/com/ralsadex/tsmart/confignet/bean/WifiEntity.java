/*
 * Stored form of a remembered Wi-Fi network: SSID, BSSID, password, capability string and save
 * time, converted to and from JSON with Gson. Its natural order puts the most recently saved entry
 * first.
 */
package com.ralsadex.tsmart.confignet.bean;

import com.google.gson.Gson;

public class WifiEntity implements Comparable<WifiEntity> {

    private String ssid;
    private String bssid;
    private String pwd;
    private String capabilities; //类型
    private long saveTime;

    @Override
    public int compareTo(WifiEntity o) {
        // A null argument compares as equal instead of throwing.
        if (o == null) {
            return 0;
        }
        // Subtracting in this order sorts newest first: if this was saved at 100 and o at 200,
        // time is 100, the method returns 1, and this sorts after o.
        long time = o.saveTime - saveTime;
        if (time > 0) {
            return 1;
        } else if (time < 0) {
            return -1;
        } else {
            return 0;
        }
    }


    public static WifiEntity fromJson(String json) {
        Gson gson = new Gson();
        // A null json string yields null, and malformed JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(json, WifiEntity.class);
    }

    public String getBssid() {
        return bssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public String getPwd() {
        return pwd;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getSsid() {
        return ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        // pwd is printed as *** when non-empty and as an empty value otherwise.
        return "WifiEntity{" +
                "ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", pwd='" + (pwd == null || pwd.isEmpty() ? "" : "***") + '\'' +
                ", capabilities='" + capabilities + '\'' +
                ", saveTime=" + saveTime +
                '}';
    }
}
