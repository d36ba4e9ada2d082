/*
 * Exposes the conference SDK's public operations as static methods. Each method checks permissions
 * or local state and then hands the work to an HTTP request through ApiClient, a signaling command
 * through SignalingCommands, or a task posted on TM. Results reach the caller through
 * MeetCallBack, mostly from the callback objects given to enqueue or to the posted tasks. Refusals
 * are reported at once with numeric codes, such as 6040 for a caller who fails the host check,
 * 6018 while a publish is in progress and 6016 when there is no conference client. Host rights are
 * judged by MeetPersonManager.isSocketConnected, while owner, record, lock, PSTN and SIP rights
 * come from the cached UserJoinPermissionBean. Many calls depend on state that joining sets up:
 * ConferenceClient.conferenceClient, the conference id and the person list.
 */
package com.bridavio.meetlib.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bridavio.meetlib.callback.EncodedVideoSender;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.MeetListener;
import com.bridavio.meetlib.callback.MeetLogListener;
import com.bridavio.meetlib.callback.MeetVideoBufferCallBack;
import com.bridavio.meetlib.callback.OnAudioChangeListener;
import com.bridavio.meetlib.callback.OnVideoChangeListener;
import com.bridavio.meetlib.callback.PushVideoFileCallBack;
import com.bridavio.meetlib.callback.RawVideoSender;
import com.bridavio.meetlib.callback.SaveImageCallBack;
import com.bridavio.meetlib.callback.TextureVideoSender;
import com.bridavio.meetlib.capturer.EncodedVideoCapturer;
import com.bridavio.meetlib.capturer.KtyVideoCapturer;
import com.bridavio.meetlib.capturer.RawVideoCapturer;
import com.bridavio.meetlib.capturer.StreamSender;
import com.bridavio.meetlib.capturer.TextureVideoCapturer;
import com.bridavio.meetlib.constans.MeetConnectStatus;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.constans.MeetType;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.api.ApiService;
import com.bridavio.meetlib.http.request.AllowUnmuteRequestBean;
import com.bridavio.meetlib.http.request.AssignHostRequestBean;
import com.bridavio.meetlib.http.request.CallSelfPstnRequestBean;
import com.bridavio.meetlib.http.request.CallSipRequestBean;
import com.bridavio.meetlib.http.request.ChangeUserNameRequestBean;
import com.bridavio.meetlib.http.request.CreateRequestBean;
import com.bridavio.meetlib.http.request.FocusUserVideoRequestBean;
import com.bridavio.meetlib.http.request.JoinRequestBean;
import com.bridavio.meetlib.http.request.LockConferenceRequestBean;
import com.bridavio.meetlib.http.request.MuteJoinAudioRequestBean;
import com.bridavio.meetlib.http.request.OpenWhiteBoardRequestBean;
import com.bridavio.meetlib.http.request.SdkLoginRequestBean;
import com.bridavio.meetlib.http.request.UpdateAudioBean;
import com.bridavio.meetlib.model.AudioRoute;
import com.bridavio.meetlib.model.AudioStats;
import com.bridavio.meetlib.model.AudioVideoParam;
import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.model.InviteMobilePhoneBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.NetworkQosParam;
import com.bridavio.meetlib.model.ResolutionBean;
import com.bridavio.meetlib.model.SdkLoginResult;
import com.bridavio.meetlib.model.SubscriptionVideoSinkBean;
import com.bridavio.meetlib.model.UserJoinPermissionBean;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;
import com.bridavio.meetlib.operator.ContextInitializationUtil;
import com.bridavio.meetlib.operator.VideoSizeCalculator;
import com.bridavio.meetlib.operator.RtmpStopCallback;
import com.bridavio.meetlib.operator.CallBackChecker;
import com.bridavio.meetlib.operator.RejectHandCallback;
import com.bridavio.meetlib.operator.AgreeHandCallback;
import com.bridavio.meetlib.operator.InviteSipCallback;
import com.bridavio.meetlib.operator.VideoSubscriptionManager;
import com.bridavio.meetlib.operator.SubscribeResultCallback;
import com.bridavio.meetlib.operator.BoardUrlBuilder;
import com.bridavio.meetlib.operator.ShareWhiteBoardCallback;
import com.bridavio.meetlib.operator.ShareWhiteBoardSizeCallback;
import com.bridavio.meetlib.operator.StopWhiteBoardCallback;
import com.bridavio.meetlib.operator.HostAssigner;
import com.bridavio.meetlib.operator.RecallHandCallBack;
import com.bridavio.meetlib.operator.RecallHostCallback;
import com.bridavio.meetlib.operator.AudioUpdateCallback;
import com.bridavio.meetlib.operator.ShareScreenDataCallback;
import com.bridavio.meetlib.operator.ResolutionConfig;
import com.bridavio.meetlib.operator.ConferenceClient;
import com.bridavio.meetlib.operator.InitPersonListCallback;
import com.bridavio.meetlib.operator.PstnHangupHelper;
import com.bridavio.meetlib.operator.SipKickCallback;
import com.bridavio.meetlib.operator.RemoveUserRunnable;
import com.bridavio.meetlib.operator.RtmpPushHelper;
import com.bridavio.meetlib.operator.InviteHelper;
import com.bridavio.meetlib.operator.LoginCallback;
import com.bridavio.meetlib.operator.SdkLoginCallback;
import com.bridavio.meetlib.operator.NetStatusMonitor;
import com.bridavio.meetlib.operator.MeetPersonManager;
import com.bridavio.meetlib.operator.UserNameCallback;
import com.bridavio.meetlib.operator.MeetingOperator;
import com.bridavio.meetlib.operator.CreateMeetingCallback;
import com.bridavio.meetlib.operator.EndMeetState;
import com.bridavio.meetlib.operator.EndMeetCallback;
import com.bridavio.meetlib.operator.LockConferenceCallback;
import com.bridavio.meetlib.operator.UnlockConferenceCallback;
import com.bridavio.meetlib.operator.JoinMuteAudioCallback;
import com.bridavio.meetlib.operator.ToggleJoinMuteAudioCallback;
import com.bridavio.meetlib.operator.FocusPersonCallback;
import com.bridavio.meetlib.operator.JoinConferenceCallback;
import com.bridavio.meetlib.operator.SignalingCommands;
import com.bridavio.meetlib.operator.CommandCallbackAdapter;
import com.bridavio.meetlib.operator.PublishManager;
import com.bridavio.meetlib.operator.PublishParamsRunnable;
import com.bridavio.meetlib.operator.StatsCallback;
import com.bridavio.meetlib.operator.CloseVideoTask;
import com.bridavio.meetlib.operator.OpenVideoRunnable;
import com.bridavio.meetlib.operator.RepublishVideoRunnable;
import com.bridavio.meetlib.operator.ScreenShareCallback;
import com.bridavio.meetlib.operator.PublishCleaner;
import com.bridavio.meetlib.operator.OpenMixTask;
import com.bridavio.meetlib.operator.AudioStatsCallback;
import com.bridavio.meetlib.operator.StartMixTask;
import com.bridavio.meetlib.operator.BandwidthCollector;
import com.bridavio.meetlib.operator.BandwidthTimerTask;
import com.bridavio.meetlib.operator.MuteOperator;
import com.bridavio.meetlib.operator.EmptyMeetCallBack;
import com.bridavio.meetlib.operator.MuteAllTask;
import com.bridavio.meetlib.operator.AllowUnmuteCallback;
import com.bridavio.meetlib.operator.HistoryWrapperBuilder;
import com.bridavio.meetlib.operator.StartPublishTask;
import com.bridavio.meetlib.operator.ResumeAudioPublishTask;
import com.bridavio.meetlib.operator.ResumeAudioPublishRetryTask;
import com.bridavio.meetlib.operator.DisableAudioPublishTask;
import com.bridavio.meetlib.operator.DisableVideoPublishTask;
import com.bridavio.meetlib.operator.EnableVideoTask;
import com.bridavio.meetlib.operator.VideoStatsCallback;
import com.bridavio.meetlib.operator.ReconnectPublishTask;
import com.bridavio.meetlib.operator.RepublishTask;
import com.bridavio.meetlib.operator.PstnJoinCallback;
import com.bridavio.meetlib.operator.HandLowerOperator;
import com.bridavio.meetlib.operator.LowerHandCallback;
import com.bridavio.meetlib.operator.PublishManager;
import com.bridavio.meetlib.operator.VideoPublishTask;
import com.bridavio.meetlib.operator.StopPublishFileTask;
import com.bridavio.meetlib.operator.RecordManager;
import com.bridavio.meetlib.operator.StartRecordCallback;
import com.bridavio.meetlib.operator.StartRecordTask;
import com.bridavio.meetlib.operator.StreamUtils;
import com.bridavio.meetlib.operator.EndMeetTask;
import com.bridavio.meetlib.operator.LeaveMeetTask;
import com.bridavio.meetlib.operator.VolumeController;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.CameraUtil;
import com.bridavio.meetlib.util.CompanyUtil;
import com.bridavio.p2plib.util.DeviceIdFactory;
import com.bridavio.p2plib.util.DisplayUtil;
import com.bridavio.meetlib.util.ImageBase64Utils;
import com.bridavio.meetlib.util.IpUtils;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;
import com.bridavio.p2plib.util.MicUtil;
import com.bridavio.meetlib.util.PeerConnectStatusUtil;
import com.bridavio.meetlib.util.SpeakerUtil;
import com.bridavio.meetlib.util.SystemUtil;
import com.bridavio.meetlib.util.TextUtil;
import com.bridavio.meetlib.util.VideoSubscriptionConstraintUtil;
import com.bridavio.meetlib.widget.WhiteBoradView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import kty.base.AecDumpController;
import kty.base.IdHolder;
import kty.base.PeerConnectionWrapper;
import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;
import app.conference.StreamConfig;
import app.conference.StatsCollector;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.KTRTCConfig;

/**
 * Static entry point of the SDK. It holds no state of its own: every call reads or writes shared
 * singletons (ConferenceClient, MeetPersonManager, PublishManager, HistoryWrapperBuilder,
 * PublishCleaner) and the cached values in CacheDataUtil. Two publishing paths exist side by
 * side. PublishManager backs the plain methods and HistoryWrapperBuilder backs the "ByOtherMode"
 * methods, and each path only checks and changes its own publisher. Methods that take a callback
 * pass it to CallBackChecker.requireCallBack before touching any state.
 */
public class KTMeetEngine {

    //登录
    public static void login(Context context, SdkLoginRequestBean sdkLoginRequestBean, MeetCallBack<SdkLoginResult> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The device UUID from DeviceIdFactory overwrites any equipment code the caller already
        // put in the bean. The caller's bean object is changed in place before it is sent.
        String deviceId = DeviceIdFactory.getInstance(context).getDeviceUuid();
        sdkLoginRequestBean.setEquipmentCode(deviceId);
        // SdkLoginCallback receives the context as well as the caller's callback. The
        // SdkLoginResult reaches the caller only from there, after the enqueued request completes.
        SdkLoginCallback sdkLoginCallback = new SdkLoginCallback(context, callBack);
        ApiClient.getService().sdkLogin(sdkLoginRequestBean).enqueue(sdkLoginCallback);
    }

    public static void login(String token, MeetCallBack<Void> callBack) {
        // Validates the token by requesting the user info for it. LoginCallback reports success or
        // failure to the caller when the reply arrives.
        CallBackChecker.requireCallBack(callBack);
        LoginCallback loginCallback = new LoginCallback(callBack);
        ApiClient.getService().getUserInfo(token).enqueue(loginCallback);
    }


