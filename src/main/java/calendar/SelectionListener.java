/*
 * Callback for a date choice: a single day, or a range whose end may be null.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public interface SelectionListener {

    void onSingleSelected(@NonNull Date atDate);

    void onRangeSelected(@NonNull Date fromDate, @Nullable Date destDate);

}
