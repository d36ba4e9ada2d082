/*
 * Holds up to two data channels of one peer connection: the local one it creates and the remote
 * one the device opens. Both register the same observer, so messages from either take the same
 * path. Outgoing traffic goes through channel(), which prefers whichever channel is open. Incoming
 * bytes are copied out of the buffer: binary frames go to the TransferListener, and text is parsed
 * as JSON and dispatched by method. release() clears the listeners, closes the local channel and
 * drops both references, so nothing can be sent until a channel is created again.
 */
package datachannel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.playback2.SwitchActionSender;
import app.rtc2.ConnectionStats;
import com.ralsadex.rtc.business.live.transfer.TransferListener;
import daltatro.DaltaTroStatus;
import handler.BaseHandler;
import handler.ComponentProvider;
import live.viewer.ViewerRtcApi;
import logging.Logger;
import playback.PlaybackListener;
import playback2.PlaybackParser;
import tcl.webrtc.DataChannel;
import tcl.webrtc.PeerConnection;

/**
 * The call's data channel in low-latency mode. Text messages are JSON
 * ({"method", "params"}, see MessageUtils); binary ones carry file frames and go to the session's
 * TransferListener. The device's answers are dispatched by method: the microphone answer and third
 * party notices to DaltaTroStatus, playback notices to the registered listeners, every other one
 * to the transfer handler.
 */
public class DataChannelHandler extends BaseHandler implements DataChannelHandlerInterface {
    /**
     * The live list returned by getListeners(); playback notices reach whatever it holds at that
     * moment, and copy-on-write lets listeners be added or removed while a notice is being
     * dispatched.
     */
    private final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    private volatile DataChannel localChannel;
    private volatile DataChannel remoteChannel;
    private volatile boolean p2pConnected;

    public DataChannelHandler(ComponentProvider provider, String tag) {
        super(provider, tag);
    }

    private String getLogTag() {
        return getTag() + "DataChannelHandler";
    }

    /**
     * One observer for both channels, so onMessage cannot tell which channel a message came from.
     */
    private final DataChannel.Observer observer = new DataChannel.Observer() {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
            Logger.info(getLogTag(), "onStateChange, open = " + isDataChannelOpen());
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            ByteBuffer data = buffer.data;
            // Copies from the buffer's position to its limit; a 5-byte text message gives a 5-byte
            // array.
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            if (buffer.binary) {
                // The transfer component is looked up on each message, so a frame that arrives
                // while the session has none is dropped.
                TransferListener transfer = getComponentProvider().getComponent(TransferListener.class);
                if (transfer != null) {
                    transfer.receiveBinaryData(bytes);
                }
            } else {
                onTextMessage(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    };

    /**
     * Text that is not JSON is logged and dropped. A missing params becomes an empty object, so
     * every handler gets non-null params, and a missing method reads as "" and falls to the
     * default branch.
     */
    void onTextMessage(String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            Logger.warn(getLogTag(), "onMessage, not json: " + text);
            return;
        }
        String method = message.optString("method");
        JSONObject params = message.optJSONObject("params");
        if (params == null) {
            params = new JSONObject();
        }
        switch (method) {
            case "daltaTroStatus":
                DaltaTroStatus.callbackDaltaTroStatus(params, getComponentProvider());
                break;
            case "thirdPartStatus":
                DaltaTroStatus.onThirdPartStatus(params, getComponentProvider());
                break;
            case "playbackNotify":
                PlaybackParser.parseExtras(params, listeners);
                break;
            // Any method not named above, "" included, goes to the transfer handler with its
            // params, or is dropped when there is none.
            default:
                TransferListener transfer = getComponentProvider().getComponent(TransferListener.class);
                if (transfer != null) {
                    transfer.receiveTransferMsg(method, params);
                }
                break;
        }
    }

    @Override
    public void createDataChannel(PeerConnection peerConnection, String label) {
        Logger.info(getLogTag(), "createDataChannel label = " + label);
        if (peerConnection == null) {
            return;
        }
        // A null label becomes "". localChannel is replaced even when creation returns null, so a
        // failed create leaves it null.
        DataChannel channel = peerConnection.createDataChannel(label == null ? "" : label, new DataChannel.Init());
        if (channel != null) {
            channel.registerObserver(observer);
        }
        localChannel = channel;
    }

    @Override
    public void registerRemoteDataChannelListener(DataChannel dataChannel) {
        if (dataChannel == null) {
            return;
        }
        remoteChannel = dataChannel;
        dataChannel.registerObserver(observer);
    }

    /**
     * Returns the local channel if open, else the remote one if open, else the local one even when
     * closed or null; for example, local connecting and remote open gives the remote one. Callers
     * still check the state before sending.
     */
    private DataChannel channel() {
        DataChannel channel = localChannel;
        if (channel != null && channel.state() == DataChannel.State.OPEN) {
            return channel;
        }
        channel = remoteChannel;
        return channel != null && channel.state() == DataChannel.State.OPEN ? channel : localChannel;
    }

    @Override
    public boolean isDataChannelOpen() {
        // True when either channel is open.
        DataChannel channel = channel();
        return channel != null && channel.state() == DataChannel.State.OPEN;
    }

    @Override
    public void notifyP2PConnected() {
        p2pConnected = true;
        Logger.info(getLogTag(), "notifyP2PConnected, open = " + isDataChannelOpen());
    }

    @Override
    public CopyOnWriteArrayList<PlaybackListener> getListeners() {
        return listeners;
    }

    @Override
    public boolean sendByteArray(byte[] data, boolean isVideo) {
        DataChannel channel = channel();
        // Null data or no open channel returns false without sending; the buffer is then marked
        // binary, so the device reads it as a file frame and not as JSON.
        if (data == null || channel == null || channel.state() != DataChannel.State.OPEN) {
            Logger.warn(getLogTag(), "sendByteArray, data channel is not open, return");
            return false;
        }
        return channel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), true));
    }

    @Override
    public boolean sendTransferCmd(String cmd, JSONObject params) {
        String msg = MessageUtils.buildMessage(cmd, params);
        // A message that cannot be built returns false; sendMessage checks the channel state
        // itself.
        return msg != null && MessageUtils.sendMessage(msg, channel(), getTag());
    }

    private String sessionId() {
        ViewerRtcApi rtc = getComponentProvider().getComponent(ViewerRtcApi.class);
        // An empty session id when there is no ViewerRtcApi or it has no data yet.
        return rtc == null || rtc.getData() == null ? "" : rtc.getData().getSessionId();
    }

    @Override
    public void setDaltaTroStatus(boolean isEnable) {
        DaltaTroStatus.sendDaltaTroStatus(isEnable, System.currentTimeMillis(), sessionId(), channel(), getTag());
    }

    @Override
    public void switchAction(ConnectionStats stats) {
        SwitchActionSender.sendSwitchAction(stats, sessionId(), channel(), getTag(), getTag());
    }

    @Override
    public void release() {
        // Listeners are cleared before the channels go, and the references are nulled last, so
        // later sends find no channel and return false.
        p2pConnected = false;
        listeners.clear();
        DataChannel channel = localChannel;
        if (channel != null) {
            channel.unregisterObserver();
            channel.close();
        }
        if (remoteChannel != null) {
            remoteChannel.unregisterObserver();
        }
        localChannel = null;
        remoteChannel = null;
    }
}
