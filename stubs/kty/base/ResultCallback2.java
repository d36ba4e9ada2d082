// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). ResultCallback2: the result of an asynchronous call.
package kty.base;

public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo2 error);
}
