/*
 * Defines the negative error codes returned by the server, plus FAIL and SUCCESS. getErrorMsg
 * turns a code into an Android string resource id, so the message shown to the user comes from the
 * app's localized resources. Codes are grouped by hundreds: conference codes in the -600s,
 * contacts in the -300s, request and meeting codes in the -100s, account codes in the -200s, -401
 * for the token, and the -700s and -800s.
 */
package com.bridavio.p2plib.http;

import com.bridavio.p2plib.R;

public class ErrorCode {
    /**
     * Every constant has a distinct value and every one except SUCCESS is negative. Duplicate
     * values among the switch cases below would not compile.
     */
    public static final int FAIL = -1;
    public static final int SUCCESS = 0;

    //会议未开始
    public static final int CONFERENCE_NOT_BEGIN = -600;

    // 会议不存在
    public static final int CONFERENCE_NOT_EXIST = -601;

    //重复会议
    public static final int CONFERENCE_REPEAT_EXIST = -602;

    //namExist 会议名称已经存在
    public static final int ERROR_603 = -603;

    //会议id为空
    public static final int CONFERENCE_ID_EMPTY_EXIST =  -604;

    //会议token为空
    public static final int CONFERENCE_TOKEN_EMPTY_EXIST = -605;

    //正在会议中
    public static final int CONFERENCE_CALLING_EXIST = -606;

    //zz会议号在其他会议中
    public static final int CONFERENCE_CALLING_NUM_EXIST = -607;

    // 手机联系人已存在
    public static final int CONTACT_PHONE_EXIST = -300;

    // 联系人不存在
    public static final int CONTACT_NOT_EXIST = -301;

    // 邮箱联系人已存在
    public static final int EMIAL_EXIST = -302;

    // 外部联系人已存在
    public static final int ERROR_303 = -303;

    //参数错误
    public static final int ERROR_102 = -102;

    //当前用户名不存在或者密码输入错误
    public static final int ERROR_103 = -103;

    //未登录
    public static final int ERROR_104 = -104;

    // 会议密钥为空
    public static final int MEETING_KEY_NULL = -100;
    // 会议已锁定
    public static final int MEETING_LOCKED = -101;
    // 会议需要密码，或是群组会议需要所有指定的人员
    public static final int MEETING_NEED_PWD = -105;
    // 会议密码错误，或是群组会议有未参会人员
    public static final int MEETING_PWD_BAD = -106;
    // TOKEN过期
    public static final int TOKEN_OVERDUE = -401;

    //手机邮箱为空
    public static final int MAIL_PHONE_NULL = -200;

    //邮箱格式不正确
    public static final int MAIL_PATTERN_INVALID= -201;

    //邮箱未注册
    public static final int MAIL_NOT_EXIST= -202;

    //电话号码未注册
    public static final int PHONE_NOT_EXIST = -203;

    /**
     * Has no comment of its own; getErrorMsg maps it to R.string.password_error.
     */
    public static final int PASSWORD_ERROR = -204;

    //未注册 或 未关注账号
    public static final int USER_INVALID = -205;

    //账号未登录 或 退出重新登录
    public static final int USER_ACCOUNTINVALID = -206;

    //用户名密码不正确
    public static final int USER_PWD_NVALID = -207;

    //failed to decode firebase id token
    public static final int ERROR_700 = -700;

    //create calendar event failed
    public static final int ERROR_701 = -701;

    //failed to delete calendar event
    public static final int ERROR_702 = -702;

    //failed to update calendar event
    public static final int ERROR_703 = -703;

    //failed to get calendar event
    public static final int ERROR_704 = -704;

    //invalid mail or sig
    public static final int ERROR_800 = -800;

    //internet timeout
    public static final int ERROR_801 = -801;

    //send internet error
    public static final int ERROR_802 = -802;

    //network status is exception
    public static final int ERROR_803 = -803;

    //company is unregister
    public static final int ERROR_804 = -804;

    //account not belong to this company
    public static final int ERROR_805 = -805;

