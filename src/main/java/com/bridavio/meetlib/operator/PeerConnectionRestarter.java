package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

import kty.base.PeerConnectionWrapper;
import org.qiyi.basecore.taskmanager.TM;

public final class PeerConnectionRestarter {
    /**
     * 重启pc
     */
    public static void restartPeerConnection(String peerId) {
        // The wrapper is looked up by peer id. If it is missing, the lookup is only logged and
        // nothing is restarted.
        final PeerConnectionWrapper wrapper = ConferenceClient.getInstance().conferenceClient.getPeerConnectionChannel(peerId);
        if (wrapper != null) {
            // The restart is handed to TM.postSerial as a Runnable under the name "offer" rather than run
            // inline.
            TM.postSerial(new Runnable() {
                @Override
                public final void run() {
                    LogUtils.debugInfo("执行restartPeerConnectionChannel");
                    wrapper.restart();
                }
            }, "offer");
        } else {
            LogUtils.debugInfo("找不到peerconnect");
        }
    }
}
