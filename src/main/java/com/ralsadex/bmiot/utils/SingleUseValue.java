/*
 * Wraps a value that take() hands out only once; every later call returns null. A wrapped null
 * therefore looks the same as a value that has already been taken.
 */
package com.ralsadex.bmiot.utils;

public class SingleUseValue<T> {
    private final T value;
    private boolean consumed;

    public SingleUseValue(T value) {
        this.value = value;
    }

    public final T take() {
        if (consumed){
            return null;
        }
        consumed = true;
        return value;
    }
}
