/*
 * Declares an empty final class that has no members.
 */
package com.ralsadex.bmiotcommon.utils;

public final class UtilsPlaceholder {
}
