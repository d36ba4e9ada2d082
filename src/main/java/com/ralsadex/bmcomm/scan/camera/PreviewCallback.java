/*
 * Forwards a single preview frame to whichever handler last asked for one. CameraManager sets the
 * handler and message code, and the camera calls onPreviewFrame. The frame goes out as one
 * message, after which the handler is cleared, so later frames are dropped until the next request.
 */
package com.ralsadex.bmcomm.scan.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Hands one preview frame to the handler that asked for it, then forgets the handler.
 */
final class PreviewCallback implements Camera.PreviewCallback {

    private final CameraConfigurationManager configManager;
    private Handler previewHandler;
    private int previewMessage;

    PreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point size = configManager.getBestPreviewSize();
        Handler thePreviewHandler = previewHandler;
        if (size != null && thePreviewHandler != null) {
            // Width and height are the chosen preview size from the configuration manager, not
            // read from the camera.
            Message message = thePreviewHandler.obtainMessage(previewMessage, size.x, size.y, data);
            message.sendToTarget();
            previewHandler = null;
        }
    }
}
