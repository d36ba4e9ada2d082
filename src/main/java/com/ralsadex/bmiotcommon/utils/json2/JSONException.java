/*
 * Unchecked exception for this package's JSON code, so callers are not forced to catch it.
 */
package com.ralsadex.bmiotcommon.utils.json2;

public class JSONException extends RuntimeException {
    private static final long serialVersionUID = 0;

    public JSONException(final String message) {
        super(message);
    }

    public JSONException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * cause must not be null, because its message is read to build this exception's own message.
     */
    public JSONException(final Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
