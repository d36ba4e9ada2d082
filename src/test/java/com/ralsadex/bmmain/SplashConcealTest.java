package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ralsadex.bmmain.fragment.ConcealFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher before the privacy consent: SplashActivity opens ConcealFragment, whose page binds
 * through bmmain's data-binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConcealTest {

    @Test
    public void theLauncherShowsTheConsentPageBoundThroughTheMapper() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        SplashActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.splash_fragment_host);
        assertNotNull(host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ConcealFragment);
        assertTrue(SplashActivity.getShowingConceal());
        View page = shown.getView();
        assertNotNull(page);
        TextView confirm = page.findViewById(R.id.btn_comfirm);
        assertNotNull(confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        TextView consentText = page.findViewById(R.id.tv_content2);
        // The first-consent page: the protocol tip with its links to the agreements.
        assertTrue(consentText.getText().length() > 0);
    }
}