    //离开会议
    public static void leaveMeet(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // If the server link is already marked ServerDisconnect, the teardown block is skipped.
        // The PSTN hangup and the success callback below still run, so the caller is told of
        // success either way.
        boolean isServerDisconnect = ConferenceClient.getInstance().connectStatus == MeetConnectStatus.ServerDisconnect;
        if (!isServerDisconnect) {
            // destroyed and EndOrLeave are set on the calling thread before LeaveMeetTask is
            // posted to TM's async pool, so both are already in place when the task starts.
            ConferenceClient.getInstance().destroyed = true;
            ConferenceClient.getInstance().connectStatus = MeetConnectStatus.EndOrLeave;
            LeaveMeetTask leaveMeetTask = new LeaveMeetTask();
            TM.postAsync(leaveMeetTask);
            ConferenceClient.getInstance().removeActiveAudioListener();
            // A later meeting needs addMeetListener again, since this field is set to null here.
            ConferenceClient.getInstance().meetListener = null;
        }
        PstnHangupHelper.hangUpPstn();
        // Success is reported at once. The leave itself runs later in LeaveMeetTask, so this
        // callback does not mean that teardown has finished.
        callBack.onSuccess(null);
    }

    //结束会议
    public static void endMeet(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The result of isSocketConnected serves as the host check here, as in the other host-only
        // methods below. A false result stops with 6040 before any state changes.
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (!isHost) {
            callBack.onFailed(6040, "不是主持人，没有结束权限");
            return;
        }
        // The client is marked destroyed and ended before the RTMP stop request, the end task and
        // the end command are issued.
        ConferenceClient.getInstance().destroyed = true;
        ConferenceClient.getInstance().connectStatus = MeetConnectStatus.EndOrLeave;
        PstnHangupHelper.hangUpPstn();
        EndMeetState endMeetState = new EndMeetState();
        // EndMeetState goes to RtmpStopCallback, and the caller's callback is not passed to it, so
        // the RTMP stop result does not reach the caller directly.
        RtmpStopCallback callback = new RtmpStopCallback(endMeetState);
        // The stop request names the current conference id and the cached RTMP stream id.
        ApiClient.getService().stopRtmpStreamOut(ConferenceClient.getInstance().getConferenceId(), CacheDataUtil.getRtmpStreamId()).enqueue(callback);

        EndMeetTask endMeetTask = new EndMeetTask();
        TM.postAsync(endMeetTask);

        // Only the signaling path carries the caller's callback: EndMeetCallback reports the
        // outcome of the end command.
        EndMeetCallback endMeetCallback = new EndMeetCallback(callBack);
        // The command text is the MD5 digest of a fixed word followed by a Base64-encoded command
        // body. The hand, kick and record commands in this class use the same prefix and framing.
        SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString("!@#$%endmeeting*&^%$"), endMeetCallback);

