/*
 * Registers a React Native view manager named RNVideoView that creates VideoLayout views and keeps
 * a reference to the most recent one, which getVideoLayout hands to native code.
 */
package com.ralsadex.bmreact.device.rnpackage.bizvideo;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.ralsadex.bmiot_object_model.bizvideo.door.VideoLayout;

public class ReactVideoManager extends ViewGroupManager<VideoLayout> {
    private static final String RECT_CLASS = "RNVideoView";
    private static final String TAG = "ReactVideoManager";
    private VideoLayout videoLayout;

    @Override
    protected VideoLayout createViewInstance(ThemedReactContext reactContext) {
        Log.d(TAG, "createViewInstance--->");
        // Each call overwrites the field, so only the latest VideoLayout is reachable through
        // getVideoLayout; before React creates one, it returns null.
        videoLayout=new VideoLayout(reactContext);
        return videoLayout;
    }

    public ReactVideoManager(ReactApplicationContext reactContext) {

    }

    @Override
    public String getName() {
        return RECT_CLASS;
    }

    /**
     * 获取视频布局view
     */
    public VideoLayout getVideoLayout() {
        return videoLayout;
    }
}
