/*
 * Base for Java FloatingTouchListener implementations that routes onTouchUp to the Kotlin
 * interface's DefaultImpls body, so that subclasses need not write one.
 */
package app.floating;

import android.view.MotionEvent;

import floating.FloatingTouchListener;

public abstract class FloatingTouchHandler implements FloatingTouchListener {

    /**
     * Uses the interface's default handling.
     */
    @Override
    public boolean onTouchUp(MotionEvent event, com.petterp.bravilin.view.FxManagerView view) {
        return FloatingTouchListener.DefaultImpls.onTouchUp(this, event, view);
    }
}
