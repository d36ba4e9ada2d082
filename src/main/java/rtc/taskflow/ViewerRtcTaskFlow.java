/*
 * Sets up the viewer side of an RTC session. The constructor queues three tasks in order: RTC
 * init, signalling init, then viewer peer connect. start() begins the chain. Unlike the master
 * flow, both RTC init success and signalling init success call nextTask, so success callbacks
 * alone carry the flow through all three tasks. Peer-connect results go to the base-class
 * handlers.
 */
package rtc.taskflow;

import android.content.Context;

import app.stream.RtcManager;
import app.webrtc.task.RtcInitTask;
import app.webrtc.task.SignalInitTask;
import app.webrtc.task.ViewerPeerConnectTask;

import rtcevent.FlowCallback;
import rtcevent.RtcEventListener;
import rtcevent.RtcInitCallback;
import logging.Logger;

/**
 * <pre>{@code 
 * RTC初始化任务流程
 * }</pre>
 */
public class ViewerRtcTaskFlow extends BaseRtcTaskFlow {
    private String flowId = "";
    /**
     * Field initializers run before the constructor body, so this callback exists when startTasks
     * passes it to the tasks.
     */
    private RtcInitCallback rtcCallback = new RtcInitCallback() {
        @Override
        public void onRtcInitSuccess() {
            Logger.log(ViewerRtcTaskFlow.this.getLogTag(), "initRtcSuccess");
            ViewerRtcTaskFlow.this.nextTask();
        }

        @Override
        public void onSignalInitSuccess() {
            Logger.log(ViewerRtcTaskFlow.this.getLogTag(), "initSignalSuccess");
            // Advancing here is what reaches ViewerPeerConnectTask after signalling init succeeds.
            ViewerRtcTaskFlow.this.nextTask();
        }
    };

    public ViewerRtcTaskFlow(Context context, RtcManager session, RtcEventListener listener, FlowCallback callback,
                             String flowId) {
        super(session, listener, callback);
        this.flowId = flowId;
        // The tasks must be queued in this order: init, signalling, connect.
        startTasks(context, callback, flowId);
    }

    private String getLogTag() {
        // The flowId prefix tells this flow's log lines apart from other flows'.
        return flowId + "ViewerStartRtcTaskFlow";
    }

    private void startTasks(Context context, FlowCallback callback, String flowId) {
        taskChain.addTask(new RtcInitTask(context, session, rtcCallback, callback, flowId));
        taskChain.addTask(new SignalInitTask(session, rtcCallback, callback));
        taskChain.addTask(new ViewerPeerConnectTask(session, rtcCallback, callback, flowId));
    }


    @Override
    protected String getTag() {
        // A fixed tag without flowId, used by the base-class log calls.
        return "ViewerStartRtcTaskFlow";
    }

    @Override
    public void start() {
        nextTask();
    }
}
