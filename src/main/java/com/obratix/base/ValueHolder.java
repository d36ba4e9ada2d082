/*
 * Holds one static int shared by every caller, set through setValue.
 */
package com.obratix.base;

/**
 * 保存一个全局 int 值
 */
public class ValueHolder {
    private static int value;

    public static void setValue(int value) {
        ValueHolder.value = value;
    }
}
