/*
 * Opens the Wi-Fi switch page through its "/bmWifiSwitch/main" route with Bluetooth turned off,
 * taps the connect button and expects a CommonDialog asking for Bluetooth to be enabled. Before
 * each test the app is started and process state is reset through the shared test helpers.
 */
package com.ralsadex.bmwifiswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmwifiswitch.activity.WifiSwitchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The device's Wi-Fi update page, opened from its route. */
@RunWith(RobolectricTestRunner.class)
public class BmwifiswitchJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theReadyPageAsksToTurnBluetoothOnWhenItsConnectButtonIsTappedWithBluetoothOff() throws Exception {
        // Bluetooth is turned off on Robolectric's shadow adapter before the page is built, so the
        // page finds it off from the start.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev-1");
        extras.putString("nickName", "Air conditioner");
        extras.putString("productKey", "pk-1");
        WifiSwitchActivity page = Robolectric.buildActivity(WifiSwitchActivity.class,
                JobTests.routeIntent("/bmWifiSwitch/main", extras)).setup().get();
        TextView connect = page.findViewById(R.id.reset_button_solid);
        // Checks that the button shows the ready-to-connect label, so the tap below acts on the
        // page's starting state.
        assertEquals(page.getString(R.string.wifi_switch_button_ready_connect), connect.getText().toString());

        connect.performClick();
        ShadowLooper.idleMainLooper();

        CommonDialog dialog = null;
        // Keeps the last CommonDialog among the attached fragments; if none was added, dialog
        // stays null and the assert fails.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialog) {
                dialog = (CommonDialog) fragment;
            }
        }
        assertNotNull(dialog);
        // Idles again so the dialog's content text is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.bm_permission_bluetooth_enable_content),
                ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
    }
}
