/*
 * Drives the "/ir/remote" route through TclRouter, then builds IxvaDexActivity from the intent
 * that route started and checks the remote page's keys against the activity-scoped
 * IxvaDexViewModel. The test waits for the router's start, sets the activity up from that intent,
 * and finds the page as the primary navigation fragment of the fragment in fragment_ir_remote.
 * Clicks on the page's views are then read back through the model's remote data and the visibility
 * of the power label.
 */
package com.calnevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.calnevex.bean.IxvaDexBean;
import com.calnevex.fragment.IxvaDexFragment;
import com.calnevex.viewmodel.IxvaDexViewModel;
import com.ralsadex.librouter.TclRouter;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IxvaDexActivityTest {

    @Test
    public void theIrRouteOpensTheRemoteWhosePowerAndTemperatureKeysChangeItsState() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/ir/remote").withString("userId", "user-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 rounds of 50 ms (about 5 s), idling the main looper each round so work
        // the router posted can run; if no start shows up, started stays null and the next assert
        // fails.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(IxvaDexActivity.class.getName(), started.getComponent().getClassName());

        // Building from the started intent hands the route's extras, such as userId, to the
        // activity; setup() runs it through create, start, resume and visible.
        ActivityController<IxvaDexActivity> controller = Robolectric.buildActivity(IxvaDexActivity.class, started).setup();
        IxvaDexActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_ir_remote);
        assertNotNull(host);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(IxvaDexFragment.class, page.getClass());
        // The asserts below rely on the page changing this same activity-scoped model, so the
        // page's clicks show up in its remote data.
        IxvaDexViewModel vm = new ViewModelProvider(activity).get(IxvaDexViewModel.class);
        View root = page.requireView();

        // Off, the temperature keys do nothing; the power key turns the remote on, then + raises 26 to 27.
        root.findViewById(R.id.ivAdd).performClick();
        // The delta of 0.0 demands an exact match: the + key pressed while off must leave 26
        // unchanged.
        assertEquals(26.0, vm.getRemoteData().getValue().getMemoryData().getTemper(), 0.0);
        root.findViewById(R.id.ivSwitch).performClick();
        root.findViewById(R.id.ivAdd).performClick();
        IxvaDexBean bean = vm.getRemoteData().getValue();
        // isOpen() returns an int, and 1 is expected once the power key has been pressed.
        assertEquals(1, bean.isOpen());
        assertEquals(27.0, bean.getMemoryData().getTemper(), 0.0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvSwitch).getVisibility());
        // Takes the activity through pause, stop and destroy so its lifecycle ends inside the
        // test.
        controller.pause().stop().destroy();
    }
}
