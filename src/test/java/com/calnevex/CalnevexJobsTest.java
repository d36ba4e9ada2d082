/*
 * Opens the IR remote page for a user of its own and switches it on. It then taps buttons in the
 * page's control grid and in the dialogs they open, checking which dialog appears and the state in
 * the activity's view model. Taps go through the grid's adapter: a view holder is created and
 * bound for the button's position and its logo is clicked, so the screen's own click binding
 * handles it. The main looper is idled after each step so that posted work and fragment
 * transactions finish.
 */
package com.calnevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calnevex.bean.IxvaDexUIBean;
import com.calnevex.dialog.IxvaDexFunDialog;
import com.calnevex.dialog.IxvaDexModeDialog;
import com.calnevex.viewmodel.IxvaDexViewModel;
import com.syvitra.bmrecyclerview.base.BaseVBAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The IR remote's dialogs, shown from the remote page's control grid as a tap on its buttons shows them. */
@RunWith(RobolectricTestRunner.class)
public class CalnevexJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Set by remote and read by the tests to reach the activity-scoped view model.
     */
    private IxvaDexActivity activity;

    /** The remote's main page, opened from its route for a user of its own, switched on. */
    private Fragment remote(String userId) throws Exception {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("userId", userId);
        // Started through the route intent, with the user id as an extra, so each test works with
        // its own user.
        activity = Robolectric.buildActivity(IxvaDexActivity.class, JobTests.routeIntent("/ir/remote", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_ir_remote);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Tapping the switch turns the remote on before any button is tested.
        page.requireView().findViewById(R.id.ivSwitch).performClick();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** Taps the grid's button for the widget id, as a finger on its logo does (bound as the grid binds it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tap(RecyclerView grid, String widgetId) {
        BaseVBAdapter adapter = (BaseVBAdapter) grid.getAdapter();
        List<?> data = adapter.getData();
        int position = -1;
        // Scans every item, so with duplicate widget ids the last one is tapped; with no match,
        // position stays -1.
        for (int i = 0; i < data.size(); i++) {
            if (widgetId.equals(((IxvaDexUIBean) data.get(i)).getWidgetId())) {
                position = i;
            }
        }
        // A fresh holder is created and bound instead of taken from the laid-out grid, so the item
        // need not be on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.clLogo).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theModeButtonOpensTheModeDialogWhosePickSetsTheRunModeAndCloses() throws Exception {
        Fragment page = remote("mode-user");
        tap(page.requireView().findViewById(R.id.rvMainFun), "id_mode");
        IxvaDexModeDialog dialog = (IxvaDexModeDialog) page.getChildFragmentManager().findFragmentByTag("IxvaDexModeDialog");

        tap(dialog.requireView().findViewById(R.id.rvFun), "id_mode_heat");

        // Picking heat must set run mode 1 in the view model and remove the mode dialog.
        assertEquals(1, new ViewModelProvider(activity).get(IxvaDexViewModel.class).currentBean().getRunMode());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theMoreButtonOpensTheFunctionDialogWhoseTapSwitchesTheLightAndStays() throws Exception {
        Fragment page = remote("fun-user");
        IxvaDexViewModel vm = new ViewModelProvider(activity).get(IxvaDexViewModel.class);
        // The light value before the tap; the tap must flip it, 1 to 0 and any other value to 1.
        int light = vm.currentBean().getLight();
        tap(page.requireView().findViewById(R.id.rvMainFun), "id_fun_more");
        IxvaDexFunDialog dialog = (IxvaDexFunDialog) page.getChildFragmentManager().findFragmentByTag(IxvaDexFunDialog.TAG);

        tap(dialog.requireView().findViewById(R.id.rvFun), "id_fun_light");

        assertEquals(light == 1 ? 0 : 1, vm.currentBean().getLight());
        // Unlike the mode dialog, the function dialog stays added after a tap.
        assertTrue(dialog.isAdded());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void inDehumidifyTheFanSpeedDialogShowsEverySpeedBlocked() throws Exception {
        Fragment page = remote("deh-user");
        tap(page.requireView().findViewById(R.id.rvMainFun), "id_mode");
        IxvaDexModeDialog modes = (IxvaDexModeDialog) page.getChildFragmentManager().findFragmentByTag("IxvaDexModeDialog");
        // Dehumidify is picked first; the fan speed dialog then opens as a mode dialog under the
        // same tag, so the lookup below finds it.
        tap(modes.requireView().findViewById(R.id.rvFun), "id_mode_deh");

        tap(page.requireView().findViewById(R.id.rvMainFun), "id_fan_speed");
        IxvaDexModeDialog speeds = (IxvaDexModeDialog) page.getChildFragmentManager().findFragmentByTag("IxvaDexModeDialog");
        List<?> items = ((BaseVBAdapter) ((RecyclerView) speeds.requireView().findViewById(R.id.rvFun)).getAdapter()).getData();

        assertFalse(items.isEmpty());
        for (Object item : items) {
            // Every speed item must carry drawable state 1 while the remote is in dehumidify.
            assertEquals(1, ((IxvaDexUIBean) item).getDrawableState());
        }
    }
}
