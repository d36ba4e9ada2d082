/*
 * Covers the mall from two entry points. Selecting tab index 2 on the home screen must show a
 * YzMallFragment whose toolbar carries the mall title, and tapping its right image must start
 * YzMallActivity with YzConfig.cartUrl. A second test opens the mall page from the
 * "/bmYouzan/mall" route and expects its back arrow to finish it. The app is started before each
 * test, and the consent flag and TLogManager's context are reset after it.
 */
package com.ralsadex.bmyouzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.bmyouzan.utils.YzConfig;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The mall: the home screen's third tab and the mall page its links open. */
@RunWith(RobolectricTestRunner.class)
public class BmyouzanJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void theHomeScreensThirdTabIsTheMallAndItsCartOpensTheMallPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets start-up posts and the creation of the home fragment run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
        HomeTabLayout tabs = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.tl_home);
        ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);

        tabs.setSelectTab(2);
        // Idles 200 ms so the pager moves to page 2 and its fragment gets a view before the
        // checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(2, pager.getCurrentItem());
        Fragment mall = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(2);
        assertTrue(String.valueOf(mall), mall instanceof YzMallFragment);
        assertEquals(mall.getString(R.string.yz_tcl_mall),
                ((TextView) mall.getView().findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString());

        // The cart is not a mall home page, so it opens in a mall page of its own. The router starts
        // it from the application ARouter was first set up with: in this JVM, the first test's.
        Application app = ApplicationProvider.getApplicationContext();
        // Overwrites _ARouter's static mContext with this test's application, so activities it
        // starts are recorded by the shadow of the application the loop below polls.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        mall.getView().findViewById(com.ralsadex.bmcomm.R.id.right_img).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        // The start may happen off the main thread, so it is polled: up to 100 rounds of a 50 ms
        // sleep plus a looper idle, about five seconds, stopping at the first intent seen.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(YzMallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(YzConfig.cartUrl, started.getStringExtra("url"));
    }

    @Test
    public void mallPageBackArrowClosesItWhenTheBrowserCannotGoBack() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", YzConfig.cartUrl);
        Intent intent = JobTests.routeIntent("/bmYouzan/mall", extras);
        // The route must resolve to YzMallActivity before the activity is built from it.
        assertEquals(YzMallActivity.class.getName(), intent.getComponent().getClassName());
        YzMallActivity page = Robolectric.buildActivity(YzMallActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.findViewById(R.id.yz_browser));
        // The page was just loaded and has no history to go back to, so the back arrow is expected
        // to finish it.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }
}
