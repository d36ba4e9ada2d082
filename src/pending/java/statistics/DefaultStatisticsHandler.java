/*
 * Turns each StatisticsHandler call into an info log line and a static track call on a tracking
 * class, passing the common properties and null as the last argument. Before each event,
 * getCommonProperties refreshes a shared map from the room API. It marks the side as master or
 * viewer and adds the room's communication id when one is available. startHeartbeat hands the
 * first video track and the room API to a HeartbeatHelper, and release stops that helper before
 * clearing the shared map.
 */
package statistics;

import android.content.Context;

import handler.BaseHandler;
import handler.ComponentProvider;
import app.live.api.RtcRoomApi;
import live.viewer.ViewerRtcApi;
import tracking.AudioController2;
import tracking.ConferenceClient;
import tracking.ConnectSuccessEvent;
import tracking.DialogViewHolder;
import tracking.Event;
import tracking.MasterFirstFrameEvent;
import tracking.MasterReceiveSignalEvent;
import tracking.MasterSendSignalEvent;
import tracking.PersonRegistry;
import tracking.ViewerFirstFrameEvent;
import tracking.ViewerReceiveSignalEvent;

import java.util.HashMap;
import java.util.Map;

import tcl.webrtc.VideoTrack;

public class DefaultStatisticsHandler extends BaseHandler implements StatisticsHandler {

    private HeartbeatHelper heartbeatHelper;
    private Context context;
    private RtcRoomApi liveApi;
    /**
     * A single map is reused and returned by reference. Each refresh overwrites keys in place, so
     * a communication_id from an earlier call stays if room info later disappears, until release
     * clears it.
     */
    private Map<String, Object> commonProperties = new HashMap<>();

    public DefaultStatisticsHandler(Context context, ComponentProvider provider, RtcRoomApi liveAPI, String type) {
        super(provider, type);
        this.context = context;
        // Built eagerly with the same context and provider; it stays idle until startHeartbeat
        // calls start.
        heartbeatHelper = new HeartbeatHelper(context, provider);
        this.liveApi = liveAPI;
    }

    /**
     * For example, if getName() returns "Master", log lines use the tag "MasterStatisticsHandler".
     */
    private String getTag() {
        return getName() + "StatisticsHandler";
    }

    @Override
    public void trackViewerReceiveSignal(String action, String message) {
        logging.Logger.info(getTag(), "trackViewerReceiveSignal");
        ViewerReceiveSignalEvent.track(action, message, getCommonProperties(), null);
    }



    @Override
    public void trackStartWebrtcConnectSuccess(String action, String message) {
        logging.Logger.info(getTag(), "trackStartWebrtcConnectSuccess");
        ConnectSuccessEvent.track(action, message, getCommonProperties(), null);
    }

    @Override
    public void trackMasterReceiveSignal(String action, String message) {
        logging.Logger.info(getTag(), "trackMasterReceiveSignal");
        MasterReceiveSignalEvent.track(action, message, getCommonProperties(), null);
    }

    @Override
    public void trackMasterReceiveFirstFrame(String message) {
        logging.Logger.info(getTag(), "trackMasterReceiveFirstFrame");
        MasterFirstFrameEvent.track(message, getCommonProperties(), null);
    }

    @Override
    public void trackViewerReceiveFirstFrame(String message) {
        logging.Logger.info(getTag(), "trackViewerReceiveFirstFrame");
        ViewerFirstFrameEvent.track(message, getCommonProperties(), null);
    }

    @Override
    public void trackStartWebrtcConnect() {
        logging.Logger.info(getTag(), "trackStartWebRtcConnect");
        ConferenceClient.track(getCommonProperties(), null);
    }

    @Override
    public void trackWebrtcConnectDropout() {
        logging.Logger.info(getTag(), "trackWebrtcConnectDropout");
        tracking.Logger.track(getCommonProperties(), null);
    }

    /**
     * Mutates and returns the shared map itself, so every event receives the same map object. Any
     * exception, including one from a null liveApi, is printed, and whatever keys were already set
     * are still returned.
     */
    public  Map<String, Object> getCommonProperties() {
        try {
            // event_type is "master" while the room API reports publishing, otherwise "viewer".
            boolean isMaster = liveApi.isPublishing();
            commonProperties.put("event_type", isMaster ? "master" : "viewer");
            ViewerRtcApi viewerRtcApi = liveApi.getRoomManager();
            // communication_id is written only when the room manager, its data and its room info
            // are all non-null; otherwise any earlier value is kept.
            if (viewerRtcApi != null && viewerRtcApi.getData() != null && viewerRtcApi.getData().getRoomInfo() != null) {
                logging.Logger.info(getTag(), "getSdkCommonProperties, IRtcHandler is not null");
                String id = viewerRtcApi.getData().getRoomInfo().getCommunicationId();
                commonProperties.put("communication_id", id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonProperties;
    }

    @Override
    public void trackViewerSendSignal(String action, String message) {
        logging.Logger.info(getTag(), "trackViewerSendSignal");
        Event.track(action, message, getCommonProperties(), null);
    }

    @Override
    public void startHeartbeat() {
        logging.Logger.info(getTag(), "startHeartbeat");
        if (liveApi == null) {
            logging.Logger.info(getTag(), "startHeartbeat, mLiveAPI is null, return");
            return;
        }
        // Only the video track at index 0 feeds frame intervals. If it is null, HeartbeatHelper
        // attaches no sink but still registers for bitrate stats and schedules reports.
        VideoTrack videoTrack = liveApi.getVideoRenderer().getVideoTrack(0);
        heartbeatHelper.start(videoTrack, liveApi);
    }

    @Override
    public void trackMasterSendSignal(String action, String message) {
        logging.Logger.info(getTag(), "trackMasterSendSignal");
        MasterSendSignalEvent.track(action, message, getCommonProperties(), null);
    }

    @Override
    public void trackPeerConnectionHeartbeat(Map<String, Object> properties) {
        logging.Logger.info(getTag(), "trackPeerConnectionHeartbeat");
        // The heartbeat's own properties go in as the event properties, with the common map passed
        // alongside.
        AudioController2.track(properties, getCommonProperties(), null);
    }

    /**
     * stop runs before the map is cleared, so a final heartbeat flushed by stop still carries
     * event_type and communication_id if it is routed back to this handler.
     */
    @Override
    public void release() {
        super.release();
        if (heartbeatHelper != null && liveApi != null) {
            heartbeatHelper.stop(liveApi);
        }
        commonProperties.clear();
        context = null;
    }

    @Override
    public void trackWebrtcConnectEnd(int webrtcType) {
        logging.Logger.info(getTag(), "webrtcConnectEnd");
        PersonRegistry.track(webrtcType, getCommonProperties(), null);
    }

    @Override
    public void trackStartWebrtcConnectFail() {
        logging.Logger.info(getTag(), "trackStartWebrtcConnectFail");
        DialogViewHolder.track(getCommonProperties(), null);
    }
}
