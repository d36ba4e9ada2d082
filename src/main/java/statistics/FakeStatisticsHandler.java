/*
 * Implements StatisticsHandler by logging the called method's name under the fixed tag
 * FakeStatisticsHandler and doing nothing else. Arguments are ignored, no event is sent and no
 * heartbeat timer starts. It keeps no state, so its methods can be called in any order and any
 * number of times, and release has nothing to free.
 */
package statistics;

import android.content.Context;

import java.util.Map;

import handler.ComponentProvider;

public class FakeStatisticsHandler implements StatisticsHandler {
    /**
     * Both arguments are dropped, so this handler holds no Context or provider and never looks up
     * other handlers.
     */
    public FakeStatisticsHandler(Context context, ComponentProvider handler) {

    }

    @Override
    public void trackViewerReceiveSignal(String action, String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackViewerReceiveSignal");
    }

    @Override
    public void trackStartWebrtcConnectSuccess(String action, String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackStartWebrtcConnectSuccess");
    }

    @Override
    public void trackMasterReceiveSignal(String action, String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackMasterReceiveSignal");
    }

    @Override
    public void trackMasterReceiveFirstFrame(String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackMasterReceiveFirstFrame");
    }

    @Override
    public void trackViewerReceiveFirstFrame(String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackViewerReceiveFirstFrame");
    }

    @Override
    public void trackStartWebrtcConnect() {
        logging.Logger.info("FakeStatisticsHandler", "trackStartWebrtcConnect");
    }

    @Override
    public void trackWebrtcConnectDropout() {
        logging.Logger.info("FakeStatisticsHandler", "trackWebrtcConnectDropout");
    }

    @Override
    public void trackViewerSendSignal(String action, String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackViewerSendSignal");
    }

    /**
     * Unlike DefaultStatisticsHandler, no HeartbeatHelper is started here, so no periodic
     * trackPeerConnectionHeartbeat calls come from this handler.
     */
    @Override
    public void startHeartbeat() {
        logging.Logger.info("FakeStatisticsHandler", "startHeartbeat");
    }

    @Override
    public void trackMasterSendSignal(String action, String message) {
        logging.Logger.info("FakeStatisticsHandler", "trackMasterSendSignal");
    }

    @Override
    public void trackPeerConnectionHeartbeat(Map<String, Object> properties) {
        logging.Logger.info("FakeStatisticsHandler", "trackPeerConnectionHeartbeat");
    }

    @Override
    public void release() {
        logging.Logger.info("FakeStatisticsHandler", "release");
    }

    /**
     * webrtcType is ignored; only the method name is logged.
     */
    @Override
    public void trackWebrtcConnectEnd(int webrtcType) {
        logging.Logger.info("FakeStatisticsHandler", "trackWebrtcConnectEnd");
    }

    @Override
    public void trackStartWebrtcConnectFail() {
        logging.Logger.info("FakeStatisticsHandler", "trackStartWebrtcConnectFail");
    }
}
