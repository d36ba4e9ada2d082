/*
 * Checks that DownloadService is declared, asks to be restarted after being killed, and hands out
 * a new DownloadBinder on each bind.
 */
package com.ralsadex.bmiot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void declaredServiceStartsAndGivesANewBinderPerBind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException if the service is missing from the manifest.
        assertEquals(DownloadService.class.getName(), app.getPackageManager()
                .getServiceInfo(new ComponentName(app, DownloadService.class), 0).name);

        Intent intent = new Intent(app, DownloadService.class);
        // create() runs only onCreate; onStartCommand and onBind are then called by hand.
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, intent).create();
        DownloadService service = controller.get();

        // START_STICKY asks the system to recreate the service after it is killed; flags 0 and
        // start id 1 are a first ordinary start.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        IBinder first = service.onBind(intent);
        IBinder second = service.onBind(intent);
        assertTrue(first instanceof DownloadService.DownloadBinder);
        // Two binds give two binder objects, so each bind creates a new binder.
        assertNotSame(first, second);
        ((DownloadService.DownloadBinder) first).setOnDownloadFinishListener(new DownloadService.DownloadFinishListener() {});
        // destroy() runs onDestroy with a listener set.
        controller.destroy();
    }
}
