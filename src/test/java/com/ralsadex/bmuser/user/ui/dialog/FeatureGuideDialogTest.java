/*
 * Shows the feature guide dialog in a bare Robolectric activity and checks its title text. It then
 * taps the confirm view and expects the callback to have run and the dialog to be gone from the
 * fragment manager. The callback is a Kotlin function returning Unit, so the Java lambda records
 * the call in an AtomicBoolean and returns Unit.INSTANCE.
 */
package com.ralsadex.bmuser.user.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class FeatureGuideDialogTest {

    @Test
    public void showsTheGuideAndIKnowConfirmsAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        AtomicBoolean confirmed = new AtomicBoolean(false);

        FeatureGuideDialog.show(fm, "New", "Device SMS notice", () -> {
            confirmed.set(true);
            return kotlin.Unit.INSTANCE;
        });
        // Runs pending fragment transactions now, so the dialog is attached and its view exists
        // before it is looked up by tag.
        fm.executePendingTransactions();
        FeatureGuideDialog dialog = (FeatureGuideDialog) fm.findFragmentByTag("FeatureGuideDialog");

        TextView title = dialog.requireView().findViewById(R.id.tv_title_guide);
        assertEquals("New", title.getText().toString());
        dialog.requireView().findViewById(R.id.tv_i_know).performClick();
        ShadowLooper.idleMainLooper();
        fm.executePendingTransactions();

        assertTrue(confirmed.get());
        assertNull(fm.findFragmentByTag("FeatureGuideDialog"));
    }
}
