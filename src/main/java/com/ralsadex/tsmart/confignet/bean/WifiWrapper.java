/*
 * Wraps one Wi-Fi network for a selectable list. It can be built from a ScanResult, from the
 * current connection (a WifiConfiguration plus a WifiInfo) or from a stored WifiEntity, and
 * toEntity turns it back into a WifiEntity. The band and security checks decide isAvailable, a
 * non-empty head makes the item a section header, and list state such as check, connect and the
 * history, current and multi-frequency flags is kept alongside. Equality and hashing use only the
 * BSSID, and Serializable lets instances travel in a Bundle.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.util.WifiConfigPrinter;

import java.io.Serializable;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WifiWrapper implements MultiItemEntity, Serializable {
    private static final String TAG = "WifiWrapper";
    public static final int ITEM_NORMAL = 0;
    public static final int ITEM_HEAD = 1;

    private String ssid;
    private String passWord;
    private int frequency;
    private String capabilities;
    private String bssid;
    private String head;
    private boolean check;
    private boolean connect;
    private boolean isCurrentWifi;
    private int rssi;
    private boolean isHistoryDefault = false;
    private boolean isUnSupport5G;
    private boolean isMultiFrequency = false;
    private boolean isUnavailable;

    /**
     * Copies the BSSID, the SSID without its surrounding quotes, the frequency in MHz, the
     * capabilities, and the signal level as rssi.
     */
    public static WifiWrapper create(ScanResult result) {
        WifiWrapper wifiWrapper = new WifiWrapper();
        wifiWrapper.setBssid(result.BSSID);
        wifiWrapper.setSsid(removeSurroundingQuotes(result.SSID));
        wifiWrapper.setFrequency(result.frequency);
        wifiWrapper.setCapabilities(result.capabilities);
        wifiWrapper.setRssi(result.level);
        return wifiWrapper;
    }

    /**
     * Calls create(result) first, so capabilities is already set when setPassWord runs; for an
     * open network the password is therefore dropped.
     */
    public static WifiWrapper create(ScanResult result, String password) {
        WifiWrapper wifiWrapper = create(result);
        wifiWrapper.setPassWord(password);
        return wifiWrapper;
    }

    /**
     * Reads identity, frequency and signal from the live connection, but takes the capability
     * string from the saved configuration through WifiConfigPrinter.describeKeyMgmt.
     */
    public static WifiWrapper create(WifiConfiguration wifiConfiguration, WifiInfo connectWifi) {
        WifiWrapper wifiBean = new WifiWrapper();
        wifiBean.setBssid(connectWifi.getBSSID());
        wifiBean.setSsid(removeSurroundingQuotes(connectWifi.getSSID()));
        wifiBean.setFrequency(connectWifi.getFrequency());
        wifiBean.setCapabilities(WifiConfigPrinter.describeKeyMgmt(wifiConfiguration));
        wifiBean.setRssi(connectWifi.getRssi());
        return wifiBean;
    }

    /**
     * setPassWord runs here before setCapabilities, while capabilities is still null and isOpen is
     * false, so the stored password is always kept.
     */
    public static WifiWrapper fromEntity(WifiEntity wifiEntity) {
        WifiWrapper wifiBean = new WifiWrapper();
        wifiBean.setSsid(wifiEntity.getSsid());
        wifiBean.setPassWord(wifiEntity.getPwd());
        wifiBean.setBssid(wifiEntity.getBssid());
        wifiBean.setCapabilities(wifiEntity.getCapabilities());
        return wifiBean;
    }

    /**
     * Strips one pair of quotes only when the input starts and ends with a quote and the inside
     * holds no other quote. For example, "Home" gives Home, while "a"b" and a lone quote come back
     * unchanged, and null or empty input is returned as is. Every call logs its input at info
     * level.
     */
    public static String removeSurroundingQuotes(String input) {
        TLog.i(TAG, "removeSurroundingQuotes:" + input);
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        // 判断字符串是否以双引号开始和结束
        if (input.length() >= 2 && input.startsWith("\"") && input.endsWith("\"")) {
            // 提取中间的内容
            String result = input.substring(1, input.length() - 1);
            // 判断中间的内容是否包含双引号
            if (!result.contains("\"")) {
                // 如果中间的内容不包含双引号，则去除两边的双引号
                return result;
            }
        }

        // 如果格式不同, 返回原始字符串
        return input;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares bssid only, so two null bssids are equal; hashCode hashes the same field.
        if (obj == null || getClass() != obj.getClass()) return false;

        WifiWrapper wifiInfo = (WifiWrapper) obj;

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

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bssid);
    }

    public boolean is24GHz() {
        // The bounds are exclusive MHz values: 2412 is 2.4 GHz, 2400 is in neither band, and 5180
        // is 5 GHz.
        return (frequency > 2400 && frequency < 2500);
    }

    public boolean is5GHz() {
        return (frequency > 4900 && frequency < 5900);
    }

    public boolean isAvailable() {
        // Usable only on 2.4 GHz with some security; 5 GHz and open networks fail this check.
        return is24GHz() && !isOpen();
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isCurrentWifi() {
        return isCurrentWifi;
    }

    public boolean isHead() {
        return !TextUtils.isEmpty(head);
    }

    public boolean isHistoryDefault() {
        return isHistoryDefault;
    }

    public boolean isMultiFrequency() {
        return isMultiFrequency;
    }

    public boolean isOpen() {
        // Missing capabilities count as secured, so isAvailable and setPassWord treat such a
        // network as needing a password.
        if (TextUtils.isEmpty(capabilities)) {
            return false;
        }

        // Open only when none of the five markers appears: "[ESS]" is open, while
        // "[WPA2-PSK-CCMP][ESS]" and "[WEP][ESS]" are not.
        return !capabilities.contains("WPA") &&
                !capabilities.contains("PSK") &&
                !capabilities.contains("AES") &&
                !capabilities.contains("SAE") &&
                !capabilities.contains("WEP");
    }

    public boolean isPwdSave() {
        return !TextUtils.isEmpty(passWord);
    }

    public boolean isUnSupport5G() {
        return isUnSupport5G;
    }

    public boolean isUnavailable() {
        return isUnavailable;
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

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public void setCurrentWifi(boolean currentWifi) {
        isCurrentWifi = currentWifi;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHistoryDefault(boolean historyDefault) {
        isHistoryDefault = historyDefault;
    }

    public void setMultiFrequency(boolean multiFrequency) {
        isMultiFrequency = multiFrequency;
    }

    public void setPassWord(String passWord) {
        // The password is ignored for open networks, so this result depends on capabilities having
        // been set before the call.
        if (!isOpen()) {
            this.passWord = passWord;
        }
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUnSupport5G(boolean unSupport5G) {
        isUnSupport5G = unSupport5G;
    }

    public void setUnavailable(boolean unavailable) {
        isUnavailable = unavailable;
    }

    public WifiEntity toEntity() {
        // capabilities is not copied, so a wrapper rebuilt from this entity by fromEntity has null
        // capabilities. saveTime is stamped with the current wall-clock time, which WifiEntity
        // uses to order entries newest first.
        WifiEntity entity = new WifiEntity();
        entity.setPwd(passWord);
        entity.setBssid(bssid);
        entity.setSsid(ssid);
        entity.setSaveTime(System.currentTimeMillis());
        return entity;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "WifiWrapper{" +
                "ssid='" + ssid + '\'' +
                ", passWord='" + (isPwdSave() ? "***" : "") + '\'' +
                ", frequency=" + frequency +
                ", capabilities='" + capabilities + '\'' +
                ", bssid='" + bssid + '\'' +
                ", head='" + head + '\'' +
                ", check=" + check +
                ", connect=" + connect +
                ", rssi=" + rssi +
                ", isDefault=" + isHistoryDefault +
                '}';
    }
}
