/*
 * Carries a code, a details object and its own message field; getMessage returns that field rather
 * than the message Throwable stores.
 */
package app.error;

public final class ServiceException extends Throwable {

    public final String getCode() {
        return code;
    }

    public final Object getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        return message;
    }

    private String code;
    private Object details;
    private String message;
}
