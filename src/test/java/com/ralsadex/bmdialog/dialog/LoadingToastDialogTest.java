/*
 * Builds LoadingToastDialog through its chained showLoading and showIfAlive calls. On a live
 * Activity the dialog shows the given text in tv_show, and its CustomStatusView is in the Loading
 * state. On an Activity that is already finishing, showIfAlive leaves the dialog unshown.
 */
package com.ralsadex.bmdialog.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.CustomStatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drawable2.LoadState;

/**
 * The toast-like progress dialog of the device setting pages: it shows a spinner with its text,
 * and is not shown for a page that is going away.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingToastDialogTest {

    @Test
    public void showsTheLoadingTextAndSkipsAFinishingPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingToastDialog dialog = new LoadingToastDialog(activity).showLoading("保存中").showIfAlive();
        assertTrue(dialog.isShowing());
        assertEquals("保存中", ((TextView) dialog.findViewById(R.id.tv_show)).getText().toString());
        CustomStatusView status = dialog.findViewById(R.id.custom_view);
        assertEquals(LoadState.Loading, status.getmStatus());
        // The first dialog is dismissed so its window is closed before the second case runs.
        dialog.dismiss();

        ActivityController<Activity> closing = Robolectric.buildActivity(Activity.class).setup();
        // finish() is called without driving the controller any further, so the activity is
        // finishing but not destroyed when the dialog is asked to show.
        closing.get().finish();
        LoadingToastDialog late = new LoadingToastDialog(closing.get()).showLoading("保存中").showIfAlive();
        assertFalse(late.isShowing());
    }
}
