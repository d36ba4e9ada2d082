/*
 * Extends ExoPlayer's DefaultTimeBar. It copies every setPosition and setDuration value into its
 * own fields, and onDraw uses them to paint the optional scrubber drawable at the matching point,
 * after the bar's own drawing. Setting a drawable triggers a redraw; setting null leaves the
 * default look.
 */
package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The player's progress bar whose scrubber image can be swapped while it is dragged
 * (setScrubberDrawable): the image is drawn centred on the played position over the bar.
 */
public class CustomTimeBar extends DefaultTimeBar {

    @Nullable
    private Drawable scrubber;
    private long position;
    private long duration;

    public CustomTimeBar(Context context) {
        this(context, null);
    }

    public CustomTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrubberDrawable(@Nullable Drawable drawable) {
        this.scrubber = drawable;
        invalidate();
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrubber == null) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The played fraction is clamped to 0..1 and is 0 while the duration is unknown. With
        // 30,000 of 120,000 ms played and 200 px of width, the fraction is 0.25, so cx is the left
        // padding plus 50.
        float fraction = duration > 0 ? Math.min(1f, Math.max(0f, (float) position / duration)) : 0f;
        int cx = left + Math.round(width * fraction);
        int cy = getHeight() / 2;
        // A drawable with no intrinsic size falls back to a square as tall as the bar.
        int w = scrubber.getIntrinsicWidth() > 0 ? scrubber.getIntrinsicWidth() : getHeight();
        int h = scrubber.getIntrinsicHeight() > 0 ? scrubber.getIntrinsicHeight() : getHeight();
        scrubber.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        scrubber.draw(canvas);
    }
}
