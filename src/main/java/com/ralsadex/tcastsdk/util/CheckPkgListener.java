package com.ralsadex.tcastsdk.util;

/** Told once whether this app is authorised to use the casting SDK. */
public interface CheckPkgListener {
    void onCallBackComplete(boolean authorized);
}
