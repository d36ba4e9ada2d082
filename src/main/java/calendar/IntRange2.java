package calendar;

public class IntRange2 extends Range<Integer> {

    /**
     * -1 marks every value and index as not yet set.
     */
    public IntRange2(){
        setStartValue(-1);
        setStartIndex(-1);

        setEndValue(-1);
        setEndIndex(-1);
    }

    public boolean isInRange(int value) {
        return value >= getStartValue() && value <= getEndValue();
    }

    public boolean contains(int value) {
        return isInRange(value);
    }

    /** Position of the range's own start, or -1 when the start lies outside (see buildSelection). */
    public int getStart() {
        return getStartIndex();
    }

    /** Position of the range's own end, or -1 when the end lies outside. */
    public int getEnd() {
        return getEndIndex();
    }

    /** First position the range covers. */
    public int getMin() {
        return getStartValue();
    }

    /** Last position the range covers. */
    public int getMax() {
        return getEndValue();
    }

}
