/*
 * Scrollable playback timeline built on a horizontal RecyclerView of TimelineAdapter cells:
 * (itemSize + zoom) pixels stand for 30 minutes, and the line at the view's centre marks the
 * current time. onScrolled turns user drags back into a time and reports it through
 * OnBarMoveListener. setCurrentTimeMillis and the one-second ticks of openMove go the other way,
 * turning a time into a scroll offset. Two-finger pinches change zoom in 30 px steps, lock drag
 * scrolling while they last, and re-centre on the time held when the pinch began.
 * setStartTimeMillis must run before setVideoTimeSlot, because it creates the adapter.
 */
package com.ralsadex.remotecare.ui.view.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.remotecare.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import model.TimeSlot;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class TimelineView extends RecyclerView {
    private MyLinearLayoutManager manager;

    private TimelineAdapter adapter;

    private OnBarMoveListener onBarMoveListener;

    /**
     * When true, the next onScrolled clears it and returns without recomputing the time; it is
     * also passed to listeners as the isAuto flag.
     */
    private boolean isAutoScroll = true;

    private List<TimeSlot> videoTimeSlot = new ArrayList<>();

    // 中心位置画笔
    private Paint centerLinePaint = new Paint();
    private int centerLineWidth = DensityUtils.dpToPx(2f);

    // 背景画笔
    private RectF mRectF = new RectF();
    private Paint backgroundPaint = new Paint();

    private int zoom;
    private int itemSize;

    // 时间轴中间位置对应相机回放的视频位置
    private int centerPointDuration;
    private int halfWidth;

    //双指缩放
    private float beforeLength, afterLength;
    /**
     * Ratio of the latest finger distance to the previous one; above 1 means the fingers moved
     * apart.
     */
    private float mScale;
    private boolean isDouble;
    /**
     * Time held when the second finger went down; every zoom step re-centres on it.
     */
    private long lastTimeMillis;

    //相机播放时间戳
    private long currentTimeMillis;

    //开始的时间戳
    private long startTimeMillis;

    private Timer moveTimer;
    private float currentSpeed = 1f;


    public TimelineView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TimelineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimelineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.color_4AFFFFFF));

        centerLinePaint.setColor(Color.parseColor("#ffffff"));
        centerLinePaint.setStrokeWidth(centerLineWidth);

        manager = new MyLinearLayoutManager(context);
        manager.setOrientation(HORIZONTAL);
        setLayoutManager(manager);

        itemSize = DensityUtils.dpToPx(63f);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new gesture drops any pinch state left from the previous one.
                    isDouble = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (event.getPointerCount() == 2 && isDouble) {
                        afterLength = getDistance(event);
                        // 偶尔有个别偏差较大的值，会导致第一次变化时幅度较大
                        if (beforeLength == 0)
                            beforeLength = afterLength;
                        // Only a change of more than 5 px counts as a zoom step and becomes the
                        // new reference, so slow pinches build up until they pass the threshold.
                        if (Math.abs(afterLength - beforeLength) > 5f) {
                            mScale = afterLength / beforeLength;
                            beforeLength = afterLength;
                            onZooming();
                        }
                        return false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // After a pinch, drag scrolling is re-enabled and the time reported 100 ms
                    // later. The TimerTask runs on a timer thread, so that work is posted back to
                    // the UI thread.
                    if (isDouble) {
                        isAutoScroll = true;
                        final Timer upTimer = new Timer();
                        upTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                upTimer.cancel();
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 开启左右滑动
                                        setIsCanScrollBar(true);
                                        // 通知时间改变
                                        if (null != onBarMoveListener)
                                            onBarMoveListener.onTimeUpdate(currentTimeMillis, isAutoScroll);
                                    }
                                });
                            }
                        }, 100);
                    }
                } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                    // A second finger starts a pinch: drag scrolling is locked, the current time
                    // is kept for re-centring and the starting finger distance is recorded.
                    if (event.getPointerCount() == 2) {
                        // 关闭左右滑动
                        setIsCanScrollBar(false);
                        lastTimeMillis = currentTimeMillis;
                        beforeLength = getDistance(event);
                        isDouble = true;
                        isAutoScroll = false;
                        return true;
                    }
                }
                return false;
            }
        });

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reports the time once scrolling settles.
                if (newState == SCROLL_STATE_IDLE) {
                    if (null != onBarMoveListener)
                        onBarMoveListener.onScrollIdle(currentTimeMillis);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the flag is set, this scroll is skipped once and the flag cleared, leaving
                // currentTimeMillis as it was.
                if (isAutoScroll) {
                    isAutoScroll = false;
                    return;
                }

                View firstChild = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                if (firstChild == null) {
                    return;
                }

                // 最终滑动的距离
                int scrollDistance;
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                long offsetTime = adapter.getOffsetTime();
                // With a partial first cell, while cell 0 is the first visible one the distance is
                // just how far its left edge has moved left of the view.
                if (offsetTime > 0) {
                    if (firstVisibleItemPosition == 0) {
                        scrollDistance = Math.abs(firstChild.getLeft());
                    } else {
                        // 左侧滑动距离
                        int l = Math.abs(firstChild.getLeft());

                        // 左侧滑动距离
                        int scroll = l + (firstVisibleItemPosition - 1) * (itemSize + zoom);

                        // 第一个item偏移距离
                        int o = (int) (((30 * 60 * 1000 - offsetTime) * (itemSize + zoom)) / 1.8e6f);
                        scrollDistance = scroll + o;
                    }
                } else {
                    // 左侧滑动距离
                    int l = Math.abs(firstChild.getLeft());
                    // 右侧滑动距离
                    int r = (itemSize + zoom) * firstVisibleItemPosition;

                    // Without an offset every cell is full width, so the distance is the whole
                    // cells passed plus the hidden part of the first visible one.
                    scrollDistance = l + r;
                }

                // Once cell 0 has scrolled out, its half-view-width margin is no longer in the
                // distance, so centerPointDuration adds that span back. Example: 900 px at 180 px
                // per 30 min is 900 / 1e-4 = 9000000 ms, 150 minutes.
                if (firstVisibleItemPosition == 0) {
                    currentTimeMillis = startTimeMillis + (long) (scrollDistance / ((itemSize + zoom) / 1.8e6f));
                } else {
                    currentTimeMillis = startTimeMillis + (long) (scrollDistance / ((itemSize + zoom) / 1.8e6f)) + centerPointDuration;
                }

                if (onBarMoveListener != null)
                    onBarMoveListener.onTimeUpdate(currentTimeMillis, isAutoScroll);
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制中间位置的线
        drawCenterLine(canvas);

        // Both are drawn in onDraw, before the child cells are drawn over them, and the background
        // rectangle goes on after the centre line, on top of it.
        drawBackground(canvas);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // 中间位置所对应的视频时长
        halfWidth = getMeasuredWidth() / 2;
        // Example: a 1080 px view gives halfWidth 540, which at 180 px per 30 minutes is 540 /
        // 1e-4 = 5400000 ms, 90 minutes.
        centerPointDuration = (int) (halfWidth / ((itemSize + zoom) / 1.8e6f));

        Log.d("TimelineView", "centerPointDuration:" + centerPointDuration + ", " + "timeline width:" + getMeasuredWidth());
    }

    private void drawBackground(Canvas canvas) {
        mRectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(mRectF, backgroundPaint);
    }

    private void drawCenterLine(Canvas canvas) {
        float viewCenter = getWidth() / 2.f;

        canvas.drawLine(viewCenter, 0, viewCenter, getHeight(), centerLinePaint);
    }

    public void setOnBarMoveListener(OnBarMoveListener onBarMoveListener) {
        this.onBarMoveListener = onBarMoveListener;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
        adapter = new TimelineAdapter(startTimeMillis);
        // The new adapter starts with zoom 0 and no time slots.
        setAdapter(adapter);
    }

    public void setVideoTimeSlot(List<TimeSlot> timeSlots) {
        videoTimeSlot.clear();
        videoTimeSlot.addAll(timeSlots);
        // getWidth() is 0 before layout, which would leave the first and last cells without their
        // half-width margins; adapter stays null until setStartTimeMillis has run.
        adapter.setTimeSlots(timeSlots, getWidth());
    }

    /**
     * 放大缩小
     */
    private void onZooming() {
        if (mScale > 1) {
            // One 30 px step per qualifying move, whatever the size of the ratio.
            zoom += 30;
        } else {
            zoom -= 30;
        }

        // Zoom is kept between 0 and 2 * itemSize, e.g. 360 px for a 180 px cell.
        if (zoom < 0) {
            zoom = 0;
        } else if (zoom < itemSize * 2) {
            isAutoScroll = false;
        } else {
            zoom = itemSize * 2;
        }

        if (getAdapter() != null && getAdapter() instanceof TimelineAdapter) {
            ((TimelineAdapter) getAdapter()).setZoom(zoom);
        }

        // 中间位置所对应的视频时长
        centerPointDuration = (int) (halfWidth / ((itemSize + zoom) / 1.8e6f));

        setCurrentTimeMillis(lastTimeMillis);
    }

    private float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 设置录像当前时间戳
     */
    public void setCurrentTimeMillis(long currentTimeMillis) {
        // Times before the start are clamped to it; no upper clamp is applied.
        if (currentTimeMillis < startTimeMillis) {
            this.currentTimeMillis = startTimeMillis;
        } else {
            this.currentTimeMillis = currentTimeMillis;
        }
        this.lastTimeMillis = this.currentTimeMillis;

        // 滑动位置
        scrollToPositionWithOffset();
        // 通知时间改变
        if (null != onBarMoveListener)
            onBarMoveListener.onTimeUpdate(this.currentTimeMillis, isAutoScroll);
    }

    /**
     * 滑动到指定位置
     */
    private void scrollToPositionWithOffset() {
        // Turns the time since the start into pixels. Scrolling cell 0 to offset -distance slides
        // that time under the centre line, because cell 0's left margin is half the view width.
        // Example: 10 minutes at 180 px per 30 min gives 600000 * 1e-4 = 60 px.
        int distance = (int) ((currentTimeMillis - startTimeMillis) * (itemSize + zoom) / 1.8e6f);
        Log.d("TimelineView", "distance:-------" + distance);
        manager.scrollToPositionWithOffset(0, -distance);
    }

    /**
     * 禁止/允许 scroll
     */
    public void setIsCanScrollBar(boolean isCanScrollBar) {
        if (manager != null) {
            manager.setIscanScrollHorizontally(isCanScrollBar);
        }
    }

    /**
     * When the flag is false, canScrollHorizontally reports false and the RecyclerView ignores
     * horizontal drags; pinches use this to lock scrolling.
     */
    public static class MyLinearLayoutManager extends LinearLayoutManager {
        private boolean iscanScrollHorizontally = true;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollHorizontally() {
            return iscanScrollHorizontally;
        }

        public void setIscanScrollHorizontally(boolean iscanScrollHorizontally) {
            this.iscanScrollHorizontally = iscanScrollHorizontally;
        }
    }

    /**
     * Any running timer is cancelled first, so only one advances the time. Each tick runs on the
     * UI thread every 1000 ms, starting at once. It reports the current time, adds currentSpeed
     * seconds (speed 2 adds 2000 ms) and scrolls there with isAutoScroll set, so onScrolled leaves
     * the time alone.
     */
    public void openMove() {
        isAutoScroll = true;
        if (null != moveTimer) {
            moveTimer.cancel();
            moveTimer = null;
        }
        moveTimer = new Timer();
        moveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        isAutoScroll = true;
                        if (null != onBarMoveListener)
                            onBarMoveListener.onTimeUpdate(currentTimeMillis, true);
                        int v = (int) (currentSpeed * 1000);
                        currentTimeMillis += v;
                        scrollToPositionWithOffset();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Stops the ticks; the field keeps the cancelled timer until openMove replaces it.
     */
    public void closeMove() {
        isAutoScroll = true;
        if (null != moveTimer) {
            moveTimer.cancel();
        }
    }

    /**
     * Read on every tick, so a new speed takes effect from the next second.
     */
    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    /**
     * Returns the view's own list, so a caller's changes alter it; the adapter keeps its own copy.
     */
    public List<TimeSlot> getVideoTimeSlot() {
        return videoTimeSlot;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    /**
     * isAuto carries isAutoScroll at the moment of the call and is true for the ticks from
     * openMove; onScrollIdle fires when scrolling settles.
     */
    public interface OnBarMoveListener {
        void onTimeUpdate(long currentTime, boolean isAuto);

        void onScrollIdle(long currentTime);
    }
}
