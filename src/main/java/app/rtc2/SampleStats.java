/*
 * Read-only pair of a sample count and an average value, with getters only.
 */
package app.rtc2;

public class SampleStats {
    private int count;
    private double average;

    public int getCount() {
        return count;
    }

    public double getAverage() {
        return average;
    }
}
