/*
 * Turns incoming device messages, from MQTT and from push, into queued pop-up dialogs that each
 * run the device's React Native bundle. showRnDialogIfNeed checks each message on a worker thread.
 * It then either caches the message in mMsgMap while the bundle downloads, or hands it to
 * handleDialogMsg, which posts a PushDialogNode to the dialog queue. When the queue shows that
 * node, preload builds a fresh root view and React instance on the main thread, and attach later
 * moves that view into the activity opened by showModal. The current device, view, instance,
 * activity reference and watchdog timestamp describe one dialog at a time, and clear resets them
 * before DialogCoordinator shows the next node.
 */
package com.ralsadex.bmreact.msgbox;

import kotlin.Unit;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.shell.MainReactPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.bean.DialogQueueNode;
import com.ralsadex.bmiotcommon.bean.IPushInfo;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmiotcommon.bean.MsgBoxBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmiotcommon.utils.json2.XML;
import com.ralsadex.bmpush.bean.PushDataBean;
import com.ralsadex.bmpush.pushdialog.DialogCommonActivity;
import com.ralsadex.bmpush.pushdialog.dialog.PushDialogNode;
import com.ralsadex.bmpush.pushdialog.manager.RnDialogShowManager;
import com.ralsadex.bmreact.MsgBoxRnActivity;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.msgboxpackage.MsgBoxJsImpPackage;
import com.ralsadex.bmreact.device.rnpackage.sound.RNSoundPackage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.KtVideoPackage;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcPackage;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgPackage;
import com.ralsadex.bmreact.utils.ReactUtil;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmreact.utils.RnToolUtils;
import com.ralsadex.bmrtc.lock.RtcLockHelper;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libad.utils.AdTimeUtil;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.packages.asyncstorage.AsyncStoragePackage;
import com.ralsadex.libreact.packages.fastImage.FastImageViewPackage;
import com.ralsadex.libreact.packages.lineargradient.LinearGradientPackage;
import com.ralsadex.libreact.packages.lock.OrientationPackage;
import com.ralsadex.libreact.packages.lottie.LottiePackage;
import com.ralsadex.libreact.packages.svg.SvgPackage;
import com.ralsadex.libreact.widget.MyRNGestureHandlerEnabledRootView;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.networkapi.download.DownloadApi;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import app.iot.report.IotReport;

import app.util5.DialogCoordinator;

import org.json.JSONException;
import org.json.JSONObject;


import videoCall.VideoCallView2;

/**
 * React native 加载管理类
 */
public class MsgBoxManager implements AppLifecycleObserver,VideoCallView2 {
    private final static String TAG = "RN_DIALOG_" + MsgBoxManager.class.getSimpleName();

    /**
     * Keys shared by the WritableMap payloads sent to JS and by the launch Bundle that preload
     * passes to the RN application.
     */
    private final static String KEY_TOPIC = "topic";
    private final static String KEY_FAMILY_CALL = "familyCall";
    private final static String KEY_REQUEST_OPEN = "requestOpen";
    private final static String KEY_DATA = "data";
    private final static String KEY_MSG_BODY = "msgBody";

    /**
     * Topics containing any of these substrings are dropped at the very start of
     * showRnDialogIfNeed. filterTopic matches with contains, so a topic such as
     * /sys/pk/d1/thing/event/iceCandidate/post is rejected because it includes iceCandidate.
     */
    private final String[] filterTopic = new String[]{
            "callReadyEvent",
            "sdpAnswer",
            "requestFileUpload",
            "iceCandidate",
            "callAnswerEvent",
            "compressSdpAnswer",
            "requestServerTime",
            "requestSignal",
            "rttValue"
    };

    /**
     * Topics containing these substrings fail the first branch of handleDialogMsg. None of them
     * contains requestOpen, so the forced branch never takes them either, and they are never
     * queued as dialogs. If the bundle exists they are still forwarded raw to a running RN
     * instance.
     */
    private final String[] filterNoDialogTopic = new String[] {
            "hangupFamilyCall",
            "doorOpened",
            "doorClosed"
    };

    /**
     * 设备id
     */
    private String currentDeviceId;

    /**
     * RTC 是否正在运行
     */
    private boolean isRtcRunning;

    /**
     * Wall-clock time at which preload last started a dialog. While handleLast is true,
     * checkErrorMsg compares it against MSG_HANDLE_TIME.
     */
    private long handleStartTime;

    /**
     * Hosting activity, set by attach and dropped in clear. Because it is held weakly, this
     * reference alone does not keep a finished activity in memory.
     */
    private WeakReference<Activity> mActivityWeakReference;

    /**
     * RN 根视图
     */
    private MyRNGestureHandlerEnabledRootView mRnRootView;

    /**
     * Application context taken in init. preload casts it to Application for the instance builder,
     * so init must run before any dialog is built.
     */
    private Context mContext;
    /**
     * Native-module package for the current dialog, rebuilt by every preload for the current
     * device. setIsCloseK3 and getIsCloseK3 delegate to it, so they depend on a preload having
     * run.
     */
    private MsgBoxJsImpPackage jsImpPackage;

    /**
     * Main-looper handler. Queue changes, view removal and preload are posted here so they run on
     * the UI thread even when a worker thread triggers them; posts run in the order they were
     * made.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holder idiom: the JVM creates the single instance when this class is first loaded, which
     * gives lazy, thread-safe creation without explicit locking.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final MsgBoxManager instance = new MsgBoxManager();

        public static MsgBoxManager getInstance() {return instance;}
    }

    /**
     * Returns the singleton typed as VideoCallView2. The constructor is private, so this is the
     * only way to obtain the manager.
     */
    public static VideoCallView2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * React instance of the dialog being shown. clear destroys it and sets it to null between
     * dialogs, which is why sendEvent, sendToCurrentRnInstance and the lifecycle callbacks check
     * it for null.
     */
    private ReactInstanceManager mReactInstanceManager;

    /**
     * True from preload until clear. It is volatile so that checkErrorMsg sees the latest value
     * when it runs on a thread other than the main one.
     */
    private volatile boolean handleLast = false;

