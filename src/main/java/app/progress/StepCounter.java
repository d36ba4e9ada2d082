/*
 * One-based step counter: next advances, reset returns to 1, and isFinished holds once current
 * reaches total, so a total of 0 or 1 finishes immediately.
 */
package app.progress;

public class StepCounter {
    public int current = 1;
    public int total;
    public int limit = 10;
    public int start = 0;
    public String description="desc";
    public String label="";
    public String hint="";
    public boolean isFinished() {
        return current >= total;
    }
    public boolean isFirst() {
        return current == 1;
    }
    public void next() {
        current++;
    }
    public void reset() {
        current = 1;
    }
}
