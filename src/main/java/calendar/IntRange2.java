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

}
