/*
 * Gets status codes with a message, and the final ConfigResult when a run ends.
 */
package com.ralsadex.libsoftap.api;

public interface ConfigStateListener {
    //回调当前配网状态
    void onConfigStatusChanged(int currentStatus, String message);

    //配网结束
    void onConfigFinish(ConfigResult result);
}
