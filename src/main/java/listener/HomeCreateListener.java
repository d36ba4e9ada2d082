package listener;

/**
 * Told through CommonApiEvents.notifyHomeCreated.
 */
public interface HomeCreateListener {
    void onCreate();
}
