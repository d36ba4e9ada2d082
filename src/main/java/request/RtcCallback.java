package request;

/**
 * The result of an RTC request (ICE servers, recordings): exactly one of the two is called.
 */
public interface RtcCallback<T> {
    void onSuccess(T data);

    void onFail(RtcException ex);
}
