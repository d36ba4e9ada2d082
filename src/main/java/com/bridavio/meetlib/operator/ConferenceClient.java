/*
 * Process-wide singleton that owns the Conference connection and turns its events into person-list
 * changes and listener calls. It also runs the join timeout, the socket timeout, reconnect restore
 * and teardown. Every server event arrives in activeAudioCallback, and most handlers check
 * destroyed before handing the work to a Runnable that checks it again. Control commands travel as
 * chat text tagged with an MD5 marker and a Base64 body, and are dispatched by substring match. An
 * online report after a non-online one runs restoreAfterReconnect, which leads through
 * ReconnectRestoreRunnable into the callback chain that reloads people and conference info.
 * release() nulls this and other managers' singletons.
 */
package com.bridavio.meetlib.operator;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.bridavio.meetlib.callback.JoinConferenceTimeOutCallBack;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.MeetListener;
import com.bridavio.meetlib.callback.OnAudioChangeListener;
import com.bridavio.meetlib.callback.OnVideoChangeListener;
import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.ChatType;
import com.bridavio.meetlib.constans.MeetConnectStatus;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.request.ReconnectRequestBean;
import com.bridavio.meetlib.http.response.ConferencePersonListBean;
import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.model.ConferenceMessage;
import com.bridavio.meetlib.model.KtyRtcQuality;
import com.bridavio.meetlib.model.KtyRtcVolumeInfo;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.NetworkQosParam;
import com.bridavio.meetlib.model.PstnJoinBean;
import com.bridavio.meetlib.model.RecordResultBean;
import com.bridavio.meetlib.model.SubscriptionVideoSinkBean;
import com.bridavio.meetlib.util.AccessNodeUtil;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.CompanyUtil;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;
import com.bridavio.meetlib.util.StreamUtil;
import com.bridavio.meetlib.util.TextUtil;
import com.bridavio.meetlib.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import kty.base.ResultCallback2;
import app.conference.Conference;
import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;
import app.conference.Session;
import app.conference.StatsCollector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会议客户端
 */
public class ConferenceClient {
    /**
     * joinTimeoutRunnable acts only while this is non-null and passes true to it when the wait
     * expires. release clears it.
     */
    JoinConferenceTimeOutCallBack joinTimeOutCallBack;
    /**
     * Underlying conference connection. It receives the event observer, chat sends,
     * peer-connection restarts, disconnect and close. release disconnects and closes it before
     * nulling it.
     */
    public Conference conferenceClient;

    private final int mediaCheckDelay = 5000;

    private final int joinWaitDelay = 30 * 1000;
    private final int socketTimeoutDelay = 60 * 1000;

    /**
     * Checked before posting and again inside most event tasks, so an event that arrives, or a
     * task that runs, after teardown neither changes the person list nor reaches listeners.
     */
    public boolean destroyed;// 是否已销毁

