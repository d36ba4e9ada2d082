/*
 * Checks that the picture alert dialog shows with the library's loading view and that back
 * dismisses it.
 */
package app.picture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PictureAlertDialogTest {

    @Test
    public void showsTheLoadingLayoutAndBackDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PictureAlertDialog dialog = new PictureAlertDialog(activity);

        dialog.show();

        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(com.luck.picture.lib.R.id.loading));
        dialog.onBackPressed();
        // Idling the main looper lets any work queued by the back press run before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
