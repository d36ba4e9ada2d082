/*
 * A ScaleGestureDetector tied to a ZoomScaleListener; onTouchEvent passes straight through and
 * returns the platform's own result.
 */
package zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ZoomScaleDetector extends ScaleGestureDetector {
    ZoomScaleDetector(Context context, ZoomScaleListener listener) {
        super(context, listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
