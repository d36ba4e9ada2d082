// Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date the wheels show each time a wheel stops on a new item. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
