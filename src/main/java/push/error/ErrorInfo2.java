/*
 * Pairs a numeric error code with a message. Only the message has a getter, and toString renders
 * both as "errorCode=…, errorMessage=…".
 */
package push.error;

/**
 * 错误信息
 */
public class ErrorInfo2 {

    private int errorCode;
    private String errorMessage;

    public ErrorInfo2(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode=" + errorCode + ", " +
                "errorMessage=" + this.errorMessage;
    }
}
