/*
 * Checks three scan pages with Robolectric, each opened by intent or route through the IotPages
 * helpers and then driven by one control. The camera preview is not exercised; each test clicks a
 * page control and checks whether the page finishes or what a label reads afterwards.
 */
package com.ralsadex.bmiot.views.scan;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.text;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralsadex.bmiot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scan pages (the camera preview itself needs a device camera; the page's own controls run). */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    @Test
    public void iotScanBackButtonCloses() {
        // Its route asks for a signed-in user (extras = 1, LoginInterceptor); signed in, the route starts this intent.
        IotScanActivity page = openIntent(IotScanActivity.class, null);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void scanResultShowsTheHintAndBackCloses() {
        // No extras are passed, yet the page must still show its title and the hint image.
        ScanResultActivity page = openIntent(ScanResultActivity.class, null);
        assertEquals(page.getString(R.string.iot_title_activity_scan_result), title(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.qr_hint_image).getVisibility());
        // The back helper must leave the page finishing, the same as the scan page's own back
        // button.
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void serviceScanLightButtonTogglesTheTorchLabel() throws Exception {
        // Opened by its route path rather than by a direct intent, and with no extras.
        ServiceScanActivity page = openRoute(ServiceScanActivity.class, "/iot/service_scan", null);
        // One tap must switch the torch button to the label that turns the light off, so this
        // shows the tap changed the torch state.
        page.findViewById(R.id.tv_light).performClick();
        assertEquals(page.getString(R.string.scan_str_qrcode_btn_unlight), text(page, R.id.tv_light));
    }
}
