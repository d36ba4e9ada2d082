package app.webrtc.task;

import signal.TaskCallback;
import app.stream.RtcManager;

/**
 * Holds the session and callback shared by the RTC tasks. After destroy(), getSession() and
 * getCallback() return null.
 */
public class BaseRtcTask extends task.Task {
    private RtcManager session;
    private TaskCallback callback;


    public BaseRtcTask(RtcManager session, TaskCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void destroy() {
        super.destroy();
        session = null;
        callback = null;
    }

    protected String getTaskName() {
        // Subclasses must override this; the base version always throws.
        throw new AbstractMethodError();
    }


    public RtcManager getSession() {
        return session;
    }

    public TaskCallback getCallback() {
        return callback;
    }
}
