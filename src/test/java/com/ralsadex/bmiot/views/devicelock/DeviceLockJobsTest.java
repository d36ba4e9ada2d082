/*
 * Opens the device lock setting page through its route with the LSn and LRDay extras, and the
 * secret key page through a plain intent. The tests check titles and labels, which action closes
 * each page, and how the next button follows the order in which lock options are picked.
 */
package com.ralsadex.bmiot.views.devicelock;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.text;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** The device lock pages. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLockJobsTest {

    @Test
    public void lockSettingShowsPermanentUseAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("LSn", "SN0001");
        // An LRDay of -1 is the case this test expects to show the permanent-use label.
        extras.putString("LRDay", "-1");
        DeviceLockSettingActivity page = openRoute(DeviceLockSettingActivity.class, "/iot/deviceLock", extras);
        assertEquals("设备锁设置", title(page));
        assertEquals(page.getString(R.string.iot_permanent_use), text(page, R.id.tv_lock_status));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void secretKeyShowsTheSecretAndNextCloses() {
        Bundle extras = new Bundle();
        extras.putString("keySecret", "8F2A-11C0");
        SecretKeyActivity page = openIntent(SecretKeyActivity.class, extras);
        assertEquals("8F2A-11C0", text(page, R.id.tv_secret));
        page.findViewById(R.id.tv_next).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void choosingLockAfterAnEmptyCustomUnlockEnablesNext() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("LSn", "SN0001");
        extras.putString("LRDay", "12");
        DeviceLockSettingActivity page = openRoute(DeviceLockSettingActivity.class, "/iot/deviceLock", extras);
        RecyclerView types = page.findViewById(R.id.lock_type).findViewById(R.id.rv_list);
        RecyclerView times = page.findViewById(R.id.cb_lock_time).findViewById(R.id.rv_list);
        // The option lists fill in after the page opens, so this polls until both the lock row and
        // the custom row have been laid out.
        assertTrue(JobTests.waitFor(() -> row(types, "上锁") != null && row(times, "自定义") != null));
        // Custom is picked first with nothing entered, which leaves next disabled; picking lock
        // afterwards must enable it, so the order of these two clicks is what is under test.
        row(times, "自定义").performClick();
        assertFalse(page.findViewById(R.id.tv_next).isEnabled());
        row(types, "上锁").performClick();
        assertTrue(page.findViewById(R.id.tv_next).isEnabled());
    }

    /**
     * Finds a row by the text of its tv_time label, looking only at the children the list has laid
     * out right now. Rows that are not yet bound are missed, and no match gives null, which the
     * waitFor above treats as not ready.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_time);
            if (name.equals(label.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
