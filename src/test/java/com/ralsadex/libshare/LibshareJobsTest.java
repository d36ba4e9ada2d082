/*
 * Opens the share dialog on a bare FragmentActivity with only copy-link offered. It checks that
 * the title is set, that unoffered entries are hidden, and that tapping copy-link puts the URL on
 * the clipboard and dismisses the dialog.
 */
package com.ralsadex.libshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The share sheet, as the web and settings pages open it. */
@RunWith(RobolectricTestRunner.class)
public class LibshareJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void shareDialogShowsOnlyItsOfferedEntriesAndCopyLinkCopiesAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only showCopyLink is called, so the copy-link row is the single entry expected to be
        // visible.
        ShareDialog dialog = ShareDialog.newInstance().setTitle("分享到").showCopyLink("https://example.invalid/a");
        dialog.show(host.getSupportFragmentManager(), "share");
        // Showing a DialogFragment commits a transaction that runs on the main looper. The view
        // does not exist until the looper is idled.
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("分享到", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.wechat_ll).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.link_ll).getVisibility());

        root.findViewById(R.id.link_ll).performClick();
        // The looper is idled again so the dismiss triggered by the click has completed before
        // isAdded is checked.
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.invalid/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isAdded());
    }
}
