/*
 * Receives WebRTC stats reports per stream id, flagged as publish-side or not.
 */
package com.bridavio.meetlib.callback;

import org.webrtc.RTCStatsReport;

public interface  ConferenceStatsCallback {

     void updateStats(String streamId, RTCStatsReport report, boolean statsForPublish);
}
