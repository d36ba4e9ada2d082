/*
 * Draws a horizontal signed slider for -maxValue..maxValue, with a bitmap thumb over a 6dp-high
 * track centred vertically. In mode 0 the bar fills from the centre, and in any other mode it
 * fills from the left margin. onMeasure sets topMargin and stepWidth, but the centre-fill routine
 * overwrites stepWidth with its own formula on every draw. Touch moves update progress and redraw,
 * and the release reports the value to the listener. setProgress ignores calls made while touching
 * or with a value outside minValue..maxValue.
 */
package com.obratix.view;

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

/**
 * 环绕声音量调节视图(水平)
 */
@NBSInstrumented
public class SurroundVolumeHorizotalView extends View {

    /**
     * Receives the signed progress on ACTION_UP. It may be null.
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
     * 0：从中间开始填充轨道，1：从左侧开始填充轨道
     * 默认为0
     */
    private int mode = 0;
    /**
     * 最大进度值
     */
    private int maxValue = 5;
    /**
     * 最小进度值
     */
    private int minValue = -5;
    /**
     * 当前位置
     */
    private int progress;
    /**
     * 正在拖动
     */
    private boolean isTouching;
    /**
     * 滑块X轴位置
     */
    private int thumbX = -1;
    /**
     * 轨道的颜色
     */
    private final int trackColor = ContextCompat.getColor(getContext(), R.color.color_000000_6);
    /**
     * 滑块大小
     */
    private int thumbWidth = 100;
    /**
     * 每一格的宽度
     */
    private int stepWidth;
    /**
     * 上下的边界
     */
    private int topMargin = 20;
    /**
     * 左右的边界，根据滑块宽度而定
     */
    private int sideMargin = 20;

    private Bitmap thumbBitmap;

    private Paint paint = new Paint();

    private Rect thumbRect;

    public SurroundVolumeHorizotalView(Context context) {
        this(context, null);
    }

    public SurroundVolumeHorizotalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SurroundVolumeHorizotalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context,R.color.color_000000_6));
        thumbWidth = DensityUtils.dpToPx(78);
        // 加载bitmap
        thumbBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.mipmap.ic_bass_seekbar_thumb);
        // The track ends are inset by half the bitmap width minus 4dp.
        sideMargin = (int) (thumbBitmap.getWidth() / 2 - DensityUtils.dpFloatToPx(4));
    }

    private void drawCenterTrack(Canvas canvas) {
        // Splits the width minus one margin into 2*maxValue+1 cells. With width 1000, margin 60
        // and maxValue 5, that is 940/11 = 85. This overwrites the value set in onMeasure.
        stepWidth = (getMeasuredWidth() - sideMargin) / (maxValue * 2 + 1);
        // Counts from the centre, e.g. progress -2 gives 500 - 170 = 330, then clamps to 0..width.
        thumbX = viewWidth / 2 + progress * stepWidth;
        if (thumbX < 0) {
            thumbX = 0;
        }
        if (thumbX > viewWidth) {
            thumbX = viewWidth;
        }
        // The thumb rect spans the full height and is centred on thumbX without clamping, so near
        // the ends it can extend past the view edges.
        thumbRect = new Rect(thumbX - thumbWidth / 2, 0, thumbX + thumbWidth / 2, viewHeight);

        paint.setColor(trackColor);
        canvas.drawRoundRect(sideMargin, topMargin, viewWidth - sideMargin, viewHeight - topMargin, 45f, 45f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_373737));
        // Fills between the centre and thumbX, to the right for positive values and to the left
        // for negative.
        canvas.drawRoundRect(viewWidth / 2f, topMargin, thumbX, viewHeight - topMargin, 45f, 45f, paint);

        canvas.drawBitmap(thumbBitmap, new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), thumbRect, paint);
    }

    private void drawSignedTrack(Canvas canvas) {
        // The left-filled mode spreads the steps over the track between the margins. The ends and
        // zero snap to the margins and the centre.
        thumbX = sideMargin + (progress + maxValue) * (viewWidth - sideMargin * 2) / (maxValue * 2);
        if (progress == -maxValue) {
            thumbX = sideMargin;
        } else if (progress == 0) {
            thumbX = viewWidth / 2;
        } else if (progress == maxValue) {
            thumbX = viewWidth - sideMargin;
        }
        if (thumbX < 0) {
            thumbX = 0;
        }
        if (thumbX > viewWidth) {
            thumbX = viewWidth;
        }
        thumbRect = new Rect(thumbX - thumbWidth / 2, 0, thumbX + thumbWidth / 2, viewHeight);

        paint.setColor(trackColor);
        canvas.drawRoundRect(sideMargin, topMargin, viewWidth - sideMargin, viewHeight - topMargin, 45f, 45f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_373737));
        canvas.drawRoundRect(sideMargin, topMargin, thumbX, viewHeight - topMargin, 45f, 45f, paint);

        canvas.drawBitmap(thumbBitmap, new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), thumbRect, paint);
    }

    private void updateProgressFromTouch(MotionEvent event) {
        thumbX = (int) event.getX();
        // Scales the finger X, shifted by half a step, over the full width into 0..2*maxValue and
        // truncates it. With width 1000, stepWidth 85, maxValue 5 and x = 500, (500 + 42)*10/1000
        // = 5.42, which gives 5 and, after the shift, 0. stepWidth is whichever value was set
        // last.
        progress = (int) ((event.getX() + stepWidth / 2) * maxValue * 2f / getWidth());
        if (progress > maxValue * 2) {
            progress = maxValue * 2;
        }
        if (progress < 0) {
            progress = 0;
        }
        // The shift turns 0..2*maxValue into the signed range.
        progress -= maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode == 0) {
            drawCenterTrack(canvas);
        } else {
            drawSignedTrack(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // 顶部和底部边偏移
        topMargin = (viewHeight - DensityUtils.dpToPx(6)) / 2;
        // 按分格数量计算缝隙距离
        stepWidth = (viewWidth - sideMargin * 2 - thumbBitmap.getWidth()) / (maxValue * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
                // isTouching is already cleared, so this stores the value and redraws.
                setProgress(progress);
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
        }
        return true;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setModel(int mode) {
        this.mode = mode;
    }


    public void setOnProgressChangeListener(OnProgressChangeListener value) {
        listener = value;
    }

    public void setProgress(int progress) {
        if (isTouching){
            return;
        }
        // Out-of-range values are dropped. setMaxValue does not change minValue.
        if (progress < minValue || progress > maxValue){
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public interface OnProgressChangeListener {

        void onProgressChanged(int progress);
    }

}
