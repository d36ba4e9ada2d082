/*
 * Contract for fetching playback records of stored video for a device, stream and session, with
 * results delivered through an RtcCallback.
 */
package app.cloud;

import java.util.List;

import request.RtcCallback;
import component.Releasable;
import playback.PlaybackRecord;

public interface CloudVideoApi extends Releasable {
    void downloadVideos(String deviceId, String streamId, String sessionId, List<Long> tc, RtcCallback<List<PlaybackRecord>> callback);
}
