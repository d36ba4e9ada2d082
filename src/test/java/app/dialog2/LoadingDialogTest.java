/*
 * Checks the loading dialog's delay: it shows only after 300 ms of main-looper time and is gone
 * after a further idle. A hideLoading that follows showLoading before the delay ends keeps it from
 * ever showing.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralsadex.bmcomm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsOnlyAfterTheDelayAndAQuickHideNeverShowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, "Loading");
        // The message is set at construction, before any show.
        assertEquals("Loading", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());

        dialog.showLoading();
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        dialog.hideLoading();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());

        // A hide before the delay passes must leave the dialog unshown even after the same 300 ms
        // idle.
        dialog.showLoading();
        dialog.hideLoading();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }
}
