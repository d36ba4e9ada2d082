package app.device;

/**
 * Posted on the event bus when a soundbar's remote-control calibration slot gets a new name.
 */
public class CalibrationNameEvent {
    private final int index;
    private final String name;

    public CalibrationNameEvent(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
