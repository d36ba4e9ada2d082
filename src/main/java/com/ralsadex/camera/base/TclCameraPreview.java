/*
 * Hosts a single SurfaceView for a camera preview and starts the CameraSource only once a source
 * has been given and the surface exists, in whichever order those happen. start stores the source
 * and raises a pending flag, and the surface callback raises an availability flag. Each then calls
 * startPreviewIfReady, which starts the source once and clears the pending flag. onLayout sizes
 * the SurfaceView to the preview's aspect ratio so it covers the whole view, cropping the overflow
 * evenly on both sides.
 */
package com.ralsadex.camera.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import camera2.CameraSource;
import camera2.PreviewSize;

public class TclCameraPreview extends ViewGroup {
    private final Context context;
    private final SurfaceView surfaceView;
    private boolean surfaceAvailable;
    private boolean pendingStart;
    private CameraSource cameraSource = null;

    public TclCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.pendingStart = false;
        this.surfaceAvailable = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new TclCameraPreview.SurfaceCallback());
        this.addView(this.surfaceView);
    }

    private boolean isPortraitMode() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else {
            Log.d("<TclCamera>Preview", "isPortraitMode returning false by default");
            return false;
        }
    }

    /**
     * 启动预览墙
     * @throws IOException
     * @throws SecurityException
     */
    private void startPreviewIfReady() throws IOException, SecurityException {
        // If start comes first, surfaceCreated completes the start later; if the surface exists
        // first, the start completes here.
        if (this.pendingStart && this.surfaceAvailable) {
            this.cameraSource.start(this.surfaceView.getHolder());
            // Re-runs onLayout so the child can be sized from the preview size that the started
            // source now reports.
            this.requestLayout();
            this.pendingStart = false;
        }
    }


    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            this.pendingStart = true;
            this.startPreviewIfReady();
        }
    }

    public void stop() {
        this.pendingStart = false;
        if (this.cameraSource != null) {
            this.cameraSource.stop();
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int previewWidth = 320;
        int previewHeight = 240;
        if (this.cameraSource != null) {
            PreviewSize size = this.cameraSource.getPreviewSize();
            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            }
        }

        if (!this.isPortraitMode()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        // This is displayed width over height: the 320x240 default gives 0.75 in portrait and
        // about 1.33 in landscape after the swap above.
        float widthRatio = (float)previewHeight / (float)previewWidth;
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        float viewRatio = (float)viewWidth / (float)viewHeight;
        int childXOffset;
        int childYOffset;
        // 按预览比例放大子视图并居中裁剪
        if (widthRatio > viewRatio) {
            // The cast happens before the halving. Example: a 1000x1000 view with ratio 1.33 gives
            // (1333-1000)/2 = 166, so the child spans -166 to 1166 horizontally.
            childXOffset = (int)((float)viewHeight * widthRatio - (float)viewWidth) / 2;
            this.surfaceView.layout(-childXOffset, 0, viewWidth + childXOffset, viewHeight);
        } else {
            // Example: a 1080x1200 portrait view (ratio 0.9) with 0.75 gives (1440-1200)/2 = 120,
            // so the child spans -120 to 1320 vertically.
            childYOffset = (int)((float)viewWidth / widthRatio - (float)viewHeight) / 2;
            this.surfaceView.layout(0, -childYOffset, viewWidth, viewHeight + childYOffset);
        }
    }

    /**
     * 这里监听预览墙是否创建成功，以启动预览
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {
        }

        public void surfaceCreated(SurfaceHolder surface) {
            Log.d("<TclCamera>Preview", "surfaceCreated");
            TclCameraPreview.this.surfaceAvailable = true;

            try {
                // An IOException is only logged here because the callback cannot throw it; a
                // SecurityException is not caught.
                TclCameraPreview.this.startPreviewIfReady();
            } catch (IOException e) {
                Log.e("<TclCamera>Preview", "Could not start camera source.", e);
            }

        }

        public void surfaceDestroyed(SurfaceHolder surface) {
            Log.d("<TclCamera>Preview", "surfaceDestroyed");
            // Nothing is stopped here, and because pendingStart is already false, a later
            // surfaceCreated will not start the source again unless start is called anew.
            TclCameraPreview.this.surfaceAvailable = false;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
