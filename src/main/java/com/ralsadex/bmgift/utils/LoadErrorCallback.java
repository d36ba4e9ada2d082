package com.ralsadex.bmgift.utils;

import androidx.annotation.MainThread;

import com.ralsadex.bmbase.frame.LoadCallback;

/**
 * Adds a business-error channel carrying the server's code and message to LoadCallback.
 */
public interface LoadErrorCallback<T> extends LoadCallback<T> {

    /**
     * 业务错误
     *
     * @param code    返回code
     * @param message 返回message
     */
    @MainThread
    void onLoadMsgError(String code, String message);
}
