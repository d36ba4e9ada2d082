package core.util;

import java.io.Serializable;

/**
 * A Serializable stand-in for an Object that keeps only the String value of the Object it wraps.
 */
class SerializableWrapper implements Serializable {

    /**
     * Wrap a value to make it Serializable, if it is not already. The wrapper keeps only the
     * value's String form. If the passed-in value is null or already serializable, return it as-is.
     */
    static Object toSerializable(Object value) {
        // Null and serializable values come back as the same reference, not wrapped.
        if (value == null || value instanceof Serializable) {
            return value;
        }
        return new SerializableWrapper(value);
    }

    private final String value;

    private SerializableWrapper(Object value) {
        // The text is fixed at wrap time, even if the value's toString() changes later.
        this.value = String.valueOf(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
