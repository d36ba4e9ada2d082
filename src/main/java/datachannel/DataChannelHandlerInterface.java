package datachannel;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.rtc2.ConnectionStats;
import handler.MessageHandler;
import playback.PlaybackListener;
import tcl.webrtc.DataChannel;
import tcl.webrtc.PeerConnection;

/**
 * The call's data channel to the device: commands and files go out on it, the device's notices
 * come back to the playback listeners and the session's handlers.
 */
public interface DataChannelHandlerInterface extends MessageHandler {
    /** Creates the local channel of the peer connection under the label. */
    void createDataChannel(PeerConnection peerConnection, String label);

    /** Follows the channel the device opened. */
    void registerRemoteDataChannelListener(DataChannel dataChannel);

    boolean isDataChannelOpen();

    void notifyP2PConnected();

    /** The listeners registered by the app (the live list). */
    CopyOnWriteArrayList<PlaybackListener> getListeners();

    /** Sends a binary frame (video or audio part of a file). */
    boolean sendByteArray(byte[] data, boolean isVideo);

    /** Sends a transfer command with its parameters. */
    boolean sendTransferCmd(String cmd, JSONObject params);

    /** Tells the device the app's microphone state. */
    void setDaltaTroStatus(boolean isEnable);

    /** Sends a switch action (live/playback timing). */
    void switchAction(ConnectionStats stats);
}
