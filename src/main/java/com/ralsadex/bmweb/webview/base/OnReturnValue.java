/*
 * Callback with a single method that receives a value of type T.
 */
package com.ralsadex.bmweb.webview.base;

public interface OnReturnValue<T> {
    void onValue(T value);
}