        // Listeners are removed only after the end command has been handed to SignalingCommands.
        ConferenceClient.getInstance().removeActiveAudioListener();
        ConferenceClient.getInstance().meetListener = null;

    }

    //创建会议
    public static void createMeet(String conferenceName, MeetType joinType, MeetCallBack<String> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The request carries the app version, the OS version and a "brand model" device string.
        // setSdkUser(true) flags it as coming from an SDK user, and the meeting type is taken from
        // joinType.value.
        CreateRequestBean createRequestBean = new CreateRequestBean(conferenceName, false, MeetingOperator.getAppVersion(), SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel());
        createRequestBean.setSdkUser(true);
        createRequestBean.setMeetingType(joinType.value);
        // CreateMeetingCallback keeps the name and type and delivers the String result. The
        // request is authenticated with the cached login token.
        CreateMeetingCallback createMeteCallback = new CreateMeetingCallback(conferenceName, joinType, callBack);
        ApiClient.getService().createConference(CacheDataUtil.getLoginToken(), createRequestBean).enqueue(createMeteCallback);
    }

    //查询会议的状态
    public static void checkMeetStatus(Context context, String meetId, String userName, String phoneNum, String password, MeetCallBack<Boolean> callBack) {
        CallBackChecker.requireCallBack(callBack);
        JoinRequestBean joinRequestBean;
        // Two JoinRequestBean constructors are used. With no phone number the phone is left out,
        // otherwise it is included. Both carry the app, OS and device info and the device IP from
        // IpUtils.
        if (TextUtils.isEmpty(phoneNum)) {
            joinRequestBean = new JoinRequestBean(userName, meetId, MeetingOperator.getAppVersion(), SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel(), IpUtils.getIPAddress(context));
        } else {
            joinRequestBean = new JoinRequestBean(userName, meetId, phoneNum, MeetingOperator.getAppVersion(), SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel(), IpUtils.getIPAddress(context));
        }
        // The password is set after construction on either branch, and a null or empty value is
        // passed through as given.
        joinRequestBean.setPassword(password);
        joinRequestBean.setSdkVersion("HH-Android-release-20210714-1");
        // The boolean result arrives through JoinConferenceCallback. This method only builds and sends
        // the request.
        ApiClient.getService().getConferenceStatus(joinRequestBean).enqueue(new JoinConferenceCallback(callBack));
    }

    //加入会议
    public static void joinMeet(Context context, String meetId, String userName, String phoneNum, String password, MeetCallBack<Boolean> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // isCallReject is false here. joinMeetIgnorePassword calls MeetingOperator.joinMeeting
        // with the same arguments and differs only by passing true.
        boolean isCallReject = false;
        MeetingOperator.joinMeeting(context, meetId, userName, phoneNum, password, callBack, isCallReject);
    }

    //自动忽略密码开会
    public static void joinMeetIgnorePassword(Context context, String meetId, String userName, String phoneNum, String password, MeetCallBack<Boolean> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Passing true is the only difference from joinMeet.
        boolean isCallReject = true;
        MeetingOperator.joinMeeting(context, meetId, userName, phoneNum, password, callBack, isCallReject);
    }

    public static void subscribeMixStream(final MeetCallBack<Void> callBack) {
        // Unlike most methods here, the callback is not passed to requireCallBack before it
        // reaches startMix.
        PublishCleaner.getInstance().startMix(callBack);
    }

    public static void closeMixStream() {
        PublishCleaner.getInstance().unsubscribeAll();
    }

    public static void muteRemoteAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The mix audio is muted through PublishCleaner, which reports to the caller's callback.
        PublishCleaner.getInstance().muteMixAudio(callBack);
    }

    public static void unmuteRemoteAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishCleaner.getInstance().unmuteMixAudio(callBack);
    }


    //使用过程中，没有混音的情况下 ，可以加入混音流
    public static void openMixStream() {
        PublishCleaner mixStreamManager = PublishCleaner.getInstance();
        // audioMuted is cleared before either branch runs, so the mix is marked unmuted whichever
        // path follows.
        mixStreamManager.audioMuted = false;
        // If mix subscriptions already exist, only their audio is unmuted. Otherwise a new mix is
        // started. This method takes no callback, so each path is given an internal task object
        // that wraps the manager.
        if (mixStreamManager.hasMixStreams()) {
            mixStreamManager.unmuteMixAudio(new OpenMixTask(mixStreamManager));
            return;
        }
        mixStreamManager.startMix(new StartMixTask(mixStreamManager));

    }

    //关闭麦克风
    public static void closeAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        localPublisher.closeVideo(callBack);
    }

    //关闭麦克风(其他推流模式)
    public static void closeAudioByOtherMode(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        // Refused with 6018 while the publishing flag is true. publishAudioVideoByOtherMode sets
        // that flag before it posts StartPublishTask.
        if (localPublisher.publishing) {
            callBack.onFailed(6018, "正在推送视频中，不能关闭视频");
            return;
        }
        // The local audio track is disabled first, before any of the branches below tells the
        // server.
        if (localPublisher.localStream != null) {
            localPublisher.localStream.disableAudio();
        }
        MeetPersonBean conferencePersonBean = MeetPersonManager.getInstance().findCurrentPerson();
        // A participant joined by phone has a PSTN stream id. For that participant only the audio
        // status of that stream is updated, and the method returns. Close passes true here, and
        // openAudioByOtherMode passes false.
        if (conferencePersonBean != null && !TextUtils.isEmpty(conferencePersonBean.getPstnStreamId())) {
            localPublisher.updateAudioStatus(conferencePersonBean.getId(), conferencePersonBean.getPstnStreamId(), true, callBack);
            return;
        }
        IdHolder myStream = StreamUtils.findMyStream();
        // A missing stream is only logged. The condition below then fails, and the serial task is
        // used.
        if (myStream == null) {
            LogUtils.debugErrorInfo("关闭自己的音频--->我的流为空");
        }
        MeetPersonManager.getInstance();
        ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();
        // With both my stream and the conference info present, switchAudio is given the conference
        // info id and true, and it reports to the callback.
        if (myStream != null && !TextUtils.isEmpty(myStream.id()) && conferenceInfo != null && !TextUtils.isEmpty(conferenceInfo.id)) {
            LogUtils.debugErrorInfo("关闭自己的音频");
            String conferenceUserId = conferenceInfo.id;
            myStream.id();
            localPublisher.switchAudio(conferenceUserId, true, callBack);
            return;
        }
        // This is the fallback when no stream or conference is known. DisableAudioPublishTask runs
        // on the "release_name" serial queue, which orders it with the other ByOtherMode tasks
        // posted there.
        TM.postSerial(new DisableAudioPublishTask(localPublisher, callBack), "release_name");
    }

    /**
     * Disconnects own audio through RepublishVideoRunnable, using the PublishManager path.
     */
    public static void disconnectMyAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // The task runs on TM's async pool, not on the "release_name" serial queue, and it is the
        // only thing here that reports to the callback.
        RepublishVideoRunnable disconnectAudioTask = new RepublishVideoRunnable(localPublisher, callBack);
        TM.postAsync(disconnectAudioTask);
    }

    public static void setMeetDisconnectAudio(boolean meetDisconnectAudio) {
        PublishManager localPublisher = PublishManager.getInstance();
        // The argument is stored as PublishManager.muted. The mix audioMuted flag is reset to
        // false whatever value is passed.
        localPublisher.muted = meetDisconnectAudio;
        PublishCleaner.getInstance().audioMuted = false;
    }

    public static void openAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // Opening audio on the plain path goes through PublishManager.publish with the caller's
        // callback.
        localPublisher.publish(callBack);
    }

    //打开麦克风(其他推流模式)
    public static void openAudioByOtherMode(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        // If publishing is true, the call fails with 6018 and an empty message. Otherwise the
        // first matching case runs and returns: a PSTN participant, a muted publisher, no
        // publisher session, a live local stream, and finally the retry task.
        if (!localPublisher.publishing) {
            MeetPersonBean conferencePersonBean = MeetPersonManager.getInstance().findCurrentPerson();
            if (conferencePersonBean != null && !TextUtils.isEmpty(conferencePersonBean.getPstnStreamId())) {
                localPublisher.updateAudioStatus(conferencePersonBean.getId(), conferencePersonBean.getPstnStreamId(), false, callBack);
                return;
            }
            // A publisher marked muted is handled by queuing ReconnectPublishTask instead of
            // enabling a track.
            if (localPublisher.muted) {
                TM.postSerial(new ReconnectPublishTask(localPublisher, callBack), "release_name");
                return;
            }
            // Without a publisher session, RepublishTask is queued on the serial queue.
            if (localPublisher.publisherSession == null) {
                TM.postSerial(new RepublishTask(localPublisher, callBack), "release_name");
                return;
            }
            // The local audio track is enabled first. The server is then told through switchAudio
            // with false, or ResumeAudioPublishTask is queued when my published stream or the
            // conference info is absent.
            if (localPublisher.localStream != null) {
                localPublisher.localStream.enableAudio();
                // Looks up the published stream with findMyPublishedStream, while
                // closeAudioByOtherMode uses findMyStream.
                IdHolder myStream = StreamUtils.findMyPublishedStream();
                MeetPersonManager.getInstance();
                ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();
                if (myStream != null && !TextUtils.isEmpty(myStream.id()) && conferenceInfo != null && !TextUtils.isEmpty(conferenceInfo.id)) {
                    LogUtils.debugInfo("开启自己的音频");
                    String conferenceUserId = conferenceInfo.id;
                    myStream.id();
                    localPublisher.switchAudio(conferenceUserId, false, callBack);
                    return;
                }
                TM.postSerial(new ResumeAudioPublishTask(localPublisher, callBack), "release_name");
                return;
            }
            // Reached when a publisher session exists but localStream is null.
            // ResumeAudioPublishRetryTask then takes over the callback.
            TM.postSerial(new ResumeAudioPublishRetryTask(localPublisher, callBack), "release_name");
            return;
        }
        callBack.onFailed(6018, "");
    }

    //打开音频的调试日志
    public static void openAudioDebugLog() {
        // Turns on audio log writing in KTRTCConfig. No method in this class sets it back to
        // false.
        KTRTCConfig.getInstance().setWriteAudioLog(true);
    }


    public static void closeVideo(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        try {
            // Refused while publishing is true. publishAudioVideoByParam sets that flag to true
            // before it posts its task.
            if (localPublisher.publishing) {
                callBack.onFailed(6018, "正在推送中，不能在closevideo");
                return;
            }
            // Only a local stream that has video is closed. A stream without video, or no stream
            // at all, fails with 6019.
            if (localPublisher.localStream != null && localPublisher.localStream.hasVideo()) {
                localPublisher.localStream.disableVideo();
                // Stopping the capturer has its own try block, so a failure there is printed and
                // the server update still goes ahead.
                try {
                    if (localPublisher.capturer != null) {
                        localPublisher.capturer.stopCapture();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.debugErrorInfo("关闭自己的视频");
                IdHolder myStream = StreamUtils.findMyStream();
                // With my stream known, setVideoEnabled(false) reports to the callback. Otherwise
                // CloseVideoTask receives the callback and runs on TM's async pool.
                if (myStream != null && !TextUtils.isEmpty(myStream.id())) {
                    LogUtils.debugErrorInfo("----》closeVideo2");
                    localPublisher.setVideoEnabled(false, callBack);
                    return;
                }
                LogUtils.debugErrorInfo("关闭自己的视频失败");
                TM.postAsync(new CloseVideoTask(localPublisher, callBack));
                return;
            }
            callBack.onFailed(6019, "推送的流没有视频，没法关闭");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭视频(其他推流模式)
    public static void closeVideoByOtherMode(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        if (localPublisher.publishing) {
            callBack.onFailed(6018, "正在推送中，不能在closevideo");
            return;
        }
        // Unlike closeVideo, there is no hasVideo check. Video is disabled if a local stream
        // exists and capture is stopped, and then switchVideo or DisableVideoPublishTask tells the
        // server.
        if (localPublisher.localStream != null) {
            localPublisher.localStream.disableVideo();
        }
        try {
            if (localPublisher.capturer != null) {
                localPublisher.capturer.stopCapture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debugErrorInfo("关闭自己的视频");
        IdHolder myStream = StreamUtils.findMyStream();
        if (myStream != null && !TextUtils.isEmpty(myStream.id())) {
            LogUtils.debugErrorInfo("----》closeVideo2");
            localPublisher.switchVideo(false, callBack);
            return;
        }
        LogUtils.debugErrorInfo("关闭自己的视频失败");
        TM.postSerial(new DisableVideoPublishTask(localPublisher, callBack), "release_name");
    }

    public static void openVideo(final MeetCallBack<Void> callBack) {

        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // Refused with 6018 while publishing. Otherwise all the work is in OpenVideoRunnable.
        if (localPublisher.publishing) {
            callBack.onFailed(6018, "正在推送中，不能在openvideo");
            return;
        }
        TM.postAsync(new OpenVideoRunnable(localPublisher, callBack));
    }

    //打开视频(其他推流模式)
    public static void openVideoByOtherMode(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        if (localPublisher.publishing) {
            callBack.onFailed(6018, "正在推送中，不能在openvideo");
            return;
        }
        // EnableVideoTask goes on the "release_name" serial queue, so it runs after any earlier
        // ByOtherMode task queued there.
        TM.postSerial(new EnableVideoTask(localPublisher, callBack), "release_name");
    }

    public static void unPublishAudioVideo(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // Success is reported right after disposeLocalAsync returns, without waiting for any
        // result from it.
        localPublisher.disposeLocalAsync();
        callBack.onSuccess(null);
    }

    public static void unPublishAudioVideoByOtherMode(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The ByOtherMode local capture is released, and success is reported at once.
        HistoryWrapperBuilder.getInstance().disposeLocalCapture();
        callBack.onSuccess(null);
    }

    public static void closeShareWhiteBoard(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Asks the server to stop the whiteboard share of the current conference.
        // StopWhiteBoardCallback reports the reply.
        ApiClient.getService().stopWhiteBoardShare(ConferenceClient.getInstance().getConferenceId()).enqueue(new StopWhiteBoardCallback(callBack));
    }

    //订阅流
    public static void subscribeVideoStream(String surfaceViewKey, String streamId, MeetVideoBufferCallBack<String> callBack) {
        CallBackChecker.requireCallBack(callBack);
        VideoSubscriptionManager subscriptionManager = VideoSubscriptionManager.getInstance();
        // A client that exists but reports not connected fails with 6048 before any stream lookup.
        if (ConferenceClient.getInstance().conferenceClient != null && !ConferenceClient.getInstance().conferenceClient.isConnected()) {
            LogUtils.debugInfo("当前手机与server端的连接已经断开");
            callBack.onFailed(6048, "当前手机与server端的连接已经断开");
            return;
        }
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        // An unknown stream id fails with 6048. So does a stream that carries audio only, because
        // there is no video to render.
        if (remoteStream == null) {
            LogUtils.debugInfo("流是空的，订阅失败");
            callBack.onFailed(6048, "流是空的，订阅失败");
            return;
        }
        if (StreamUtils.isAudioOnly(remoteStream)) {
            LogUtils.debugInfo("音频流，不订阅");
            callBack.onFailed(6048, "音频流，不订阅");
            return;
        }
        // Starts as an all-zero size. A zero width or height later means that no explicit video
        // constraints are built.
        VideoWidthHeightFrameRateBean sizeBean = new VideoWidthHeightFrameRateBean(0, 0, 0);
        List<ResolutionBean> resolutionList = StreamUtils.getSupportedResolutions(remoteStream);
        int size = resolutionList.size();
        // 共享流的帧率
        int screenCastFramerate = 6;
        // There are three sources for the target size: a stream that lists resolutions, an iOS
        // stream that lists none, and any other stream. The first and the last run the same
        // computation.
        if (size > 0) {
            int width = StreamUtils.getPublishWidth(remoteStream);
            int height = StreamUtils.getPublishHeight(remoteStream);
            // The stream's own publish size is appended to the supported list before the
            // computation, so the list passed on always has at least one entry.
            resolutionList.add(new ResolutionBean(width, height));
            List<Integer> framerateList = StreamUtils.getSupportedFrameRates(remoteStream);
            StreamUtils.getSupportedBitrates(remoteStream);
            StreamUtils.getKeyFrameIntervalList(remoteStream);
            // computeVideoSize is given the resolution list, the publish height and width, the
            // frame rate list and the screen-cast flag.
            sizeBean = VideoSizeCalculator.computeVideoSize(null, resolutionList, height, framerateList, StreamUtils.isScreenCast(remoteStream), width, null);
        } else if ("ios".equals(VideoSizeCalculator.getSourceFrom(remoteStream))) {
            // For an iOS stream without resolution data, the width and height fields hold 3 and 4,
            // or 9 and 16 for a screen cast. The frame rate is 6 for a screen cast and 15
            // otherwise, and the bitrate comes from ResolutionConfig.getBitrateMultiplier.
            sizeBean.setWidth(3);
            sizeBean.setHeight(4);
            if (StreamUtils.isScreenCast(remoteStream)) {
                sizeBean.setWidth(9);
                sizeBean.setHeight(16);
            }
            sizeBean.setFramerate(StreamUtils.isScreenCast(remoteStream) ? 6 : 15);
            sizeBean.setBitrate(ResolutionConfig.getBitrateMultiplier());
            LogUtils.debugInfo("ios的视频流");
        } else {
            int width = StreamUtils.getPublishWidth(remoteStream);
            int height = StreamUtils.getPublishHeight(remoteStream);
            resolutionList.add(new ResolutionBean(width, height));
            List<Integer> framerateList = StreamUtils.getSupportedFrameRates(remoteStream);
            StreamUtils.getSupportedBitrates(remoteStream);
            StreamUtils.getKeyFrameIntervalList(remoteStream);
            sizeBean = VideoSizeCalculator.computeVideoSize(null, resolutionList, height, framerateList, StreamUtils.isScreenCast(remoteStream), width, null);
        }
        // An existing entry for this view key with both subscription and sink set is reused
        // through the manager's subscribe, and no new subscribe request is made.
        SubscriptionVideoSinkBean sinkBean = subscriptionManager.findSinkBean(surfaceViewKey);
        if (sinkBean != null && sinkBean.getSubscription() != null && sinkBean.getKtyVideoSink() != null) {
            subscriptionManager.subscribe(sinkBean, surfaceViewKey, remoteStream, sizeBean, callBack);
            return;
        }
        int width = sizeBean.getWidth();
        int height = sizeBean.getHeight();
        StreamConfig.VideoConfig videoConstraints;
        // Explicit constraints are built only when both dimensions are nonzero and the source is
        // not "android". A frame rate of 1 is replaced by 15, or by 6 for a screen cast. For
        // example, a non-screen iOS stream sized 3 by 4 at 15 fps keeps 15 and gets constraints
        // built from those values.
        if (width != 0 && height != 0 && !"android".equals(VideoSizeCalculator.getSourceFrom(remoteStream))) {
            int framerate = sizeBean.getFramerate();
            double bitrate = sizeBean.getBitrate();
            if (framerate == 1) {
                framerate = !StreamUtils.isScreenCast(remoteStream) ? 15 : screenCastFramerate;
            }
            videoConstraints = VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints(width, height, framerate, bitrate);
            LogUtils.debugInfo("计算了的分辨率width:" + width + ",height:" + height + ",rate:" + framerate + ",bitrate:" + bitrate);
        } else {
            // For android sources or a zero size, videoConstraints stays null, and the log records
            // this case as subscribing at the original resolution.
            VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints(!StreamUtils.isScreenCast(remoteStream) ? 15 : screenCastFramerate);
            LogUtils.debugInfo("订阅了原始分辨率");
            videoConstraints = null;
        }
        if ("ios".equals(VideoSizeCalculator.getSourceFrom(remoteStream))) {
            VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints();
        }
        // Screen-cast streams do not use the computed constraints and take the no-argument
        // constraint set instead.
        StreamConfig.VideoConfig constraints = StreamUtils.isScreenCast(remoteStream) ? VideoSubscriptionConstraintUtil.getVideoSubscriptionConstraints() : videoConstraints;
        StreamConfig subscribeOptions = StreamConfig.builder(false, true).setVideo(constraints).build();
        LogUtils.debugInfo("开始订阅-----------------------------------------》,当前订阅的流id:" + remoteStream.id());
        // SubscribeResultCallback is given the manager, the remote stream, the view key and the
        // computed size along with the caller's callback, and it delivers the result.
        ConferenceClient.getInstance().conferenceClient.subscribe(remoteStream, subscribeOptions, new SubscribeResultCallback(subscriptionManager, callBack, remoteStream, surfaceViewKey, sizeBean));
    }

    //退订流
    public static void unSubscribeVideoStream(String surfaceViewKey, MeetCallBack<String> callBack) {
        CallBackChecker.requireCallBack(callBack);
        VideoSubscriptionManager subscriptionManager = VideoSubscriptionManager.getInstance();
        try {
            // Only entries whose sink renderName equals surfaceViewKey are removed, and an empty
            // key matches none.
            if (ConferenceClient.getInstance().conferenceClient != null) {
                List<SubscriptionVideoSinkBean> sinkList = subscriptionManager.subscriptions;
                if (sinkList != null && sinkList.size() > 0) {
                    LogUtils.debugInfo("取消订阅所有的流");
                    synchronized (subscriptionManager.lock) {
                        // Iterator.remove is used so the list can shrink inside the loop without a
                        // ConcurrentModificationException. The manager's lock is held for the
                        // whole pass.
                        Iterator<SubscriptionVideoSinkBean> iterator = subscriptionManager.subscriptions.iterator();
                        while (iterator.hasNext()) {
                            SubscriptionVideoSinkBean sinkBean = iterator.next();
                            if (sinkBean != null && sinkBean.getSubscription() != null && sinkBean.getKtyVideoSink() != null
                                    && !TextUtils.isEmpty(surfaceViewKey) && surfaceViewKey.equals(sinkBean.getKtyVideoSink().renderName)) {
                                // Each match is stopped first, then its sink is released, and then
                                // it is removed from the list.
                                sinkBean.getSubscription().stop();
                                if (sinkBean.getKtyVideoSink() != null) {
                                    sinkBean.getKtyVideoSink().release();
                                }
                                iterator.remove();
                                LogUtils.debugInfo("--------------------------》取消订阅成功3");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success is reported even when nothing matched or an exception was printed.
        callBack.onSuccess(null);
    }

    //入会初始化
    public static void initJoinMeet(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        ConferenceClient conferenceManager = ConferenceClient.getInstance();
        LogUtils.debugInfo("会议的id：" + conferenceManager.getConferenceId());
        // There are three outcomes. No client gives 6016. A client not yet joined loads the person
        // list, and InitPersonListCallback finishes the call. An already joined client replays the
        // current share stream to the video listener and succeeds.
        if (conferenceManager.conferenceClient != null) {
            if (!conferenceManager.joined) {
                LogUtils.debugErrorInfo("---------------》joinInit");
                MeetPersonManager.getInstance().initPersonList(new InitPersonListCallback(conferenceManager, callBack));
                return;
            }
            LogUtils.debugErrorInfo("---------------》已经joinInit了");
            // Replaying onShareStreamAdd means a video listener registered after joining still
            // learns of a share that is already running.
            if (conferenceManager.videoChangeListener != null && StreamUtils.hasScreenCastStream()) {
                IdHolder shareStream = StreamUtils.findScreenCastStream();
                if (shareStream != null) {
                    conferenceManager.videoChangeListener.onShareStreamAdd(shareStream.id());
                }
            }
            callBack.onSuccess(null);
        } else {
            callBack.onFailed(6016, "会议断了");
        }
    }

    public static boolean isCloseAudio(String streamId) {
        return StreamUtils.isStreamUnavailable(streamId);
    }

    // 流是否是自己推的
    public static boolean isMyRemoteStream(String streamId) {

        // Three checks run in turn, and the method returns true at the first match. The first
        // compares the stream origin with my conference info id. The second compares the given id
        // with my stream id or PSTN stream id. The third compares the origin with my person id. A
        // null stream makes every check false.
        boolean isMySelfStream = false;
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            LogUtils.debugInfo("isMySelfStream:流是空的");
        }
        MeetPersonManager.getInstance();
        ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();//获取自己的conference
        if (conferenceInfo == null) {
            LogUtils.debugInfo("isMySelfStream:我的信息是空的");
        }
        if (conferenceInfo == null || remoteStream == null) {
            isMySelfStream = false;
        } else if (remoteStream != null && !TextUtils.isEmpty(remoteStream.origin()) && remoteStream.origin().equals(conferenceInfo.id)) {
            isMySelfStream = true;
        }
        if (isMySelfStream) {
            return isMySelfStream;
        }
        //判断是否是流id，不是会议的id
        MeetPersonBean conferencePersonBean = MeetPersonManager.getInstance().findCurrentPerson();
        LogUtils.debugInfo("conferencePersonBean 是否是空的？" + (conferencePersonBean == null));
        if (conferencePersonBean == null || remoteStream == null) {
            isMySelfStream = false;
        } else if (remoteStream != null && !TextUtils.isEmpty(streamId) && (streamId.equals(conferencePersonBean.getStreamId()) || streamId.equals(conferencePersonBean.getPstnStreamId()))) {
            isMySelfStream = true;
        } else if (remoteStream != null && !TextUtils.isEmpty(remoteStream.origin()) && remoteStream.origin().equals(conferencePersonBean.getId())) {
            isMySelfStream = true;
        }
        if (isMySelfStream) {
            return isMySelfStream;
        }
        // On the false path only, a screen-cast stream that is not mine triggers resetSession on
        // ConferenceClient, so this query can change session state. dealShareScreenData calls it
        // on that path.
        if (remoteStream != null && StreamUtils.isScreenCast(remoteStream)) {
            //共享流时重置会话
            ConferenceClient.getInstance().resetSession();
        }
        return isMySelfStream;
    }

    // 查询混音参数
    public static void getAudioStats(int checkNum, MeetCallBack<AudioStats> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishCleaner mixStreamManager = PublishCleaner.getInstance();
        List<StatsCollector> mixSubscriptions = mixStreamManager.mixStreams;
        // Stats are read from the first mix subscription only. A null or empty list, or a null
        // first entry, fails with 6045. checkNum is passed on to AudioStatsCallback.
        if (mixSubscriptions != null && mixSubscriptions.size() > 0 && mixStreamManager.mixStreams.get(0) != null) {
            mixStreamManager.mixStreams.get(0).getStats(new AudioStatsCallback(mixStreamManager, callBack, checkNum));
            return;
        }
        callBack.onFailed(6045, "当前音频流不存在");

    }


    //主持人设置参会者可以自己取消静音
    public static void allowParticipantUnmute(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        // Host-only. MuteOperator receives true here, while notAllowParticipantUnmute passes false
        // under the same host check.
        if (isHost) {
            MuteOperator.setAllowParticipantUnmute(true, callBack);
        } else {
            callBack.onFailed(6040, "不是主持人，没有权限");
        }
    }

    //主持人设置参会者不可以自己取消静音
    public static void notAllowParticipantUnmute(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            MuteOperator.setAllowParticipantUnmute(false, callBack);
        } else {
            callBack.onFailed(6040, "不是主持人，没有权限");
        }
    }

    //指定主持人
    public static void assignHost(String confPersonCode, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            // HostAssigner sends the assignment for the given person code and reports to the
            // callback.
            HostAssigner.assignHost(confPersonCode, callBack);
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    //收回主持人
    public static void recallOfHost(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Only the meeting owner, according to the cached permission bean, may recall the host
        // role. Anyone else, or an absent bean, gets 6039.
        if (CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isOwner()) {
            String joinParticipantId = CacheDataUtil.getJoinParticipantId();
            // When my participant id is known, my raised hand is lowered first. The result of that
            // request goes to RecallHandCallBack, not to the caller.
            if (!TextUtils.isEmpty(joinParticipantId)) {
                HandLowerOperator.lowerHandById(joinParticipantId, new RecallHandCallBack());
            }
            ApiService service = ApiClient.getService();
            String conferenceId = ConferenceClient.getInstance().getConferenceId();
            MeetPersonManager.getInstance();
            String hostId = MeetPersonManager.getHostId();
            // allocateHost receives the conference id, my participant id and the current host id.
            // The request is sent even when my participant id is empty, and RecallHostCallback
            // reports to the caller.
            service.allocateHost(new AssignHostRequestBean(conferenceId, joinParticipantId, hostId)).enqueue(new RecallHostCallback(joinParticipantId, callBack));
            return;
        }
        callBack.onFailed(6039, "不是创建会议的人，没有收回主持人权限");
    }

    //释放化引擎相关的变量
    public static void releaseMeet() {
        // Releases the ConferenceClient singleton through its own release method.
        ConferenceClient.getInstance().release();
    }

    public static void releaseNative() {
    }

    //会议是否在录制*
    public static boolean isOnRecording() {
        ConferenceClient.getInstance();
        // Answers from ConferenceClient's static recording state, not from CacheDataUtil.
        return ConferenceClient.isRecording();
    }

    //开始录制
    public static void startReocrd(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Requires both the record right from the cached permissions and the host check. If either
        // is missing, the call fails with 6020.
        boolean hasRecordRight = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isRecord();
        if (hasRecordRight && MeetPersonManager.getInstance().isSocketConnected()) {
            // recordEnabled and the cached recording flag are set before any request is sent.
            // Nothing in this method resets them if the requests fail later.
            ConferenceClient.getInstance().recordEnabled = true;
            CacheDataUtil.setIsRecording(true);
            StartRecordCallback recordCallback = new StartRecordCallback();
            // When a publication is returned, a start-record request is made for its stream id
            // with 0 as the first argument. StartRecordTask is then handed to
            // RecordManager.startRecord whether or not a publication was found.
            IdHolder myStream = StreamUtils.releasePublication();
            if (myStream != null) {
                RecordManager.requestStartRecord(0, myStream.id(), recordCallback);
            }
            StartRecordTask startRecordTask = new StartRecordTask();
            RecordManager.startRecord(startRecordTask);
            // Success is reported without waiting for either record request, whose outcomes go to
            // StartRecordCallback and StartRecordTask.
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        } else {
            callBack.onFailed(6020, "没有录制权限");
        }
    }

    //停止录制
    public static void stopReocrd(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        LogUtils.debugInfo("调用了停止录制222");
        boolean hasRecordRight = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isRecord();
        if (hasRecordRight && MeetPersonManager.getInstance().isSocketConnected()) {
            LogUtils.debugInfo("调用了停止录制333333");
            // Each stored record id is acted on only when it is non-null and non-empty. The mix id
            // is cleared after its stop request, and the share id is left as it is.
            if (ConferenceClient.getInstance().recordMixId != null && !ConferenceClient.getInstance().recordMixId.equals("")) {
                LogUtils.debugInfo("调用了停止录制44444");
                RecordManager.stopRecord(ConferenceClient.getInstance().recordMixId, callBack);
                ConferenceClient.getInstance().recordMixId = "";
            }
            if (ConferenceClient.getInstance().recordShareId != null && !ConferenceClient.getInstance().recordShareId.equals("")) {
                RecordManager.stopCurrentRecord(callBack);
            }
            // A record command with empty mix and share values is sent without a callback. The
            // cached recording flag is then cleared, and ConferenceClient is asked to notify the
            // new state.
            String msg = "!@#$%record_id*&^%$/mix=&share=";
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), (MeetCallBack<Void>) null);
            CacheDataUtil.setIsRecording(false);
            ConferenceClient.getInstance().notifyRecordingState();
        } else {
            callBack.onFailed(6020, "没有录制权限");
        }
    }

    //会议是否已锁定
    public static boolean isMeetLocking() {
        return CacheDataUtil.isIsMeetLocking();
    }

    public static boolean isJoinMuteAudio() {
        return CacheDataUtil.isIsJoinMuteAudio();
    }

    public static boolean isAllowParticipantUnmute() {
        return CacheDataUtil.isIsAllowParticipantUnmute();
    }

    //获取共享流id
    public static String getShareStreamId() {
        IdHolder idHolder = StreamUtils.findScreenCastStream();
        if (idHolder != null) {
            return idHolder.id();
        }
        // Returns an empty string, not null, when no screen-cast stream exists.
        return "";
    }

    //是否存在共享流
    public static boolean isHaveShareStream() {
        return StreamUtils.hasScreenCastStream();
    }

    //流的状态是否可用
    public static boolean remoteStreamStatusIsActive(String streamId) {
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        return StreamUtils.isStreamVideoActive(remoteStream);
    }

    //获取会议开始的时间
    public static long getMeetStartTime() {
        if (CacheDataUtil.getJoinResponseBean() != null) {
            return CacheDataUtil.getJoinResponseBean().getCreatedTime();
        }
        // Returns 0 when no join response is cached.
        return 0L;
    }

    //修改用户的名字
    public static void changeUserName(String changeNameId, String newName, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        MeetPersonManager manager = MeetPersonManager.getInstance();
        // The given id may be a person id or a participant id. The request sent below uses the
        // participant id of the person found, and an unknown id fails with code 1.
        MeetPersonBean meetPersonBean = manager.findPersonByIdOrParticipant(changeNameId);
        if (meetPersonBean == null) {
            callBack.onFailed(1, "人是空的");
        } else {
            ChangeUserNameRequestBean changeUserNameRequestBean = new ChangeUserNameRequestBean(ConferenceClient.getInstance().getConferenceId(), newName, meetPersonBean.getParticipantId());
            // UserNameCallback gets the manager, the person and the new name along with the
            // caller's callback.
            UserNameCallback changeUserNameCallback = new UserNameCallback(manager, meetPersonBean, newName, callBack);
            ApiClient.getService().changeUserName(changeUserNameRequestBean).enqueue(changeUserNameCallback);
        }
    }

    //分享白板
    public static void shareWhiteBoard(int width,int height,MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        MeetPersonBean meetPersonBean = getMyMeetPersonBean();
        if (meetPersonBean == null || TextUtils.isEmpty(meetPersonBean.getParticipantId())) {
            callBack.onFailed(1, "自己的信息已丢失，开启失败");
            return;
        }
        // The board URL is the base URL, then my participant id, then owner, width and height as
        // query parameters. For example, participant p1 with 800 by 600 gives the base URL
        // followed by "p1?owner=p1&width=800&height=600".
        String baseUrl = BoardUrlBuilder.baseUrl() + meetPersonBean.getParticipantId() + "?owner=" + meetPersonBean.getParticipantId() + "&width=" + width + "&height=" + height;
        OpenWhiteBoardRequestBean openWhiteBoardRequestBean = new OpenWhiteBoardRequestBean(ConferenceClient.getInstance().getConferenceId(), baseUrl, width, height);
        // This sized variant uses ShareWhiteBoardSizeCallback, and the screen-sized variant uses
        // ShareWhiteBoardCallback. The request is built the same way in both.
        ShareWhiteBoardSizeCallback shareWhiteBoardSizeCallback = new ShareWhiteBoardSizeCallback(meetPersonBean, width, height, callBack);
        ApiClient.getService().openWhiteBoard(openWhiteBoardRequestBean).enqueue(shareWhiteBoardSizeCallback);
    }

    //按屏幕尺寸分享白板
    public static void shareWhiteBoard(Context context,MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        MeetPersonBean meetPersonBean = getMyMeetPersonBean();
        if (meetPersonBean == null || TextUtils.isEmpty(meetPersonBean.getParticipantId())) {
            callBack.onFailed(1, "自己的信息已丢失，开启失败");
            return;
        }
        // Width and height come from the screen size of the given context. The rest of the method
        // matches the sized variant.
        int width = DisplayUtil.getScreenWidth(context);
        int height = DisplayUtil.getScreenHeight(context);
        String baseUrl = BoardUrlBuilder.baseUrl() + meetPersonBean.getParticipantId() + "?owner=" + meetPersonBean.getParticipantId() + "&width=" + width + "&height=" + height;
        OpenWhiteBoardRequestBean openWhiteBoardRequestBean = new OpenWhiteBoardRequestBean(ConferenceClient.getInstance().getConferenceId(), baseUrl, width, height);
        ShareWhiteBoardCallback shareWhiteBoardCallback = new ShareWhiteBoardCallback(meetPersonBean, width, height, callBack);
        ApiClient.getService().openWhiteBoard(openWhiteBoardRequestBean).enqueue(shareWhiteBoardCallback);
    }

    //保存白板图片
    public static void saveWhiteBoardImage(Context context, String imageBase64, SaveImageCallBack callBack) {
        ImageBase64Utils.saveImageByBase64File(context, imageBase64, callBack);
    }

    //打开白板
    public static void openWhiteBoard(WhiteBoradView mWhiteBoradView) {
        LogUtils.debugInfo("白板的地址：" + CacheDataUtil.getWhiteBoardUrl());
        // Nothing is loaded when no whiteboard URL is cached.
        if (!TextUtils.isEmpty(CacheDataUtil.getWhiteBoardUrl())) {
            mWhiteBoradView.loadUrl(CacheDataUtil.getWhiteBoardUrl());
        }
    }

    //会中是否有白板
    public static boolean isHaveWhiteBoard() {
        return !TextUtils.isEmpty(CacheDataUtil.getWhiteBoardUrl());
    }

    //是否是主持人
    public static boolean isMySelfIsPresenter() {
        //判断自己是否是主持人
        return MeetPersonManager.getInstance().isSocketConnected();
    }

    //举手
    public static void raiseHand(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Callers who pass the host check cannot raise a hand and get 6041. For others, the raise
        // command naming my person id goes out by signaling, my local flag is set, success is
        // reported, and then the server is told by participant id.
        if (!MeetPersonManager.getInstance().isSocketConnected()) {
            MeetPersonBean conferencePersonBean = MeetPersonManager.getInstance().findCurrentPerson();
            if (conferencePersonBean != null && !TextUtils.isEmpty(conferencePersonBean.getId())) {
                String toFocusUserId = conferencePersonBean.getId();
                if (!TextUtils.isEmpty(toFocusUserId)) {
                    String msg = "!@#$%raiseHand*&^%$/" + toFocusUserId;
                    SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), (MeetCallBack<Void>) null);
                }
                MeetPersonManager.getInstance().setRaiseHandById(conferencePersonBean.getId(), true);
                callBack.onSuccess(null);
                String participantId = conferencePersonBean.getParticipantId();
                // The result of the HTTP request goes only to LowerHandCallback. The caller has
                // already been told of success.
                ApiClient.getService().raiseParticipantHand(participantId).enqueue(new LowerHandCallback());
            } else {
                callBack.onFailed(1, "举手失败，我自己的数据为空");
            }
        } else {
            callBack.onFailed(6041, "主持人没有举手功能");
        }
    }

    //放下举手
    public static void lowerHand(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        if (!MeetPersonManager.getInstance().isSocketConnected()) {
            MeetPersonBean conferencePersonBean = MeetPersonManager.getInstance().findCurrentPerson();
            if (conferencePersonBean != null && !TextUtils.isEmpty(conferencePersonBean.getId())) {
                // The order matches raiseHand: signaling first, then the local flag, then the
                // server request by participant id, then success.
                SignalingCommands.lowerHand(conferencePersonBean.getId());
                MeetPersonManager.getInstance().setRaiseHandById(conferencePersonBean.getId(), false);

                HandLowerOperator.sendLowerHandRequest(conferencePersonBean.getParticipantId());//手动放下手

                callBack.onSuccess(null);
            } else {
                callBack.onFailed(1, "举手失败，我自己的数据为空");
            }
        } else {
            callBack.onFailed(6041, "主持人没有放下手功能");
        }
    }

    public static void lowerAllHand(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            if (MeetPersonManager.getInstance().isSocketConnected()) {
                // Every hand is lowered by signaling, all local raise flags are cleared, and
                // success is reported before the server request is sent.
                SignalingCommands.lowerAllHands();
                MeetPersonManager.getInstance().clearAllRaiseHand();
                callBack.onSuccess(null);

                HandLowerOperator.sendLowerAllHandsRequest();
            }
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    //同意举手
    public static void agreeHand(String conferencePersonCode, final MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        AgreeHandCallback agreeHandCallback = new AgreeHandCallback(conferencePersonCode, callBack);
        // With an empty code nothing is sent, and the callback receives no result.
        if (!TextUtils.isEmpty(conferencePersonCode)) {
            LogUtils.debugInfo("同意举手：" + conferencePersonCode);
            String msg = "!@#$%agree_unmute*&^%$/" + conferencePersonCode;
            // The agree command names the person code, and AgreeHandCallback receives the code and
            // the caller's callback for the reply.
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), agreeHandCallback);
        }
    }

    //拒绝举手
    public static void rejectHand(String conferencePersonCode, final MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        RejectHandCallback agreeHandCallback = new RejectHandCallback(conferencePersonCode, callBack);
        // Mirrors agreeHand, using a refuse command and RejectHandCallback. An empty code again
        // sends nothing.
        if (!TextUtils.isEmpty(conferencePersonCode)) {
            LogUtils.debugInfo("拒绝举手：" + conferencePersonCode);
            String msg = "!@#$%refuse_unmute*&^%$/" + conferencePersonCode;
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), agreeHandCallback);
        }
    }

    //拒绝所有举手
    public static void rejectAllHand(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            if (MeetPersonManager.getInstance().isSocketConnected()) {
                // The refuse command with nothing after the slash is sent without a callback.
                // Local raise flags are then cleared, success is reported, and the server is asked
                // to lower all hands.
                String msg = "!@#$%refuse_unmute*&^%$/";
                SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), (MeetCallBack<Void>) null);
                MeetPersonManager.getInstance().clearAllRaiseHand();
                callBack.onSuccess(null);

                HandLowerOperator.sendLowerAllHandsRequest();
            }
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    //踢出参会者
    public static void dropUser(String userId, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        if (MeetPersonManager.getInstance().isSocketConnected()) {
            MeetPersonBean meetPersonBean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
            if (meetPersonBean != null) {
                LogUtils.debugInfo("踢出sip " + meetPersonBean.toString());
                // Participants whose join type is not voip are removed with the HTTP
                // removeParticipant call, and SipKickCallback reports the result. voip
                // participants are kicked by a signaling command instead.
                if (!MeetConstans.PersonJoinType.voip.value.equals(meetPersonBean.getJoinType())) {
                    ApiClient.getService().removeParticipant(ConferenceClient.getInstance().getConferenceId(), meetPersonBean.getId()).enqueue(new SipKickCallback(callBack));
                    return;
                }
                String personId = meetPersonBean.getId();
                if (!TextUtils.isEmpty(personId)) {
                    String msg = "!@#$%kickoff*&^%$/" + personId;
                    SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString(msg), (MeetCallBack<Void>) null);
                }
                // For the signaling path, success is reported straight away. RemoveUserRunnable
                // runs on the UI thread 3000 ms later with that person.
                callBack.onSuccess(null);
                TM.postUIDelay(new RemoveUserRunnable(meetPersonBean), 3000);
            } else {
                callBack.onFailed(1, "人是空的");
            }
            return;
        }
        // Callers who fail the host check get 6040.
        callBack.onFailed(6040, "只有主持人有权限");
    }

    //聚焦用户画面
    public static void focusUserVideo(String focusPersonCode, final MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // There is no host check here. Whether focusing is allowed is left to the server's answer
        // through FocusPersonCallback.
        FocusUserVideoRequestBean requestBean = new FocusUserVideoRequestBean(ConferenceClient.getInstance().getConferenceId(), focusPersonCode);
        FocusPersonCallback focusUserCallback = new FocusPersonCallback(focusPersonCode, callBack);
        ApiClient.getService().focusUserVideo(requestBean).enqueue(focusUserCallback);
    }

    //获取被聚焦的用户id
    public static String getFocusUserId() {
        return CacheDataUtil.getFocusUsrId();
    }

    //根据人员code获取被人员信息
    public static MeetPersonBean getMeetPersonBeanById(String userCode) {
        MeetPersonManager manager = MeetPersonManager.getInstance();
        return manager.findPersonByIdOrParticipant(userCode);
    }

    //获取自己的信息
    public static MeetPersonBean getMyMeetPersonBean() {
        MeetPersonManager meetPersonManager = MeetPersonManager.getInstance();
        // Both shareWhiteBoard variants use this method to get my participant id.
        return meetPersonManager.findCurrentConferencePerson();
    }

    //获取自己的信息/专用于pstn/sip流
    public static MeetPersonBean getMyPstnOrSipStreamPersonBean() {
        MeetPersonManager meetPersonManager = MeetPersonManager.getInstance();
        return meetPersonManager.findCurrentPersonSafe();
    }

    //获取主持人的信息
    public static MeetPersonBean getHostMeetPersonBean() {
        MeetPersonManager meetPersonManager = MeetPersonManager.getInstance();
        return meetPersonManager.findHostPerson();
    }

    //在会议中根据流id获取人员信息
    public static MeetPersonBean getMeetPersonBeanByStreamId(String streamId) {
        return MeetPersonManager.getInstance().findPersonByStreamId(streamId);
    }

    //获取当前人id
    public static String getJoinParticipantId() {
        return CacheDataUtil.getJoinParticipantId();
    }

    //获取当前会议的id
    public static String getMeetId() {
        String conferenceId = ConferenceClient.getInstance().getConferenceId();
        // Returns an empty string instead of null when no conference id is set.
        if (TextUtils.isEmpty(conferenceId)) {
            return "";
        }
        return conferenceId;
    }

    //获取当前会议的密码
    public static String getMeetingPwd() {
        return CacheDataUtil.getMeetingPwd();
    }

    //获取当前人的手机号
    public static String getPhone() {
        return CacheDataUtil.getPhone();
    }

    //锁定会议
    public static void lockMeet(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        // Locking requires both the host check and the lock right from the cached permissions. The
        // request carries the login token and the conference id.
        boolean hdxsHost = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isLockConference();
        if (isHost && hdxsHost) {
            LockConferenceCallback lockMeetCallback = new LockConferenceCallback(callBack);
            ApiClient.getService().lockConference(CacheDataUtil.getLoginToken(), new LockConferenceRequestBean(ConferenceClient.getInstance().getConferenceId())).enqueue(lockMeetCallback);
        } else {
            callBack.onFailed(6040, "不是主持人，并且没有锁定权限");
        }

    }

    public static void unlockMeet(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        // Uses the same two conditions as lockMeet, with the unlock endpoint.
        boolean hdxsHost = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isLockConference();
        if (isHost && hdxsHost) {
            UnlockConferenceCallback unlockMeetCallback = new UnlockConferenceCallback(callBack);
            ApiClient.getService().unlockConference(CacheDataUtil.getLoginToken(), new LockConferenceRequestBean(ConferenceClient.getInstance().getConferenceId())).enqueue(unlockMeetCallback);
        } else {
            callBack.onFailed(6040, "不是主持人，并且没有解锁权限");
        }
    }

    public static void muteAudio(String conferenceUserId, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            // The person is looked up by person id or participant id, and the result, null
            // included, goes to MuteOperator with true for mute.
            MuteOperator.muteParticipant(MeetPersonManager.getInstance().findPersonByIdOrParticipant(conferenceUserId), true, callBack);
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    public static void unmuteAudio(String conferenceUserId, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            // Passes false, which unmutes, and otherwise follows muteAudio.
            MuteOperator.muteParticipant(MeetPersonManager.getInstance().findPersonByIdOrParticipant(conferenceUserId), false, callBack);
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    public static void muteAll(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            if (MeetPersonManager.getInstance().isSocketConnected()) {
                // 主持人的流id
                String currentSpeakId = "";

                List<UpdateAudioBean> updateAudioBeanList = new ArrayList<>();
                // A single update that replaces the audio status with "inactive" is applied to
                // everyone except the id sent with it.
                UpdateAudioBean bean = new UpdateAudioBean("replace", "/media/audio/status", "inactive");
                updateAudioBeanList.add(bean);
                // The first host found in the person list is left out of the mute. Its PSTN stream
                // id is preferred, otherwise its stream id is used. If no host is found, the empty
                // id is sent.
                List<MeetPersonBean> list = MeetPersonManager.getInstance().personList;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isHost()) {
                            currentSpeakId = !TextUtils.isEmpty(list.get(i).getPstnStreamId()) ? list.get(i).getPstnStreamId() : list.get(i).getStreamId();
                            break;
                        }
                    }
                }
                ApiService apiService = ApiClient.getService();
                String confId = ConferenceClient.getInstance().getConferenceId();
                AudioUpdateCallback callback = new AudioUpdateCallback(callBack);
                // updateAudioExcept reports to the caller through AudioUpdateCallback.
                apiService.updateAudioExcept(confId, currentSpeakId, updateAudioBeanList).enqueue(callback);
                // A second request turns on mute-on-join for the conference. Its reply goes to an
                // EmptyMeetCallBack, and the caller's callback is not involved.
                EmptyMeetCallBack emptyMeetCallBack = new EmptyMeetCallBack();
                ApiService service = ApiClient.getService();
                String token = CacheDataUtil.getLoginToken();
                MuteJoinAudioRequestBean muteJoinAudioRequestBean = new MuteJoinAudioRequestBean(ConferenceClient.getInstance().getConferenceId(), true);
                JoinMuteAudioCallback muteAllJoinCallback = new JoinMuteAudioCallback(emptyMeetCallBack);
                service.muteJoinAudio(token, muteJoinAudioRequestBean).enqueue(muteAllJoinCallback);
            } else {
                callBack.onFailed(6020, "只有主持人有权限");
            }
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    public static void unmuteAll(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            if (MeetPersonManager.getInstance().isSocketConnected()) {
                // All unmuting happens inside MuteAllTask on TM's async pool, which also holds the
                // callback.
                MuteAllTask muteAllTask = new MuteAllTask(callBack);
                TM.postAsync(muteAllTask);
            } else {
                callBack.onFailed(6020, "只有主持人有权限");
            }
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }


    public static void muteJoinAudio(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            ToggleJoinMuteAudioCallback muteJoinCallback = new ToggleJoinMuteAudioCallback(callBack);
            // Sends the opposite of the cached mute-on-join flag, so each call toggles it. For
            // example, a cached false sends true.
            ApiClient.getService().muteJoinAudio(CacheDataUtil.getLoginToken(), new MuteJoinAudioRequestBean(ConferenceClient.getInstance().getConferenceId(), !CacheDataUtil.isIsJoinMuteAudio())).enqueue(muteJoinCallback);
        } else {
            callBack.onFailed(6040, "不是主持人，没有权限");
        }
    }

    public static void allowUnmute(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean isHost = MeetPersonManager.getInstance().isSocketConnected();
        if (isHost) {
            AllowUnmuteCallback allowUnmuteCallback = new AllowUnmuteCallback(callBack);
            // Toggles the same way, starting from the cached allow-unmute flag.
            ApiClient.getService().allowUnmute(CacheDataUtil.getLoginToken(), new AllowUnmuteRequestBean(!CacheDataUtil.isIsAllowParticipantUnmute(), ConferenceClient.getInstance().getConferenceId())).enqueue(allowUnmuteCallback);
        } else {
            callBack.onFailed(6040, "不是主持人，没有指定主持人权限");
        }
    }

    public static List<MeetPersonBean> getMeetPersonBeanList() {
        MeetPersonManager meetPersonManager = MeetPersonManager.getInstance();
        // Returns the manager's own list, not a copy, so the caller and the manager share one
        // list.
        return meetPersonManager.personList;
    }

    public static String getCurrentHostId() {
        MeetPersonManager.getInstance();
        return MeetPersonManager.getHostId();
    }

    //获取UserJoinPermissionBean
    public static UserJoinPermissionBean getUserJoinPermissionBean() {
        return CacheDataUtil.getUserJoinPermissionBean();
    }

    //添加手机型号黑名单
    public static void addBlackPhoneList(List<String> phoneModelList) {
        VolumeController volumeController = VolumeController.getInstance();
        try {
            // The blacklist is created on first use and seeded with
            // VolumeController.lowVolumeModels before the caller's models are added. A null or
            // empty argument still triggers the seeding. Duplicates are kept, because the
            // blacklist is a list.
            if (volumeController.blacklist == null) {
                volumeController.blacklist = new ArrayList<>();
                volumeController.blacklist.addAll(Arrays.asList(VolumeController.lowVolumeModels));
            }
            if (phoneModelList != null && phoneModelList.size() > 0) {
                volumeController.blacklist.addAll(phoneModelList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareScreen(int requestCode, Activity activity, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // There are three refusals, in this order: a whiteboard is shared (6040), any share stream
        // exists (6039), or this publisher is already sharing (6021).
        if (!TextUtils.isEmpty(CacheDataUtil.getWhiteBoardUrl())) {
            callBack.onFailed(6040, "会中正在共享白板，不能共享");
            return;
        }
        if (isHaveShareStream()) {
            callBack.onFailed(6039, "会中已经有人共享了，不能共享");
            return;
        }
        if (localPublisher.sharing && callBack != null) {
            callBack.onFailed(6021, "正在共享中，请勿频繁操作");
            return;
        }
        // The orientation and the request code are stored on PublishManager before the system
        // prompt opens.
        localPublisher.screenLandscape = PublishManager.isLandscape(activity);
        localPublisher.shareRequestId = requestCode;
        // Android returns the user's screen-capture consent to the activity's onActivityResult
        // under requestCode. dealShareScreenData takes the Intent returned there.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // If the system service is absent, the method returns and the callback receives no result.
        if (mediaProjectionManager != null) {
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            activity.startActivityForResult(captureIntent, requestCode);
        }
    }

    public static void dealShareScreenData(int shareRequestId, Intent data, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        if (!TextUtils.isEmpty(CacheDataUtil.getWhiteBoardUrl())) {
            callBack.onFailed(6040, "会中正在共享白板，不能共享");
            return;
        }
        // Unlike shareScreen, an existing share stream is allowed when it is mine. When it is not
        // mine, isMyRemoteStream also resets the session.
        if (isHaveShareStream() && (!isMyRemoteStream(getShareStreamId()))) {
            callBack.onFailed(6039, "会中已经有人共享了，不能共享");
            return;
        }
        if (localPublisher.sharing && callBack != null) {
            callBack.onFailed(6021, "正在共享中，请勿频繁操作");
            return;
        }
        ScreenShareCallback shareScreenTask = new ScreenShareCallback(localPublisher, data, shareRequestId, callBack);
        ShareScreenDataCallback shareScreenDataCallback = new ShareScreenDataCallback(shareScreenTask);
        // The server share slot is requested first. ScreenShareCallback runs from that response, not
        // here.
        ApiClient.getService().startShare(ConferenceClient.getInstance().getConferenceId()).enqueue(shareScreenDataCallback);
    }

    public static void stopShareScreen(MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        // Stopping is handled entirely by PublishManager.stopScreenShare with the caller's
        // callback.
        localPublisher.stopScreenShare(callBack);
    }

    //设置app的版本名
    public static void setAppVersionName(String appVersionName) {
        CacheDataUtil.setAppVersionName(appVersionName);
    }

    //设置日志监听
    public static void setMeetLogListener(MeetLogListener listener) {
        LogUtils.setMeetLogListener(listener);
    }

    public static void setNetworkQosParam(NetworkQosParam param) {
        // Stores the network QoS parameters on ConferenceClient.
        ConferenceClient.getInstance().networkQosParam = param;
    }

    //设置是否需要自动调音量
    public static void setAutoVolume(boolean isAutoVolume) {
        SpeakerUtil.setIsNeedAutoSetStreamVolume(isAutoVolume);
    }

    //还原tv音量
    public static void restoreTvVolume(Context context) {
        SpeakerUtil.closeTvSpeaker(context);
    }

    // 屏幕旋转，改变分享流
    public static void onConfigurationChangedToShareScreen(boolean screenLandscape) {
        PublishManager.getInstance();
        PublishManager.setScreenLandscape(screenLandscape);
    }

    //清除缓存数据
    public static void clearCacheData() {
        CacheDataUtil.clearData();
    }

    //设置是否手动加载混流
    public static void setNeedLoadMixByManual(boolean neddMix) {
        ConferenceClient.getInstance().mixDisabled = neddMix;
    }

    //设置入会时，远端是否静音
    public static void setMuteRemoteAudioByJoin(boolean mixDisable) {
        ConferenceClient.getInstance();
        // Passes the flag to ConferenceClient's static setNeedCloseMix.
        ConferenceClient.setNeedCloseMix(mixDisable);
    }

    //设置是否自动开始网络采集
    public static void setStartNetCollectByAuto(boolean startNet) {
        ConferenceClient.getInstance().startMixOnJoin = startNet;
    }


    public static void setMode(boolean releaseMode) {
        ApiClient.switchDomain(releaseMode);
    }

    public static StreamSender publishAudioVideoByOtherMode(Context context, AudioVideoParam param, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        // A null param fails with 6017, and null is returned, as on every refusal below. The
        // caller gets the StreamSender only from the path that posts the task.
        if (param == null) {
            callBack.onFailed(6017, "");
            return null;
        }
        // pendingAudio takes isOpenVideo(). It is the flag that the camera check below and
        // getMinePublishStreamStatsByOtherMode read as "video requested".
        localPublisher.pendingAudio = param.isOpenVideo();
        localPublisher.audioEnabled = param.isOpenAudio();
        localPublisher.frontCamera = param.isCameraFront();
        localPublisher.videoProfileType = param.getVideoProfileType();
        localPublisher.useEncodedCapture = param.isEncodedVideo();
        localPublisher.useTextureCapture = param.isTextureVideo();
        localPublisher.useRawCapture = param.isRawVideo();
        boolean isTv = CompanyUtil.isTv();
        // TV devices skip the microphone and camera checks. Otherwise the camera is required when
        // video is requested, and only the encoded and texture modes are exempt.
        if (!isTv) {
            if (param.isOpenAudio() && (!MicUtil.hasMicrophone(context))) {
                callBack.onFailed(6032, "没有麦克风");
                return null;
            }
            boolean hasCamera = CameraUtil.hasCamera(context) && CameraUtil.isCameraCanUse();
            if (localPublisher.pendingAudio && (!localPublisher.useEncodedCapture && !localPublisher.useTextureCapture) && (!hasCamera)) {
                callBack.onFailed(6031, "摄像头不可用");
                return null;
            }
        }
        if (ConferenceClient.getInstance().conferenceClient == null) {
            callBack.onFailed(6016, "会议断了");
            return null;
        }
        // publishing becomes true only after every check passes. The param fields above are
        // already stored even when the call is refused.
        localPublisher.publishing = true;
        localPublisher.context = context;

        // 传编码帧时使用编码帧的采集器
        if (localPublisher.useEncodedCapture) {
            VideoContants.VideoProfileType videoProfileType = localPublisher.videoProfileType;
            localPublisher.capturer = new EncodedVideoCapturer(videoProfileType.width, videoProfileType.height, 30);
            localPublisher.streamSender = new StreamSender();
            localPublisher.streamSender.mEncodedVideoSender = (EncodedVideoSender) localPublisher.capturer;
        }
        //是否是纹理
        else if (localPublisher.useTextureCapture) {
            VideoContants.VideoProfileType videoProfileType = localPublisher.videoProfileType;
            localPublisher.capturer = new TextureVideoCapturer(videoProfileType.width, videoProfileType.height, 15);
            localPublisher.streamSender = new StreamSender();
            localPublisher.streamSender.mTextureVideoSender = (TextureVideoSender) localPublisher.capturer;
        } else if (localPublisher.useRawCapture) {
            VideoContants.VideoProfileType videoProfileType = localPublisher.videoProfileType;
            localPublisher.capturer = new RawVideoCapturer(videoProfileType.width, videoProfileType.height, 15);
            localPublisher.streamSender = new StreamSender();
            localPublisher.streamSender.mRawVideoSender = (RawVideoSender) localPublisher.capturer;
        } else {
            VideoContants.VideoProfileType videoProfileType = localPublisher.videoProfileType;
            // The camera branch creates no StreamSender, so the value returned below is whatever
            // streamSender already held, possibly null.
            localPublisher.capturer = KtyVideoCapturer.create(videoProfileType.width, videoProfileType.height, 15, true, localPublisher.frontCamera);
        }
        StartPublishTask startPublishTask = new StartPublishTask(localPublisher, context, param, callBack);
        // StartPublishTask runs on the serial "release_name" queue, after any ByOtherMode task
        // already queued there.
        TM.postSerial(startPublishTask, "release_name");
        return localPublisher.streamSender;
    }


    public static void publishAudioVideoByParam(Context context, AudioVideoParam param, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        PublishManager localPublisher = PublishManager.getInstance();
        if (param == null) {
            callBack.onFailed(6017, "");
            return;
        }
        boolean isTv = CompanyUtil.isTv();
        if (!isTv) {
            if (param.isOpenAudio() && (!MicUtil.hasMicrophone(context))) {
                callBack.onFailed(6032, "没有麦克风");
                return;
            }

            boolean hasCamera = CameraUtil.hasCamera(context) && CameraUtil.isCameraCanUse();
            // The camera is required whenever video is requested. This path has no exemption for
            // frame modes, unlike the ByOtherMode path.
            if (param.isOpenVideo() && (!hasCamera)) {
                callBack.onFailed(6031, "摄像头不可用");
                return;
            }
        }

        if (ConferenceClient.getInstance().conferenceClient == null) {
            callBack.onFailed(6016, "会议断了");
            return;
        }
        // publishing is set before PublishParamsRunnable is handed off. The open/close calls on this
        // publisher refuse with 6018 from then on.
        localPublisher.publishing = true;
        localPublisher.context = context;
        // PublishParamsRunnable goes to TM's async pool, not to the serial queue that the
        // ByOtherMode path uses.
        PublishParamsRunnable publishParamTask = new PublishParamsRunnable(localPublisher, param, context, callBack);
        TM.postAsync(publishParamTask);
    }

    public static void startSpeedTest(int time, MeetCallBack<AvailableBitrateBean> callBack) {
        BandwidthCollector bandwidthCollector = BandwidthCollector.getInstance();
        // A null callback or a nonpositive interval makes the method return silently.
        // requireCallBack is not used here.
        if (callBack == null || time <= 0) {
            return;
        }
        try {
            // Any earlier timer is cancelled first, so only one measurement schedule exists at a
            // time.
            if (bandwidthCollector.statsTimer != null) {
                bandwidthCollector.statsTimer.cancel();
                bandwidthCollector.statsTimer = null;
            }
            bandwidthCollector.statsTimer = new Timer();
            // The first report comes after 1000 ms and then every time seconds. For example, time
            // 5 reports at 1 s, 6 s and 11 s. time * 1000 is int arithmetic, so it overflows above
            // 2147483.
            bandwidthCollector.statsTimer.schedule(new BandwidthTimerTask(bandwidthCollector, callBack), 1000, time * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopSpeedTest() {
        BandwidthCollector bandwidthCollector = BandwidthCollector.getInstance();
        try {
            if (bandwidthCollector.statsTimer != null) {
                bandwidthCollector.statsTimer.cancel();
            }
            // The field is cleared even when no timer was running.
            bandwidthCollector.statsTimer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取自己视频流参数(流不为null，必须开启视频)
    public static void getMinePublishStreamStats(int checkCount, MeetCallBack<VideoStats> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // 自己的视频流不存在或未开启视频时回调失败
        PublishManager localPublisher = PublishManager.getInstance();
        if (localPublisher.publication == null || !localPublisher.pendingAudio) {
            callBack.onFailed(6046, "还未推送视频");
            return;
        }
        // checkCount goes with the publisher to StatsCallback, which delivers the VideoStats.
        localPublisher.publication.getStats(new StatsCallback(localPublisher, callBack, checkCount));
    }

    //获取自己视频流参数(其他推流模式)
    public static void getMinePublishStreamStatsByOtherMode(int checkCount, MeetCallBack<VideoStats> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // 自己的视频流不存在或未开启视频时回调失败
        HistoryWrapperBuilder localPublisher = HistoryWrapperBuilder.getInstance();
        if (localPublisher.publisherSession == null || !localPublisher.pendingAudio) {
            callBack.onFailed(6046, "还未推送视频");
            return;
        }
        // Reads stats from the ByOtherMode publisher session, which gates the same check on its
        // own pendingAudio flag.
        localPublisher.publisherSession.getStats(new VideoStatsCallback(localPublisher, callBack, checkCount));
    }

    //推流的peerconnect是否断开(1:音视频流,2:共享流)
    public static boolean getPublishPeerConnectIsDisConnect(int type) {
        PublishManager localPublisher = PublishManager.getInstance();
        // type 1 checks the audio/video publication, and type 2 checks the screen publication. Any
        // other type, or an absent publication or peer connection, returns true and is treated as
        // disconnected.
        PeerConnectionWrapper peerConnection = null;
        if (type == 1 && localPublisher.publication != null && !TextUtils.isEmpty(localPublisher.publication.getId())) {
            peerConnection = ConferenceClient.getInstance().conferenceClient.getPeerConnectionWrapper(localPublisher.publication.getId());
        } else if (type == 2) {
            if (PublishManager.screenPublication != null && !TextUtils.isEmpty(PublishManager.screenPublication.getId())) {
                peerConnection = ConferenceClient.getInstance().conferenceClient.getPeerConnectionWrapper(PublishManager.screenPublication.getId());
            }
        }
        if (peerConnection != null && peerConnection.getPeerConnection() != null) {
            return PeerConnectStatusUtil.isPeerDisconnect(peerConnection.getPeerConnection());
        }
        return true;
    }

    //停止推送视频文件
    public static void stopPublishVideoFile() {
        RtmpPushHelper.stopPushRtmpFile();
    }


    /**
     * 推送自定义视频文件
     *
     * @param callBack
     */
    public static void publishVideoFile(String filePath, PushVideoFileCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);

        RtmpPushHelper.pushVideoFile(filePath, callBack);
    }

    /**
     * 推送自定义yuv文件
     *
     * @param callBack
     */
    public static void publishYuvVideoFile(String filePath, VideoContants.VideoProfileType profileType, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);

        PublishManager publishManager = PublishManager.getInstance();
        // The path check only asks whether ".yuv" appears anywhere in the path, so "a.yuv.mp4"
        // also passes.
        if (TextUtils.isEmpty(filePath) || (!filePath.contains(".yuv"))) {

            callBack.onFailed(6018, "不是yuv文件，无法推流");
            return;
        }

        // Refused with 6018 while PublishManager's publishing flag is set.
        if (publishManager.publishing) {

            callBack.onFailed(6018, "正在推送流，不能重复推");
            return;
        }

        // A null profile falls back to Standard. The profile is stored on PublishManager, where
        // startCapture also reads it.
        publishManager.videoProfile = profileType;
        if (profileType == null) {
            publishManager.videoProfile = VideoContants.VideoProfileType.Standard;
        }

        VideoPublishTask task = new VideoPublishTask(publishManager, filePath, callBack);
        TM.postAsync(task);
    }

    /**
     * 停止推送自定义yuv文件
     *
     * @param callBack
     */
    public static void stopPublishVideoFile(MeetCallBack<Void> callBack) {
        PublishManager publishManager = PublishManager.getInstance();
        // No requireCallBack here, so the callback goes to StopPublishFileTask as given.
        StopPublishFileTask task = new StopPublishFileTask(publishManager, callBack);
        TM.postAsync(task);
    }

    public static boolean startAECDump(String filePath, int maxFileSize) {
        // Returns AecDumpController's answer for starting a dump to filePath with maxFileSize as
        // its limit.
        return AecDumpController.getInstance().startAecDump(filePath, maxFileSize);
    }

    public static void stopAECDump() {
        AecDumpController.getInstance().stopAecDump();
    }

    /**
     * 调用底层的接口打开麦克风
     */
    public static void openLocalAudio() {
        // Works on PublishManager only. HistoryWrapperBuilder is not touched.
        PublishManager.getInstance().enableLocalAudio();
    }

    /**
     * 调用底层的接口关闭麦克风
     */
    public static void closeLocalAudio() {
        // Works on PublishManager only. HistoryWrapperBuilder is not touched.
        PublishManager.getInstance().disableLocalAudio();
    }

    public static void closeCapturer() {
        PublishManager localPublisher = PublishManager.getInstance();
        try {
            // Stops only the PublishManager capturer. Any exception is printed and not reported.
            if (localPublisher.capturer != null) {
                localPublisher.capturer.stopCapture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void startCapture() {
        PublishManager localPublisher = PublishManager.getInstance();
        try {
            // Restarts capture at the stored profile's width and height at 15 fps. Nothing happens
            // without both a capturer and a profile.
            if (localPublisher.capturer != null && localPublisher.videoProfile != null) {
                localPublisher.capturer.startCapture(localPublisher.videoProfile.width, localPublisher.videoProfile.height, 15);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //切换前后摄像头
    public static void switchCamera() {
        PublishManager localPublisher = PublishManager.getInstance();
        if (localPublisher.capturer != null) {
            // cameraFront is flipped only when a capturer exists, right before the capturer is
            // asked to switch.
            localPublisher.cameraFront = !localPublisher.cameraFront;
            localPublisher.capturer.switchCamera();
        }
    }

    public static boolean checkCamera(Context context) {
        return CameraUtil.hasCamera(context) && CameraUtil.isCameraCanUse();
    }

    public static boolean checkHasMicrophone(Context context) {
        return MicUtil.hasMicrophone(context);
    }

    public static boolean validateMicAvailability() {
        return MicUtil.validateMicAvailability();
    }

    public static void enableAudioVolumeEvaluation() {
        // Only sets voiceVolumeEnabled on ConferenceClient.
        ConferenceClient.getInstance().voiceVolumeEnabled = true;
    }

    public static void disableAudioVolumeEvaluation() {
        ConferenceClient.getInstance().voiceVolumeEnabled = false;
    }

    public static void initSdk(Context context) {
        ContextInitializationUtil.init(context);
    }

    public static void setAudioRoute(Context context, AudioRoute audioRouteType) {
        // A null route or context returns without change. Each of the three routes maps to one
        // SpeakerUtil call, and any other value does nothing.
        if (audioRouteType == null || context == null) {
            return;
        }
        if (audioRouteType == AudioRoute.AUDIO_ROUTE_SPEAKER) {
            //打开扬声器
            SpeakerUtil.openSpeaker(context);
        } else if (audioRouteType == AudioRoute.AUDIO_ROUTE_TEL_RECEIVER) {
            //关闭扬声器
            SpeakerUtil.closeSpeaker(context);
        } else if (audioRouteType == AudioRoute.AUDIO_ROUTE_EARPIECE) {
            //打开蓝牙模式
            SpeakerUtil.openSpeakerByBluetooth(context);
        }
    }

    /**
     * 添加音频变化的监听器
     */
    public static void addOnAudioChangeListener(OnAudioChangeListener onAudioChangeListener) {
        // Each add method replaces the single stored listener rather than adding to a list.
        ConferenceClient.getInstance().audioChangeListener = onAudioChangeListener;
    }

    /**
     * 添加视频变化的监听器
     */
    public static void addOnVideoChangeListener(OnVideoChangeListener onVideoChangeListener) {
        ConferenceClient.getInstance().videoChangeListener = onVideoChangeListener;
    }

    /**
     * 添加会议相关的监听
     */
    public static void addMeetListener(MeetListener meetListener) {
        ConferenceClient.getInstance().meetListener = meetListener;
    }

    /**
     * 移除视频和音频变化的监听器
     */
    public static void removeAllListener() {
        ConferenceClient.getInstance().videoChangeListener = null;
        ConferenceClient.getInstance().audioChangeListener = null;
        ConferenceClient.getInstance().meetListener = null;
    }

    public static void sendMessage(String msg, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // The text is sent exactly as given, without the hashed prefix that the built-in commands
        // in this class use.
        SignalingCommands.sendCommand(msg, callBack);
    }

    public static void sendMessage(String userId, String msg, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        try{
            MeetPersonBean bean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(userId);
            // Sends only to the found person's id. A missing person fails with 1 and a missing
            // client with 6016. An exception is printed, and the callback then gets no result.
            if (ConferenceClient.getInstance().conferenceClient != null && bean != null) {
                ConferenceClient.getInstance().conferenceClient.send(bean.getId(), msg, new CommandCallbackAdapter(callBack));
            } else if (bean == null) {
                callBack.onFailed(1, "人是空的");
            } else {
                callBack.onFailed(6016, "会议断了");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 邀请人参会
     */
    public static void inviteUserByPstn(List<InviteMobilePhoneBean> mobilePhoneList, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // 拼接手机号和邮件，手机号用逗号隔开
        StringBuilder phoneParam = new StringBuilder();
        StringBuilder mailParam = new StringBuilder();
        // Each phone number is followed by a comma, so two numbers give "a,b,". Mail addresses are
        // appended the same way.
        for (InviteMobilePhoneBean mobilePhoneBean : mobilePhoneList) {
            if (!TextUtils.isEmpty(mobilePhoneBean.getTelPhone())) {
                phoneParam.append(mobilePhoneBean.getTelPhone());
                phoneParam.append(",");
            }
            if (!TextUtils.isEmpty(mobilePhoneBean.getMail())) {
                mailParam.append(mobilePhoneBean.getMail());
                mailParam.append(",");
            }
        }
        // callMode is 0 here and 1 in inviteUserBySms. InviteHelper receives both joined strings,
        // which are empty when no entry had that field.
        int callMode = 0;
        InviteHelper.inviteUser(phoneParam.toString(), mailParam.toString(), callMode, callBack);
    }

    /**
     * 邀请人参会
     */
    public static void inviteUserBySms(List<InviteMobilePhoneBean> mobilePhoneList, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // 拼接手机号和邮件，手机号用逗号隔开
        StringBuilder phoneParam = new StringBuilder();
        StringBuilder mailParam = new StringBuilder();
        // Builds the lists the same way as inviteUserByPstn.
        for (InviteMobilePhoneBean mobilePhoneBean : mobilePhoneList) {
            if (!TextUtils.isEmpty(mobilePhoneBean.getTelPhone())) {
                phoneParam.append(mobilePhoneBean.getTelPhone());
                phoneParam.append(",");
            }
            if (!TextUtils.isEmpty(mobilePhoneBean.getMail())) {
                mailParam.append(mobilePhoneBean.getMail());
                mailParam.append(",");
            }
        }
        int callMode = 1;
        InviteHelper.inviteUser(phoneParam.toString(), mailParam.toString(), callMode, callBack);
    }

    /**
     * 给自己拨打电话
     */
    public static void callSelfPstn(String phoneNum, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Requires the PSTN right from the cached permissions. The request pairs my cached
        // participant id with phoneNum.
        boolean pstnEnable = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isPstn();
        if (pstnEnable) {
            CallSelfPstnRequestBean bean = new CallSelfPstnRequestBean(CacheDataUtil.getJoinParticipantId(), phoneNum);
            PstnJoinCallback retrofitCallback = new PstnJoinCallback(callBack);
            ApiClient.getService().callbackSelfPstn(bean).enqueue(retrofitCallback);
        } else {
            callBack.onFailed(6020, "没有pstn权限");
        }
    }

    /**
     * sip设备参会
     */
    public static void inviteSip(List<InviteMobilePhoneBean> sipEndpoints, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        // Requires both the video-terminal right and the host check. If either is missing, the
        // call fails with 6020.
        boolean canCallSip = (CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isVideoTerminal()) && MeetPersonManager.getInstance().isSocketConnected();
        if (canCallSip) {
            CallSipRequestBean callSipRequestBean = new CallSipRequestBean();
            callSipRequestBean.setConfId(ConferenceClient.getInstance().getConferenceId());

            List<CallSipRequestBean.SipTerminalBean> terminalBeans = new ArrayList<CallSipRequestBean.SipTerminalBean>();
            for (InviteMobilePhoneBean item : sipEndpoints) {
                // Each endpoint becomes a SIP terminal built from its name and telPhone, and its
                // mail field is not used.
                CallSipRequestBean.SipTerminalBean sipBean = new CallSipRequestBean.SipTerminalBean(item.getName(), item.getTelPhone());
                terminalBeans.add(sipBean);
            }
            callSipRequestBean.setSipTerminal(terminalBeans);
            String token = CacheDataUtil.getLoginToken();
            ApiService service = ApiClient.getService();
            InviteSipCallback simpleCallback = new InviteSipCallback(callBack);
            service.inviteSip(token, callSipRequestBean).enqueue(simpleCallback);
        } else {
            callBack.onFailed(6020, "没有sip权限,并且不是主持人");
        }
    }

    /**
     * 给自己拨打电话
     */
    public static void callPhone(Context context, MeetCallBack<Void> callBack) {
        CallBackChecker.requireCallBack(callBack);
        boolean pstnEnable = CacheDataUtil.getUserJoinPermissionBean() != null && CacheDataUtil.getUserJoinPermissionBean().isPstn();
        if (pstnEnable) {
            // A null context counts as lacking the permission and fails with 6026.
            boolean hasCallPhonePermission = context != null && context.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
            // 判断有没有通话权限，有则调用打电话操作，没有则回调没通话权限错误码
            if (hasCallPhonePermission) {
                // Uri.encode turns "#" into "%23". With call-in number N and meeting key K, the
                // URI reads "tel:N,,K%23".
                try {
                    // 1、拼接拨号的字符串
                    String phoneNumber = TextUtil.getTextExcludeEmpty(CacheDataUtil.getPstnCallInNumber()) + ",," + TextUtil.getTextExcludeEmpty(CacheDataUtil.getMeetingKey());
                    // 2、封装需要拨打的手机号转成uri
                    String needcallNum = "tel:" + phoneNumber + Uri.encode("#");
                    // 3、使用intent拨号
                    Intent intent = new Intent(android.content.Intent.ACTION_CALL, Uri.parse(needcallNum));
                    // ACTION_CALL places the call directly, which is why the CALL_PHONE permission
                    // is checked first.
                    context.startActivity(intent);
                    // 4、回调成功
                    callBack.onSuccess(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while starting the call reports code 1.
                    callBack.onFailed(1, "拨打电话失败");
                }
            } else {
                callBack.onFailed(6026, "");
            }
        } else {
            callBack.onFailed(6020, "没有pstn权限");
        }
    }

    public static String getMeetingKey() {
        return CacheDataUtil.getMeetingKey();
    }

    public static String getMeetSubject() {
        return CacheDataUtil.getMeetSubject();
    }

    public static String getPstnCallInNumber() {
        return CacheDataUtil.getPstnCallInNumber();
    }

    public static void startNetworkQualityWatch(){
        NetStatusMonitor mMonitor = NetStatusMonitor.getInstance();
        // reporting is set before start. stopNetworkQualityWatch calls stop without resetting it.
        mMonitor.reporting = true;
        mMonitor.start();
    }

    public static void stopNetworkQualityWatch(){
        NetStatusMonitor mMonitor = NetStatusMonitor.getInstance();
        mMonitor.stop();
    }
}
