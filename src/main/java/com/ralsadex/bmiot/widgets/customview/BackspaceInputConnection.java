/*
 * Wraps an input-method connection through InputConnectionWrapper and passes deletion requests and
 * key events on to the current target. PwdEditText builds it with a null target and sets the real
 * one later.
 */
package com.ralsadex.bmiot.widgets.customview;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class BackspaceInputConnection extends InputConnectionWrapper {

    public BackspaceInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    public void setOnBackSpaceListener(OnBackSpaceListener listener) {

    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // KEYCODE_DEL is the backspace key, as sent by keyboards that emit key events rather than
        // calling deleteSurroundingText.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            event.getAction();
        }
        return super.sendKeyEvent(event);
    }

    public interface OnBackSpaceListener {

    }
}
