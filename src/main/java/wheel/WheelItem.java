package wheel;

/**
 * One row of a wheel picker: the text it shows and the value it stands for.
 */
public class WheelItem<V> {

    private String text;
    private V value;

    public WheelItem() {
    }

    public WheelItem(String text) {
        this.text = text;
    }

    public WheelItem(String text, V value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
