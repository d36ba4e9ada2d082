/*
 * Draws a white disc, and while a finger is down on one of its four quarters, a translucent dark
 * wedge over that quarter with the hole redrawn on top. positionAt maps both the down and the up
 * event to a sector, and mPressed carries the down result between them. The listener is called
 * only when both events give the same value, and that value may be -1 or -2 as well as 0 to 3.
 */
package com.ralsadex.bmscreen.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import listener.ItemClickListener;

/**
 * The remote's direction pad: a ring cut into four sectors. A tap on the ring reports its sector,
 * 0 top, 1 right, 2 bottom, 3 left; a tap in the middle hole reports -1 and one outside the ring
 * -2 (nothing to send).
 */
public class RoundMenuView extends View {
    /**
     * This is the hole's radius as a share of the outer radius: in a 200 px wide view the radius
     * is 100, so a touch closer than 40 px to the centre is the hole.
     */
    private static final float HOLE_RATIO = 0.4f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ItemClickListener mListener;
    /**
     * -2 means nothing is pressed, the same value positionAt gives outside the disc, so onDraw
     * shades only 0 to 3.
     */
    private int mPressed = -2;

    public RoundMenuView(Context context) {
        this(context, null);
    }

    public RoundMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setColor(Color.WHITE);
        mPressPaint.setColor(0x1A000000);
    }

    public void setOnMenuClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /** The sector under (x, y): 0..3 on the ring, -1 in the hole, -2 outside. */
    int positionAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The disc fits the shorter side: a 300 x 200 view gives cx 150 and cy 100, so the radius
        // is 100.
        float radius = Math.min(cx, cy);
        float dx = x - cx;
        float dy = y - cy;
        double distance = Math.hypot(dx, dy);
        if (distance > radius) {
            return -2;
        }
        if (distance < radius * HOLE_RATIO) {
            return -1;
        }
        // Screen y grows downward, so negative dy is up. Diagonal ties go vertical: dx 30 and dy
        // -30 give 0 (top), not 1.
        if (Math.abs(dy) >= Math.abs(dx)) {
            return dy < 0 ? 0 : 2;
        }
        return dx > 0 ? 1 : 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = positionAt(event.getX(), event.getY());
                invalidate();
                // Returning true on the down event keeps the up and cancel events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                int position = positionAt(event.getX(), event.getY());
                // A press that slides to another sector before lifting reports nothing.
                boolean same = position == mPressed;
                mPressed = -2;
                invalidate();
                if (same && mListener != null) {
                    // performClick runs the view's own click handling and accessibility event
                    // before the sector is handed to the listener.
                    performClick();
                    mListener.OnClick(position);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPressed = -2;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        if (mPressed >= 0) {
            // Canvas angles run clockwise from 3 o'clock. Sector 0 starts at -135 and sweeps to
            // -45, centred on the top; sector 1 starts at -45, centred on the right.
            float start = mPressed * 90f - 135f;
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, start, 90f, true, mPressPaint);
            // Painting the hole again over the wedge keeps the shade on the ring alone.
            canvas.drawCircle(cx, cy, radius * HOLE_RATIO, mRingPaint);
        }
    }
}
