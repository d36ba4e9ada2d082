package listener;

import android.view.MotionEvent;

/**
 * Callback receiving a MotionEvent together with the int position it concerns.
 */
public interface TouchListener {
    void onItemTouch(MotionEvent motionEvent,int position);
}
