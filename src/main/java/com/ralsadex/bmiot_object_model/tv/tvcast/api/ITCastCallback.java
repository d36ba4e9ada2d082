/*
 * A device observer that also reports when casting initialization has finished.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.api;

import com.ralsadex.tcastsdk.mediacontroller.BaseDeviceObserver;

public abstract class ITCastCallback extends BaseDeviceObserver {

    /**
     * 初始化完成
     */
    public abstract void initFinish();
}
