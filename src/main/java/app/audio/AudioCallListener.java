/*
 * Defines the callbacks an audio call reports through, on top of the MessageHandler contract:
 * start, stop and reset notices, call-mode and config changes, WebRTC connection and stream hooks,
 * volume and stream-stats reports, and an isActive query a caller can poll.
 */
package app.audio;

import android.content.Context;

import java.util.List;

import app.stream.AudioConfig;
import handler.MessageHandler;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.PeerConnectionFactory;

public interface AudioCallListener extends MessageHandler {

    void onStarted();

    void onStopped();

    void onStateChanged(boolean inCallMode, int warmCacheRetryNum);

    void onEvent(AudioConfig config);

    void onConnectionReady(Context context, PeerConnectionFactory factory, int type, int retryNum, boolean isPullStream);

    void onStreamAdded(MediaStream mediaStream, PeerConnection peerConnection);

    void onVolumeChanged(double volume, int version);

    void onRemoteStream(MediaStream mediaStream, boolean stereo, int version);

    void onStreamStats(MediaStream mediaStream, boolean available, List<Double> results);

    void onReset();

    boolean isActive();
}
