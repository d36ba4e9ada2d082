/*
 * Answers every call of the data channel interface without any channel: creating one only logs,
 * sends return false, the channel never reports itself open, and incoming channel callbacks are
 * ignored. The listener list is the only state it keeps, until release() clears it, so code that
 * registers playback listeners runs the same in either mode, though nothing here ever notifies
 * them.
 */
package datachannel;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.rtc2.ConnectionStats;
import handler.BaseHandler;
import handler.ComponentProvider;
import logging.Logger;
import playback.PlaybackListener;
import tcl.webrtc.DataChannel;
import tcl.webrtc.PeerConnection;

/**
 * The data channel of a call without low-latency mode: no channel is made, nothing is sent;
 * listeners are still kept so registering one works.
 */
public class FakeDataChannelHandler extends BaseHandler implements DataChannelHandlerInterface {
    private final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();

    public FakeDataChannelHandler(ComponentProvider provider, String tag) {
        super(provider, tag);
    }

    @Override
    public void createDataChannel(PeerConnection peerConnection, String label) {
        Logger.info(getTag() + "FakeDataChannelHandler", "createDataChannel, data channel is off");
    }

    @Override
    public void registerRemoteDataChannelListener(DataChannel dataChannel) {
    }

    @Override
    public boolean isDataChannelOpen() {
        // Always false, so callers that check before sending never send.
        return false;
    }

    @Override
    public void notifyP2PConnected() {
    }

    @Override
    public CopyOnWriteArrayList<PlaybackListener> getListeners() {
        return listeners;
    }

    @Override
    public boolean sendByteArray(byte[] data, boolean isVideo) {
        // False tells the caller the frame was not sent.
        return false;
    }

    @Override
    public boolean sendTransferCmd(String cmd, JSONObject params) {
        // False tells the caller the command was not sent.
        return false;
    }

    @Override
    public void setDaltaTroStatus(boolean isEnable) {
    }

    @Override
    public void switchAction(ConnectionStats stats) {
    }

    @Override
    public void release() {
        // Clearing the list leaves a released handler holding no listeners.
        listeners.clear();
    }
}
