/*
 * Image view that gives press feedback by scaling to 95% and calls its own ClickListener on
 * release. onTouchEvent does not forward events to the superclass, so only this listener reacts to
 * touches.
 */
package com.obratix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shrinks to 95% while pressed. The click fires on UP only, not on CANCEL, wherever the finger is
     * released.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, no event is consumed and the scale is left as it is.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setScaleX(0.95f);
                this.setScaleY(0.95f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.setScaleX(1.0f);
                this.setScaleY(1.0f);
                if(clickButtonListener!=null && event.getAction() == MotionEvent.ACTION_UP){
                    clickButtonListener.onClick();
                }
                break;
        }
        // Consuming ACTION_DOWN keeps the later events of the gesture coming to this view, so UP
        // and CANCEL reach the reset code.
        return true;//表示该事件已被处理，并且不会再传递给其他的View或者Activity。
    }

    /**
     * Null until set. With no listener, presses still scale but nothing is called.
     */
    ClickListener clickButtonListener;
    public void setClickButtonListener(ClickListener listener){
        this.clickButtonListener = listener;
    }
    public interface ClickListener{
        void onClick();
    }
}
