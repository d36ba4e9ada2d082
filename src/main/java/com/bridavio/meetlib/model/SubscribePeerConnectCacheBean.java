/*
 * Caches one remote-stream subscription tied to a view: stream id and origin, the id of the view
 * it renders into, the subscription handle, the remote stream, an int status for a pending new
 * subscription and the requested remote resolution profile. The five constructors fill different
 * subsets, and anything not passed stays null, or 0 for the status. compareTo only tells whether
 * two entries name the same non-empty view id and gives no ordering beyond that.
 */
package com.bridavio.meetlib.model;

import android.text.TextUtils;

import com.bridavio.meetlib.constans.VideoContants;

import app.conference.RemoteStream2;
import app.conference.StatsCollector;

public class SubscribePeerConnectCacheBean implements Comparable<SubscribePeerConnectCacheBean> {

    //流ID
    private String streamId;
    //流来源
    private String streamOrigin;
    //订阅
    private StatsCollector subscription;
    //需要订阅的远端流
    private RemoteStream2 remoteStream;
    //视图ID
    private String surfaceViewId;
    //需要订阅的远端流状态
    private int needSubscriptionNewRemoteStreamStatus;

    //需要订阅的远端流的视频分辨率
    private VideoContants.RemoteVideoProfileType remoteVideoProfileType;

    /**
     * Fills only the three ids: subscription, remote stream and profile stay null and the status
     * is 0.
     */
    public SubscribePeerConnectCacheBean(String streamId, String streamOrigin, String surfaceViewId) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.surfaceViewId = surfaceViewId;
    }

    /**
     * Returns 0 only when this entry's surfaceViewId is non-empty and equal to the other's,
     * otherwise 1, never a negative value. Example: "v1" against "v1" gives 0, while "v1" against
     * "v2" and "v2" against "v1" both give 1. TextUtils.isEmpty treats null and "" alike, so an
     * empty id on this side gives 1 even when the other side is empty too; a null argument throws
     * NullPointerException when this side's id is non-empty.
     */
    @Override
    public int compareTo(SubscribePeerConnectCacheBean o) {
        if (!TextUtils.isEmpty(surfaceViewId) && surfaceViewId.equals(o.getSurfaceViewId())) {
            return 0;
        }
        return 1;
    }

    /**
     * Adds the subscription handle; remote stream and profile stay null.
     */
    public SubscribePeerConnectCacheBean(String streamId, String streamOrigin, String surfaceViewId, StatsCollector subscription) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.surfaceViewId = surfaceViewId;
        this.subscription = subscription;
    }

    /**
     * Adds a requested resolution profile without a subscription, which stays null along with the
     * remote stream.
     */
    public SubscribePeerConnectCacheBean(String streamId, String streamOrigin, String surfaceViewId, VideoContants.RemoteVideoProfileType remoteVideoProfileType) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.surfaceViewId = surfaceViewId;
        this.remoteVideoProfileType = remoteVideoProfileType;
    }

    /**
     * Sets both subscription and profile; the remote stream is still null and the status 0.
     */
    public SubscribePeerConnectCacheBean(String streamId, String streamOrigin, String surfaceViewId, StatsCollector subscription, VideoContants.RemoteVideoProfileType remoteVideoProfileType) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.surfaceViewId = surfaceViewId;
        this.subscription = subscription;
        this.remoteVideoProfileType = remoteVideoProfileType;
    }

    /**
     * The only constructor that sets remoteStream and the status value; remoteVideoProfileType
     * stays null here.
     */
    public SubscribePeerConnectCacheBean(String streamId, String streamOrigin, String surfaceViewId, RemoteStream2 remoteStream, StatsCollector subscription, int needSubscriptionNewRemoteStreamStatus) {
        this.streamId = streamId;
        this.streamOrigin = streamOrigin;
        this.surfaceViewId = surfaceViewId;
        this.remoteStream = remoteStream;
        this.subscription = subscription;
        this.needSubscriptionNewRemoteStreamStatus = needSubscriptionNewRemoteStreamStatus;
    }

    public int getNeedSubscriptionNewRemoteStreamStatus() {
        return needSubscriptionNewRemoteStreamStatus;
    }

    public RemoteStream2 getRemoteStream() {
        return remoteStream;
    }

    public VideoContants.RemoteVideoProfileType getRemoteVideoProfileType() {
        return remoteVideoProfileType;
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

    public String getSurfaceViewId() {
        return surfaceViewId;
    }

    public void setNeedSubscriptionNewRemoteStreamStatus(int needSubscriptionNewRemoteStreamStatus) {
        this.needSubscriptionNewRemoteStreamStatus = needSubscriptionNewRemoteStreamStatus;
    }

    public void setRemoteStream(RemoteStream2 remoteStream) {
        this.remoteStream = remoteStream;
    }

    public void setRemoteVideoProfileType(VideoContants.RemoteVideoProfileType remoteVideoProfileType) {
        this.remoteVideoProfileType = remoteVideoProfileType;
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

    public void setSurfaceViewId(String surfaceViewId) {
        this.surfaceViewId = surfaceViewId;
    }

    /**
     * Reads subscription.subscriptId only after a null check and prints a fixed placeholder
     * otherwise; remoteStream and remoteVideoProfileType are not printed.
     */
    @Override
    public String toString() {
        return "SubscribePeerConnectCacheBean{" +
                "streamId='" + streamId + '\'' +
                ", streamOrigin='" + streamOrigin + '\'' +
                ", surfaceViewId='" + surfaceViewId + '\'' +
                ", subscriptId='" + (subscription == null ? "空" : subscription.subscriptId) + '\'' +
                ", needSubscriptionNewRemoteStreamStatus=" + needSubscriptionNewRemoteStreamStatus +
                '}';
    }
}
