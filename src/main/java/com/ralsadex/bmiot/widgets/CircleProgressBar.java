/*
 * Draws a grey track ring with a blue arc over it, and the arc's sweep is the progress share of a
 * full turn. setProgress clamps its input, and setProgressFormatter swaps the text source. Both
 * call invalidate, so onDraw runs again. Each onDraw recomputes the ring's bounds from the view's
 * current size and padding, then draws the track, the arc and the optional centred text, in that
 * order.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), and shows in its middle
 * the text that its formatter gives (none without one).
 */
public class CircleProgressBar extends View {

    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    /**
     * The fixed full scale: the sweep divides by it, and the formatter receives it as max.
     */
    private static final int MAX = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ProgressFormatter mFormatter;
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 4dp stroke converted to pixels, for example 8px at density 2. The track and the arc
        // share it, so they overlap exactly.
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF1E6FD9);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 130 becomes 100 and -5 becomes 0, so the arc never
        // sweeps more than one full turn.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge. Insetting the oval by half the stroke keeps the
        // whole stroke inside the padded area instead of clipped at the view's edge.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(mRect, mTrackPaint);
        // -90 degrees is twelve o'clock, so progress 25 sweeps 90 degrees clockwise to three
        // o'clock.
        canvas.drawArc(mRect, -90, 360f * mProgress / MAX, false, mProgressPaint);
        if (mFormatter != null) {
            CharSequence text = mFormatter.format(mProgress, MAX);
            if (text != null) {
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the text's height is centred on the ring.
                float y = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                canvas.drawText(text.toString(), mRect.centerX(), y, mTextPaint);
            }
        }
    }
}
