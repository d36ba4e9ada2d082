/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.ralsadex.librouter;

public final class RouterUtils {
}
