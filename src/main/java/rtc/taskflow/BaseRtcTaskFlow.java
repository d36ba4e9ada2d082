/*
 * Base for RTC setup task flows. It holds the session and peer listener for subclasses and
 * forwards peer-connection results to the listener. On failure it also stops the flow; on success
 * it leaves the flow running.
 */
package rtc.taskflow;

import app.stream.RtcManager;

import flow.TaskFlow;
import rtcevent.FlowCallback;
import rtcevent.RtcEventListener;
import logging.Logger;

/**
 * <pre>{@code 
 * RTC初始化任务流程
 * }</pre>
 */
public abstract class BaseRtcTaskFlow extends TaskFlow {
    public RtcEventListener peerListener;
    public RtcManager session;

    public BaseRtcTaskFlow(RtcManager session, RtcEventListener listener, FlowCallback callback) {
        this.session = session;
        this.peerListener = listener;
    }

    public void onPeerConnectFail() {
        Logger.log(getTag(), "peerConnectFail");
        peerListener.onPeerConnectFail();
        // The listener hears of the failure before the flow is stopped.
        stop();
    }

    public void onPeerConnectSuccess() {
        Logger.log(getTag(), "peerConnectSuccess");
        peerListener.onPeerConnectSuccess();
    }
}
