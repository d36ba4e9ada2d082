/*
 * Wraps a WebRTC MediaStream received from a remote user as the base library's remote stream, so
 * package code can attach source info and fire its ended event.
 */
package com.bridavio.p2p;

import com.bridavio.p2pbase.Stream;

import org.webrtc.MediaStream;

public final class RemoteStream extends com.bridavio.p2pbase.RemoteStream {

    /**
     * 创建远端媒体流
     *
     * @param mediaStream webrtc sdk媒体流
     */
    RemoteStream(final String remoteUserId, final MediaStream mediaStream) {
        // The stream id is read from mediaStream before anything else, so a null stream fails
        // here.
        super(mediaStream.getId(), remoteUserId);
        this.mediaStream = mediaStream;
    }

    /**
     * 关闭媒体流
     */
    final void onEnded() {
        triggerEndedEvent();
    }

    /**
     * 设置媒体流相关信息
     */
    final void setInfo(final Stream.StreamSourceInfo info) {
        this.setStreamSourceInfo(info);
    }
}
