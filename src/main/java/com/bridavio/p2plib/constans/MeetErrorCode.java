/*
 * Lists integer error codes as public static final constants, most with a Chinese doc comment
 * naming the failure. Meeting codes lie between 6001 and 6048, and peer-to-peer codes between 7000
 * and 7007. Values are not laid out in strict source order (6019 is declared before 6018), so
 * check the existing numbers before picking one for a new code. As compile-time constants, these
 * values are copied into the classes that use them, so a changed number reaches callers only after
 * they are recompiled.
 */
package com.bridavio.p2plib.constans;

/**
 * @Description: 错误码
 */
public class MeetErrorCode {

    /**
     * 分配HTTP错误
     */
    public static final int ERROR_ASSIGN_HTTP = 6001;
    /**
     * 音频HTTP错误
     */
    public static final int ERROR_AUDIO_HTTP = 6002;
    /**
     * 视频HTTP错误
     */
    public static final int ERROR_VIDEO_HTTP = 6003;
    /**
     * 全体静音错误
     */
    public static final int ERROR_MUTE_ALL = 6004;
    /**
     * 踢人错误
     */
    public static final int ERROR_DROP_USER = 6005;
    /**
     * 邀请错误
     */
    public static final int ERROR_INVITE = 6006;
    /**
     * 获取列表错误
     */
    public static final int ERROR_PERSON_LIST = 6007;
    /**
     * 会议加入错误
     */
    public static final int ERROR_MEETING_JOIN = 6008;
    /**
     * 会议离开错误
     */
    public static final int ERROR_MEETING_LEAVE = 6009;
    /**
     * 会议结束错误
     */
    public static final int ERROR_MEETING_END = 6010;

    /**
     * 锁定会议错误
     */
    public static final int ERROR_LOCK_MEET = 6011;

    /**
     * 静音进入会议错误
     */
    public static final int ERROR_MUTE_JOIN_MEET = 6012;

    /**
     * 发送消息错误
     */
    public static final int ERROR_SEND_MESSAGE = 6013;
    /**
     * 发布音频流错误
     */
    public static final int ERROR_AUDIO_PUBLISH = 6014;
    /**
     * 音频其他流也存在错误
     */
    public static final int ERROR_AUDIO_ADD_COMMON = 6015;
    /**
     * 音频流还未开始错误
     */
    public static final int ERROR_AUDIO_CLIENT_NOT_START = 6016;
    /**
     * 订阅音频流错误
     */
    public static final int ERROR_AUDIO_STREAM = 6017;
    /**
     * 订阅视频流错误
     */
    public static final int ERROR_VIDEO_STREAM = 6019;
    /**
     * 发布流错误
     */
    public static final int ERROR_STREAM_PUBLISHING = 6018;
    /**
     * 添加流权限报错
     */
    public static final int ERROR_PERMISSION = 6020;
    /**
     * 共享报错，非白板共享时
     */
    public static final int ERROR_SHARING = 6021;
    /**
     * 共享报错，白板共享时
     */
    public static final int ERROR_SHARE_FAILED = 6022;
    /**
     * 需要主持人允许才能发布音频
     */
    public static final int ERROR_AUDIO_HOST_PERMISSION = 6023;
    /**
     * 主持人没有允许
     */
    public static final int ERROR_AUDIO_ALLOW_UNMUTE = 6024;
    /**
     * 发起呼叫失败
     */
    public static final int ERROR_PSTN_CALL = 6025;
    /**
     * PSTN权限报错，拨打PSTN需要权限
     */
    public static final int ERROR_PSTN_PERMISSION = 6026;
    /**
     * 录制失败
     */
    public static final int ERROR_RECORD = 6027;
    /**
     * 订阅rtmp地址报错
     */
    public static final int ERROR_RTMP = 6028;
    /**
     * Sip呼叫失败
     */
    public static final int ERROR_SIP_CALL = 6029;
    /**
     * 白板HTTP错误
     */
    public static final int ERROR_WHITE_BOARD_HTTP = 6030;
    /**
     * Has no doc comment; 6031 follows the whiteboard HTTP code 6030 in the meeting range.
     */
    public static final int ERROR_VIDEO_CAMERA_NOT_USE = 6031;
    /**
     * 需要有麦克风权限
     */
    public static final int ERROR_AUDIO_MIC_NOT_EXIST = 6032;
    /**
     * 麦克风被占用
     */
    public static final int ERROR_AUDIO_MIC_OCCUPY = 6033;
    /**
     * 音频流推流失败
     */
    public static final int ERROR_STREAM_AUDIO = 6034;
    /**
     * 登录失败
     */
    public static final int ERROR_LOGIN = 6035;
    /**
     * Also undocumented; 6036 sits between the login code 6035 and the create-meeting code 6037.
     */
    public static final int ERROR_COMMON_HTTP = 6036;
    /**
     * 创建会议报错
     */
    public static final int ERROR_CREATE_MEET = 6037;
    /**
     * 结束会议的人无权限报错
     */
    public static final int ERROR_END_MEETING_NOT_HAVE_PERMISSION = 6038;
    /**
     * 非主持人在共享屏幕被共享前结束会议 ，报错被共享状态无法结束会议
     */
    public static final int ERROR_SHARED = 6039;
    /**
     * 非主持人在主持人白板共享前结束会议，报错被白板共享状态无法结束会议
     */
    public static final int ERROR_SHARED_BY_WHITE_BOARDING = 6040;
    /**
     * 主持人无法举手
     */
    public static final int ERROR_HOST_NOT_RAISE_HAND = 6041;
    /**
     * 普通用户无法停止他人音频
     */
    public static final int ERROR_NOT_HOST = 6040;
    public static final int ERROR_NOT_CREATE_MEET_PERSON = 6039;
    /**
     * 请先登录
     */
    public static final int ERROR_NOT_LOGIN = 6042;
    /**
     * 关闭失败
     */
    public static final int ERROR_MUTE_REMOTE_AUDIO = 6043;

    /**
     * 打开失败
     */
    public static final int ERROR_UNMUTE_REMOTE_AUDIO = 6044;

    /**
     * 获取音频统计失败
     */
    public static final int ERROR_GET_AUDIO_STATS = 6045;

    /**
     * 获取视频统计失败
     */
    public static final int ERROR_GET_VIDEO_STATS = 6046;


    /**
     * 视频文件IO错误
     */
    public static final int ERROR_FILE_VIDEO_IO = 6047;

    /**
     * 订阅已经结束的流
     */
    public static final int ERROR_APPLY_STREAM = 6048;

    /**
     * 请求发送消息错误
     */
    public static final int ERROR_P2P_SEND_MESSAGE = 7000;
    /**
     * 发布视频错误
     */
    public static final int ERROR_P2P_PUBLISH_VIDEO = 7001;
    /**
     * 连接的时候发生错误
     */
    public static final int ERROR_P2P_CONNECT = 7002;
    /**
     * 连接时userid为空
     */
    public static final int ERROR_P2P_CONNECT_OTHER_ID_EMPTY = 7003;
    /**
     * 登录时用户信息为空
     */
    public static final int ERROR_P2P_USER_INFO_EMPTY = 7004;
    /**
     * 连接用户userid和me相同
     */
    public static final int ERROR_P2P_USER_ID_SAME = 7005;
    /**
     * 未连接
     */
    public static final int ERROR_P2P_NOT_CONNECT = 7006;
    /**
     * 许可证检查失败
     */
    public static final int ERROR_P2P_LICENCED = 7007;
}
