/*
 * Single-method callback that receives each forwarded touch MotionEvent.
 */
package app.drawable;

import android.view.MotionEvent;

public interface TouchListener {

    void onTouch(MotionEvent motionEvent);
}
