package callback2;

/**
 * A module's hook, registered as a common API, told when a device's configure page closes; it is
 * given the device's id.
 */
public interface ConfigDestroyCallback {
    void notifyDestroyed(String deviceId);
}
