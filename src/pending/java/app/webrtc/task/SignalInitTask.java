package app.webrtc.task;

import signal.SignalHandler;
import signal.TaskCallback;
import app.stream.RtcManager;

public class SignalInitTask extends BaseRtcTask {

    private SignalHandler signaling;

    public SignalInitTask(RtcManager session, TaskCallback callback, SignalHandler signaling) {
        super(session, callback);
        this.signaling = signaling;
    }


    @Override
    protected String getTaskName() {
        return "InitSignalTask";
    }

    @Override
    public void execute() {
        // onReady fires as soon as connect() returns. This task waits for no signaling reply.
        signaling.connect();
        getCallback().onReady();
    }
}
