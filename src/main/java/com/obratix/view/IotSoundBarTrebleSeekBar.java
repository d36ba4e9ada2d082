/*
 * Draws a vertical stepped slider whose value runs from -maxValue to +maxValue, with a thumb
 * bitmap placed along the height and a darker bar showing the value. onMeasure derives the step
 * height and the track's horizontal inset from the measured size. onDraw picks one of two routines
 * by mode, and each one recomputes thumbY and thumbRect from progress before drawing. Touch moves
 * turn the finger's Y into a step and redraw, and the release passes the value to the listener.
 * While a finger is down, setProgress ignores outside updates so they do not overwrite a drag in
 * progress.
 */
package com.obratix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obratix.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;

/**
 * Iot聲霸高低音進度條(垂直)
 */
@NBSInstrumented
public class IotSoundBarTrebleSeekBar extends View {

    /**
     * Receives the signed progress only on ACTION_UP. It may be null, and every call site checks
     * for that first.
     */
    OnProgressChangeListener listener;
    /**
     * 视图宽度
     */
    private int viewWidth;
    /**
     * 视图高度
     */
    private int viewHeight;
    /**
     * 最大进度值
     */
    private int maxValue = 5;
    /**
     * 0：从中间开始填充轨道，1：从底部开始填充轨道
     * 默认为0
     */
    private int mode = 0;
    /**
     * 当前位置
     */
    private int progress;
    /**
     * 正在拖动
     */
    private boolean isTouching;
    /**
     * 滑块Y轴位置
     */
    private int thumbY = -1;
    /**
     * 轨道的颜色
     */
    private final int trackColor = ContextCompat.getColor(getContext(), R.color.color_000000_6);
    /**
     * 滑块大小
     */
    private int thumbSize = 100;
    /**
     * 每一格的高度
     */
    private int stepSize;
    /**
     * 水平的边界
     */
    private int horizontalMargin = 31;
    /**
     * 垂直方向的边界
     */
    private int verticalMargin = 0;

    private Bitmap thumbBitmap;

    private Paint paint = new Paint();

    private Rect thumbRect;

    public IotSoundBarTrebleSeekBar(Context context) {
        this(context, null);
    }

