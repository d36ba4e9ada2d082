package com.bridavio.p2pbase;

/**
 * If enter callback's onFailure, you would receive a KtyError with error code and error details for
 * your troubleshooting.
 *
 */
public class KtyError {
    /**
     * Error Code of current KtyError.
     */
    public final int errorCode;
    /**
     * Description of current KtyError.
     */
    public final String errorMessage;

    public KtyError(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }

    /**
     * Errors built from a detail string alone carry error code 0.
     */
    public KtyError(String detail) {
        this.errorCode = 0;
        this.errorMessage = detail;
    }
}
