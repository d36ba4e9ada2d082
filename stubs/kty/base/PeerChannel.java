// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). PeerChannel: the connection that carries one stream.
package kty.base;

public class PeerChannel {
    private final String streamId;

    public PeerChannel(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * No connection carries the stream here: the stats fail.
     */
    public void getStats(ResultCallback2<org.webrtc.RTCStatsReport> callback) {
        callback.onFailure(new ErrorInfo2(1101, "conference server not connected"));
    }
}
