package callback2;

/**
 * A common API (CommonApiProvider) that keeps a device's message subscription; a page that
 * watched one device hands it back with unsubscribe when it closes.
 */
public interface DeviceSubscriber {

  void unsubscribe(String deviceId);
}
