/*
 * Performs the actual conference join on a TM background task once JoinByTokenCallback has a
 * token. It prepares the ConferenceClient singleton: the reconnect handler thread, the task
 * manager, context setup, ICE servers and the client configuration. It then arms a 30-second
 * timeout on that handler and joins with the token. The result reaches the MeetCallBack through
 * join failure, the timeout callback or join success. Each of these also sends a join report
 * through MeetingOperator.reportJoinResult.
 */
package com.bridavio.meetlib.operator;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.bridavio.meetlib.callback.JoinConferenceTimeOutCallBack;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.MeetConnectStatus;
import com.bridavio.meetlib.http.TrustAllHostnameVerifier;
import com.bridavio.meetlib.http.TrustAllSsl;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.model.NetworkQosParam;
import com.bridavio.meetlib.model.UserJoinPermissionBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.CompanyUtil;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.conference.Conference;
import app.conference.ConferenceClientConfiguration;
import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import org.webrtc.PeerConnection;

final class TokenJoinTask implements Runnable {

    final Context context;
    final MeetCallBack callback;
    /**
     * Holds the token, host data and recording ids from the joinConference reply. It is cached
     * only after the join succeeds.
     */
    final JoinResponseBean joinResponseBean;
    /**
     * Taken from the original join request and cached together with the response on success.
     */
    final String meetingKey;

    TokenJoinTask(Context context, MeetCallBack callback, JoinResponseBean joinResponseBean, String meetingKey) {
        this.context = context;
        this.callback = callback;
        this.joinResponseBean = joinResponseBean;
        this.meetingKey = meetingKey;
    }

    @Override
    public void run() {
        ConferenceClient manager = ConferenceClient.getInstance();
        Context appContext = context;
        try {
            // Cleared before each join, so a cancel from an earlier attempt cannot suppress this
            // one. The success callback checks this flag before doing anything.
            manager.joinCanceled = false;
            // The handler and its thread are created once and reused by later joins. The same
            // handler also runs the join timeout below.
            if (manager.handler == null) {
                HandlerThread thread = new HandlerThread("mtg_OnReconnect");
                thread.start();
                manager.handler = new ConferenceClient.SafeHandler(thread.getLooper(), new ReconnectHandlerCallback(manager));
            }
            // Any exception from the task manager setup is printed and ignored, so the join goes
            // on.
            try {
                org.qiyi.basecore.taskmanager.TaskManager.config().enableStrictModeCrash(true).enableFullLog(true).setDefaultTimeOut(3000).enableMemoryCleanUp(true).setIdleTaskOffset(100)
                        .initTaskManager((Application) appContext.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ContextInitializationUtil.init(appContext);
            // Three STUN servers and one TURN server with fixed credentials are offered to the
            // peer connections.
            List<PeerConnection.IceServer> iceServers = new ArrayList<>();
            iceServers.add(PeerConnection.IceServer.builder("stun:webcs.agora.io:3478").createIceServer());
            iceServers.add(PeerConnection.IceServer.builder("stun:203.0.113.10:3478").createIceServer());
            iceServers.add(PeerConnection.IceServer.builder("stun:stun1.meeting.example:3478").createIceServer());
            iceServers.add(PeerConnection.IceServer.builder("turn:203.0.113.11:3478").setUsername("YOUR_TURN_USERNAME")
                    .setPassword("YOUR_TURN_PASSWORD").createIceServer());
            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
            NetworkQosParam qosParam = manager.networkQosParam;
            // CPU overuse detection is off only for the fixed QoS mode. A null mode or any other
            // mode keeps it on.
            if (qosParam != null && qosParam == NetworkQosParam.fixed) {
                configuration.enableCpuOveruseDetection = false;
            } else {
                configuration.enableCpuOveruseDetection = true;
            }
            // The platform default hostname verifier and SSL context are set explicitly only when
            // CompanyUtil.isKeTianYun() is true. Otherwise the client is built with the RTC
            // configuration alone.
            ConferenceClientConfiguration clientConfiguration = CompanyUtil.isKeTianYun()
                    ? ConferenceClientConfiguration.builder().setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()).setSSLContext(SSLContext.getDefault())
                    .setRTCConfiguration(configuration).build() : ConferenceClientConfiguration.builder().setRTCConfiguration(configuration).build();
            // Each join builds a new Conference client, replacing the one the singleton held
            // before.
            manager.conferenceClient = new Conference(clientConfiguration);
        } catch (Exception e) {
            // If any step above throws, the error is only printed. The join below still uses
            // whatever conferenceClient the singleton holds at that point.
            e.printStackTrace();
        }
        ConferenceClient timeOutManager = ConferenceClient.getInstance();
        // Acts only on a true value. It reports 6008 with a timeout message and sends a failure
        // report; exceptions while doing so are printed only.
        JoinConferenceTimeOutCallBack timeOutCallBack = new JoinConferenceTimeOutCallBack() {
            @Override
            public void callback(boolean timedOut) {
                if (timedOut) {
                    try {
                        LogUtils.debugInfo("加会失败超时");
                        callback.onFailed(6008, "超时");
                        MeetingOperator.reportJoinResult(false, "加会超时");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        try {
            Handler handler = timeOutManager.handler;
            // Without a handler no timeout is armed, and the result then depends only on the
            // conference client's own callbacks.
            if (handler != null) {
                // join times out after 30 s
                timeOutManager.joinTimeOutCallBack = timeOutCallBack;
                // The callback is stored on the singleton before the delayed runnable is posted.
                // Both join callbacks call cancelJoinTimeout first.
                handler.postDelayed(timeOutManager.joinTimeoutRunnable, 30000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read from the singleton again, so the join uses whichever client was last stored there.
        ConferenceClient.getInstance().conferenceClient.join(joinResponseBean.getToken(), new ResultCallback2() {
            @Override
            public void onFailure(ErrorInfo2 error) {
                try {
                    // The timeout is cancelled before the failure is reported and the failure
                    // report is sent.
                    ConferenceClient.getInstance().cancelJoinTimeout();
                    LogUtils.debugInfo("加会失败8");
                    callback.onFailed(6008, error.errorMessage);
                    MeetingOperator.reportJoinResult(false, error.errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // A join cancelled while in progress is ignored entirely. Nothing is cached, the
                // timeout is not cancelled, and the caller hears nothing from this path.
                if (!ConferenceClient.getInstance().joinCanceled) {
                    LogUtils.debugInfo("加会成功");
                    try {
                        // Order matters: the response is cached before reportJoinResult, which
                        // takes the participant id from
                        // CacheDataUtil.getJoinResponseBeanParticipantId.
                        ConferenceClient.getInstance().connectStatus = MeetConnectStatus.Connect;
                        ConferenceClient.getInstance().cancelJoinTimeout();
                        ConferenceClient.getInstance().recordMixId = joinResponseBean.getMixVideoRecordingId();
                        ConferenceClient.getInstance().recordShareId = joinResponseBean.getShareRecordingId();
                        CacheDataUtil.setJoinResponseBean(joinResponseBean);
                        CacheDataUtil.setMeetingKey(meetingKey);
                        CacheDataUtil.setUserJoinPermissionBean(new UserJoinPermissionBean(joinResponseBean));
                        MeetPersonManager.getInstance().setHostId(joinResponseBean.getHostId());
                        // The success result passed to the caller is whether this user is the
                        // host.
                        callback.onSuccess(joinResponseBean.isHost());
                        MeetingOperator.reportJoinResult(true, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
