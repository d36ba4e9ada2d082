package wifi;

/**
 * A download task that must not be retried: the reason is in the message (WifiOnlyException: the
 * task may only download over Wi-Fi).
 */
public class ListControlItem extends RuntimeException {

    public ListControlItem(String message) {
        super(message);
    }
}
