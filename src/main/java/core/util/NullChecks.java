package core.util;

/**
 * Null-check helper.
 */
public final class NullChecks {

    // Perform a simple null check and return the argument unchanged.
    @SuppressWarnings("ConstantConditions")
    public static <T> T requireNonNull(T t) {
        // Throws a bare NullPointerException with no message; otherwise returns the same
        // reference.
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }
}
