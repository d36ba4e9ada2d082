package com.selrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.selrinia.R;
import com.selrinia.helper.WidgetUpdateReceiver;
import com.selrinia.helper.WidgetUpdateWorker;
import com.selrinia.provider.TclWidget22Provider;
import com.selrinia.provider.TclWidget52Provider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import testsupport.JobTests;

/**
 * The air-conditioner widgets: each provider draws its widget when the launcher places it (no
 * bound device: the "link a device" face), and the widget's refresh click goes to the update worker.
 */
@RunWith(RobolectricTestRunner.class)
public class SelriniaJobsTest {

    @Test
    public void smallWidgetPlacedWithoutADeviceShowsTheLinkDeviceFace() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(TclWidget22Provider.class, R.layout.widget_layout_22);
        View face = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, face.findViewById(R.id.rl_no_device).getVisibility());
    }

    @Test
    public void wideWidgetPlacedWithoutADeviceShowsTheLinkDeviceFace() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(TclWidget52Provider.class, R.layout.widget_layout_52);
        View face = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, face.findViewById(R.id.rl_no_device).getVisibility());
    }

    @Test
    public void refreshClickQueuesTheWidgetUpdateWorker() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // WorkManager keeps its instance process-wide: set it up on this test's application.
        JobTests.clear(WorkManagerImpl.class, "sDefaultInstance");
        JobTests.clear(WorkManagerImpl.class, "sDelegatedInstance");
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());

        new WidgetUpdateReceiver().onReceive(app, new Intent("com.ralsadex.widgetapp.ac.refresh.CLICK"));

        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateWorker.class.getName()).get();
        assertFalse(queued.isEmpty());
        JobTests.clear(WorkManagerImpl.class, "sDefaultInstance");
        JobTests.clear(WorkManagerImpl.class, "sDelegatedInstance");
    }
}
