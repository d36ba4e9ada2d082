/*
 * setText reads the shown text and the new text as whole numbers. When both parse, differ and the
 * view is attached, a ValueAnimator writes rounded in-between values through the superclass;
 * otherwise the text is set directly. A new setText cancels any roll in progress, and detaching
 * ends it.
 */
package com.ralsadex.bmpointcenter.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The user's points on the sign-in card: when a new whole number replaces the one shown, the
 * count rolls from the old value to the new one; any other text is shown at once.
 */
public class RollingTextView extends AppCompatTextView {
    private static final long ROLL_DURATION = 600L;
    private ValueAnimator animator;
    /**
     * True only while the animator's own write runs, so that write skips parsing and animating.
     */
    private boolean rolling;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (rolling) {
            super.setText(text, type);
            return;
        }
        if (animator != null) {
            // cancel leaves the last in-between value shown, so the next roll starts from it. For
            // example, a roll from 100 to 200 stopped halfway restarts from 150.
            animator.cancel();
            animator = null;
        }
        Long from = parse(getText());
        Long to = parse(text);
        // Calls made while unattached, including any during construction, fall through to a direct
        // set.
        if (from == null || to == null || from.equals(to) || !isAttachedToWindow()) {
            super.setText(text, type);
            return;
        }
        final BufferType bufferType = type;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ROLL_DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // For a roll from 100 to 200 at fraction 0.25: 100 + round(25.0) = 125.
            long value = from + Math.round((to - from) * (double) fraction);
            rolling = true;
            RollingTextView.super.setText(String.valueOf(value), bufferType);
            rolling = false;
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end jumps to fraction 1, so the target number is shown before the view leaves the
            // window.
            animator.end();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Nullable
    private static Long parse(@Nullable CharSequence text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed. Text such as "1,200" or "12.5" does not parse and is
            // shown without rolling.
            return Long.parseLong(text.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
