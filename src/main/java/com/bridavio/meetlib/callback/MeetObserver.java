/*
 * Observer for meeting-level changes. These include Pstn stream arrival and removal; muting and
 * unmuting self, others or everyone; mix-stream end; recording of the shared stream; full-screen
 * layout changes; host changes; raised hands; chat messages; reconnect and disconnect events; and
 * participant list refreshes.
 */
package com.bridavio.meetlib.callback;

import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;

public interface MeetObserver {
    void dealPstn(RemoteStream2 mPstnStream);

    void dealPstnStreamRemoved(String streamId);
    
    // 静音相关方法
    void muteSelfAudio();
    void unmuteSelfAudio();
    void muteAllAudio();
    void unmuteAllAudio();
    void muteMyVideo();
    void muteOtherAudio(String userId);

    void unmuteOtherAudio(String userId);

    void dealMixStreamEnd();

    void meetingEnded();

    void initRtmpStream();

    void startRecordShareStream();

    void stopRecordShareStream();

    void hideFullScreenLayout();


    void onParticipantJoined(ConferenceInfo originInfo);

    void dropMySelf();

    void assginHost();

    void changeHost(String userId);

    void showFullNoVideoLayout(ConferenceInfo originInfo);

    /**
     * Carries the stream, whether it came from a subscription, its video size and the participant
     * info in one call.
     */
    void showFullScreenRenderer(RemoteStream2 stream, boolean isSubScription, int width, int height, ConferenceInfo originInfo);

    void refrushPersonList();

    void showPersonRaiseHand(String userId, boolean isOpen);

    void onMessageReceived(String name, String message, String from);

    void onReconnecting(boolean b);

    void onServerDisconnected();

    void notifyPersonJoinToConferencePersonPage();

    void updateAllowParticipantUnmuteOrNotAllow(boolean allowParticipantUnmuteOrNot);

    void beforeShowFullScreenRenderer(RemoteStream2 remoteStream);
}
