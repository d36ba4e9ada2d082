package com.ralsadex.libbugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The crash reporter's initializer, run by the startup library after its dependencies. Bugly reports to its
 * server as it starts, so the test points it at this machine first and stops it after.
 */
@RunWith(RobolectricTestRunner.class)
public class LibbuglyJobsTest {

    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReport.setServerUrl("http://127.0.0.1:9/");
    }

    @After
    public void stopBugly() {
        CrashReport.closeBugly();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    @Test
    public void theInitializerStartsTheCrashReporterWithTheTestAppIdOutsideTheFormalEnvironment() {
        boolean started = AppInitializer.getInstance(ApplicationProvider.getApplicationContext())
                .initializeComponent(BuglyInitializer.class);

        assertTrue(started);
        assertEquals("YOUR_BUGLY_APP_ID_TEST", CrashReport.getAppID());
    }
}
