package com.ralsadex.bmiotcommon.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe helpers for lists.
 */
public class ArrayUtils {

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The element at index, or null when the list is null or has no such index.
     */
    public static <T> T getListElement(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
