/*
 * Final class with no fields or methods, so it carries no behavior.
 */
package com.ralsadex.tsmart.confignet.view;

public final class ConfigNetUtils {
}
