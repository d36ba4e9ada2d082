/*
 * Sends each ILogger level to the matching android.util.Log call, choosing the overload by whether
 * the message is non-empty and whether a throwable is given.
 */
package com.ralsadex.libaccount.log;

import android.util.Log;

public class DefaultLogCatLogger implements ILogger {

    @Override
    public void d(String tag, String msg, Throwable t) {
        if (msg != null && msg.length() > 0 && t != null) {
            Log.d(tag, msg, t);
        } else if (msg != null && msg.length() > 0) {
            Log.d(tag, msg);
        } else {
            // A null or empty message falls back to an empty-string message with the throwable,
            // which here may itself be null.
            Log.d(tag, "", t);
        }
    }

    @Override
    public void e(String tag, String msg, Throwable t) {
        if (msg != null && msg.length() > 0 && t != null) {
            Log.e(tag, msg, t);
        } else if (msg != null && msg.length() > 0) {
            Log.e(tag, msg);
        } else {
            Log.e(tag, "", t);
        }
    }

    @Override
    public void i(String tag, String msg, Throwable t) {
        if (msg != null && msg.length() > 0 && t != null) {
            Log.i(tag, msg, t);
        } else if (msg != null && msg.length() > 0) {
            Log.i(tag, msg);
        } else {
            Log.i(tag, "", t);
        }
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
        if (msg != null && msg.length() > 0 && t != null) {
            Log.w(tag, msg, t);
        } else if (msg != null && msg.length() > 0) {
            Log.w(tag, msg);
        } else {
            // Unlike the other three levels, warn with no message uses the Log.w(tag, Throwable)
            // overload instead of passing an empty message.
            Log.w(tag, t);
        }
    }

}
