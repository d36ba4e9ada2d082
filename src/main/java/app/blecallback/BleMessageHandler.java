package app.blecallback;

import io.reactivex.Observable;

/**
 * Handles the messages a BLE device sends: encode builds the answer written back for a received
 * message, waitForResult turns the received messages into results of type T.
 */
public interface BleMessageHandler<T> {

    String encode(String request);

    Observable<T> waitForResult(int timeoutSeconds);
}
