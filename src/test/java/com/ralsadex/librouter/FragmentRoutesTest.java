/*
 * Starts the app, then navigates three fragment routes through TclRouter with the application
 * context. Each route must produce an instance of the AndroidX fragment class that belongs to it.
 */
package com.ralsadex.librouter;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmiot.views.iotfragment.IotFragment;
import com.ralsadex.bmscene.SceneFragment;
import com.ralsadex.bmuser.user.ui.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** The fragment routes: ARouter (jetified by the build) hands back each route's AndroidX fragment. */
@RunWith(RobolectricTestRunner.class)
public class FragmentRoutesTest {

    @Test
    public void theIotSceneAndMineRoutesGiveTheirFragments() throws Exception {
        JobTests.startApp(true);
        Application app = ApplicationProvider.getApplicationContext();
        // For a fragment route, navigation returns the fragment object itself, so the test checks
        // its type directly and opens no page.
        assertTrue(TclRouter.getInstance().build("/iot/main").navigation(app) instanceof IotFragment);
        assertTrue(TclRouter.getInstance().build("/scene/main").navigation(app) instanceof SceneFragment);
        assertTrue(TclRouter.getInstance().build("/user/main").navigation(app) instanceof MyFragment);
    }
}
