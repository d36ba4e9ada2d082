/*
 * Describes one person in a meeting: person and participant ids, stream ids including a separate
 * PSTN one, name, audio state, camera and host flags, join type, sort rank, raised hand, start
 * time, PSTN name and id, photo, and whether audio was cut before PSTN. It implements Cloneable so
 * a copy can be changed without touching the original; the copy is shallow, so object fields such
 * as audioStatus are shared with the original. The three-argument constructor also stamps
 * startTime with the current time.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.constans.AudioStatus;

public class MeetPersonBean implements Cloneable {
    //人员ID
    private String id;
    //参会人ID
    private String participantId;
    //流ID
    private String streamId;
    //PSTN下的流ID
    private String pstnStreamId;
    //人员姓名
    private String user;
    //声音状态
    private AudioStatus audioStatus;
    //是否关闭摄像头
    private boolean isVideoMute = true;
    //是否主持人
    private boolean isHost;
    //人员加入类型
    private String joinType;
    //人员类型排序
    private int sortType;
    //是否举手
    private boolean isRaiseHand;
    /**
     * When set by the three-argument constructor this is the epoch time in milliseconds written as
     * a decimal string; the setter accepts any string.
     */
    private String startTime;
    private String pstnUserName;
    private String pstnUserId;
    private String photo;
    //PSTN前是否已断开音频
    private boolean isDisconnectAudioBeforePstn;

    /**
     * Leaves every field at its default: strings and audioStatus null, sortType 0, and all
     * booleans false except isVideoMute, whose initializer makes it true, so a new person counts
     * as camera off; startTime also stays null here.
     */
    public MeetPersonBean() {
    }

    /**
     * Covariant return type so callers need no cast; Object.clone copies the fields shallowly, and
     * the checked CloneNotSupportedException stays in the signature, so callers must still handle
     * it.
     */
    @Override
    public MeetPersonBean clone() throws CloneNotSupportedException {
        return (MeetPersonBean) super.clone();
    }

    /**
     * Only this constructor fills startTime, from System.currentTimeMillis converted to a string;
     * isVideoMute still starts true through its initializer.
     */
    public MeetPersonBean(String id, String participantId, String user) {
        this.id = id;
        this.participantId = participantId;
        this.user = user;
        startTime = String.valueOf(System.currentTimeMillis());
    }

    public AudioStatus getAudioStatus() {
        return audioStatus;
    }

    public String getId() {
        return id;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPstnStreamId() {
        return pstnStreamId;
    }

    public String getPstnUserId() {
        return pstnUserId;
    }

    public String getPstnUserName() {
        return pstnUserName;
    }

    public int getSortType() {
        return sortType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUser() {
        return user;
    }

    public boolean isDisconnectAudioBeforePstn() {
        return isDisconnectAudioBeforePstn;
    }

    public boolean isHost() {
        return isHost;
    }

    public boolean isRaiseHand() {
        return isRaiseHand;
    }

    public boolean isVideoMute() {
        return isVideoMute;
    }

    public void setAudioStatus(AudioStatus audioStatus) {
        this.audioStatus = audioStatus;
    }

    public void setDisconnectAudioBeforePstn(boolean disconnectAudioBeforePstn) {
        isDisconnectAudioBeforePstn = disconnectAudioBeforePstn;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPstnStreamId(String pstnStreamId) {
        this.pstnStreamId = pstnStreamId;
    }

    public void setPstnUserId(String pstnUserId) {
        this.pstnUserId = pstnUserId;
    }

    public void setPstnUserName(String pstnUserName) {
        this.pstnUserName = pstnUserName;
    }

    public void setRaiseHand(boolean raiseHand) {
        isRaiseHand = raiseHand;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVideoMute(boolean videoMute) {
        isVideoMute = videoMute;
    }

    /**
     * Lists the fields for logging but leaves out isDisconnectAudioBeforePstn, so that flag does
     * not appear in this output.
     */
    @Override
    public String toString() {
        return "MeetPersonBean{" +
                "id='" + id + '\'' +
                ", participantId='" + participantId + '\'' +
                ", user='" + user + '\'' +
                ", streamId='" + streamId + '\'' +
                ", pstnStreamId='" + pstnStreamId + '\'' +
                ", audioStatus=" + audioStatus +
                ", isVideoMute=" + isVideoMute +
                ", isHost=" + isHost +
                ", joinType='" + joinType + '\'' +
                ", sortType=" + sortType +
                ", isRaiseHand=" + isRaiseHand +
                ", startTime='" + startTime + '\'' +
                ", pstnUserName='" + pstnUserName + '\'' +
                ", pstnUserId='" + pstnUserId + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }
}
