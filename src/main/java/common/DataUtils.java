package common;

import java.util.Collection;

public class DataUtils {
    /** True for a collection with at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
