package com.bridavio.meetlib.util;

import android.text.TextUtils;
import android.util.Log;

import com.bridavio.meetlib.callback.MeetLogListener;

public class LogUtils {
    private static final String TAG = "ZYY_APP";
    private static MeetLogListener meetLogListener;

    public static void setMeetLogListener(MeetLogListener listener) {
        meetLogListener = listener;
    }

    //调试信息（打开）
    public static void debugInfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            Log.d(TAG, data);
            if (meetLogListener != null) {
                meetLogListener.log(Log.DEBUG, data);
            }
        }
    }

    //异常信息（打开），过长时分段打印
    public static void debugErrorInfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (meetLogListener != null) {
                meetLogListener.log(Log.ERROR, data);
            }
            while (data.length() > 1994) {
                Log.e(TAG, data.substring(0, 1994));
                data = data.substring(1994);
            }
            Log.e(TAG, data);
        }
    }
}
