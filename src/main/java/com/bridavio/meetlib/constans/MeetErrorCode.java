/*
 * Gathers the numeric error codes reported by the meeting library as int constants: codes in the
 * 6000s cover HTTP, media, permission and meeting actions, and codes from 7000 up cover P2P. The
 * declarations are not in numeric order, so search the whole class when looking up a value. The
 * fields are static final ints with constant values, so Java inlines them into calling code, and
 * any change to a value needs those callers to be recompiled.
 */
package com.bridavio.meetlib.constans;

public class MeetErrorCode {

    //http顶层错误
    public final static int ERROR_COMMON_HTTP = 6036;

    //流连接鉴权失败
    public final static int ERROR_APPLY_STREAM = 6048;

    //分配媒体服务器失败
    public final static int ERROR_ASSIGN_HTTP = 6001;

    //音频连接http错误
    public final static int ERROR_AUDIO_HTTP = 6002;

    //音频发送失败
    public final static int ERROR_AUDIO_PUBLISH = 6014;

    //视频连接http错误
    public final static int ERROR_VIDEO_HTTP = 6003;

    //静音所有人失败
    public final static int ERROR_MUTE_ALL = 6004;

    //允许解除静音失败
    public final static int ERROR_AUDIO_ALLOW_UNMUTE = 6024;

    //剔除用户失败
    public final static int ERROR_DROP_USER = 6005;

    //普通音频流推送失败
    public final static int ERROR_AUDIO_ADD_COMMON = 6015;

    //音频client没启动
    public final static int ERROR_AUDIO_CLIENT_NOT_START = 6016;

    //音频流不存在
    public final static int ERROR_AUDIO_STREAM = 6017;

    //音频推流失败
    public final static int ERROR_STREAM_AUDIO = 6034;

    //详情http错误
    public final static int ERROR_PERSON_LIST = 6007;

    //邀请http错误
    public final static int ERROR_INVITE = 6006;

    //加入会议http错误
    public final static int ERROR_MEETING_JOIN = 6008;

    //离开会议http错误
    public final static int ERROR_MEETING_LEAVE = 6009;

    //结束会议http错误
    public final static int ERROR_MEETING_END = 6010;

    //锁定会议http错误
    public final static int ERROR_LOCK_MEET = 6011;

    //主持解除静音http错误
    public final static int ERROR_MUTE_JOIN_MEET = 6012;

    //发送消息失败
    public final static int ERROR_SEND_MESSAGE = 6013;

    //要发媒体，但没收到开启媒体的消息
    public final static int ERROR_STREAM_PUBLISHING = 6018;

    //视频流不存在
    public final static int ERROR_VIDEO_STREAM = 6019;

    //用户没有权限
    public final static int ERROR_PERMISSION = 6020;

    //没有正在开启共享
    public final static int ERROR_SHARING = 6021;

    //共享失败
    public final static int ERROR_SHARE_FAILED = 6022;

    //不允许用户解除静音
    public final static int ERROR_AUDIO_HOST_PERMISSION = 6023;

    //电话呼叫失败
    public final static int ERROR_PSTN_CALL = 6025;

    //呼叫号码没有权限
    public final static int ERROR_PSTN_PERMISSION = 6026;

    //录像
    public final static int ERROR_RECORD = 6027;

    //rtmp
    public final static int ERROR_RTMP = 6028;

    //sip呼叫
    public final static int ERROR_SIP_CALL = 6029;

    //白板连接http错误
    public final static int ERROR_WHITE_BOARD_HTTP = 6030;

    //视频摄像头正在使用
    public final static int ERROR_VIDEO_CAMERA_NOT_USE = 6031;

    //音频麦克风不存在
    public final static int ERROR_AUDIO_MIC_NOT_EXIST = 6032;

    //音频麦克风正在使用
    public final static int ERROR_AUDIO_MIC_OCCUPY = 6033;

    //未登录
    public final static int ERROR_LOGIN = 6035;

    //停止分享时没有人分享
    public final static int ERROR_SHARED = 6039;

    //停止白板时没有人开启白板
    public final static int ERROR_SHARED_BY_WHITE_BOARDING = 6040;

    //加入者没权限创建会议
    public final static int ERROR_NOT_CREATE_MEET_PERSON = 6039;

    //加入者不是主持/分享权限
    public final static int ERROR_NOT_HOST = 6040;

    //非举手用户，要取消解除静音
    public final static int ERROR_HOST_NOT_RAISE_HAND = 6041;

    //未登录
    public final static int ERROR_NOT_LOGIN = 6042;

    //静音远端音频
    public final static int ERROR_MUTE_REMOTE_AUDIO = 6043;

    //解除静音远端音频
    public final static int ERROR_UNMUTE_REMOTE_AUDIO = 6044;

    //获取音频statistics失败
    public final static int ERROR_GET_AUDIO_STATS = 6045;

    //获取视频statistics失败
    public final static int ERROR_GET_VIDEO_STATS = 6046;

    //视频文件读取失败
    public final static int ERROR_FILE_VIDEO_IO = 6047;

    //创建会议失败
    public final static int ERROR_CREATE_MEET = 6037;

    //非创建人结束通话
    public final static int ERROR_END_MEETING_NOT_HAVE_PERMISSION = 6038;

    //打开白板的时候正在共享
    public final static int ERROR_OPEN_WHITE_BOARD = 6049;

    //P2P
    public final static int ERROR_P2P_SEND_MESSAGE = 7000;
    /**
     * The P2P codes run one after another from 7000 to 7006, each named after the P2P step or
     * check that fails.
     */
    public final static int ERROR_P2P_PUBLISH_VIDEO = 7001;
    public final static int ERROR_P2P_CONNECT = 7002;
    public final static int ERROR_P2P_CONNECT_OTHER_ID_EMPTY = 7003;
    public final static int ERROR_P2P_USER_INFO_EMPTY = 7004;
    public final static int ERROR_P2P_USER_ID_SAME = 7005;
    public final static int ERROR_P2P_NOT_CONNECT = 7006;

}
