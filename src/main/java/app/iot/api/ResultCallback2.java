/*
 * Callback that reports either a typed result or an error with a code, a message and a tip.
 */
package app.iot.api;

public interface ResultCallback2<T> {
    void onSuccess(T res);

    void onError(int code, String message, String tip);
}
