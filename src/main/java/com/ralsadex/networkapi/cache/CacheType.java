/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ralsadex.networkapi.cache;

public class CacheType {
}
