/*
 * Single-method callback handed the Date of a clicked calendar day.
 */
package calendar;

import java.util.Date;

public interface DayClickListener {

    void onCalendarDayClick(Date atDate);

}
