/*
 * Callback contract for conference client events. It covers participants joining or leaving,
 * incoming chat messages, the reconnection state, server disconnects, and remote streams being
 * added or removed.
 */
package com.bridavio.meetlib.callback;

import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;

public interface ConferenceClientObserverCallback {
    void onParticipantJoined(ConferenceInfo conferenceInfo);
    void onParticipantLeft(String reason, ConferenceInfo participantInfo);
    void onMessageReceived(String from, String participantName, String message);
    void onReconnecting(boolean reconnecting);
    void onServerDisconnected();
    void onStreamAdded(RemoteStream2 remoteStream);
    void onStreamRemoved(String reason, RemoteStream2 remoteStream);
}
