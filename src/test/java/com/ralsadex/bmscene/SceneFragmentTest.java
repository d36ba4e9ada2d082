package com.ralsadex.bmscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmmain.widget.HomeTabLayout;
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
public class SceneFragmentTest {

    @Test
    public void theHomeScreensSceneTabShowsTheScenePage() throws Exception {
        // The startup library and CommonApiProvider keep process-wide singletons (see StartAppTest).
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", true);
        testsupport.JobTests.startProvider();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
        assertNotNull(homeFragment);
        HomeTabLayout tabs = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.tl_home);
        ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);

        // Without a photovoltaic home the tabs are IoT, Scene, Mall, Mine.
        tabs.setSelectTab(1);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        Fragment scene = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(1);
        assertTrue(String.valueOf(scene), scene instanceof SceneFragment);
        // smart_fragment is bound through bmscene's data-binding mapper: its tab bar names the
        // recommended and the user's own scenes.
        TabLayout sceneTabs = scene.getView().findViewById(R.id.tab_layout);
        assertNotNull(sceneTabs);
        assertEquals(2, sceneTabs.getTabCount());
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
