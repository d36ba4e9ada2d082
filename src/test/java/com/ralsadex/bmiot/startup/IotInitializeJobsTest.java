/*
 * Starts the app and checks that IotInitialize ran eagerly at startup and registered an
 * IotCommonApiCallback as both the UpdateChecker and the OtaChecker. It then puts back the privacy
 * flag in MMKV and clears TLogManager's context, because both stay in the process after the test.
 */
package com.ralsadex.bmiot.startup;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libmmkv.AppMmkv;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ota.OtaChecker;
import app.ota.UpdateChecker;
import testsupport.JobTests;

/** bmiot's startup step, run by the app's startup provider. */
@RunWith(RobolectricTestRunner.class)
public class IotInitializeJobsTest {

    @Test
    public void startupRegistersTheIotUpdateAndOtaChecks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        JobTests.startApp(true);
        // isEagerlyInitialized is true only for initializers that AppInitializer ran during app
        // startup, not ones created lazily later.
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(IotInitialize.class));
        // The same callback type answers for both the update check and the OTA check.
        assertTrue(CommonApiProvider.getCommonApi2(app, UpdateChecker.class) instanceof IotCommonApiCallback);
        assertTrue(CommonApiProvider.getCommonApi2(app, OtaChecker.class) instanceof IotCommonApiCallback);
        // MMKV's values and TLog's singleton outlive this test (as in IotFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // The context field is private, so it is cleared by reflection on the singleton.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }
}
