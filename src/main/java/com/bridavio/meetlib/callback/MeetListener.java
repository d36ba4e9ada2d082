/*
 * Application-facing listener for meeting events. It covers membership, host changes, hand
 * raising, video focus, whiteboard, chat, recording, network and reconnect state, meeting lock,
 * renames, audio routing, first-frame notices, network quality and voice volume. Implementers must
 * provide all 28 abstract methods. onAudioRouteChange and the four first-frame methods have empty
 * default bodies and may be left out.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.meetlib.model.ConferenceMessage;
import com.bridavio.meetlib.model.KtyRtcQuality;
import com.bridavio.meetlib.model.KtyRtcVolumeInfo;
import com.bridavio.meetlib.model.MeetPersonBean;

import java.util.List;

/**
 * Meet调用成功失败监听回调
 */
public interface MeetListener {
    void dropMe();

    void changeHost(String userId, AssignHostType assignHostType);

    void meetingEnded();

    void showPersonRaiseHand(MeetPersonBean person, boolean isRaiseHand);

    void onFocusUserVideo(MeetPersonBean person);

    void onUnFocusUserVideo();

    void onOpenWhiteBoard();

    void onCloseWhiteBoard();

    void onMessageReceived(ConferenceMessage message);


    void startRecord();
    void stopRecord();

    void onMyPstnLeave();

    void onMyPstnJoin();


    void meetingEndByServerDisconnected();


    /**
     * The boolean separates refusing every raised hand from refusing one.
     */
    void refuseHand(boolean isAllRefuse);

    void lowerAllHand();

    void onMemberJoin(MeetPersonBean person);


    void onMemberLeave(MeetPersonBean person);


    void onNetworkDisconnect();


    void onReconnectSuccess();


    void onReconnecting();

    //锁定或解锁会议
    void onLockOrUnlockMeet(boolean lock);

    //允许举手
    void agreeHand();

    //用户改名
    void onChangeName(MeetPersonBean person);

    /**
     * The empty default ignores routing and mode changes unless an implementer overrides it.
     */
    default void onAudioRouteChange(int routing, int mode) {}
    void updateAllowParticipantUnmuteOrNotAllow(boolean allowParticipantUnmuteOrNot);

    /**
     * 首次接收到对方的语音帧
     * */
    default public void onReceiveFirstAudioFrame(MeetPersonBean p){}

    /**
     * 首次接收到对方的视频帧
     * */
    default public void onReceiveFirstVideoFrame(MeetPersonBean p){}
    /**
     * 首次发送自己的音频帧
     */
    default public void onSendFirstLocalAudioFrame(){}
    /**
     * 首次发送自己的视频帧
     */
    default public void onSendFirstLocalVideoFrame(int type){}
    /**
     * Gives the local quality and a separate list of remote quality entries in one call.
     */
    public void onNetworkQuality(KtyRtcQuality quality, List<KtyRtcQuality> remoteQuality);
    /**
     * Gives per-speaker volume entries plus one overall total volume.
     */
    void onUserVoiceVolume(List<KtyRtcVolumeInfo> speakers, int totalVolume);
    public void onActiveAudioInputChange(MeetPersonBean players, String streamId, boolean isActive);
}
