/*
 * Shared code constants for TV control: media kinds (101 to 103), remote key codes as strings "0"
 * to "14", operation and device-role codes, and playback states (1 to 7).
 */
package com.ralsadex.bmiotcommon.utils;

public class TvControlConst {
    public static final int MEDIA_AUDIO = 101;
    public static final int MEDIA_VIDEO = 102;
    public static final int MEDIA_IMAGE = 103;

    public static final int PLAY_POSITION_INQUIRY_PERIOD = 1;


    /**
     * Wake-up and the key codes share one string space, from "0" to "14".
     */
    public static final String WAKE_UP_TV = "0"; // 唤醒

    public static final String REMOTE_KEY_POWER = "1"; // 待机键
    public static final String REMOTE_KEY_HOME = "2"; // 返回主页面
    public static final String REMOTE_KEY_MENU = "3"; // 主菜单
    public static final String REMOTE_KEY_VOLUP = "4"; // 音量加
    public static final String REMOTE_KEY_VOLDOWN = "5"; // 音量减
    public static final String REMOTE_KEY_CHANNELUP = "6"; // 频道加
    public static final String REMOTE_KEY_CHANNELDOWN = "7"; // 频道减
    public static final String REMOTE_KEY_BACK = "8"; // 返回
    public static final String REMOTE_KEY_OK = "9"; // ok
    public static final String REMOTE_KEY_DIRLEFT = "10"; // 方向左键
    public static final String REMOTE_KEY_DIRUP = "11"; // 方向上键
    public static final String REMOTE_KEY_DIRRIGHT = "12"; // 方向右键
    public static final String REMOTE_KEY_DIRDOWN = "13"; // 方向下键
    public static final String REMOTE_KEY_GOTVAPP = "14";

    /**
     * These strings reuse values from the key codes ("0" to "3"), so a code has meaning only
     * together with the field it is sent in.
     */
    public static final String OPERATE_TV_TYPE_REMOTE = "0"; //远程遥控
    public static final String DEVICE_TYPE_MASTER = "1";
    public static final String DEVICE_TYPE_SHARED = "2";
    public static final String DEVICE_TYPE_TCAST = "3"; //Tcast

    public final static String TV_CAST_LOG = "<TCastLog>";


    /**
     * Playback states are distinct ints from 1 to 7 and do not overlap the media kinds, which
     * start at 101.
     */
    public static final int STATE_STOP = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_CONNECT = 5;
    public static final int STATE_DISCONNECT = 6;
    public static final int STATE_COMPLETE = 7;


}
