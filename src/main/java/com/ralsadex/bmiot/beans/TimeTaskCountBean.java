package com.ralsadex.bmiot.beans;

/**
 * The number of timed tasks, and whether one of them waits to run.
 */
public class TimeTaskCountBean {
    private int count;
    private boolean taskPending;

    public int getCount() {
        return count;
    }

    public boolean isTaskPending() {
        return taskPending;
    }
}
