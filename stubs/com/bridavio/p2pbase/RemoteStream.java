// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// RemoteStream: a stream received from the other peer, with its observers.
package com.bridavio.p2pbase;

import org.webrtc.VideoSink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RemoteStream extends Stream {

    public interface StreamObserver {
        void onEnded();

        void onUpdated();
    }

    private final String id;
    private final String origin;
    private final List<StreamObserver> observers = new CopyOnWriteArrayList<>();

    protected RemoteStream(String id, String origin) {
        this.id = id;
        this.origin = origin;
    }

    @Override
    public String id() {
        return id;
    }

    /** The id of the peer that sent the stream. */
    public String origin() {
        return origin;
    }

    @Override
    public void attach(VideoSink videoSink) {
        CheckCondition.RCHECK(videoSink);
        if (hasVideo()) {
            mediaStream.videoTracks.get(0).addSink(videoSink);
        }
    }

    @Override
    public void detach(VideoSink videoSink) {
        CheckCondition.RCHECK(videoSink);
        if (hasVideo()) {
            mediaStream.videoTracks.get(0).removeSink(videoSink);
        }
    }

    public void addObserver(StreamObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(StreamObserver observer) {
        observers.remove(observer);
    }

    protected void triggerEndedEvent() {
        for (StreamObserver observer : observers) {
            observer.onEnded();
        }
    }

    protected void triggerUpdatedEvent() {
        for (StreamObserver observer : observers) {
            observer.onUpdated();
        }
    }
}
