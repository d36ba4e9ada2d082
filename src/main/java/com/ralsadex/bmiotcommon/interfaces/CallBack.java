/*
 * Reports an asynchronous outcome, either a typed result or an error code and message.
 */
package com.ralsadex.bmiotcommon.interfaces;

public interface CallBack<T> {
    void onSuccess(T result);
    void onFail(int errorCode, String errorMessage);
}
