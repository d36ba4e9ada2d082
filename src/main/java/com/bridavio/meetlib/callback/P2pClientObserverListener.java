/*
 * Listener for the P2p client: join, leave, messages, disconnects, the other side's audio and
 * video toggles, and stream arrival.
 */
package com.bridavio.meetlib.callback;

public interface P2pClientObserverListener {
    void onPersonJoin();

    void onPersonLeave();

    void onMessageReceived(String user, String toUser);

    void onServerDisconnected();

    void onOtherMuteAudio();

    void onOtherCloseVideo();

    void onOtherUnmuteAudio();

    void onOtherOpenVideo();

    void onStreamAdd();

}
