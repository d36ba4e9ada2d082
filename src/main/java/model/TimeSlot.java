package model;

/**
 * A span of recorded video on the playback timeline, in epoch milliseconds.
 */
public class TimeSlot {
    private long startTime;
    private long endTime;

    public TimeSlot() {
    }

    public TimeSlot(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
