/*
 * Runs on the decode thread's looper. It answers each iot_decoded message with one
 * iot_decode_successed message (carrying the text) or one iot_decode_failed message to the
 * activity's handler, when there is one; that handler drives the next frame request. Frames are
 * turned to portrait and cut to the camera manager's framing rectangle before ZXing reads them,
 * and iot_quit stops the looper.
 */
package com.ralsadex.bmcomm.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.base.BaseScanActivity;
import com.ralsadex.bmcomm.scan.camera.CameraManager;

import java.util.Map;

/**
 * Decodes one preview frame at a time on the decode thread and reports the outcome to the
 * activity's handler.
 */
final class DecodeHandler extends Handler {

    private final BaseScanActivity activity;
    private final MultiFormatReader multiFormatReader;
    /**
     * Cleared on quit, so messages still queued behind iot_quit are ignored.
     */
    private boolean running = true;

    DecodeHandler(BaseScanActivity activity, Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.iot_decoded) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.iot_quit) {
            running = false;
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }

    private void decode(byte[] data, int width, int height) {
        CameraManager cameraManager = activity.getCameraManager();
        Handler resultHandler = activity.getHandler();
        // A missing frame or camera manager still reports failure, so the main thread asks for
        // another frame.
        if (data == null || cameraManager == null) {
            if (resultHandler != null) {
                Message.obtain(resultHandler, R.id.iot_decode_failed).sendToTarget();
            }
            return;
        }
        // Sensor frames are landscape; the screen is portrait: turn the luminance plane a quarter.
        if (height < width) {
            // Only the width*height luminance bytes are copied, rotating clockwise: source pixel
            // (x, y) lands at row x, column height-1-y. For a 4x2 frame, (0, 0) goes to index 1 of
            // a 2-wide, 4-tall plane. Width and height then swap to match the portrait framing
            // rectangle.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int tmp = width;
            width = height;
            height = tmp;
            data = rotated;
        }
        Result rawResult = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                // Reset after every attempt, so reader state from one frame does not carry into
                // the next.
                multiFormatReader.reset();
            }
        }
        // With no activity handler the outcome is dropped.
        if (resultHandler != null) {
            if (rawResult != null) {
                Message.obtain(resultHandler, R.id.iot_decode_successed, rawResult.getText()).sendToTarget();
            } else {
                Message.obtain(resultHandler, R.id.iot_decode_failed).sendToTarget();
            }
        }
    }
}
