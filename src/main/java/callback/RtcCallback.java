package callback;

/**
 * The result of a call to the video and call services: its value, or the failure; a rejected
 * token is told apart, so the caller can sign in again (ignored unless overridden).
 */
public interface RtcCallback<T> {
    void onSuccess(T result);

    void onFail(RtcException e);

    default void onInvalidToken() {
    }
}
