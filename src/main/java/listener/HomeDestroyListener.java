package listener;

/**
 * Told through CommonApiEvents.notifyHomeDestroyed.
 */
public interface HomeDestroyListener {
    void onDestroy();
}
