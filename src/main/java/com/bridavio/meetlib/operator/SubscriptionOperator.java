/*
 * Keeps one process-wide registry of remote video subscriptions, each tied to the string id of the
 * surface that renders it, and drives the conference client's subscribe, apply-options, mute and
 * unsubscribe calls for those surfaces. The subscribe entry points first check the connection and
 * the stream. They then either reuse the collector already mapped to the view and resize it
 * through applyOptions, or start a new subscription and, on success, record the collector in
 * parallel lists and cache beans. Most callback work is posted to the "KTY_VIDEO" serial task
 * queue, where the duplicate check and list updates for a view run. Renderers registered through
 * addRender are found by view id when the server reports a missing subscription or an access-node
 * error, and clearAll empties all five collections.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.SubscriptionObserverCallback;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.model.SubscribePeerConnectCacheBean;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;
import com.bridavio.meetlib.util.AccessNodeUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.RemoteVideoProfileTypeUtil;
import com.bridavio.meetlib.util.VideoSubscriptionConstraintUtil;
import com.bridavio.meetlib.widget.BaseVideoRender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.ResultCallback2;
import app.conference.RemotePeerConnection;
import app.conference.RemoteStream2;
import app.conference.StatsCollector;
import app.conference.StreamConfig;
import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.SurfaceViewRenderer;

public class SubscriptionOperator {
    /**
     * Listeners the app registered for subscription errors, stream changes and subscribe results;
     * cleared when the meeting is released.
     */
    MeetCallBack<?> errorCallback;
    MeetCallBack<?> streamCallback;
    MeetCallBack<?> subscribeCallback;


    /**
     * Written once under the class lock in getInstance; volatile makes the fully built instance
     * visible to threads that read the field outside that lock.
     */
    static volatile SubscriptionOperator instance;

    /**
     * Read inside each end listener when the end event fires, not when the listener is attached,
     * so setting or clearing it later still takes effect for existing subscriptions; while it is
     * null, end events are dropped.
     */
    SubscriptionObserverCallback observer;

    /****************************************★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★
     * <p>
     * 以surfaceview的id为key来保存CacheBean
     */
    List<SubscribePeerConnectCacheBean> cacheBeans = new ArrayList<>();

    /****************************************★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★
     * 保存当前渲染的surfaceview的流id
     */
    List<String> viewIds = new ArrayList<>();

    /****************************************★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★
     * 保存所有的订阅
     */
    List<StatsCollector> subscriptions = new ArrayList<>();
    /****************************************★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★★
     * 保存所有的surfaceviewId
     */
    TreeSet<String> pendingViewIds = new TreeSet<>();

    /**
     * Renderers matched by their own view id; findRender returns the first match, and addRender
     * does not reject a second renderer with the same id.
     */
    private List<BaseVideoRender> renders = new ArrayList<>();

    /**
     * Private so that getInstance is the only way to reach the shared registry and its lists.
     */
    private SubscriptionOperator() {

    }

    /**
     * Taken only by removeSubscription, so concurrent removals run one at a time while they scan
     * and edit the lists.
     */
    private final Object subscribeLock = new Object();
    private final Object cacheLock = new Object();
    /**
     * Held by removeRender while it iterates over and removes renderers.
     */
    private final Object renderLock = new Object();

    /**
     * Double-checked locking: the unsynchronised null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * building two instances.
     */
    public static SubscriptionOperator getInstance() {
        if (instance == null) {
            synchronized (SubscriptionOperator.class) {
                if (instance == null) {
                    instance = new SubscriptionOperator();
                }
            }
        }
        return instance;
    }

    /**
     * 仅仅单主流
     */
    public final void subscribeSingleStream(final String viewId, final RemoteStream2 stream, final SubscriptionVideoCallback callback) {
        // Subscribes with the default video constraints and reports a size of 0 x 0. Unlike
        // subscribeWithProfile, it never reuses a cached collector through applyOptions and never
        // retries a failed subscribe. Exceptions thrown while setting up are only printed, so the
        // callback may hear nothing in that case.
        try {
            // The view id is recorded before any check, so it stays in pendingViewIds even when a
            // later check fails; adding an id the TreeSet already holds changes nothing.
            pendingViewIds.add(viewId);
            // A missing client, or one that reports itself disconnected, fails the call.
            if (ConferenceClient.getInstance().conferenceClient != null) {
                if (!ConferenceClient.getInstance().conferenceClient.isConnected()) {
                    LogUtils.debugInfo("当前手机与server端的连接已经断开");
                    callback.onFailure("");
                    return;
                }
            } else {
                callback.onFailure("");
                return;
            }
            // A null stream is refused after the connection checks, with a reason text the caller
            // can show.
            if (stream == null) {
                LogUtils.debugInfo("流是空的，订阅失败");
                callback.onFailure("流是空的，订阅失败");
                return;
            }
            // A stream counts as audio-only, and is refused, when its source info has audio but no
            // video; when the source info is null the subscribe goes ahead.
            if (stream.getStreamSourceInfo() != null) {
                if (stream.getStreamSourceInfo().video == null && stream.getStreamSourceInfo().audio != null) {
                    LogUtils.debugInfo("音频流，不订阅");
                    callback.onFailure("音频流，不订阅");
                    return;
                }
            }

            //根据peerconnect去渲染你的surfaceview 根据pendingViewIds的长度
            if (pendingViewIds != null) {
                // Rejects the call when more collectors are recorded than views are known.
                // Example: two collectors and the view set {"v1"} after the add gives 2 > 1 and
                // fails; with {"v1","v2"} the call proceeds.
                if (subscriptions != null && subscriptions.size() > pendingViewIds.size()) {
                    LogUtils.debugInfo("peerconnect的连接数不能超过画布的数量");
                    callback.onFailure("peerconnect的连接数不能超过画布的数量");
                    return;
                }
            }
            StreamConfig.VideoConfig videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();
            // Audio is not requested on this subscription; only video, under the default
            // constraints from VideoSubscriptionConstraintUtil.
            StreamConfig config = StreamConfig.builder(/*audio*/false, /*video*/true).setVideo(videoSubscriptionConstraints).build();

            LogUtils.debugInfo("开始订阅single流-----------------------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);
            ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
                @Override
                public void onSuccess(final Object result) {
                    // The client returns the collector as an untyped result. A null result falls
                    // through to the failure report below the if, which runs on the client's
                    // callback thread rather than on the serial queue.
                    final StatsCollector collector = (StatsCollector) result;
                    if (collector != null) {
                        TM.postSerial(new Runnable() {
                            @Override
                            public void run() {

                                // The duplicate check runs when the Runnable runs. If another
                                // subscribe has already cached this view, the new collector is
                                // released and success is reported for the cached one.
                                if (!hasCacheBean(viewId)) {

                                    // The records for one subscription are added together: the
                                    // collector, the stream id, and a cache bean holding stream
                                    // id, origin, view id and collector. removeSubscription later
                                    // takes the collector out of subscriptions and cacheBeans but
                                    // leaves the stream id in viewIds.
                                    subscriptions.add(collector);

                                    viewIds.add(stream.id());

                                    cacheBeans.add(new SubscribePeerConnectCacheBean(stream.id(), stream.origin(), viewId, collector));
                                    attachListener(collector, stream);

                                    LogUtils.debugInfo("subscription 监听陈宫");
                                    // 获取这个分辨率
                                    int width = 0;
                                    int height = 0;
                                    // A size of 0 x 0 with the flag true tells the caller that a
                                    // fresh subscription was made and that its real size still has
                                    // to be applied.
                                    callback.onSuccess(width, height, /*isNeedApplyOptions*/true);

                                } else {
                                    // The flag false tells the caller that no new subscription was
                                    // kept; unlike subscribeWithProfile, this path does not resize
                                    // the cached collector.
                                    collector.unsubscribe();
                                    callback.onSuccess(0, 0, /*isNeedApplyOptions*/false);
                                }
                            }
                        }, "KTY_VIDEO");

                        return;
                    }
                    callback.onFailure("订阅失败");
                }

                @Override
                public void onFailure(final ErrorInfo2 error) {

                    // The failure is reported on the serial queue with the client's message; no
                    // second subscribe is tried here.
                    TM.postSerial(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.debugInfo("subscription 监听失败" + error.message);
                            callback.onFailure(error.message);
                        }
                    }, "KTY_VIDEO");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mutes video on the collector cached for the view and clears the view's cached profile type,
     * so the next subscribeWithProfile or subscribeStreamIndexed call for the view computes the
     * size afresh. The profile is cleared at once, before the mute result is known, and also when
     * the view has no collector.
     */
    public final void muteSubscription(String viewId) {
        SubscribePeerConnectCacheBean bean = findCacheBean(viewId);
        if (bean != null) {
            if (bean.getSubscription() != null) {
                // The result is only logged; callers are not told whether the mute succeeded.
                bean.getSubscription().mute(MediaType.VIDEO, new ResultCallback2() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtils.debugInfo("muteSubscription当前的view:" + viewId + "成功mute了Subscription");

                    }

                    @Override
                    public void onFailure(ErrorInfo2 error) {
                        LogUtils.debugInfo("muteSubscription当前的view:" + viewId + "失败mute了Subscription：" + error.message);

                    }
                });
            }
        }
        setProfileType(viewId, null);

    }

    /**
     * Unmutes video on the collector cached for the view. Nothing happens when the view has no
     * cache bean or its bean holds no collector, and the result is only logged.
     */
    public final void unmuteSubscription(String viewId) {
        final StatsCollector subscription = findSubscription(viewId);
        if (subscription != null) {
            subscription.unmute(MediaType.VIDEO, new ResultCallback2() {
                @Override
                public void onSuccess(Object result) {
                    LogUtils.debugInfo("unmuteSubscription当前的view:" + viewId + "成功unmute了Subscription");

                }

                @Override
                public void onFailure(ErrorInfo2 error) {
                    LogUtils.debugInfo("unmuteSubscription当前的view:" + viewId + "失败unmute了Subscription：" + error.message);

                }
            });
        }
    }

    /**
     * Same as muteSubscription, but for a collector passed in, which need not be the one cached
     * for the view; the view's profile is cleared first either way. applyOptions and
     * reapplyOptions use it to mute a collector whose resize failed.
     */
    public final void muteSubscriptionInstance(String viewId, StatsCollector subscription) {
        setProfileType(viewId, null);

        if (subscription != null) {
            subscription.mute(MediaType.VIDEO, new ResultCallback2() {
                @Override
                public void onSuccess(Object result) {
                    LogUtils.debugInfo("muteSubscription当前的view:" + viewId + "成功mute了Subscription");

                }

                @Override
                public void onFailure(ErrorInfo2 error) {
                    LogUtils.debugInfo("muteSubscription当前的view:" + viewId + "失败mute了Subscription：" + error.message);

                }
            });
        }

    }

    /**
     * Public lookup of the view's collector: the first bean whose non-empty surface id equals
     * viewId wins. Null means no such bean, a bean without a collector, or an exception during the
     * scan.
     */
    public final StatsCollector getSubscription(String viewId) {
        try {
            if (cacheBeans != null) {
                for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getSurfaceViewId())) {
                            if (bean.getSurfaceViewId().equals(viewId)) {
                                return bean.getSubscription();
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据viewid是否重新改变渲染效果
     */
    public final void subscribeStream(final String viewId, final RemoteStream2 stream, final SubscriptionVideoCallback callback
    ) {
        // Same as subscribeWithProfile with no profile given, so the cached profile, or one
        // computed from the view and stream, decides the size.
        subscribeWithProfile(viewId, stream, null, callback);
    }

    /**
     * Resizes an existing subscription to the given width, height, frame rate and bitrate, then
     * unmutes its video; the callback hears the applied size with the flag false. meetCallBack is
     * used only when the server says the subscription no longer exists, and is then handed to the
     * view's renderer.
     */
    final void applyOptions(final String viewId, final RemoteStream2 stream, final VideoWidthHeightFrameRateBean bean, final SubscriptionVideoCallback callback, MeetActionCallBack meetCallBack) {
        // Uses the collector cached for the view, or one picked by the view's position in
        // pendingViewIds when the view has none; see getOrCreateSubscription.
        final StatsCollector collector = getOrCreateSubscription(viewId);


        // Any missing input fails at once, before a request is sent or anything is muted.
        if (stream == null || bean == null || collector == null) {
            callback.onFailure("订阅失败");
            return;
        }
        final StatsCollector.ApplyOptions options = new StatsCollector.ApplyOptions();
        options.framerate = bean.getFramerate();
        options.bitrate = bean.getBitrate();
        options.width = bean.getWidth();
        options.height = bean.getHeight();

        LogUtils.debugInfo("applyoptions:" + bean.toString());

        LogUtils.debugInfo("开始调用apply方法");
        // The options are applied against the stream id, not the view id.
        collector.applyOptions(options, stream.id(), new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.debugInfo("applyOptions方法成功," + "当前apply的流id:" + stream.id() + ",当前的surfaceview：" + viewId);
                        //unmute subscribtion
                        collector.unmute(MediaType.VIDEO, new ResultCallback2() {
                            @Override
                            public void onSuccess(Object result) {
                                LogUtils.debugInfo("unmute当前的surfaceview：" + viewId + "unmute subscription 成功：");
                                callback.onSuccess(bean.getWidth(), bean.getHeight(), false);
                            }

                            @Override
                            public void onFailure(ErrorInfo2 error) {
                                callback.onFailure("unmute当前的surfaceview：" + viewId + "unmute subscription 失败：" + error.message);
                            }
                        });
                    }
                }, "KTY_VIDEO");


            }

            @Override
            public void onFailure(final ErrorInfo2 error) {
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.debugInfo("applyOptions方法失败：" + error.message + ",当前apply的流id:" + stream.id() + ",当前的surfaceview：" + viewId);

                        // A failed update is retried once through reapplyOptions with the same
                        // options. This test runs before the missing-subscription test, so a
                        // message containing both texts takes the retry.
                        if (!TextUtils.isEmpty(error.message) && error.message.contains("Update subscription failed")) {
                            //开始调用 apply
                            reapplyOptions(viewId, stream, collector, options, callback, false);
                            return;

                        }

                        // A missing subscription is passed to the view's renderer with
                        // meetCallBack. The subscription callback is not called on this branch,
                        // nor when no renderer is found.
                        if (!TextUtils.isEmpty(error.message) && error.message.contains("Subscription does NOT exist")) {
                            String viewId1 = viewId;
                            BaseVideoRender render = findRender(viewId1);
                            if (render != null) {
                                render.dealSubscriptionNotExistError(meetCallBack);
                            } else {
                                LogUtils.debugInfo("没找到这个流的画布");
                            }
                            return;
                        }


                        // Any other error mutes the collector and clears the view's cached profile
                        // before reporting failure.
                        muteSubscriptionInstance(viewId, collector);
                        callback.onFailure("订阅失败");
                    }
                }, "KTY_VIDEO");
            }
        });
    }

    /**
     * Second and last attempt to apply the same options after an update failure; it has no retry
     * of its own. On success it unmutes video and reports options.width and options.height with
     * isNew as the flag; on failure it mutes the collector and fails.
     */
    private void reapplyOptions(String viewId, final RemoteStream2 stream, final StatsCollector collector, final StatsCollector.ApplyOptions options, final SubscriptionVideoCallback callback, final boolean isNew) {
        if (stream == null || collector == null) {
            callback.onFailure("第二次apply失败---》");
            return;
        }
        LogUtils.debugInfo("--------------------------------------->第二次开始调用apply方法：" + viewId + ",流iD:" + stream.id() + "-----------------------------------------");
        collector.applyOptions(options, stream.id(), new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {

                        //unmute subscribtion
                        collector.unmute(MediaType.VIDEO, new ResultCallback2() {
                            @Override
                            public void onSuccess(Object result) {
                                LogUtils.debugInfo("unmute当前的surfaceview：" + viewId + "unmute subscription 成功：");
                                callback.onSuccess(options.width, options.height, isNew);
                            }

                            @Override
                            public void onFailure(ErrorInfo2 error) {
                                callback.onFailure("unmute当前的surfaceview：" + viewId + "unmute subscription 失败：" + error.message);
                            }
                        });
                    }
                }, "KTY_VIDEO");


            }

            @Override
            public void onFailure(ErrorInfo2 error) {

                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {
                        muteSubscriptionInstance(viewId, collector);
                        callback.onFailure("第二次apply订阅失败");
                    }
                }, "KTY_VIDEO");

            }
        });
    }

    /**
     * True only when a cache bean with exactly this view id exists. A null or empty viewId gives
     * false, because the loop stops before comparing. Each subscribe success handler calls this on
     * the serial queue before recording a collector.
     */
    private boolean hasCacheBean(String viewId) {
        if (cacheBeans != null) {
            for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                if (TextUtils.isEmpty(viewId)) {
                    break;
                }
                if (bean == null) {
                    continue;
                }
                if (viewId.equals(bean.getSurfaceViewId())) {
                    return true;

                }
            }
        }
        return false;
    }

    public final void unsubscribe(String viewId) {
        removeSubscription(viewId);

    }

    /**
     * The stream is only tested for null; the removal itself goes by view id.
     */
    public final void unsubscribeStream(String viewId, RemoteStream2 stream) {
        if (stream != null) {
            removeSubscription(viewId);
        }
    }


    /**
     * Only the end event is forwarded, with the stream id and subscription id. Mute and unmute
     * events are ignored. Attached on every subscribe path that records a new subscription.
     */
    private void attachListener(StatsCollector collector, final RemoteStream2 stream) {
        // A null collector or stream attaches nothing, so such a subscription reports no end event
        // to the observer.
        if (collector != null) {
            if (stream != null) {
                collector.setListener(new StatsCollector.Listener() {
                    @Override
                    public void onMute(MediaType mediaType) {
                    }

                    @Override
                    public void onUnmute(MediaType mediaType) {
                    }

                    @Override
                    public void onEnded() {
                        if (observer != null) {
                            observer.subscriptionEnd(stream.id(), collector.subscriptionId);
                        }
                    }
                });
            }

        }
    }

    /**
     * Unsubscribes the collector cached for the view, then drops every cache bean and every
     * subscriptions entry whose collector has the same subscriptionId. A collector bound to more
     * than one view is therefore removed for all of them. viewIds, pendingViewIds and renderers
     * keep their entries.
     */
    public final void removeSubscription(String viewId) {
        try {
            if (subscriptions != null) {
                synchronized (subscribeLock) {
                    StatsCollector collector = findSubscription(viewId);
                    if (collector != null) {
                        // unsubscribe is called before the records are dropped. When the
                        // collector's subscriptionId is empty it is still unsubscribed, but
                        // nothing is removed, since both loops compare by that id.
                        collector.unsubscribe();
                        LogUtils.debugErrorInfo("取消订阅---》viewId:" + viewId);


                        // Iterator.remove lets entries be dropped during the scan without a
                        // ConcurrentModificationException.
                        Iterator<SubscribePeerConnectCacheBean> iterator = cacheBeans.iterator();
                        while (iterator.hasNext()) {
                            SubscribePeerConnectCacheBean bean = iterator.next();
                            if (bean != null) {
                                if (bean.getSubscription() != null) {

                                    if (!TextUtils.isEmpty(collector.subscriptionId)) {
                                        if (collector.subscriptionId.equals(bean.getSubscription().subscriptionId)) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }

                        Iterator<StatsCollector> statsCollectorIterator = subscriptions.iterator();
                        while (statsCollectorIterator.hasNext()) {
                            StatsCollector tmp = statsCollectorIterator.next();
                            if (!TextUtils.isEmpty(collector.subscriptionId) && tmp != null) {
                                if (collector.subscriptionId.equals(tmp.subscriptionId)) {
                                    statsCollectorIterator.remove();
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the collector of the first cache bean for the view, which may be null when the bean
     * exists without one; a null or empty viewId returns null.
     */
    private StatsCollector findSubscription(String viewId) {
        if (cacheBeans == null) {
            return null;
        }
        for (SubscribePeerConnectCacheBean bean : cacheBeans) {
            if (TextUtils.isEmpty(viewId)) {
                break;
            }
            if (bean == null) {
                continue;
            }
            if (viewId.equals(bean.getSurfaceViewId())) {
                return bean.getSubscription();
            }
        }

        return null;
    }

    /**
     * Same scan as findSubscription but returns the bean itself, so callers can read or change its
     * profile type.
     */
    private SubscribePeerConnectCacheBean findCacheBean(String viewId) {
        if (cacheBeans == null) {
            return null;
        }
        for (SubscribePeerConnectCacheBean bean : cacheBeans) {
            if (TextUtils.isEmpty(viewId)) {
                break;
            }
            if (bean == null) {
                continue;
            }
            if (viewId.equals(bean.getSurfaceViewId())) {
                return bean;
            }
        }

        return null;
    }

    /**
     * 根据viewid获取对应的绑定的订阅
     */

    private StatsCollector getOrCreateSubscription(String viewId) {
        // The collector already cached for the view wins, with no position matching.
        StatsCollector subscription = findSubscription(viewId);

        if (subscription != null) {
            return subscription;
        } else {

            //记录当前的viewId是第几个sufaceview的
            if ((pendingViewIds != null)
                    && (subscriptions != null)
                    ) {

                //画布数量多于peerconnect数量时返回空
                if (pendingViewIds.size() > subscriptions.size()) {
                    // When there are more views than collectors, none is lent out and the caller
                    // goes on to make a new subscription. Example: views {"a","b","c"} with two
                    // collectors returns null.
                    subscription = null;
                    return subscription;
                }

                // The view's index is its position in the TreeSet's sorted string order. Example:
                // views {"a","b","c"} and viewId "b" give index 1. An empty viewId, or one not in
                // the set, runs the loop to the end and leaves index at the last position.
                Iterator<String> iterator = pendingViewIds.iterator();
                int index = -1;
                while (iterator.hasNext()) {
                    index++;
                    LogUtils.debugInfo("当前的itSet的index是：" + index);
                    String next = iterator.next();
                    if (!TextUtils.isEmpty(viewId) && viewId.equals(next)) {
                        break;
                    }
                }

                // Takes the collector at the same position in subscriptions, a list kept in the
                // order the subscriptions were recorded; the bounds test keeps index inside the
                // list.
                if (subscriptions != null && subscriptions.size() > index) {
                    subscription = subscriptions.get(index);
                }

                LogUtils.debugInfo("当前的getSubscriptionStreamPeerConnect方法中subscription是否为空？" + (subscription == null));

                // Stores the chosen collector on any cache bean for this view, so the next
                // findSubscription returns it directly. If the view has no bean, the collector is
                // returned but not stored.
                bindSubscription(viewId, subscription);

                return subscription;
            }


        }

        return subscription;
    }

    /**
     * Sets the collector on every cache bean whose view id matches, not only the first; an empty
     * viewId changes nothing.
     */
    private void bindSubscription(String viewId, StatsCollector subscription) {
        if (cacheBeans != null) {
            for (SubscribePeerConnectCacheBean tmp : cacheBeans) {
                if (!TextUtils.isEmpty(viewId)) {
                    if (tmp != null) {
                        if (viewId.equals(tmp.getSurfaceViewId())) {
                            tmp.setSubscription(subscription);
                        }

                    }
                }

            }
        }
    }


    /**
     * Routes a server error for a subscription. Errors that are neither access-node errors nor
     * codes 404 or 405 restart the peer connection of a cached subscription with that id.
     * Access-node errors and codes 404 and 405 go to the renderer of the view that holds the
     * subscription.
     */
    public final void onSubscriptionError(final String subscriptionId, int code, String error) {
        try {
            // Example: code 500 with a message that AccessNodeUtil does not flag, for an id held
            // in a cache bean, reaches restartPeerConnection. The same id with code 404 skips this
            // block and goes to dealAccessNodeError.
            if (!AccessNodeUtil.isAccessNodeError(error) && code != 404 && code != 405) {
                if (ConferenceClient.getInstance().conferenceClient != null) {

                    //其他错误时根据subscriptionId恢复对应的远端流
                    if (cacheBeans != null) {
                        for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                            StatsCollector subscription = bean.getSubscription();
                            if (subscription == null) {
                                continue;
                            }

                            if (!TextUtils.isEmpty(subscription.subscriptionId)) {
                                if (!TextUtils.isEmpty(subscriptionId)) {
                                    if (subscriptionId.equals(subscription.subscriptionId)) {
                                        LogUtils.debugInfo("执行了恢复远端流5555555555");

                                        // Only the first matching bean triggers a restart, and the
                                        // method returns straight after.
                                        PeerConnectionRestarter.restartPeerConnection(subscriptionId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }


                // An ordinary error for an id no bean holds, or one that comes with no client,
                // ends here without reaching any renderer.
                return;
            }

            // An unknown id gives an empty view id, which matches no renderer because findRender
            // skips renderers with empty ids; the miss is only logged.
            String viewId1 = findViewIdBySubscriptionId(subscriptionId);
            BaseVideoRender render = findRender(viewId1);
            if (render != null) {
                render.dealAccessNodeError();
            } else {
                LogUtils.debugInfo("没找到这个流的画布");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reverse lookup from a server subscription id to the surface view id. Beans without a
     * collector or with an empty subscription id are skipped, and no match returns an empty string
     * rather than null.
     */
    public final String findViewIdBySubscriptionId(String subscriptionId) {
        try {
            if (cacheBeans != null) {
                for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                    if (bean == null) {
                        continue;
                    }
                    if (bean.getSubscription() == null || TextUtils.isEmpty(bean.getSubscription().subscriptionId)) {
                        continue;
                    }
                    if (bean.getSubscription().subscriptionId.equals(subscriptionId)) {
                        return bean.getSurfaceViewId();
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据viewId去找到对应的subscriptionId
     */
    public final String getSubscriptionIdByViewId(String viewId) {

        // Only the first bean with this view id counts. If it has no collector the scan stops and
        // an empty string is returned, even when a later bean for the same view holds one.
        try {
            if (cacheBeans != null) {
                for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                    if (bean == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(viewId) && viewId.equals(bean.getSurfaceViewId())) {
                        if (bean.getSubscription() != null) {
                            return bean.getSubscription().subscriptionId;

                        }
                        break;
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Resolves the view's subscription id and asks the conference client for the matching peer
     * connection; null when there is no client, no id, or an exception.
     */
    public final RemotePeerConnection getSubscriptionStream(String viewId) {
        try {
            if (ConferenceClient.getInstance().conferenceClient != null) {
                String subscriptionIdByViewId = getSubscriptionIdByViewId(viewId);
                if (!TextUtils.isEmpty(subscriptionIdByViewId)) {
                    return ConferenceClient.getInstance().conferenceClient.getRemotePeerConnection(subscriptionIdByViewId);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Matches renderers by their own view id and skips those with empty ids; a null or unmatched
     * viewId returns null.
     */
    public final BaseVideoRender findRender(String viewId) {
        try {
            if (renders != null) {
                for (BaseVideoRender render : renders) {
                    if (render != null) {
                        if (TextUtils.isEmpty(render.getViewId())) {
                            continue;
                        }
                        if (render.getViewId().equals(viewId)) {
                            return render;
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Appends without a lock or a duplicate test, so the same renderer or view id can appear twice
     * and findRender returns the earlier one.
     */
    public final void addRender(BaseVideoRender render) {
        try {
            if (renders != null) {
                renders.add(render);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removes every renderer whose view id equals viewId, not just the first; an empty viewId
     * removes nothing.
     */
    public final void removeRender(String viewId) {
        try {
            if (renders != null) {
                synchronized (renderLock) {
                    Iterator<BaseVideoRender> iterator = renders.iterator();
                    while (iterator.hasNext()) {
                        BaseVideoRender render = iterator.next();
                        if (TextUtils.isEmpty(viewId)) {
                            continue;
                        }
                        if (render == null) {
                            continue;
                        }
                        if (viewId.equals(render.getViewId())) {
                            LogUtils.debugInfo("移除缓存的videoRenderer");
                            iterator.remove();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Empties all five collections without calling unsubscribe on any collector. The observer and
     * the three callback fields stay set.
     */
    public final void clearAll() {
        try {
            if (subscriptions != null) {
                subscriptions.clear();
            }

            if (pendingViewIds != null) {
                pendingViewIds.clear();
            }

            if (viewIds != null) {
                viewIds.clear();
            }

            if (cacheBeans != null) {
                cacheBeans.clear();
            }

            if (renders != null) {
                renders.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as subscribeWithProfile with no profile given, with three differences: index only
     * labels log lines, the no-size fallback asks for 6 or 15 frames per second, and the retry
     * after a failed first subscribe runs on the serial queue.
     */
    public final void subscribeStreamIndexed(final int index, final String viewId, final RemoteStream2 stream, final SubscriptionVideoCallback callback
    ) {
        //首先拿到这个流对应的peerconnect
        try {
            // Recorded first, as in the other subscribe methods, so getOrCreateSubscription can
            // find the view's position.
            pendingViewIds.add(viewId);
            if (ConferenceClient.getInstance().conferenceClient != null) {
                if (!ConferenceClient.getInstance().conferenceClient.isConnected()) {
                    LogUtils.debugInfo("当前手机与server端的连接已经断开");
                    callback.onFailure("");
                    return;
                }
            } else {
                callback.onFailure("");
                return;
            }
            if (stream == null) {
                LogUtils.debugInfo("流是空的，订阅失败");
                callback.onFailure("流是空的，订阅失败");
                return;

            }
            if (stream.getStreamSourceInfo() != null) {
                if (stream.getStreamSourceInfo().video == null && stream.getStreamSourceInfo().audio != null) {
                    LogUtils.debugInfo("音频流，不订阅");
                    callback.onFailure("音频流，不订阅");
                    return;
                }
            }
            // A cached or position-matched collector means the stream is resized through
            // applyOptions instead of being subscribed again.
            StatsCollector subscription = getOrCreateSubscription(viewId);


            //subscription 已经存在的情况下需要根据我自己窗口的大小来动态渲染rtc产出的画面大小
            if (subscription != null) {
                LogUtils.debugInfo("开始调用apply方法去改变视频");
                //根据viewId的大小来改变
                VideoContants.RemoteVideoProfileType profileType = findCacheBean(viewId).getRemoteVideoProfileType();
                VideoWidthHeightFrameRateBean bean = VideoSizeCalculator.computeRemoteVideoSize(viewId, stream, profileType);
                if (profileType == null) {
                    setProfileType(viewId, RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean));
                }
                applyOptions(viewId, stream, bean, callback, null);
                return;

            }

            //根据peerconnect去渲染你的surfaceview 根据pendingViewIds的长度
            if (pendingViewIds != null) {
                // Same capacity rule as subscribeSingleStream: more collectors than views fails
                // the call.
                if (subscriptions != null && subscriptions.size() > pendingViewIds.size()) {
                    LogUtils.debugInfo("peerconnect的连接数不能超过画布的数量");
                    callback.onFailure("peerconnect的连接数不能超过画布的数量");
                    return;
                }
            }

            StreamConfig.StreamConfigBuilder webviewConfigBuilder = StreamConfig.builder(/*audio*/false, /*video*/true);

            //设置外部需要的分辨率
            VideoWidthHeightFrameRateBean bean = VideoSizeCalculator.computeRemoteVideoSize(viewId, stream, null);
            int externalWidth = bean.getWidth();
            int externalHeight = bean.getHeight();
            StreamConfig.VideoConfig videoSubscriptionConstraints;

            if (externalWidth != 0 && externalHeight != 0) {
                int externalRate = bean.getFramerate();
                double externalBitrate = bean.getBitrate();

                // A frame rate of 1 is replaced by 6 for screen casts and 15 otherwise. Example:
                // 640 x 360 at rate 1 from a camera stream gives constraints of 640 x 360 at 15
                // frames per second with the computed bitrate.
                if (externalRate == 1) {
                    if (StreamUtils.isScreenCast(stream)) {
                        externalRate = 6;
                    } else {
                        externalRate = 15;
                    }
                }
                videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints(externalWidth, externalHeight, externalRate, externalBitrate);

                LogUtils.debugInfo("计算了的分辨率width:" + externalWidth + ",height:" + externalHeight + ",rate:" + externalRate + ",bitrate:" + externalBitrate);
            } else {
                // Without a size, only the frame rate is set, 6 for screen casts and 15 otherwise.
                videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints(StreamUtils.isScreenCast(stream) ? 6 : 15);
                LogUtils.debugInfo("订阅了原始分辨率");

            }
            StreamConfig config = webviewConfigBuilder.setVideo(videoSubscriptionConstraints).build();

            LogUtils.debugInfo("开始订阅---------------" + index + "--------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);

            ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
                @Override
                public void onSuccess(final Object result) {
                    final StatsCollector subscribtion = (StatsCollector) result;
                    if (subscribtion != null) {
                        TM.postSerial(new Runnable() {
                            @Override
                            public void run() {

                                if (!hasCacheBean(viewId)) {
                                    subscriptions.add(subscribtion);

                                    viewIds.add(stream.id());

                                    // The stored profile type is derived from the computed size,
                                    // so a later call for this view reuses it instead of computing
                                    // one.
                                    SubscribePeerConnectCacheBean bean1 = new SubscribePeerConnectCacheBean(stream.id(), stream.origin(), viewId, subscribtion, RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean));

                                    cacheBeans.add(bean1);
                                    attachListener(subscribtion, stream);

                                    LogUtils.debugInfo("订阅成功---------------" + index + "--------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);


                                    // 获取这个分辨率
                                    callback.onSuccess(externalWidth, externalHeight, /*isNeedApplyOptions*/true);


                                } else {
                                    // On a duplicate, the new collector is released and the
                                    // profile derived from this computation is stored on the
                                    // existing bean. The existing collector is then resized to
                                    // that size.
                                    subscribtion.unsubscribe();
                                    LogUtils.debugInfo("--------" + index + "--------已经存在订阅了，重复订阅，释放掉后直接apply-------------------");

                                    setProfileType(viewId, RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean));

                                    applyOptions(viewId, stream, bean, callback, null);
                                }

                            }
                        }, "KTY_VIDEO");

                        return;
                    }
                    callback.onFailure("订阅失败");
                }

                @Override
                public void onFailure(final ErrorInfo2 error) {
                    // 订阅失败时再次尝试订阅
                    TM.postSerial(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.debugInfo("subscription 监听失败" + error.message);
                            LogUtils.debugInfo("subscription 监听失败---尝试第二次监听");

                            try {

                                // The retry repeats the stream checks because it runs later on the
                                // queue; a null stream here fails with an empty reason.
                                if (stream == null) {
                                    LogUtils.debugInfo("流是空的，订阅失败");
                                    callback.onFailure("");
                                    return;

                                }
                                if (stream.getStreamSourceInfo() != null) {
                                    if (stream.getStreamSourceInfo().video == null && stream.getStreamSourceInfo().audio != null) {
                                        LogUtils.debugInfo("音频流，不订阅");
                                        callback.onFailure("音频流，不订阅");
                                        return;
                                    }
                                }
                                StreamConfig.VideoConfig videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();
                                // The retry drops the computed size and uses default constraints.
                                // Video is requested unless the source reports no video track.
                                StreamConfig config = StreamConfig.builder(/*audio*/false, /*video*/stream.getStreamSourceInfo() == null || stream.getStreamSourceInfo().video != null).setVideo(videoSubscriptionConstraints).build();

                                LogUtils.debugInfo("开始第二次订阅--------------" + index + "---------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);
                                ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
                                    @Override
                                    public void onSuccess(final Object result) {
                                        final StatsCollector collector = (StatsCollector) result;
                                        if (collector != null) {
                                            TM.postSerial(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!hasCacheBean(viewId)) {
                                                        subscriptions.add(collector);
                                                        viewIds.add(stream.id());
                                                        // The retry records the bean without a profile type,
                                                        // so a later call for the view computes one afresh.
                                                        cacheBeans.add(new SubscribePeerConnectCacheBean(stream.id(), stream.origin(), viewId, collector));
                                                        // This path attaches the end listener, as the
                                                        // first-attempt path above does.
                                                        attachListener(collector, stream);

                                                        // The reported size is the stream's published width
                                                        // and height, not the computed one.
                                                        int width = StreamUtils.getPublishWidth(stream);
                                                        int height = StreamUtils.getPublishHeight(stream);
                                                        callback.onSuccess(width, height, /*isNeedApplyOptions*/true);

                                                    } else {
                                                        collector.unsubscribe();
                                                        LogUtils.debugInfo("----------------已经存在订阅了，重复订阅，释放掉后直接apply-------------------");

                                                        // bean is still the size computed before the first
                                                        // attempt, so a duplicate found on retry is resized
                                                        // to it.
                                                        applyOptions(viewId, stream, bean, callback, null);
                                                    }
                                                }
                                            }, "KTY_VIDEO");

                                            return;
                                        }
                                        callback.onFailure("订阅失败");
                                    }

                                    @Override
                                    public void onFailure(final ErrorInfo2 error) {
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.debugInfo("subscription 尝试监听第二次---》监听失败" + error.message);
                                                // A failed retry ends the attempt with the client's
                                                // message; no third subscribe is made.
                                                callback.onFailure(error.message);
                                            }
                                        }, "KTY_VIDEO");

                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, "KTY_VIDEO");

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the profile on the first cache bean for the view and stops; null clears it. An empty
     * viewId or a view without a bean changes nothing.
     */
    private void setProfileType(String viewId, VideoContants.RemoteVideoProfileType type) {
        if (cacheBeans != null) {

            for (SubscribePeerConnectCacheBean bean : cacheBeans) {
                if (TextUtils.isEmpty(viewId)) {
                    break;
                }
                if (bean == null) {
                    continue;
                }
                if (viewId.equals(bean.getSurfaceViewId())) {
                    bean.setRemoteVideoProfileType(type);
                    break;
                }
            }
        }
    }

    /**
     * 根据viewid是否重新改变渲染效果
     */
    public final void subscribeWithProfile(final String viewId, final RemoteStream2 stream, final VideoContants.RemoteVideoProfileType inType, final SubscriptionVideoCallback callback
    ) {

        //首先拿到这个流对应的peerconnect
        try {
            // Main subscribe path behind subscribeStream and applySubscription. As in the other
            // subscribe methods, the view id is recorded before the checks and stays recorded when
            // a check fails.
            pendingViewIds.add(viewId);
            // Unlike the other two subscribe paths, both connection failures report a reason text
            // instead of an empty one.
            if (ConferenceClient.getInstance().conferenceClient != null) {
                if (!ConferenceClient.getInstance().conferenceClient.isConnected()) {
                    LogUtils.debugInfo("当前手机与server端的连接已经断开");
                    callback.onFailure("当前手机与server端的连接已经断开");
                    return;
                }
            } else {
                callback.onFailure("当前手机与server端的连接已经断开");
                return;
            }
            if (stream == null) {
                LogUtils.debugInfo("流是空的，订阅失败");
                callback.onFailure("流是空的，订阅失败");
                return;

            }
            if (stream.getStreamSourceInfo() != null) {
                if (stream.getStreamSourceInfo().video == null && stream.getStreamSourceInfo().audio != null) {
                    LogUtils.debugInfo("音频流，不订阅");
                    callback.onFailure("音频流，不订阅");
                    return;
                }
            }
            StatsCollector subscription = getOrCreateSubscription(viewId);


            //subscription 已经存在的情况下根据窗口的大小动态渲染视频
            if (subscription != null) {
                LogUtils.debugInfo("开始调用apply方法去改变视频");
                //根据viewId的大小来改变
                SubscribePeerConnectCacheBean cacheBean = findCacheBean(viewId);
                VideoContants.RemoteVideoProfileType profileType = null;
                // A given profile overrides the cached one and is stored on the view's bean first.
                // Otherwise the bean's cached profile is used, and a null cached profile leads to
                // a computed one being stored below. Example: passing inType for a view whose bean
                // holds another type replaces it before the size is computed.
                if (inType != null) {
                    profileType = inType;
                    setProfileType(viewId, profileType);
                } else {
                    profileType = cacheBean.getRemoteVideoProfileType();
                }

                VideoWidthHeightFrameRateBean bean = VideoSizeCalculator.computeRemoteVideoSize(viewId, stream, profileType);
                if (profileType == null) {
                    setProfileType(viewId, RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean));
                }
                applyOptions(viewId, stream, bean, callback, null);
                return;

            }

            //根据peerconnect去渲染你的surfaceview 根据pendingViewIds的长度
            if (pendingViewIds != null) {
                if (subscriptions != null && subscriptions.size() > pendingViewIds.size()) {
                    LogUtils.debugInfo("peerconnect的连接数不能超过画布的数量");
                    callback.onFailure("peerconnect的连接数不能超过画布的数量");
                    return;
                }
            }

            StreamConfig.StreamConfigBuilder webviewConfigBuilder = StreamConfig.builder(/*audio*/false, /*video*/true);

            //设置外部需要的分辨率
            VideoWidthHeightFrameRateBean bean = VideoSizeCalculator.computeRemoteVideoSize(viewId, stream, inType);
            int externalWidth = bean.getWidth();
            int externalHeight = bean.getHeight();
            StreamConfig.VideoConfig videoSubscriptionConstraints;

            if (externalWidth != 0 && externalHeight != 0) {
                int externalRate = bean.getFramerate();
                double externalBitrate = bean.getBitrate();

                // Same frame-rate rule as subscribeStreamIndexed: rate 1 becomes 6 for screen
                // casts and 15 otherwise, and the size and bitrate pass through.
                if (externalRate == 1) {
                    if (StreamUtils.isScreenCast(stream)) {
                        externalRate = 6;
                    } else {
                        externalRate = 15;
                    }
                }
                videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints(externalWidth, externalHeight, externalRate, externalBitrate);

                LogUtils.debugInfo("计算了的分辨率width:" + externalWidth + ",height:" + externalHeight + ",rate:" + externalRate + ",bitrate:" + externalBitrate);
            } else {
                LogUtils.debugInfo("订阅了原始分辨率");
                // Without a size, the parameterless default constraints are used, with no choice
                // between 6 and 15 frames per second.
                videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();

            }
            StreamConfig config = webviewConfigBuilder.setVideo(videoSubscriptionConstraints).build();

            LogUtils.debugInfo("开始订阅-----------------------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);

            ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
                @Override
                public void onSuccess(final Object result) {
                    final StatsCollector subscribtion = (StatsCollector) result;

                    LogUtils.debugInfo("订阅成功--------------》");

                    if (subscribtion != null) {
                        TM.postSerial(new Runnable() {
                            @Override
                            public void run() {

                                if (!hasCacheBean(viewId)) {
                                    subscriptions.add(subscribtion);

                                    viewIds.add(stream.id());

                                    // The stored profile is the caller's when one was given, else
                                    // one derived from the computed size.
                                    VideoContants.RemoteVideoProfileType type = inType;
                                    //如果传递过来的参数为空 说明走了默认流程
                                    if (type == null) {
                                        type = RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean);
                                    }

                                    SubscribePeerConnectCacheBean bean1 = new SubscribePeerConnectCacheBean(stream.id(), stream.origin(), viewId, subscribtion, type);

                                    cacheBeans.add(bean1);
                                    attachListener(subscribtion, stream);

                                    LogUtils.debugInfo("subscription 监听陈宫");

                                    // 获取这个分辨率
                                    callback.onSuccess(externalWidth, externalHeight, /*isNeedApplyOptions*/true);


                                } else {
                                    // On a duplicate, the new collector is released and the
                                    // existing one is resized. The profile is stored first, so the
                                    // bean matches the size being applied.
                                    subscribtion.unsubscribe();

                                    //如果放回的是空走默认流程
                                    VideoContants.RemoteVideoProfileType type = inType;
                                    if (type == null) {
                                        type = RemoteVideoProfileTypeUtil.getRemoteVideoProfileType(bean);
                                    }
                                    setProfileType(viewId, type);
                                    LogUtils.debugInfo("----------------已经存在订阅了，重复订阅，释放掉后直接apply-------------------");
                                    //开始调用 apply
                                    applyOptions(viewId, stream, bean, callback, null);
                                }

                            }
                        }, "KTY_VIDEO");

                        return;
                    }
                    callback.onFailure("订阅失败");
                }

                // The retry after a failed first subscribe is posted with TM.postAsync, while the
                // other handlers here use TM.postSerial with the "KTY_VIDEO" queue; the retry's
                // own results go back through postSerial.
                @Override
                public void onFailure(final ErrorInfo2 error) {
                    // 订阅失败时再次尝试订阅
                    TM.postAsync(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.debugInfo("subscription 监听失败" + error.message);
                            LogUtils.debugInfo("subscription 监听失败---尝试第二次监听");

                            try {

                                if (stream == null) {
                                    LogUtils.debugInfo("流是空的，订阅失败");
                                    callback.onFailure("");
                                    return;

                                }
                                if (stream.getStreamSourceInfo() != null) {
                                    if (stream.getStreamSourceInfo().video == null && stream.getStreamSourceInfo().audio != null) {
                                        LogUtils.debugInfo("音频流，不订阅");
                                        callback.onFailure("音频流，不订阅");
                                        return;
                                    }
                                }
                                //设置外部需要的分辨率
                                StreamConfig.VideoConfig videoSubscriptionConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();
                                // The retry uses default constraints. Video is requested unless
                                // the source reports no video track.
                                StreamConfig config = StreamConfig.builder(/*audio*/false, /*video*/stream.getStreamSourceInfo() == null || stream.getStreamSourceInfo().video != null).setVideo(videoSubscriptionConstraints).build();

                                LogUtils.debugInfo("开始第二次订阅-----------------------------------------》,当前订阅的流id:" + stream.id() + ",当前的surfaceview：" + viewId);
                                ConferenceClient.getInstance().conferenceClient.subscribe(stream, config, new ResultCallback2() {
                                    @Override
                                    public void onSuccess(final Object result) {
                                        final StatsCollector collector = (StatsCollector) result;
                                        if (collector != null) {
                                            TM.postSerial(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!hasCacheBean(viewId)) {
                                                        subscriptions.add(collector);
                                                        viewIds.add(stream.id());
                                                        // As in subscribeStreamIndexed, the retry records
                                                        // the bean without a profile type.
                                                        cacheBeans.add(new SubscribePeerConnectCacheBean(stream.id(), stream.origin(), viewId, collector));
                                                        // The retry path attaches the end listener too.
                                                        attachListener(collector, stream);

                                                        // The published width and height of the stream are
                                                        // reported, not the size computed before the first
                                                        // attempt.
                                                        int width = StreamUtils.getPublishWidth(stream);
                                                        int height = StreamUtils.getPublishHeight(stream);
                                                        callback.onSuccess(width, height, /*isNeedApplyOptions*/true);

                                                    } else {
                                                        collector.unsubscribe();
                                                        LogUtils.debugInfo("----------------已经存在订阅了，重复订阅，释放掉后直接apply-------------------");

                                                        //开始调用 apply
                                                        applyOptions(viewId, stream, bean, callback, null);
                                                    }
                                                }
                                            }, "KTY_VIDEO");

                                            return;
                                        }
                                        callback.onFailure("订阅失败");
                                    }

                                    @Override
                                    public void onFailure(final ErrorInfo2 error) {
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.debugInfo("subscription 尝试监听第二次---》监听失败" + error.message);
                                                // A failed retry ends the attempt with the client's
                                                // message; no further subscribe is made.
                                                callback.onFailure(error.message);
                                            }
                                        }, "KTY_VIDEO");

                                    }
                                });
                                return;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes the view's stream as subscribeStream does, for callers that only need to hear
     * success or failure (failures report code 1 with the reason).
     */
    public final void subscribe(String viewId, RemoteStream2 stream, final MeetActionCallBack callback) {
        // No renderer is passed, so success only calls callback.onSuccess and nothing is attached.
        subscribeStream(viewId, stream, toVideoCallback(stream, null, callback));
    }

    /**
     * Subscribes the view's stream with the cached or computed profile and, once subscribed, shows
     * it in the given renderer.
     */
    public final void applySubscription(String viewId, RemoteStream2 stream, SurfaceViewRenderer renderer, MeetActionCallBack callback) {
        applySubscription(viewId, stream, null, renderer, callback);
    }

    /**
     * As above with a given profile (null: the cached or computed one).
     */
    public final void applySubscription(String viewId, RemoteStream2 stream, VideoContants.RemoteVideoProfileType profileType,
                                        SurfaceViewRenderer renderer, MeetActionCallBack callback) {
        // The renderer is attached on every success the adapter hears, including after an existing
        // subscription was resized through applyOptions.
        subscribeWithProfile(viewId, stream, profileType, toVideoCallback(stream, renderer, callback));
    }

    /**
     * Lets every track of a subscribed stream play: its audio and its video are enabled.
     */
    public final void acceptAllTracks(RemoteStream2 stream) {
        // A null stream is ignored; otherwise audio and video are enabled in that order.
        if (stream != null) {
            stream.enableAudio();
            stream.enableVideo();
        }
    }

    /**
     * Adapts a MeetActionCallBack. The width, height and third flag are dropped. On success the
     * stream is attached to the renderer when both are non-null. Every failure is reported as code
     * 1 with the reason text, which can be empty.
     */
    private static SubscriptionVideoCallback toVideoCallback(final RemoteStream2 stream, final SurfaceViewRenderer renderer,
                                                             final MeetActionCallBack callback) {
        return new SubscriptionVideoCallback() {
            @Override
            public void onSuccess(int width, int height, boolean hasVideo) {
                if (renderer != null && stream != null) {
                    stream.attach(renderer);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String reason) {
                if (callback != null) {
                    callback.onFailed(1, reason);
                }
            }
        };
    }
}
