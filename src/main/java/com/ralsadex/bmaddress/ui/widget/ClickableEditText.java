package com.ralsadex.bmaddress.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field that shows a picked value in an edit text's style but is not typed into: a tap goes to
 * its parent, which opens the picker.
 */
public class ClickableEditText extends AppCompatEditText {
    public ClickableEditText(Context context) {
        super(context);
        init();
    }

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setKeyListener(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
