/*
 * Draws a strip of video thumbnails with two draggable handles that pick a time range, dims the
 * parts outside the range, and can mark a play position inside it. setDuration sets up the
 * timeline: it fixes the length and range cap and resets the selection to begin at 0. Until it is
 * called, durationMs is 0 and every time maps to x = 0. Times and x coordinates map linearly
 * across the view width through timeToX and xToTime, for both drawing and touch. A drag moves
 * startMs or endMs, keeps them at least 500 ms apart and within the cap, and reports onTrimming
 * while moving and onTrimFinished on release.
 */
package com.zhihu.matisse.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VideoTrimRangeView extends View {

    public interface TrimChangedListener {
        void onTrimming(long startMs, long endMs);
        void onTrimFinished(long startMs, long endMs);
    }

    private long durationMs;
    /**
     * Longest range allowed; setDuration makes it equal to the duration when no smaller positive
     * cap is given.
     */
    private long maxRangeMs;
    private long startMs;
    private long endMs;
    /**
     * A negative value hides the playhead; setDuration resets it to 0.
     */
    private long playPositionMs = -1;

    private final List<Bitmap> frames = new ArrayList<>();

    private final Paint backgroundPaint = new Paint();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private float handleWidth;
    /**
     * How far a touch may land from a handle's center and still grab it.
     */
    private float touchTolerance;
    private float strokeWidth;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_START_HANDLE = 1;
    private static final int TOUCH_END_HANDLE = 2;
    private int touchMode = TOUCH_NONE;

    /**
     * Reused on every draw so that onDraw allocates no rectangles.
     */
    private final Rect frameSrcRect = new Rect();
    private final RectF frameDstRect = new RectF();
    private final RectF handleRect = new RectF();

    private TrimChangedListener trimChangedListener;

    public VideoTrimRangeView(Context context) {
        this(context, null);
    }

    public VideoTrimRangeView(Context context, android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimRangeView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The min bound is checked first, so when max is below min the result can still fall below
     * min; callers clamp again afterwards.
     */
    private static long clampLong(long value, long min, long max) {
        if (value < min) return min;
        return Math.min(value, max);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void drawFrames(Canvas canvas, int width, int height) {
        if (frames.isEmpty()) return;

        int frameCount = frames.size();
        float slotWidth = width / (float) frameCount;
        for (int i = 0; i < frameCount; i++) {
            Bitmap bitmap = frames.get(i);
            if (bitmap == null || bitmap.isRecycled()) continue;

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            // Center-crop scale. For example, a 100x50 slot and a 160x90 bitmap give max(0.625,
            // 0.556) = 0.625, so the source is 160x80.
            float scale = Math.max(slotWidth / bitmapWidth, height / (float) bitmapHeight);
            int srcWidth = (int) Math.ceil(slotWidth / scale);
            int srcHeight = (int) Math.ceil(height / scale);

            // That source is centered: left 0, top 5, cropping 5 px from the top and the bottom of
            // the bitmap.
            int left = Math.max(0, (bitmapWidth - srcWidth) / 2);
            int top = Math.max(0, (bitmapHeight - srcHeight) / 2);
            int right = Math.min(bitmapWidth, left + srcWidth);
            int bottom = Math.min(bitmapHeight, top + srcHeight);

            frameSrcRect.set(left, top, right, bottom);
            // The last slot's right edge is capped at the view width.
            frameDstRect.set(i * slotWidth, 0, Math.min((i + 1) * slotWidth, width), height);
            canvas.drawBitmap(bitmap, frameSrcRect, frameDstRect, framePaint);
        }
    }

    private void drawHandleGrip(Canvas canvas, float centerX, float centerY) {
        float spacing = dpToPx(2.8f);
        float tickHeight = dpToPx(8f);
        // Three grip lines sit at the center and one spacing to each side.
        for (int i = -1; i <= 1; i++) {
            float x = centerX + i * spacing;
            canvas.drawLine(x, centerY - tickHeight, x, centerY + tickHeight, tickPaint);
        }
    }

    private void initPaints() {
        handleWidth = dpToPx(16);
        touchTolerance = dpToPx(36);
        strokeWidth = dpToPx(2.5f);

        backgroundPaint.setColor(0xFF1C1C1C);
        backgroundPaint.setStyle(Paint.Style.FILL);

        maskPaint.setColor(0xBB000000);
        maskPaint.setStyle(Paint.Style.FILL);

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);

        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(dpToPx(1.8f));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStyle(Paint.Style.STROKE);

        playheadPaint.setColor(0xFFFFC107);
        playheadPaint.setStrokeWidth(dpToPx(2f));
        playheadPaint.setStrokeCap(Paint.Cap.ROUND);
        playheadPaint.setStyle(Paint.Style.STROKE);
    }

    private float timeToX(long ms) {
        // A zero duration or a view not yet laid out maps every time to the left edge.
        if (durationMs == 0 || getWidth() == 0) return 0f;
        return getWidth() * ((float) ms / durationMs);
    }

    private long xToTime(float x) {
        if (getWidth() == 0) return 0L;
        // For example, width 1000, duration 60000 and x 250 give 15000 ms; x outside the view is
        // clamped to 0 to duration.
        long timeMs = Math.round(durationMs * ((double) x / (double) getWidth()));
        return Math.max(0L, Math.min(durationMs, timeMs));
    }

    public void setDuration(long duration, long maxRange) {
        this.durationMs = duration;
        // For example, duration 60000 with maxRange 15000 selects 0 to 15000; maxRange 0 or 70000
        // selects the whole 60000.
        this.maxRangeMs = (maxRange > 0 && maxRange < duration) ? maxRange : duration;
        this.startMs = 0;
        this.endMs = this.maxRangeMs;
        this.playPositionMs = 0;
        invalidate();
    }

    public long getStartMs() { return startMs; }
    public long getEndMs() { return endMs; }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;

        canvas.drawRect(0, 0, width, height, backgroundPaint);
        drawFrames(canvas, width, height);

        float startX = timeToX(startMs);
        float endX = timeToX(endMs);

        if (startX > 0) {
            canvas.drawRect(0, 0, startX, height, maskPaint);
        }
        if (endX < width) {
            canvas.drawRect(endX, 0, width, height, maskPaint);
        }

        // The top and bottom border lines are drawn only when there is space left between the two
        // handles.
        if (startX + handleWidth < endX - handleWidth) {
            canvas.drawLine(startX + handleWidth, strokeWidth / 2f,
                    endX - handleWidth, strokeWidth / 2f, borderPaint);
            canvas.drawLine(startX + handleWidth, height - strokeWidth / 2f,
                    endX - handleWidth, height - strokeWidth / 2f, borderPaint);
        }

        float radius = dpToPx(4);
        // Each handle lies inside the selection: the start handle to the right of startX, the end
        // handle to the left of endX.
        handleRect.set(startX, 0, startX + handleWidth, height);
        canvas.drawRoundRect(handleRect, radius, radius, handlePaint);
        drawHandleGrip(canvas, startX + handleWidth / 2f, height / 2f);

        handleRect.set(endX - handleWidth, 0, endX, height);
        canvas.drawRoundRect(handleRect, radius, radius, handlePaint);
        drawHandleGrip(canvas, endX - handleWidth / 2f, height / 2f);

        if (playPositionMs >= 0) {
            float playheadX = timeToX(playPositionMs);
            // The playhead is shown only while it lies within the selected range.
            if (playheadX >= startX && playheadX <= endX) {
                canvas.drawLine(playheadX, strokeWidth, playheadX, height - strokeWidth, playheadPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Hit testing uses the handle centers, which sit half a handle width inside the
                // range edges.
                float startX = timeToX(startMs) + handleWidth / 2f;
                float endX = timeToX(endMs) - handleWidth / 2f;
                float startDiff = Math.abs(x - startX);
                float endDiff = Math.abs(x - endX);
                if (startDiff <= touchTolerance || endDiff <= touchTolerance) {
                    // When both handles are in reach, the nearer one wins, and a tie goes to the
                    // start handle.
                    touchMode = startDiff <= endDiff ? TOUCH_START_HANDLE : TOUCH_END_HANDLE;
                    // Stops the parent, such as a scrolling container, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // Returning false means this view receives no further events from this gesture.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchMode == TOUCH_START_HANDLE) {
                    long newStart = xToTime(x);
                    // The start stays at least 500 ms before the end. For example, endMs 10000 and
                    // a drag to 9800 give 9500.
                    newStart = clampLong(newStart, 0L, endMs - 500L);
                    // If the range would exceed the cap, the start is pulled forward; for example,
                    // endMs 20000 with a 15000 cap keeps the start at 5000 or later.
                    if (maxRangeMs > 0 && endMs - newStart > maxRangeMs) {
                        newStart = endMs - maxRangeMs;
                    }
                    // When endMs is below 500, clampLong can return a negative value, and this
                    // brings it back to 0.
                    startMs = Math.max(0L, newStart);
                    invalidate();
                    if (trimChangedListener != null) trimChangedListener.onTrimming(startMs, endMs);
                } else if (touchMode == TOUCH_END_HANDLE) {
                    long newEnd = xToTime(x);
                    // When startMs + 500 exceeds the duration, clampLong returns that bound, and
                    // the Math.min below caps it at durationMs.
                    newEnd = clampLong(newEnd, startMs + 500L, durationMs);
                    if (maxRangeMs > 0 && newEnd - startMs > maxRangeMs) {
                        newEnd = startMs + maxRangeMs;
                    }
                    endMs = Math.min(durationMs, newEnd);
                    invalidate();
                    if (trimChangedListener != null) trimChangedListener.onTrimming(startMs, endMs);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Finishes only drags that began on a handle, and releases the parent's intercept
                // lock.
                if (touchMode != TOUCH_NONE) {
                    touchMode = TOUCH_NONE;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (trimChangedListener != null) trimChangedListener.onTrimFinished(startMs, endMs);
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The list is copied; this view never recycles the bitmaps, and drawFrames skips any that are
     * null or recycled.
     */
    public void setFrames(List<Bitmap> bitmaps) {
        frames.clear();
        if (bitmaps != null) frames.addAll(bitmaps);
        invalidate();
    }

    public void setOnTrimChangedListener(TrimChangedListener listener) {
        this.trimChangedListener = listener;
    }

    /**
     * Pass a negative value to hide the playhead.
     */
    public void setPlayPosition(long ms) {
        this.playPositionMs = ms;
        invalidate();
    }
}
