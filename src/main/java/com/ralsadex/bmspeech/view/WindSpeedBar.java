/*
 * Draws a horizontal rounded slider showing a 0–100 progress value and lets the user set it by
 * touch. Each onDraw recomputes the fill width from progress, then paints the full track, a row of
 * small dots and the rounded fill on top, all inside one offscreen layer. Touch down, move and up
 * map the x position to a percent, store it through setProgress, which redraws, and report it to
 * the listener. Dots appear only after onSizeChanged has set dotCount.
 */
package com.ralsadex.bmspeech.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class WindSpeedBar extends View {

    public int progress = 50;
    private OnProgressChangeListener progressListener;
    public Paint progressPaint;
    private int progressWidth;
    Bitmap trackBitmap;
    Canvas trackCanvas;
    Bitmap progressBitmap;
    Canvas progressCanvas;
    private Paint layerPaint;
    Paint trackPaint;

    /* 进度条中每个刻度点 */
    Paint dotPaint;
    /**
     * Fill width that any nonzero progress starts from, and the x position where touch input
     * reaches zero percent.
     */
    public final int startOffset = DensityUtils.intDipToPx(55);

    /* 左右边距 */
    final int edgePadding = DensityUtils.intDipToPx(4);

    /* 进度条中刻度点的总数 */
    int dotCount = 0;

    /* 进度条中每个刻度点之间的间距 */
    final int dotSpacing = DensityUtils.intDipToPx(32);

    /* 进度条中每个刻度点的半径 */
    final int dotRadius = DensityUtils.intDipToPx(1);

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public WindSpeedBar(Context context) {
        this(context, null);
    }

    public WindSpeedBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindSpeedBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        this.layerPaint = new Paint();
        this.layerPaint.setStyle(Paint.Style.FILL);
        this.layerPaint.setAntiAlias(true);

        this.trackPaint = new Paint();
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.trackPaint.setColor(ContextCompat.getColor(context, R.color.color_000000_6));

        this.progressPaint = new Paint();
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(ContextCompat.getColor(context, R.color.color_373737));

        this.dotPaint = new Paint(1);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setStrokeWidth(this.dotRadius);
        this.dotPaint.setColor(ContextCompat.getColor(context, R.color.color_000000_10));
        setProgress(this.progress);
    }

    private void updateProgressWidth() {
        // Zero gives no fill at all; otherwise the width beyond startOffset is split by percent.
        // Example: width 455px, startOffset 165px, progress 40 gives 165 + 290 * 0.4 = 281px.
        if (this.progress == 0) {
            this.progressWidth = 0;
        } else {
            this.progressWidth = (int) (this.startOffset + (this.getWidth() - this.startOffset) * (this.progress * 1.0f) / 100.0f);
        }
    }

    void drawTrack(Canvas canvas, int width, int height) {
        // A new full-size bitmap is made on every draw; the rounded rectangle uses 50px corner
        // radii.
        this.trackBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.trackCanvas = new Canvas(this.trackBitmap);
        this.trackCanvas.drawRoundRect(0.0f, 0.0f, this.getWidth(), this.getHeight(), 50.0f, 50.0f, this.trackPaint);
        canvas.drawBitmap(this.trackBitmap, 0.0f, 0.0f, this.layerPaint);
    }

    void drawProgress(Canvas canvas, int width, int height) {
        this.progressBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.progressCanvas = new Canvas(this.progressBitmap);
        this.progressCanvas.drawRoundRect(0.0f, 0.0f, this.progressWidth, this.getHeight(), 50.0f, 50.0f, this.progressPaint);
        canvas.drawBitmap(this.progressBitmap, 0.0f, 0.0f, this.layerPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.updateProgressWidth();
        // Track, dots and fill are drawn in this order into one layer, so the fill covers the dots
        // it passes over; restoreToCount composites the layer back.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, this.getWidth(), this.getHeight(), null, 31);
        this.drawTrack(canvas, this.getWidth(), this.getHeight());
        this.drawDots(canvas);
        this.drawProgress(canvas, this.getWidth(), this.getHeight());
        this.layerPaint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fits dots at dotSpacing inside the side padding. Example: w 455px, padding 12px, spacing
        // 96px gives (455 - 24) / 96 + 1 = 5.
        this.dotCount = (w - this.edgePadding * 2) / this.dotSpacing + 1;
    }

    private void drawDots(Canvas canvas) {
        // Starts at the third dot position and loops dotCount - 2 times; with 5 dots, spacing 96
        // and padding 12, circles land at x 204, 300 and 396, vertically centred.
        int x = this.dotSpacing * 2 + this.edgePadding;
        for (int i = 2; i < this.dotCount; i++) {
            canvas.drawCircle(x, this.getHeight() >> 1, this.dotRadius, this.dotPaint);
            x += this.dotSpacing;
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Cases 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; every other action goes
            // to the superclass.
            case 0:
            case 1:
            case 2:
                // Input left of startOffset clamps to 0 and the result caps at 100. Example: width
                // 455, startOffset 165, x 310 gives 145 * 100 / 290 = 50.
                int percent = Math.min((int) (Math.max(event.getX() - this.startOffset, 0.0f)
                        * 100.0f / (this.getWidth() - this.startOffset)), 100);
                setProgress(percent);
                // The listener is told on each of these events, even when the percent is
                // unchanged.
                if (this.progressListener != null) {
                    this.progressListener.onProgressChanged(percent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void setProgress(int percent) {
        // Values outside 0 to 100 are ignored without redrawing.
        if (percent >= 0 && percent <= 100) {
            this.progress = percent;
            this.invalidate();
        }
    }
}
