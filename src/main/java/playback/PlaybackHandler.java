/*
 * Sends player commands to the device through the data channel handler and file transfers through
 * the TransferListener. Both are fetched from the ComponentProvider on every call rather than
 * kept, so a component set or replaced later is picked up. Each command is built as a name plus
 * JSON params and goes through one helper that logs when nothing was sent. Listeners are stored in
 * the data channel handler's own list. Transfer requests with no TransferListener are dropped
 * without a log.
 */
package playback;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralsadex.rtc.business.live.transfer.TransferListener;
import datachannel.DataChannelHandlerInterface;
import handler.BaseHandler;
import handler.ComponentProvider;
import logging.Logger;
import push.model.DownloadRequest;

/**
 * Playback in low-latency mode: player commands go to the device as data-channel commands
 * ("pausePlay", "resumePlay", "setPlaySpeed", "seek"), listeners are kept by the data channel
 * handler (which dispatches the device's notices to them), and files go through the session's
 * TransferListener.
 */
public class PlaybackHandler extends BaseHandler implements PlaybackHandlerInterface {

    public PlaybackHandler(ComponentProvider provider, String tag) {
        super(provider, tag);
    }

    private String getLogTag() {
        return getTag() + "PlaybackHandler";
    }

    private DataChannelHandlerInterface channel() {
        return getComponentProvider().getComponent(DataChannelHandlerInterface.class);
    }

    private TransferListener transfer() {
        return getComponentProvider().getComponent(TransferListener.class);
    }

    /**
     * A missing channel and a false return from sendTransferCmd both end in the same warning; the
     * command is neither queued nor retried.
     */
    private void sendCommand(String cmd, JSONObject params) {
        DataChannelHandlerInterface channel = channel();
        if (channel == null || !channel.sendTransferCmd(cmd, params)) {
            Logger.warn(getLogTag(), cmd + ", data channel is not ready");
        }
    }

    @Override
    public void pausePlay() {
        sendCommand("pausePlay", new JSONObject());
    }

    @Override
    public void resumePlay() {
        sendCommand("resumePlay", new JSONObject());
    }

    @Override
    public void setPlaySpeed(int speed) {
        JSONObject params = new JSONObject();
        try {
            params.put("speed", speed);
        } catch (JSONException e) {
            return;
        }
        sendCommand("setPlaySpeed", params);
    }

    @Override
    public void seek(long timestamp, int seekMode) {
        // For example, seek(90000, 1) sends "seek" with {"timestamp":90000,"seekMode":1}.
        JSONObject params = new JSONObject();
        try {
            params.put("timestamp", timestamp);
            params.put("seekMode", seekMode);
        } catch (JSONException e) {
            return;
        }
        sendCommand("seek", params);
    }

    @Override
    public void registerAlriLorListener(PlaybackListener listener) {
        DataChannelHandlerInterface channel = channel();
        // Null listeners and ones already in the list are skipped, so a listener registered twice
        // is held only once; with no channel the listener is not kept anywhere.
        if (listener != null && channel != null && !channel.getListeners().contains(listener)) {
            channel.getListeners().add(listener);
        }
    }

    @Override
    public void unRegisterAlriLorListener(PlaybackListener listener) {
        DataChannelHandlerInterface channel = channel();
        if (channel != null) {
            channel.getListeners().remove(listener);
        }
    }

    @Override
    public void startDownloadMp4(DownloadRequest request) {
        // With no TransferListener the request is dropped silently, unlike commands, which log a
        // warning.
        TransferListener transfer = transfer();
        if (transfer != null) {
            transfer.startTransfer(request);
        }
    }

    @Override
    public void cancelDownloadMp4(String requestId) {
        TransferListener transfer = transfer();
        if (transfer != null) {
            transfer.cancelTransferMp4(requestId);
        }
    }

    @Override
    public void sendFile(byte[] data) {
        TransferListener transfer = transfer();
        if (transfer != null) {
            transfer.sendTransferData(data);
        }
    }
}
