/*
 * Draws one half-hour cell of the timeline: first the recorded-video spans that fall in the cell's
 * time range, then tick marks, with a taller line and a time label at the cell's left edge.
 * setItemData must run before drawing so that position, start time, zoom and the half-hour offset
 * agree with the adapter's sizing of this cell. setVideoTimeSlot copies the spans and schedules a
 * redraw. Time maps to x as (t - cell start) * (itemWidth + zoom) / 1.8e6, the same scale the
 * adapter uses for cell widths.
 */
package com.ralsadex.remotecare.ui.view.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ralsadex.remotecare.R;

import java.util.ArrayList;
import java.util.List;

import model.TimeSlot;
import app.util4.DateUtils2;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class TimelineItemView extends View {
    /**
     * Gap from the lower end of the edge line down to the label's text baseline.
     */
    private static final int textBaselineOffset = DensityUtils.dpToPx(16f);

    // 时间刻度尺画笔
    private Paint tickPaint = new Paint();
    private int tickColor = Color.WHITE;
    private int tickStrokeWidth = DensityUtils.dpToPx(1f);
    private int tickHeight = DensityUtils.dpToPx(4f);

    // 中间位置竖线画笔
    private Paint centerLinePaint = new Paint();
    private int centerLineStrokeWidth = DensityUtils.dpToPx(1f);
    private int centerLineHeight = DensityUtils.dpToPx(12f);

    // 文字画笔
    private TextPaint textPaint = new TextPaint();
    private int textColor = Color.WHITE;
    private int textSize = DensityUtils.dpToPx(12f);

    // 描边画笔
    private Paint strokePaint = new Paint();
    private int strokeColor = 0xFF6E9FFF;
    private int strokeWidth = DensityUtils.dpToPx(2f);

    // 录像时间区间画笔
    private Paint selectedPaint = new Paint();
    private RectF rectF = new RectF();

    private Paint slotPaint = new Paint();

    private int zoom;
    private int itemWidth;
    private int position;
    private long startTimeMs;
    private long offsetMs;

    // 视频的时间区间
    private List<TimeSlot> timeSlots = new ArrayList<>();


    public TimelineItemView(Context context) {
        this(context, null);
    }

    public TimelineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // 初始化刻度画笔
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        // 初始化中心位置竖线画笔
        centerLinePaint.setAntiAlias(true);
        centerLinePaint.setColor(tickColor);
        centerLinePaint.setStrokeWidth(centerLineStrokeWidth);
        // 初始化文字画笔
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // 初始化描边画笔
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        // 录像时间区间画笔
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(context.getResources().getColor(R.color.color_805971E5));
        slotPaint.setAntiAlias(true);
        slotPaint.setColor(context.getResources().getColor(R.color.color_4AFFFFFF));

        // Has to match the adapter's 63 dp cell width, because both derive pixels per millisecond
        // from it.
        itemWidth = DensityUtils.dpToPx(63f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 先绘制时间区间
        drawTimeSlots(canvas);
        // 再绘制刻度
        drawRuler(canvas);
    }

    private void drawRuler(Canvas canvas) {
        // 绘制刻度
        float viewWidth = getWidth();

        // Six ticks per 30-minute cell, one per five minutes; e.g. a 180 px cell gives 30 px
        // spacing.
        float tickInterval = (itemWidth + zoom) / 6.f;
        float startX = viewWidth;

        // Time at the cell's left edge: the start rounded down to its half hour plus 30 minutes
        // per position. For 144 the int product is 259200000, still in range before it is added to
        // the long.
        long time = startTimeMs - offsetMs + 30 * 60 * 1000 * position;

        // 第一段偏移
        if (offsetMs > 0 && position == 0) {
            while ((startX -= tickInterval) > 0) {
                canvas.drawLine(startX, (getHeight() - tickHeight) / 2.f, startX, (getHeight() + tickHeight) / 2.f, tickPaint);
            }
            return;
        } else {
            canvas.drawLine(0, (getHeight() - centerLineHeight) / 2.f, 0, (getHeight() + centerLineHeight) / 2.f, centerLinePaint);
            String timeString = DateUtils2.formatTime(time);
            // The label is centred horizontally on x = 0 and placed below the edge line.
            canvas.drawText(timeString, 0 - textPaint.measureText(timeString) / 2.f, (getHeight() + centerLineHeight) / 2 + textBaselineOffset, textPaint);
        }

        // x = 0 already carries the taller line, so ticks begin one step in.
        for (float x = tickInterval; x <= viewWidth; x += tickInterval) {
            canvas.drawLine(x, (getHeight() - tickHeight) / 2.f, x, (getHeight() + tickHeight) / 2.f, tickPaint);
        }
    }

    private void drawTimeSlots(Canvas canvas) {
        // 30分钟区间
        int timeInterval = 30 * 60 * 1000;
        int itemWith = zoom + itemWidth;

        // 第一个刻度尺对应的结束时间
        long firstEndTimeMs;

        // 当前刻度尺对应的时间区间
        long curStartTimeMs;
        long curEndTimeMs;
        // Position 0 runs from the start to the next half-hour boundary. Position 144, the
        // adapter's last index, runs offsetMs past its boundary. Every other cell covers a full 30
        // minutes starting at firstEnd + (position - 1) * 30 min.
        if (position == 0) {
            curStartTimeMs = startTimeMs;
            curEndTimeMs = startTimeMs + timeInterval - offsetMs;
        } else if (position == 144) {
            firstEndTimeMs = startTimeMs + timeInterval - offsetMs;
            curStartTimeMs = (position - 1) * timeInterval + firstEndTimeMs;
            curEndTimeMs = offsetMs + curStartTimeMs;
        } else {
            firstEndTimeMs = startTimeMs + timeInterval - offsetMs;
            curStartTimeMs = (position - 1) * timeInterval + firstEndTimeMs;
            curEndTimeMs = timeInterval + curStartTimeMs;
        }

        // Each span is tested against this cell's range and drawn in one of four ways; a span
        // matching none of the tests leaves the cell untouched.
        for (TimeSlot timeSlot : timeSlots) {
            boolean isContains = DateUtils2.isInRange(timeSlot, curStartTimeMs, curEndTimeMs);

            boolean isStartContains = DateUtils2.isBetween(timeSlot.getStartTime(), curStartTimeMs, curEndTimeMs);
            boolean isEndContains = DateUtils2.isBetween(timeSlot.getEndTime(), curStartTimeMs, curEndTimeMs);

            // When isInRange holds, the whole cell width is filled and the partial cases are not
            // checked.
            if (isContains) {
                rectF.set(0, 0, itemWith, getHeight());
                canvas.drawRect(rectF, selectedPaint);
            } else if (isStartContains && isEndContains) {
                float left = (timeSlot.getStartTime() - curStartTimeMs);
                float wz = itemWith / 1.8e6f;
                float right = (timeSlot.getEndTime() - curStartTimeMs) * wz;
                rectF.set(left * wz, 0, right, getHeight());
                canvas.drawRect(rectF, selectedPaint);
            } else if (isStartContains) {
                float left = (timeSlot.getStartTime() - curStartTimeMs) * (itemWith / 1.8e6f);
                rectF.set(left, 0, getWidth(), getHeight());
                canvas.drawRect(rectF, selectedPaint);
            } else if (isEndContains) {
                float right = (timeSlot.getEndTime() - curStartTimeMs) * (itemWith / 1.8e6f);
                rectF.set(0, 0, right, getHeight());
                canvas.drawRect(rectF, selectedPaint);
            }
        }
    }

    public void setItemData(int position, long startTimeMs, int zoom) {
        this.zoom = zoom;
        this.position = position;
        this.startTimeMs = startTimeMs;
        // Same formula as the adapter's offsetTime, so each cell's time range lines up with the
        // width the adapter gave it.
        this.offsetMs = startTimeMs % (30 * 60 * 1000);
    }

    public void setVideoTimeSlot(List<TimeSlot> slots) {
        timeSlots.clear();
        timeSlots.addAll(slots);
        // postInvalidate may be called from any thread; the redraw then runs on the UI thread.
        postInvalidate();
    }
}
