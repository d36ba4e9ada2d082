/*
 * Turns a touch gesture on a square view into a direction and a horizontal offset for a listener;
 * onDraw draws nothing and only works out the centre and radius. ACTION_DOWN records the start
 * point, and each ACTION_UP records the lift point and schedules handleActionUp 300 ms later. If a
 * second lift comes within that window, the first scheduled run sees clickCount 2, reports a
 * double tap and cancels the other run; otherwise it reports the lift point's angle around the
 * centre and its X offset from the start.
 */
package com.ralsadex.bmscreen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 摇杆view
 */
@SuppressLint("ClickableViewAccessibility")
public class WheelView extends View implements View.OnTouchListener {

    public float centerX = 0;
    public float centerY = 0;
    public float downX = 0;
    public float downY = 0;
    private float currentX = 0;
    private float currentY = 0;
    private int angle = 0;
    private int distance = 0;
    private boolean isPressed = false;
    /**
     * release() sets this to null, so release belongs at the end of the view's use.
     */
    private Handler handler = new Handler();
    private int scale;
    private int radius;
    private int clickCount = 0;
    private boolean is4Direction = false;
    private boolean is8Direction = false;

    private OnWheelViewMoveListener listener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * In four-direction mode snaps an offset to -1, 0 or 1: values in (-0.5, 0.5] become 0, -0.5
     * and below become -1, the rest 1, so 0.5 gives 0 but -0.5 gives -1. Otherwise the raw value
     * passes through unclamped.
     */
    private float quantize(float value) {
        if (!is4Direction) {
            return value;
        } else {
            if (-0.5f < value && value <= 0.5f) {
                value = 0;
            } else if (value <= -0.5f) {
                value = -1;
            } else {
                value = 1;
            }
        }
        return value;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // These fields are only set here, so angle and position results depend on the view having
        // been drawn at least once; a 132 px square gives centre 66 and radius 63.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        radius = Math.min((int) centerX, (int) centerY) - 3;
        scale = radius;
    }

    private void handleActionUp() {
        if (listener != null) {
            if (2 == clickCount) {
                listener.onDoubleTap();
            } else {
                listener.onMove(getAngle(), getPositionX());
            }
            Log.d("WheelView--ACTION_UP", getAngle() + "----" + getPositionX() + "----" + getPositionY());
        }
        // Cancels the second run scheduled by a double tap and resets the count for the next
        // gesture.
        handler.removeCallbacksAndMessages(null);
        clickCount = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float size = Math.min(this.measureSize(widthMeasureSpec), this.measureSize(heightMeasureSpec));
        this.setMeasuredDimension((int) size, (int) size);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            currentX = (int) event.getX();
            currentY = (int) event.getY();
            clickCount++;
            handler.postDelayed(this::handleActionUp, 300);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            currentX = downX;
            currentY = downY;
            // Returning true claims the gesture so the later ACTION_UP arrives here; move events
            // fall through to super, so the path between down and up is not tracked.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            // With no constraint from the parent each side falls back to 132 px; AT_MOST and
            // EXACTLY both take the given size.
            result = 132;
        } else {
            result = size;
        }
        return result;
    }


    /**
     * Degrees measured clockwise from straight up, positive on the right half and negative on the
     * left, within -180..180; multiplying by 57.2957795 turns the arctangent's radians into
     * degrees. Example: centre (66, 66), lift at (76, 56): atan(-10 / 10) = -45, giving 90 - 45 =
     * 45.
     */
    private int getAngle() {

        //第一象限的角度
        if (currentX > centerX && currentY < centerY) {
            angle = (int) (90 + Math.atan((currentY - centerY)
                    / (currentX - centerX)) * 57.2957795);
        }
        // 第四象限的角度
        else if (currentX > centerX && currentY > centerY) {
            angle = 90 + (int) (Math.atan((currentY - centerY)
                    / (currentX - centerX)) * 57.2957795);
        }
        // 第二象限的角度
        else if (currentX < centerX && currentY < centerY) {
            angle = (int) (-90 + Math.atan((currentY - centerY)
                    / (currentX - centerX)) * 57.2957795);
        }
        // 第三象限的角度
        else if (currentX < centerX && currentY > centerY) {
            angle = -90 + (int) (Math.atan((currentY - centerY)
                    / (currentX - centerX)) * 57.2957795);
        }
        // 正左方的角度
        else if (currentX < centerX && currentY == centerY) {
            angle = -90;
        }
        // 正右方的角度
        else if (currentX > centerX && currentY == centerY) {
            angle = 90;
        }
        // 正上方的角度
        else if (currentX == centerX && currentY <= centerY) {
            angle = 0;
        }
        // 正下方的角度
        else {
            if (angle < 0) {
                angle = -180;
            } else {
                angle = 180;
            }
        }

        return angle;
    }

    /**
     * 获取在操纵杆上面的百分比
     */
    private int getDistance() {
        // Straight-line distance from the start point as a percentage of the radius: a 30 px move
        // with radius 60 gives 50.
        distance = (int) (Math.sqrt(Math.pow((currentX - downX), 2)
                + Math.pow((currentY - downY), 2)) * 100 / radius);
        return distance;
    }

    private float getPositionX() {
        // Offset divided by the radius, so a drag of one radius is 1.0; 40 px with radius 63 gives
        // 0.63, or 1 in four-direction mode.
        return quantize((currentX - downX) / scale);
    }

    private float getPositionY() {
        return quantize((currentY - downY) / scale);
    }

    public void setIs4Direction(boolean is4Direction) {
        this.is4Direction = is4Direction;
    }

    public void setIs8Direction(boolean is8Direction) {
        this.is8Direction = is8Direction;
    }

    public void setOnWheelViewMoveListener(OnWheelViewMoveListener listener) {
        this.listener = listener;
    }

    public interface OnWheelViewMoveListener {

        void onMove(int angle, float position);

        void onDoubleTap();
    }

}
