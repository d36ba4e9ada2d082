/*
 * Sends in-conference control commands as text messages over the conference client's send channel.
 * Each command is the MD5 hash of a fixed string followed by a Base64-encoded, marker-delimited
 * command name, optionally suffixed with a participant id, the conference id or query parameters.
 * Every command goes through sendCommand. Most callers pass no callback, so the outcome is
 * dropped; those that take a MeetCallBack receive onSuccess(null) or onFailed with code 6013.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;
import com.bridavio.meetlib.util.TextUtil;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;
import app.conference.ConferenceInfo;

public final class SignalingCommands {

    /**
     * 关闭某人的麦克风 可做他人操作可用使用
     */
    public static void closeAudio(String participantId) {
       // An empty or null id sends nothing, and no callback is involved.
       if (TextUtils.isEmpty(participantId)) {
            return;
        }
        // The target participant id goes after a slash at the end of the encoded part, so the
        // receiver can tell which participant the command targets.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%close&&audio*&^%$/" + participantId);
        sendCommand(cmd, null);
    }

    /**
     * 开启某人的麦克风
     */
    public static void openAudio(String participantId) {
        if (TextUtils.isEmpty(participantId)) {
            return;
        }
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%open&&audio*&^%$/" + participantId);
        sendCommand(cmd, null);
    }

    /**
     * 开启视频
     */
    public static void openVideo() {
        // This command carries the current conference's id rather than a participant id. With no
        // current conference it is silently skipped.
        ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
        if (conferenceInfo != null) {
            String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%open&&video*&^%$/" + conferenceInfo.id);
            sendCommand(cmd, null);
        }
    }

    /**
     * 放下某人的手
     */
    public static void lowerHand(String participantId) {
        if (TextUtils.isEmpty(participantId)) {
            return;
        }
        LogUtils.debugInfo("有人放下手：" + participantId);
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%lowerHand*&^%$/" + participantId);
        sendCommand(cmd, null);
    }

    /**
     * 放下所有手
     */
    public static void lowerAllHands() {
        // There is no target suffix, so this one command applies to every raised hand.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%allHandDown*&^%$");
        sendCommand(cmd, null);
    }

    /**
     * 开启全员静音
     */
    public static void enterMuteAudio(MeetCallBack<Void> callback) {
        // Unlike most commands, the caller's callback receives the send result here.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%enter_mute_audio*&^%$");
        sendCommand(cmd, callback);
    }

    /**
     * 取消全员静音
     */
    public static void enterUnmuteAudio(MeetCallBack<Void> callback) {
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%enter_unmute_audio*&^%$");
        sendCommand(cmd, callback);
    }

    /**
     * 中途指定主持人的
     *
     * @param participantId 参会者id
     */
    public static void assignHost(String participantId) {
        if (TextUtils.isEmpty(participantId)) {
            return;
        }
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%assign_host*&^%$/" + participantId);
        sendCommand(cmd, null);
    }

    /**
     * 中途指定主持人类型
     *
     * @param participantId 参会者id
     * @param value         主持人类型
     */
    public static void assignHostType(String participantId, AssignHostType value) {
        if (TextUtils.isEmpty(participantId)) {
            return;
        }
        // The host type's value field is appended as a type query parameter. A null value throws
        // before anything is sent, and the exception reaches the caller.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%assign_host_type*&^%$/" + participantId + "?type=" + value.value);
        sendCommand(cmd, null);
    }

    /**
     * 更改录制ID：共享录制ID，串联录制ID
     *
     * @param recordMix   串联录制id
     * @param recordShare 共享录制id
     */
    public static void updateRecordMix(String recordMix, String recordShare) {
        recordMix = TextUtil.getTextExcludeEmpty(recordMix);
        recordShare = TextUtil.getTextExcludeEmpty(recordShare);
        // Both ids go into one command as mix and share parameters, for example mix=A&share=B.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%record_id*&^%$/mix="+recordMix+"&share="+recordShare);
        sendCommand(cmd, null);
    }

    /**
     * 打开白板
     */
    public static void openWhiteBoard(String watchId, int width, int height, MeetCallBack<Void> callback) {
        // An empty watchId returns before sending, and the callback is never invoked in that case.
        if (TextUtils.isEmpty(watchId)) {
            return;
        }
        LogUtils.debugInfo("有人放下手：" + watchId);
        // Width and height are sent as query parameters after the watch id, for example
        // ?width=1280&height=720.
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%open_white_board*&^%$/" + watchId+"?width="+width+"&height="+height);
        sendCommand(cmd, callback);
    }

    /**
     * 打开所有人的麦克风
     */
    public static void openAllAudio() {
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%open&&all&&audio*&^%$");
        sendCommand(cmd, null);
    }

    /**
     * 关闭视频
     */
    public static void closeVideo() {
        // Same rule as openVideo: the conference id is the target, and nothing is sent without a
        // current conference.
        ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
        if (conferenceInfo != null) {
            String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%close&&video*&^%$/" + conferenceInfo.id);
            sendCommand(cmd, null);
        }
    }


    /**
     * 允许主动解除静音
     */
    public static void allowUnmute() {
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%allow_unmute*&^%$");
        sendCommand(cmd, null);
    }

    /**
     * 不允许主动解除静音
     */
    public static void disallowUnmute() {
        String cmd = MD5.MD5("SALT_PLACEHOLDER")+ Base64Utils.encodeToString("!@#$%not_allow_unmute*&^%$");
        sendCommand(cmd, null);
    }

    /**
     * With no conference client the command is dropped, and only a non-null callback is told, with
     * code 6013. Exceptions thrown by send are printed and do not reach the callback, so the
     * caller hears nothing in that case.
     */
    public static void sendCommand(String cmd, MeetCallBack<Void> callback) {
        try {
            if (ConferenceClient.getInstance().conferenceClient != null) {
                ConferenceClient.getInstance().conferenceClient.send(cmd, new ResultCallback2() {
                    @Override
                    public void onFailure(ErrorInfo2 errorInfo) {
                        if (callback != null) {
                            callback.onFailed(6013, errorInfo.errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onFailed(6013, "conferenceClient is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
