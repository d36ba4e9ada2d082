/*
 * Render load result: success carries no data, and failure carries a code and an explanation.
 */
package com.bridavio.meetlib.callback;

public interface VideoRenderCallBack {
    void onLoadingSuccess();

    public void onFailed(int code, String explain);
}
