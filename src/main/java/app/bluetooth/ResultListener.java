/*
 * Generic callback that receives an integer result code together with a typed value.
 */
package app.bluetooth;

public interface ResultListener<T> {
    void onResult(int code, T value);
}
