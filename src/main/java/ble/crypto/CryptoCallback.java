/*
 * Single-method callback signalled when a crypto step finishes; it carries no result or error.
 */
package ble.crypto;

public interface CryptoCallback {
    void onFinished();
}
