/*
 * Holds process-wide meeting and login state in static fields, so every caller reads and writes
 * one shared copy. Login, create and join responses are stored as whole beans, and
 * setJoinResponseBean also copies lock, whiteboard, unmute, join-mute, focus, host and recording
 * values into separate fields that later setters can overwrite one by one. Most string getters
 * return an empty string instead of null, and most permission checks return false until a login
 * response is cached. clearData resets per-meeting fields but keeps the login and join responses,
 * focus user, lock flag, copied keys and version name.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import com.bridavio.meetlib.http.response.CreateResponseBean;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.http.response.LoginResponseBean;
import com.bridavio.meetlib.model.UserJoinPermissionBean;
import com.bridavio.meetlib.operator.BoardUrlBuilder;

public class CacheDataUtil {
    private static String APP_VERSION_NAME;//当前版本号
    private static CreateResponseBean createResponseBean;
    private static LoginResponseBean loginResponseBean;
    private static JoinResponseBean joinResponseBean;
    //会议号
    private static String meetingKey;
    //会议房间名称
    private static String roomName;
    //会议类型
    private static int conferenceType;
    /**
     * When non-empty, getOrgId returns this instead of the login response's organization id.
     */
    private static String orgId;
    /**
     * Starts as an empty string, but clearData sets it to null; getMeetingPwd turns both into an
     * empty string.
     */
    private static String meetingPwd = "";

    private static String hostId;
    //当前的焦点发言人
    private static String focusUsrId = "";
    private static String userId;
    /**
     * Set separately from the join response; getJoinResponseBeanParticipantId reads the
     * participant id from the bean instead.
     */
    private static String joinParticipantId;
    /**
     * Also feeds isAllowParticipantUnmute when set to a non-null bean.
     */
    private static UserJoinPermissionBean userJoinPermissionBean;
    private static boolean isMeetLocking;
    //复制会议链接
    private static String copyMeetingKeys = "";
    /**
     * Defaults to true, and clearData restores true. Both setUserJoinPermissionBean and
     * setJoinResponseBean write it, so whichever runs last decides the value.
     */
    private static boolean isAllowParticipantUnmute = true;
    private static boolean isJoinMuteAudio = false;
    private static boolean isRecording = false;
    private static String rtmpStreamId;// 推流的地址
    private static String whiteBoardUrl;
    /**
     * Empty until set. clearData nulls it, and getWhiteBoardOwnerID turns null back into an empty
     * string. setJoinResponseBean does not touch it.
     */
    private static String whiteBoardOwnerID = "";


    /**
     * Resets per-meeting state to defaults: strings and beans become null, conferenceType becomes
     * 0, the unmute permission becomes true, and join-mute and recording become false. The login
     * and join response beans survive, so getters backed by the join response, such as
     * getJoinHostId or getMeetSubject, keep returning the previous values until a new join
     * response is stored.
     */
    public static void clearData() {
        createResponseBean = null;
        meetingKey = null;
        userId = null;
        joinParticipantId = null;
        roomName = null;
        conferenceType = 0;
        orgId = null;
        meetingPwd = null;
        hostId = null;
        userJoinPermissionBean = null;
        rtmpStreamId = null;
        isAllowParticipantUnmute = true;
        isJoinMuteAudio = false;
        isRecording = false;
        whiteBoardOwnerID = null;
        whiteBoardUrl = null;
    }


    public static String getWhiteBoardOwnerID() {
        // Writes the normalized value back into the field, so a null left by clearData reads as an
        // empty string from now on.
        if (TextUtils.isEmpty(whiteBoardOwnerID)) {
            whiteBoardOwnerID = "";
        }
        return whiteBoardOwnerID;
    }

    public static void setWhiteBoardOwnerID(String whiteBoardOwnerID) {
        CacheDataUtil.whiteBoardOwnerID = whiteBoardOwnerID;
    }

    public static String getWhiteBoardUrl() {
        // Same null-to-empty normalization as the owner id. setJoinResponseBean stores an empty
        // string when the join response has no usable board link.
        if (TextUtils.isEmpty(whiteBoardUrl)) {
            whiteBoardUrl = "";
        }
        return whiteBoardUrl;
    }

    public static void setWhiteBoardUrl(String whiteBoardUrl) {
        CacheDataUtil.whiteBoardUrl = whiteBoardUrl;
    }

    public static String getRtmpStreamId() {
        // Normalizes a null or empty id to an empty string and stores it, so callers never receive
        // null.
        if (TextUtils.isEmpty(rtmpStreamId)) {
            rtmpStreamId = "";
        }
        return rtmpStreamId;
    }

    public static void setRtmpStreamId(String rtmpStreamId) {
        CacheDataUtil.rtmpStreamId = rtmpStreamId;
    }

    public static String getAppVersionName() {
        // Null until setAppVersionName is called; clearData does not reset it.
        return APP_VERSION_NAME;
    }


    public static boolean isIsRecording() {
        return isRecording;
    }

    public static void setIsRecording(boolean isRecording) {
        CacheDataUtil.isRecording = isRecording;
    }

    public static UserJoinPermissionBean getUserJoinPermissionBean() {
        return userJoinPermissionBean;
    }

    public static void setUserJoinPermissionBean(UserJoinPermissionBean userJoinPermissionBean) {
        // A non-null bean overrides the unmute flag stored by setJoinResponseBean. A null bean
        // clears the stored bean but leaves the flag as it was.
        if (userJoinPermissionBean != null) {
            setIsAllowParticipantUnmute(userJoinPermissionBean.isAllowParticipantUnmute());
        }
        CacheDataUtil.userJoinPermissionBean = userJoinPermissionBean;
    }

    public static boolean isIsJoinMuteAudio() {
        return isJoinMuteAudio;
    }

    public static void setIsJoinMuteAudio(boolean isJoinMuteAudio) {
        CacheDataUtil.isJoinMuteAudio = isJoinMuteAudio;
    }

    public static boolean isIsAllowParticipantUnmute() {
        return isAllowParticipantUnmute;
    }

    public static void setIsAllowParticipantUnmute(boolean isAllowParticipantUnmute) {
        CacheDataUtil.isAllowParticipantUnmute = isAllowParticipantUnmute;
    }

    public static String getCopyMeetingKeys() {
        // Null only if a caller explicitly set null, since clearData leaves this field alone; that
        // case maps to an empty string.
        return copyMeetingKeys == null ? "" : copyMeetingKeys;
    }

    public static void setCopyMeetingKeys(String copyMeetingKeys) {
        CacheDataUtil.copyMeetingKeys = copyMeetingKeys;
    }

    public static boolean isIsMeetLocking() {
        return isMeetLocking;
    }

    public static void setIsMeetLocking(boolean isMeetLocking) {
        CacheDataUtil.isMeetLocking = isMeetLocking;
    }

    public static String getJoinParticipantId() {
        if (!TextUtils.isEmpty(joinParticipantId)) {
            return joinParticipantId;
        }
        return "";
    }

    public static void setJoinParticipantId(String joinParticipantId) {
        CacheDataUtil.joinParticipantId = joinParticipantId;
    }

    /**
     * The id comes from the cached login response, not from the userId field. Before login, or
     * when the id is empty, the result is an empty string.
     */
    public static String getUserId() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getId())) {
            return loginResponseBean.getId();
        }
        return "";
    }

    public static String getFocusUsrId() {
        // Returned unchanged, so unlike most getters here it can return null if null was set, for
        // example through setJoinResponseBean.
        return focusUsrId;
    }

    public static void setFocusUserId(String focusUsrId) {
        CacheDataUtil.focusUsrId = focusUsrId;
    }

    /**
     * Holds the host copied from the join response, or a later value from setHostId. getJoinHostId
     * always reads the bean itself.
     */
    public static String getHostId() {
        if (!TextUtils.isEmpty(hostId)) {
            return hostId;
        }
        return "";
    }

    public static void setHostId(String hostId) {
        CacheDataUtil.hostId = hostId;
    }

    public static String getMeetingPwd() {
        if (!TextUtils.isEmpty(meetingPwd)) {
            return meetingPwd;
        } else {
            return "";
        }
    }

    public static void setMeetingPwd(String meetingPwd) {
        CacheDataUtil.meetingPwd = meetingPwd;
    }

    /**
     * Resolution order: first the explicitly set orgId, then the login response's. For example, a
     * null field with a login orgId "A" returns "A"; an empty string is returned when neither is
     * set.
     */
    public static String getOrgId() {
        if (!TextUtils.isEmpty(orgId)) {
            return orgId;
        } else {
            if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getOrgId())) {
                return loginResponseBean.getOrgId();
            }
            return "";
        }

    }

    public static void setOrgId(String orgId) {
        CacheDataUtil.orgId = orgId;
    }

    public static int getConferenceType() {
        // Zero after clearData and before any setter runs.
        return conferenceType;
    }

    public static void setConferenceType(int conferenceType) {
        CacheDataUtil.conferenceType = conferenceType;
    }

    public static String getRoomName() {
        // Stores the empty-string replacement back into the field so later reads skip the check.
        if (TextUtils.isEmpty(roomName)) {
            roomName = "";
        }
        return roomName;
    }

    public static void setRoomName(String roomName) {
        CacheDataUtil.roomName = roomName;
    }


    public static LoginResponseBean getLoginResponseBean() {
        return loginResponseBean;

    }

    /**
     * Writes the same field as setLoginResponseBean. The permission checks and profile getters all
     * read from that bean.
     */
    public static void setLoginBean(LoginResponseBean loginBean) {
        CacheDataUtil.loginResponseBean = loginBean;
    }

    public static String getMeetingKey() {
        if (!TextUtils.isEmpty(meetingKey)) {
            return meetingKey;
        } else {
            return "";
        }
    }

    public static void setMeetingKey(String meetingKey) {
        CacheDataUtil.meetingKey = meetingKey;
    }


    public static CreateResponseBean getCreateResponseBean() {
        return createResponseBean;
    }

    public static void setCreateResponseBean(CreateResponseBean createResponseBean) {
        CacheDataUtil.createResponseBean = createResponseBean;
    }

    /**
     * Stores the bean first; a null bean leaves every derived field as it was. A non-null bean
     * overwrites the lock, whiteboard URL, unmute permission, join-mute, focus user, host and
     * recording fields from the response.
     */
    public static void setJoinResponseBean(JoinResponseBean joinResponseBean) {
        CacheDataUtil.joinResponseBean = joinResponseBean;
        if (joinResponseBean != null) {
            setIsMeetLocking(joinResponseBean.isLocking());
            String whiteBoardUrl = joinResponseBean.getShareWbUrl();
            // Only URLs containing "owner=" produce a board link. The text after the first
            // "owner=" is passed to BoardUrlBuilder; for example, "x?owner=abc" becomes
            // boardUrl("abc"). If a second "owner=" is present, only the part between the first
            // and second is kept.
            if (!TextUtils.isEmpty(whiteBoardUrl) && whiteBoardUrl.contains("owner=")) {
                whiteBoardUrl = whiteBoardUrl.split("owner=", -1)[1];
                String boardUrl = BoardUrlBuilder.boardUrl(whiteBoardUrl);
                setWhiteBoardUrl(boardUrl);
            } else {
                setWhiteBoardUrl("");
            }
            // Overrides any value previously set from the user join permission bean.
            setIsAllowParticipantUnmute(joinResponseBean.isAllowParticipantUnmute());
            setIsJoinMuteAudio(joinResponseBean.isEnterMeetMute());
            setFocusUserId(joinResponseBean.getFocusParticipantId());
            setHostId(joinResponseBean.getHostId());
            setIsRecording(joinResponseBean.isRecording());
        }
    }

    public static void setAppVersionName(String versionName) {
        APP_VERSION_NAME = versionName;
    }

    public static JoinResponseBean getJoinResponseBean() {
        return joinResponseBean;
    }

    public static void setLoginResponseBean(LoginResponseBean loginResponseBean) {
        CacheDataUtil.loginResponseBean = loginResponseBean;
    }

    /**
     * Each isAllow check below mirrors one flag of the login response and denies by default when
     * no login is cached.
     */
    public static boolean isAllowSms() {
        if (loginResponseBean != null) {
            return loginResponseBean.isSms();
        } else {
            //默认值不允许发短信
            return false;
        }
    }

    public static boolean isAllowPstn() {
        if (loginResponseBean != null) {
            return loginResponseBean.isPstn();
        } else {
            //默认值不允许拨打电话
            return false;
        }
    }

    public static boolean isAllowLockConference() {
        if (loginResponseBean != null) {
            return loginResponseBean.isLockConference();
        } else {
            //默认值不允许锁定会议
            return false;
        }
    }

    public static boolean isAllowVideoTerminal() {
        if (loginResponseBean != null) {
            return loginResponseBean.isVideoTerminal();
        } else {
            //默认值不允许视频参会
            return false;
        }
    }

    public static boolean isAllowChat() {
        if (loginResponseBean != null) {
            return loginResponseBean.isChat();
        } else {
            //默认值不允许聊天
            return false;
        }
    }

    public static boolean isAllowShareScreen() {
        if (loginResponseBean != null) {
            return loginResponseBean.isShareScreen();
        } else {
            //默认值不允许分享 屏幕
            return false;
        }
    }

    public static boolean isAllowShareInfo() {
        if (loginResponseBean != null) {
            return loginResponseBean.isShareInfo();
        } else {
            //默认值不允许分享 信息
            return false;
        }
    }

    public static boolean isAllowTranslate() {
        if (loginResponseBean != null) {
            return loginResponseBean.isTranslate();
        } else {
            //默认值不允许翻译
            return false;
        }
    }

    public static boolean isAllowLive() {
        if (loginResponseBean != null) {
            return loginResponseBean.isLive();
        } else {
            //默认值不允许生成直播
            return false;
        }
    }

    public static boolean isAllowRecord() {
        if (loginResponseBean != null) {
            return loginResponseBean.isRecord();
        } else {
            //默认值不允许录屏
            return false;
        }
    }

    /**
     * One of three meeting-key sources: this login response, the create response, and the
     * separately set field read by getMeetingKey. None falls back to another.
     */
    public static String getLoginResponseMeetingKey() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getMeetingKey())) {
            return loginResponseBean.getMeetingKey();
        } else {
            return "";
        }
    }

    /**
     * Reads the join response directly, independent of the joinParticipantId field.
     */
    public static String getJoinResponseBeanParticipantId() {
        if (joinResponseBean != null && !TextUtils.isEmpty(joinResponseBean.getParticipantId())) {
            return joinResponseBean.getParticipantId();
        }
        return "";
    }

    public static String getCreateResponseMeetingKey() {
        if (createResponseBean != null && !TextUtils.isEmpty(createResponseBean.getMeetingKey())) {
            return createResponseBean.getMeetingKey();
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string before login or when the token is empty, so callers must check for
     * emptiness rather than null.
     */
    public static String getLoginToken() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getToken())) {
            return loginResponseBean.getToken();
        } else {
            return "";
        }
    }

    public static String getJoinHostId() {
        if (joinResponseBean != null && !TextUtils.isEmpty(joinResponseBean.getHostId())) {
            return joinResponseBean.getHostId();
        } else {
            return "";
        }
    }

    /**
     * Read straight from the cached join response, which clearData leaves in place.
     */
    public static String getPstnCallInNumber() {
        if (joinResponseBean != null && !TextUtils.isEmpty(joinResponseBean.getPstnCallInNumber())) {
            return joinResponseBean.getPstnCallInNumber();
        } else {
            return "";
        }
    }

    public static String getMeetSubject() {
        if (joinResponseBean != null && !TextUtils.isEmpty(joinResponseBean.getSubject())) {
            return joinResponseBean.getSubject();
        } else {
            return "";
        }
    }

    public static String getMail() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getMail())) {
            return loginResponseBean.getMail();
        } else {
            return "";
        }
    }

    public static String getPhone() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getPhone())) {
            return loginResponseBean.getPhone();
        } else {
            return "";
        }
    }

    public static String getOrgName() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getOrgName())) {
            return loginResponseBean.getOrgName();
        } else {
            return "";
        }
    }

    public static String getUserName() {
        if (loginResponseBean != null && !TextUtils.isEmpty(loginResponseBean.getName())) {
            return loginResponseBean.getName();
        } else {
            return "";
        }
    }

    /**
     * Returns -1 when no login response is cached; otherwise returns the type stored in the
     * response.
     */
    public static int getLoginType() {
        if (loginResponseBean != null) {
            return loginResponseBean.getType();
        } else {
            return -1;
        }
    }

}
