package com.ralsadex.libbaseui.utils;

import java.util.Collection;

/**
 * Null-safe checks on lists.
 */
public class ListUtils {

    /**
     * True when the collection holds at least one element; null counts as empty.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
