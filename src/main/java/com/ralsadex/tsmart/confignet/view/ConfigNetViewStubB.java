/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralsadex.tsmart.confignet.view;

public final class ConfigNetViewStubB {
}
