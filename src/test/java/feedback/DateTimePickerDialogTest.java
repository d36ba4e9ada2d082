/*
 * Robolectric tests of DateTimePickerDialog on a bare Activity. The first opens it at a given
 * start time, checks the shown date-time text and that the time tab starts selected, then confirms
 * and checks the single Calendar handed back. The second shows it over a finished activity and
 * expects it to stay hidden.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.example.bmlogplatform.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerDialogTest {

    @Test
    public void showsTheStartTimeAndConfirmHandsBackAWholeMinute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        // Seconds and milliseconds keep whatever the clock gave, so the later checks that both are
        // 0 show that the dialog hands back a whole minute rather than echoing its input.
        start.set(Calendar.MINUTE, 30);
        List<Calendar> confirmed = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity, start.getTimeInMillis(), calendar -> {
            confirmed.add(calendar);
            return Unit.INSTANCE;
        });
        dialog.show();
        assertTrue(dialog.isShowing());

        TextView display = dialog.findViewById(R.id.tv_datetime_display);
        // The pattern has no seconds, so the expected text is the date followed by 10:30, whatever
        // second the test starts in.
        String expected = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(start.getTime());
        assertEquals(expected, display.getText().toString());
        assertTrue(dialog.findViewById(R.id.tab_time).isSelected());

        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed.size());
        assertEquals(0, confirmed.get(0).get(Calendar.SECOND));
        assertEquals(0, confirmed.get(0).get(Calendar.MILLISECOND));
    }

    @Test
    public void isNotShownOverAFinishingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity, null, calendar -> Unit.INSTANCE);
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
