/*
 * Gathers what a participant sends to join a meeting: meeting code, display name, an optional
 * person id, and details of the client such as app and system version, device maker and IP.
 * Callers build it with one of the two constructors and then fill password, type and sdkVersion
 * through setters, since neither constructor sets those three. No field is checked, so empty or
 * null values pass through as given.
 */
package com.bridavio.meetlib.http.request;

public class JoinRequestBean {
    private String meetingKey;
    private String name;
    private String userId;
    /**
     * Null unless setPassword is called; neither constructor takes it.
     */
    private String password;
    /**
     * Primitive int, so it reads 0 when never set; nothing here gives particular values a meaning.
     */
    private int type;
    private String appVersion;
    //系统版本号
    private String systemVersion;
    //设备厂商
    private String userAgent;
    /**
     * Kept as a plain string supplied by the caller; no address format is checked here.
     */
    private String ipAddr;
    //sdk版本号
    private String sdkVersion;

    /**
     * 参会者加入会议
     *
     * @param meetingKey    会议码
     * @param name          用户名字
     * @param appVersion    版本号
     * @param systemVersion 系统版本号
     * @param userAgent     设备厂商
     * @param ipAddr        设备IP
     */
    public JoinRequestBean(String meetingKey, String name, String appVersion, String systemVersion
            , String userAgent, String ipAddr) {
        // This form sets no userId, so it stays null; the seven-argument constructor differs only
        // by also setting it.
        this.meetingKey = meetingKey;
        this.name = name;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
        this.userAgent = userAgent;
        this.ipAddr = ipAddr;
    }

    /**
     * 参会者加入会议
     *
     * @param meetingKey    会议码
     * @param name          参会者姓名
     * @param userId        人员ID
     * @param appVersion    版本号
     * @param systemVersion 系统版本号
     * @param userAgent     设备厂商
     * @param ipAddr        设备IP
     */
    public JoinRequestBean(String meetingKey, String name, String userId, String appVersion, String systemVersion
            , String userAgent, String ipAddr) {
        // Same fields as the six-argument constructor plus userId, which sits third between name
        // and appVersion; all seven arguments are strings, so a swapped argument would still
        // compile.
        this.meetingKey = meetingKey;
        this.name = name;
        this.userId = userId;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
        this.userAgent = userAgent;
        this.ipAddr = ipAddr;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getMeetingKey() {
        return meetingKey;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public int getType() {
        return type;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setMeetingKey(String meetingKey) {
        this.meetingKey = meetingKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
