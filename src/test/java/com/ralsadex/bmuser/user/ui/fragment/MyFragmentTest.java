/*
 * Starts the home screen with privacy consent already recorded, selects tab index 3 and checks
 * that the pager's page there is a MyFragment whose warranty row has a click listener.
 * Process-wide state is prepared before the activity is built: the startup library's singleton is
 * cleared, the common API is bound, and the consent flag is written before the provider starts. At
 * the end the flag is reset and TLogManager's context is nulled, so later tests begin with no
 * consent and TLog not started.
 */
package com.ralsadex.bmuser.user.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.bmuser.R;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void theHomeScreensLastTabShowsTheMinePage() throws Exception {
        // The startup library and CommonApiProvider keep process-wide singletons (see StartAppTest).
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();
        // The consent is written before startProvider and before HomeActivity is built, so it is
        // already set while both run.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", true);
        testsupport.JobTests.startProvider();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles one second of main-looper time so delayed posts from start-up run and the home
        // fragment is in place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
        assertNotNull(homeFragment);
        HomeTabLayout tabs = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.tl_home);
        ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);

        tabs.setSelectTab(3);
        // Idles 200 ms so any posted page change and fragment creation run before the pager is
        // read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(3, pager.getCurrentItem());
        Fragment mine = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(3);
        assertTrue(String.valueOf(mine), mine instanceof MyFragment);
        // The page is bound through bmuser's data-binding mapper: its service row is wired to the handler.
        View warranty = mine.getView().findViewById(R.id.tv_warranty_rights);
        assertNotNull(warranty);
        assertTrue(warranty.hasOnClickListeners());
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    /**
     * Sets a static field to null by reflection. The field must be declared on owner itself,
     * because getDeclaredField does not search superclasses, and a wrong name throws
     * NoSuchFieldException.
     */
    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
