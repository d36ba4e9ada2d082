/*
 * Handles the result of subscribing to a remote stream and wires a successful subscription into a
 * frame renderer. On success, a task posted under the KTY_VIDEO name does several things in turn.
 * It builds an EglFrameRenderer whose frames are forwarded to the caller as YuvI420Bean objects,
 * and records subscription, renderer and stream in the manager's subscriptions list. It then
 * reports the renderer's name, attaches the renderer to the stream and watches the stream for
 * updates. On failure, a stream that is not audio-only is subscribed again through the conference
 * client, and that second result goes through the same setup; each stream update re-applies
 * options through VideoSubscriptionManager.subscribe.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetVideoBufferCallBack;
import com.bridavio.meetlib.callback.VideoBufferCallBack;
import com.bridavio.meetlib.model.SubscriptionVideoSinkBean;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;
import com.bridavio.meetlib.model.YuvI420Bean;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.VideoSubscriptionConstraintUtil;
import com.bridavio.meetlib.widget.EglFrameRenderer;

import java.nio.ByteBuffer;

import kty.base.ErrorInfo2;
import kty.base.IdHolder;
import kty.base.ResultCallback2;
import app.conference.RemoteStream2;
import app.conference.StatsCollector;
import app.conference.StreamConfig;
import org.qiyi.basecore.taskmanager.TM;

/**
 * Holds the inputs of one subscribe request so both result paths can reuse them; only the success
 * path passes options on to later updates.
 */
public final class SubscribeResultCallback implements ResultCallback2 {
    final VideoSubscriptionManager manager;

    final MeetVideoBufferCallBack callback;
    final RemoteStream2 stream;
    /**
     * Compared by findSinkBean against renderer names, not subscription ids, when the stream
     * reports an update.
     */
    final String streamId;
    /**
     * Width, height, frame rate and bitrate re-applied on updates; when null, subscribe falls back
     * to its own defaults.
     */
    final VideoWidthHeightFrameRateBean options;

    public SubscribeResultCallback(VideoSubscriptionManager manager, MeetVideoBufferCallBack callback, RemoteStream2 stream, String streamId, VideoWidthHeightFrameRateBean options) {
        this.manager = manager;
        this.callback = callback;
        this.stream = stream;
        this.streamId = streamId;
        this.options = options;
    }


    @Override
    public void onFailure(ErrorInfo2 errorInfo) {
        // Audio-only streams are reported as failure code 1 and are not subscribed again.
        if (StreamUtils.isAudioOnly(stream)) {
            LogUtils.debugInfo("音频流，不订阅");
            callback.onFailed(1, "音频流，不订阅");
            return;
        }
        // The retry uses video constraints from VideoSubscriptionConstraintUtil rather than the
        // options held by this object.
        StreamConfig.VideoConfig videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();
        StreamConfig config = StreamConfig.builder(false, true).setVideo(videoSubscriptionConstraints).build();
        LogUtils.debugInfo("开始订阅-----------------------------------------》,当前订阅的流id:" + stream.id());
        // The second subscribe is final: its failure reports code 1 with the library's message and
        // triggers no further attempt.
        ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
            @Override
            public void onFailure(ErrorInfo2 errorInfo) {
                callback.onFailed(1, errorInfo.errorMessage);
            }

            @Override
            public void onSuccess(Object o) {
                // The result is cast to StatsCollector; a null result makes this path do nothing,
                // so the callback gets neither success nor failure.
                final StatsCollector subscription = (StatsCollector) o;
                if (subscription != null) {
                    TM.postSerial(new Runnable() {
                        @Override
                        public void run() {
                            EglFrameRenderer eglFrameRenderer = new EglFrameRenderer(new VideoBufferCallBack() {
                                @Override
                                public void onFrame(final String streamId, final int width, final int height, final ByteBuffer[] byteBuffers) {
                                    try {
                                        // Frames with a non-positive size, no buffers or other
                                        // than three buffers are dropped, and exceptions thrown by
                                        // the caller's onFrame are caught and logged here so they
                                        // don't reach the renderer.
                                        if (callback != null && width > 0 && height > 0 && byteBuffers != null && byteBuffers.length == 3) {
                                            callback.onFrame(new YuvI420Bean(width, height, byteBuffers[0], byteBuffers[1], byteBuffers[2]));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LogUtils.debugErrorInfo("onFrame异常---》" + e.getMessage());
                                    }
                                }
                            });
                            // The entry is added before the caller learns the render name, so
                            // findSinkBean can already match it once updates arrive.
                            manager.subscriptions.add(new SubscriptionVideoSinkBean(subscription, eglFrameRenderer, stream));
                            callback.onSuccess(eglFrameRenderer.renderName);
                            stream.attach(eglFrameRenderer);
                            stream.addObserver(new IdHolder.MediaStreamObserver() {
                                @Override
                                public void onUpdated() {
                                    SubscriptionVideoSinkBean videoSinkBean = manager.findSinkBean(streamId);
                                    // An update is ignored unless a matching entry still has both
                                    // its subscription and its sink.
                                    if (videoSinkBean != null && videoSinkBean.getSubscription() != null && videoSinkBean.getKtyVideoSink() != null) {
                                        // Null options make subscribe use its defaults: 15 fps, or
                                        // 6 for a screen cast, at the stream's publish size.
                                        manager.subscribe(videoSinkBean, streamId, stream, null, callback);
                                    }
                                }

                                @Override
                                public void onEnded() {


                                }
                            });


                        }
                    }, "KTY_VIDEO");
                }

            }
        });

    }

    /**
     * Same setup as the retry path above, except that updates re-apply the options given to the
     * constructor.
     */
    @Override
    public void onSuccess(Object o) {

        final StatsCollector subscription = (StatsCollector) o;
        if (subscription != null) {
            TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    EglFrameRenderer eglFrameRenderer = new EglFrameRenderer(new VideoBufferCallBack() {
                        @Override
                        public void onFrame(final String streamId, final int width, final int height, final ByteBuffer[] byteBuffers) {
                            try {
                                if (callback != null && width > 0 && height > 0 && byteBuffers != null && byteBuffers.length == 3) {
                                    callback.onFrame(new YuvI420Bean(width, height, byteBuffers[0], byteBuffers[1], byteBuffers[2]));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.debugErrorInfo("onFrame异常---》" + e.getMessage());
                            }
                        }
                    });
                    manager.subscriptions.add(new SubscriptionVideoSinkBean(subscription, eglFrameRenderer, stream));
                    callback.onSuccess(eglFrameRenderer.renderName);
                    stream.attach(eglFrameRenderer);
                    stream.addObserver(new IdHolder.MediaStreamObserver() {
                        @Override
                        public void onUpdated() {
                            SubscriptionVideoSinkBean videoSinkBean = manager.findSinkBean(streamId);
                            if (videoSinkBean != null && videoSinkBean.getSubscription() != null && videoSinkBean.getKtyVideoSink() != null) {
                                // Each update re-applies these options and, on success, unmutes
                                // video and reports streamId again through the same callback.
                                manager.subscribe(videoSinkBean, streamId, stream, options, callback);
                            }
                        }

                        @Override
                        public void onEnded() {

                        }
                    });


                }
            }, "KTY_VIDEO");
        }
    }
}
