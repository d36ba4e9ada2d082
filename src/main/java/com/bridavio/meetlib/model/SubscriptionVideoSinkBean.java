/*
 * Ties one subscription handle to the EglFrameRenderer that draws its video and to the
 * RemoteStream2 it belongs to, so the three can be stored and looked up as one entry.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.widget.EglFrameRenderer;

import app.conference.RemoteStream2;
import app.conference.StatsCollector;

public class SubscriptionVideoSinkBean {
    private StatsCollector subscription;

    //kty自有渲染类
    private EglFrameRenderer ktyVideoSink;

    /**
     * All three fields are set only by the constructor or the setters, which replace the reference
     * with no checks.
     */
    private RemoteStream2 remoteStream;

    /**
     * Stores the three references as given; none is checked for null.
     */
    public SubscriptionVideoSinkBean(StatsCollector subscription, EglFrameRenderer ktyVideoSink, RemoteStream2 remoteStream) {
        this.subscription = subscription;
        this.ktyVideoSink = ktyVideoSink;
        this.remoteStream = remoteStream;
    }

    public EglFrameRenderer getKtyVideoSink() {
        return ktyVideoSink;
    }

    public RemoteStream2 getRemoteStream() {
        return remoteStream;
    }

    public StatsCollector getSubscription() {
        return subscription;
    }

    public void setKtyVideoSink(EglFrameRenderer ktyVideoSink) {
        this.ktyVideoSink = ktyVideoSink;
    }

    public void setRemoteStream(RemoteStream2 remoteStream) {
        this.remoteStream = remoteStream;
    }

    public void setSubscription(StatsCollector subscription) {
        this.subscription = subscription;
    }
}
