/*
 * Single-method callback receiving a byte array of data.
 */
package upgrade2;

public interface ByteCallback {
    void onData(byte[] data);
}
