package com.ralsadex.bmdiscover.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdManager;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.bmmain.HomePageAdapter;
import com.ralsadex.bmweb.webview.WebViewActivity;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Test
    public void theHomePagersDiscoverTabShowsTheDiscoverPage() throws Exception {
        // CommonApiProvider keeps the first application's registry; this test's application
        // registers its APIs as the manifest's initializers do.
        testsupport.JobTests.bindCommonApi();
        Context app = ApplicationProvider.getApplicationContext();
        new AppInitializer().create(app);
        // The recommend tab reads its ad slots through AdManager, which the ad module's
        // initializer sets up with the account's keys.
        AdManager.getInstance().init(app, "test".toCharArray(), "test", null);

        // The page needs a BaseDataBindingActivity host (it reads the host's view models); the web
        // page is one that starts on its own here.
        ActivityController<WebViewActivity> controller =
                Robolectric.buildActivity(WebViewActivity.class).setup();
        WebViewActivity activity = controller.get();

        // The home pager loads its tabs by class name; the second tab is the Discover page.
        HomePageAdapter adapter = new HomePageAdapter(activity.getSupportFragmentManager(), 1);
        Fragment page = adapter.getItem(1);
        assertTrue(page instanceof DiscoverFragment);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.getView());
        controller.pause().stop().destroy();
    }
}
