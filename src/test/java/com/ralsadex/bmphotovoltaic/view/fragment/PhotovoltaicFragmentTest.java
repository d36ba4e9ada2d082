package com.ralsadex.bmphotovoltaic.view.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.bmphotovoltaic.startup.PhotovoltaicInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import java.lang.reflect.Field;

import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmphotovoltaic.view.activity.PhotovoltaicClassroomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhotovoltaicFragmentTest {

    @Test
    public void theHomeScreensPvTabShowsThePhotovoltaicPage() throws Exception {
        // CommonApiProvider keeps the first application's registry; this test's application
        // registers its APIs through the initializers that the manifest runs first.
        testsupport.JobTests.bindCommonApi();
        Context app = ApplicationProvider.getApplicationContext();
        new AppInitializer().create(app);
        new PhotovoltaicInitializer().create(app);
        // The page needs a BaseActivity host (it shows its loading state through it); the PV
        // classroom page is one that starts on its own here.
        ActivityController<PhotovoltaicClassroomActivity> controller =
                Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup();
        PhotovoltaicClassroomActivity activity = controller.get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "home").commitNow();

        // With electricity on, the first home tab is the PV page instead of the IoT page.
        THomePageAdapter adapter = new THomePageAdapter(host, THomePageAdapter.getFragmentsClazz(true));
        Fragment page = adapter.createFragment(0);
        assertTrue(page instanceof PhotovoltaicFragment);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.getView());
        controller.pause().stop().destroy();
    }
}
