/*
 * Pairs a playback speed with a selected flag.
 */
package com.ralsadex.remotecare.bean;

public class SpeedBean {
    /**
     * 当前播放倍速
     */
    private float speed;
    /**
     * 是否被选中
     */
    private boolean selected;

    /**
     * Leaves speed at 0.0f and selected false until the setters are called.
     */
    public SpeedBean() {

    }

    public SpeedBean(float speed, boolean selected) {
        this.speed = speed;
        this.selected = selected;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selecting one SpeedBean does not clear the flag on any other instance.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
