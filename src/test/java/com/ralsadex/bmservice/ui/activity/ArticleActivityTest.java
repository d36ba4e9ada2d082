package com.ralsadex.bmservice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsadex.bmservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's TclApplication is not in the build yet.
@Config(application = Application.class)
public class ArticleActivityTest {

    @Test
    public void opensWithItsNavigationHostAndStaysOpen() {
        // BaseActivity injects the router's extras, so the router must be set up first.
        ARouter.init(ApplicationProvider.getApplicationContext());

        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();

        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_article);
        assertTrue(host instanceof NavHostFragment);
        // The article graph has no start page here; the activity catches that and stays open.
        assertFalse(activity.isFinishing());
    }
}
