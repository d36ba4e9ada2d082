/*
 * Draws a horizontal pill-shaped slider for 0..maxValue, with a round white thumb, a right-hand
 * label and optional tick marks. targetPosition holds the right edge of the filled part in pixels,
 * and -1 means the next draw derives it from progress. That draw also stores thumbCenterX, which
 * the next ACTION_DOWN uses to decide whether the thumb was hit. Touch works only while enabled. A
 * drag started on the thumb updates progress and notifies at most once per 200 ms, and the release
 * reports the final value. setProgress rejects outside values during a drag and for 2.5 s after
 * the last user release or cancel.
 */
package com.obratix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obratix.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class IotSoundBarVoiceSeekBar extends View {

    /**
     * Called during a drag (throttled), on release, and on a cancel that is not a vertical scroll.
     */
    OnProgressChangeListener listener;
    /**
     * 目标位置
     */
    int targetPosition = -1;
    /**
     * 分割线绘制
     */
    private boolean showIntervalLine;
    /**
     * 左侧文字绘制
     */
    private boolean showLeftProgressText;
    /**
     * 视图最大刻度值
     */
    private int maxValue = 100;
    /**
     * 当前位置
     */
    private int progress;
    /**
     * 滑块大小
     */
    private int thumbSize;
    /**
     * 最大位置
     */
    int maxPosition = 0;
    /**
     * 右侧文字
     */
    private String rightText = "";
    /**
     * 开启状态
     */
    private boolean enabled = false;
    /**
     * 最后更新时间
     */
    private long lastUpdateTime;
    /**
     * 滑块根据拖动位置更新最后回调时间
     */
    private long lastCallbackTime = 0;

    private Paint paint = new Paint();

    public IotSoundBarVoiceSeekBar(Context context) {
        this(context, null);
    }

    public IotSoundBarVoiceSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotSoundBarVoiceSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.color_40ECECEC));
        // All three attributes fall back to defaults when absent. The array is recycled once they
        // are read.
        TypedArray tMyArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceSeekBar);
        maxValue = tMyArray.getInt(R.styleable.VoiceSeekBar_maxValue, 100);
        rightText = tMyArray.getString(R.styleable.VoiceSeekBar_rightText);
        // With no rightText attribute, the label shows the maximum itself, e.g. "100".
        if (TextUtils.isEmpty(rightText)){
            rightText = String.valueOf(maxValue);
        }
        showIntervalLine = tMyArray.getBoolean(R.styleable.VoiceSeekBar_showIntervalLine,true);
        showLeftProgressText = tMyArray.getBoolean(R.styleable.VoiceSeekBar_showLeftProgressText,true);
        tMyArray.recycle();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maxPosition = getWidth() * maxValue / maxValue;

        // 设置背景画笔
        paint.setStyle(Paint.Style.FILL);
        // The thumb is a circle whose diameter equals the view height.
        thumbSize = getHeight();
        if (targetPosition == -1) {  // 没有目标位置时使用进度位置
            // Maps progress across the width left after one thumb, then adds a full thumb so the
            // fill ends at the thumb's right edge. With width 600, height 60, maxValue 100 and
            // progress 50, this gives 540*50/100 + 30 + 30 = 330.
            targetPosition = (getWidth() - thumbSize) * progress / maxValue + thumbSize / 2 + thumbSize / 2;
        }

        // 绘制背景
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_40ECECEC));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), 90, 90, paint);

        // 绘制文字
        // 设置文字颜色
        paint.setColor(0x332D3132);
        paint.setTextSize(32);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Right-aligned 20px from the edge, with the baseline height/10 below the centre.
        canvas.drawText(rightText, getWidth() - paint.measureText(rightText) - 20, getHeight() / 2 + getHeight() / 10, paint);

        if (showIntervalLine) {
            // 绘制分割线
            paint.setColor(0x22979797);
            paint.setStrokeWidth(2);
            int distance = DensityUtils.dpToPx(9);
            // Reserves room for the label that grows with its digit count, e.g. 3*6 + 8 = 26dp for
            // "100". Ticks stop before that area.
            int lineWidth = DensityUtils.dpToPx(String.valueOf(maxValue).length() * 6 + 8);
            // Ticks sit every 9dp and there are at most 99 of them. Even ticks are 12dp tall and
            // odd ticks 6dp, both centred vertically.
            for (int i = 1; i < 100; i++) {
                if (i * distance >= getWidth() - lineWidth) {
                    break;
                }
                // 绘制分割线
                if (i % 2 == 0) {
                    int lineHeight = DensityUtils.dpToPx(12);
                    canvas.drawLine(i * distance, (getHeight() - lineHeight) / 2, i * distance, getHeight() - (getHeight() - lineHeight) / 2, paint);

                } else {
                    int lineHeight = DensityUtils.dpToPx(6);
                    canvas.drawLine(i * distance, (getHeight() - lineHeight) / 2, i * distance, getHeight() - (getHeight() - lineHeight) / 2, paint);
                }
            }
        }

        // The fill and thumb ring take the accent colour only when enabled.
        if (enabled) {
            paint.setColor(0xFF556ED3);
        } else {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_40ECECEC));
        }

        if (targetPosition > getWidth()) {
            targetPosition = getWidth();
        }
        // When the fill is narrower than one thumb diameter, only the thumb at the left edge is
        // drawn, not a rounded bar shorter than its own corner radius.
        if (targetPosition < getHeight()) {
            canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2, paint);
            // 绘制立体滑块
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 8, paint);
            // 描边颜色
            paint.setColor(0xFFE2E2E2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            // The STROKE style carries over to later draws, which is why onDraw sets FILL again at
            // the top.
            canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 8, paint);
        } else {
            // 绘制前景
            canvas.drawRoundRect(0, 0, targetPosition, getHeight(), 90, 90, paint);
            paint.setColor(0x33FFFFFF);
            if (showLeftProgressText) {
                canvas.drawText("0", 20, getHeight() / 2 + getHeight() / 10, paint);
            }
            // 绘制立体滑块
            paint.setColor(0xFFFFFFFF);
            // The thumb is centred half a height left of the fill edge, so it sits inside the end
            // of the bar.
            canvas.drawCircle(targetPosition - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 8, paint);
            // 描边颜色
            paint.setColor(0xFFE2E2E2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            canvas.drawCircle(targetPosition - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 8, paint);
        }
        // Kept for hit-testing the next ACTION_DOWN.
        thumbCenterX = targetPosition - getHeight() / 2;
    }

    private boolean isThumbPressed;

    // 是否正拖动
    private boolean isDragging;
    /**
     * 竖向滚动
     */
    private boolean isVerticalScroll;
    /**
     * 初始x
     */
    private float downX;
    /**
     * 初始y
     */
    private float downY;
    /**
     * 是否检测到超出
     */
    private boolean isOutOfBounds;

    private int thumbCenterX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the whole gesture to other views.
        if (!enabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the pixel position so the next draw follows progress. Unless the
                // gesture was a vertical scroll, it reports the value left by the last move.
                targetPosition = -1;
                isDragging = false;
                if (isVerticalScroll) {
                    return true;
                }
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
                invalidate();
                lastUpdateTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_DOWN:
                isVerticalScroll = false;
                isOutOfBounds = false;
                downX = event.getX();
                downY = event.getY();

                isDragging = true;
                if (thumbCenterX < 0) {
                    thumbCenterX = 0;
                }
                if (thumbCenterX > getWidth()) {
                    thumbCenterX = getWidth();
                }
                // The hit zone is the thumb radius plus 40px on each side. With the centre at 300
                // and height 60, that covers x 230..370.
                if (downX < thumbCenterX - getHeight() / 2 - 40 || downX > thumbCenterX + getHeight() / 2 + 40) {
                    isThumbPressed = false;
                } else {
                    isThumbPressed = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Marks the finger as out of bounds when it is more than 10dp below the bottom or
                // within 10dp of the top.
                if (event.getY() >= getHeight() + DensityUtils.dpToPx(10)) {
                    isOutOfBounds = true;
                } else if (event.getY() <= DensityUtils.dpToPx(10)) {
                    isOutOfBounds = true;
                } else {
                    isOutOfBounds = false;
                }
                // A drag that did not start on the thumb never moves it.
                if (!isThumbPressed) {
                    return true;
                }

                // downX is set to -1 once a horizontal drag is accepted, so this direction test
                // runs only until the first horizontal move. A mostly vertical move returns false
                // instead.
                if (!(downX == -1) && Math.abs(event.getX() - downX) < Math.abs(event.getY() - downY)) {
                    isVerticalScroll = true;
                    return false;
                }

                // Stops a scrolling parent from taking over the gesture once the horizontal drag
                // has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                isVerticalScroll = false;
                downX = -1;
                // Adding half a thumb keeps the thumb centre under the finger.
                targetPosition = (int) event.getX() + thumbSize / 2;
                if (targetPosition < 0) {
                    targetPosition = 0;
                }
                if (targetPosition > getWidth()) {
                    targetPosition = getWidth();
                }

                // 设置进度
                progress = (int) (1f * (event.getX() - thumbSize / 2) * maxValue / (getWidth() - thumbSize) + 0.5);
                if (progress > maxValue) {
                    progress = maxValue;
                }
                if (progress < 0) {
                    progress = 0;
                }
                // Limits listener calls to one per 200 ms while dragging. The release always sends
                // the final value.
                if (System.currentTimeMillis() - lastCallbackTime > 200) {
                    lastCallbackTime = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // A release out of bounds after a drag that missed the thumb is ignored. A release
                // inside the bounds still jumps the value to the tap position.
                if (isOutOfBounds && !isThumbPressed) {
                    return true;
                }
                // 如果正在竖向滚动，就不处理后续操作
                if (isVerticalScroll) {
                    return true;
                }
                thumbCenterX = (int) event.getX();

                isDragging = false;
                targetPosition = (int) event.getX() + thumbSize / 2;
                if (targetPosition < 0) {
                    targetPosition = 0;
                }
                if (targetPosition > maxPosition) {
                    targetPosition = maxPosition;
                }

                // 设置进度
                progress = (int) (1f * (event.getX() - thumbSize / 2) * maxValue / (getWidth() - thumbSize) + 0.5);//自动四舍五入
                if (progress > maxValue) {
                    progress = maxValue;
                }
                if (progress < 0) {
                    progress = 0;
                }
                // Cleared so the redraw snaps the thumb to the rounded progress step instead of
                // the raw finger position.
                targetPosition = -1;

                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
                // Starts the 2.5 s window during which setProgress ignores outside values.
                lastUpdateTime = System.currentTimeMillis();
                break;
        }
        return true;
    }

    /**
     * Resets the fill edge and redraws in the new colour. While disabled, onTouchEvent returns
     * false.
     */
    public void setEnable(boolean enable) {
        targetPosition = -1;

        this.enabled = enable;

        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener value) {
        listener = value;
    }


    /**
     * 设置进度
     *
     * @param progress 设置值
     */
    public void setProgress(int progress) {
        // Ignored during a drag, so an incoming value cannot move the thumb under the finger.
        if (isDragging) {
            return;
        }
        // Ignored for 2500 ms after the last user release or cancel.
        if (System.currentTimeMillis() - lastUpdateTime < 2500) {
            return;
        }
        // Out-of-range values are dropped rather than clamped.
        if (progress < 0 || progress > maxValue) {
            return;
        }
        targetPosition = -1;
        this.progress = progress;
        invalidate();
    }

    public interface OnProgressChangeListener {

        void onProgressChanged(int progress);
    }

}
