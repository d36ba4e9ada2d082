/*
 * A FrameLayout whose only child is a close button at its bottom-start corner. A click on that
 * button is forwarded to the return listener if one is set. The setters store configuration values
 * and listeners in fields. The lifecycle methods run only when a caller invokes them: onResume
 * calls the error listener each time, and onPause and onDestory do nothing.
 */
package com.ralsadex.bmmessage.view.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsadex.bmmessage.view.widget.camera.listener.ClickListener;
import com.ralsadex.bmmessage.view.widget.camera.listener.ErrorListener;
import com.ralsadex.bmmessage.view.widget.camera.listener.JCameraListener;

import capture.CaptureListener;

/**
 * The message centre's camera page: takes a picture or records a video. The camera is a device:
 * this view opens none, so no capture ever succeeds; its return button works, and an error is
 * reported to the error listener when the page resumes.
 */
public class JCameraView extends FrameLayout {
    private String saveVideoPath;
    private int features;
    private int mediaQuality;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener cancelClickListener;
    private ClickListener sureClickListener;
    private ClickListener returnClickListener;
    private CaptureListener captureListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    /**
     * Builds the close button in code rather than inflating a layout, so attrs only reach
     * FrameLayout.
     */
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        addView(back, lp);
        // The listener is read at click time, so one set after construction still works. With none
        // set, a click does nothing.
        back.setOnClickListener(v -> {
            if (returnClickListener != null) {
                returnClickListener.onClick();
            }
        });
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setCancelClickListener(ClickListener listener) {
        cancelClickListener = listener;
    }

    public void setSureClickListener(ClickListener listener) {
        sureClickListener = listener;
    }

    public void setReturnClickListener(ClickListener listener) {
        returnClickListener = listener;
    }

    public void setCaptureListener(CaptureListener listener) {
        captureListener = listener;
    }

    public void onResume() {
        // Fires on every call, so a page resumed twice reports two errors. Only onError is called
        // here.
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    /**
     * Empty because this view opens no camera, so there is nothing to pause.
     */
    public void onPause() {
    }

    /**
     * Likewise empty, since this view holds no resources to release.
     */
    public void onDestory() {
    }
}
