/*
 * Manages the IOTLockPictureBrowerView component. It creates one PictureShowView per JS instance
 * and forwards three props to it: url, mediaInfo and rotateAngle. No events are sent back to JS,
 * and each setter skips its work if the view is null.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.PictureShowView;
import com.ralsadex.liblog.TLog;

public class PictureShowViewManage extends SimpleViewManager<View> {

    private static final String TAG = PictureShowViewManage.class.getSimpleName();

    @NonNull
    @Override
    public String getName() {
        return "IOTLockPictureBrowerView";
    }

    @NonNull
    @Override
    protected View createViewInstance(@NonNull ThemedReactContext reactContext) {
        TLog.d(TAG,"createViewInstance:");
        return new PictureShowView(reactContext);
    }

    @ReactProp(name = "url")
    public void setUrl(PictureShowView  view, String url) {
        TLog.d(TAG,"setUrl:"+url);
        if (view != null){
            // Only the view is null-checked, so a null or empty url is still passed to
            // showPicture.
            view.showPicture(url);
        }
    }

    @ReactProp(name = "mediaInfo")
    public void setMediaInfo(PictureShowView  view, ReadableMap mediaInfo) {
        TLog.d(TAG,"setMediaInfo:"+mediaInfo);
        // A null mediaInfo, for example a prop left unset or cleared in JS, is ignored, and
        // setMediaInfo is not called.
        if (view != null && mediaInfo != null){
            view.setMediaInfo(mediaInfo);
        }
    }

    /**
     * 设置旋转角度
     * @param pictureShowView
     * @param rotateAngle
     */
    @ReactProp(name = "rotateAngle")
    public void rotateAngle(PictureShowView  pictureShowView, int rotateAngle) {
        TLog.d(TAG,"rotateAngle:"+rotateAngle);
        if(pictureShowView != null){
            // The angle is passed through as given, with no normalisation here.
            pictureShowView.rotateAngle(rotateAngle);
        }
    }
}
