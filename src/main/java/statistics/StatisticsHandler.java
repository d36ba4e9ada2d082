/*
 * Declares the tracking calls for a WebRTC session: signals sent and received by master or viewer,
 * first frames, and connection start, success, failure, dropout and end, plus heartbeat start and
 * heartbeat reports.
 */
package statistics;

import java.util.Map;

import handler.MessageHandler;

public interface StatisticsHandler extends MessageHandler {
    void trackViewerReceiveSignal(String action, String message) ;

    void trackStartWebrtcConnectSuccess(String action, String message);

    void trackMasterReceiveSignal(String action, String message);

    void trackMasterReceiveFirstFrame(String message);

    void trackViewerReceiveFirstFrame(String message);

    void trackStartWebrtcConnect();

    void trackWebrtcConnectDropout();

    void trackViewerSendSignal(String action, String message);

    void startHeartbeat();

    void trackMasterSendSignal(String action, String message);

    /**
     * HeartbeatHelper calls this with start_time, end_time and extra_data.
     */
    void trackPeerConnectionHeartbeat(Map<String, Object> properties);

    void trackWebrtcConnectEnd(int webrtcType);

    void trackStartWebrtcConnectFail();
}
