/*
 * Three unrelated checks, each building only what it needs. A first start opened by a browser link
 * must still show the consent page in the splash host. On a hand-built HomeTabLayout, tapping tab
 * 2 while tab 0 is selected must report tab 0 as unselected. The service-order API's error handler
 * must turn a failed answer that has a text code into a ServerException carrying that code and
 * message.
 */
package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.ralsadex.bmmain.fragment.ConcealFragment;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.bmnetwork.api.Service2Api;
import com.ralsadex.bmnetwork.bean.PayloadBase;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Faults of the start page, the home tab bar and the service-order api's error handler. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTabBarServiceErrorTest {

    @Test
    public void aDeeplinkStartBeforeTheGuideShowsTheStartPagesNotABlankScreen() {
        // A first start (no consent, no guide yet) opened from a browser link.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        AppMmkv.get("logout_protected", true).setBool("hasShowHomeGuide", false);
        // A VIEW intent with a web URL stands for the start from a browser link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/open"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment host = splash.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_host);
        // A null host would mean the splash never set its content, which is the blank screen named
        // in the test.
        assertNotNull("the start page's content was never set", host);
        Fragment shown = ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ConcealFragment);
    }

    @Test
    public void tappingTab2WhileTab0IsSelectedReportsTab0AsUnselected() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeTabLayout tabs = new HomeTabLayout(host);
        for (int i = 0; i < 4; i++) {
            // Only tab 0 is passed true for the third argument, so it starts as the selected tab.
            tabs.setTabView(new MainTabView(host, i, false), i, i == 0);
        }
        // Records the indexes that the bar reports as unselected, in order.
        List<Integer> unselected = new ArrayList<>();
        tabs.setOnHomeTabClickListener(new HomeTabLayout.OnHomeTabClickListener() {
            @Override
            public void onTabSelected(@NonNull MainTabView tab, int index) {
            }

            @Override
            public void onTabUnselected(@NonNull MainTabView tab, int index) {
                unselected.add(index);
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onCenterTabMotion(@NonNull MotionEvent event) {
            }
        });

        // The tap lands on tab 2's container, as on the bar.
        ((android.view.View) tabs.getTabView(2).getParent()).performClick();

        // Exactly one event, for tab 0: the old tab is reported, not the tapped one or both.
        assertEquals(List.of(0), unselected);
    }

    @Test
    public void aFailedServiceAnswerWithATextCodeRaisesTheServerException() throws Exception {
        PayloadBase answer = new PayloadBase();
        // A text code instead of a numeric one is the case under test.
        answer.setCode("E1001");
        answer.setMessage("工单不存在");
        try {
            // The error handler is a function applied to the answer; a failed answer must make it
            // throw instead of returning.
            Service2Api.INSTANCE.<PayloadBase>getAppErrorHandler().apply(answer);
            fail("no exception for a failed answer");
        } catch (ExceptionHandle.ServerException e) {
            // The text code is kept as it came, in codeStr, while the numeric code is set
            // separately.
            assertEquals("E1001", e.codeStr);
            assertEquals("工单不存在", e.message);
            // Not 0, which the service-order server uses for success.
            assertEquals(1007, e.code);
        }
    }
}
