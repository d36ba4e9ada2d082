/*
 * EditText that sends its input-method connection through a BackspaceInputConnection wrapper and
 * hands any backspace listener to that wrapper.
 */
package com.ralsadex.bmiot.widgets.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class PwdEditText extends AppCompatEditText {
    private BackspaceInputConnection inputConnection;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Created with no target and as mutable, so onCreateInputConnection can point this one
        // wrapper at each connection the editor creates.
        inputConnection = new BackspaceInputConnection(null, true);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The editor's own connection is built first and becomes the wrapper's target before the
        // wrapper is returned to the input method.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public void setBackSpaceListener(BackspaceInputConnection.OnBackSpaceListener listener) {
        inputConnection.setOnBackSpaceListener(listener);
    }
}
