/*
 * Receives the start and end time as strings when either one changes, both change, or they are
 * first set.
 */
package listener2;

public interface TimeChangeListener {
    void startTimeChanged(String startTime, String endTime);

    void endTimeChanged(String startTime, String endTime);

    void onTimeInitail(String startTime, String endTime);

    void onAllTimeChanaged(String startTime, String endTime);
}
