/*
 * Shows each dialog of the device module on a bare AppCompatActivity, performs one click and
 * checks the result. Dialog fragments go through show(), which adds them through the host's
 * fragment manager and idles the main looper so their dialog window exists before its views are
 * read; after a dismissing click the looper is idled again and isAdded turning false shows the
 * fragment was removed. ScanFailDialog is shown as a plain Dialog, and the room-name dialog is
 * built and shown by RoomNameDialogs.
 */
package com.ralsadex.bmiot.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.TvQuickDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dialog.DialogClickListener;
import kotlin.Unit;

/** The device module's dialogs, shown as their callers show them. */
@RunWith(RobolectricTestRunner.class)
public class IotDialogsJobsTest {

    /**
     * A new host activity for each test, so no dialog from one test is still attached in another.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * The fragment manager commits the show asynchronously; idling the main looper runs the
     * transaction so getDialog() is not null afterwards.
     */
    private static <T extends DialogFragment> T show(AppCompatActivity host, T dialog) {
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void roomNameDialogConfirmsAValidName() {
        AppCompatActivity host = host();
        // A one-element array lets the anonymous listener hand the confirmed name back to the
        // test.
        String[] named = new String[1];
        InputDialog dialog = RoomNameDialogs.showRoomNameDialog(host, "", true, new ArrayList<>(), "Home", new DialogClickListener() {
            @Override
            public void onClickCancel() {
            }

            @Override
            public void onClickSure(String name) {
                named[0] = name;
            }
        });
        // Lets the dialog finish showing before its input is filled in.
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Kitchen");
        // The right button is the confirm button, which passes the typed text to onClickSure.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("Kitchen", named[0]);
    }

    @Test
    public void scanFailDialogShowsTheMessageAndOkDismisses() {
        AppCompatActivity host = host();
        ScanFailDialog dialog = new ScanFailDialog(host);
        dialog.setMessage("Not a device code");
        // ScanFailDialog is a plain Dialog, so show() makes it visible at once without a fragment
        // transaction.
        dialog.show();
        assertEquals("Not a device code", ((TextView) dialog.findViewById(R.id.txt_scan_fail)).getText().toString());
        dialog.findViewById(R.id.txt_ok).performClick();
        // OK dismisses the dialog, so isShowing turns false.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firmwareDetailShowsTheDeviceAndCloseDismisses() {
        AppCompatActivity host = host();
        // Name and id are set before the dialog is shown, then read back from the fragment's
        // window.
        FirmwareDetailDialog detail = new FirmwareDetailDialog();
        detail.setDeviceName("Bulb");
        detail.setDeviceId("sub-1");
        show(host, detail);
        Dialog window = detail.getDialog();
        assertEquals("Bulb", ((TextView) window.findViewById(R.id.tv_device_name)).getText().toString());
        window.findViewById(R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
        // Close removes the fragment after the looper runs the dismissal.
        assertFalse(detail.isAdded());
    }

    @Test
    public void logShareDialogCancelDismisses() {
        AppCompatActivity host = host();
        IotShareDialog share = show(host, new IotShareDialog());
        share.getDialog().findViewById(R.id.iot_tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(share.isAdded());
    }

    @Test
    public void quickSearchDialogShowsTheSingleScreenFound() {
        AppCompatActivity host = host();
        QuickSearchAllDialog search = show(host, new QuickSearchAllDialog());
        HashMap<String, List<Object>> found = new HashMap<>();
        // One entry under 智屏 (smart screen) holding a single TvQuickDevice.
        found.put("智屏", Collections.singletonList(new TvQuickDevice()));
        search.refreshData(found);
        // With one device found, the single-screen view is shown and the sorted multi-device list
        // stays hidden.
        assertEquals(View.VISIBLE, search.getDialog().findViewById(R.id.view_tv_single).getVisibility());
        assertEquals(View.GONE, search.getDialog().findViewById(R.id.view_multi_sort).getVisibility());
    }

    @Test
    public void configNetStatusClickReturnsToTheMainDialog() {
        AppCompatActivity host = host();
        boolean[] clicked = new boolean[1];
        QuickSearchConfigNetStatusDialog status = new QuickSearchConfigNetStatusDialog();
        // The click block is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        status.setClickBlock(() -> {
            clicked[0] = true;
            return Unit.INSTANCE;
        });
        show(host, status);
        status.getDialog().findViewById(R.id.cl_content).performClick();
        ShadowLooper.idleMainLooper();
        // The click runs the block and also dismisses the status dialog.
        assertTrue(clicked[0]);
        assertFalse(status.isAdded());
    }

    @Test
    public void gatewayUpgradeListCloseDismisses() {
        AppCompatActivity host = host();
        SCPUpgradeListDialog list = show(host, new SCPUpgradeListDialog());
        list.getDialog().findViewById(R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(list.isAdded());
    }
}
