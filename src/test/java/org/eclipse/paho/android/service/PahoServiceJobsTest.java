/*
 * Runs AlarmWorker and NetworkConnectionWorker through a helper that builds WorkerParameters by
 * hand and waits on startWork's future. The network test runs its worker twice, before and after
 * the active network is removed. Each test first starts the app, so the workers meet the process
 * state the app's start leaves behind.
 */
package org.eclipse.paho.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The MQTT service's workers, run as WorkManager runs them (its default factory builds the worker by class
 * name, then startWork); WorkManager's test helpers are not served here.
 */
@RunWith(RobolectricTestRunner.class)
public class PahoServiceJobsTest {

    /**
     * One thread serves as both the worker's background executor and its task executor; it is shut
     * down after each test.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @Before
    public void startApp() throws Exception {
        // Starts the app with privacy consent given, then resets process-wide state that a former
        // test may have left.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void stopThePool() {
        background.shutdownNow();
    }

    private ListenableWorker.Result run(Class<? extends ListenableWorker> worker) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A random id, no input data, no tags and run attempt 0; the last two arguments are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker built = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, worker.getName(), parameters);
        // A worker whose future does not complete within 5 s fails the test with a
        // TimeoutException instead of hanging it.
        return built.startWork().get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theAlarmWorkerSucceedsAfterItsPause() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(AlarmWorker.class));
    }

    @Test
    public void theNetworkWorkerSucceedsWithANetworkAndAsksForARetryWithout() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(NetworkConnectionWorker.class));

        Application app = ApplicationProvider.getApplicationContext();
        // Removing the active network info makes the device look offline for the second run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertEquals(ListenableWorker.Result.retry(), run(NetworkConnectionWorker.class));
    }
}
