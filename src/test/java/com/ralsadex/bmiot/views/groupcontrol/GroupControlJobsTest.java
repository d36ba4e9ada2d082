/*
 * Checks the group control feature piece by piece: the detail page opened for the fresh air kind
 * and its help notice, the IoT tab's card list, the edit dialog and the three pickers, the
 * pickers' return after the activity is recreated, and how the details view model handles an air
 * box report. Pickers report through a ModeWindTempListener that keeps the last value given.
 * Dialogs are shown on a bare FragmentActivity, and the looper is idled so they exist before any
 * view inside them is clicked.
 */
package com.ralsadex.bmiot.views.groupcontrol;

import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel;
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlEditDeviceDialog;
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlTemperatureSelectDialog;
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlWindSpeedSelectDialog;
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlWorkModeSelectDialog;
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupNoticeDialog;
import com.ralsadex.bmiot.views.groupcontrol.dialog.ModeWindTempListener;
import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode;
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The group control: the detail page and its fragment, the IoT tab's group card list and the pickers. */
@RunWith(RobolectricTestRunner.class)
public class GroupControlJobsTest {

    /** What the pickers report to the group control page. */
    private static final class Picked implements ModeWindTempListener {
        /**
         * Holds what the last callback passed: a WorkMode, a WindMode or a Float, so each test
         * casts or compares it according to the picker it drives.
         */
        Object value;

        @Override
        public void onModeSelected(WorkMode mode) {
            value = mode;
        }

        @Override
        public void onWindSelected(WindMode wind) {
            value = wind;
        }

        @Override
        public void onTargetTemperature(Float temperature) {
            value = temperature;
        }
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Shows the dialog tagged with its class's simple name, which the recreate test looks up, then
     * idles the main looper so the transaction commits and getDialog returns a dialog.
     */
    private static <T extends DialogFragment> T show(FragmentActivity host, T dialog) {
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static GroupControlDetailActivity openFreshAir() throws Exception {
        Bundle extras = new Bundle();
        // Only the control kind is given and no name, so the page must fall back to the fresh air
        // title.
        extras.putString(GroupControlDetailActivity.CENTRAL_CONTROL_ID, GroupControlDetailActivity.PAGE_TYPE_FRESH_AIR);
        return openRoute(GroupControlDetailActivity.class, "/iot/group_control", extras);
    }

    @Test
    public void detailPageTitlesAnUnnamedControlByItsKind() throws Exception {
        GroupControlDetailActivity page = openFreshAir();
        assertEquals(page.getString(R.string.group_control_fresh_air), text(page, R.id.tv_title));
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void groupControlHelpShowsTheNotice() throws Exception {
        GroupControlDetailActivity page = openFreshAir();
        page.findViewById(R.id.iv_help).performClick();
        ShadowLooper.idleMainLooper();
        // The notice is added to the group control fragment's own child manager. So the lookup
        // goes from the detail host fragment to its primary navigation fragment, then to that
        // fragment's children under the tag GroupNoticeDialog.
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.group_control_detail_host);
        Fragment control = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(control instanceof GroupControlFragment);
        assertTrue(control.getChildFragmentManager().findFragmentByTag("GroupNoticeDialog") instanceof GroupNoticeDialog);
    }

    @Test
    public void noticeBackButtonDismissesIt() {
        FragmentActivity host = host();
        GroupNoticeDialog notice = show(host, GroupNoticeDialog.Companion.create());
        notice.getDialog().findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();
        // isAdded turns false once the dismiss has gone through, which the idle above allows.
        assertFalse(notice.isAdded());
    }

    @Test
    public void iotTabGroupCardsListIsSetUp() {
        FragmentActivity host = host();
        DeviceGroupControlFragment cards = DeviceGroupControlFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = cards.getView().findViewById(R.id.rv_group_control);
        // The card grid is expected to be wired with a ConcatAdapter, which is all this test
        // checks.
        assertTrue(grid.getAdapter() instanceof ConcatAdapter);
    }

    @Test
    public void editDeviceDialogCancelDismisses() {
        FragmentActivity host = host();
        GroupControlEditDeviceDialog dialog = show(host, GroupControlEditDeviceDialog.Companion.newInstance("2"));
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void temperaturePickerConfirmsTheCurrentTarget() {
        FragmentActivity host = host();
        Picked picked = new Picked();
        GroupControlTemperatureSelectDialog dialog = GroupControlTemperatureSelectDialog.Companion.newInstance(26f);
        dialog.setListener(picked);
        show(host, dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
        // The dialog opened at 26 and was confirmed with no change, so 26 comes back, compared
        // within 0.01.
        assertEquals(26f, (Float) picked.value, 0.01f);
    }

    @Test
    public void windPickerConfirmsTheCurrentSpeed() {
        FragmentActivity host = host();
        Picked picked = new Picked();
        GroupControlWindSpeedSelectDialog dialog = GroupControlWindSpeedSelectDialog.Companion.newInstance(2);
        dialog.setListener(picked);
        show(host, dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
        // Opened at speed 2 and confirmed unchanged, the picker is expected to report WindLowMode.
        assertEquals(WindMode.WindLowMode.INSTANCE, picked.value);
    }

    @Test
    public void workModePickerConfirmsTheCurrentMode() {
        FragmentActivity host = host();
        Picked picked = new Picked();
        GroupControlWorkModeSelectDialog dialog = new GroupControlWorkModeSelectDialog();
        // The current mode is set on the dialog before it is shown, and confirming it unchanged
        // hands WorkModeHot back.
        dialog.setCurSelectedWorkMode(WorkMode.WorkModeHot.INSTANCE);
        dialog.setListener(picked);
        show(host, dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(WorkMode.WorkModeHot.INSTANCE, picked.value);
    }

    @Test
    public void pickersComeBackWhenTheActivityIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        show(controller.get(), GroupControlWindSpeedSelectDialog.Companion.newInstance(2));
        show(controller.get(), GroupControlTemperatureSelectDialog.Companion.newInstance(26f));
        show(controller.get(), GroupControlEditDeviceDialog.Companion.newInstance("2"));
        // Recreating the activity makes its FragmentManager rebuild each shown dialog from saved
        // state, which needs every dialog class to be creatable through a public no-argument
        // constructor. Each dialog is then found again by its tag.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        assertTrue(manager.findFragmentByTag("GroupControlWindSpeedSelectDialog") instanceof GroupControlWindSpeedSelectDialog);
        assertTrue(manager.findFragmentByTag("GroupControlTemperatureSelectDialog") instanceof GroupControlTemperatureSelectDialog);
        assertTrue(manager.findFragmentByTag("GroupControlEditDeviceDialog") instanceof GroupControlEditDeviceDialog);
    }

    @Test
    public void airBoxReportWithSomeReadingsUpdatesOnlyThose() {
        GroupControlDetailsViewModel vm = new GroupControlDetailsViewModel(RuntimeEnvironment.getApplication());
        // The report's localKey object holds only TVOCValue, so only the TVOC reading is set and
        // PM2.5 stays null.
        vm.onReceivePropertyRefresh("fvUCIqKOfqwknmz4", "box-1", "{\"localKey\":{\"TVOCValue\":0.3}}");
        // Lets a value posted to the main thread reach the LiveData before getValue reads it.
        ShadowLooper.idleMainLooper();
        GroupControlDetailsViewModel.AirQualityUIState state = vm.getUpdateAirQualityProperty().getValue();
        assertEquals(0.3, state.getTvocValue(), 0.001);
        assertNull(state.getPm25Value());
    }
}
