/*
 * Checks that tapping the image item of BottomMenuDialog calls the callback once with true and
 * closes the dialog.
 */
package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralsadex.bmtchar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuDialogTest {

    @Test
    public void imageItemCallsBackAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        List<Boolean> picks = new ArrayList<>();
        // setCallback takes a Kotlin function of the pick flag, so the lambda returns
        // Unit.INSTANCE; each call is recorded so the test can check that it happens exactly once.
        dialog.setCallback(isImg -> {
            picks.add(isImg);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();

        dialog.findViewById(R.id.tv_img).performClick();

        assertEquals(1, picks.size());
        assertTrue(picks.get(0));
        assertFalse(dialog.isShowing());
    }
}