    /**
     * Five seconds in milliseconds. A dialog that has been in progress at least this long with no
     * RN box on top is treated as dead by checkErrorMsg.
     */
    private static final int MSG_HANDLE_TIME = 5 * 1000;

    /**
     * Messages waiting for a device's bundle download, keyed by device id. handleMsg replays a
     * device's list and then removes it once that download completes.
     */
    final private ConcurrentHashMap<String, List<MsgBoxBean>> mMsgMap = new ConcurrentHashMap<>(1);

    /**
     * Registers with the event manager so that checkErrorMsg can be triggered from outside, as
     * well as before every enqueue in addMsgToQueue.
     */
    private MsgBoxManager() {
        // 监听异常消息检查事件
        DefaultEventTransListener l = new DefaultEventTransListener() {
            @Override
            public void onCheckErrorMsg() {
                // A fresh sequence number tags every log line of one handling chain, so that the
                // steps of a single message can be grouped in the log.
                final long seq = TLog.genSeq();
                TLog.d(TAG, "seq[" + seq + "], onCheckErrorMsg");
                checkErrorMsg(seq);
            }
        };
        EventTransManager.getInstance().registerListener(l);
    }

    /**
     * Appends to the device's pending list and creates the list on first use. put is what stores a
     * new list; an existing one is already mutated in place by add.
     */
    private void addMsgToList(String deviceId, MsgBoxBean bean) {
        List<MsgBoxBean> list = mMsgMap.get(deviceId);
        if (null == list) {
            list = new ArrayList<>();
        }
        list.add(bean);
        mMsgMap.put(deviceId, list);
    }

    /**
     * Downloads the device's bundle and relays progress to the event manager. On completion it
     * first replays every cached message for the device through handleMsg and then signals finish.
     * On error the cached list stays in mMsgMap, so a later message for the same device that still
     * finds no file is appended to it and starts a new download.
     */
    private void downloadFile(final long seq, String deviceId, AppInfo appInfo) {
        RnPathUtils.clickToDownload(mContext, appInfo, new RnPathUtils.OnDownloadListener() {
            @Override
            public void onProgress(float totalSize, int progress) {
                TLog.d(TAG, "seq[" + seq + "], onProgress:" + progress);
                EventTransManager.getInstance().dialogDownloadProcess(deviceId, appInfo.getLetAppUrl(), totalSize, progress);
            }

            @Override
            public void onCompleted() {
                TLog.d(TAG, "seq[" + seq + "], download complete");
                handleMsg(seq, appInfo);
                EventTransManager.getInstance().dialogDownloadFinish(deviceId, appInfo.getLetAppUrl());
            }

            @Override
            public void onError() {
                TLog.d(TAG, "seq[" + seq + "], download onError");
                EventTransManager.getInstance().dialogDownloadError("", appInfo.getLetAppUrl());
            }
        });
    }

