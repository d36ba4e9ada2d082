/*
 * Layout callbacks for the conference screen. They put a remote stream into or take it out of full
 * screen, show a no-video placeholder, toggle a participant's message tag at a position, and load
 * the renderer for the mix session.
 */
package com.bridavio.meetlib.callback;

import app.conference.ConferenceInfo;
import app.conference.ConferenceSession;
import app.conference.RemoteStream2;

public interface ConferenceDelegateCallback {
    /**
     * 更新布局
     */
     void showFullScreenRenderer(RemoteStream2 stream, boolean isSubScription);

    /**
     * 恢复全屏布局
     */
     void hideFullScreenLayout();

    /**
     * 显示无视频的全屏布局
     */
     void showFullNoVideoLayout(ConferenceInfo person);

     void dealPstnStreamRemoved(String streamId);

     void showPersonMsgTagView(boolean visible, int position);

     void onParticipantJoined(ConferenceInfo participantInfo);

     void onServerDisconnected();

     void loadMixRenderer(ConferenceSession mixSession);
}