    public IotSoundBarTrebleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotSoundBarTrebleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFECF1F5);
        thumbSize = DensityUtils.dpToPx(78);
        // Decoded once here. Its pixel size sets how far the track ends are inset in the draw
        // routines, while thumbSize (78dp) sets the size the thumb is drawn at.
        thumbBitmap = loadBitmap(R.drawable.ic_bass_seekbar_thumb, true);
    }

    private void drawCenteredTrack(Canvas canvas) {

        // Counts up from the vertical centre, so positive progress moves the thumb up. With height
        // 600, stepSize 40 and progress 3, thumbY is 300 - 120 = 180. It is then clamped to
        // 0..height.
        thumbY = viewHeight / 2 - progress * stepSize;
        if (thumbY < 0) {
            thumbY = 0;
        }
        if (thumbY > getHeight()) {
            thumbY = getHeight();
        }
        // At either end the thumb rect is pinned flush to the bottom or top edge, so the whole
        // thumb stays inside the view instead of being centred on thumbY.
        if (progress == -maxValue) {
            thumbRect = new Rect(0, viewHeight - thumbSize, viewWidth, viewHeight);
        } else if (progress == maxValue) {
            thumbRect = new Rect(0, 0, viewWidth, thumbSize);
        } else {
            thumbRect = new Rect(0, thumbY - thumbSize / 2, viewWidth, thumbY + thumbSize / 2);
        }
        paint.setColor(trackColor);
        canvas.drawRoundRect(horizontalMargin, verticalMargin + thumbBitmap.getWidth() / 2.0F, viewWidth - horizontalMargin, viewHeight - verticalMargin - thumbBitmap.getWidth() / 2.0F, 45f, 45f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_373737));
        // The fill runs between the vertical middle and thumbY, so it reaches upward for positive
        // progress and downward for negative progress.
        canvas.drawRoundRect(horizontalMargin, viewHeight / 2.0F, viewWidth - horizontalMargin, thumbY, 45f, 45f, paint);

        canvas.drawBitmap(thumbBitmap, new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), thumbRect, paint);
    }

    private void drawAbsoluteTrack(Canvas canvas) {
        // Anchored at the bottom: progress -maxValue gives viewHeight minus the bitmap height, and
        // each step raises the thumb by stepSize. With height 600, bitmap 100, stepSize 40,
        // maxValue 5 and progress 0, the result is 600 - 100 - 200 = 300.
        thumbY = viewHeight - thumbBitmap.getHeight() - (progress + maxValue) * stepSize;
        if (thumbY < 0) {
            thumbY = 0;
        }
        if (thumbY > viewHeight) {
            thumbY = viewHeight;
        }
        if (progress == -maxValue) {
            thumbRect = new Rect(0, viewHeight - thumbSize, viewWidth, viewHeight);
        } else if (progress == maxValue) {
            thumbRect = new Rect(0, 0, viewWidth, thumbSize);
        } else if (progress == 0) {
            thumbRect = new Rect(0, viewHeight / 2 - thumbSize / 2, viewWidth, viewHeight / 2 + thumbSize / 2);
        } else {
            thumbRect = new Rect(0, thumbY - thumbSize / 2, viewWidth, thumbY + thumbSize / 2);
        }

        paint.setColor(trackColor);
        canvas.drawRoundRect(horizontalMargin, verticalMargin + thumbBitmap.getHeight() / 2.0F, viewWidth - horizontalMargin, viewHeight - verticalMargin - thumbBitmap.getWidth() / 2.0F, 45f, 45f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_373737));
        // Fills from just below the thumb down to the bottom inset, so the bar grows upward as
        // progress rises.
        canvas.drawRoundRect(horizontalMargin, thumbY + thumbBitmap.getHeight() / 2.0F, viewWidth - horizontalMargin, viewHeight - thumbBitmap.getHeight() / 2.0F, 45f, 45f, paint);

        canvas.drawBitmap(thumbBitmap, new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), thumbRect, paint);
    }

    /**
     * Decodes the drawable through the instrumented BitmapFactory wrapper. The second argument is
     * not read.
     */
    private Bitmap loadBitmap(int resource, boolean needResize) {
        return NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), resource);
    }

    private void updateProgressFromTouch(MotionEvent event) {
        thumbY = (int) event.getY();
        // Maps touch Y onto 0..2*maxValue before shifting, rounding to the nearest step counted
        // from the vertical middle as drawn. With height 600, stepSize 40 and maxValue 5, y=300
        // gives 0 + 5 = 5, which shifts to 0. y=140 gives 4 + 5 = 9, which becomes +4.
        progress = Math.round((getHeight() / 2f - event.getY()) / stepSize) + maxValue;
        // Clamping to 0..2*maxValue before the shift keeps the stored value within
        // -maxValue..maxValue, however far outside the view the finger goes.
        if (progress > maxValue * 2) {
            progress = maxValue * 2;
        }
        if (progress < 0) {
            progress = 0;
        }
        progress -= maxValue;
        TLog.i("IotSoundBarTrebleSeekBar", "mProgress:" + progress);
    }

    /**
     * After a touch this lies in -maxValue..maxValue. A value passed to setProgress is stored as
     * given.
     */
    public int getProgress() {
        return progress;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Mode 0 fills from the middle. Any other value uses the bottom-filled routine.
        if (mode == 0) {
            drawCenteredTrack(canvas);
        } else {
            drawAbsoluteTrack(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Splits the height left over after one thumb into 2*maxValue steps, e.g. (600 - 200) / 10
        // = 40. setMaxValue does not recompute it, so a new maxValue changes the step size only
        // from the next measure pass.
        stepSize = (viewHeight - thumbSize) / (maxValue * 2);
        // Centres a 6dp-wide track by insetting it equally from both sides.
        horizontalMargin = (viewWidth - DensityUtils.dpToPx(6)) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TLog.i("IotSoundBarTrebleSeekBar", "event:" + event.getAction());
        // DOWN only marks the drag. MOVE updates and redraws without notifying. UP computes the
        // final step and reports it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                updateProgressFromTouch(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                updateProgressFromTouch(event);
                // isTouching is cleared first so this call is not rejected, and it triggers the
                // redraw.
                setProgress(progress);
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Takes effect at the next draw, since nothing invalidates here.
     */
    public void setModel(int mode) {
        this.mode = mode;
    }


    public void setOnProgressChangeListener(OnProgressChangeListener value) {
        listener = value;
    }

    public void setProgress(int progress) {
        // Outside updates are dropped while a finger is down, so the dragged value wins until
        // release.
        if (isTouching) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public interface OnProgressChangeListener {

        void onProgressChanged(int progress);
    }

}
