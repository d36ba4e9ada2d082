package typeutils;

import android.text.TextUtils;

public class ArrayUtils2 {
    /** True for a null or zero-length array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** True when any of the strings is null or empty (and for no strings at all). */
    public static boolean hasEmpty(String... values) {
        if (values == null || values.length == 0) {
            return true;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }
}
