/*
 * Circular progress indicator that draws a grey full ring, a coloured arc from the top and the
 * centred percentage text. setProgress stores a value from 0 to 100 and turns it into the arc
 * angle. onDraw draws the ring and then the arc and text. The arc rectangle and text baseline are
 * computed on the first draw. onSizeChanged clears both so they are recomputed for the new size.
 */
package com.obratix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obratix.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class IotUpdateProgressView extends View {
    private Paint paint;
    private int progress = 0;
    private int bgColor = 0xFFDDDDDD;
    private int progressColor = 0xFFE64C3D;
    /**
     * Recomputed on every draw as half of the smaller side minus strokeWidth. A 200×300 view with
     * an 18 px stroke gets a radius of 82.
     */
    private int radius = 0;
    private int strokeWidth = 12;
    /**
     * Set to progress × 3.6, truncated. For example, 50 gives 180 and 33 gives 118.
     */
    private int sweepAngle = 0;
    RectF progressRect;
    int textBaseline =0;

    public IotUpdateProgressView(Context context) {
        this(context, null);
    }

    public IotUpdateProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotUpdateProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        strokeWidth = DensityUtils.intDipToPx(6);
        bgColor = ContextCompat.getColor(context, R.color.color_progress_circle_bg);
        progressColor = ContextCompat.getColor(context, R.color.color_progress_circle);
    }

    private void drawBackgroundCircle(Canvas canvas) {
        // The style is set back to STROKE here because drawProgressArc leaves the Paint in FILL
        // for its text.
        paint.setStyle(Paint.Style.STROKE);
        radius = Math.min(getWidth() / 2, getHeight() / 2) - strokeWidth;
        paint.setColor(bgColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    private void drawProgressArc(Canvas canvas) {
        paint.setColor(progressColor);
        if(progressRect ==null){
            // This is built from the size at the first draw after a size change and reused afterwards.
            progressRect = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight()-strokeWidth);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(progressRect, -90, sweepAngle, false, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(3);
        // Switches to FILL for the text. The stroke width and style are set again by
        // drawBackgroundCircle on the next draw.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.intDipToPx(33));
        if(textBaseline ==0){
            Rect r = new Rect(0, 0, getWidth(), getHeight());
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // This centres the text vertically. It takes the height minus the metrics' bottom and
            // top (top is negative) and halves it. Zero is treated as "not yet computed".
            textBaseline = (r.bottom + r.top - fontMetrics.bottom - fontMetrics.top) / 2;
        }
        canvas.drawText(progress+"", getWidth()/2, textBaseline, paint);
        float progressTextLen = paint.measureText("" + progress);
        paint.setTextSize(DensityUtils.intDipToPx(14));
        paint.setTextAlign(Paint.Align.LEFT);
        // The number is centred, so its right edge is at width/2 + len/2. Left-aligning the
        // smaller "%" there places it right after the digits.
        canvas.drawText("%", getWidth()/2+progressTextLen/2f, textBaseline, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundCircle(canvas);
        drawProgressArc(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clears the size-dependent caches so the next draw rebuilds them for the new dimensions.
        progressRect = null;
        textBaseline = 0;
    }

    public void setProgress(int p){
        // Values outside 0 to 100 are ignored, leaving the progress and angle unchanged.
        if (p<0||p>100) return;
        this.progress = p;
        sweepAngle = (int) (progress*3.6);
        invalidate();
    }
}
