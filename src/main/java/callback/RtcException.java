package callback;

/**
 * A failed call of the video and call services: the reason and its error code (101 for a request
 * that failed or returned nothing usable, else the server's code).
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
