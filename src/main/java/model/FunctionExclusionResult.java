package model;

/**
 * Answer of the function exclusion check: success false means the change clashes with another
 * function, and message says which.
 */
public class FunctionExclusionResult {

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
