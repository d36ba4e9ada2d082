/*
 * Drives the desktop-shortcut pages as a routed intent opens them. The shortcut page's title help
 * action must start the help page, and that page's back arrow must finish it. The second pager tab
 * must list the scenes its view model publishes. Each test starts the app and resets process state
 * first, then builds the shortcut page through shortcuts().
 */
package com.fenreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenreria.activity.LabShortcutsActivity;
import com.fenreria.activity.LabShortcutsHelperActivity;
import com.fenreria.fragment.LabShortcutsSceneFragment;
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean;
import com.ralsadex.bmscene.viewmodel.MineSceneViewModel;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The desktop-shortcut pages: the help page from the shortcut page's help icon, and its scene tab. */
@RunWith(RobolectricTestRunner.class)
public class FenreriaJobsTest {

    /**
     * Runs before every test, so each one builds its pages on a started app with fresh process
     * state.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Builds the shortcut page from the /shortcuts/shortcuts route intent with a userId extra. It
     * then idles the main looper so that work the page posted during setup has run before the
     * caller inspects it.
     */
    private static LabShortcutsActivity shortcuts() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userId", "user-1");
        LabShortcutsActivity page = Robolectric.buildActivity(LabShortcutsActivity.class,
                JobTests.routeIntent("/shortcuts/shortcuts", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theHelpIconOpensTheHelpPageWhoseBackArrowCloses() throws Exception {
        LabShortcutsActivity page = shortcuts();
        // Calls the title bar's right listener directly, with the decor view as the clicked view,
        // just as a tap on the help icon would.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        Intent started = PageActions.nextStarted();
        assertEquals(LabShortcutsHelperActivity.class.getName(), started.getComponent().getClassName());

        LabShortcutsHelperActivity help = Robolectric.buildActivity(LabShortcutsHelperActivity.class, started).setup().get();
        help.findViewById(R.id.ivBack).performClick();

        // No polling here: the back arrow must finish the help page within the click itself.
        assertTrue(help.isFinishing());
    }

    @Test
    public void theSceneTabListsTheFamilysScenes() throws Exception {
        LabShortcutsActivity page = shortcuts();
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // ViewPager2's fragment adapter tags each fragment with "f" followed by its item id. The
        // lookup therefore expects id 1 for the scene tab selected above.
        LabShortcutsSceneFragment scenes = (LabShortcutsSceneFragment) page.getSupportFragmentManager().findFragmentByTag("f1");

        ShortcutsSceneBean scene = new ShortcutsSceneBean("s1", "Home", "", "");
        // The view model comes from the fragment's own store, so it is the instance the tab's list
        // reads. One scene is set straight into it instead of being fetched.
        new ViewModelProvider(scenes).get(MineSceneViewModel.class).getShortcutsSceneList().setValue(Collections.singletonList(scene));
        ShadowLooper.idleMainLooper();

        RecyclerView list = scenes.requireView().findViewById(R.id.rvDevices);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, scenes.requireView().findViewById(R.id.clNoDevice).getVisibility());
    }
}
