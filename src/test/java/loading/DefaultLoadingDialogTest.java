/*
 * Checks that DefaultLoadingDialog.show() displays nothing: the dialog reports that it is not
 * showing, and Robolectric has recorded no dialog at all.
 */
package loading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoadingDialogTest {

    @Test
    public void showPutsNoDialogOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultLoadingDialog dialog = new DefaultLoadingDialog(activity);

        dialog.show();

        assertFalse(dialog.isShowing());
        // getLatestDialog would be non-null if any Dialog had been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
