package bleconfig;

/**
 * Gets each message the device sent, in the order received.
 */
public interface ReadListener {

    void onRead(String message);
}
