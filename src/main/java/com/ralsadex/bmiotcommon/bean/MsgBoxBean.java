/*
 * Wraps one message payload together with the module, bundle path, topic and device id it arrived
 * with, and lifts a few values out of the payload when it is built. The main constructor parses
 * the data JSON once through GsonUtils into MessageBean.MessageList and copies its device id,
 * requirement code and popup settings into private fields. Instances can also pass through an
 * Android Parcel, where writeToParcel and the Parcel constructor must handle the same eleven
 * strings in the same order.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

public class MsgBoxBean implements IPushInfo {
    /**
     * These are fixed at construction; the Parcel constructor restores them from the parcel
     * instead of recomputing anything from data.
     */
    public final String data, moduleName, bundlePath, topic, deviceId;
    /**
     * Package-private flags that default to false. They are not written to the parcel, so a copy
     * rebuilt through CREATOR has both set to false whatever the original held.
     */
    boolean isPushMsg;
    boolean isNewDialog;
    private String priority;
    private String expire;
    private String msgDeviceId;

    private String requirementCode;

    private String mergeTimes;

    private String msgTime;

    /**
     * Parsing stops at the first missing level. If the JSON yields no MessageList, every derived
     * field stays null. If it has no popup, msgDeviceId and requirementCode are set but priority,
     * expire, mergeTimes and msgTime stay null.
     */
    public MsgBoxBean(String data, String topic, String moduleName, String bundlePath, String deviceId) {
        this.data = data;
        this.moduleName = moduleName;
        this.bundlePath = bundlePath;
        this.topic = topic;
        this.deviceId = deviceId;
        MessageBean.MessageList messageList = GsonUtils.fromJson(data, MessageBean.MessageList.class);
        if (messageList == null) return;
        msgDeviceId = messageList.getDeviceId();
        requirementCode = messageList.getRequirementCode();
        MessageBean.PopupBean popup = messageList.getPopup();
        if (popup == null) return;
        priority = popup.getPriority();
        expire = popup.getExpire();
        mergeTimes = popup.getMergeTimes();
        msgTime = popup.getMsgTime();
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; inserting or moving a
     * field on one side without the other shifts every later value into the wrong field.
     */
    protected MsgBoxBean(Parcel in) {
        data = in.readString();
        moduleName = in.readString();
        bundlePath = in.readString();
        topic = in.readString();
        deviceId = in.readString();
        priority = in.readString();
        expire = in.readString();
        msgDeviceId = in.readString();
        requirementCode = in.readString();
        mergeTimes = in.readString();
        msgTime = in.readString();
    }

    /**
     * Android finds this by the field name CREATOR when unmarshalling, so it must stay public,
     * static and named as is.
     */
    public static final Parcelable.Creator<MsgBoxBean> CREATOR = new Parcelable.Creator<MsgBoxBean>() {
        @Override
        public MsgBoxBean createFromParcel(Parcel in) {
            return new MsgBoxBean(in);
        }

        @Override
        public MsgBoxBean[] newArray(int size) {
            return new MsgBoxBean[size];
        }
    };

    @Override
    public String getBundlePath() {
        return bundlePath;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getExpire() {
        return expire;
    }

    @Override
    public String getMergeTimes() {
        return mergeTimes;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public String getMsgTime() {
        return msgTime;
    }

    @Override
    public String getPriority() {
        return priority;
    }

    @Override
    public String getRequirementCode() {
        return requirementCode;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    public boolean isNewDialog() {
        return isNewDialog;
    }

    public boolean isPushMsg() {
        return isPushMsg;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setMergeTimes(String mergeTimes) {
        this.mergeTimes = mergeTimes;
    }

    public void setMsgDeviceId(String msgDeviceId) {
        this.msgDeviceId = msgDeviceId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setNewDialog(boolean newDialog) {
        isNewDialog = newDialog;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPushMsg(boolean pushMsg) {
        isPushMsg = pushMsg;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    /**
     * Prints only data, moduleName and bundlePath; topic, deviceId and the popup values do not
     * appear.
     */
    @Override
    public String toString() {
        return "MsgBoxBean{" +
                "data='" + data + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", bundlePath='" + bundlePath + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(moduleName);
        dest.writeString(bundlePath);
        dest.writeString(topic);
        dest.writeString(deviceId);
        dest.writeString(priority);
        dest.writeString(expire);
        dest.writeString(msgDeviceId);
        dest.writeString(requirementCode);
        dest.writeString(mergeTimes);
        dest.writeString(msgTime);
    }
}
