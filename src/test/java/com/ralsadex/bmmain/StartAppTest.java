/*
 * Checks the app's start as the manifest sets it up. One test rebuilds the startup library's
 * state, runs the manifest's startup provider, and checks that each listed initializer was run
 * eagerly. It then checks that the shared APIs are bound and that TLog and Umeng start only after
 * the privacy consent. A second test opens the home route through TclRouter. A third loads every
 * ARouter group and checks that each activity route resolves against the manifest, and a fourth
 * checks that the manifest requests the run-time permissions.
 */
package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.bmlogplatform.log.startup.BleLogInitializer;
import com.galvavia.startup.GalvaViaInitializer;
import com.obratix.startup.SoundbarInitialize;
import com.ralsadex.bmcardpager.ui.startup.CardPagerInitializer;
import com.ralsadex.bmdiscover.startup.DiscoverInitializer;
import com.ralsadex.bmiot_device_search.startup.DeviceSearchInitializer;
import com.ralsadex.bmiot_object_model.startup.ObjectModelInitializer;
import com.ralsadex.multicard.startup.MultiCardInitializer;
import com.ralsadex.bmiotcommon.startup.IotCommInitializer;
import com.ralsadex.sobotchat.startup.SobotInitializer;
import com.ralsadex.appinit.TclApplication;
import com.ralsadex.bmdialog.startup.DialogInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.liblog.startup.TLogInitializer;
import com.ralsadex.bmphotovoltaic.startup.PhotovoltaicInitializer;
import com.ralsadex.bmscene.startup.SceneInitializer;
import com.ralsadex.bmpush.initialize.PushInitializeProvider;
import com.ralsadex.bmupgrade.initializer.UpgradeInitializer;
import com.ralsadex.umeng.UmengInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.ralsadex.libpush.startup.NotificationInitializer;
import com.ralsadex.bmweb.webview.startup.WebInitializer;
import com.ralsadex.bmpointcenter.startup.PointInitializer;
import com.ralsadex.bmpointtask.startup.TaskInitializer;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account3.AccountInfo;
import conceal.ConcealStateProvider;

