/*
 * Opens the home-energy Flutter page from its route intent after the app is started. It checks the
 * Flutter route built from the extras. It also checks that a cached engine exists while the page
 * lives and is removed once the page is destroyed. The teardown resets two pieces of process-wide
 * state the start leaves set.
 */
package com.ralsadex.bmhomeenergy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.ralsadex.bmhomeenergy.activity.HomeEnergyFlutterPageActivity;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.JobTests;

/** The home-energy Flutter page: the route's extras reach its Flutter route, and its engine lives with the page. */
@RunWith(RobolectricTestRunner.class)
public class BmhomeenergyJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // Reflection is needed because the context field is private; it is set to null on the
        // singleton instance.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void theRoutesExtrasBecomeTheFlutterRouteAndClosingThePageDropsItsEngine() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("extraInitialRoute", "/flutter/home_energy/detail?a=1");
        extras.putInt("type", 2);
        ActivityController<HomeEnergyFlutterPageActivity> controller = Robolectric.buildActivity(
                HomeEnergyFlutterPageActivity.class, JobTests.routeIntent("/home_energy/flutter/page", extras)).setup();
        // The type extra is appended to the initial route as a query parameter.
        // "/flutter/home_energy/detail?a=1" already has a query, so it joins with "&", giving
        // "...?a=1&type=2".
        assertEquals("/flutter/home_energy/detail?a=1&type=2", controller.get().getRouter());
        // While the page is alive, its engine is found in the process-wide cache under this fixed
        // id.
        assertNotNull(FlutterEngineCache.getInstance().get("_HomeEnergyFlutterEngine_"));

        controller.pause().stop().destroy();

        // After destroy the same id returns null, so the page removes the engine it cached.
        assertNull(FlutterEngineCache.getInstance().get("_HomeEnergyFlutterEngine_"));
    }
}
