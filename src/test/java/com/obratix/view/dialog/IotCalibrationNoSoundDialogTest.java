/*
 * Shows the calibration no-sound notice on a bare FragmentActivity and checks that its confirm
 * button closes it and then stops taking clicks.
 */
package com.obratix.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IotCalibrationNoSoundDialogTest {

    @Test
    public void theConfirmButtonClosesTheNoSoundNotice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IotCalibrationNoSoundDialog dialog = new IotCalibrationNoSoundDialog();

        dialog.show(activity.getSupportFragmentManager(), 0);
        // Show commits its transaction asynchronously, so the looper is idled before isAdded can
        // be true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        View confirm = dialog.requireDialog().findViewById(R.id.tv_confirm);
        assertNotNull(confirm);

        confirm.performClick();
        // Dismissing is posted too; without this idle, isAdded would still report true.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Taps are locked out until the delay has passed.
        assertFalse(confirm.isClickable());
    }
}
