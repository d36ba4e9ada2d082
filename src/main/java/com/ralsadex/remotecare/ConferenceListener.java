/*
 * Callback contract through which ConferenceManager passes meeting engine events to app code:
 * membership changes, mute requests, media streams, whiteboard, PSTN join and leave, and network
 * state. ConferenceManager calls each method on every listener in its list, sometimes after
 * filtering.
 */
package com.ralsadex.remotecare;

import com.bridavio.meetlib.model.ConferenceMessage;
import com.bridavio.meetlib.model.KtyRtcQuality;
import com.bridavio.meetlib.model.MeetPersonBean;

import java.util.List;

public interface ConferenceListener {
    /**
     * 开启其他人扬声器
     */
    void unmuteOtherAudio(String s);

    /**
     * 关闭自己的扬声器
     */
    void muteSelfAudio();

    void onActiveAudioInputChange(MeetPersonBean meetPersonBean, String s, boolean b);


    /**
     * 加入会议
     */
    void onMemberJoin(MeetPersonBean meetPersonBean);

    /**
     * ConferenceManager calls this, and onCommonStreamAdd, only for non-empty stream IDs that
     * KTMeetEngine.isMyRemoteStream does not claim.
     */
    void onCommonStreamRemove(String s);

    /**
     * 收到消息
     * @param conferenceMessage    消息
     */
    void onMessageReceived(ConferenceMessage conferenceMessage);

    /**
     * 离开会议
     */
    void onMemberLeave(MeetPersonBean meetPersonBean);

    void showPersonRaiseHand(MeetPersonBean meetPersonBean, boolean b);

    void onCommonStreamAdd(String s);

    /**
     * 开启自己的扬声器
     */
    void unmuteSelfAudio();

    void meetingEnded();

    void onShareStreamAdd(String s);

    /**
     * Receives only the stream ID, because ConferenceManager drops the extra boolean that the
     * engine supplies.
     */
    void onShareStreamRemove(String s);

    /**
     * 开启所有人员扬声器
     */
    void unmuteAllAudio();

    /**
     * 关闭所有人员扬声器
     */
    void muteAllAudio();

    void meetingEndByServerDisconnected();

    void updateAllowParticipantUnmuteOrNotAllow(boolean b);

    void onCloseWhiteBoard();

    void onOpenWhiteBoard();

    void lowerAllHand();

    void dropMySelf();

    void onMyPstnJoin();

    void onMyPstnLeave();

    void onNetworkQuality(KtyRtcQuality ktyRtcQuality, List<KtyRtcQuality> list);

    void onNetworkDisconnect();

    void muteOtherAudio(String s);
}
