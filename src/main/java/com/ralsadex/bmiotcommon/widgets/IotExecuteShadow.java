package com.ralsadex.bmiotcommon.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * The feedback drawn over a device or scene card when it is executed: a circle of the shadow
 * colour grows from the touch point until it covers the card, fading out as it grows.
 * The view draws nothing between animations and takes no touches.
 */
public class IotExecuteShadow extends View {

    private static final long DURATION = 600L;
    /** Colour of the ripple when a device is switched on, and of a scene without its own colour. */
    private static final int COLOR_OPEN = 0x4D1E6BFF;
    /** Colour of the ripple when a device is switched off. */
    private static final int COLOR_CLOSE = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = COLOR_OPEN;
    private float centerX;
    private float centerY;
    /** 0 before and after an animation, growing to 1 while it runs. */
    private float progress;
    private ValueAnimator animator;

    public IotExecuteShadow(Context context) {
        this(context, null);
    }

    public IotExecuteShadow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotExecuteShadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        setClickable(false);
        setFocusable(false);
    }

    /**
     * Sets the ripple colour from a colour string such as "#4D1E6BFF"; a string that is not a
     * colour keeps the current one.
     */
    public void setColor(String colorString) {
        if (colorString == null) {
            return;
        }
        try {
            color = Color.parseColor(colorString.trim());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // keeps the current colour
        }
    }

    /** Plays the ripple from the centre; isOpen tells whether the device was on before the tap. */
    public void startRipple(boolean isOpen) {
        color = isOpen ? COLOR_CLOSE : COLOR_OPEN;
        startRippleAt(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    /** The small card's switch feedback: the same ripple, from the card's centre. */
    public void startShadowAnimation(boolean isOpen) {
        startRipple(isOpen);
    }

    /** Plays the ripple from the point (x, y) of this view. */
    public void startRippleAt(float x, float y) {
        centerX = x;
        centerY = y;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (progress >= 1f) {
                progress = 0f;
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f) {
            return;
        }
        // The radius that reaches the farthest corner from the centre point.
        float dx = Math.max(centerX, getWidth() - centerX);
        float dy = Math.max(centerY, getHeight() - centerY);
        float maxRadius = (float) Math.hypot(dx, dy);
        int alpha = (int) (Color.alpha(color) * (1f - progress));
        paint.setColor((color & 0x00FFFFFF) | (alpha << 24));
        canvas.drawCircle(centerX, centerY, maxRadius * progress, paint);
    }
}
