/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralsadex.libsoftap.action;

public final class ActionExtras {}
