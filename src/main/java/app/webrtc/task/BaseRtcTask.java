/*
 * Base for WebRTC setup tasks run by the task.Task framework. It holds the RtcManager session and
 * the RtcInitCallback that subclasses use from execute(). destroy() clears both references, so the
 * getters return null afterwards.
 */
package app.webrtc.task;

import rtcevent.RtcInitCallback;
import app.stream.RtcManager;

public class BaseRtcTask extends task.Task {
    private RtcManager session;
    private RtcInitCallback callback;


    public BaseRtcTask(RtcManager session, RtcInitCallback callback) {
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
        // Subclasses must override this, because the base version throws AbstractMethodError.
        throw new AbstractMethodError();
    }


    public RtcManager getSession() {
        return session;
    }

    public RtcInitCallback getCallback() {
        return callback;
    }
}
