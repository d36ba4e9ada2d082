/*
 * Implements CloudVideoApi by logging each call and forwarding the request to the PrileRixManager
 * singleton, which reports PlaybackRecord lists to the caller's callback. The ComponentHost
 * registry supplies the prefix for the log tag.
 */
package app.cloud;

import java.util.List;

import request.RtcCallback;
import component.ComponentHost;
import component.ComponentRegistry;
import playback.PlaybackRecord;
import prilerix.PrileRixManager;
import logging.Logger;

public class CloudVideoApiImpl extends ComponentHost implements CloudVideoApi {

    public CloudVideoApiImpl(ComponentRegistry registry) {
        super(registry);
    }

    private String getLogTag() {
        // Prefixing with the registry tag separates log lines written by different registries.
        return registry.getTag() + "CloudAPIImpl";
    }

    @Override
    public void downloadVideos(String deviceId, String streamId, String sessionId, List<Long> tc, RtcCallback<List<PlaybackRecord>> callback) {
        Logger.log(getLogTag(), "downloadMp4");
        // deviceId, streamId, sessionId, tc and callback are passed through unchanged, and this
        // method does nothing with the result itself.
        PrileRixManager.getInstance().requestMp4Urls(deviceId, streamId, "", sessionId, tc, callback);
    }

    @Override
    public void release() {
        // Holds nothing: each download request lives in its own callback.
    }
}
