package com.ralsadex.bmmessage.view.widget.camera.listener;

import android.graphics.Bitmap;

/**
 * Told when a picture was taken or a video was recorded (its file and first frame).
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
