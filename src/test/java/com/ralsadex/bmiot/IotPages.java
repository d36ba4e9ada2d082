package com.ralsadex.bmiot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmdb.iot.entities.Device;

import app.appinfo.db.DeviceCache;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** What the device module's job tests share: a page opened as its route or its callers open it, and its title bar. */
public final class IotPages {

    private IotPages() {
    }

    /** Opens the page from the intent its route starts (the route must lead to the class). */
    public static <T extends Activity> T openRoute(Class<T> page, String path, Bundle extras) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        if (intent == null || !page.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(path + " started " + intent);
        }
        return open(page, intent);
    }

    /** Opens the page from an explicit intent, as its callers start it. */
    public static <T extends Activity> T openIntent(Class<T> page, Bundle extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), page);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(page, intent);
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        try {
            PageActions.freshProcessState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The title that the page's title bar (CommToolbar) shows. */
    public static String title(Activity activity) {
        TextView title = activity.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title);
        return title == null ? null : title.getText().toString();
    }

    /** Clicks the title bar's back button. */
    public static void back(Activity activity) {
        View left = activity.findViewById(com.ralsadex.bmcomm.R.id.left_img);
        left.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app starts, waiting for routes that pass ARouter's interceptor pool. */
    public static Intent nextStarted() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    public static String startedClass(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The dialog fragment that the page shows (CommonDialog and the other bmdialog dialogs are fragments). */
    public static androidx.fragment.app.DialogFragment shownDialog(androidx.fragment.app.FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                return (androidx.fragment.app.DialogFragment) f;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A device as the device list holds it, saved in the device table where pages look it up by id. */
    public static Device device(String id, String name) {
        Device device = new Device();
        device.setDeviceId(id);
        device.setNickName(name);
        device.setDeviceName(name);
        DeviceCache.getInstance().saveDevice(device);
        return device;
    }

    public static void forget(Device device) {
        DeviceCache.getInstance().deleteDeviceById(device.getDeviceId());
    }
}
