/*
 * Keeps the list of active video subscriptions and changes their state: applying size and frame
 * rate, muting and unmuting video, restarting a stream's peer connection, and stopping them all.
 * SubscribeResultCallback adds entries and calls subscribe whenever a stream updates. findSinkBean
 * looks entries up by renderer name, while resumeRemoteStream matches by subscription id. Results
 * of apply and unmute reach the caller's MeetVideoBufferCallBack from tasks posted under the
 * KTY_VIDEO name, with code 6048 or 1 on failure.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetVideoBufferCallBack;
import com.bridavio.meetlib.model.SubscriptionVideoSinkBean;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.ResultCallback2;
import app.conference.RemoteStream2;
import app.conference.StatsCollector;
import org.qiyi.basecore.taskmanager.TM;

/**
 * 功能描述：视频订阅具体操作类
 */
public final class VideoSubscriptionManager {
    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully constructed
     * instance.
     */
    volatile static VideoSubscriptionManager instance;

    private VideoSubscriptionManager() {
    }

    public static VideoSubscriptionManager getInstance() {
        if (null == instance) {
            // The monitor taken here is the SubscriptionOperator class object, not this class, so
            // any code synchronizing on that object shares it.
            synchronized (SubscriptionOperator.class) {
                if (null == instance) {
                    instance = new VideoSubscriptionManager();
                }
            }
        }
        return instance;
    }

//----------------------------------------------------------------------------------------------------------------------------------

    public List<SubscriptionVideoSinkBean> subscriptions = new ArrayList<>();
    /**
     * Within this code only unsubscribeAll synchronizes on this lock; adds and lookups of
     * subscriptions run without it.
     */
    public final Object lock = new Object();//全局锁

    /**
     * 恢复远端流
     */
    public void resumeRemoteStream(final String streamId) {
        // Any exception is printed and swallowed, so the caller gets no signal whether a restart
        // happened.
        try {
            if (ConferenceClient.getInstance().conferenceClient == null || subscriptions == null) {
                return;
            }
            // Only the first entry whose subscription id equals streamId triggers a restart; an
            // empty streamId, no match or a missing client does nothing.
            for (SubscriptionVideoSinkBean info : subscriptions) {
                if (info.getSubscription() == null || TextUtils.isEmpty(info.getSubscription().id)
                        || TextUtils.isEmpty(streamId) || !streamId.equals(info.getSubscription().id)) {
                    continue;
                }
                LogUtils.debugInfo("执行了恢复远端流6666666");
                // The restart is keyed by the stream id itself; the matching entry only confirms
                // that this id is currently subscribed.
                PeerConnectionRestarter.restartPeerConnection(streamId);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消其他所有的流的订阅
     */
    public void unsubscribeAll() {
        try {
            if (ConferenceClient.getInstance().conferenceClient == null) {
                return;
            }
            // An empty list returns before logging or taking the lock.
            if (subscriptions == null || subscriptions.size() <= 0) {
                return;
            }
            //rtc_sdk/取消订阅所有流
            LogUtils.debugInfo("取消订阅所有的流");
            // Each subscription is stopped and its sink released, but the entries stay in the
            // list, so findSinkBean can still return them afterwards.
            synchronized (lock) {
                for (final SubscriptionVideoSinkBean info : subscriptions) {
                    // Entries without a subscription are skipped entirely, so their sink is not
                    // released either.
                    if (info == null || info.getSubscription() == null) {
                        continue;
                    }

                    info.getSubscription().stop();
                    if (info.getKtyVideoSink() != null) {
                        info.getKtyVideoSink().release();
                    }
                    LogUtils.debugInfo("--------------------------》取消订阅成功3");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//----------------------------------------------内部工具方法----------------------------------------------------------------------

    /**
     * 对已有的订阅应用宽高、帧率等参数，成功后恢复视频
     */
    public void subscribe(final SubscriptionVideoSinkBean sinkBean, final String streamId, final RemoteStream2 stream, final VideoWidthHeightFrameRateBean widthHeightFrameRate, final MeetVideoBufferCallBack<String> callback) {
        // sinkBean must be non-null; a missing stream or subscription fails at once with 6048 and
        // nothing is applied.
        final StatsCollector subscription = sinkBean.getSubscription();
        if (stream == null || subscription == null) {
            callback.onFailed(6048, "订阅失败");
            return;
        }
        final StatsCollector.ApplyOptions options = new StatsCollector.ApplyOptions();
        // Caller options are copied as given, bitrate included; the fallback branch leaves bitrate
        // at the ApplyOptions default.
        if (widthHeightFrameRate != null) {
            options.framerate = widthHeightFrameRate.getFramerate();
            options.bitrate = widthHeightFrameRate.getBitrate();
            options.width = widthHeightFrameRate.getWidth();
            options.height = widthHeightFrameRate.getHeight();
        } else {
            // Example: with no options, a screen cast gets 6 fps and any other stream 15 fps, both
            // at the stream's publish width and height.
            options.framerate = StreamUtils.isScreenCast(stream) ? 6 : 15;
            options.width = StreamUtils.getPublishWidth(stream);
            options.height = StreamUtils.getPublishHeight(stream);
        }
        LogUtils.debugInfo("applyoptions:" + options.toString());
        LogUtils.debugInfo("开始调用apply方法");
        // On success video is unmuted and streamId reported; on failure the apply is either
        // retried once or ends in a mute plus an error.
        subscription.applyOptions(options, stream.id(),  new ResultCallback2() {
            @Override
            public void onFailure(final ErrorInfo2 error) {
                // The result is handled in a task posted through TM.postSerial under the "KTY_VIDEO" name,
                // not on the thread that delivered the callback.
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debugInfo("applyOptions方法失败：" + error.errorMessage);
                        // Only an error message containing "Update subscription failed" earns one
                        // retry with the same options; an empty message or any other text mutes
                        // video and reports 6048.
                        if (TextUtils.isEmpty(error.errorMessage) || !error.errorMessage.contains("Update subscription failed")) {
                            muteSubscription(subscription);
                            callback.onFailed(6048, "订阅失败");

                        } else {
                            // 第二次开始调用apply方法
                            if (stream != null && subscription != null) {
                                LogUtils.debugInfo("--------------------------------------->第二次开始调用apply方法：" + ",流iD:" + stream.id() + "-----------------------------------------");
                                // The retry is not repeated: its failure mutes video and reports
                                // 6048, its success unmutes video and reports streamId.
                                subscription.applyOptions(options, stream.id(), new ResultCallback2() {
                                    @Override
                                    public void onFailure(final ErrorInfo2 info) {
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                muteSubscription(subscription);
                                                callback.onFailed(6048, "第二次apply订阅失败");
                                            }
                                        }, "KTY_VIDEO");
                                    }

                                    @Override
                                    public void onSuccess(Object o) {
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A failed unmute on this retry path reports 6048,
                                                // whereas the first-attempt path reports code 1 for
                                                // the same step.
                                                subscription.unmute(MediaType.VIDEO, new ResultCallback2() {
                                                    @Override
                                                    public void onFailure(final ErrorInfo2 errorUnMute) {
                                                        callback.onFailed(6048, "unmute当前的surfaceview：unmute subscription 失败：" + errorUnMute.errorMessage);
                                                    }

                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        LogUtils.debugInfo("unmute当前的surfaceview：unmute subscription 成功：");
                                                        callback.onSuccess(streamId);
                                                    }
                                                });
                                            }
                                        }, "KTY_VIDEO");


                                    }
                                });
                            } else {
                                callback.onFailed(6048, "第二次apply失败---》");
                            }
                        }
                    }
                }, "KTY_VIDEO");

            }

