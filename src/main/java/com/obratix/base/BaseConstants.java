/*
 * A final class with no members, so it defines no constants.
 */
package com.obratix.base;

public final class BaseConstants {
}
