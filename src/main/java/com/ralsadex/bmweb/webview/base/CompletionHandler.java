/*
 * Declares how to finish with no value, with a value, or with a value and a flag, and how to
 * report a progress value.
 */
package com.ralsadex.bmweb.webview.base;

public interface CompletionHandler<T> {
    void complete();
    void complete(T retValue);
    void complete(T retValue, boolean complete);
    void setProgressData(T value);
}