    /**
     * Returns an int resource id, not text. The id has to be resolved through Android resources to
     * get the message, so the result is only meaningful inside the app that owns this R class.
     */
    public static int getErrorMsg(int errorCode) {
        // Starting from R.string.fail makes that the result for any code without a case. Examples
        // are SUCCESS (0), MEETING_NEED_PWD (-105) and TOKEN_OVERDUE (-401), and likewise any
        // value not defined here.
        int resultString = R.string.fail;
        // Case labels must be compile-time constants, which is why each one names a static final
        // int above. For example, -604 matches CONFERENCE_ID_EMPTY_EXIST and returns
        // R.string.cjidkong, while -105 matches nothing and R.string.fail is kept.
        switch (errorCode) {
            case MEETING_KEY_NULL:
                resultString = R.string.meeting_key_null;
                break;
            case MEETING_LOCKED:
                resultString = R.string.meeting_locked;
                break;
            case ERROR_102:
                resultString = R.string.error102;
                break;
            case ERROR_103:
                resultString = R.string.error103;
                break;
            case ERROR_104:
                resultString = R.string.error104;
                break;
            // MEETING_PWD_BAD (-106) has its own resource, error_106. Its neighbour
            // MEETING_NEED_PWD (-105) has no case, so it gets the fail text.
            case MEETING_PWD_BAD:
                resultString = R.string.error_106;
                break;
            // Each conference code from -600 to -607 has a case; -604 to -607 use the resources
            // cjidkong, cjhytokenkong, chmzzth and zzhjchm.
            case CONFERENCE_NOT_BEGIN:
                resultString = R.string.conference_not_begin;
                break;
            case CONFERENCE_NOT_EXIST:
                resultString = R.string.conference_not_exist;
                break;
            case CONFERENCE_REPEAT_EXIST:
                resultString = R.string.conference_repeat_exist;
                break;
            case ERROR_603:
                resultString = R.string.error_603;
                break;
            case CONFERENCE_ID_EMPTY_EXIST:
                resultString = R.string.cjidkong;
                break;
            case CONFERENCE_TOKEN_EMPTY_EXIST:
                resultString = R.string.cjhytokenkong;
                break;
            case CONFERENCE_CALLING_EXIST:
                resultString = R.string.chmzzth;
                break;
            case CONFERENCE_CALLING_NUM_EXIST:
                resultString = R.string.zzhjchm;
                break;
            // Each contact code from -300 to -303 has a case, though the cases are not in numeric
            // order.
            case CONTACT_NOT_EXIST:
                resultString = R.string.contact_not_exist;
                break;
            case CONTACT_PHONE_EXIST:
                resultString = R.string.contact_phone_exist;
                break;
            case EMIAL_EXIST:
                resultString = R.string.contact_not_exist;
                break;
            case ERROR_303:
                resultString = R.string.error_303;
                break;
            // Each account code from -200 to -207 has a case.
            case MAIL_PHONE_NULL:
                resultString = R.string.mail_phone_null;
                break;
            case MAIL_PATTERN_INVALID:
                resultString = R.string.mail_pattern_invalid;
                break;
            case MAIL_NOT_EXIST:
                resultString = R.string.mail_not_exist;
                break;
            case PHONE_NOT_EXIST:
                resultString = R.string.phone_not_exist;
                break;
            case PASSWORD_ERROR:
                resultString = R.string.password_error;
                break;
            case USER_INVALID:
                resultString = R.string.user_invalid;
                break;
            // USER_INVALID and USER_ACCOUNTINVALID share R.string.user_invalid, so -205 and -206
            // show the same text.
            case USER_ACCOUNTINVALID:
                resultString = R.string.user_invalid;
                break;
            case USER_PWD_NVALID:
                resultString = R.string.yonghumingmimacw;
                break;

            // The -700 and -800 groups map one to one onto resources named after their number; for
            // example, -703 gives R.string.error_703 and -805 gives R.string.error_805.
            case ERROR_700:
                resultString = R.string.error_700;
                break;
            case ERROR_701:
                resultString = R.string.error_701;
                break;
            case ERROR_702:
                resultString = R.string.error_702;
                break;
            case ERROR_703:
                resultString = R.string.error_703;
                break;
            case ERROR_704:
                resultString = R.string.error_704;
                break;

            case ERROR_800:
                resultString = R.string.error_800;
                break;
            case ERROR_801:
                resultString = R.string.error_801;
                break;
            case ERROR_802:
                resultString = R.string.error_802;
                break;
            case ERROR_803:
                resultString = R.string.error_803;
                break;
            case ERROR_804:
                resultString = R.string.error_804;
                break;
            case ERROR_805:
                resultString = R.string.error_805;
                break;


            case FAIL:
                resultString = R.string.fail;
                break;
        }
        return resultString;
    }

}
