/*
 * Opens the QR code, share, share manage and mobile share pages with one device in the DEVICES
 * extra. For each page it checks the title and that back closes it, and it checks that the share
 * page's QR entry passes the same device on. It also checks that the repository's token bind
 * reports a reply with no code as a failure; that test points the network layer at a local server
 * through a system property and restores the property afterwards.
 */
package com.ralsadex.bmiot.views.deviceshare;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.nextStarted;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.startedClass;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device share pages, opened with the devices their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareJobsTest {

    /**
     * Builds the one-device list that every page here reads; its id share-1 is what the forwarding
     * test looks for in the next intent.
     */
    private static Bundle devices() {
        Device lamp = new Device();
        lamp.setDeviceId("share-1");
        lamp.setNickName("Lamp");
        ArrayList<Device> list = new ArrayList<>();
        list.add(lamp);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("DEVICES", list);
        return extras;
    }

    @Test
    public void qrCodeShareShowsItsTitleAndBackCloses() throws Exception {
        DeviceQRCodeActivity page = openRoute(DeviceQRCodeActivity.class, "/iot/qrcode", devices());
        assertEquals(page.getString(R.string.iot_dev_qrcode_share), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void deviceShareTitlesADeviceShareAndItsQrCodeEntryOpensTheQrCodePage() throws Exception {
        DeviceShareActivity page = openRoute(DeviceShareActivity.class, "/iot/share", devices());
        assertEquals(page.getString(R.string.iot_dev_device_share), title(page));
        page.findViewById(R.id.qrCodeLayout).performClick();
        // The QR entry's click is judged by the intent it started: its target class and the device
        // list it carries.
        Intent next = nextStarted();
        assertEquals(DeviceQRCodeActivity.class.getName(), startedClass(next));
        assertEquals("share-1", ((Device) next.getParcelableArrayListExtra("DEVICES").get(0)).getDeviceId());
    }

    @Test
    public void shareManageShowsItsTitleAndBackCloses() {
        DeviceShareManageActivity page = openIntent(DeviceShareManageActivity.class, devices());
        assertEquals(page.getString(R.string.iot_dev_have_shared_manage), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void mobileShareShowsItsTitleAndBackCloses() throws Exception {
        MobileShareActivity page = openRoute(MobileShareActivity.class, "/iot/sharePhone", devices());
        assertEquals(page.getString(R.string.iot_dev_mobile_share), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void bindByTokenReportsAReplyWithoutACodeAsAFailure() throws Exception {
        // Builds a data folder whose answer to the bind request has a message but no code field.
        java.io.File data = testsupport.JobTests.answers("v1/thing/device_bind.json", "{\"message\":\"设备已被绑定\"}");
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        // setProperty returns the previous value, which is kept so the finally block can restore
        // it, or clear the property when there was none.
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            // A one-element array, because the anonymous callback can only capture an effectively
            // final local; onFail writes the error code into it.
            int[] failed = {0};
            new com.ralsadex.bmiot.model.DeviceShareRepository(host).bindDeviceByToken("token-1", "",
                    new com.ralsadex.bmiotcommon.interfaces.CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            failed[0] = errorCode;
                        }
                    });
            // The reply arrives off the test thread, so this polls until onFail has reported -1; a
            // success would leave the slot at 0 and make the wait fail.
            assertTrue(testsupport.JobTests.waitFor(() -> failed[0] == -1));
        } finally {
            if (setting == null) System.clearProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER);
            else System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
