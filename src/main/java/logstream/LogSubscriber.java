/*
 * Forwards log notifications from the shared LocalNetSDK instance to a line listener. subscribe
 * registers a DataCallback for the Log characteristic, which turns each non-null byte array into a
 * String using the platform default charset and passes it on. unsubscribe removes that
 * registration and resets the stored fields.
 */
package logstream;

import ble.callback2.DataCallback;
import ble.callback2.LocalNetSDK;

import ble.characteristic.CharacteristicType;

public class LogSubscriber {
    private int length = 0;

    private byte[] buffer;

    private LocalNetSDK logBus = LocalNetSDK.getInstance();

    private LogLineListener listener;

    public void subscribe(LogLineListener lineListener) {
        this.listener = lineListener;
        logBus.subscribeNotify(CharacteristicType.Log, new DataCallback() {
            @Override
            public void onDataReceived(byte[] data) {
                if (lineListener != null && data != null) {
                    String line = new String(data);
                    lineListener.onLine(line);
                }
            }
        });
    }

    public void unsubscribe() {
        logBus.unsubscribeNotify(CharacteristicType.Log);
        listener = null;
        buffer = null;
        length = 0;
    }
}
