/*
 * Robolectric tests for the AC widget module. The provider tests let ShadowAppWidgetManager place
 * a widget, then read the rendered view. The refresh tests check the receiver and the update
 * service handling the refresh click. The power test follows a power-button broadcast to the
 * command a registered DeviceListener receives, and the router test opens a device page through
 * the Router found in the common API registry.
 */
package com.selrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import com.galvavia.utils.ChatMmkvStore;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.IotPages;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.selrinia.R;
import com.selrinia.helper.ACWidgetControlHelper.UpdateService;
import com.selrinia.helper.ACWidgetHelper;
import com.selrinia.helper.WidgetUpdateReceiver;
import com.selrinia.helper.WidgetUpdateWorker;
import com.selrinia.provider.TclWidget22Provider;
import com.selrinia.provider.TclWidget52Provider;

import callback2.DeviceListener;
import navigation.Router;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The air-conditioner widgets: each provider draws its widget when the launcher places it (no
 * bound device: the "link a device" face), and the widget's refresh click goes to the update worker.
 */
@RunWith(RobolectricTestRunner.class)
public class SelriniaJobsTest {

    @Test
    public void smallWidgetPlacedWithoutADeviceShowsTheLinkDeviceFace() {
        Application app = ApplicationProvider.getApplicationContext();
        // createWidget instantiates the provider, calls its onUpdate for a new widget id and keeps
        // the RemoteViews it sets, which getViewFor inflates into a View.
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
        // WorkManager.initialize throws if an instance already exists, hence the clearing above;
        // the direct executor runs workers on the calling thread.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());

        new WidgetUpdateReceiver().onReceive(app, new Intent("com.ralsadex.widgetapp.ac.refresh.CLICK"));

        // WorkManager tags each request with its worker's class name, so this lookup finds the
        // request the click queued; get() waits for the query result.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateWorker.class.getName()).get();
        assertFalse(queued.isEmpty());
        // Clears both instances again, so a later test doesn't pick up one bound to this test's
        // application.
        JobTests.clear(WorkManagerImpl.class, "sDefaultInstance");
        JobTests.clear(WorkManagerImpl.class, "sDelegatedInstance");
    }

    @Test
    public void theWidgetsUpdateServiceStopsOnceItHasHandedOnARefreshClick() {
        UpdateService service = Robolectric.buildService(UpdateService.class,
                new Intent("com.ralsadex.widgetapp.ac.refresh.CLICK")).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void powerTapWithTheAppsOwnManifestSendsTheAcsCommand() throws Exception {
        JobTests.startApp(true);
        Application app = ApplicationProvider.getApplicationContext();
        Device ac = IotPages.device("ac-widget", "Living room AC");
        String userId = ACWidgetHelper.INSTANCE.getUserId();
        // Binds the test device as the widget device of the current widget user, so the power tap
        // has a device to address.
        ChatMmkvStore.INSTANCE.setWidgetDeviceId(userId, ac.getDeviceId());
        String[] sent = new String[2];
        // Captures the topic and payload that reach onReceive; isReady returns true for every
        // serial number.
        CommonApiProvider.getViewModel(app).registerCommonApi(DeviceListener.class, new DeviceListener() {
            public void onSend(String serialNumber, String topics) { }
            public void onReceive(String kind, String api, String data, String msgId) {
                sent[0] = api;
                sent[1] = data;
            }
            public void onResult(String serialNumber, String query, String extra) { }
            public void onError(String msg) { }
            public void onStatus(String serialNumber, String status) { }
            public boolean isReady(String serialNumber) { return true; }
        });
        try {
            // As the widget's power button's PendingIntent sends it, with the AC off.
            app.sendBroadcast(new Intent(app, WidgetUpdateReceiver.class)
                    .setAction("com.ralsadex.widgetapp.ac.switch.CLICK").putExtra("powerSwitch", 0));

            // The command reaches the listener only after the broadcast is handled, so the check
            // polls until a topic is stored.
            assertTrue(JobTests.waitFor(() -> sent[0] != null));
            assertEquals("v1/tclplus/property/ac-widget", sent[0]);
            // The extra said the AC is off (powerSwitch 0), so the command must ask for
            // powerSwitch 1, and the topic ends with the device id ac-widget; the payload doubles
            // as the failure message.
            assertTrue(sent[1], sent[1].contains("{\"powerSwitch\":1}"));
        } finally {
            // Overwrites the bound device id and forgets the test device even when an assertion
            // fails, so later tests don't find them.
            ChatMmkvStore.INSTANCE.setWidgetDeviceId(userId, "");
            IotPages.forget(ac);
        }
    }

    @Test
    public void aDeviceIdHandedToTheRegisteredRouterOpensThatDevicesPage() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        Application app = ApplicationProvider.getApplicationContext();
        Device ac = IotPages.device("ac-router", "Bedroom AC");
        // An app-info row for the device, type "0" with an empty sub-app list, inserted before the
        // router is asked to open the device.
        AppInfo h5 = new AppInfo();
        h5.setDeviceId(ac.getDeviceId());
        h5.setAppType("0");
        h5.setSubApps(new ArrayList<>());
        AppDatabaseManager.getInstance().getDatabase().appInfoDao().insertAppInfo(h5);
        try {
            CommonApiProvider.getCommonApi2(app, Router.class).openPage(ac.getDeviceId(), app);

            Intent started = PageActions.nextStarted();
            // The router must start the hybrid page and pass the device id along as the deviceId
            // extra.
            assertEquals("com.ralsadex.bmiot.xmpph5.HyBirdActivity", started.getComponent().getClassName());
            assertEquals("ac-router", started.getStringExtra("deviceId"));
        } finally {
            IotPages.forget(ac);
        }
    }
}
