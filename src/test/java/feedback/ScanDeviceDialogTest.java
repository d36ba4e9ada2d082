/*
 * Checks that the confirm view closes ScanDeviceDialog, and that showing the same dialog again
 * after its owning activity has finished leaves it hidden.
 */
package feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.bmlogplatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanDeviceDialogTest {

    @Test
    public void confirmDismissesAndAFinishedOwnerKeepsItHidden() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ScanDeviceDialog dialog = new ScanDeviceDialog(controller.get());
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());

        // The dialog is reused after its dismissal, so the finishing-owner check runs on a second
        // show rather than on a fresh dialog.
        controller.get().finish();
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
