/*
 * Adds a third outcome carrying a server status, an error code and a message.
 */
package com.ralsadex.bmbase.frame;

import androidx.annotation.MainThread;

public interface LoadMsgCallback<T> extends LoadCallback<T>{
    @MainThread
    void onLoadMsgError(int status, String errorCode, String errorMsg);
}
