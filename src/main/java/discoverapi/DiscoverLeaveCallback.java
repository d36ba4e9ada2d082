package discoverapi;

/**
 * Told when the user leaves the Discover tab (looked up through CommonApiProvider).
 */
public interface DiscoverLeaveCallback {
    void onLeaveDiscover();
}
