/*
 * Empty final class with no members or behavior.
 */
package com.ralsadex.multicard.widget;

public final class WidgetPlaceholder {

}
