/*
 * A RelativeLayout that can be switched to take touch events away from its children: while the
 * flag is on, every gesture is intercepted and handled by the layout itself.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShelterView extends RelativeLayout {
    private boolean intercepting = false;
    public ShelterView(@NonNull Context context) {
        super(context);
    }

    public ShelterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShelterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true hands the gesture to this layout's onTouchEvent instead of its children.
        return intercepting;
    }

    public void setIntercept(boolean b) {
        this.intercepting = b;
    }

}
