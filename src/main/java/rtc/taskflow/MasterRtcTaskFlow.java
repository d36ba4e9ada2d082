/*
 * Sets up the master side of an RTC session. The constructor queues three tasks in order: RTC
 * init, signalling init, then master peer connect. start() begins the chain. rtcCallback advances
 * to the next task after RTC init succeeds. Signalling init success is only logged, so this
 * callback never moves on to the peer-connect task.
 */
package rtc.taskflow;

import android.content.Context;

import app.stream.RtcManager;
import app.webrtc.task.MasterPeerConnectTask;
import app.webrtc.task.RtcInitTask;
import app.webrtc.task.SignalInitTask;

import rtcevent.FlowCallback;
import rtcevent.RtcEventListener;
import rtcevent.RtcInitCallback;
import logging.Logger;

public class MasterRtcTaskFlow extends BaseRtcTaskFlow {
    private String flowId = "";
    /**
     * Field initializers run before the constructor body, so this callback exists when startTasks
     * hands it to each task.
     */
    private RtcInitCallback rtcCallback = new RtcInitCallback() {
        @Override
        public void onRtcInitSuccess() {
            Logger.log(MasterRtcTaskFlow.this.getLogTag(), "initRtcSuccess");
            // Moves the chain from RTC init to the signalling task.
            MasterRtcTaskFlow.this.nextTask();
        }

        @Override
        public void onSignalInitSuccess() {
            // Logs only and does not call nextTask.
            Logger.log(MasterRtcTaskFlow.this.getLogTag(), "initSignalSuccess");
        }
    };

    public MasterRtcTaskFlow(Context context, RtcManager session, RtcEventListener listener, FlowCallback callback,
                             String flowId) {
        super(session, listener, callback);
        this.flowId = flowId;
        // The order of addTask calls is the order in which the tasks run.
        startTasks(context, callback, flowId);
    }

    private String getLogTag() {
        // The flowId prefix tells this flow's log lines apart from other flows'.
        return flowId + "MasterStartRtcTaskFlow";
    }

    private void startTasks(Context context, FlowCallback callback, String flowId) {
        taskChain.addTask(new RtcInitTask(context, session, rtcCallback, callback, flowId));
        taskChain.addTask(new SignalInitTask(session, rtcCallback, callback));
        taskChain.addTask(new MasterPeerConnectTask(session, rtcCallback, callback, flowId));
    }

    @Override
    protected String getTag() {
        // A fixed tag without flowId, used by the base-class log calls.
        return "MasterStartRtcTaskFlow";
    }

    @Override
    public void start() {
        nextTask();
    }
}
