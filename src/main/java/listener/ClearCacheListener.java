package listener;

/**
 * Told through CommonApiEvents.notifyCacheCleared.
 */
public interface ClearCacheListener {
    void onClearCache();
}
