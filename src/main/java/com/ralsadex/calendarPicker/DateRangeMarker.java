/*
 * Declares an empty marker type with no methods for implementers to provide.
 */
package com.ralsadex.calendarPicker;

public interface DateRangeMarker {
}
