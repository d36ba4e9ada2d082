/*
 * Generic holder of a start and end value plus two int positions, with nothing tying them
 * together; IntRange2 extends it with Integer values and -1 defaults.
 */
package calendar;

public class Range<T> {

    /**
     * The positions default to 0 here; only the value fields can be null, which the two bound
     * checks test.
     */
    private int startIndex;
    private int endIndex;
    private T startValue;
    private T endValue;


    public boolean hasBothBounds() {
        return getStartValue() != null && getEndValue() != null;
    }

    public boolean hasAnyBound() {
        return startValue != null || endValue != null;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public T getStartValue() {
        return startValue;
    }

    /**
     * Value setters return this so calls can be chained; index setters return nothing.
     */
    public Range<T> setStartValue(T startValue) {
        this.startValue = startValue;
        return this;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public T getEndValue() {
        return endValue;
    }

    public Range<T> setEndValue(T endValue) {
        this.endValue = endValue;
        return this;
    }

}
