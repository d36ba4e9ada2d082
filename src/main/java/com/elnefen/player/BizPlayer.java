/*
 * Exposes a native player and device-networking library to Java as a set of static native methods
 * with no Java-side fields, so all session state lives inside the loaded library. The methods fall
 * into three groups. The first sets up the player, handles its lifecycle and renders through an
 * Android Surface. The second covers device connection, messaging, media sending and remote
 * playback control, and most of these calls take a long threadHandle that selects the native
 * session. The third covers recording, screenshots and switching talk direction. Every method
 * returns an int produced by the native code, which the Java layer neither checks nor interprets.
 */
package com.elnefen.player;

import android.view.Surface;

/**
 * 播放器 SDK 的 Java 层 native 接口。
 */
public class BizPlayer {

    // ─────────────────────────────────────────────
    //  加载 Native 库
    // ─────────────────────────────────────────────

    static {
        // Runs once, when the class is first initialized, so the library is bound before any of
        // the native methods below can be invoked. On Android the name bizplayer is mapped to the
        // file libbizplayer.so among the app's native libraries. If that file cannot be found or
        // loaded, an UnsatisfiedLinkError escapes the initializer and the class is marked as
        // failed. After that, every later use of BizPlayer in the same process throws
        // NoClassDefFoundError instead of retrying the load.
        System.loadLibrary("bizplayer");
    }

    // ─────────────────────────────────────────────
    //  BizPlayer — 播放器初始化与状态
    // ─────────────────────────────────────────────

    /**
     * 初始化播放器。
     */
    public static native int BizPlayerInit(int jitterMode);

    /**
     * 反初始化播放器。
     */
    public static native int BizPlayerFinalize();

    /**
     * 播放器退后台。
     */
    public static native int BizPlayerBackground();

    /**
     * 播放器回前台。
     *
     * @param surface 用于渲染画面的 {@link Surface}
     */
    public static native int BizPlayerForeground(Surface surface);

    /**
     * 获取当前码率。
     */
    public static native int BizPlayerGetBps();

    /**
     * 获取当前帧率。
     */
    public static native int BizPlayerGetFps();

    /**
     * 更新渲染用的 {@link Surface}。
     *
     * @param surface 新的渲染 Surface
     */
    public static native int BizPlayerSetVideoSurface(Surface surface);

    /**
     * 设置 Native 层日志级别。
     */
    public static native int BizPlayerSetLogLevel(int level);

    // ─────────────────────────────────────────────
    //  BizNetApp — 设备连接
    // ─────────────────────────────────────────────

    /**
     * 初始化 NetApp。
     */
    public static native int BizNetAppInit(String deviceId, Object context);

    /**
     * 注销 NetApp。
     */
    public static native int BizNetAppTerm();

    /**
     * 设置用户 ID。
     */
    public static native int BizNetAppSetUid(String uid);

    /**
     * 添加一台设备。
     */
    public static native int BizNetAppAddDevice(long threadHandle, String deviceId);

    /**
     * 删除一台设备。
     */
    public static native int BizNetAppDeleteDevice(long threadHandle);

    /**
     * 查询设备状态。
     */
    public static native int BizNetAppGetDeviceStatus(long threadHandle, String deviceId);

    /**
     * 唤醒设备。
     */
    public static native int BizNetAppWakeupDevice(long threadHandle, String deviceId);

    /**
     * 语音对讲控制。
     */
    public static native int BizNetAppTalk(long threadHandle, String deviceId, int type);

    /**
     * 连接 VOD 服务。
     */
    public static native int BizNetAppVodConnect(long threadHandle, String svrInfo);

    /**
     * 断开 VOD 连接。
     */
    public static native int BizNetAppVodClose(long threadHandle);

    /**
     * 连接设备。
     */
    public static native int BizNetAppConnect(long threadHandle, String host, int port);

    /**
     * 关闭设备连接。
     */
    public static native int BizNetAppClose(long threadHandle);

    /**
     * 向设备推送消息。
     */
    public static native int BizNetAppPush(long threadHandle, String type, String info, int qa, byte[] data);

    /**
     * 向设备推送指令。
     */
    public static native int BizNetAppPushCmd(long threadHandle, String key, String val, int qa, int timeGap, byte[] info);

    /**
     * 发送视频数据给设备。
     */
    public static native int BizNetAppSendVideo(long threadHandle, int cameraId, int type,
                                                long payloadLen, long utcMs, long seq, byte[] payload);

    /**
     * 发送音频数据给设备。
     */
    public static native int BizNetAppSendAudio(long threadHandle, int cameraId, int type,
                                                int format, int payloadLen, long utcMs, long seq, byte[] payload);

    /**
     * 向设备发送通用数据。
     */
    public static native int BizNetAppSendData(long threadHandle, int type, byte[] data);

    /**
     * 开始回放。
     */
    public static native int BizNetAppSendPlay(long threadHandle, String filename);

    /**
     * 暂停回放。
     */
    public static native int BizNetAppSendPause(long threadHandle);

    /**
     * 停止回放。
     */
    public static native int BizNetAppSendStop(long threadHandle);

    /**
     * 快进回放。
     */
    public static native int BizNetAppSendFastForward(long threadHandle, int times);

    /**
     * 快退回放。
     */
    public static native int BizNetAppSendFastBackward(long threadHandle, int times);

    /**
     * 定位回放位置。
     */
    public static native int BizNetAppSendLocate(long threadHandle, int offsetSec);

    /**
     * 发现局域网设备。
     */
    public static native int BizNetAppLanDetect();

    /**
     * 连接局域网设备。
     */
    public static native int BizNetAppLanConnect(long threadHandle, String devInfo, int camType, String tryType);

    // ─────────────────────────────────────────────
    //  BizPlayer — 录制 / 截图 / 对讲
    // ─────────────────────────────────────────────

    /**
     * 开始录制当前画面。
     *
     * @see #BizPlayerRecordStop()
     */
    public static native int BizPlayerRecordStart(
            int channel, String filePath, int duration, int type);

    /**
     * 停止录制。
     */
    public static native int BizPlayerRecordStop();

    /**
     * 查询录制状态。
     */
    public static native int BizPlayerRecordCheck(int channel);

    /**
     * 截图当前帧，保存到指定路径。
     */
    public static native int BizPlayerScreenshot(int channel, String filePath, int type);

    /**
     * 对讲切换到说话。
     */
    public static native int BizPlayerTalkSwitchSay();

    /**
     * 对讲切换到听取。
     */
    public static native int BizPlayerTalkSwitchListen();

    /**
     * 设置对讲模式。
     */
    public static native int BizPlayerTalkSetMode(int open);
}
