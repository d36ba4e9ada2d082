package com.ralsadex.libmlkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ML Kit scanner module's camera preview (ML Kit and its camera source are not
 * served): the frame the preview is shown in. No camera is opened here; it only records whether
 * the preview runs, which MLKitManager starts and stops.
 */
public class CameraSourcePreview extends FrameLayout {
    private boolean previewing;

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        previewing = true;
    }

    public void stop() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }
}
