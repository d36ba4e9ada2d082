/*
 * Public static entry point of the P2P SDK. Each method hands its arguments to a static method of
 * P2pSdkTool, either directly or through an overload here, and the class keeps no state of its
 * own. The only logic is in the overloads that fill in defaults. callUser without a signal type
 * uses P2pSignalType.NORMAL_TYPE, and getMediaStats without a time uses 5000. For RTOS_TYPE
 * signaling, callUser also replaces the join type with P2pJoinType.calling before forwarding.
 * Results come back through the P2pCallBack or ActionCallback passed in, except for startAECDump
 * and isMediaRecording, which return their answer directly.
 */
package com.bridavio.p2plib.sdk;

import android.content.Context;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.p2plib.callback.P2pClientObserverListener;
import com.bridavio.p2plib.constans.P2pJoinType;
import com.bridavio.p2plib.constans.P2pSignalType;
import com.bridavio.p2plib.http.response.P2pLicenceResponseBean;
import com.bridavio.p2plib.http.response.P2pLoginResponseBean;
import com.bridavio.p2plib.http.rquest.P2pLoginRequestBean;
import com.bridavio.p2plib.model.AudioVideoP2pParam;
import com.bridavio.p2plib.model.MediaStats;
import com.bridavio.p2plib.model.P2pUserBean;
import com.bridavio.p2plib.operator.P2pSdkTool;

import java.util.List;

public class KTP2pEngine {

    /**
     * 初始化上下文
     *
     * @param context
     */
    public static void initContext(Context context) {
        // The context goes straight to P2pSdkTool; this class keeps no reference to it.
        P2pSdkTool.initContext(context);
    }

    /**
     * 添加P2P信令相关回调信息接口
     *
     * @param p2pClientObserver
     */
    public static void addP2PListener(P2pClientObserverListener p2pClientObserver) {
        // The observer is passed on unchanged; this class keeps no listener list of its own.
        P2pSdkTool.addP2PListener(p2pClientObserver);
    }

    public static void leave() {
        P2pSdkTool.leave();
    }

    /**
     * 直联/呼叫终端，使用正常信令模式
     *
     * @param context         可以是activity
     * @param localUserBean   本地信息
     * @param remoteUserBean  远端信息
     * @param p2pJoinType     直联方式、sip呼叫方式
     * @param p2pCallBack     呼叫回调
     */
    public static void callUser(Context context, P2pUserBean localUserBean, P2pUserBean remoteUserBean,
                                P2pJoinType p2pJoinType, P2pCallBack<Void> p2pCallBack) {
        // Delegates to the six-argument overload with NORMAL_TYPE, so the caller's join type is
        // kept as given.
        callUser(context, localUserBean, remoteUserBean, p2pJoinType, P2pSignalType.NORMAL_TYPE, p2pCallBack);
    }

    /**
     * 直联/呼叫终端
     *
     * @param context         可以是activity
     * @param localUserBean   本地信息
     * @param remoteUserBean  远端信息
     * @param p2pJoinType     直联方式、sip呼叫方式
     * @param p2pSignalType   正常信令模式，rtsp激活模式
     * @param p2pCallBack     呼叫回调
     */
    public static void callUser(Context context, P2pUserBean localUserBean, P2pUserBean remoteUserBean,
                                P2pJoinType p2pJoinType, P2pSignalType p2pSignalType, P2pCallBack<Void> p2pCallBack) {
        // Rtsp信令方式，需使用伪sip的呼叫方式
        if (p2pSignalType == P2pSignalType.RTOS_TYPE) {
            // For example, a direct-join request with RTOS_TYPE is forwarded as calling. With
            // NORMAL_TYPE the caller's join type passes through untouched.
            p2pJoinType = P2pJoinType.calling;
        }
        // The callback is handed on as is, and the outcome of the call is reported through it
        // instead of returned.
        P2pSdkTool.callUser(context, localUserBean, remoteUserBean, p2pJoinType, p2pSignalType, p2pCallBack);
    }

    /**
     * 打开摄像头
     */
    public static void openVideo() {
        // Takes no arguments; whether video is already open is left to P2pSdkTool.
        P2pSdkTool.p2pOpenVideo();
    }

    public static void switchCamera() {
        // Takes no arguments; the choice of the next camera is left to P2pSdkTool.
        P2pSdkTool.switchCamera();
    }

    /**
     * 关闭摄像头
     */
    public static void closeVideo() {
        P2pSdkTool.p2pCloseVideo();
    }

    /**
     * 静音音频
     */
    public static void muteAudio() {
        P2pSdkTool.p2pMuteAudio();
    }

    /**
     * 取消静音音频
     */
    public static void unmuteAudio() {
        P2pSdkTool.p2pUnmuteAudio();
    }

    /**
     * 禁用对方的视频
     */
    public static void muteRemoteVideo() {
        P2pSdkTool.p2pMuteRemoteVideo();
    }

    /**
     * 禁用对方的音频
     */
    public static void muteRemoteAudio() {
        P2pSdkTool.p2pMuteRemoteAudio();
    }

