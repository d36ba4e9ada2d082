package com.ralsadex.bmpush.pushdialog.manager;

import android.text.TextUtils;

/**
 * The report label of a push popup's type ("1" title and text, "2" and "3" picture and text, "4"
 * video call, as PushManager shows them); null for an empty or unknown type, which leaves the
 * property out of the event. The other push fields' labels are in MessageTrackUtils.
 */
public class PushSensorsValues {
    public static String getPopupType(String popupType) {
        if (TextUtils.isEmpty(popupType)) {
            return null;
        }
        switch (popupType) {
            case "1":
                return "标题文字弹窗";
            case "2":
            case "3":
                return "图文弹窗";
            case "4":
                return "视频通话弹窗";
            default:
                return null;
        }
    }
}
