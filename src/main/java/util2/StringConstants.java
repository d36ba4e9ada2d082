/*
 * Provides one shared zero-length String array, reused instead of allocating new empty arrays.
 */
package util2;

/**
 * 描述不变的字符串常量
 */
public class StringConstants {

    public final static String[] EMPTY_STRINGS = new String[0];

}
