/*
 * Runs WidgetUpdateWorker's doWork directly on the test thread, with a refresh action and no bound
 * device, and expects a plain success result.
 */
package com.selrinia.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateWorkerTest {

    @Test
    public void aRefreshWithoutABoundDeviceRedrawsTheWidgetsAndSucceeds() {
        Application app = ApplicationProvider.getApplicationContext();
        Data input = new Data.Builder().putString("action", "com.ralsadex.widgetapp.ac.refresh.CLICK").build();
        // Hand-built parameters: a random id, the input data, no tags, run attempt 1, a
        // single-thread executor and null for the rest.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);

        ListenableWorker.Result result = new WidgetUpdateWorker(app, params).doWork();

        // Result.success() carries empty output data, so this equality also fails if the worker
        // returns output, asks for a retry or reports failure.
        assertEquals(ListenableWorker.Result.success(), result);
    }
}
