/*
 * Shows LoadingDialog twice on a Robolectric FragmentActivity. The first time it has a message,
 * and the tv_msg line must be visible with that text. The second time it has none, and that line
 * must be GONE.
 */
package com.ralsadex.bmdialog.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmdialog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The loading dialog fragment shows its message under the animation, and hides the text line when
 * there is no message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsItsMessageOrNoTextLine() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog();
        dialog.setLoadingMsg("加载中");
        dialog.show(activity.getSupportFragmentManager(), "loading");
        // show() only queues a fragment transaction on the main looper. Idling the looper commits
        // it, so isAdded and requireDialog can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        TextView msg = dialog.requireDialog().findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, msg.getVisibility());
        assertEquals("加载中", msg.getText().toString());
        // The first dialog is dismissed, and the looper idled, before the second dialog is shown
        // under its own tag.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        LoadingDialog silent = new LoadingDialog();
        silent.show(activity.getSupportFragmentManager(), "silent");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((TextView) silent.requireDialog().findViewById(R.id.tv_msg)).getVisibility());
    }
}
