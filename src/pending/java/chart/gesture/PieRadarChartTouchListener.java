/*
 * Handles touches on a pie or radar chart. Taps and long presses go through the gesture detector
 * to the chart's gesture listener. While chart.E() is true, raw down, move and up events rotate
 * the chart by the change in chart.A(x, y) since the press. If chart.q() is true, time-stamped
 * samples feed an angular velocity on release. Then decelerate advances the rotation once per
 * animation frame and posts the next frame, until the velocity falls below 0.001.
 */
package chart.gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.chart.ChartUtils;
import app.chart.PointF2;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

/**
 * Touch-listener for the PieChart
 *
 */
public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    /**
     * Time and angle pairs from the current gesture; they are cleared on each press and pruned to
     * about the last second.
     */
    private ArrayList<VelocitySample> samples = new ArrayList<>();
    private PointF2 touchPoint = PointF2.obtain(0f, 0f);
    /**
     * Animation-clock time of the last fling step; decelerate scales movement by the time elapsed
     * since this value.
     */
    private long lastUpdateMillis = 0;
    /**
     * Value of chart.A at the press minus the raw rotation at that moment.
     */
    private float startAngleOffset = 0f;
    /**
     * Signed fling speed in angle units per second; 0 means no fling is running.
     */
    private float angularVelocity = 0f;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    /**
     * Each call multiplies the velocity by the friction coefficient and then adds velocity times
     * elapsed seconds to the rotation. For example, 200 with a coefficient of 0.9 becomes 180, and
     * 16 ms later the rotation grows by 2.88.
     */
    public void decelerate()
    {
        if(angularVelocity == 0f)
            return;

        long currentTime = AnimationUtils.currentAnimationTimeMillis();

        angularVelocity *= chart.getDragDecelerationFrictionCoef();

        float timeOffset = (currentTime - lastUpdateMillis) / 1000f; // seconds

        chart.setRotationAngle(chart.getRotationAngle() + angularVelocity * timeOffset);

        lastUpdateMillis = currentTime;

        if (Math.abs(angularVelocity) >= 0.001)
            ChartUtils.postInvalidateOnAnimation(chart); // restart the loop
        else{
            stopFling();
        }
    }

    /**
     * For example, a raw rotation of 30 and chart.A of 100 at the press give an offset of 70. If
     * chart.A later reads 130, rotateToTouch sets the rotation to 60, so the chart turns as far as
     * the finger did.
     */
    public void captureStartAngle(float x, float y)
    {
        startAngleOffset = chart.A(x, y) - chart.getRawRotationAngle();
    }

    public void stopFling()
    {
        angularVelocity = 0f;
    }

    public void rotateToTouch(float x, float y){
        chart.setRotationAngle(chart.A(x, y) - startAngleOffset);
    }

    @Override
    public void onLongPress(MotionEvent me)
    {
        lastGesture = ChartGesture.LONG_PRESS;
        if (chart.getOnChartGestureListener() != null)
            chart.getOnChartGestureListener().onChartLongPressed(me);
    }

    /**
     * It consumes the event without acting; taps are handled in onSingleTapUp.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        lastGesture = ChartGesture.SINGLE_TAP;

        if (chart.getOnChartGestureListener() != null)
            chart.getOnChartGestureListener().onChartSingleTapped(e);

        // The listener has already been notified. A highlight happens only when chart.s() is true,
        // using the result of chart.l.
        if (!chart.s())
            return false;

        else {
            performHighlight(chart.l(e.getX(), e.getY()), e);
            return true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Events the gesture detector consumes skip the rotation handling below.
        if (gestureDetector.onTouchEvent(event))
            return true;

        if (chart.E()) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    startAction(event);
                    // A press stops any running fling and discards old samples, so the velocity
                    // uses this gesture only.
                    stopFling();

                    clearSamples();
                    if (chart.q()) {
                        addSample(x, y);
                    }
                    captureStartAngle(x, y);
                    touchPoint.x = x;
                    touchPoint.y = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (chart.q()) {
                        addSample(x, y);
                    }
                    // touch mode 0: idle, 6: rotating
                    if (touchMode == 0 && getDistance(x, touchPoint.x, y, touchPoint.y) > ChartUtils.convertDpToPixel(8f)) {
                        lastGesture = ChartGesture.ROTATE;
                        touchMode = 6;
                        chart.h();
                    } else if (touchMode == 6) {
                        rotateToTouch(x, y);
                        chart.invalidate();
                    }
                    saveTouch(event);
                    break;
                case MotionEvent.ACTION_UP:
                    // A non-zero velocity records the start time and posts an invalidate to begin
                    // the deceleration loop. chart.k() runs and the mode resets whether or not
                    // sampling is on.
                    if (chart.q()) {
                        stopFling();
                        addSample(x, y);
                        angularVelocity = computeVelocity();
                        if(angularVelocity != 0f){
                            lastUpdateMillis = AnimationUtils.currentAnimationTimeMillis();
                            ChartUtils.postInvalidateOnAnimation(chart);
                        }
                    }
                    chart.k();
                    touchMode = 0;
                    saveTouch(event);
                    break;
            }
        }
        // The event is reported as consumed even when chart.E() is false.
        return true;
    }

    /**
     * returns the instantaneous velocity of the gesture when the fling happens
     * using samples
     * @return instantaneous velocity of the gesture
     */
    private float computeVelocity(){

        // With no samples the velocity is 0. The loop leaves beforeLastSample as the newest sample
        // whose angle differs from the last one, or the first sample when all angles are equal;
        // equal angles give a result of 0.
        if(samples.isEmpty())
            return 0f;

        VelocitySample firstSample = samples.get(0);
        VelocitySample lastSample = samples.get(samples.size() - 1);
        VelocitySample beforeLastSample = firstSample;

        // Look for a sample that is closest to the latest sample, but not the same, so we get a velocity
        for (int i = samples.size() - 1; i >= 0; i--)
        {
            beforeLastSample = samples.get(i);
            if (beforeLastSample.angle != lastSample.angle)
                break;
        }

        // Calculate the sampling time
        float timeDelta = (lastSample.timeMillis - firstSample.timeMillis) / 1000f;
        if (timeDelta == 0)
            timeDelta = 0.1f;

        boolean clockwise = lastSample.angle >= beforeLastSample.angle;
        // A jump over 270 means the angle wrapped past 0/360, so the direction flips. For example,
        // 350 then 5 first reads as counter-clockwise, but the gap of 345 makes it clockwise.
        if (Math.abs(lastSample.angle - beforeLastSample.angle) > 270)
            clockwise = !clockwise;

        // Correct values
        if (lastSample.angle - firstSample.angle > 180) {
            firstSample.angle += 360;
        } else if (firstSample.angle - lastSample.angle > 180) {
            lastSample.angle += 360;
        }

        // For example, first 10 and last 100 over 0.5 s give 180 per second, negated when the
        // motion is not clockwise.
        float accel = Math.abs((lastSample.angle - firstSample.angle) / timeDelta);

        return clockwise ? accel : -accel;
    }

    private void clearSamples(){
        samples.clear();
    }

    /**
     * adds a new samples to velocity tracker for computing instantaneous velocity
     * @param x x co-ordinate
     * @param y y co-ordinate
     */
    private void addSample(float x, float y) {
        // Uses the same animation clock as decelerate, so times can be compared.
        final long sampleTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        final float angle = chart.A(x, y);
        samples.add(new VelocitySample(sampleTimeMillis,angle));
        // Remove samples older than our sample time - 1 seconds
        for (int i = 0, count = samples.size(); i < count - 2; i++) {
            if (sampleTimeMillis - samples.get(i).timeMillis > 1000) {
                samples.remove(0);
                i--;
                count--;
            } else {
                break;
            }
        }
    }

    /**
     * angle is mutable because computeVelocity adds 360 to unwrap samples.
     */
    private class VelocitySample{
        public long timeMillis;
        public float angle;
        public VelocitySample(long time, float angle){
            this.timeMillis = time;
            this.angle = angle;
        }
    }
}
