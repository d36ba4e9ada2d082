/*
 * Holds the data returned by a successful login call from P2pApi. Gson fills it by reflection from
 * JSON keys that match the field names exactly, not through the setters. It carries identity
 * fields, a token, organization details, a meetingKey, a list of UserAndOrgBean entries and a set
 * of boolean feature flags. Keys missing from the JSON leave the booleans false, type at 0, and
 * the Strings and list null.
 */
package com.bridavio.p2plib.http.response;

import java.util.List;

public class P2pLoginResponseBean {
    /**
     * Gson builds the elements as UserAndOrgBean from this field's declared generic type. A
     * missing key leaves the list null, and an empty JSON array gives an empty list.
     * getAccountList returns this same list object, so changes a caller makes to it show here too.
     */
    private List<UserAndOrgBean> accountList;

    private String departmentName;

    /**
     * Each boolean flag is read through an is-prefixed getter such as isDirectLogin. A flag that
     * is false may mean the JSON sent false or simply omitted the key.
     */
    private boolean directLogin;

    private boolean chat;

    private String id;

    private boolean live;

    private String liveUrl;

    private boolean lockConference;

    private String mail;

    private String meetingKey;

    private String name;

    private String orgId;

    private String orgName;

    private String phone;

    private String photo;

    private boolean pstn;

    private boolean record;

    private boolean shareInfo;

    private boolean shareScreen;

    private boolean sms;

    /**
     * Stored exactly as received, with no expiry or format check in this class.
     */
    private String token;

    /**
     * A raw int with no named values defined in this class; it reads 0 both when the JSON sends 0
     * and when it omits the key.
     */
    private int type;

    private boolean translate;

    private boolean videoTerminal;

    public List<UserAndOrgBean> getAccountList() {
        return accountList;
    }

    /**
     * Stores the caller's list reference as it is, so the caller and this bean share one list.
     */
    public void setAccountList(List<UserAndOrgBean> accountList) {
        this.accountList = accountList;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isDirectLogin() {
        return this.directLogin;
    }

    public void setDirectLogin(boolean directLogin) {
        this.directLogin = directLogin;
    }

    public boolean isChat() {
        return this.chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLive() {
        return this.live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getLiveUrl() {
        return this.liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public boolean isLockConference() {
        return this.lockConference;
    }

    public void setLockConference(boolean lockConference) {
        this.lockConference = lockConference;
    }

    public String getMail() {
        return this.mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMeetingKey() {
        return this.meetingKey;
    }

    public void setMeetingKey(String meetingKey) {
        this.meetingKey = meetingKey;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isPstn() {
        return this.pstn;
    }

    public void setPstn(boolean pstn) {
        this.pstn = pstn;
    }

    public boolean isRecord() {
        return this.record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public boolean isShareInfo() {
        return this.shareInfo;
    }

    public void setShareInfo(boolean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public boolean isShareScreen() {
        return this.shareScreen;
    }

    public void setShareScreen(boolean shareScreen) {
        this.shareScreen = shareScreen;
    }

    public boolean isSms() {
        return this.sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTranslate() {
        return this.translate;
    }

    public void setTranslate(boolean translate) {
        this.translate = translate;
    }

    public boolean isVideoTerminal() {
        return this.videoTerminal;
    }

    public void setVideoTerminal(boolean videoTerminal) {
        this.videoTerminal = videoTerminal;
    }

    /**
     * String concatenation prints a null String as null, for example name='null', and a null list
     * as accountList=null. A non-null list is printed through its own toString, which shows each
     * UserAndOrgBean through that class's toString.
     */
    @Override
    public String toString() {
        return "P2pLoginResponseBean{" +
                "accountList=" + accountList +
                ", departmentName='" + departmentName + '\'' +
                ", directLogin=" + directLogin +
                ", chat=" + chat +
                ", id='" + id + '\'' +
                ", live=" + live +
                ", liveUrl='" + liveUrl + '\'' +
                ", lockConference=" + lockConference +
                ", mail='" + mail + '\'' +
                ", meetingKey='" + meetingKey + '\'' +
                ", name='" + name + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgName='" + orgName + '\'' +
                ", phone='" + phone + '\'' +
                ", pstn=" + pstn +
                ", record=" + record +
                ", shareInfo=" + shareInfo +
                ", shareScreen=" + shareScreen +
                ", sms=" + sms +
                ", token='" + token + '\'' +
                ", translate=" + translate +
                ", type=" + type +
                ", videoTerminal=" + videoTerminal +
                '}';
    }
}
