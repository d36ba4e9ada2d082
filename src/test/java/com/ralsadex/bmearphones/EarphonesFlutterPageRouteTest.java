/*
 * Checks that the earphone route starts the earphone Flutter page activity, and that the
 * parcelable device given to the route arrives in the started intent under the same key.
 */
package com.ralsadex.bmearphones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EarphonesFlutterPageRouteTest {

    @Test
    public void theEarphoneRouteOpensTheEarphoneFlutterPageWithItsDevice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        FlutterEarphoneDevice device = new FlutterEarphoneDevice();
        device.setDeviceId("earphone-1");

        // Only the device id is set, since it is the one field compared after the route runs.
        TclRouter.getInstance().build("/flutter/earphone/page").withParcelable("device", device).navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // The same wait as the other route tests: at most 100 rounds of a 50 ms sleep and a
        // main-looper idle, about five seconds in all.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(EarphonesFlutterPageActivity.class.getName(), started.getComponent().getClassName());
        // The "device" extra is read back as the same bean type, and a matching id shows the
        // parcelable travelled with the route.
        FlutterEarphoneDevice passed = started.getParcelableExtra("device");
        assertEquals("earphone-1", passed.getDeviceId());
    }
}
