package com.bridavio.meetlib.http.request;

/**
 * Request body for creating a meeting: its name, the device that asks, and the meeting type.
 */
public class CreateRequestBean {
    private String roomName;
    private boolean lock;
    private String appVersion;
    //系统版本号
    private String systemVersion;
    //设备厂商
    private String userAgent;
    private boolean sdkUser;
    private int meetingType;

    public CreateRequestBean(String roomName, boolean lock, String appVersion, String systemVersion, String userAgent) {
        this.roomName = roomName;
        this.lock = lock;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
        this.userAgent = userAgent;
    }

    public void setSdkUser(boolean sdkUser) {
        this.sdkUser = sdkUser;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }
}
