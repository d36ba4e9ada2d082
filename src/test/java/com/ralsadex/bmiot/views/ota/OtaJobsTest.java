package com.ralsadex.bmiot.views.ota;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Part 3's gateway upgrade page and the device activation guide. */
@RunWith(RobolectricTestRunner.class)
public class OtaJobsTest {

    @Test
    public void mccUpgradeShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "gateway-1");
        MCCDeviceUpgradeActivity page = openRoute(MCCDeviceUpgradeActivity.class, "/iot/ota_mcc_device_upgrade", extras);
        assertEquals(page.getString(R.string.iot_firmware_upgrade), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void activationGuideCloseButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SuperDialogFragment guide = ActivateDeviceGuideFragment.Companion.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertTrue(guide.isAdded());
        guide.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(guide.isAdded());
    }
}
