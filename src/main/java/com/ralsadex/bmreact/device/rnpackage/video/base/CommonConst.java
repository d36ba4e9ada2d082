/*
 * Holds shared constants for the video views: door states, a retry flag, entry-type strings and an
 * interval of 1000 milliseconds. The private constructor together with INSTANCE allows exactly one
 * object to exist.
 */
package com.ralsadex.bmreact.device.rnpackage.video.base;

/**
 * 常量
 */
public final class CommonConst {
    public static final CommonConst INSTANCE = new CommonConst();
    public static final long INTERVAL_TIME = 1000L;
    //门已关闭
    public static final int DOOR_STATUS_CLOSE = 0;

    //门已打开
    public static final int DOOR_STATUS_OPENED = 1;

    //门正在打开
    public static final int DOOR_STATUS_OPENING = 2;

    /**
     * 失败后重试
     */
    public static final int FAIL_RETRY = 1;

    //入口为看门
    public static final String ENTER_TYPE_LOOK_DOOR = "1";
    //入口为播放远程警报音
    public static final String ENTER_TYPE_REMOTE_ALERT = "2";
    //入口为播放远程呼叫音
    public static final String ENTER_TYPE_REMOTE_CALL = "3";
    //入口:判断是否只展示视频
    public static final String ENTER_TYPE_SHOW_VIDEO_ONLY = "4";

    private CommonConst() {
    }
}
