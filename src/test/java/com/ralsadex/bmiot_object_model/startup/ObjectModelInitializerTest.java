/*
 * Checks that ObjectModelInitializer.create returns true and that, once the privacy-consent event
 * has been sent, the TV cast SDK's device manager holds a key built from the app's package name.
 */
package com.ralsadex.bmiot_object_model.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectModelInitializerTest {

    @Test
    public void createStartsTheTvCastSdkOnceThePrivacyPolicyAllowsIt() {
        Application app = ApplicationProvider.getApplicationContext();

        assertTrue(new ObjectModelInitializer().create(app));
        // Started at once without a consent gate, else on the consent.
        CommonApiEvents.notifyPrivacyPolicyAgreed();

        // The key is the package name with a fixed suffix appended, so a package "a.b" gives
        // "a.btcast1.0.39".
        assertEquals(app.getPackageName() + "tcast1.0.39", TCLDeviceManager.getInstance().getKeyStr());
    }
}
