/*
 * Shared callback shape: a success signal, or a failure with a message and code.
 */
package com.ralsadex.libpush.mqtt.callback;

public interface IBaseCallBack {
    void onSuccess();

    void onFail(String errorMsg, int code);
}