/**
 * The app's start as the launcher starts it: the manifest's application and its androidx.startup
 * initializers, and the route tables that TclRouter loads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void theManifestStartsTheApplicationAndItsInitializersAndTLogWaitsForConsent() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric creates the manifest's application class, so this confirms TclApplication is
        // the one in use.
        assertTrue(app instanceof TclApplication);
        // The startup library and CommonApiProvider keep process-wide singletons, which outlive
        // each test's application. A device creates the manifest's providers as the process
        // starts; Robolectric creates them when asked.
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();
        // Consent is stored as not given before the provider runs, so the initializers see a first
        // start.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        // TLogManager's context is nulled by reflection so that a context left by an earlier test
        // cannot decide the later null check before consent.
        tlogContext.set(TLogManager.getInstance(), null);
        testsupport.JobTests.startProvider();
        // Queried after the provider run, so isEagerlyInitialized reports on the initializers that
        // this run started.
        AppInitializer startup = AppInitializer.getInstance(app);
        // Both AdInitializer classes share a simple name, so they are written fully qualified.
        for (Class<? extends Initializer<?>> initializer : Arrays.asList(com.ralsadex.appinit.AppInitializer.class,
                MainInitializer.class, DialogInitializer.class, TLogInitializer.class, GalvaViaInitializer.class,
                SoundbarInitialize.class, DiscoverInitializer.class, DeviceSearchInitializer.class,
                IotCommInitializer.class, SobotInitializer.class, CardPagerInitializer.class,
                PhotovoltaicInitializer.class, WebInitializer.class, ObjectModelInitializer.class,
                MultiCardInitializer.class, PointInitializer.class, TaskInitializer.class,
                BleLogInitializer.class, NotificationInitializer.class, SceneInitializer.class,
                UpgradeInitializer.class, PushInitializeProvider.class, UmengInitializer.class,
                com.ralsadex.libad.startup.AdInitializer.class, com.ralsadex.bmad.startup.AdInitializer.class,
                com.ralsadex.remotecare.CareTvInitialize.class, com.ralsadex.bmreact.startup.ReactInitializer.class,
                com.ralsadex.bmiot.startup.IotInitialize.class, com.ralsadex.tsmart.confignet.startup.ConfigNetInitial.class,
                com.ralsadex.bmspeech.startup.SpeechInitializer.class)) {
            // The simple name is the assertion message, so a failure names the initializer that
            // did not run.
            assertTrue(initializer.getSimpleName(), startup.isEagerlyInitialized(initializer));
        }
        // AppInitializer's and MainInitializer's APIs are there for the CommonInitializers after them.
        assertNotNull(CommonApiProvider.getCommonApi2(app, AccountInfo.class));
        ConcealStateProvider conceal = CommonApiProvider.getCommonApi2(app, ConcealStateProvider.class);
        // With the stored flag false, the conceal provider still asks for consent.
        assertTrue(conceal.needAgreePrivacy());
        // TLog waits for the privacy consent, then starts.
        assertNull(TLogManager.getInstance().getContext());
        // The flag is stored before the event is sent, so whatever the event wakes finds the
        // consent already recorded.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", true);
        CommonApiEvents.notifyPrivacyPolicyAgreed();
        assertFalse(conceal.needAgreePrivacy());
        // After the consent event, TLog holds the application as its context, which it did not
        // before.
        assertEquals(app, TLogManager.getInstance().getContext());
        // Umeng starts on consent and finds its asms module; without it, its own thread toasts 初始化失败.
        testsupport.JobTests.waitFor(() -> UMConfigure.isInit);
        // String.valueOf turns a null, when no toast was shown at all, into "null", so the
        // contains check works either way.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("初始化失败"));
    }

    @Test
    public void theRouterOpensTheHomeRouteFromTheLoadedTables() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Navigation is started with the application context, so the started intent is read from
        // the application's shadow.
        TclRouter.getInstance().build("/app/home").navigation(app);
        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // The test polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each
        // time so a start posted back from the interceptor thread can run.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void everyActivityThatTheLoadedRouteTablesNameIsDeclaredInTheManifest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Getting the instance makes sure ARouter has loaded its root tables into the Warehouse
        // before its static fields are read.
        TclRouter.getInstance();
        // ARouter moves a group's routes from groupsIndex into routes once one of them is opened.
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field groupsIndex = warehouse.getDeclaredField("groupsIndex");
        Field loaded = warehouse.getDeclaredField("routes");
        groupsIndex.setAccessible(true);
        loaded.setAccessible(true);
        // A copy, so loading every group below does not change ARouter's own route table.
        Map<String, RouteMeta> routes = new HashMap<>((Map<String, RouteMeta>) loaded.get(null));
        // Each group class in groupsIndex loads its routes into the copy, so routes never opened
        // during the test are checked too.
        for (Class<? extends IRouteGroup> group : ((Map<String, Class<? extends IRouteGroup>>) groupsIndex.get(null)).values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        // More than 200 routes shows the tables were really loaded, so an empty undeclared list
        // cannot pass on an empty table.
        assertTrue(routes.size() > 200);
        List<String> undeclared = new ArrayList<>();
        for (RouteMeta route : routes.values()) {
            // Only activity routes are checked. resolveActivity returns null when no manifest
            // entry matches the explicit intent to the route's class.
            if (route.getType() == RouteType.ACTIVITY
                    && app.getPackageManager().resolveActivity(new Intent(app, route.getDestination()), 0) == null) {
                undeclared.add(route.getPath());
            }
        }
        // Comparing with an empty list makes a failure print the undeclared paths.
        assertEquals(new ArrayList<String>(), undeclared);
    }

    @Test
    public void theManifestRequestsThePermissionsThatThePagesAskForAtRunTime() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // GET_PERMISSIONS fills requestedPermissions with the manifest's uses-permission entries.
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // A device denies a run-time request for a permission that the manifest does not name: the scan
        // pages ask for the camera, the assistant for the microphone, network setup for location and Bluetooth.
        for (String permission : Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The permission is the assertion message, so a failure names the one the manifest
            // lacks.
            assertTrue(permission, requested.contains(permission));
        }
    }

    /**
     * Sets a static field, even a private one, to null; the field must be static, since no owner
     * instance is passed.
     */
    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
