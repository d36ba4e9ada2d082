/*
 * Starts signalling: execute calls the FlowCallback's onInitSignal, then reports
 * onSignalInitSuccess to the RtcInitCallback.
 */
package app.webrtc.task;

import rtcevent.FlowCallback;
import rtcevent.RtcInitCallback;
import app.stream.RtcManager;

public class SignalInitTask extends BaseRtcTask {

    private FlowCallback signaling;

    public SignalInitTask(RtcManager session, RtcInitCallback callback, FlowCallback signaling) {
        super(session, callback);
        this.signaling = signaling;
    }


    @Override
    protected String getTaskName() {
        return "InitSignalTask";
    }

    @Override
    public void execute() {
        signaling.onInitSignal();
        getCallback().onSignalInitSuccess();
    }
}
