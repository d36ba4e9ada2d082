package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

/**
 * After an access-node ICE error on the own publication, restarts the peer connection of that
 * publication, off the caller's thread.
 */
final class RestartLocalRunnable implements Runnable {
    final PublishManager publishManager;

    RestartLocalRunnable(PublishManager publishManager) {
        this.publishManager = publishManager;
    }

    @Override
    public void run() {
        if (publishManager.publication != null) {
            LogUtils.debugInfo("接入节点错误，重启自己的推流连接");
            PeerConnectionRestarter.restartPeerConnection(publishManager.publication.getId());
        }
    }
}
