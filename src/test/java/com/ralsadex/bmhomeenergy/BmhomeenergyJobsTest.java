package com.ralsadex.bmhomeenergy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.ralsadex.bmhomeenergy.activity.HomeEnergyFlutterPageActivity;

import io.flutter.embedding.engine.FlutterEngineCache;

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

    @Test
    public void theRoutesExtrasBecomeTheFlutterRouteAndClosingThePageDropsItsEngine() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("extraInitialRoute", "/flutter/home_energy/detail?a=1");
        extras.putInt("type", 2);
        ActivityController<HomeEnergyFlutterPageActivity> controller = Robolectric.buildActivity(
                HomeEnergyFlutterPageActivity.class, JobTests.routeIntent("/home_energy/flutter/page", extras)).setup();
        assertEquals("/flutter/home_energy/detail?a=1&type=2", controller.get().getRouter());
        assertNotNull(FlutterEngineCache.getInstance().get("_HomeEnergyFlutterEngine_"));

        controller.pause().stop().destroy();

        assertNull(FlutterEngineCache.getInstance().get("_HomeEnergyFlutterEngine_"));
    }
}