    /**
     * 生命周期回调
     */
    @Override
    public void onCreate() {
        TLog.d(TAG, "onCreate");
    }
    /**
     * Stops observing the hosting activity's lifecycle, which attach subscribed to.
     */
    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        if (mActivityWeakReference != null && mActivityWeakReference.get() != null) {
            ((LifecycleOwner)mActivityWeakReference.get()).getLifecycle().removeObserver(this);
        }
    }
    /**
     * Forwards the host pause to the current React instance. Any Throwable is logged instead of
     * propagating, so the activity's own pause continues.
     */
    @Override
    public void onPause() {
        TLog.d(TAG, "onPause");
        if (checkActivity()) {
            try {
                if (mReactInstanceManager != null && mActivityWeakReference.get() != null) {
                    mReactInstanceManager.onHostPause(mActivityWeakReference.get());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                TLog.e(TAG, "onPause exception" + e.getMessage());
            }
        } else {
            TLog.w(TAG, "onPause, mActivityWeakReference is null");
        }
    }
    /**
     * Tells the current React instance that its host activity resumed. Null is passed as the
     * back-button handler.
     */
    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        if (checkActivity()) {
            if (mReactInstanceManager != null) {
                mReactInstanceManager.onHostResume(mActivityWeakReference.get(), null);
            }
        } else {
            TLog.w(TAG, "onResume, mActivityWeakReference is null");
        }
    }
    @Override
    public void onStart() {
        TLog.d(TAG, "onStart");
    }
    @Override
    public void onStop() {
        TLog.d(TAG, "onStop");
    }

    //------------- VideoCallView2接口函数实现 --------------------------

    @Override
    public void init(Context context) {
        mContext = BaseApplication.getInstance().getApplicationContext();
        RnDialogShowManager.getInstance().setOnShowListener(new RnDialogShowManager.OnShowListener() {
            @Override
            public void onShow(DialogQueueNode node) {
                TLog.d(TAG, "onShow");
                if (!(node instanceof PushDialogNode)) {
                    return;
                }
                PushDialogNode rnDialogNode = ((PushDialogNode) node);
                if (checkNotShowDialog()) {
                    final long seq = TLog.genSeq();
                    TLog.d(TAG, "seq[" + seq + "], checkNotShowView");
                    handleNextMsg(seq);
                } else {
                    if (rnDialogNode.isNewDialog) {
                        rnDialogNode.realShow();
                    }
                    // Posted rather than called, so preload runs on the main looper after this
                    // callback has returned.
                    handler.post(() -> preload(rnDialogNode));
                }
            }

            // Only finishes the hosting activity. The RN view and instance remain until clear runs
            // through closeModal or handleNextMsg.
            @Override
            public void onCloseDialog() {
                TLog.d(TAG, "onCloseDialog");
                if (checkActivity()) {
                    TLog.d(TAG, "activity finish");
                    mActivityWeakReference.get().finish();
                }
            }

            @Override
            public void onCheckSafeCode(boolean isSmartLockConnected, String sessionId) {
                TLog.d(TAG, "onCheckSafeCode");
                MsgBoxManager.this.sendSessionId(isSmartLockConnected, sessionId);
            }

            // Sends the click as a stateInfoChange event. Both strings must parse as JSON objects:
            // for example, clickButton {"a":1} and otherData {} give the msgBody
            // {"clickButton":{"a":1},"otherData":{}}. A parse failure is only logged and nothing
            // is sent. Without network a toast is shown instead.
            @Override
            public void onSendFunction(String clickButton, String otherData) {
                TLog.d(TAG, "onSendFunction:" + clickButton + " otherData:" + otherData);
                if (mContext != null && !RnToolUtils.isNetworkAvailable(mContext)) {
                    ToastPlus.showShort(R.string.tangram_no_net);
                    return;
                }
                WritableNativeMap map = new WritableNativeMap();
                JSONObject jsonObj = new JSONObject();
                map.putString(KEY_TOPIC, "stateInfoChange");
                try {
                    jsonObj.put("clickButton", new JSONObject(clickButton));
                    jsonObj.put("otherData", new JSONObject(otherData));
                    map.putString(KEY_MSG_BODY, jsonObj.toString());
                    TLog.d(TAG, "map:" + map.toString());
                    sendEvent("onRemoteMessage", map);
                } catch (Exception e) {
                    e.printStackTrace();
                    TLog.e(TAG, "onSendFunction Exception:" + e.getMessage());
                }
            }

            // Push payloads follow the same path as MQTT messages, but under the fixed topic
            // /thing/push/notify and with isPushMsg true. The work is moved off the caller's
            // thread because showRnDialogIfNeed is marked as worker-thread code and is
            // synchronized.
            @Override
            public void onAddPushMes(String pushMsg) {
                final long seq = TLog.genSeq();
                TLog.d(TAG, "seq[" + seq + "], onAddPushMes");
                ThreadUtils2.runAsync(() -> {
                    showRnDialogIfNeed(seq, "/thing/push/notify", pushMsg, true);
                    return null;
                });

            }

            @Override
            public void onAddPushMesFail(String deviceId,String eventUrl,String msgId) {
                IotReport.reportDiversionFailById(deviceId,eventUrl, msgId, "DE0006");
            }

            // Same effect as closeModal: the view is removed, the activity finished and the queue
            // advanced.
            @Override
            public void onCloseDialogAndNext() {
                final long seq = TLog.genSeq();
                TLog.d(TAG, "seq[" + seq + "], onCloseDialogAndNext");
                closeModal(seq);
            }
        });
    }

    /**
     * Stored flag, read back through isCreateKtView. checkNotShowDialog combines it with the RTC
     * lock state.
     */
    @Override
    public void rtcRunning(boolean state) {
        isRtcRunning = state;
    }


    /**
     * Called with the activity that hosts the dialog. It observes that activity's lifecycle, then
     * moves the preloaded root view into it. If preload has produced no view, or clear has already
     * dropped it, the activity is finished at once. The view is first detached from any previous
     * parent, because a view with a parent cannot be set as content again.
     */
    @Override
    public void attach(Activity activity) {
        TLog.d(TAG, "attach: ");
        mActivityWeakReference = new WeakReference<>(activity);
        if(activity instanceof LifecycleOwner){
            ((LifecycleOwner)activity).getLifecycle().addObserver(this);
        }
        if (mRnRootView == null) {
            activity.finish();
            return;
        }
        removeRnRootView();
        activity.setContentView(mRnRootView);
    }

    @Override
    public boolean isCreateKtView() {
        return isRtcRunning;
    }

    /**
     * Removal and finish are posted first and handleNextMsg posts its work after them. On the main
     * looper the activity is therefore finished before clear drops the activity reference and
     * destroys the instance.
     */
    @Override
    public void closeModal(long seq) {
        TLog.d(TAG, "seq[" + seq + "], closeModal");
        handler.post(() -> {
            removeRnRootView();
            if (checkActivity()) {
                TLog.d(TAG, "seq[" + seq + "], closeModal, finish Activity");
                mActivityWeakReference.get().finish();
            }
        });
        handleNextMsg(seq);
    }

    /**
     * Delegates to the package created by the latest preload.
     */
    public void setIsCloseK3(boolean setIsCloseK3) {
        jsImpPackage.setIsCloseK3(setIsCloseK3);
    }

    @Override
    public boolean getIsCloseK3() {
        return jsImpPackage.getIsCloseK3();
    }

    /**
     * In the background the node is skipped by advancing the queue. Otherwise open RN dialogs are
     * closed through the event manager and the /iot/msg_box route is opened through the router.
     */
    @Override
    public void showModal() {
        final long seq = TLog.genSeq();
        TLog.d(TAG, "seq[" + seq + "], showModal: ");
        if (checkIsBackground()) {
            TLog.d(TAG, "seq[" + seq + "], 应用位于后台,不弹窗");
            handleNextMsg(seq);
        } else {
            EventTransManager.getInstance().closeRnDialogEvent();
            TclRouter.getInstance().build("/iot/msg_box").navigation();
        }
    }

    /**
     * Returns true, meaning drop, when the device's configured dialog style differs from the style
     * checkIsNewPush infers from the topic. For example, isNewDialog true with a topic judged old
     * gives true. A non-empty iotPopupEvent in the extra attributes overrides this and keeps the
     * message.
     */
    private static boolean filterMsg(String topic, boolean isNewDialog, MessageBean.MessageList msgList) {
        boolean isNew = ReactUtil.checkIsNewPush(topic);
        boolean isNeedFilterMsg = isNewDialog != isNew;
        // iotEvent特殊处理
        if (null != msgList && null != msgList.getExtraAttribute()
                && null != msgList.getExtraAttribute().getEventValue()) {
            if (StringCheckUtils.isValidString(msgList.getExtraAttribute().getEventValue().getIotPopupEvent())) {
                TLog.i(TAG, "is iotPopupEvent");
                isNeedFilterMsg = false;
            }
        }
        TLog.i(TAG, "isNeedFilterMsg:" + isNeedFilterMsg);
        return isNeedFilterMsg;
    }

    /**
     * Despite its name, returns false when the topic contains any listed substring and true when
     * none match, so callers keep a message on true. Because matching uses contains, a listed word
     * anywhere in the topic path counts.
     */
    private boolean filterTopic (String[] filterTopic, String topic) {
        for (String eventTopic : filterTopic) {
            if (topic.contains(eventTopic)) {
                TLog.d(TAG, "is unconnected topic return");
                return false;
            }
        }
        return true;
    }

    /**
     * 当前设备的convertXmpp主题消息直接转发给RN
     */
    private void checkXmppMsg(String topic, String msg){
        // Applies only while a dialog holds a current device. The topic must equal
        // /sys/<device>/<user>/thing/convertXmpp exactly: device d1 and user u1 give
        // /sys/d1/u1/thing/convertXmpp. A matching payload is converted from XML to JSON and sent
        // to JS.
        if (StringCheckUtils.isValidString(currentDeviceId)){
            String userId = IotCommonUtils.getUserId();
            if (TextUtils.equals(topic, String.format("/sys/%s/%s/thing/convertXmpp", currentDeviceId, userId))) {
                transToRn(topic, msg);
            }
        }
    }

    /**
     * Returns true only when the popup has a numeric expire in seconds and a parseable msgTime,
     * and the message age is within that window. For example, expire "60" with an age of 45000 ms
     * compares 45000 ≤ 60000 and gives true, while an age of 61000 ms gives false. A missing
     * popup, an empty expire, an unparsed time (0) or a non-integer expire all give false, which
     * the caller reports as expired.
     */
    private boolean checkExpire(MessageBean.MessageList msgList) {
        if (null == msgList) {
            return false;
        }

        MessageBean.PopupBean popupEvent = msgList.getPopup();

        if (popupEvent != null) {
            String expire = popupEvent.getExpire();
            String msgTime = popupEvent.getMsgTime();

            long msgTimeLong = DateUtils2.parseDateTimeToMillis(msgTime);
            TLog.i(TAG," msgTime:"+msgTimeLong);

            if (StringCheckUtils.isValidString(expire) && 0 != msgTimeLong) {
                long currentTime = AdTimeUtil.getServerTime(mContext);

                TLog.i(TAG," checkExpire currentTime:"+currentTime);
                TLog.i(TAG," checkExpire msgTime:"+msgTimeLong);
                TLog.i(TAG," checkExpire expire:"+expire);

                // Age in milliseconds, measured against the server time from AdTimeUtil rather
                // than System.currentTimeMillis.
                long realEx = currentTime - msgTimeLong;

                try {
                    // expire is parsed as an int and multiplied by 1000L, so the product is
                    // computed in long arithmetic and cannot overflow int.
                    long exL = Integer.parseInt(expire) * 1000L;

                    if (realEx <= exL) {
                        TLog.i(TAG, "push in time");
                        return true;
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "Exception:" + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Detaches the shared root view from whatever ViewGroup currently holds it. Does nothing when
     * there is no view or no parent.
     */
    private void removeRnRootView() {
        TLog.i(TAG, "removeRnRootView");
        if (mRnRootView != null && mRnRootView.getParent() != null && mRnRootView.getParent() instanceof ViewGroup) {
            TLog.i(TAG, "removeView real");
            ((ViewGroup)mRnRootView.getParent()).removeView(mRnRootView);
        }
    }

    //-------- VideoCallView2接口函数实现end-------------------
    //-------- 内部实现 --------------------
    private boolean checkActivity() {
        // The guard used before touching the hosting activity: it requires that attach ran and
        // that the activity has not been collected.
        return (mActivityWeakReference != null && mActivityWeakReference.get() != null);
    }

    /**
     * Emits to JS through the device event emitter of the current React context. When no dialog
     * instance exists, or its context is not created yet, the event is dropped with only a
     * warning, so events sent before the bundle has loaded are lost.
     */
    private void sendEvent(String eventName, WritableMap params) {
        TLog.d(TAG, "sendEvent");
        if (mReactInstanceManager == null) {
            TLog.w(TAG, "sendEvent mReactInstanceManager is null");
            return;
        }

        if (mReactInstanceManager.getCurrentReactContext() == null) {
            TLog.w(TAG, "sendEvent currentReactContext is null");
            return;
        }
        mReactInstanceManager.getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * Forwards a raw topic and body to the running dialog through ReactUtil instead of sendEvent.
     * Dropped with a warning when no React context is ready.
     */
    private void sendToCurrentRnInstance (String topic, String msgBody) {
        if ((mReactInstanceManager != null) && (mReactInstanceManager.getCurrentReactContext() != null)) {
            WritableMap payload = new WritableNativeMap();
            payload.putString(KEY_TOPIC, topic);
            payload.putString(KEY_MSG_BODY, msgBody);
            TLog.d(TAG, "sendToCurrentRnInstance : " + payload);
            ReactUtil.sendRemoteMsg(mReactInstanceManager.getCurrentReactContext(), payload);
        } else {
            TLog.w(TAG, "mReactInstanceManager is null");
        }
    }

    /**
     * 将XML消息转为JSON后发送给RN
     */
    private void transToRn(String topic, String message) {
        TLog.d(TAG, "transToRn");
        try {
            WritableMap map = new WritableNativeMap();
            map.putString(KEY_TOPIC, topic);
            TLog.d(TAG, "msg = " + message);
            // Any exception during conversion or sending is caught, so a message that cannot be
            // converted is only logged.
            JSONObject jsonObject = XML.toJSONObject(message);
            map.putString(KEY_MSG_BODY, jsonObject.toString());
            TLog.d(TAG, "msgJson = " + map.getString(KEY_MSG_BODY));
            sendEvent("onRemoteMessage", map);
        } catch (Exception e) {
            TLog.w(TAG, "transToRn error:" + e);
            e.printStackTrace();
        }
    }

    /**
     * 获取设备
     */
    private Device getDevice(String deviceId) {
        return DeviceCache.getInstance().findDeviceById(deviceId);
    }

    /**
     * Returns the fourth path segment. For /sys/pk/dev/thing/x, split gives ["", "sys", "pk",
     * "dev", ...], so index 3 is dev. A topic with fewer segments throws
     * ArrayIndexOutOfBoundsException.
     */
    private String parseDeviceId(String topic) {
        return topic.split("/")[3];
    }

    private boolean checkIsBackground() {
        return !ActivityStackManager2.getInstance().isAppInForeground();
    }

    /**
     * 判断当前是否需要显示弹窗
     * @return true为不显示，false为显示
     */
    private boolean checkNotShowDialog() {
        // Suppresses when the app is in the background, when an RTC view is being created while
        // the RTC lock is held, or when a forced upgrade is pending. Because && binds tighter than
        // ||, the lock only counts together with the RTC flag.
        return checkIsBackground() || (isCreateKtView() && RtcLockHelper.isLocked() || AppUpgradeHelper.isUpgradeForced());
    }

    /**
     * Watchdog for a dialog that never appeared. If one has been in progress for at least
     * MSG_HANDLE_TIME and none of the RN-box activities is on top, the queue is advanced on the
     * calling thread. For example, preload at t=0 and a check at t=6000 ms with another activity
     * on top clears the state and shows the next node; a check at t=3000 ms does nothing.
     */
    private void checkErrorMsg(long seq) {
        if (handleLast) {
            long current = System.currentTimeMillis();
            long spend = current - handleStartTime;
            TLog.d(TAG, "seq[" + seq + "], handle last msg spend : " + spend);
            if (spend >= MSG_HANDLE_TIME && !rnBoxExists()) {
                TLog.d(TAG, "seq[" + seq + "], find dead msg");
                handleNextMsgSyn(seq);
            }
        }
    }

    /**
     * Runs on the main thread. It first releases a stuck dialog through checkErrorMsg, then adds
     * the message to the dialog queue as an IoT node in the chosen style.
     */
    private void addMsgToQueue(long seq, MsgBoxBean bean, boolean isNewDialog) {
        handler.post(() -> {
            checkErrorMsg(seq);
            PushDialogNode.addIotNode(bean, isNewDialog);
        });
    }

    /**
     * Three outcomes. The message is queued when it is a push, or a dialog may show now, and its
     * topic is not in filterNoDialogTopic; push messages are queued after 500 ms. It is forced in
     * after 1000 ms when a familyCall dialog is current and this is a requestOpen message.
     * Otherwise it is dropped. Push messages skip checkNotShowDialog here, and onShow checks it
     * later.
     */
    private void handleDialogMsg(long seq, MsgBoxBean bean, boolean isNewDialog, boolean isPushMsg) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], handleDialogMsg, isNewDialog[" + isNewDialog + "], isPush[" + isPushMsg + "]");
        }
        if ((isPushMsg || !checkNotShowDialog()) && filterTopic(filterNoDialogTopic, bean.getTopic())) {
            TLog.d(TAG, "seq[" + seq + "], handleDialogMsg");
            if (isPushMsg) {
                handler.postDelayed(() -> addMsgToQueue(seq, bean, isNewDialog), 500);
            } else {
                addMsgToQueue(seq, bean, isNewDialog);
            }
        } else if (checkForcePushToDialog(bean)) {
            TLog.d(TAG, "seq[" + seq + "], handleDialogMsg delay");
            handler.postDelayed(() -> addMsgToQueue(seq, bean, isNewDialog), 1000);
        } else {
            TLog.d(TAG, "seq[" + seq + "], handleDialogMsg not need show return");
        }
    }

    /**
     * 下载完成后处理该设备缓存的消息
     */
    private void handleMsg(long seq, AppInfo appInfo) {
        TLog.d(TAG, "seq[" + seq + "], handleMsg");
        // Replays the cached messages in arrival order, using the dialog style and push flag
        // stored on each bean, and then removes the device's entry.
        List<MsgBoxBean> list = mMsgMap.get(appInfo.getDeviceId());
        if (null == list) {
            return;
        }
        for (MsgBoxBean bean : list) {
            TLog.d(TAG, "seq[" + seq + "], boxBean topic:" + bean.getTopic() + ",data:" + bean.getData());
            handleDialogMsg(seq, bean, bean.isNewDialog(), bean.isPushMsg());
        }
        mMsgMap.remove(appInfo.getDeviceId());
    }

    /**
     * Posted form of handleNextMsgSyn: it closes RN dialogs, tears down the current instance
     * through clear, and asks the coordinator for the next node. Posting keeps these steps behind
     * main-thread work already queued, such as closeModal's finish.
     */
    private void handleNextMsg(long seq) {
        TLog.d(TAG, "seq[" + seq + "], handleNextMsg");
        handler.post(() -> {
            EventTransManager.getInstance().closeRnDialogEvent();
            clear(seq);
            DialogCoordinator.INSTANCE.showNext();
        });
    }

    /**
     * The same steps run immediately on the caller's thread; checkErrorMsg uses this form.
     */
    private void handleNextMsgSyn(long seq) {
        TLog.d(TAG, "seq[" + seq + "], handleNextMsgSyn");
        EventTransManager.getInstance().closeRnDialogEvent();
        clear(seq);
        DialogCoordinator.INSTANCE.showNext();
    }

    /**
     * Resets the per-dialog state. The fields are copied to locals and nulled before teardown, so
     * other paths see either a live view and instance or none. Each teardown step catches
     * Throwable, so a failed unmount does not prevent destroy.
     */
    private void clear(long seq) {
        TLog.d(TAG, "seq[" + seq + "], clear");
        handleLast = false;
        currentDeviceId = null;
        ReactRootView rootView = mRnRootView;
        ReactInstanceManager instanceManager = mReactInstanceManager;
        mRnRootView = null;
        mReactInstanceManager = null;
        if (null != rootView) {
            try {
                rootView.unmountReactApplication();
            } catch (Throwable e) {
                TLog.e(TAG, "unmountReactApplication exception", e);
            }
        }
        if (null != instanceManager) {
            try {
                instanceManager.destroy();
            } catch (Throwable e) {
                TLog.e(TAG, "mReactInstanceManager.destroy exception", e);
            }
        }

        if (null != mActivityWeakReference) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
        }
    }

    /**
     * True only when the coordinator's current node is a PushDialogNode whose topic contains
     * familyCall and the incoming topic contains requestOpen. For example, a current
     * …/thing/event/familyCall/post with an incoming …/thing/event/requestOpen/post gives true. A
     * null bean, a null topic or another node type gives false.
     */
    private boolean checkForcePushToDialog(MsgBoxBean bean) {
        if (null == bean || null == bean.getTopic()) {
            return false;
        }
        DialogQueueNode currentNode = DialogCoordinator.INSTANCE.getCurrentNode();
        if (!(currentNode instanceof PushDialogNode)) {
            return false;
        }

        IPushInfo currentBoxBean = ((PushDialogNode)currentNode).msgBoxBean;

        if (null == currentBoxBean || null == currentBoxBean.getTopic()) {
            return false;
        }

        if (currentBoxBean.getTopic().contains(KEY_FAMILY_CALL) && bean.getTopic().contains(KEY_REQUEST_OPEN)) {
            TLog.i(TAG, "force push to dialog");
            return true;
        }

        return false;
    }

    /**
     * Compares the top activity with the two dialog-hosting classes by exact class, so their
     * subclasses do not match. Two further activities are matched by simple name only.
     */
    private boolean rnBoxExists() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        return (currentActivity != null &&
                (currentActivity.getClass() == MsgBoxRnActivity.class ||
                        currentActivity.getClass() == DialogCommonActivity.class ||
                        TextUtils.equals(currentActivity.getClass().getSimpleName(), "ScCheckActivity") ||
                        TextUtils.equals(currentActivity.getClass().getSimpleName(), "SafeEnterCheckActivity"))
        );
    }

    /**
     * Builds the replacement body for push messages rewritten to requestOpen or familyCall topics.
     * msgId and version are fixed to "push". Request id, event id, action time and image URL are
     * copied from the push's otherData, and time takes the message time. With a null list every
     * value bean stays empty.
     */
    private String buildRequestOpenBean(MessageBean.MessageList list) {
        PushDataBean bean = new PushDataBean();
        bean.setMsgId("push");
        bean.setVersion("push");

        PushDataBean.ParamsBean paramsBean = new PushDataBean.ParamsBean();
        bean.setParams(paramsBean);

        PushDataBean.ParamsBean.RequestIdBean requestIdBean = new PushDataBean.ParamsBean.RequestIdBean();
        PushDataBean.ParamsBean.RequestIdBean eventId = new PushDataBean.ParamsBean.RequestIdBean();

        PushDataBean.ParamsBean.RequestIdBean actionTime = new PushDataBean.ParamsBean.RequestIdBean();
        PushDataBean.ParamsBean.RequestIdBean time = new PushDataBean.ParamsBean.RequestIdBean();

        PushDataBean.ParamsBean.ImageUrlBean imageUrl = new PushDataBean.ParamsBean.ImageUrlBean();

        paramsBean.setRequestId(requestIdBean);
        paramsBean.setEventId(eventId);
        paramsBean.setActionTime(actionTime);
        paramsBean.setTime(time);
        paramsBean.setImageUrl(imageUrl);

        if (null != list) {
            requestIdBean.setValue(list.getOtherData().getRequestId());
            eventId.setValue(list.getOtherData().getEventId());
            actionTime.setValue(list.getOtherData().getActionTime());
            imageUrl.setValue(list.getOtherData().getImageUrl());
            time.setValue(50L);
            time.setTime(list.getMsgTime());
        }
        return GsonUtils.toJson(bean);
    }

    @Override
    public void dispatchMsg(String topic, String msg) {
        final long seq = TLog.genSeq();
        TLog.d(TAG, "seq[" + seq + "], dispatchMsg");
        ThreadUtils2.runAsync(() -> {
            showRnDialogIfNeed(seq, topic, msg, false);
            return Unit.INSTANCE;
        });
    }

    /**
     *
     * @param topic mqtt的主题，不是mqtt的，需要做转换
     * @param msg 消息体
     * @param isPushMsg 是否是推送消息，true，推送，false，mqtt
     */
    @WorkerThread
    private synchronized void showRnDialogIfNeed(long seq, String topic, String msg, boolean isPushMsg) {
        //判断是否需要处理
        TLog.d(TAG, "seq[" + seq + "], dispatchMsg: " + topic + " / " + msg + ", isPushMsg = " + isPushMsg);
        // The method is synchronized on the manager, so push and MQTT messages are checked one at
        // a time and never interleave their reads of currentDeviceId and mMsgMap.
        if (!filterTopic(filterTopic, topic)) {
            return;
        }

        //判断是否需要，发送给RN
        checkXmppMsg(topic, msg);

        //判断是否需要弹窗
        if (!checkIsNeedDialog(msg)) {
            TLog.d(TAG, "seq[" + seq + "], not NeedDialog");
            return;
        }

        //判断是否需要丢给IOT
        if (!checkIsIotMes(msg)) {
            TLog.d(TAG, "seq[" + seq + "], checkIsNotIotMes");
            return;
        }

        // A message must name a device. While a dialog is active only its device passes: with
        // current d1, a message for d2 is dropped. When currentDeviceId is null or empty, any
        // device passes.
        String deviceId = ReactUtil.getDeviceIdFromEventTopic(topic, msg);
        TLog.d(TAG, "seq[" + seq + "], deviceId[" + deviceId + "], currentDeviceId[" + currentDeviceId + "]");
        if (TextUtils.isEmpty(deviceId) || (!TextUtils.isEmpty(currentDeviceId) && !TextUtils.equals(deviceId, currentDeviceId))) {
            TLog.w(TAG, "seq[" + seq + "], deviceId not find or not equals");
            return;
        }

        String msgId = ReactUtil.getMsgIdFromMsg(msg);
        String popupType = ReactUtil.getDialogTypeFroMsg(topic, msg);
        TLog.d(TAG, "seq[" + seq + "], msgId = " + msgId);
        TLog.d(TAG, "seq[" + seq + "], popupType = " + popupType);

        // From here on, each failed stage reports its own diversion-fail code with the message id
        // and popup type before returning.
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device == null) {
            TLog.w(TAG, "seq[" + seq + "], device is not find in db");
            IotReport.reportDiversionFail(device, popupType, msgId, "DE0004");
            return;
        }

        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        if (appInfo == null) {
            TLog.w(TAG, "seq[" + seq + "], appInfo is not find in db");
            IotReport.reportDiversionFail(device, popupType, msgId, "DE0005");
            return;
        } else {
            TLog.d(TAG, "seq[" + seq + "], appInfo : " + appInfo);
        }

        if (!StringCheckUtils.isValidString(appInfo.getEventAppParams())) {
            TLog.w(TAG, "seq[" + seq + "], eventAppParam is invalid , return");
            IotReport.reportDiversionFail(device, popupType, msgId, "DE0001");
            return;
        }

        // Parsed once and reused for the push rewrite, filterMsg and checkExpire; each of them
        // allows for a null result.
        MessageBean.MessageList msgList = GsonUtils.fromJson(msg, MessageBean.MessageList.class);

        // isNewDialog is true for devices whose event parameters select native dialogs. For other
        // devices, push messages are rewritten into device event topics with a synthetic body:
        // product key pk and device d1 give /sys/pk/d1/thing/event/requestOpen/post. The open-door
        // check is tried before the home-call check.
        boolean isNewDialog = RnPathUtils.isNativeDialog(appInfo.getEventAppParams());
        TLog.i(TAG,"seq[" + seq + "], isNativeDialog:"+ isNewDialog);
        if (isPushMsg && !isNewDialog) {
            if (checkIsOpenDoorDialog(msg)) {
                topic = String.format("/sys/%s/%s/thing/event/requestOpen/post", device.getProductKey(), device.getDeviceId());
                msg = buildRequestOpenBean(msgList);
            } else if (checkIsHomeCallDialog(msg)) {
                topic = String.format("/sys/%s/%s/thing/event/familyCall/post", device.getProductKey(),device.getDeviceId());
                msg = buildRequestOpenBean(msgList);
            }
            TLog.i(TAG,"seq[" + seq + "], create topic:"+ topic + ",msg:" + msg);
        }

        //是否需要过滤该消息
        if (filterMsg(topic, isNewDialog, msgList)) {
            return;
        }

        // Expiry is enforced only for native-style dialogs.
        if (isNewDialog && null != msgList) {
            //是否过期
            boolean isInTime = checkExpire(msgList);
            if (!isInTime) {
                TLog.i(TAG,"seq[" + seq + "], checkExpire false");
                IotReport.reportDiversionFail(device, popupType, msgId, "DE0002");
                return;
            }
        }

        // The bundle file is downloadPath + "main.jsbundle" joined directly, so the path must
        // already end with a separator.
        String downloadPath = RnPathUtils.getEventDownloadPath(mContext, appInfo);
        String moduleName = RnPathUtils.getEventModuleName(appInfo);
        TLog.d(TAG, "seq[" + seq + "], moduleName = " + moduleName);
        if (TextUtils.isEmpty(downloadPath)) {
            TLog.d(TAG, "seq[" + seq + "], downloadPath not find ");
            IotReport.reportDiversionFail(device, popupType, msgId, "DE0003");
            return;
        }
        File file = new File(downloadPath + "main.jsbundle");
        TLog.d(TAG, "seq[" + seq + "], file path is " + file.getAbsolutePath());
        MsgBoxBean bean = new MsgBoxBean(msg, topic, moduleName, downloadPath, deviceId);
        bean.setNewDialog(isNewDialog);
        bean.setPushMsg(isPushMsg);
        // Without a bundle file the message is cached first. A download then starts unless one for
        // the same URL is already running, in which case that download's completion replays it.
        // With a bundle file the message is queued and also forwarded raw to any RN instance
        // already running.
        if (!file.exists()) {
            TLog.w(TAG, "seq[" + seq + "], file not exist start to download...");
            addMsgToList(deviceId, bean);
            if (DownloadApi.isDownloading(appInfo.getLetAppUrl())) {
                TLog.i(TAG, "seq[" + seq + "], isDownloading return");
                return;
            }
            //点击下载
            downloadFile(seq, deviceId, appInfo);
        } else {
            TLog.d(TAG, "seq[" + seq + "], file exists");
            handleDialogMsg(seq, bean, isNewDialog, isPushMsg);
            sendToCurrentRnInstance(topic, msg);
        }
    }

    /**
     * 同步发送session给rn
     */
    @Override
    public void sendSessionId(boolean isSmartLockConnected, String sessionId) {
        WritableMap map = new WritableNativeMap();
        map.putString(KEY_TOPIC, "stateInfoChange");
        JSONObject jsonObj = new JSONObject();
        try {
            // A connected lock sends {"sessionId": id}; otherwise the body is
            // {"safeCodeStatus":0}. A JSONException is only printed, and the body built so far is
            // still sent.
            if(isSmartLockConnected) {
                jsonObj.put("sessionId", sessionId);
            } else {
                jsonObj.put("safeCodeStatus", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.putString(KEY_MSG_BODY, jsonObj.toString());
        sendEvent("onRemoteMessage", map);
    }

    /**
     * Sends openDoorState as the string "true" under stateInfoChange. sendEvent drops it when no
     * dialog instance exists.
     */
    @Override
    public void videoContinuePlay() {
        TLog.w(TAG, "videoContinuePlay");
        try {
            WritableMap map = new WritableNativeMap();
            JSONObject jsonObj = new JSONObject();
            map.putString(KEY_TOPIC, "stateInfoChange");
            jsonObj.put("openDoorState", "true");
            map.putString(KEY_MSG_BODY, jsonObj.toString());
            sendEvent("onRemoteMessage", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same stateInfoChange channel to pass usrLogout "true" to an open dialog.
     */
    public void noticeLogout() {
        TLog.d(TAG, "noticeLogout");
        try {
            WritableMap map = new WritableNativeMap();
            JSONObject jsonObj = new JSONObject();
            map.putString(KEY_TOPIC, "stateInfoChange");
            jsonObj.put("usrLogout", "true");
            map.putString(KEY_MSG_BODY, jsonObj.toString());
            sendEvent("onRemoteMessage",map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void handleMsg(MsgBoxBean boxBean) {
    }

    /**
     * Builds the RN environment for a dialog node on the main thread. Without an access token the
     * node is skipped. Otherwise preload arms the watchdog, records the device, creates a new root
     * view and instance manager with the native packages and the node's bundle file, and starts
     * the node's module. It overwrites mRnRootView and mReactInstanceManager, so the previous
     * dialog must already have been torn down by clear.
     */
    public void preload(PushDialogNode node) {
        if (node == null) {
            return;
        }
        IPushInfo msgBoxBean = node.msgBoxBean;
        if (msgBoxBean == null) {
            return;
        }
        TLog.d(TAG, "preload:" + msgBoxBean.getTopic());
        // The token is read once from the current value of the app-wide account view model; no
        // observer is registered.
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclAccessInfo accessInfo = userInfoViewModel.getAccountLiveData().getValue();
        String token = "";
        if (accessInfo != null && accessInfo.accessToken != null) {
            token = accessInfo.accessToken;
        }
        // With no token, nothing is built and the queue advances past this node.
        if (TextUtils.isEmpty(token)) {
            TLog.d(TAG, "token为空，清空消息队列");
            handleNextMsg(TLog.genSeq());
            return;
        }
        TLog.d(TAG, "preload start " + msgBoxBean);
        // Set before any building, so checkErrorMsg can release the queue if this dialog never
        // reaches the screen.
        handleLast = true;
        handleStartTime = System.currentTimeMillis();
        currentDeviceId = msgBoxBean.getDeviceId();
        mRnRootView = new MyRNGestureHandlerEnabledRootView(mContext);
        jsImpPackage = new MsgBoxJsImpPackage(getDevice(currentDeviceId));
        // The initial state BEFORE_RESUME keeps the instance paused until the attached activity's
        // onResume calls onHostResume. Developer support follows the shake setting, and JS
        // exceptions go to the diagnostic log through the custom handler.
        final ReactInstanceManagerBuilder reactInstanceManagerBuilder = ReactInstanceManager.builder()
                .setApplication((Application) mContext)
                .setJSMainModulePath("index")                         //设置入口模块
                .addPackage(new MainReactPackage())                   //添加默认包
                .addPackage(new RNGestureHandlerPackage())            //添加react-native-gesture-handler库的原生方法
                .addPackage(new LottiePackage())                      //添加lottie动画包
                .addPackage(jsImpPackage)                             //添加js调用native接口实现包
                .addPackage(new OrientationPackage())                 //添加横竖屏切换类
                .addPackage(new LinearGradientPackage())              //添加LinearGradient渐变色
                .addPackage(new AsyncStoragePackage())                //添加AsyncStorage快速存储器
                .addPackage(new KtVideoPackage())                     //添加视频播放器
                .addPackage(new TclRtcPackage(currentDeviceId,false)) //添加rtc音视频包
                .addPackage(new RNFSPackage())                        //添加本地IO包
                .addPackage(new RNSoundPackage())                     //添加声音播放包
                .addPackage(new FastImageViewPackage())               //添加本地图片加载包
                .addPackage(new SvgPackage())                         //添加svg方案绘制包
                .addPackage(new VoiceMsgPackage())                    //添加语音消息获取播放包
                .setUseDeveloperSupport(IotInfoHelper.getInstance().getShakeStatus()) //打开摇头 调试功能
                .setJSExceptionHandler((Exception exception) -> {
                    DiagonisLogKt.eBleApp(TAG, "rn_crash", exception);
                })
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME);
        // Same file name that showRnDialogIfNeed checked for existence before queueing.
        reactInstanceManagerBuilder.setJSBundleFile(msgBoxBean.getBundlePath()+"main.jsbundle");
        mReactInstanceManager = reactInstanceManagerBuilder.build();

        Bundle bundle = new Bundle();

        // Launch properties depend on the dialog style. A new-style node gets only {isDialog: 1};
        // an old-style one gets {data: raw message, topic: topic}.
        if (node.isNewDialog) {
            bundle.putInt("isDialog",1);
        } else {
            bundle.putString(KEY_DATA, msgBoxBean.getData());
            bundle.putString(KEY_TOPIC, msgBoxBean.getTopic());
        }

        if (null != mRnRootView) {
            mRnRootView.startReactApplication(mReactInstanceManager, msgBoxBean.getModuleName(), bundle);
        }
        TLog.d(TAG, "preload end");
    }

    /**
     * True when requirementCode equals the home-call code listed here; invalid JSON gives false.
     * showRnDialogIfNeed uses it to rewrite old-style push messages to a familyCall topic.
     */
    public boolean checkIsHomeCallDialog(String msg) {
        try {
            JSONObject jSONObject = new JSONObject(msg);
            if (TextUtils.equals(jSONObject.optString("requirementCode"), "IOT000357")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when requirementCode equals the open-door code listed here; invalid JSON gives false.
     * It selects the requestOpen rewrite and is checked before the home-call test.
     */
    public boolean checkIsOpenDoorDialog(String msg) {
        try {
            JSONObject jSONObject = new JSONObject(msg);
            if (TextUtils.equals(jSONObject.optString("requirementCode"), "IOT000097")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * businessPartyType takes precedence: when present it must be "2". Otherwise pushType, when
     * present, must be "4". A message with neither field, or one that is not valid JSON, counts as
     * IoT and passes. For example, {"businessPartyType":"2","pushType":"1"} gives true.
     */
    public boolean checkIsIotMes(String msg) {
        try {
            JSONObject jSONObject = new JSONObject(msg);
            if (jSONObject.has("businessPartyType")) {
                return TextUtils.equals(jSONObject.optString("businessPartyType"), "2");
            } else if (jSONObject.has("pushType")) {
                return TextUtils.equals(jSONObject.optString("pushType"), "4");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Only an explicit popupType "0" suppresses the dialog. A missing field or invalid JSON
     * returns true, so {"popupType":"1"} and {} both proceed.
     */
    public boolean checkIsNeedDialog(String msg) {
        try {
            JSONObject jSONObject = new JSONObject(msg);
            if (jSONObject.has("popupType")) {
                return !TextUtils.equals(jSONObject.optString("popupType"), "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
