package com.bridavio.meetlib.constans;

/**
 * How a video fills its view.
 */
public enum VideoScalingType {
    FIT, FULL
}
