/*
 * Represents one scanned Wi-Fi network as a list row. create copies a ScanResult, and the band and
 * security checks decide canUse; a non-empty head turns the item into a section header through
 * getItemType. Equality and hashing use only the BSSID, so sets and list lookups treat two beans
 * with the same BSSID as one network.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WifiBean implements MultiItemEntity {
    public static final int ITEM_NORMAL = 0;
    public static final int ITEM_HEAD = 1;
    private String ssid;
    private String passWord;
    private int frequency;
    private String capabilities;
    private String bssid;
    private String head;
    private boolean check = false;

    public static WifiBean create(ScanResult result) {
        WifiBean wifiBean = new WifiBean();
        wifiBean.setBssid(result.BSSID);
        // Removes every double quote, not only the surrounding pair; for example, a raw SSID of
        // "Home" becomes Home.
        wifiBean.setSsid(result.SSID.replace("\"", ""));
        wifiBean.setFrequency(result.frequency);
        wifiBean.setCapabilities(result.capabilities);
        return wifiBean;
    }

    public boolean canUse() {
        // True only for a 2.4 GHz network that is not open; any 5 GHz network, or one reported as
        // open, returns false.
        return is24GHz() && !isOpen();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares bssid alone, so two beans with null bssid are equal; hashCode uses the same
        // field to stay consistent with this.
        if (obj == null || getClass() != obj.getClass()) return false;

        WifiBean wifiInfo = (WifiBean) obj;

        return Objects.equals(bssid, wifiInfo.bssid);
    }

    public String getBssid() {
        return bssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getHead() {
        return head;
    }

    @Override
    public int getItemType() {
        if (isHead()) {
            return ITEM_HEAD;
        }
        return ITEM_NORMAL;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bssid);
    }

    public boolean is24GHz() {
        // The bounds are exclusive MHz values: 2412 counts as 2.4 GHz while 2400 does not, and
        // is5GHz accepts 5180.
        return (frequency > 2400 && frequency < 2500);
    }

    public boolean is5GHz() {
        return (frequency > 4900 && frequency < 5900);
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isHead() {
        return !TextUtils.isEmpty(head);
    }

    public boolean isOpen() {
        // Open means capabilities is non-empty and lacks "PSK". "[ESS]" is open and
        // "[WPA2-PSK-CCMP][ESS]" is not, while null or empty capabilities count as not open, so
        // canUse can still pass for them.
        return !TextUtils.isEmpty(capabilities) && !capabilities.contains("PSK");
    }

    public boolean isPwdSave() {
        return !TextUtils.isEmpty(passWord);
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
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
        // Prints *** in place of the password whenever one is set, and an empty value otherwise.
        return "WifiBean{" +
                "ssid='" + ssid + '\'' +
                ", passWord='" + (isPwdSave() ? "***" : "") + '\'' +
                ", frequency=" + frequency +
                ", bssid='" + bssid + '\'' +
                ", head='" + head + '\'' +
                ", check=" + check +
                '}';
    }
}
