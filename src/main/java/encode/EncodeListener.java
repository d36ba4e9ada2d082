/*
 * Receives encoded output bytes or the error that stopped encoding.
 */
package encode;

public interface EncodeListener {
    void onData(byte[] data);

    void onError(Exception e);
}
