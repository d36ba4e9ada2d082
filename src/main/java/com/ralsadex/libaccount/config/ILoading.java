/*
 * Waiting indicator for network requests, with dim and message control.
 */
package com.ralsadex.libaccount.config;

/**
 * 描述: 网络等待
 */
public interface ILoading {

    void show();

    void dismiss();

    boolean isShowing();

    void setDim(float dim);

    void setMessage(String message);

    void restoreDim();
}
