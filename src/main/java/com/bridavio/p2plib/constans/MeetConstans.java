/*
 * Holds shared constants for the meeting layer: message tags and command marker strings, stream
 * labels, a whiteboard base URL, an RTMP address, capture sizes and frame rates, error message
 * texts, and small enums that pair each name with a string or int value through a public field. No
 * code here does anything beyond setting field values.
 */
package com.bridavio.p2plib.constans;

/**
 * meet常量
 */
public class MeetConstans {

    public static final String WHITEBOARD_URL = "https://wb.meeting.example/boards/";

    public static final String SIP_PSTN_TAG = "sip:pstn";

    /**
     * Also a prefix of SIP_PSTN_TAG, so a startsWith test on this tag accepts PSTN addresses too;
     * test the PSTN tag first when the two must be told apart.
     */
    public static final String SIP_USER_TAG = "sip:";

    public static final String MSG_AUDIO_VIDEO_STATUS_TAG = "kty";

    public static final String MSG_LOWER_HAND = "LOWER_HAND";

    public static final String ALLOW_UNMUTE_STATUS = "ALLOW_UNMUTE_STATUS";

    public static final String PERSON_MUTE_STATUS = "PERSON_MUTE_STATUS";

    public static final String PERSON_VIDEO = "PERSON_VIDEO";

    public static final String PERSON_MUTE_ALL_STATUS = "PERSON_MUTE_ALL_STATUS";

    public static final String PERSON_JOIN = "PERSON_JOIN";

    public static final String PERSON_LEAVE = "PERSON_LEAVE";

    public static final String[] SEND_BROAD_TYPE = {"me", "all"};

    /**
     * The marker strings below are fixed text. Some end with a slash and some do not, and that
     * character is part of the value, so copy each one exactly.
     */
    public static final String DROP_USER = "!@#$%kickoff*&^%$/";

    public static final String OPEN_VIDEO = "!@#$%open&&video*&^%$/";

    public static final String OPEN_AUDIO = "!@#$%open&&audio*&^%$/";

    public static final String CLOSE_VIDEO = "!@#$%close&&video*&^%$/";

    public static final String CLOSE_AUDIO = "!@#$%close&&audio*&^%$/";

    public static final String NOT_CONNECT_AUDIO = "!@#$%not_connect_audio*&^%$/";

    public static final String OPEN_ALL_AUDIO = "!@#$%open&&all&&audio*&^%$";

    public static final String CLOSE_ALL_AUDIO = "!@#$%close&&all&&audio*&^%$";

    public static final String FOCUS_SOMEONE = "!@#$%focus_Someone*&^%$/";

    public static final String RAISE_HAND = "!@#$%raiseHand*&^%$/";

    public static final String LOWER_HAND = "!@#$%lowerHand*&^%$/";

    public static final String LOWER_ALL_HAND = "!@#$%allHandDown*&^%$";

    public static final String ALLOW_UNMUTE = "!@#$%allow_unmute*&^%$";

    public static final String NOT_ALLOW_UNMUTE = "!@#$%not_allow_unmute*&^%$";

    public static final String ASSIGN_HOST = "!@#$%assign_host*&^%$/";

    public static final String AGREE_UNMUTE = "!@#$%agree_unmute*&^%$/";

    public static final String REFUSE_UNMUTE = "!@#$%refuse_unmute*&^%$/";

    public static final String END_MEETING = "!@#$%endmeeting*&^%$";

    public static final String OPEN_WHITE_BROAD = "!@#$%open_white_board*&^%$/";

    public static final String CLOSE_WHITE_BROAD = "!@#$%close_white_board*&^%$";

    public static final String LOCK_CONFERENCE = "!@#$%lock_conference*&^%$";

    public static final String UNLOCK_CONFERENCE = "!@#$%unLock_conference*&^%$";

    public static final String ENTER_MUTE_AUDIO = "!@#$%enter_mute_audio*&^%$";

