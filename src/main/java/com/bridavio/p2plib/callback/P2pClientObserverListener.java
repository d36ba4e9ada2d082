package com.bridavio.p2plib.callback;

/**
 * Call events of the P2P client: the conference client's events plus the session, reconnection,
 * connection-type and frame events that P2pOperation reports.
 */
public interface P2pClientObserverListener extends com.bridavio.meetlib.callback.P2pClientObserverListener {
    void onSessionClose(String sessionId, String msg);

    void onServerReconnect(boolean isReconnect, boolean isSuccess);

    void onConnectionInfo(String connectType);

    void onFirstVideoFrameRendered(long costMs);

    void onVideoFrameLoss(String userId);
}
