/*
 * Keeps together what belongs to one subscribed remote stream: its stream id, its origin, the
 * subscription handle (typed as a StatsCollector) and the RemoteStream2 object. All four are set
 * at construction and can be replaced through setters.
 */
package com.bridavio.meetlib.model;

import app.conference.RemoteStream2;
import app.conference.StatsCollector;

public class SubscribeCacheBean {

    private String streamId;
    private String streamOrigin;
    private StatsCollector subscription;
    private RemoteStream2 remoteStream;

    /**
     * Stores all four values as given; none is checked for null, so a caller reading them back
     * must handle nulls it passed in.
     */
    public SubscribeCacheBean(String streamId, String streamOrigin, StatsCollector subscription, RemoteStream2 remoteStream) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.subscription = subscription;
        this.remoteStream = remoteStream;
    }

    public RemoteStream2 getRemoteStream() {
        return remoteStream;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamOrigin() {
        return streamOrigin;
    }

    public StatsCollector getSubscription() {
        return subscription;
    }

    public void setRemoteStream(RemoteStream2 remoteStream) {
        this.remoteStream = remoteStream;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamOrigin(String streamOrigin) {
        this.streamOrigin = streamOrigin;
    }

    public void setSubscription(StatsCollector subscription) {
        this.subscription = subscription;
    }
}
