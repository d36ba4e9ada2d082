package app.bleerror;

/**
 * A Bluetooth failure with its error code; the message may be set after the code.
 */
public class BleException extends Exception {

    private int code;
    private String message;

    public BleException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
