/*
 * Receives the time picker's result: a confirmed time with its kind, or a cancel.
 */
package com.ralsadex.bmiot.xmpph5.interfaces;

public interface TimeChooseOnClickListener {
    void confirm(String selectedTime, String timeIntent);

    void cancle();
}
