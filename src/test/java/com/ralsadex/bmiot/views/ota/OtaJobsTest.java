/*
 * Opens the OTA pages and the activation guide through routes or fragment managers and checks what
 * they show; it also runs the OTA list helpers on devices parsed from JSON. The upgrade-all test
 * caches a device and serves its status, job and latest-status answers from a local server. It
 * then taps the button with real touch events and polls both real time and the main looper until
 * the newest-version text shows. Cached devices are deleted in finally blocks so other tests don't
 * see them.
 */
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

/** The gateway upgrade page and the device activation guide. */
@RunWith(RobolectricTestRunner.class)
public class OtaJobsTest {

    @Test
    public void mccUpgradeShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "gateway-1");
        // openRoute opens the page through its router path with the gateway id in extras; a back
        // press must then finish it.
        MCCDeviceUpgradeActivity page = openRoute(MCCDeviceUpgradeActivity.class, "/iot/ota_mcc_device_upgrade", extras);
        assertEquals(page.getString(R.string.iot_firmware_upgrade), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void activationGuideCloseButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // show adds the guide to the host's fragment manager, and the idle lets that transaction
        // run before isAdded is checked.
        SuperDialogFragment guide = ActivateDeviceGuideFragment.Companion.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertTrue(guide.isAdded());
        guide.getDialog().findViewById(R.id.iv_close).performClick();
        // The removal is also committed through the looper, so isAdded only turns false after this
        // idle.
        ShadowLooper.idleMainLooper();
        assertFalse(guide.isAdded());
    }

    /**
     * Depth-first, pre-order search for a TextView whose text equals the given string exactly and
     * that is shown, meaning it and every ancestor are visible and it is attached to a window. The
     * node itself is checked before its children, and children in index order. The first hit wins;
     * null comes back when nothing matches, including when the only copies are hidden.
     */
    private static android.widget.TextView shownText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = shownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void upgradeAllEndsInTheNewestVersionWhenTheStatusAnswersSucceeded() throws Exception {
        // The stand-in answers the owner's device with a new version (a 1 s upgrade page), the job, and SUCCEEDED.
        java.io.File data = testsupport.JobTests.answers(
                "v1/tclplus/user/ota/autoUpgrade.json", "{\"code\":\"200\",\"data\":{\"autoUpgrade\":false}}",
                "v1/ota/device/status.json", "{\"code\":\"200\",\"data\":[{\"deviceId\":\"ac-ota\",\"newVersion\":{"
                + "\"upgradeMode\":\"remote\",\"versionTime\":\"2024-05-01\",\"releaseNote\":\"修复已知问题\","
                + "\"partitions\":[{\"name\":\"main\",\"version\":\"2.0.1\"}],\"pages\":[{\"map\":{\"type\":\"update\",\"timeout\":\"00:00:01\"}}]}}]}",
                "v1/ota/job.json", "{\"code\":\"200\",\"data\":{}}",
                "v1/ota/device/ac-ota/latest.json", "{\"code\":\"200\",\"data\":{\"status\":\"SUCCEEDED\"}}");
        com.ralsadex.bmdb.iot.entities.Device ac = new com.ralsadex.bmdb.iot.entities.Device();
        ac.setDeviceId("ac-ota");
        ac.setNickName("空调");
        ac.setProductKey("pk-ac");
        ac.deviceType = "AC";
        ac.category = "AD";
        ac.setIsOnline("1");
        // The device is cached before the page opens, so the served status entry for ac-ota has a
        // cached device to go with; finally deletes it.
        app.appinfo.db.DeviceCache.getInstance().saveDevice(ac);
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            com.ralsadex.bmiot.views.setting.MultiDeviceUpgradeActivity page = openRoute(
                    com.ralsadex.bmiot.views.setting.MultiDeviceUpgradeActivity.class, "/iot/multi_device_ota", null);
            android.view.View decor = page.getWindow().getDecorView();
            // The button appears only after the status answer arrives over the network, which is
            // why a polling wait is used instead of a single idle.
            assertTrue(testsupport.JobTests.waitFor(() -> shownText(decor, "全部升级") != null));
            // A finger's tap on the button's middle, a moment after the page shows.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            android.view.View button = shownText(decor, "全部升级");
            // getLocationInWindow gives the button's top-left in window coordinates, and the decor
            // view is the window's root. x and y are therefore the button's centre in the
            // coordinates decor.dispatchTouchEvent expects.
            int[] at = new int[2];
            button.getLocationInWindow(at);
            float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
            long t = android.os.SystemClock.uptimeMillis();
            // A down and an up 80 ms apart at the same point make a tap that passes through the
            // whole view tree, unlike performClick, so only the view actually under that point
            // receives it.
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
            // The upgrade page's 1 s ends, and the latest status is read.
            boolean newest = false;
            // Each pass sleeps 50 ms of real time for network threads and advances the looper by
            // 200 ms. 100 passes cap the wait at about 5 s real and 20 s of looper time, well past
            // the page's 1 s timeout.
            for (int i = 0; i < 100 && !newest; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
                newest = shownText(decor, "最新版本") != null;
            }
            assertTrue(newest);
        } finally {
            // Restores the server property, stops the server and removes the cached device even if
            // the tap or the wait failed.
            System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
            app.appinfo.db.DeviceCache.getInstance().deleteDeviceById("ac-ota");
        }
    }

    @Test
    public void upgradeListTakesAnUncachedDeviceAndAnOfflineOneUpgradingWithoutANewVersion() {
        com.ralsadex.bmdb.iot.entities.Device lamp = new com.ralsadex.bmdb.iot.entities.Device();
        lamp.setDeviceId("ota-offline");
        lamp.setIsOnline("0");
        // Only ota-offline is cached, marked offline; ota-unknown has no cache entry.
        app.appinfo.db.DeviceCache.getInstance().saveDevice(lamp);
        try {
            java.util.List<com.ralsadex.bmiot.beans.DeviceMultiOtaInfo> infos = new com.google.gson.Gson().fromJson(
                    "[{\"deviceId\":\"ota-unknown\",\"newVersion\":{\"upgradeMode\":\"remote\"}},"
                    + "{\"deviceId\":\"ota-offline\",\"upgrading\":{\"percentage\":\"40\"}}]",
                    new com.google.gson.reflect.TypeToken<java.util.List<com.ralsadex.bmiot.beans.DeviceMultiOtaInfo>>() { }.getType());
            // toItems turns the parsed infos into items, and buildSections groups them. One device
            // with a new version and one only upgrading give four rows: a header, ota-unknown, the
            // 设备固件信息 header, then ota-offline.
            java.util.List<com.ralsadex.bmiot.beans.DeviceOtaItem> rows = com.ralsadex.bmiot.utils.DeviceOtaItemFactory.buildSections(
                    com.ralsadex.bmiot.utils.DeviceOtaItemFactory.toItems(infos));
            // 可升级设备 with the device the cache doesn't hold, then 设备固件信息 with the offline one.
            assertEquals(4, rows.size());
            assertEquals("ota-unknown", rows.get(1).getDeviceOtaInfo().getDeviceId());
            assertEquals("设备固件信息", rows.get(2).getShowName());
            assertEquals("ota-offline", rows.get(3).getDeviceOtaInfo().getDeviceId());
        } finally {
            app.appinfo.db.DeviceCache.getInstance().deleteDeviceById("ota-offline");
        }
    }

    @Test
    public void pageChecksSayNoForANewVersionWithoutPagesOrWithAPageWithoutItsMap() {
        // Two cases: a new version with no pages, and one whose only page has a url but no map.
        // Even with upgradeMode remote in the first case, isRemoteSet must be false, and
        // getTimeout must give the empty string for both.
        for (String newVersion : new String[]{"{\"upgradeMode\":\"remote\"}", "{\"pages\":[{\"url\":\"https://example.com/help\"}]}"}) {
            com.ralsadex.bmiot.beans.DeviceMultiOtaInfo info = new com.google.gson.Gson().fromJson(
                    "{\"deviceId\":\"ota-1\",\"newVersion\":" + newVersion + "}", com.ralsadex.bmiot.beans.DeviceMultiOtaInfo.class);
            assertFalse(com.ralsadex.bmiot.utils.OtaInfoUtils.hasWakeupPage(info));
            assertEquals("", com.ralsadex.bmiot.utils.DeviceOtaItemFactory.getTimeout(info));
            assertFalse(com.ralsadex.bmiot.utils.IotUtils.isRemoteSet(info));
        }
    }
}
