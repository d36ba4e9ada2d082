/*
 * Process-wide singleton that bridges the meeting SDK and the remote-care app. Three anonymous
 * adapters receive meeting, audio and video events and pass each one, sometimes filtered, to every
 * ConferenceListener in the shared listeners list, and meetingState is cleared whenever the
 * meeting ends. The manager also logs in to the meeting engine and stores the returned identity in
 * CareConfig. It fetches IoT message details over Retrofit and hands them back on the main thread.
 * It forwards JSON device commands to GeneralControlManager.
 */
package com.ralsadex.remotecare;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.MeetListener;
import com.bridavio.meetlib.callback.OnAudioChangeListener;
import com.bridavio.meetlib.callback.OnVideoChangeListener;
import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.meetlib.http.request.SdkLoginRequestBean;
import com.bridavio.meetlib.model.ConferenceMessage;
import com.bridavio.meetlib.model.KtyRtcQuality;
import com.bridavio.meetlib.model.KtyRtcVolumeInfo;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.SdkLoginResult;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.bean.MessageDetailBean;

import iot.control.GeneralControlManager;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConferenceManager {

    private static final String TAG = "CareTVConferenceManager";

    /**
     * Relays meeting-level engine events. Callbacks with empty bodies are dropped and never reach
     * listeners: reconnect, host change, hand approval and refusal, lock, voice volume, video
     * focus, recording and rename.
     */
    private MeetListener meetListener = new MeetListener() {
        @Override
        public void onNetworkDisconnect() {
            TLog.d(TAG, "onNetworkDisconnect");
            for (ConferenceListener listener : listeners) {
                listener.onNetworkDisconnect();
            }
        }

        @Override
        public void onNetworkQuality(KtyRtcQuality ktyRtcQuality, List<KtyRtcQuality> list) {

            for (ConferenceListener listener : listeners) {
                listener.onNetworkQuality(ktyRtcQuality, list);
            }
        }

        @Override
        public void onReconnecting() {

        }

        @Override
        public void onReconnectSuccess() {

        }

        @Override
        public void meetingEndByServerDisconnected() {
            TLog.d(TAG, "meetingEndByServerDisconnected");
            // Clears meetingState before notifying, as meetingEnded and a host departure also do.
            meetingState = 0;
            for (ConferenceListener listener : listeners) {
                listener.meetingEndByServerDisconnected();
            }
        }

        @Override
        public void onMemberLeave(MeetPersonBean meetPersonBean) {
            TLog.d(TAG, "onMemberLeave:" + (meetPersonBean != null ? meetPersonBean.getUser() : "null"));
            // Only the host's departure is forwarded, and it also resets meetingState. An ordinary
            // participant leaving produces just the log line above, and a null bean is ignored.
            if (meetPersonBean != null && meetPersonBean.isHost()) {
                meetingState = 0;
                for (ConferenceListener listener : listeners) {
                    listener.onMemberLeave(meetPersonBean);
                }
            }
        }

        @Override
        public void onMemberJoin(MeetPersonBean meetPersonBean) {
            TLog.d(TAG, "on member join:" + (meetPersonBean != null ? meetPersonBean.getUser() : "null"));
            // Unlike leave, every join is forwarded, including a null bean, so listeners must
            // tolerate null here.
            for (ConferenceListener listener : listeners) {
                listener.onMemberJoin(meetPersonBean);
            }
        }

        @Override
        public void lowerAllHand() {

            for (ConferenceListener listener : listeners) {
                listener.lowerAllHand();
            }
        }

        @Override
        public void meetingEnded() {
            TLog.d(TAG, "meetingEnded");
            meetingState = 0;
            for (ConferenceListener listener : listeners) {
                listener.meetingEnded();
            }
        }

        @Override
        public void changeHost(String s, AssignHostType assignHostType) {

        }

        @Override
        public void agreeHand() {

        }

        @Override
        public void refuseHand(boolean b) {

        }

        @Override
        public void dropMe() {
            // The engine's dropMe event reaches listeners under the name dropMySelf.
            for (ConferenceListener listener : listeners) {
                listener.dropMySelf();
            }
        }

        @Override
        public void showPersonRaiseHand(MeetPersonBean meetPersonBean, boolean b) {
            for (ConferenceListener listener : listeners) {
                listener.showPersonRaiseHand(meetPersonBean, b);
            }
        }

        @Override
        public void onLockOrUnlockMeet(boolean b) {

        }

        @Override
        public void onMessageReceived(ConferenceMessage conferenceMessage) {
            // The null check only guards the log, so a null message is still passed to every
            // listener.
            if (conferenceMessage != null) {
                TLog.d(TAG, "收到的信息：" + conferenceMessage.getChatMsg());
            }
            for (ConferenceListener listener : listeners) {
                listener.onMessageReceived(conferenceMessage);
            }
        }

        @Override
        public void onUserVoiceVolume(List<KtyRtcVolumeInfo> list, int i) {

        }

        @Override
        public void onActiveAudioInputChange(MeetPersonBean meetPersonBean, String s, boolean b) {
            TLog.d(TAG, "语音激励了：" + meetPersonBean.getUser());
            for (ConferenceListener listener : listeners) {
                listener.onActiveAudioInputChange(meetPersonBean, s, b);
            }
        }

        @Override
        public void onFocusUserVideo(MeetPersonBean meetPersonBean) {

        }

        @Override
        public void onUnFocusUserVideo() {

        }

        @Override
        public void startRecord() {

        }

        @Override
        public void stopRecord() {

        }

        @Override
        public void onCloseWhiteBoard() {
            for (ConferenceListener listener : listeners) {
                listener.onCloseWhiteBoard();
            }
        }

        @Override
        public void onOpenWhiteBoard() {
            for (ConferenceListener listener : listeners) {
                listener.onOpenWhiteBoard();
            }
        }

        @Override
        public void onMyPstnJoin() {
            for (ConferenceListener listener : listeners) {
                listener.onMyPstnJoin();
            }
        }

        @Override
        public void onMyPstnLeave() {
            for (ConferenceListener listener : listeners) {
                listener.onMyPstnLeave();
            }
        }

        @Override
        public void onChangeName(MeetPersonBean meetPersonBean) {

        }

        @Override
        public void updateAllowParticipantUnmuteOrNotAllow(boolean b) {
            for (ConferenceListener listener : listeners) {
                listener.updateAllowParticipantUnmuteOrNotAllow(b);
            }
        }
    };

    /**
     * Passes the engine's mute and unmute requests through unchanged, with one listener method per
     * engine method; an audio disconnection of a member is ignored.
     */
    private OnAudioChangeListener audioChangeListener = new OnAudioChangeListener() {


        @Override
        public void disConnectAudio(MeetPersonBean meetPersonBean) {

        }

        @Override
        public void muteOtherAudio(String s) {
            for (ConferenceListener listener : listeners) {
                listener.muteOtherAudio(s);
            }
        }

        @Override
        public void muteSelfAudio() {
            for (ConferenceListener listener : listeners) {
                listener.muteSelfAudio();
            }
        }

        @Override
        public void muteAllAudio() {
            for (ConferenceListener listener : listeners) {
                listener.muteAllAudio();
            }
        }

        @Override
        public void unmuteOtherAudio(String s) {
            for (ConferenceListener listener : listeners) {
                listener.unmuteOtherAudio(s);
            }
        }

        @Override
        public void unmuteSelfAudio() {
            for (ConferenceListener listener : listeners) {
                listener.unmuteSelfAudio();
            }
        }

        @Override
        public void unmuteAllAudio() {
            for (ConferenceListener listener : listeners) {
                listener.unmuteAllAudio();
            }
        }
    };

    /**
     * Relays video and screen-share stream changes; video open and close are only logged, and PSTN
     * removal is ignored.
     */
    private OnVideoChangeListener videoChangeListener = new OnVideoChangeListener() {

        @Override
        public void onCommonStreamAdd(String s) {
            TLog.d(TAG, "common stream add:" + s);
            // Forwards only non-empty IDs for which KTMeetEngine.isMyRemoteStream returns false;
            // an empty ID, for example, is logged above but reaches no listener.
            if (!TextUtils.isEmpty(s) && !KTMeetEngine.isMyRemoteStream(s)) {
                for (ConferenceListener listener : listeners) {
                    listener.onCommonStreamAdd(s);
                }
            }
            // Logs the engine's current member list after every common stream add, whether or not
            // the stream was forwarded.
            if (KTMeetEngine.getMeetPersonBeanList() != null) {
                TLog.d(TAG, "人员列表：" + KTMeetEngine.getMeetPersonBeanList().toString());
            } else {
                TLog.d(TAG, "人员列表为空");
            }
        }

        @Override
        public void onShareStreamAdd(String s) {
            TLog.d(TAG, "share stream add:" + s);
            for (ConferenceListener listener : listeners) {
                listener.onShareStreamAdd(s);
            }
        }

        @Override
        public void onShareStreamRemove(String s, boolean b) {
            TLog.d(TAG, "share stream remove:" + s + "," + b);
            for (ConferenceListener listener : listeners) {
                // The boolean from the engine is logged but not passed on, since the listener
                // method takes only the stream ID.
                listener.onShareStreamRemove(s);
            }
        }

        @Override
        public void onCommonStreamRemove(String s) {
            TLog.d(TAG, "common stream remove:" + s);

            // Applies the same filter as onCommonStreamAdd, so listeners get adds and removes for
            // the same set of streams.
            if (!TextUtils.isEmpty(s) && !KTMeetEngine.isMyRemoteStream(s)) {
                for (ConferenceListener listener : listeners) {
                    listener.onCommonStreamRemove(s);
                }
            }
        }

        @Override
        public void onVideoOpen(MeetPersonBean meetPersonBean) {
            TLog.d(TAG, "video open:" + (meetPersonBean != null ? meetPersonBean.getUser() : ""));
        }

        @Override
        public void onVideoClose(MeetPersonBean meetPersonBean) {
            TLog.d(TAG, "video close:" + (meetPersonBean != null ? meetPersonBean.getUser() : ""));
        }

        @Override
        public void onPstnRemove() {

        }
    };

    /**
     * Listeners notified by all three adapters, in list order. This is a plain ArrayList iterated
     * with for-each, so a callback must not add or remove listeners while it runs, or the loop
     * throws ConcurrentModificationException.
     */
    List<ConferenceListener> listeners = new ArrayList<>();

    /**
     * Set to 0 when the meeting ends, when the server disconnects or when the host leaves; no
     * other value is assigned in this class.
     */
    private int meetingState;

    boolean meetingActive;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private ConferenceManager() {

    }

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object; without it, another thread could see a non-null but incompletely
     * initialised instance.
     */
    private static volatile ConferenceManager instance;

    public static ConferenceManager getInstance() {
        // The first check avoids locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ConferenceManager.class) {
                if (instance == null) {
                    instance = new ConferenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载消息详情
     *
     * @param iotMsgId 物联网消息id
     * @param callback 回调
     */
    public void loadMessageDetail(String iotMsgId, final LoadCallback<MessageDetailBean> callback) {
        // A null or empty ID fails at once with no network request. callback must be non-null on
        // this path, although the async branches below tolerate null.
        if (TextUtils.isEmpty(iotMsgId)) {
            TLog.e(TAG, "iotMsgId");
            callback.onLoadFailed(new Throwable("参数iotMsgId不能为空"));
            return;
        }
        // Builds a relative path such as /v1/commons/iotMessage/abc123 for ID abc123 and requests
        // it through IotApi.getIotMessage, with TclIotApi supplying the Gson instance and the
        // scheduler transformer.
        TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson()).getIotMessage(String.format("/v1/commons/iotMessage/%s", iotMsgId)).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // optString yields an empty string when data is absent, which is reported
                        // as a failure rather than as an empty bean. If data is a JSON object, its
                        // text is what Gson parses below.
                        String data = object.optString("data");
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            MessageDetailBean detail = gson.fromJson(data, MessageDetailBean.class);
                            callback.onLoadSuccess(detail);
                        } else {
                            callback.onLoadFailed(new Throwable("数据为空"));
                        }
                    } catch (JSONException e) {
                        // Reached when the response body is not a JSON object.
                        callback.onLoadFailed(e);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Errors reported by BaseObserver are passed through unchanged.
                if (callback != null) {
                    callback.onLoadFailed(e);
                }
            }
        });
    }

    /**
     * Logs in to the meeting engine with app credentials chosen by build type and with the given
     * user name and password, then reports the account as one combined string.
     */
    public void login(Context context, final String userName, String pwd, final LoginCallback<String> callback) {
        String appKey;
        String appSecret;
        // 按 HOST_TYPE 选择应用凭证
        if (com.ralsadex.bmbase.BuildConfig.HOST_TYPE == 0 || com.ralsadex.bmbase.BuildConfig.HOST_TYPE == 2) {
            appKey = "YOUR_APP_KEY";
            appSecret = "YOUR_APP_SECRET";
        } else {
            appKey = "YOUR_TEST_APP_KEY";
            appSecret = "YOUR_TEST_APP_SECRET";
        }

        KTMeetEngine.login(context, new SdkLoginRequestBean(appKey, appSecret, userName, pwd), new MeetCallBack<SdkLoginResult>() {
            @Override
            public void onSuccess(SdkLoginResult data) {
                // CareConfig is updated before the callback runs, so code reached from onSuccess
                // already sees the new name and ID.
                CareConfig.userName = data.getUserName();
                CareConfig.userId = data.getUserId();
                TLog.d(TAG, "login success:" + data.getUserName() + ", " + data.getUserId());
                // 回调结果格式：用户名#_#用户ID
                callback.onSuccess(data.getUserName() + "#_#" + data.getUserId());
            }

            @Override
            public void onFailed(int i, String s) {
                // On failure, CareConfig keeps its previous values, and the engine's code and
                // message go to the callback unchanged.
                TLog.e(TAG, "login fail:" + i + ", " + s);
                callback.onFailed(i, s);

            }
        });
    }

    /**
     * Sends a device property command. content must be the text of a JSON array, which is parsed
     * and handed with deviceId to GeneralControlManager.propertyControl.
     */
    public void sendMessage(String deviceId, String content, CallBack callBack) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            TLog.d(TAG, "发送的消息内容：" + jsonArray.toString());
            GeneralControlManager.getInstance().propertyControl(jsonArray, callBack, deviceId, "", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
