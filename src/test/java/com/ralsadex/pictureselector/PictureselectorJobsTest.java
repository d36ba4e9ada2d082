/*
 * Shows PhotoSelectDialog on a bare FragmentActivity, taps its album button and checks that the
 * listener receives 2 once and the dialog closes.
 */
package com.ralsadex.pictureselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmcomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import testsupport.JobTests;
import testsupport.PageActions;

/** The photo source sheet, as the avatar page shows it. */
@RunWith(RobolectricTestRunner.class)
public class PictureselectorJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void photoSelectDialogReportsTheChosenSourceAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        PhotoSelectDialog dialog = new PhotoSelectDialog(host, R.style.ActionSheetDialogStyle);
        // Each reported code is appended, so a repeated report would show as [2, 2] and fail the
        // check below.
        dialog.setOnItemClickListener(chosen::add);
        dialog.show();
        // Idling lets the show finish before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_album).performClick();
        ShadowLooper.idleMainLooper();

        // Comparing the list's text checks both the value and that exactly one callback arrived.
        assertEquals("[2]", chosen.toString());
        assertFalse(dialog.isShowing());
    }
}
