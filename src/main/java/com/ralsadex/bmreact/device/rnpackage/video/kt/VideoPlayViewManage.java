/*
 * Registers IOTLockVideoBrowerView with React Native. This class only names the component and
 * creates a VideoPlayView; everything else is inherited from BaseVideoPlayViewManage.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.VideoPlayView;
import com.ralsadex.liblog.TLog;

public class VideoPlayViewManage extends BaseVideoPlayViewManage<VideoPlayView> {

    @NonNull
    @Override
    public String getName() {
        return "IOTLockVideoBrowerView";
    }

    @NonNull
    @Override
    protected VideoPlayView createViewInstance(@NonNull ThemedReactContext reactContext) {
        VideoPlayView videoPlayView = new VideoPlayView(reactContext);
        // Logs with the view's own TAG field, so the entry appears under the view's tag rather
        // than the manager's.
        TLog.d(videoPlayView.TAG, "createViewInstance");
        return videoPlayView;
    }
}
