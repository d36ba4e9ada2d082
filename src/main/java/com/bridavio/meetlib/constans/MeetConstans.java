/*
 * Holds shared app settings as static fields: the channel and SDK version strings, default invite
 * targets, streaming server address and path prefix, resolution lists and the join-type enum.
 */
package com.bridavio.meetlib.constans;

public final class MeetConstans {

    //渠道与SDK版本
    public static String appChannel = "honghu_mobile";
    public static String sdkVersion = "HH-Android-release-20210714-1";

    //默认邀请的目标列表
    public static final String[] defaultInviteTargets = new String[]{"me", "all"};

    //rtmp服务器地址
    public static String rtmpServerUrl = "rtmp://meet.example";
    public static String streamPathPrefix = "/stream/media/";

    //分辨率列表
    public static final int videoResolutionList[] = new int[]{1920, 1080, 720, 640, 480, 360, 240, 180};
    public static final int fallbackResolutionList[] = new int[]{1280, 720, 640, 480, 360, 240, 120, 90};

    //个人加入方式
    public enum PersonJoinType {
        voip("voip"),
        pstn("pstn"),
        sip("sip");

        /**
         * For each constant this matches the constant's own identifier.
         */
        public String value;

        PersonJoinType(String value) {
            this.value = value;
        }
    }
}