    /**
     * 重新启用对方的视频
     */
    public static void unmuteRemoteVideo() {
        P2pSdkTool.p2pUnmuteRemoteVideo();
    }

    /**
     * 重新启用对方的音频
     */
    public static void unmuteRemoteAudio() {
        P2pSdkTool.p2pUnmuteRemoteAudio();
    }

    /**
     * 向对方发送消息
     *
     * @param msg 消息数据包
     */
    public static void sendMessage(String msg, P2pCallBack<Void> p2pCallBack) {
        // msg is forwarded unchanged, and the send result arrives through the callback.
        P2pSdkTool.sendMessage(msg, p2pCallBack);
    }

    /**
     * 设置视频最大丢帧阈值
     *
     * @param threshold 最大丢帧阈值
     */
    public static void setVideoFrameLossThreshold(int threshold) {
        // The threshold is forwarded with no range check in this method.
        P2pSdkTool.setVideoFrameLossThreshold(threshold);
    }

    /**
     * 用户登录
     *
     * @param p2pLoginRequestBean 用户登录请求数据
     * @param p2pCallBack         回调
     */
    public static void login(P2pLoginRequestBean p2pLoginRequestBean, P2pCallBack<P2pLoginResponseBean> p2pCallBack) {
        P2pSdkTool.login(p2pLoginRequestBean, p2pCallBack);
    }

    /**
     * 发布视频
     *
     * @param context   可以是activity
     * @param p2pParam
     * @param p2pCallBack
     */
    public static void publishVideo(Context context, AudioVideoP2pParam p2pParam, P2pCallBack<Void> p2pCallBack) {
        P2pSdkTool.publishVideo(context, p2pParam, p2pCallBack);
    }

    /** 获取音视频STATS参数，默认时间为5000
     * @param p2pCallBack
     */
    public static void getMediaStats(P2pCallBack<List<MediaStats>> p2pCallBack) {
        // Delegates to the two-argument overload with 5000 as the time.
        getMediaStats(p2pCallBack, 5000);
    }

    /** 获取音视频STATS参数
     * @param p2pCallBack
     * @param time
     */
    public static void getMediaStats(P2pCallBack<List<MediaStats>> p2pCallBack, int time) {
        // time is passed through as given, with no bounds check here.
        P2pSdkTool.getMediaStats(p2pCallBack, time);
    }

    /**
     * 启动音频dump
     *
     * @param name    dump文件路径
     * @param seconds dump时长
     * @return 是否成功启动dump
     */
    public static boolean startAECDump(String name, int seconds) {
        // Returns P2pSdkTool's result directly, and neither name nor seconds is validated here.
        return P2pSdkTool.startAECDump(name, seconds);
    }

    /**
     * 停止音频dump
     */
    public static void stopAECDump() {
        P2pSdkTool.stopAECDump();
    }

    /**
     * 设置signaling host
     *
     * @param signalingHost signaling host
     */
    public static void setSignalingHost(String signalingHost) {
        // The host string is forwarded unchanged; this method does no validation of it.
        P2pSdkTool.setSignalingHost(signalingHost);
    }

    /**
     * 获取用户授权信息
     *
     * @param userName
     * @param userUrl
     * @param callBack
     */
    public static void getUserLicence(String userName, String userUrl,
                                      P2pCallBack<P2pLicenceResponseBean> callBack) {
        // Both strings are forwarded unchanged, and the licence data arrives through the callback.
        P2pSdkTool.getUserLicence(userName, userUrl, callBack);
    }

    /**
     * @param enableDebugMode true for debug, false for production
     */
    public static void setDebugMode(boolean enableDebugMode) {
        P2pSdkTool.setDebugMode(enableDebugMode);
    }

    /**
     * @param enableLogs
     */
    public static void setDebugLog(boolean enableLogs) {
        P2pSdkTool.setDebugLog(enableLogs);
    }

    public static void release() {
        P2pSdkTool.release();
    }

    public static void startMediaRecorder(String videoPath, ActionCallback<Void> callback) {
        // videoPath is passed on unchanged, and the recording outcome is reported to the callback.
        P2pSdkTool.startMediaRecorder(videoPath, callback);
    }

    public static void stopMediaRecorder() {
        P2pSdkTool.stopMediaRecorder();
    }

    public static boolean isMediaRecording() {
        // Returns P2pSdkTool's recording flag as is.
        return P2pSdkTool.isMediaRecording();
    }

    public static void initAudioMonitor(Context context) {
        // Counterpart of deinitAudioMonitor below.
        P2pSdkTool.initAudioMonitor(context);
    }

    public static void deinitAudioMonitor() {
        P2pSdkTool.deinitAudioMonitor();
    }

    /**
     * 截取一帧画面
     *
     * @param path
     * @param type
     * @param callback
     */
    public static void captureOneFrame(String path, int type, ActionCallback<Void> callback) {
        // type is forwarded without being interpreted here, and the capture result comes through
        // the callback.
        P2pSdkTool.captureOneFrame(path, type, callback);
    }


}
