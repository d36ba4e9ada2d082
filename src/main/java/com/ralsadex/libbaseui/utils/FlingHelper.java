package com.ralsadex.libbaseui.utils;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Converts between a fling's start velocity and the distance it travels, with the spline
 * deceleration that android.widget.OverScroller uses.
 */
public class FlingHelper {

    private static final float DECELERATION_RATE = (float) (Math.log(0.78d) / Math.log(0.9d));
    private static final float INFLEXION = 0.35f;

    private final float mFlingFriction = ViewConfiguration.getScrollFriction();
    private final float mPhysicalCoeff;

    public FlingHelper(Context context) {
        mPhysicalCoeff = getDensityUnit(context) * 160.0f * 386.0878f * 0.84f;
    }

    /** Pixels per dp of the screen. */
    public static float getDensityUnit(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private double getSplineDeceleration(int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    private double getSplineDecelerationByDistance(double distance) {
        double decelMinusOne = DECELERATION_RATE - 1.0d;
        return decelMinusOne * Math.log(distance / (mFlingFriction * mPhysicalCoeff)) / DECELERATION_RATE;
    }

    /** Distance in pixels that a fling started with this velocity travels. */
    public double velocityToDistance(int velocity) {
        double decelMinusOne = DECELERATION_RATE - 1.0d;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * getSplineDeceleration(velocity));
    }

    /** Start velocity of a fling that travels this distance in pixels. */
    public int distanceToVelocity(double distance) {
        return Math.abs((int) (Math.exp(getSplineDecelerationByDistance(distance)) * mFlingFriction * mPhysicalCoeff / INFLEXION));
    }
}
