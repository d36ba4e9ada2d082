/*
 * Starts the real home activity under Robolectric and checks two things: with no photovoltaic
 * plant, the pager's first page is the IoT tab, and that tab's view is bound through its generated
 * binding. Process-wide singletons are reset before the activity is built. The consent flag and
 * TLog's context are put back at the end, so this test can share a process with the app-start
 * tests.
 */
package com.ralsadex.bmiot.views.iotfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.bmmain.THomePageAdapter;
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
public class IotFragmentTest {

    @Test
    public void theHomeScreensFirstTabShowsTheIotPage() throws Exception {
        // The startup library and CommonApiProvider keep process-wide singletons (see StartAppTest).
        clear(AppInitializer.class, "sInstance");
        // Binds the common API and records the privacy consent before the provider starts, so the
        // home activity is built as if the user had already agreed.
        testsupport.JobTests.bindCommonApi();
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", true);
        testsupport.JobTests.startProvider();

        // setup() takes the activity through create, start, resume and visible. The one-second
        // idle then runs main-looper work posted during that time, such as fragment transactions,
        // before the home fragment is looked up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
        assertNotNull(homeFragment);
        ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);

        // With no photovoltaic plant the first tab is the IoT page.
        assertEquals(0, pager.getCurrentItem());
        // The IoT page is read from the pager's adapter rather than the fragment manager; the cast
        // throws ClassCastException if the pager holds any other adapter type.
        Fragment iot = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(0);
        assertTrue(String.valueOf(iot), iot instanceof IotFragment);
        // The page is bound through bmiot's data-binding mapper.
        assertNotNull(iot.getView());
        assertTrue(String.valueOf(((IotFragment) iot).mBinding), ((IotFragment) iot).mBinding instanceof IotFragmentBinding);
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    /**
     * Nulls a static field declared directly on owner. getDeclaredField does not see inherited
     * fields and throws NoSuchFieldException for them. For an instance field, set(null, ...)
     * throws NullPointerException.
     */
    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
