package com.ralsadex.bmcomm.utils;

/**
 * Reports a typed result on success, or an error message on failure.
 */
public interface ResultCallback2<T> {
    void onSuccess(T t);
    void onFailed(String errorMsg);
}
