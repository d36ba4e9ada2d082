package media;

/**
 * Told when a recording has stopped.
 */
public interface StopCallback {

    void onStopped();
}
