package request;

/**
 * Why an RTC request failed: a message and a code (an HTTP status, or 101/102 for request and
 * parse failures).
 */
public class RtcException extends Exception {
    private final int code;

    public RtcException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
