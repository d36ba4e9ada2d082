/*
 * Extends LoadCallback with a main-thread hook that receives a string error code and message.
 */
package com.ralsadex.bmservice.interfaces;

import androidx.annotation.MainThread;

import com.ralsadex.bmbase.frame.LoadCallback;

public interface LoadErrorCallback<T> extends LoadCallback<T> {

    @MainThread
    void onLoadMsgError(String code, String msg);

}
