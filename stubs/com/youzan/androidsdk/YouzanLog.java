// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.YouzanLog, not served): each entry is written
// through android.util.Log.
package com.youzan.androidsdk;

public class YouzanLog {

    public static final String S_EVENT_TYPE_SDK = "sdk";

    public static void addLog(String eventType, String msg) {
        android.util.Log.i("YouzanLog", eventType + ": " + msg);
    }
}
