package app.blecallback;

/**
 * Result of a BLE connect; onFailure gets the failure status.
 */
public interface ConnectCallback {

    void onSuccess();

    void onFailure(int status);
}
