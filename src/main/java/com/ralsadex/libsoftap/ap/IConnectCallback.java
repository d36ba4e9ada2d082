/*
 * Callbacks for the three ways a connect attempt can end.
 */
package com.ralsadex.libsoftap.ap;

/**
 * Outcome of HomeWifiConnector.connect.
 */
public interface IConnectCallback {

    void onSuccess();

    void onFail();

    void onTimeout();
}
