/*
 * Registers a React Native view manager named RNMovieView that creates LocalVideoView instances
 * and keeps the most recent one, so a native module can reach it through getVideoLayout.
 */
package com.ralsadex.bmreact.device.rnpackage.bizvideo;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import tv.danmaku.ijk.media.player.LocalVideoView;

/**
 * RN本地视频
 */

public class LocalVideoManager extends ViewGroupManager<LocalVideoView> {
    private static final String RECT_CLASS = "RNMovieView";
    private LocalVideoView videoLayout;

    @Override
    protected LocalVideoView createViewInstance(ThemedReactContext reactContext) {
        Log.e("Video","createViewInstance->");
        // Each new instance overwrites the field, so getVideoLayout returns only the last view
        // created, and null until React has created one.
        videoLayout=new LocalVideoView(reactContext);
        return videoLayout;
    }

    public LocalVideoManager(ReactApplicationContext reactContext) {

    }

    @Override
    public String getName() {
        return RECT_CLASS;
    }

    /**
     * 获取视频布局view
     */
    public LocalVideoView getVideoLayout() {
        return videoLayout;
    }
}
