/*
 * An edit text that keeps the cursor at the end of its text and drops a touch-down that comes
 * within 500 ms of the previous one. Because every down updates lastTime, a run of quick taps
 * keeps being swallowed. With downs at 0, 300 and 900 ms, the second is dropped and the third
 * passes.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, from a tap or a drag, is replaced by a caret after the last
        // character.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < 500) {
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
