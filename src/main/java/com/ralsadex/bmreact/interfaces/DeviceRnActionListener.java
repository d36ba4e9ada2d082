/*
 * Callback that shows or hides a loading dialog, with optional message text.
 */
package com.ralsadex.bmreact.interfaces;

public interface DeviceRnActionListener {
    /**
     *  加载进度条
     */
    void onLoadingDialog(boolean value, String... msg);
}
