package calendar;

/**
 * One day cell of a month page: its type (0 a day, 1 a blank filler), zero-based day of month,
 * label, and the text, day and background states the DayView draws (0 normal, 1 disabled,
 * 2 inside the selection, 3/4/5 selection start/single/end, 6 today, 7 weekend).
 * Cells are pooled: create() reuses recycled ones.
 */
public class DayCell {

    private static final int MAX_POOL_SIZE = 64;
    private static final Object POOL_LOCK = new Object();
    private static DayCell pool;
    private static int poolSize;

    private DayCell next;
    private int type;
    private int day;
    private String label;
    private String rangeLabel;
    private int textState;
    private int dayState;
    private int backgroundState;

    private DayCell() {
    }

    public static DayCell create(int type, int day, String label) {
        DayCell cell = null;
        synchronized (POOL_LOCK) {
            if (pool != null) {
                cell = pool;
                pool = cell.next;
                cell.next = null;
                poolSize--;
            }
        }
        if (cell == null) {
            cell = new DayCell();
        }
        cell.type = type;
        cell.day = day;
        cell.label = label;
        cell.rangeLabel = null;
        cell.textState = 0;
        cell.dayState = 0;
        cell.backgroundState = 0;
        return cell;
    }

    /** Gives the cell back to the pool; it must not be used afterwards. */
    public void recycle() {
        synchronized (POOL_LOCK) {
            if (poolSize < MAX_POOL_SIZE) {
                label = null;
                rangeLabel = null;
                next = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    public int getType() {
        return type;
    }

    public int getDay() {
        return day;
    }

    /** The day of month as shown (day + 1); empty for a filler cell. */
    public String getDayText() {
        return day < 0 ? "" : String.valueOf(day + 1);
    }

    public String getLabel() {
        return label;
    }

    public String getRangeLabel() {
        return rangeLabel;
    }

    public DayCell setRangeLabel(String rangeLabel) {
        this.rangeLabel = rangeLabel;
        return this;
    }

    public int getTextState() {
        return textState;
    }

    public DayCell setTextState(int textState) {
        this.textState = textState;
        return this;
    }

    public int getDayState() {
        return dayState;
    }

    public DayCell setDayState(int dayState) {
        this.dayState = dayState;
        return this;
    }

    public int getBackgroundState() {
        return backgroundState;
    }

    public DayCell setBackgroundState(int backgroundState) {
        this.backgroundState = backgroundState;
        return this;
    }
}
