/*
 * Holds one switch request's action, start and end times, label, push-stream flag and rate. All
 * values are set once in the constructor, and there are no setters.
 */
package app.playback2;

public class SwitchParams {

    private int action;
    private long startTime;
    private String label;
    /**
     * Stored as int even though getEndTime returns long, so only values within int range can be
     * held.
     */
    private int endTime;
    private boolean pushStream;
    private int rate;

    public SwitchParams(int action, long startTime, String label, int endTime, boolean pushStream, int rate) {
        this.action = action;
        this.startTime = startTime;
        this.label = label;
        this.endTime = endTime;
        this.pushStream = pushStream;
        this.rate = rate;
    }

    public int getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRate() {
        return rate;
    }

    public boolean isPushStream() {
        return pushStream;
    }

}
