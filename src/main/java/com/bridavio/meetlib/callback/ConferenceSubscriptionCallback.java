/*
 * Subscription result callback: success gives the mix flag, stream id, stream and video size, and
 * failure gives a message. loadMixRemote and updateStats deliver the mix session and the stats.
 */
package com.bridavio.meetlib.callback;

import app.conference.ConferenceSession;
import app.conference.RemoteStream2;

import org.webrtc.RTCStatsReport;

public interface ConferenceSubscriptionCallback {
    void onSuccess(boolean isMix, String streamId, RemoteStream2 stream, int width, int height);

    void onFailure(String message);

    void loadMixRemote(ConferenceSession conferenceSession);

    void updateStats(RTCStatsReport r, boolean isMix);
}