    public static final String ENTER_UNMUTE_AUDIO = "!@#$%enter_unmute_audio*&^%$";

    public static final String ASSIGN_HOST_TO_RECORD = "!@#$%record_id*&^%$/";

    /**
     * Same text as RemoteType.share.value, so either one gives the screen-cast label.
     */
    public static final String SHARE_SCREEN_VIDEO_TAG = "SCREEN_CAST";

    public static final String GROUP_NAME = "KTY";

    public static final String GROUP_VIDEO_NAME = "KTY_VIDEO";

    /**
     * rtmp服务器地址
     */

    public static String RTMP_URL = "rtmp://meet.meeting.example";

    /**
     * RTMP_URL and RTMP_URL_SPLIC are not final, so any code may reassign them at runtime, and
     * later readers see the new value.
     */
    public static String RTMP_URL_SPLIC = "/stream/media/";

    public static final int SCREEN_WIDTH = 480;
    public static final int SCREEN_HEIGHT = 640;

    public static final int MIX_SCREEN_WIDTH = 1280;
    public static final int MIX_SCREEN_HEIGHT = 720;
    /**
     * Frames per second: 15 for the regular capture and 6 for the mixed stream.
     */
    public static final int FRAME_FPS = 15;
    public static final int MIX_FRAME_FPS = 6;

    /**
     * These are parallel arrays of seven entries each, and the same index in both gives one size.
     * For example, index 2 yields 720 by 480 and index 6 yields 180 by 90.
     */
    public static final int[] VIDEO_RESOLUTION_WIDTH = {1920, 1080, 720, 480, 360, 240, 180};
    public static final int[] VIDEO_RESOLUTION_HEIGHT = {1280, 720, 480, 360, 240, 120, 90};

    /**
     * 请求码 屏幕共享
     */

    public static final int KTY_SHARE_SCREEN_REQUEST_CODE = 6666;

    public static final String ERROR_SUBSCRIBED = "Remote stream has been subscribed";

    public static final String ERROR_SUBSCRIPTION_NOT_EXIST = "Subscription does NOT exist";

    public static final String ERROR_UPDATE_SUBSCRIPTION_FAILED = "Update subscription failed";

    public enum UserRoleEnum {

        presenter("presenter"),
        sip("sip");

        public String value;

        UserRoleEnum(String value) {
            this.value = value;
        }

    }

    public enum ConferenceEndStatus {

        kicked(1),
        end(2);

        public int value;

        ConferenceEndStatus(int value) {
            this.value = value;
        }

    }

    /**
     * The labels are upper case, unlike the constant names, so valueOf on a label such as
     * "SCREEN_CAST" finds no constant and throws; compare against value instead.
     */
    public enum RemoteType {

        share("SCREEN_CAST"),
        presenter("PRESENTER"),
        sip("SIP");

        public String value;

        RemoteType(String value) {
            this.value = value;
        }

    }

    /**
     * Numbered 1 to 3 in the same order as the RemoteType constants: share, presenter, sip.
     */
    public enum UpdateAllStreamStatus {

        share(1),
        presenter(2),
        sip(3);

        public int value;

        UpdateAllStreamStatus(int value) {
            this.value = value;
        }

    }

    public enum PersonJoinType {

        voip("voip"),
        pstn("pstn"),
        sip("sip");

        public String value;

        PersonJoinType(String value) {
            this.value = value;
        }

    }

    /**
     * Values run from 1 to 6, each one more than the constant's ordinal. For example, receiveMsg
     * has ordinal 4 and value 5.
     */
    public enum MessageType {

        onStreamAdded(1),
        onParticipantJoined(2),
        onStreamRemoved(3),
        onParticipantLeft(4),
        receiveMsg(5),
        refrush_person_list(6);

        public int value;

        MessageType(int value) {
            this.value = value;
        }

    }
}
