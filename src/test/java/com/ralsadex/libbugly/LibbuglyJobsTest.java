/*
 * Checks that app start has run the crash reporter's initializer eagerly through the androidx
 * startup provider, and that the reporter holds the test app id.
 */
package com.ralsadex.libbugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/** The crash reporter's initializer, run by the manifest's startup provider after its dependencies. */
@RunWith(RobolectricTestRunner.class)
public class LibbuglyJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theStartupProviderStartsTheCrashReporterWithTheTestAppIdOutsideTheFormalEnvironment() {
        assertTrue(AppInitializer.getInstance(ApplicationProvider.getApplicationContext())
                .isEagerlyInitialized(BuglyInitializer.class));
        // The id compared here is the one the test name ties to runs outside the formal
        // environment.
        assertEquals("YOUR_BUGLY_APP_ID_TEST", CrashReport.getAppID());
    }
}
