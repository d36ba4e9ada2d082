/*
 * Drives the scan loop on the thread that builds it. It requests one frame for the DecodeHandler,
 * whose success or failure message comes back here. A failure asks for the next frame; a success
 * passes the text to the activity and stops asking until iot_restart_preview arrives.
 */
package com.ralsadex.bmcomm.scan.decode;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.base.BaseScanActivity;
import com.ralsadex.bmcomm.scan.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

/**
 * The scan screen's state machine on the main thread: starts the preview and the decode thread,
 * asks for frames until one decodes, hands the text to the activity, and stops both on quit.
 */
public final class ScanActivityHandler extends Handler {

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final BaseScanActivity activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public ScanActivityHandler(BaseScanActivity activity, Collection<BarcodeFormat> decodeFormats,
                               Map<DecodeHintType, ?> baseHints, String characterSet,
                               CameraManager cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet);
        decodeThread.start();
        // Starting in SUCCESS lets the guard in restartPreviewAndDecode pass, so the first frame
        // is requested at once.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.iot_restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.iot_decode_successed) {
            state = State.SUCCESS;
            activity.handleDecode((String) message.obj);
        } else if (message.what == R.id.iot_decode_failed) {
            // Nothing found in that frame: ask for the next one.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.iot_decoded);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Posted after stopPreview has cleared the frame callback's handler.
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.iot_quit);
        quit.sendToTarget();
        try {
            // Waits at most 500 ms for the looper to end; the thread may still be running after
            // this returns.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results already queued, so the activity gets no decode after quitting.
        removeMessages(R.id.iot_decode_successed);
        removeMessages(R.id.iot_decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Acts only after a success; while a frame is out (PREVIEW) or after quit (DONE), no
        // second request is made.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.iot_decoded);
        }
    }
}
