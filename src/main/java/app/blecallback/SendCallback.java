package app.blecallback;

/**
 * Result of a BLE write; onFailure gets the failure status.
 */
public interface SendCallback {

    void onSuccess();

    void onFailure(int code);
}
