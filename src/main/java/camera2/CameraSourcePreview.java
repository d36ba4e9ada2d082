/*
 * Starts a CameraSource on an internal SurfaceView only when a start has been asked for and the
 * surface exists, so startPreview and surface creation may happen in either order. Two flags carry
 * this state between the public methods and the surface callback. A request is cleared once the
 * camera starts, so a recreated surface does not start the camera again unless startPreview is
 * called again.
 */
package camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * The preview of a {@link CameraSource}: a surface that the camera draws on. The camera starts once
 * the surface exists (at once if it already does) and stops with stopPreview or when the surface
 * goes away.
 */
public class CameraSourcePreview extends FrameLayout {
    private static final String TAG = "<TclCamera>Preview";

    private final SurfaceView surfaceView;
    private CameraSource cameraSource;
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void startPreview(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        // A null source leaves no pending request, so start is never called on null.
        startRequested = cameraSource != null;
        startIfReady();
    }

    public void stopPreview() {
        // Clearing the request keeps a pending start from running on a later surfaceCreated.
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @SuppressLint("MissingPermission")
    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // The flag is cleared only after start returns, so if start throws, the request stays
            // pending and the next surfaceCreated tries again.
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            // Set before startIfReady so that a request made earlier through startPreview is
            // served now.
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                // The callback cannot throw IOException, so a failed start is only logged.
                Log.e(TAG, "could not start the camera", e);
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // Cleared so that a startPreview made while there is no surface waits for the next
            // surfaceCreated.
            surfaceAvailable = false;
            if (cameraSource != null) {
                cameraSource.stop();
            }
        }
    }
}
