/*
 * Serializable record of one smart device, holding identity, category, ownership, network,
 * location and state values, mostly with a plain getter and setter each. Most string fields start
 * as empty strings, while keys, expiry dates, role, coordinates and a few labels start null.
 * getFlatLocation and getVersion never return null, and getResource derives its value from
 * multiple on each call. toJson writes a fixed subset of fields as a JSON string, and toString
 * builds a readable line from another subset.
 */
package com.ralsadex.bmiot.xmpph5.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartDevice implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 0;
    private String accesskey;
    private int background;
    /**
     * Empty-string defaults mean toJson writes these keys even when they were never set, while
     * null-initialized fields such as longitude are left out.
     */
    private String brand = "";
    private String category = "";
    private String categoryById = "";
    private String categoryID = "";
    private String childctp = "";
    private String company = "";
    private String ctrchannel;
    private String devBindNet = "";
    private String devBindTime = "";
    /**
     * The control state starts as the text "0" rather than empty.
     */
    private String devCtrlState = "0";
    /**
     * did and deviceID are separate fields; toJson writes only deviceID, while toString shows
     * both.
     */
    private String did = "";
    private String deviceID = "";
    private String deviceType = "";
    /**
     * Starts null and changes only through setDeviceWorkState, which stores the caller's map
     * itself, so later changes to that map show through getDeviceWorkState.
     */
    private Map<String, String> workStateMap = null;
    private String flagfang;
    private String flaghit;
    private String flatLocation = "";
    private String gatewaytid;
    private String gid = "";
    private String head = "";
    private String headurl = "";
    private boolean isLan;
    /**
     * isOnline and onLineStatus are separate flags with their own accessors; setting one leaves
     * the other as it was.
     */
    private boolean isOnline;
    private boolean isSubDev;
    private String keyexpired;
    private String latitude;
    private String localkey;
    private String longitude;
    private String mac = "";
    private String masterID = "";
    private String multiple = "";
    /**
     * nick and nickname are separate fields; getNickName and setNickName reach nickname, not nick.
     */
    private String nick = "";
    private String nickname = "";
    private boolean onLineStatus;
    private String version = "";
    private String regdate = "";
    private String role;
    private String serviceexpired;
    private String sn;
    /**
     * Reached through getDevSSID and setDevSSID.
     */
    private String ssid = "";
    private String thirdlabel;
    private String title;

    public String getAccesskey() {
        return this.accesskey;
    }

    public int getBackground() {
        return this.background;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategoryID() {
        return this.categoryID;
    }

    public String getChildctp() {
        return this.childctp;
    }

    public String getCompany() {
        return this.company;
    }

    public String getCtrchannel() {
        return this.ctrchannel;
    }

    public String getDevBindNet() {
        return this.devBindNet;
    }

    public String getDevBindTime() {
        return this.devBindTime;
    }

    public String getDevCtrlState() {
        return this.devCtrlState;
    }

    public String getDevSSID() {
        return this.ssid;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public Map<String, String> getDeviceWorkState() {
        return this.workStateMap;
    }

    public String getDid() {
        return this.did;
    }

    public String getFlagfang() {
        return this.flagfang;
    }

    public String getFlaghit() {
        return this.flaghit;
    }

    public String getFlatLocation() {
        // Treats null and empty alike, so callers get a non-null string even after
        // setFlatLocation(null).
        if (TextUtils.isEmpty(this.flatLocation)) {
            return "";
        }
        return this.flatLocation;
    }

    public String getGatewaytid() {
        return this.gatewaytid;
    }

    public String getGid() {
        return this.gid;
    }

    public String getHead() {
        return this.head;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public String getKeyexpired() {
        return this.keyexpired;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLocalkey() {
        return this.localkey;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMac() {
        return this.mac;
    }

    public String getMasterID() {
        return this.masterID;
    }

    public String getMultiple() {
        return this.multiple;
    }

    public String getNick() {
        return this.nick;
    }

    public String getNickName() {
        return this.nickname;
    }

    public String getRegDate() {
        return this.regdate;
    }

    public String getResource() {
        String[] split;
        String multiple = this.multiple;
        // Takes the text before the first colon: "a:b:c" gives "a" and ":b" gives an empty string.
        // Null, empty or "::" give null, because split drops trailing empty strings and returns an
        // empty array for "::".
        if (multiple == null || "".equals(multiple) || (split = this.multiple.split(":")) == null || split.length <= 0) {
            return null;
        }
        return split[0];
    }

    public String getRole() {
        return this.role;
    }

    public String getServiceexpired() {
        return this.serviceexpired;
    }

    public String getSn() {
        return this.sn;
    }

    public String getThirdlabel() {
        return this.thirdlabel;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVersion() {
        // Replaces a null version with an empty string in the field itself, so the first call
        // after setVersion(null) also changes the stored value.
        if (this.version == null) {
            this.version = "";
        }
        return this.version;
    }

    public boolean isLan() {
        return this.isLan;
    }

    public boolean isOnLineStatus() {
        return this.onLineStatus;
    }

    public boolean isOnline() {
        return this.isOnline;
    }

    public boolean isSubDev() {
        return this.isSubDev;
    }

    public void setAccesskey(String accesskey) {
        this.accesskey = accesskey;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setChildctp(String childctp) {
        this.childctp = childctp;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCtrchannel(String ctrchannel) {
        this.ctrchannel = ctrchannel;
    }

    public void setDevBindNet(String devBindNet) {
        this.devBindNet = devBindNet;
    }

    public void setDevBindTime(String devBindTime) {
        this.devBindTime = devBindTime;
    }

    public void setDevCtrlState(String devCtrlState) {
        this.devCtrlState = devCtrlState;
    }

    public void setDevSSID(String ssid) {
        this.ssid = ssid;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceWorkState(Map<String, String> map) {
        this.workStateMap = map;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setFlagfang(String flagfang) {
        this.flagfang = flagfang;
    }

    public void setFlaghit(String flaghit) {
        this.flaghit = flaghit;
    }

    /**
     * Stores null or empty as given; only getFlatLocation turns them into an empty string.
     */
    public void setFlatLocation(String flatLocation) {
        this.flatLocation = flatLocation;
    }

    public void setGatewaytid(String gatewaytid) {
        this.gatewaytid = gatewaytid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setKeyexpired(String keyexpired) {
        this.keyexpired = keyexpired;
    }

    public void setLan(boolean isLan) {
        this.isLan = isLan;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalkey(String localkey) {
        this.localkey = localkey;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    /**
     * getResource reads this value on every call, so changing it also changes what getResource
     * returns.
     */
    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setRegDate(String regdate) {
        this.regdate = regdate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setServiceexpired(String serviceexpired) {
        this.serviceexpired = serviceexpired;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubDev(boolean isSubDev) {
        this.isSubDev = isSubDev;
    }

    public void setThirdlabel(String thirdlabel) {
        this.thirdlabel = thirdlabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds a fresh JSONObject with sixteen keys taken from fifteen fields; org.json drops a key
     * whose value is null, so unset null fields are absent from the output.
     */
    public String toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("deviceID", this.deviceID);
            jSONObject.put("categoryID", this.categoryID);
            jSONObject.put("category", this.category);
            jSONObject.put("masterID", this.masterID);
            // The key spells childCtp with a capital C, unlike the field name.
            jSONObject.put("childCtp", this.childctp);
            jSONObject.put("deviceType", this.deviceType);
            jSONObject.put("company", this.company);
            jSONObject.put("brand", this.brand);
            jSONObject.put("gid", this.gid);
            jSONObject.put("nick", this.nick);
            // nickname is written under both nickname and nickName, so readers using either
            // spelling find it.
            jSONObject.put("nickname", this.nickname);
            jSONObject.put("nickName", this.nickname);
            jSONObject.put("longitude", this.longitude);
            jSONObject.put("latitude", this.latitude);
            jSONObject.put("thirdlabel", this.thirdlabel);
            jSONObject.put("ctrchannel", this.ctrchannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    @Override
    public String toString() {
        // Lists a subset of fields with labels; null values print as null.
        return "deviceID : " + this.deviceID + " , did : " + this.did + " , masterID : " + this.masterID + " , category : " + this.category + " , childctp : " + this.childctp + " , deviceType : " + this.deviceType + " , multiple : " + this.multiple + " , company : " + this.company + " , mac : " + this.mac + " , title : " + this.title + " , isOnline : " + this.isOnline + " , version = " + this.version + " , isSubDev : " + this.isSubDev + " , gatewaytid : " + this.gatewaytid + " , longitude : " + this.longitude + " , latitude : " + this.latitude + " \uff0cthirdlabel" + this.thirdlabel + " \uff0cctrchannel" + this.ctrchannel;
    }
}
