/*
 * Parses the identity strings used for participants and messages, and checks simple input formats.
 * Comma-separated "userId,name,image" text, SIP addresses such as "sip:name@host" and messages
 * such as "userId?type=..." or "userId?name=..." are split apart here. Alongside these are checks
 * for phone, email and meeting-key formats, plus masking of PSTN numbers. Every method is static
 * and returns a fallback instead of throwing on empty input.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import com.bridavio.meetlib.constans.AssignHostType;

public class TextUtil {


    private static final String SIP_TAG = "sip:";


    private static final String SIP_TAG2 = "@";

    /**
     * Checked before the plain "sip:" prefix, so PSTN addresses lose the whole "sip:pstn" prefix.
     */
    private static final String SIP_TAG3 = "sip:pstn";

    private static final String SPACE = " ";

    /**
     * 含有空格的，将空格剔除掉
     * @param str
     * @return
     */
    public static String getTextRemoveSpace(String str) {
        // Removes only the ASCII space character; tabs and other whitespace stay. Null or empty
        // input is returned as it is.
        if (!TextUtils.isEmpty(str) && str.contains(SPACE)) {
            str = str.replace(SPACE, "");
        }
        return str;
    }

    public static boolean isSipUserName(String userName) {
        // Checks only that "sip:" and "@" are both present, not their order.
        if (!TextUtils.isEmpty(userName) && userName.contains(SIP_TAG) && userName.contains(SIP_TAG2)) {
            return true;
        }
        return false;
    }


    public static String getSipUserName(String userName) {
        if (!TextUtils.isEmpty(userName)) {


            // Takes the text between the prefix and the first "@". For example,
            // "sip:pstn13800@host" gives "13800" and "sip:alice@host" gives "alice". When
            // "sip:pstn" is present but the index check fails, the input is returned unchanged and
            // the plain "sip:" branch is not tried.
            if (userName.contains(SIP_TAG3) && userName.contains(SIP_TAG2)) {
                int startIndex = userName.indexOf(SIP_TAG3);
                int lastIndex = userName.indexOf(SIP_TAG2);

                if (startIndex >= 0 && lastIndex >= 0 && (startIndex + SIP_TAG3.length()) < lastIndex) {
                    userName = userName.substring((startIndex + SIP_TAG3.length()), lastIndex);
                }
            } else {
                if (userName.contains(SIP_TAG) && userName.contains(SIP_TAG2)) {
                    int startIndex = userName.indexOf(SIP_TAG);
                    int lastIndex = userName.indexOf(SIP_TAG2);

                    if (startIndex >= 0 && lastIndex >= 0 && (startIndex + SIP_TAG.length()) < lastIndex) {
                        userName = userName.substring((startIndex + SIP_TAG.length()), lastIndex);
                    }
                }

            }

        }

        // Null input comes back as "" so callers never receive null.
        if (null == userName) {
            userName = "";
        }
        return userName;
    }


    public static String getUserId(String str) {
        String userId = "";
        if (!TextUtils.isEmpty(str) && str.contains(",")) {
            // For example, "u1,Bob,img" gives "u1". Input without a comma gives "".
            userId = str.substring(0, str.indexOf(","));
        }
        return userId;
    }

    public static String getUserName(String str) {


        String userName = str;


        // SIP addresses are handled first. Otherwise the second comma field is used, so "u1,Bob"
        // gives "Bob". Text without a comma, including null, is returned unchanged. So is "u1,",
        // because split drops trailing empty fields and leaves a single element.
        if (isSipUserName(str)) {
            userName = getSipUserName(str);
        } else {
            try {
                if (!TextUtils.isEmpty(str) && str.contains(",")) {
                    String[] array = str.split(",");
                    if (array.length >= 2) {
                        userName = array[1];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return userName;
    }

    public static String getUserImage(String str) {
        String userImage = "";

        try {
            if (!TextUtils.isEmpty(str) && str.contains(",")) {
                String[] array = str.split(",");
                // For example, "u1,Bob,img" gives "img"; fewer than three non-empty-trailing
                // fields give "".
                if (array.length >= 3) {
                    userImage = array[2];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userImage;
    }


    public static boolean isPhone(String phone) {
        try {
            if (TextUtils.isEmpty(phone)) {
                return false;
            } else if (phone.length() == 11) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 获取字符串，如果为空，则置空，防止闪退
     *
     * @param str
     * @return
     */
    public static String getTextExcludeEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        } else {
            return "";
        }
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {

        try {
            if (TextUtils.isEmpty(email)) {
                return false;
            } else {
                String regex = "\\w+@(\\w+.)+[a-z]{2,3}"; //简单匹配
                if (email.matches(regex)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;


    }


    /**
     * 是邮箱（0）还是电话（1）
     *
     * @param emailOrPhone
     * @return
     */
    public static int isEmailOrPhone(String emailOrPhone) {
        int result = 0; //默认邮箱

        // Returns 0 only when the text contains "@". Empty or null input counts as phone (1).
        if (TextUtils.isEmpty(emailOrPhone)) {
            result = 1;
        } else {
            if (!emailOrPhone.contains("@")) {
                result = 1;
            }
        }
        return result;
    }


    public static String getChangeHostTypeByMessage(String message) {
        String messageContent = "";


        try {
            if (!TextUtils.isEmpty(message) && message.contains("?")) {

                String userId = getUserIdByMessage(message);

                // Every occurrence of "userId?type=" is removed. For example, "u1?type=x" gives
                // "x". A message with "?" but no "?type=" gives "".
                if (message.contains("?type=")) {
                    messageContent = message.replace(userId + "?type=", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageContent;
    }

    /**
     * 从 "用户ID?name=用户名" 格式的消息中取出用户名
     * @param message
     * @return
     */
    public static String getUserNameByMessage(String message) {
        String messageContent = "";


        try {
            if (!TextUtils.isEmpty(message) && message.contains("?")) {

                // The part before "?" is the userId from getUserIdByMessage, so "u1?name=Bob"
                // gives "Bob".
                String userId = getUserIdByMessage(message);

                if (message.contains("?name=")) {
                    messageContent = message.replace(userId + "?name=", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageContent;
    }


    public static String getUserIdByMessage(String message) {

        String userId = "";
        try {
            if (!TextUtils.isEmpty(message) && message.contains("?")) {
                // The part before the first "?". A message that starts with "?" gives "". A
                // message of only "?" splits into an empty array, and the index exception is
                // caught, which also gives "".
                String[] arrayString = message.split("\\?");
                userId = arrayString[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userId;
    }


    public static AssignHostType getAssignHostType(String assignHostType) {
        AssignHostType[] assignHostTypes = AssignHostType.values();

        AssignHostType result = AssignHostType.hostPassToParticipant;
        if (!TextUtils.isEmpty(assignHostType)) {
            for (AssignHostType type : assignHostTypes) {
                // Matches the enum's value field exactly, including case. Null, empty or unknown
                // text falls back to hostPassToParticipant.
                if (assignHostType.equals(type.value)) {
                    return type;
                }
            }

        }

        return result;
    }


    /**
     * 获取会议号
     *
     * @param clipData
     * @return
     */
    public static boolean isExistConferenceIdFromClipboardManager(String clipData) {
        String result = "";

        if (!TextUtils.isEmpty(clipData)) {
            int startIndex = clipData.indexOf(SIP_TAG);
            int lastIndex = clipData.indexOf(SIP_TAG2);

            // True only when at least one character lies between the first "sip:" and the first
            // "@" after it. For example, "sip:123@x" gives true and "x@sip:1" gives false.
            if (startIndex >= 0 && lastIndex >= 0 && (startIndex + SIP_TAG.length()) < lastIndex) {
                result = clipData.substring((startIndex + SIP_TAG.length()), lastIndex);
            }


        }

        return !TextUtils.isEmpty(result);


    }

    /**
     * 隐藏PSTN号
     * @param callerId
     * @return
     */
    public static String hidePstnCallNumber(String callerId) {
        if (!TextUtils.isEmpty(callerId)) {
            // The number is taken from inside the first ASCII parentheses, then from inside any
            // full-width parentheses.
            if (callerId.contains("(") && callerId.contains(")")) {
                int startIndex = callerId.indexOf("(");
                int lastIndex = callerId.indexOf(")");
                callerId = callerId.substring(startIndex + 1, lastIndex);
            }
            if (callerId.contains("（") && callerId.contains("）")) {
                int startIndex = callerId.indexOf("（");
                int lastIndex = callerId.indexOf("）");
                callerId = callerId.substring(startIndex + 1, lastIndex);
            }

            // Characters 3 to 6 are masked. For example, "Bob(13812345678)" gives "13812345678",
            // which becomes "138****5678". Strings of seven characters or fewer are returned
            // unmasked.
            if (callerId.length() > 7) {
                callerId = callerId.substring(0, 3) + "****" + callerId.substring(7);
            }

        }

        return callerId;
    }

    public static boolean isValidMeetingKey(String secretKey) {
        if (!TextUtils.isEmpty(secretKey)) {
            // Spaces anywhere are ignored and trimmed whitespace at the ends is dropped, so "123
            // 456 789" counts as nine characters and passes.
            boolean isValidKey = secretKey.trim().replace(" ", "").length() == 9;
            return isValidKey;
        } else {
            return false;
        }
    }
}
