/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralsadex.bmiot.widgets;

public final  class WidgetPlaceholderH {
}