    /**
     * Runs under lock so its check and use of handler cannot interleave with SyncResetRunnable
     * clearing that field. It acts only when handler and joinTimeOutCallBack are both set. It then
     * marks socketTimedOut, disconnects the connection if there is one, reports true, and removes
     * any other queued copy of itself.
     */
    Runnable joinTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                if (handler != null && joinTimeOutCallBack != null) {
                    socketTimedOut = true;
                    if (conferenceClient != null) {
                        LogUtils.debugInfo("超时主动端socket");
                        conferenceClient.disconnect();
                    }
                    joinTimeOutCallBack.callback(true);// 等待超时 了
                    cancelJoinTimeout();
                }
            }
        }
    };
    /**
     * Queued by startSocketTimeoutCountdown on the first offline report. If neither a reconnect
     * nor a server disconnect cancels it within 60 s, the meet listener is told the meeting ended
     * because the server went away.
     */
    private Runnable socketTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (meetListener != null) {
                LogUtils.debugInfo("meetingEndByServerDisconnected88888");
                meetListener.meetingEndByServerDisconnected();// socket等待超时 超时
            }
        }
    };

    /**
     * Reads the cached recording flag, which the record-id command sets whenever either record id
     * is non-empty. Screen-cast stream events combine it with recordEnabled.
     */
    public static boolean isRecording() {
        return CacheDataUtil.isIsRecording();
    }

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     * release sets it back to null.
     */
    private static volatile ConferenceClient instance;


    public OnAudioChangeListener audioChangeListener;
    public OnVideoChangeListener videoChangeListener;
    /**
     * Counts offline reports since the last online one. The value 1 starts the 60 s countdown and
     * notifies a disconnect. Values above 1 only notify reconnecting. An online report that runs
     * restore resets it to 0.
     */
    private int reconnectCount;//socket重连次数
    /**
     * Last online flag seen by onReconnecting. It is read before being overwritten, so restore
     * runs when an online report follows a non-online one or is the very first report. Two online
     * reports in a row restore only once.
     */
    private boolean reconnecting;
    public MeetListener meetListener;// 会议事件监听
    /**
     * Set true by InitPersonListCallback once the first person list has loaded, and reset to false
     * by release.
     */
    public boolean joined;//是否加入过会议
    boolean joinCanceled;// TokenJoinTask drops a join result that arrives while this is set

    /**
     * True while refreshPersonList or the reconnect person-list load is running. Join and
     * stream-add tasks then set memberListPending, and refreshPersonList loads once more before
     * reporting success.
     */
    boolean memberListRefreshing;// 是否正在刷新人员列表
    private boolean memberListPending;// 是否有新增用户加入，标记
    /**
     * Set by join and stream-add tasks while refreshingAfterReconnect is true.
     * RefreshConferenceCallback reads it to skip the automatic mix subscription when members
     * changed during the refresh, and clears it on every path.
     */
    boolean hasPendingMemberChange;
    /**
     * Set by ReconnectPersonCallback just before the conference refresh, and cleared by
     * RefreshConferenceCallback on success, failure or exception.
     */
    boolean refreshingAfterReconnect;// 是否在刷新重连流，然后标记是否有人加入或者离开的标记
    /**
     * AudioFlowCheckRunnable adds one on each missing-flow or failed stats result, and
     * checkMixRetry reads it. It returns to 0 when flow is seen, once a rebuild is reached, and in
     * release.
     */
    int mixRetryCount;// mix订阅失败次数
    /**
     * Set on join and cleared by MixCheckDelayRunnable, which InitPersonListCallback posts with a
     * delay of 2000. While true, active-audio events do not post an AudioFlowCheckRunnable.
     */
    boolean mixCheckDelaying;// 是否正在进入会议后的短时间内，不进行mix检查
    /**
     * A new screen-cast stream starts recording, and its removal stops it, only if both this and
     * the cached recording flag are true.
     */
    public boolean recordEnabled;// 是否需要录制
    /**
     * onUserVoiceVolume drops every stats report while this is false.
     */
    public boolean voiceVolumeEnabled;// 是否需要监听会议中人员的声音

    /**
     * Filled by RtmpStreamIdCallback after the presenter's stream-out request succeeds, mirrored
     * into CacheDataUtil, and cleared by release.
     */
    String rtmpStreamId;
    // 录制id
    public String recordMixId;
    /**
     * Parsed from the share= part of the record-id command. It is also replaced by the record id
     * returned when recording starts for a new screen-cast stream.
     */
    public String recordShareId;

    /**
     * Set to true by joinTimeoutRunnable just before it disconnects the connection.
     */
    boolean socketTimedOut;

    /**
     * When true, neither the join callback nor a successful reconnect refresh calls
     * autoSubscribeMix.
     */
    public boolean mixDisabled = false;
    /**
     * InitPersonListCallback reads this only to decide whether to start NetStatusMonitor after
     * joining.
     */
    public boolean startMixOnJoin = true;

    /**
     * Runs the two timeout runnables. Every use checks it for null because it can be null. release
     * posts a quit of its looper and clears it, and SyncResetRunnable clears it under lock.
     */
    @Nullable
    Handler handler;

    /**
     * Handler whose dispatch logs an exception thrown while handling a message, runs
     * errorCallback, then rethrows it. The failure is therefore reported and still reaches the
     * looper thread.
     */
    static final class SafeHandler extends Handler {
        private final Runnable errorCallback;

        public SafeHandler(Looper looper, Runnable errorCallback) {
            super(looper);
            this.errorCallback = errorCallback;
        }

        @Override
        public final void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                LogUtils.debugErrorInfo("线程异常:" + e.getMessage());
                errorCallback.run();
                // The rethrow compiles without a throws clause because the try body can throw only
                // unchecked exceptions, so Java treats e as unchecked here.
                throw e;
            }
        }
    }

    /**
     * Monitor shared by joinTimeoutRunnable and SyncResetRunnable around their reads and writes of
     * handler.
     */
    final Object lock = new Object();

    /**
     * Double-checked locking. Once a client exists, the unsynchronized read returns at once. The
     * second check under the class lock stops two racing threads from each creating one. After
     * release nulls instance, the next call builds a new client with default field values.
     */
    public static ConferenceClient getInstance() {
        if (instance == null) {
            synchronized (ConferenceClient.class) {
                if (instance == null) {
                    instance = new ConferenceClient();
                }
            }
        }
        return instance;
    }

    public NetworkQosParam networkQosParam = null;

    /**
     * Private, so getInstance is the only way to obtain a client. Both fields already start null.
     */
    private ConferenceClient() {
        this.connectStatus = null;
        this.networkQosParam = null;
    }


    /**
     * The one observer for all conference events. InitPersonListCallback registers it after join,
     * removeActiveAudioListener detaches it, and release nulls it after detaching it.
     */
    Conference.ConferenceListener activeAudioCallback = new Conference.ConferenceListener() {

        @Override
        public void onSipAndPstnJoinInfo(final String joinInfo) {
            // joinInfo is JSON for one ConferencePersonListBean. An entry with a peer id stores
            // pstn info on the person manager and lets PstnJoinChecker answer through inpstn. An
            // entry without one is appended as a new person and passed to inpstn at once, with a
            // PstnJoinBean built from its stream id. Empty input and entries without an id are
            // ignored.
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(joinInfo)) {
                            return;
                        }
                        LogUtils.debugInfo("------》pstn或者sip进入：" + joinInfo);
                        final String Id = joinInfo;
                        // Shared result handler. A bean for the user's own join reports
                        // onMyPstnJoin. Any other bean reports onMemberJoin with the person found
                        // by stream id, which may be null. Failure is ignored.
                        MeetCallBack<PstnJoinBean> inpstn = new MeetCallBack<PstnJoinBean>() {
                            @Override
                            public void onSuccess(PstnJoinBean stringBaseBean) {
                                PstnJoinBean joinBean = stringBaseBean;
                                if (joinBean != null) {
                                    if (meetListener != null) {
                                        if (joinBean.isMySelf()) {
                                            meetListener.onMyPstnJoin();
                                        } else {
                                            MeetPersonBean person = MeetPersonManager.getInstance().findPersonByStreamId(joinBean.getStreamId());
                                            meetListener.onMemberJoin(person);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {

                            }
                        };

                        Gson gson = new Gson();
                        // Text that is not valid JSON throws here, and the outer catch logs it.
                        ConferencePersonListBean bean = gson.fromJson(Id.toString(), ConferencePersonListBean.class);
                        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                            // sip的话peerid不为空 pstn为空
                            if (!TextUtils.isEmpty(bean.getPeerId())) {
                                VideoStatus.active.value.equals(bean.getVideoStatus());
                                MeetPersonManager.getInstance().setPstnInfo(bean.getPeerId(), bean.getStreamId(), KtyAudioUtil.getAudioStatus(bean.getAudioStatus()), bean.getJoinType(), bean.getUser(), bean.getId());

                                // The join is reported only when PstnJoinChecker, given the stream
                                // id, answers through inpstn.
                                PstnJoinChecker.checkPstnJoin(bean.getStreamId(), inpstn);
                            } else {
                                MeetPersonManager personRegistry = MeetPersonManager.getInstance();
                                String participantId = bean.getParticipantId();
                                boolean videoMute = !VideoStatus.active.value.equals(bean.getVideoStatus());
                                AudioStatus audioStatus = KtyAudioUtil.getAudioStatus(bean.getAudioStatus());
                                try {
                                    List<MeetPersonBean> personList = personRegistry.personList;
                                    // A new entry is added only to a list that already has people,
                                    // and without checking whether the same id is present. A null
                                    // or empty list is left unchanged.
                                    if (personList != null && personList.size() > 0) {
                                        MeetPersonBean person = new MeetPersonBean(bean.getId(), participantId, bean.getUser());
                                        person.setStreamId(bean.getStreamId());
                                        person.setAudioStatus(audioStatus);
                                        person.setVideoMute(videoMute);
                                        person.setJoinType(bean.getJoinType());
                                        String hostId = personRegistry.hostId;
                                        // The host flag is true only when the stored host id
                                        // equals this participant id. A null host id gives false.
                                        person.setHost(hostId != null && hostId.equals(participantId));
                                        personRegistry.personList.add(person);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                PstnJoinBean joinBean = new PstnJoinBean(bean.getStreamId(), false);
                                inpstn.onSuccess(joinBean);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.debugInfo("------》pstn或者sip进入异常:" + e.getMessage());
                    }
                }
            }, "KTY");
        }

        // audioActData is the id of the stream now speaking. Each event may first post an
        // AudioFlowCheckRunnable, then resolves the speaker to a person and reports them.
        @Override
        public void onActiveAudioInputChange(final String audioActData) {
            LogUtils.debugErrorInfo("----》触发了语音激励：" + audioActData);
            // 检查混音流的音频是否正常
            if (!mixCheckDelaying) {
                org.qiyi.basecore.taskmanager.TM.postAsync(new AudioFlowCheckRunnable(ConferenceClient.this));
            } else {
                LogUtils.debugInfo("现在还需要延迟检查mix");
            }
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A speaking stream may be someone's pstn leg. If any person's pstn stream
                        // id equals it, the person is found by that stream, and the stream is
                        // swapped for their main stream when they have one. Otherwise the person
                        // is found directly by audioActData.
                        boolean needSendPstnId = false;
                        RemoteStream2 stream = StreamUtils.findStreamById(audioActData);
                        if (stream != null && MeetPersonManager.getInstance().personList != null) {
                            for (MeetPersonBean oneBean : MeetPersonManager.getInstance().personList) {
                                if (oneBean != null) {
                                    // The loop stops at the first person whose pstn stream id
                                    // equals the speaking stream's id.
                                    if (!TextUtils.isEmpty(stream.id())) {
                                        if (stream.id().equals(oneBean.getPstnStreamId())) {
                                            needSendPstnId = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        MeetPersonBean person = null;
                        if (needSendPstnId) {
                            person = MeetPersonManager.getInstance().findPersonByPstnId(stream);
                            if (person != null && !TextUtils.isEmpty(person.getStreamId())) {
                                stream = StreamUtils.findStreamById(person.getStreamId());
                            }
                        } else {
                            person = MeetPersonManager.getInstance().findPersonByStreamId(audioActData);
                        }
                        // Nothing is reported unless both the stream and the person were found.
                        // This includes the case where the swap to the main stream found no
                        // stream.
                        if (stream != null && person != null) {
                            if (meetListener != null) {
                                // 如果当前是tv版本，不是自己的流需要调节音量
                                if (CompanyUtil.isTv()) {
                                    // When CompanyUtil.isTv() is true, only streams from other
                                    // users get their volume adjusted. The user's own stream is
                                    // left as it is.
                                    if (!MeetPersonManager.getInstance().isCurrentUser(stream.origin())) {
                                        LogUtils.debugInfo("设置tv的音量");
                                        VolumeController.getInstance().adjustVolume(stream);
                                    }
                                }
                                // The third argument tells the listener whether any screen-cast
                                // stream is currently present.
                                meetListener.onActiveAudioInputChange(person, stream.id(), StreamUtils.hasScreenCastStream());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "KTY");
        }

        // Parameters are used by position. conferenceId carries the message text. nickName is
        // compared with the current conference id to drop self-sent commands. msg is compared with
        // the first default invite target to type a chat message.
        @Override
        public void onMessageReceived(final String conferenceId, final String nickName, final String msg) {
            // 消息为空或者当前会话已经销毁，忽略消息
            if (TextUtils.isEmpty(conferenceId) || destroyed) {
                LogUtils.debugInfo("msg1:消息是null");
                return;
            }
            LogUtils.debugInfo("msg1:" + conferenceId);
            LogUtils.debugInfo("msg2:" + nickName);
            LogUtils.debugInfo("msg3:" + msg);
            // 标识是咱们自己的消息 标识用在操作音视频上不提示聊天消息
            final String avTagMd5 = MD5.MD5("kty");
            LogUtils.debugInfo("avTagMd5:" + avTagMd5);
            if (conferenceId.contains(avTagMd5.toUpperCase()) || conferenceId.contains(avTagMd5.toLowerCase())) {
                LogUtils.debugInfo("收到关音视频类型的消息");
                org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.debugInfo("avTagMd5:" + avTagMd5);
                            // 忽略自己发给自己的消息
                            if (!TextUtils.isEmpty(nickName)) {
                                // A command whose nickName equals the current conference id was
                                // sent by this user, and is dropped.
                                if (nickName.equals(MeetPersonManager.getInstance().getCurrentConferenceId())) {
                                    LogUtils.debugInfo("我发送的消息");
                                    return;
                                }
                            }
                            if (conferenceId.contains(avTagMd5.toUpperCase()) || conferenceId.contains(avTagMd5.toLowerCase())) {
                                // Removing both casings leaves only the Base64 body, which is
                                // decoded into the command text tested below.
                                String afterChange = conferenceId.replace(avTagMd5.toUpperCase(), "");
                                afterChange = afterChange.replace(avTagMd5.toLowerCase(), "");
                                LogUtils.debugInfo("去掉md5：" + afterChange);
                                // 使用base64解密
                                afterChange = Base64Utils.decodeToString(afterChange);
                                LogUtils.debugInfo("base64解密后：" + afterChange);
                                // 不同的消息走不同的逻辑 根据约定的字段来校验
                                // 开通音频
                                if (afterChange.contains("!@#$%open&&audio*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%open&&audio*&^%$/", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("开启音频");
                                    // For the current user, the raised hand is cleared and
                                    // PublishManager.publish runs, with UnmuteSelfCallback telling
                                    // the listener on success. For anyone else, the stored audio
                                    // status becomes active, the hand is cleared and the listener
                                    // is told at once.
                                    if (MeetPersonManager.getInstance().isCurrentUser(userId)) {
                                        LogUtils.debugInfo("开启自己的音频");
                                        MeetPersonManager.getInstance().setRaiseHandById(userId, false);
                                        PublishManager.getInstance().publish(new UnmuteSelfCallback(ConferenceClient.this));
                                    } else {
                                        MeetPersonManager.getInstance().updateAudioStatusById(userId, AudioStatus.active);
                                        LogUtils.debugInfo("开启其他人的音频");
                                        MeetPersonManager.getInstance().setRaiseHandById(userId, false);
                                        if (audioChangeListener != null) {
                                            audioChangeListener.unmuteOtherAudio(userId);
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%close&&audio*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%close&&audio*&^%$/", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("关闭音频");
                                    // An empty id is ignored. For the current user, a pstn entry
                                    // first has its stored audio status updated, then
                                    // PublishManager.closeVideo is called and MuteSelfCallback
                                    // notifies on success. For others, the stored status becomes
                                    // inactive and the listener is told.
                                    if (!TextUtils.isEmpty(userId)) {
                                        // 关闭的是自己的音频
                                        if (MeetPersonManager.getInstance().isCurrentUser(userId)) {
                                            MeetPersonBean bean = MeetPersonManager.getInstance().findCurrentPerson();
                                            if (bean != null && userId.equals(bean.getId())) {
                                                // 支持pstn关闭音频回调
                                                if (!TextUtils.isEmpty(bean.getPstnStreamId())) {
                                                    MeetPersonManager.getInstance().updateAudioStatusById(userId, KtyAudioUtil.getAudioStatus(true));
                                                }
                                            }
                                            PublishManager.getInstance().closeVideo(new MuteSelfCallback(ConferenceClient.this));
                                        } else {
                                            MeetPersonManager.getInstance().updateAudioStatusById(userId, AudioStatus.inactive);
                                            LogUtils.debugInfo("关闭其他人的音频");
                                            if (audioChangeListener != null) {
                                                audioChangeListener.muteOtherAudio(userId);
                                            }
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%not_connect_audio*&^%$/")) {
                                    // 用户断开音频了
                                    String userId = afterChange.replace("!@#$%not_connect_audio*&^%$/", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("有用户断开音频了");
                                    // The status is stored as notConnect before the lookup, so the
                                    // listener gets the updated bean, or null for an unknown id.
                                    MeetPersonManager.getInstance().updateAudioStatusById(userId, AudioStatus.notConnect);
                                    MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
                                    if (audioChangeListener != null) {
                                        audioChangeListener.disConnectAudio(bean);
                                    }
                                } else if (afterChange.contains("!@#$%open&&video*&^%$/")) {
                                    // The stored video mute flag changes before the lookup, so the
                                    // listener gets the updated bean, or null for an unknown id.
                                    // The close-video branch below works the same way.
                                    String userId = afterChange.replace("!@#$%open&&video*&^%$/", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("其他人的视频开了");
                                    MeetPersonManager.getInstance().updateVideoMuteById(userId, false);
                                    MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
                                    if (videoChangeListener != null) {
                                        videoChangeListener.onVideoOpen(bean);
                                    }
                                } else if (afterChange.contains("!@#$%close&&video*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%close&&video*&^%$/", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("其他人的视频关了");
                                    MeetPersonManager.getInstance().updateVideoMuteById(userId, true);
                                    MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
                                    if (videoChangeListener != null) {
                                        videoChangeListener.onVideoClose(bean);
                                    }
                                } else if (afterChange.contains("!@#$%open&&all&&audio*&^%$")) {
                                    String userId = afterChange.replace("!@#$%open&&all&&audio*&^%$", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("开启所有人的音频");
                                    // Opening all audio goes through updateAudioStatusExceptVoip,
                                    // and muting all goes through updateAudioStatusNonHost. The
                                    // user id stripped in these two branches is only logged.
                                    MeetPersonManager.getInstance().updateAudioStatusExceptVoip(AudioStatus.active);
                                    if (audioChangeListener != null) {
                                        audioChangeListener.unmuteAllAudio();
                                    }
                                } else if (afterChange.contains("!@#$%close&&all&&audio*&^%$")) {
                                    String userId = afterChange.replace("!@#$%close&&all&&audio*&^%$", "");
                                    LogUtils.debugInfo("音视频用户id：" + userId);
                                    LogUtils.debugInfo("静音所有人");
                                    MeetPersonManager.getInstance().updateAudioStatusNonHost(AudioStatus.inactive);
                                    if (audioChangeListener != null) {
                                        audioChangeListener.muteAllAudio();
                                    }
                                } else if (afterChange.contains("!@#$%kickoff*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%kickoff*&^%$/", "");
                                    LogUtils.debugInfo("被踢的人id：" + userId);
                                    ConferenceInfo conference = MeetPersonManager.getInstance().getCurrentConference();
                                    LogUtils.debugInfo(conference == null ? "我自己的信息为空" : "我的id:" + conference.id);
                                    // 踢的是你自己
                                    if (!TextUtils.isEmpty(userId) && conference != null && userId.equals(conference.id)) {
                                        LogUtils.debugInfo("我被踢了");
                                        if (meetListener != null) {
                                            meetListener.dropMe();
                                        }
                                    } else {
                                        LogUtils.debugInfo("不是我被踢");
                                    }
                                } else if (afterChange.contains("!@#$%endmeeting*&^%$")) {
                                    // This branch only notifies the listener. It clears no local
                                    // state.
                                    if (meetListener != null) {
                                        meetListener.meetingEnded();
                                    }
                                } else if (afterChange.contains("!@#$%assign_host*&^%$/")) {// 指定主持人
                                    String userId = afterChange.replace("!@#$%assign_host*&^%$/", "");
                                    LogUtils.debugInfo("当前主持人的id：" + userId);
                                    MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
                                    if (bean != null) {
                                        if (!TextUtils.isEmpty(bean.getUser())) {
                                            LogUtils.debugInfo("当前主持人的名字：" + bean.getUser());
                                        }
                                    }
                                    // The host id is stored and host flags are updated even when
                                    // the id matches no known person.
                                    MeetPersonManager.getInstance().setHostId(userId);
                                    // 更新是否是主持人
                                    MeetPersonManager.getInstance().updateHostByParticipantId(userId);
                                    if (meetListener != null) {
                                        meetListener.changeHost(userId, AssignHostType.hostPassToParticipant);
                                    }
                                } else if (afterChange.contains("!@#$%assign_host_type*&^%$/")) {
                                    // This command is recognised and then dropped with no state
                                    // change.
                                    return;
                                } else if (afterChange.contains("!@#$%raiseHand*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%raiseHand*&^%$/", "");
                                    LogUtils.debugInfo("有人举手了" + userId);
                                    // The raised-hand flag is stored before the lookup, and the
                                    // listener gets the bean, possibly null, with true. The
                                    // lower-hand branch does the same with false.
                                    MeetPersonManager.getInstance().setRaiseHandById(userId, true);
                                    if (meetListener != null) {
                                        meetListener.showPersonRaiseHand(MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId), true);
                                    }
                                } else if (afterChange.contains("!@#$%lowerHand*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%lowerHand*&^%$/", "");
                                    MeetPersonManager.getInstance().setRaiseHandById(userId, false);
                                    if (meetListener != null) {// 有人放下了举手
                                        meetListener.showPersonRaiseHand(MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId), false);
                                    }
                                } else if (afterChange.contains("!@#$%refuse_unmute*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%refuse_unmute*&^%$/", "");
                                    // For a non-empty payload, the self check uses contains rather
                                    // than equals. A payload that includes the user's conference
                                    // id anywhere therefore counts as refusing them.
                                    if (!TextUtils.isEmpty(userId)) {
                                        LogUtils.debugInfo("拒绝举手" + userId);
                                        // 设置单个id拒绝
                                        MeetPersonManager.getInstance().clearRaiseHandByIds(userId);
                                        if (userId.contains(MeetPersonManager.getInstance().getCurrentConferenceId())) {
                                            // 是你自己被拒绝
                                            if (meetListener != null) {
                                                meetListener.refuseHand(true);
                                            }
                                        } else {
                                            if (meetListener != null) {
                                                meetListener.refuseHand(false);
                                            }
                                        }
                                    } else {
                                        // With no id, every hand is refused. The user's own
                                        // raised-hand flag is read before all hands are cleared,
                                        // so refuseHand still learns whether the user was among
                                        // those refused.
                                        boolean isYouRefuse = false;
                                        // 拒绝的是你自己
                                        MeetPersonBean personBean = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                        if (personBean != null) {
                                            isYouRefuse = personBean.isRaiseHand();
                                        }
                                        // 所有人拒绝了
                                        MeetPersonManager.getInstance().clearAllRaiseHand();
                                        if (meetListener != null) {
                                            // 表示你自己被拒绝了
                                            meetListener.refuseHand(isYouRefuse);
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%agree_unmute*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%agree_unmute*&^%$/", "");
                                    LogUtils.debugInfo("同意举手" + userId);
                                    MeetPersonManager.getInstance().setRaiseHandById(userId, false);
                                    // 同意举手了 自己开启音频
                                    if (MeetPersonManager.getInstance().isCurrentUser(userId)) {
                                        LogUtils.debugInfo("开启自己的音频");
                                        MeetPersonManager.getInstance().setRaiseHandById(userId, false);
                                        PublishManager.getInstance().publish(new AgreeHandUnmuteCallback(ConferenceClient.this));
                                        if (meetListener != null) {
                                            meetListener.agreeHand();
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%allow_unmute*&^%$")) {
                                    // The cached allow-unmute flag is written only when a meet
                                    // listener is set, but raised hands are cleared either way.
                                    // The disallow branch below behaves the same.
                                    if (meetListener != null) {
                                        CacheDataUtil.setIsAllowParticipantUnmute(true);
                                        meetListener.updateAllowParticipantUnmuteOrNotAllow(true);
                                    }
                                    MeetPersonManager.getInstance().clearAllRaiseHand();
                                } else if (afterChange.contains("!@#$%not_allow_unmute*&^%$")) {
                                    if (meetListener != null) {
                                        CacheDataUtil.setIsAllowParticipantUnmute(false);
                                        meetListener.updateAllowParticipantUnmuteOrNotAllow(false);
                                    }
                                    MeetPersonManager.getInstance().clearAllRaiseHand();
                                } else if (afterChange.contains("!@#$%allHandDown*&^%$")) {
                                    // 拒绝所有人举手
                                    MeetPersonManager.getInstance().clearAllRaiseHand();
                                    if (meetListener != null) {
                                        meetListener.lowerAllHand();
                                    }
                                } else if (afterChange.contains("!@#$%lock_conference*&^%$")) {
                                    // The lock state is cached whether or not a listener is set.
                                    // The unlock branch below does the same.
                                    CacheDataUtil.setIsMeetLocking(true);
                                    if (meetListener != null) {
                                        meetListener.onLockOrUnlockMeet(true);
                                    }
                                } else if (afterChange.contains("!@#$%unLock_conference*&^%$")) {
                                    CacheDataUtil.setIsMeetLocking(false);
                                    if (meetListener != null) {
                                        meetListener.onLockOrUnlockMeet(false);
                                    }
                                } else if (afterChange.contains("!@#$%focus_Someone*&^%$/")) {
                                    String userId = afterChange.replace("!@#$%focus_Someone*&^%$/", "");
                                    // An empty id removes the focus, and an id matching no person
                                    // changes nothing. Otherwise the person's participant id is
                                    // cached and the focus is reported.
                                    if (TextUtils.isEmpty(userId)) {
                                        if (meetListener != null) {
                                            meetListener.onUnFocusUserVideo();
                                        }
                                    } else {
                                        MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
                                        if (bean != null) {
                                            CacheDataUtil.setFocusUserId(bean.getParticipantId());
                                            if (meetListener != null) {
                                                meetListener.onFocusUserVideo(bean);
                                            }
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%enter_mute_audio*&^%$")) {
                                    // These two commands only update the cached join-muted
                                    // preference. They make no listener call.
                                    CacheDataUtil.setIsJoinMuteAudio(true);
                                } else if (afterChange.contains("!@#$%enter_unmute_audio*&^%$")) {
                                    CacheDataUtil.setIsJoinMuteAudio(false);
                                } else if (afterChange.contains("!@#$%rename*&^%$/")) {
                                    // 该消息为改名时候的回调
                                    LogUtils.debugInfo("----》有人改名了");
                                    String removeChangeName = afterChange.replace("!@#$%rename*&^%$/", "");
                                    // TextUtil splits the payload into an id and a name. Both must
                                    // be non-empty before the stored name changes and the listener
                                    // is told.
                                    String userID = TextUtil.getUserIdByMessage(removeChangeName);
                                    String userName = TextUtil.getUserNameByMessage(removeChangeName);
                                    if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userName)) {
                                        MeetPersonManager.getInstance().updateUserName(userID, userName);
                                        // 通知改名
                                        if (meetListener != null) {
                                            meetListener.onChangeName(MeetPersonManager.getInstance().findPersonByIdOrParticipant(userID));
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%open_white_board*&^%$/")) {
                                    LogUtils.debugInfo("打开白板");
                                    String boardUrl = afterChange.replace("!@#$%open_white_board*&^%$/", "");
                                    // An empty payload is ignored. Otherwise BoardUrlBuilder turns
                                    // it into the cached board URL before the listener is told.
                                    if (!TextUtils.isEmpty(boardUrl)) {
                                        CacheDataUtil.setWhiteBoardUrl(BoardUrlBuilder.boardUrl(boardUrl));
                                        if (meetListener != null) {
                                            meetListener.onOpenWhiteBoard();
                                        }
                                    }
                                } else if (afterChange.contains("!@#$%close_white_board*&^%$")) {
                                    LogUtils.debugInfo("关闭白板");
                                    CacheDataUtil.setWhiteBoardUrl(null);
                                    if (meetListener != null) {
                                        meetListener.onCloseWhiteBoard();
                                    }
                                } else if (afterChange.contains("!@#$%record_id*&^%$/")) {
                                    // 录制id，格式：mix=...&share=...
                                    try {
                                        String replaceRecordMsg = afterChange.replace("!@#$%record_id*&^%$/", "");
                                        LogUtils.debugInfo("录制id：" + replaceRecordMsg);
                                        if (!TextUtils.isEmpty(replaceRecordMsg)) {
                                            if (replaceRecordMsg.contains("&")) {
                                                String[] split = replaceRecordMsg.split("&");
                                                // Expects exactly two non-empty parts separated by
                                                // &, with the mix part first. Example: mix=a&share=b
                                                // stores recordMixId a and recordShareId b. Any
                                                // other shape keeps the previous ids.
                                                if (split.length == 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                                                    String mixID = split[0].replace("mix=", "");
                                                    String shareID = split[1].replace("share=", "");
                                                    LogUtils.debugInfo("录制mixid：" + mixID);
                                                    LogUtils.debugInfo("录制shareId：" + shareID);
                                                    recordMixId = mixID;
                                                    recordShareId = shareID;
                                                }
                                            }
                                        }
                                        // Recording counts as on while either id is non-empty. The
                                        // listener gets startRecord or stopRecord even when the
                                        // state did not change.
                                        CacheDataUtil.setIsRecording(!TextUtils.isEmpty(recordMixId) || !TextUtils.isEmpty(recordShareId));
                                        notifyRecordingState();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, "KTY");
            } else {
                // 不是咱们自己的消息，抛到界面层
                ConferenceMessage message = new ConferenceMessage();
                // Untagged text becomes a chat message with a random UUID id. It is typed Me when
                // msg equals the first default invite target, otherwise ALL.
                message.setId(UUID.randomUUID().toString());
                message.setChatMsg(conferenceId);
                message.setChatTime(TimeUtil.getCurrentDate());
                if (MeetConstans.defaultInviteTargets[0].equals(msg)) {
                    // 你自己
                    message.setMessageType(ChatType.Me);
                } else {
                    message.setMessageType(ChatType.ALL);
                }

                message.setConferenceId(getConferenceId());
                resetSession();
                if (meetListener != null) {
                    meetListener.onMessageReceived(message);
                }
            }
        }

        // Skips role 2 entries and sip or pstn joins. Anyone else is appended with audio inactive
        // and video muted until onStreamAdded updates their status, then reported.
        @Override
        public void onParticipantJoined(final ConferenceInfo conferenceInfo) {
            LogUtils.debugInfo("有人进来了onParticipantJoined");
            if (destroyed) {
                return;// 防止会话断开后，订阅仍然执行
            }
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    // These flags are set before the destroyed, role and pstn checks. Even a
                    // skipped join therefore makes a running list refresh load again.
                    if (memberListRefreshing) {
                        memberListPending = true;// 标记有代码要执行，执行完后，继续循环执行
                    }
                    if (refreshingAfterReconnect) {
                        hasPendingMemberChange = true;// 标记有人员变动
                    }
                    try {
                        if (destroyed) {
                            return;
                        }
                        LogUtils.debugInfo("---------------》 dealOnParticipantJoined2");
                        if (conferenceInfo.role == 2) {
                            return;// 是服务器，不走显示逻辑
                        }
                        // 是sip或者pstn的人员，不处理人员进出
                        if (StreamUtil.isPstnUserJoin(conferenceInfo)) {
                            LogUtils.debugInfo("是sip或者pstn的人进入了，不处理");
                            return;
                        }
                        MeetPersonManager personRegistry = MeetPersonManager.getInstance();
                        AudioStatus audioStatus = AudioStatus.inactive;
                        try {
                            List<MeetPersonBean> personList = personRegistry.personList;
                            if (personList != null && personList.size() > 0) {
                                // Id, name and photo are all taken from the userInfo string
                                // through TextUtil.
                                String userId = TextUtil.getUserId(conferenceInfo.userInfo);
                                String userName = TextUtil.getUserName(conferenceInfo.userInfo);
                                String userImage = TextUtil.getUserImage(conferenceInfo.userInfo);
                                MeetPersonBean newPerson = new MeetPersonBean(conferenceInfo.id, userId, userName);
                                newPerson.setPhoto(userImage);
                                newPerson.setAudioStatus(audioStatus);
                                newPerson.setVideoMute(true);
                                String hostId = personRegistry.hostId;
                                newPerson.setHost(hostId != null && hostId.equals(userId));
                                newPerson.setJoinType(MeetPersonManager.getJoinType(conferenceInfo));
                                personRegistry.personList.add(newPerson);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The lookup runs even when nothing was appended, so the listener may
                        // receive an existing entry, or null.
                        MeetPersonBean person = MeetPersonManager.getInstance().findPersonByIdOrParticipant(conferenceInfo.id);
                        if (meetListener != null) {
                            // 普通人员
                            meetListener.onMemberJoin(person);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "KTY");
        }

        // Role 2 entries and empty ids are skipped. The person is looked up before removal so the
        // listener still gets their bean. Someone with a pstn stream is swapped to that pstn entry
        // instead of being removed.
        @Override
        public void onParticipantLeft(final String participantId, final ConferenceInfo conferenceInfo) {
            LogUtils.debugInfo("onParticipantLeft");
            if (destroyed) {
                LogUtils.debugInfo("有人离开");
                return;
            }
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null conferenceInfo throws here and is caught, so that leave is
                        // ignored.
                        if (conferenceInfo.role == 2) {
                            return;// 是服务器，不走显示逻辑
                        }
                        if (destroyed || TextUtils.isEmpty(participantId)) {
                            return;
                        }
                        LogUtils.debugInfo("---------------》 onParticipantLeft2:" + participantId);
                        MeetPersonBean person = MeetPersonManager.getInstance().findPersonByIdOrParticipant(participantId);
                        if (person != null && !TextUtils.isEmpty(person.getPstnStreamId())) {
                            MeetPersonManager.getInstance().swapToPstn(person);
                        } else {
                            MeetPersonManager.getInstance().removePersonById(participantId);
                        }
                        if (meetListener != null) {
                            meetListener.onMemberLeave(person);
                        }
                        LogUtils.debugInfo("主持人id:" + MeetPersonManager.getInstance().getHostId());
                        LogUtils.debugInfo("离开人id:" + conferenceInfo.userInfo);
                        // 打开白板的人离开了，关闭白板
                        String[] userInfos = conferenceInfo.userInfo.split(",");
                        if (userInfos.length > 0 && !TextUtils.isEmpty(CacheDataUtil.getWhiteBoardUrl())
                                && CacheDataUtil.getWhiteBoardUrl().contains(userInfos[0])) {
                            CloseWhiteBoardCallback closeCallback = new CloseWhiteBoardCallback(ConferenceClient.this);
                            ApiClient.getService().closeWhiteBoard(CacheDataUtil.getLoginToken(), ConferenceClient.getInstance().getConferenceId()).enqueue(new BoardCloseCallback(closeCallback));
                        }
                        // When the leaver was host, assignHost is called with an empty id, and
                        // HostLeaveCallback reports the new host on success.
                        if (MeetPersonManager.getInstance().isHostOfConference(conferenceInfo)) {
                            LogUtils.debugInfo("有人离开，请求主持人2");
                            HostAssigner.assignHost("", new HostLeaveCallback(ConferenceClient.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "KTY");
        }

        @Override
        public void onStreamUpdated(String mixInfo, JSONObject mixUpInfo) {
        }

        // Screen-cast streams are handled right here, with no destroyed check. Recording may start
        // and the share is reported. All other streams go to the posted task, which updates or
        // adds the person.
        @Override
        public void onStreamAdded(final RemoteStream2 stream) {
            LogUtils.debugInfo("onStreamAdded");
            if (stream == null) {
                return;
            }
            // 共享流处理
            if (StreamUtils.isScreenCast(stream)) {
                // The returned record id replaces recordShareId only when the result is non-null.
                // A failure is ignored.
                if (isRecording() && recordEnabled) {
                    RecordManager.startRecord(new MeetCallBack<RecordResultBean>() {// 该接口为异步
                        @Override
                        public void onSuccess(RecordResultBean recordResultBean) {
                            if (recordResultBean != null) {
                                recordShareId = recordResultBean.getRecordId();
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }

                if (videoChangeListener != null) {
                    videoChangeListener.onShareStreamAdd(stream.id());
                }
                return;
            }
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {

                    if (memberListRefreshing) {
                        memberListPending = true;// 标记有代码要执行，执行完后，继续循环执行
                    }
                    if (refreshingAfterReconnect) {
                        hasPendingMemberChange = true;// 标记有人员变动
                    }
                    try {
                        if (destroyed) {
                            return;// 已销毁，停止界面回调
                        }
                        LogUtils.debugInfo("---------------》 onStreamAdded2");

                        LogUtils.debugInfo("进来的流id：" + stream.id() + ",origin:" + stream.origin());
                        // 普通流处理
                        if (!StreamUtils.isScreenCast(stream)) {
                            ConferenceInfo conference = MeetPersonManager.getInstance().findConferenceById(stream.origin());
                            // 如果是pstn进入的处理
                            if (StreamUtil.isPstnStream(stream)) {
                                if (conference != null) {
                                    if (StreamUtil.isPstnUserJoin(conference)) {
                                        // 不需要进入人员的逻辑
                                        LogUtils.debugInfo("pstn进来了");
                                        return;
                                    }
                                }
                            }
                            AudioStatus audioStatus = AudioStatus.inactive;
                            boolean videoMute = true;
                            if (stream.getAttributes() != null) {
                                HashMap<String, String> attributeMap = stream.getAttributes();
                                // 兼容服务器没有videostatus和audiostatus报错的问题
                                // 默认视频关闭，音频不可用
                                String videoSt = attributeMap.get("videoStatus");
                                String audioSt = attributeMap.get("audioStatus");
                                // Only the exact active value unmutes video. Audio status comes
                                // from KtyAudioUtil.
                                videoMute = !(VideoStatus.active.value.equals(videoSt));
                                audioStatus = KtyAudioUtil.getAudioStatus(audioSt);
                            }
                            // A known origin gets its stream id and status updated in place.
                            // Otherwise a new entry is appended, again only to a non-empty list.
                            if (MeetPersonManager.getInstance().containsPersonId(stream.origin())) {
                                LogUtils.debugInfo("已经存在人员");
                                MeetPersonManager.getInstance().updateStreamAndStatus(stream.origin(), stream.id(), videoMute, audioStatus);
                            } else {
                                LogUtils.debugInfo("不存在存在人员");
                                MeetPersonManager personRegistry = MeetPersonManager.getInstance();
                                // If the origin is not found and the list is non-empty, reading
                                // its userInfo throws and the catch logs it. No entry is added,
                                // though the stream is still reported below.
                                ConferenceInfo origin = MeetPersonManager.getInstance().findConferenceById(stream.origin());
                                String streamId = stream.id();
                                try {
                                    List<MeetPersonBean> personList = personRegistry.personList;
                                    if (personList != null && personList.size() > 0) {
                                        String userId = TextUtil.getUserId(origin.userInfo);
                                        String userName = TextUtil.getUserName(origin.userInfo);
                                        MeetPersonBean person = new MeetPersonBean(origin.id, userId, userName);
                                        person.setStreamId(streamId);
                                        person.setAudioStatus(audioStatus);
                                        person.setVideoMute(videoMute);
                                        String hostId = personRegistry.hostId;
                                        person.setHost(hostId != null && hostId.equals(userId));
                                        person.setJoinType(MeetPersonManager.getJoinType(origin));
                                        personRegistry.personList.add(person);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // 普通人员流处理
                            if (videoChangeListener != null) {
                                // 如果是tv版本
                                if (CompanyUtil.isTv()) {
                                    LogUtils.debugInfo("设置tv的音量");
                                    VolumeController.getInstance().adjustVolume(stream);
                                }
                                videoChangeListener.onCommonStreamAdd(stream.id());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "KTY");

        }

        /**
         * 原生流的id
         *
         * @param fromStreamId
         */
        @Override
        public void onStreamRemoved(final String fromStreamId, final RemoteStream2 remoteStream2) {
            // fromStreamId is the key used to update the person. remoteStream2 drives the listener
            // calls, and when it is null nothing is updated or reported.
            LogUtils.debugInfo("onStreamRemoved");
            if (destroyed) {
                return;
            }
            org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (destroyed) {
                            return;// 已销毁，停止界面回调
                        }
                        if (TextUtils.isEmpty(fromStreamId)) {
                            return;
                        }
                        LogUtils.debugInfo("---------------》 onStreamRemoved2");
                        if (remoteStream2 != null) {
                            if (MeetPersonManager.getInstance().personList != null) {
                                for (MeetPersonBean oneBean : MeetPersonManager.getInstance().personList) {
                                    if (oneBean != null) {
                                        if (!TextUtils.isEmpty(remoteStream2.id())) {
                                            ConferenceClient.getInstance().resetSession();
                                        }
                                    }
                                }
                            }
                        }
                        if (remoteStream2 != null) {
                            // 共享流断开进行特殊的回调
                            if (StreamUtils.isScreenCast(remoteStream2)) {
                                // 共享流移除，需要停止录制
                                if (isRecording() && recordEnabled) {
                                    LogUtils.debugInfo("dealStreamRemoved 停止录制");
                                    RecordManager.stopCurrentRecord(new RecordStopNoopCallback(ConferenceClient.this));
                                }
                                if (videoChangeListener != null) {
                                    // The share-removal callback also says whether the stream came
                                    // from the current user.
                                    videoChangeListener.onShareStreamRemove(remoteStream2.id(), MeetPersonManager.getInstance().isCurrentUser(remoteStream2.origin()));
                                }
                                // The screen-cast path updates the person and returns, so
                                // onCommonStreamRemove and onPstnRemove are not sent for it.
                                MeetPersonManager.getInstance().updatePersonByStreamRemoved(fromStreamId, StreamUtil.isPstnStream(remoteStream2));
                                return;
                            }

                            if (videoChangeListener != null) {
                                videoChangeListener.onCommonStreamRemove(remoteStream2.id());
                            }
                            MeetPersonManager.getInstance().updatePersonByStreamRemoved(fromStreamId, StreamUtil.isPstnStream(remoteStream2));
                            // Pstn streams get onPstnRemove in addition to the common removal.
                            if (StreamUtil.isPstnStream(remoteStream2)) {
                                // 处理pstn用户关闭了
                                if (videoChangeListener != null) {
                                    videoChangeListener.onPstnRemove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "KTY");

        }

        // Example: offline, offline, online gives reconnectCount 1 (countdown started,
        // onNetworkDisconnect), then 2 (onReconnecting). The online report then resets it to 0,
        // cancels the countdown and runs restoreAfterReconnect.
        @Override
        public void onReconnecting(boolean online) {
            LogUtils.debugInfo("onReconnecting重连中：" + online);
            // Status is updated before the destroyed check, so isConnected follows the network
            // even after teardown.
            connectStatus = online ? MeetConnectStatus.Connect : MeetConnectStatus.Disconnect;
            if (destroyed) {
                return;// 防止会话断开后，订阅仍然执行
            }
            if (online) {
                if (!reconnecting) {
                    reconnectCount = 0;
                    long reconnectMillis = System.currentTimeMillis();
                    LogUtils.debugInfo("重连成功：" + reconnectMillis);
                    cancelSocketTimeout();
                    restoreAfterReconnect();
                }
            } else {
                ++reconnectCount;
                if (reconnectCount == 1) {
                    // Only the first offline report starts the countdown, so later reports do not
                    // push the 60 s deadline back.
                    startSocketTimeoutCountdown();
                    // 网络断开0秒=开始倒数
                    if (meetListener != null) {
                        meetListener.onNetworkDisconnect();
                    }
                } else {
                    // 网络断开>0秒=断开提示
                    if (meetListener != null) {
                        meetListener.onReconnecting();
                    }
                }

            }
            reconnecting = online;
        }

        // Unless the status is already EndOrLeave, it becomes ServerDisconnect, and mix,
        // subscriptions, local capture, screen share and people are torn down. The countdown is
        // cancelled either way.
        @Override
        public void onServerDisconnected() {
            LogUtils.debugInfo("onServerDisconnectedToConference");
            // Captured first because the teardown below sets meetListener to null. The captured
            // listener still gets the final report.
            MeetListener endListener = meetListener;
            if (connectStatus != MeetConnectStatus.EndOrLeave) {
                connectStatus = MeetConnectStatus.ServerDisconnect;
            }
            if (connectStatus == MeetConnectStatus.ServerDisconnect) {
                try {
                    LogUtils.debugInfo("-------------》onServerDisconnectedToConference ----》unPublishVideo");
                    // 取消混音流的订阅
                    PublishCleaner.getInstance().unsubscribeAll();
                    // The observer is detached before the rest of the teardown, then meetListener
                    // is nulled, so later events on this client reach no listener.
                    removeActiveAudioListener();
                    ConferenceClient.getInstance().meetListener = null;
                    // 取消订阅普通视频流
                    VideoSubscriptionManager.getInstance().unsubscribeAll();
                    // 释放本地流
                    HistoryWrapperBuilder.getInstance().disposeLocalCaptureAsync();
                    // 停止共享
                    PublishManager.getInstance().stopScreenShare(new ServerDisconnectNoopCallback(ConferenceClient.this));
                    // Subscriptions and the person list are cleared last. An exception anywhere in
                    // this block is logged, and the countdown is still cancelled below.
                    SubscriptionOperator.getInstance().clearAll();
                    // 清除人员列表
                    MeetPersonManager.getInstance().clearAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cancelled on both paths so the socket countdown cannot also report an end
            // afterwards.
            cancelSocketTimeout();// 重连等待结束
            if (endListener != null) {
                // A destroyed client skips the end report even though teardown may already have
                // run above.
                if (destroyed) {
                    return;
                }
                LogUtils.debugInfo("meetingEndByServerDisconnected2222");
                endListener.meetingEndByServerDisconnected();// 服务器会议结束
            }
        }

        // pcId is matched in order against the own publication (type 1), the screen publication
        // (type 2), a subscribed mix, the own publisher session and finally ordinary
        // subscriptions. Nothing happens while destroyed, while not connected, or with an empty
        // pcId.
        @Override
        public void onPeerConnectIceError(final String pcId, final int code, final String iceError) {
            try {
                LogUtils.debugErrorInfo("peerconnect出现错误：id:" + pcId + ",错误：" + iceError + ",错误码：" + code);
                // 如果不在会议内，或者会话已经被销毁，不进行重连
                if (destroyed || !isConnected()) {
                    LogUtils.debugInfo("-----》断网中或者已经离会，ice出错不处理");
                } else {
                    if (!TextUtils.isEmpty(pcId)) {// 处理是咱们得的推流错误
                        int type = 0;
                        // 推自己流出现了错误，需要重新推自己的人
                        PublishManager localPublisher = PublishManager.getInstance();
                        // type stays 0 when pcId matches neither local publication. The error then
                        // goes to the mix, publisher-session and subscription checks.
                        if (localPublisher.publication != null && !TextUtils.isEmpty(localPublisher.publication.getId()) && localPublisher.publication.getId().equals(pcId)) {
                            type = 1;
                        } else if (PublishManager.screenPublication != null && !TextUtils.isEmpty(PublishManager.screenPublication.getId()) && PublishManager.screenPublication.getId().equals(pcId)) {
                            // 推共享流出现了错误
                            type = 2;
                        }
                        if (type > 0) {// 本地流的id
                            LogUtils.debugErrorInfo("我的流出现的ice错误：id:" + pcId + ",错误：" + iceError + ",错误码：" + code);
                            PublishManager instance = PublishManager.getInstance();
                            // For an access-node error, as judged by AccessNodeUtil from the error
                            // text, the own publication is restarted by posting
                            // RestartLocalRunnable. The screen publication is restarted by id. For
                            // other errors, either publication is restarted by id.
                            if (AccessNodeUtil.isAccessNodeError(iceError)) {// 判断是不是接入节点错误
                                LogUtils.debugInfo("-------》dealAccessNodeError：type --->" + type);
                                if (type == 1) {// 本地流断流
                                    if (instance.publication != null) {
                                        LogUtils.debugInfo("执行restartPeerConnectionChannel--->推自己的流");
                                        org.qiyi.basecore.taskmanager.TM.postAsync(new RestartLocalRunnable(instance));
                                    }
                                } else {// 共享流
                                    if (PublishManager.screenPublication != null) {
                                        LogUtils.debugInfo("执行restartPeerConnectionChannel--->共享");
                                        PeerConnectionRestarter.restartPeerConnection(PublishManager.screenPublication.getId());
                                    }
                                }
                            } else {
                                if (type == 1) {// 本地流断流
                                    if (instance.publication != null) {
                                        LogUtils.debugInfo("执行restartPeerConnectionChannel--->推自己的流");
                                        PeerConnectionRestarter.restartPeerConnection(instance.publication.getId());
                                    }
                                } else {// 共享流
                                    if (PublishManager.screenPublication != null) {
                                        LogUtils.debugInfo("执行restartPeerConnectionChannel--->共享");
                                        PeerConnectionRestarter.restartPeerConnection(PublishManager.screenPublication.getId());
                                    }
                                }
                            }
                        } else {
                            // 混音流出现了错误,重新订阅混音流
                            if (PublishCleaner.getInstance().isSubscribed(pcId)) {
                                LogUtils.debugErrorInfo("mix出现的ice错误：id:" + pcId + ",错误：" + iceError + ",错误码：" + code);
                                PublishCleaner.getInstance().onAccessNodeError(iceError);
                                return;
                            }
                            // 如果是mymix流
                            HistoryWrapperBuilder localMeet = HistoryWrapperBuilder.getInstance();
                            // A pcId matching HistoryWrapperBuilder's publisher session restarts
                            // that session by id.
                            if (localMeet.publisherSession != null && !TextUtils.isEmpty(localMeet.publisherSession.getId()) && localMeet.publisherSession.getId().equals(pcId)) {
                                HistoryWrapperBuilder localMeetPublisher = HistoryWrapperBuilder.getInstance();
                                if (localMeetPublisher.publisherSession != null) {
                                    LogUtils.debugInfo("执行restartPeerConnectionChannel--->推自己的流");
                                    PeerConnectionRestarter.restartPeerConnection(localMeetPublisher.publisherSession.getId());
                                }
                            } else {
                                // 普通推流和拉流走的这里
                                LogUtils.debugErrorInfo("普通流出现的ice错误：id:" + pcId + ",错误：" + iceError + ",错误码：" + code);
                                // Ordinary streams are reported to SubscriptionOperator with the
                                // code and text, then resumed by VideoSubscriptionManager.
                                SubscriptionOperator.getInstance().onSubscriptionError(pcId, code, iceError);
                                VideoSubscriptionManager.getInstance().resumeRemoteStream(pcId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reads stats.data.value as an array of objects with streamName_ and energy_. Example: two
        // entries with energies 30 and 10 give a list of two and currentEnergy 30, and an empty
        // array gives 0. A missing key throws JSONException, which is caught, so that report is
        // dropped.
        @Override
        public void onUserVoiceVolume(JSONObject stats) {
            if (voiceVolumeEnabled) {
                if (stats != null) {
                    try {
                        LogUtils.debugInfo("---》onUserVoiceVolume:" + stats.toString());
                        if (meetListener != null) {
                            // 取音频流信息
                            JSONObject data = stats.getJSONObject("data");
                            if (data != null) {
                                JSONArray array = stats.getJSONObject("data").getJSONArray("value");
                                if (array != null) {
                                    List<KtyRtcVolumeInfo> volumeInfos = new ArrayList<KtyRtcVolumeInfo>();
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject oneInfo = array.getJSONObject(i);
                                        //取流id
                                        String streamName = oneInfo.getString("streamName_");
                                        //取能量值
                                        int energy = oneInfo.getInt("energy_");
                                        volumeInfos.add(new KtyRtcVolumeInfo(streamName, energy));
                                    }
                                    int size = volumeInfos.size();
                                    int currentEnergy = 0;
                                    if (size != 0) {
                                        currentEnergy = volumeInfos.get(0).getEnergy();
                                    }
                                    meetListener.onUserVoiceVolume(volumeInfos, currentEnergy);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Both arguments are logged before the listener call, so a null one throws there and the catch
     * drops the report.
     */
    public final void notifyNetworkQuality(KtyRtcQuality ktyRtcQuality, final List<KtyRtcQuality> ktyRtcQualities) {
        try {
            LogUtils.debugInfo("当前的网络状况数据：" + ktyRtcQualities.toString());
            LogUtils.debugInfo("本地的网络状况数据：" + ktyRtcQuality.toString());
            if (meetListener != null) {
                meetListener.onNetworkQuality(ktyRtcQuality, ktyRtcQualities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the queued join-timeout runnable. Does nothing when handler is null.
     */
    final void cancelJoinTimeout() {
        try {
            if (handler != null) {
                LogUtils.debugInfo("释放join线程");
                handler.removeCallbacks(joinTimeoutRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the queued socket countdown. Called on a restoring reconnect and on every server
     * disconnect.
     */
    final void cancelSocketTimeout() {
        try {
            if (handler != null) {
                LogUtils.debugInfo("释放SocketTimeout线程");
                handler.removeCallbacks(socketTimeoutRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues socketTimeoutRunnable for 60000 ms. onReconnecting calls this only when
     * reconnectCount reaches 1, so one countdown runs per outage.
     */
    final void startSocketTimeoutCountdown() {
        try {
            if (handler != null) {
                LogUtils.debugInfo("開啟SocketTimeout线程");
                handler.postDelayed(socketTimeoutRunnable, 60000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重连后刷新
     * 请求会议信息接口
     * 再次请求人员列表
     * 再次刷新音视频的订阅
     */
    final void restoreAfterReconnect() {
        // Clears the stored host id before anything is refreshed.
        MeetPersonManager.getInstance().setHostId("");
        LogUtils.debugInfo("onReconnecting---->执行重连的所有操作");
        // Each restore adds one to reconnectAttempt first, so the report carries 1 on a client's
        // first restore and 2 on the next. The report is sent only when the user's own entry is
        // known.
        int attempt = ++reconnectAttempt;
        MeetPersonBean self = MeetPersonManager.getInstance().findCurrentConferencePerson();
        if (self != null) {
            ApiClient.getService().reconnectParticipant(new ReconnectRequestBean(self.getParticipantId(), attempt)).enqueue(new ReconnectReportCallback(attempt));
        }
        // ReconnectRestoreRunnable does the rest: it restarts peer connections, then calls
        // refreshReconnectData.
        org.qiyi.basecore.taskmanager.TM.postAsync(new ReconnectRestoreRunnable(this));
    }

    private int reconnectAttempt = 0;

    final void refreshReconnectData() {
        LogUtils.debugInfo("刷新数据refrushReconnectData");
        ReconnectCheckCallback callback = new ReconnectCheckCallback(this);
        // ReconnectCheckCallback receives the conference info result through RefreshDataCallback.
        // It reloads people on success and reports meeting end on failure.
        ApiClient.getService().getConferenceInfo(getInstance().getConferenceId()).enqueue(new RefreshDataCallback(callback));
    }

    // 混音流音频检查失败后的重试：第一次重连mix，之后重新订阅mix
    final void checkMixRetry() {
        // Example: a first failed check gives count 1, which asks PublishCleaner to reconnect its
        // node. A second gives 2, which resets the count and, unless a subscribe is running, stops
        // the mix, unsubscribes and starts it again. Count 0 does nothing.
        int count = mixRetryCount;
        if (count == 1) {
            PublishCleaner.getInstance().onAccessNodeError("");
            return;
        }
        if (count > 1) {
            mixRetryCount = 0;
            PublishCleaner mixStreamManager = PublishCleaner.getInstance();
            LogUtils.debugInfo("干掉mix，重新拉一路mix--->mix");
            // The count is already reset even when a running subscribe blocks the rebuild, so the
            // next failure starts over at the node reconnect.
            if (!mixStreamManager.subscribing) {
                mixStreamManager.stopMix();
                mixStreamManager.unsubscribeAll();
                mixStreamManager.startMix(new MixResubscribeCallback(mixStreamManager));
                return;
            }
            LogUtils.debugInfo("正在订阅mix，不处理");
        }
    }

    /**
     * 禁用混音
     */
    public static void setNeedCloseMix(boolean needCloseMix) {
        // While true, AudioFlowCheckRunnable skips its mix audio checks.
        PublishCleaner.getInstance().audioMuted = needCloseMix;
    }

    public final void notifyRecordingState() {
        // Fires on every call, not only on change. The record-id command calls it after each
        // update.
        if (!CacheDataUtil.isIsRecording()) {
            if (meetListener != null) {
                meetListener.stopRecord();
            }
        } else {
            // 开始录制回调
            if (meetListener != null) {
                meetListener.startRecord();
            }
        }
    }

    /**
     * Sets memberListRefreshing for the load. If a join or stream add set memberListPending
     * meanwhile, the flags are cleared and the list loads again, so callback succeeds only after a
     * pass with no arrivals. Failure clears both flags and passes the error on. Example: a join
     * during load 1 gives load 2, then success.
     */
    public final void refreshPersonList(final MeetCallBack<Void> callback) {
        LogUtils.debugErrorInfo("--------------->触发了再次更新人员列表loadPersonList");
        memberListRefreshing = true;
        MeetPersonManager.getInstance().initPersonList(new MeetCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (memberListPending) {// 在更新列表过程中，有人加进来，再次执行一次刷新用户列表请求
                    // Both flags are cleared before the recursive call, which sets
                    // memberListRefreshing again at once.
                    memberListRefreshing = false;
                    memberListPending = false;// 标记已经处理完成
                    refreshPersonList(callback);
                } else {
                    memberListRefreshing = false;
                    memberListPending = false;// 标记已经处理完成
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                memberListRefreshing = false;
                memberListPending = false;// 标记已经处理完成
                callback.onFailed(i, s);
            }
        });
    }

    /**
     * Runs as a posted message, so messages queued before it have already run. quit drops anything
     * queued after it.
     */
    private static void quitLooper(Looper looper) {
        looper.quit();
    }

    /**
     * Teardown order: people and subscriptions are cleared and the observer is detached. Then
     * other managers' fields and singleton instances are cleared, monitoring stops, and the
     * handler's looper is told to quit. Finally this client's fields are reset, and the connection
     * is disconnected, closed and dropped.
     */
    public final void release() {
        LogUtils.debugInfo("释放会议release1");
        try {
            try {
                SubscriptionOperator.getInstance().clearAll();
                MeetPersonManager.getInstance().clearAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Must run before activeAudioCallback is nulled further down, since removal needs that
            // same observer reference.
            removeActiveAudioListener();
            PublishManager localPublisher = PublishManager.getInstance();
            // The screen fields are static on PublishManager, so they are cleared through the
            // class. The local ones belong to the current instance and are cleared before instance
            // is nulled.
            PublishManager.screenStream = null;
            PublishManager.screenCapturer = null;
            PublishManager.screenPublication = null;
            localPublisher.localStream = null;
            localPublisher.capturer = null;
            localPublisher.publication = null;
            PublishManager.instance = null;
            HistoryWrapperBuilder localMeetPublisher = HistoryWrapperBuilder.getInstance();
            localMeetPublisher.localStream = null;
            localMeetPublisher.capturer = null;
            localMeetPublisher.publisherSession = null;
            HistoryWrapperBuilder.instance = null;
            SubscriptionOperator subscriptionOperator = SubscriptionOperator.getInstance();
            subscriptionOperator.clearAll();
            // SubscriptionOperator's three callbacks are dropped so the released operator keeps no
            // references to the old handlers.
            subscriptionOperator.errorCallback = null;
            subscriptionOperator.streamCallback = null;
            subscriptionOperator.subscribeCallback = null;
            SubscriptionOperator.instance = null;
            VideoSubscriptionManager videoSubscriptionManager = VideoSubscriptionManager.getInstance();
            List<SubscriptionVideoSinkBean> videoSinks = videoSubscriptionManager.subscriptions;
            if (videoSinks != null) {
                videoSinks.clear();
            }
            videoSubscriptionManager.subscriptions = null;
            VideoSubscriptionManager.instance = null;
            MeetPersonManager personRegistry = MeetPersonManager.getInstance();
            try {
                List<MeetPersonBean> personList = personRegistry.personList;
                if (personList != null) {
                    personList.clear();
                    personRegistry.personList = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            personRegistry.hostId = null;
            MeetPersonManager.instance = null;
            PublishCleaner mixStreamManager = PublishCleaner.getInstance();
            // The mix is stopped before its callback and stream list are cleared.
            mixStreamManager.stopMix();
            mixStreamManager.mixCallback = null;
            List<StatsCollector> mixStreams = mixStreamManager.mixStreams;
            if (mixStreams != null) {
                mixStreams.clear();
            }
            PublishCleaner.instance = null;
            BandwidthCollector bitrateMonitor = BandwidthCollector.getInstance();
            try {
                // The stats timer is cancelled before being dropped so it stops firing. A failure
                // here is logged and teardown continues.
                Timer timer = bitrateMonitor.statsTimer;
                if (timer != null) {
                    timer.cancel();
                }
                bitrateMonitor.statsTimer = null;
                List<AvailableBitrateBean> availableBitrates = bitrateMonitor.bitrateBeans;
                if (availableBitrates != null) {
                    availableBitrates.clear();
                }
                BandwidthCollector.instance = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetStatusMonitor.getInstance().stop();
            ContextInitializationUtil.releaseSurface();
            LogUtils.debugInfo("释放会议release2");
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(joinTimeoutRunnable);
                this.handler.removeCallbacks(socketTimeoutRunnable);
                // The looper is read before handler is cleared, and the lambda uses that local
                // copy.
                Looper looper = this.handler.getLooper();
                this.handler.post(() -> quitLooper(looper));
                this.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugInfo("释放会议release1：" + e.getMessage());
        }
        // These resets sit outside the try, so listeners and ids are cleared even when a step
        // above throws.
        joinTimeoutRunnable = null;
        socketTimeoutRunnable = null;
        handler = null;
        meetListener = null;
        audioChangeListener = null;
        videoChangeListener = null;
        joinTimeOutCallBack = null;
        joined = false;
        mixRetryCount = 0;
        rtmpStreamId = null;
        recordMixId = null;
        recordShareId = null;
        // 会议状态
        connectStatus = null;
        networkQosParam = null;
        // Disconnect has its own try so that close below still runs if it throws.
        try {
            if (conferenceClient != null) {
                LogUtils.debugInfo("主动断socket");
                conferenceClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (conferenceClient != null) {
            conferenceClient.close();
        }
        activeAudioCallback = null;
        conferenceClient = null;
        // Clearing instance last means the next getInstance builds a fresh client.
        instance = null;
        LogUtils.debugInfo("释放会议release3");
    }

    public final Session resetSession() {
        if (conferenceClient != null) {
            conferenceClient.getSession();
        }
        return null;
    }

    public final String getConferenceId() {
        resetSession();
        return "";
    }

    /**
     * Does nothing when there is no connection, and resultCallback is then never called.
     */
    public final void sendMessage(ResultCallback2<String> resultCallback) {
        if (conferenceClient != null) {
            conferenceClient.sendMessage(resultCallback);
        }
    }

    // 连接状态
    public MeetConnectStatus connectStatus = null;

    /**
     * True only for Connect. Null, before join or after release, counts as not connected.
     */
    public final boolean isConnected() {
        return connectStatus != null && connectStatus == MeetConnectStatus.Connect;
    }

    /**
     * Detaches the event observer. Does nothing if the connection or the observer is already null.
     */
    public final void removeActiveAudioListener() {
        if (conferenceClient != null) {
            if (activeAudioCallback != null) {
                conferenceClient.removeObserver(activeAudioCallback);
            }
        }
    }
}