            @Override
            public void onSuccess(Object o) {
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {
                        // After a first-attempt apply, the unmute result goes straight to the
                        // callback, and a failed unmute reports code 1.
                        subscription.unmute(MediaType.VIDEO, new ResultCallback2() {
                            @Override
                            public void onFailure(final ErrorInfo2 errorUnMute) {
                                callback.onFailed(1, "unmute subscription 失败：" + errorUnMute.errorMessage);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                callback.onSuccess(streamId);
                            }
                        });
                    }
                }, "KTY_VIDEO");
            }
        });
    }

    /**
     * 静音当前订阅的视频
     */
    public void muteSubscription(StatsCollector subscription) {
        // The mute result is only logged; callers report their failure without waiting for it, and
        // a null subscription does nothing.
        if (subscription != null) {
            subscription.mute(MediaType.VIDEO, new ResultCallback2() {
                @Override
                public void onFailure(ErrorInfo2 error) {
                    LogUtils.debugInfo("muteSubscription失败mute了Subscription：" + error.errorMessage);
                }

                @Override
                public void onSuccess(Object o) {
                    LogUtils.debugInfo("muteSubscription成功mute了Subscription");
                }
            });
        }


    }

    /**
     * 根据流Id查找对应的流
     */
    public SubscriptionVideoSinkBean findSinkBean(String streamId) {
        // Matches by the sink's renderName, the value SubscribeResultCallback reports on success;
        // the first match wins, and null comes back for an empty id, an empty list or no match.
        if (!TextUtils.isEmpty(streamId) && subscriptions != null && subscriptions.size() > 0) {
            for (SubscriptionVideoSinkBean bean : subscriptions) {
                // Entries without a sink cannot match, because there is no renderName to compare.
                if (bean == null || bean.getKtyVideoSink() == null) {
                    continue;
                }
                String renderName = bean.getKtyVideoSink().renderName;
                if (streamId.equals(renderName)) {
                    return bean;
                }
            }
        }
        return null;
    }


}
