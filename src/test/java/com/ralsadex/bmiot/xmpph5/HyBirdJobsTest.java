/*
 * Opens the H5 device page by route with a device id made by device(), checks that the title is
 * the device's nickname, and checks that back finishes the page.
 */
package com.ralsadex.bmiot.xmpph5;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.device;
import static com.ralsadex.bmiot.IotPages.forget;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.ralsadex.bmdb.iot.entities.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The H5 device page. */
@RunWith(RobolectricTestRunner.class)
public class HyBirdJobsTest {

    @Test
    public void hybridPageTitlesTheDeviceAndBackCloses() throws Exception {
        Device heater = device("h5-1", "Heater");
        Bundle extras = new Bundle();
        extras.putString("deviceId", "h5-1");
        HyBirdActivity page = openRoute(HyBirdActivity.class, "/iot/hybird", extras);
        assertEquals("Heater", title(page));
        back(page);
        assertTrue(page.isFinishing());
        forget(heater);
    }
}
