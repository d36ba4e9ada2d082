package com.ralsadex.bmiotcommon.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The feedback a card gives when it is tapped to run something (a device switch, a scene): a
 * circle of the shadow colour grows from the touch point over the card and fades out.
 */
public class IotExecuteShadow extends View {
    private static final long DURATION = 500L;
    private static final int OPEN_COLOR = Color.parseColor("#1A3D7CFF");
    private static final int CLOSE_COLOR = Color.parseColor("#1A212126");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float centerX;
    private float centerY;
    private float radius;
    private int color = OPEN_COLOR;
    private boolean customColor;

    public IotExecuteShadow(Context context) {
        this(context, null);
    }

    public IotExecuteShadow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotExecuteShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the ripple colour from a colour string such as "#RRGGBB"; a string that is no colour
     * keeps the current one.
     */
    public void setColor(String colorString) {
        try {
            color = Color.parseColor(colorString.trim());
            customColor = true;
        } catch (IllegalArgumentException e) {
            // not a colour: keep the current one
        }
    }

    /** Plays the ripple from the view's centre; the colour tells switching on from switching off. */
    public void startShadowAnimation(boolean open) {
        startRipple(open);
    }

    /** Plays the ripple from the view's centre. */
    public void startRipple(boolean open) {
        if (!customColor) {
            color = open ? OPEN_COLOR : CLOSE_COLOR;
        }
        startRippleAt(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    /** Plays the ripple growing from (x, y) until it covers the whole view. */
    public void startRippleAt(float x, float y) {
        centerX = x;
        centerY = y;
        float dx = Math.max(x, getWidth() - x);
        float dy = Math.max(y, getHeight() - y);
        final float maxRadius = (float) Math.hypot(dx, dy);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            radius = maxRadius * fraction;
            paint.setColor(color);
            paint.setAlpha((int) (Color.alpha(color) * (1f - fraction)));
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        radius = 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0f && animator != null && animator.isRunning()) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
