/*
 * Static facade an app calls to drive the peer-to-peer session. Every method except getUserLicence
 * and login is one forwarding call to a singleton: P2pOperation for setup, calling, remote media,
 * messaging, stats and teardown; MineP2pAudioVideoUtil for local audio and video; AecDump,
 * PictureCapturer and MediaCapturer for dumps and capture; KTLog for logging. getUserLicence and
 * login issue asynchronous Retrofit requests and turn each outcome into a callback call with a
 * success value or an error code. The class keeps no state of its own, so any required call order
 * rests on the singletons it forwards to.
 */
package com.bridavio.p2plib.operator;

import android.content.Context;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.AecDump;
import com.bridavio.p2pbase.KTLog;
import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.p2plib.callback.P2pClientObserverListener;
import com.bridavio.p2plib.capturer.MediaCapturer;
import com.bridavio.p2plib.capturer.PictureCapturer;
import com.bridavio.p2plib.constans.P2pJoinType;
import com.bridavio.p2plib.constans.P2pSignalType;
import com.bridavio.p2plib.http.ResponseUtil;
import com.bridavio.p2plib.http.RetrofitUtil;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.p2plib.http.response.P2pLicenceResponseBean;
import com.bridavio.p2plib.http.response.P2pLoginResponseBean;
import com.bridavio.p2plib.http.rquest.P2pLoginRequestBean;
import com.bridavio.p2plib.model.AudioVideoP2pParam;
import com.bridavio.p2plib.model.MediaStats;
import com.bridavio.p2plib.model.P2pUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class P2pSdkTool {

    /**
     * 初始化
     * @param context
     */
    public static void initContext(Context context){
        P2pOperation.getInstance().initContext(context);
    }

    /**
     * 设置信令地址
     * @param signalHost
     */
    public static void setSignalingHost(String signalHost){
        P2pOperation.getInstance().setSignalingHost(signalHost);
    }

    /**
     * 获取用户licence
     * @param token
     * @param userId
     * @param callback
     */
    public static void getUserLicence(String token, String userId, P2pCallBack<P2pLicenceResponseBean> callback) {
        // callback must not be null, since every path calls it unchecked. Outcomes map as follows:
        // data on success, 7007 when a success response lacks body or data, the body's code and
        // message on a server failure, the HTTP status when a failure has no body, 6036 if
        // handling throws.
        RetrofitUtil.getP2pApi().getUserLicence(userId, token).enqueue(new Callback<BaseResponse<P2pLicenceResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<P2pLicenceResponseBean>> call, Response<BaseResponse<P2pLicenceResponseBean>> response) {
                try {
                    // ResponseUtil.isSuccess judges success from both the response and its body,
                    // and a success verdict still does not guarantee body or data, hence the null
                    // check that follows.
                    if (ResponseUtil.isSuccess(response, response.body())) {
                        if (response.body() == null || response.body().getData() == null) {
                            callback.onFailed(7007, "");
                        } else {
                            callback.onSuccess(response.body().getData());
                        }
                    } else {
                        if (response.body() != null) {
                            callback.onFailed(response.body().getCode(), response.body().getMessage());
                        } else {
                            callback.onFailed(response.code(), "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Because the callback calls sit inside the try, an exception thrown from the
                    // callback's onSuccess or onFailed also lands here and is followed by
                    // onFailed(6036, "").
                    callback.onFailed(6036, "");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<P2pLicenceResponseBean>> call, Throwable t) {
                // A transport failure with no HTTP response shares code 7007 with the missing-data
                // case above; only the message, here the throwable's, tells them apart.
                callback.onFailed(7007, t.getMessage());
            }
        });
    }

    /**
     * 登陆p2p服务器
     * @param requestBean
     * @param callback
     */
    public static void login(P2pLoginRequestBean requestBean, P2pCallBack<P2pLoginResponseBean> callback) {
        // Same mapping as getUserLicence, except that missing data and transport failure both use
        // 6035; 6036 for exceptions during handling is shared by the two methods.
        RetrofitUtil.getP2pApi().login(requestBean).enqueue(new Callback<BaseResponse<P2pLoginResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<P2pLoginResponseBean>> call, Response<BaseResponse<P2pLoginResponseBean>> response) {
                try {
                    if (ResponseUtil.isSuccess(response, response.body())) {
                        if (response.body() == null || response.body().getData() == null) {
                            callback.onFailed(6035, "");
                        } else {
                            callback.onSuccess(response.body().getData());
                        }
                    } else {
                        if (response.body() != null) {
                            callback.onFailed(response.body().getCode(), response.body().getMessage());
                        } else {
                            // Without a body the HTTP status becomes the error code, so a 500
                            // reply reaches the callback as onFailed(500, "").
                            callback.onFailed(response.code(), "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed(6036, "");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<P2pLoginResponseBean>> call, Throwable t) {
                callback.onFailed(6035, t.getMessage());
            }
        });
    }

    /**
     * 设置是否开启调试
     * @param isDebug
     */
    public static void setDebugMode(boolean isDebug){
        P2pOperation.getInstance().setDebugMode(isDebug);
    }

    /**
     * 设置是否开启日志输出
     * @param enable
     */
    public static void setDebugLog(boolean enable) {
        // Unlike the other setters this goes straight to KTLog rather than through P2pOperation.
        KTLog.setEnableLog(enable);
    }
    /**
     * 开启播放音量大小监测
     */
    public static void initAudioMonitor(Context context){
        P2pOperation.getInstance().initAudioMonitor(context);
    }

    /**
     * 关闭播放音量大小监测
     */
    public static void deinitAudioMonitor(){
        P2pOperation.getInstance().deinitAudioMonitor();
    }

    /**
     * 设置视频帧数丢弃阈值
     * @param threshold
     */
    public static void setVideoFrameLossThreshold(int threshold){
        P2pOperation.getInstance().setVideoFrameLossThreshold(threshold);
    }

    /**
     * 呼叫别人
     * @param context
     * @param localUser
     * @param user
     * @param p2pJoinType
     * @param p2pSignalType
     * @param callback
     */
    public static void callUser(Context context, P2pUserBean localUser, P2pUserBean user, P2pJoinType p2pJoinType, P2pSignalType p2pSignalType, P2pCallBack<Void> callback) {
        // All arguments pass through unchanged; when and how callback fires is decided by
        // P2pOperation.
        P2pOperation.getInstance().callUser(context, localUser, user, p2pJoinType, p2pSignalType, callback);
    }

    /**
     * 视频推流
     * @param context
     * @param audioVideoP2pParam
     * @param p2pCallBack
     */
    public static void publishVideo(Context context, AudioVideoP2pParam audioVideoP2pParam, P2pCallBack<Void> p2pCallBack) {
        // Local publishing and the local mute, camera and video toggles below go to
        // MineP2pAudioVideoUtil, while the remote audio and video toggles further down go to
        // P2pOperation.
        MineP2pAudioVideoUtil.getInstance().publishAudioVideoByParam(context, audioVideoP2pParam, p2pCallBack);
    }

    /**
     * 麦克风静音
     */
    public static void p2pMuteAudio(){
        MineP2pAudioVideoUtil.getInstance().disableAudio();
    }

    /**
     * 麦克风取消静音
     */
    public static void p2pUnmuteAudio(){
        MineP2pAudioVideoUtil.getInstance().enableAudio();
    }

    /**
     * 切换摄像头
     */
    public static void switchCamera(){
        MineP2pAudioVideoUtil.getInstance().switchCamera();
    }

    /**
     * 开启视频发送
     */
    public static void p2pOpenVideo(){
        MineP2pAudioVideoUtil.getInstance().openVideo();
    }

    /**
     * 关闭视频发送
     */
    public static void p2pCloseVideo(){
        MineP2pAudioVideoUtil.getInstance().closeVideo();
    }

    /**
     * 关闭别人音频
     */
    public static void p2pMuteRemoteAudio(){
        P2pOperation.getInstance().p2pMuteRemoteAudio();
    }

    /**
     * 打开别人音频
     */
    public static void p2pUnmuteRemoteAudio(){
        P2pOperation.getInstance().p2pUnmuteRemoteAudio();
    }

    /**
     * 关闭别人视频
     */
    public static void p2pMuteRemoteVideo(){
        P2pOperation.getInstance().p2pMuteRemoteVideo();
    }

    /**
     * 打开别人视频
     */
    public static void p2pUnmuteRemoteVideo(){
        P2pOperation.getInstance().p2pUnmuteRemoteVideo();
    }

    /**
     * 发送消息给对方
     * @param message
     * @param callback
     */
    public static void sendMessage(String message, P2pCallBack<Void> callback) {
        P2pOperation.getInstance().sendMessage(message, callback);
    }

    /**
     * 监听webrtc监听事件
     * @param listener
     */
    public static void addP2PListener(P2pClientObserverListener listener) {
        // Listener registration is forwarded as is; this class keeps no list of its own.
        P2pOperation.getInstance().addP2PClientObserver(listener);
    }

    /**
     * 退出
     */
    public static void leave(){
        P2pOperation.getInstance().leave();
    }

    /**
     * 销毁webrtc
     */
    public static void release(){
        P2pOperation.getInstance().release();
    }

    /**
     * 开启录音线程
     */
    public static boolean startAECDump(String aecPath, int aecDumpFileMaxByte) {
        // Returns the result of AecDump.startAecDump unchanged, with aecPath and
        // aecDumpFileMaxByte passed through as given.
        return AecDump.getInstance().startAecDump(aecPath, aecDumpFileMaxByte);
    }

    /**
     * 关闭录音
     */
    public static void stopAECDump() {
        AecDump.getInstance().stopAecDump();
    }

    /**
     * 捕获当前时刻视频帧并保存文件
     * @param filepath 保存路径
     * @param width 图片宽度
     * @param callback
     */
    public static void captureOneFrame(String filepath, int width, ActionCallback<Void> callback) {
        // The outcome arrives through the ActionCallback rather than a return value; filepath,
        // width and callback go to PictureCapturer unchanged.
        PictureCapturer.getInstance().startCaptureOneFrame(filepath, width, callback);
    }

    /**
     * 捕获视频帧并保存文件
     * @param filepath 保存路径
     */
    public static void startMediaRecorder(String filepath, ActionCallback<Void> callback) {
        // Starts capture to filepath through MediaCapturer, which reports through callback;
        // stopMediaRecorder ends it and isMediaRecording reads its state.
        MediaCapturer.getInstance().startCapture(filepath, callback);
    }

    /**
     * 停止捕获视频帧
     */
    public static void stopMediaRecorder() {
        MediaCapturer.getInstance().stopCapture();
    }

    /**
     * Reports MediaCapturer's recording flag, which a caller can check before starting or stopping
     * a recording.
     */
    public static boolean isMediaRecording() {
        return MediaCapturer.getInstance().isRecording();
    }

    /**
     * 获取音频视频状态
     * @param callback
     * @param kind
     */
    public static void getMediaStats(P2pCallBack<List<MediaStats>> callback, int kind) {
        // The argument order is callback first, then kind, unlike most methods here; both go to
        // P2pOperation unchanged, and the meaning of kind is left to it.
        P2pOperation.getInstance().getMediaStats(callback, kind);
    }

}
