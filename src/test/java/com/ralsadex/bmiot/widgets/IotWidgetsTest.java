/*
 * Builds each device widget inside a new Robolectric FragmentActivity, or inflates it from a
 * layout. Each test then drives the widget through its public calls and checks what state it
 * reports or how its views end up.
 */
package com.ralsadex.bmiot.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceLockSettingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The device widgets' faults, each on plain use. */
@RunWith(RobolectricTestRunner.class)
public class IotWidgetsTest {

    /**
     * Every call builds a new activity brought to the resumed state, so no test shares a host.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void singleSelectMadeInCodeReportsTheCheckedItem() {
        SingleSelectCheckView view = new SingleSelectCheckView(host());
        // Built in code with no XML attributes; the expected selection is the second bean, unlock.
        DeviceLockSettingBean lock = new DeviceLockSettingBean("上锁", true, false);
        DeviceLockSettingBean unlock = new DeviceLockSettingBean("解锁", false, true);
        view.setItems(new ArrayList<>(Arrays.asList(lock, unlock)), null);
        assertEquals(unlock, view.getSelectData());
    }

    @Test
    public void leftRightSwitchTapSelectsThatSide() {
        // Inflated from the device setting layout so the switch has its real child views.
        View page = LayoutInflater.from(host()).inflate(R.layout.iot_activity_dev_set, null);
        LeftRightSwitchBtn switchBtn = page.findViewById(R.id.switch_btn);
        // The left child gives status 0 and the right child gives status 1, and the tapped side
        // must become selected.
        switchBtn.findViewById(R.id.ll_layout).performClick();
        assertEquals(0, switchBtn.getStatus());
        assertTrue(switchBtn.findViewById(R.id.ll_layout).isSelected());
        switchBtn.findViewById(R.id.rl_layout).performClick();
        assertEquals(1, switchBtn.getStatus());
        assertTrue(switchBtn.findViewById(R.id.rl_layout).isSelected());
    }

    @Test
    public void loadingStartedRightAfterSuccessStaysLoading() {
        LoadingStatusView view = new LoadingStatusView(host(), null);
        view.showSuccess();
        view.showLoading();
        // Runs any posts that showSuccess left queued within a second; even after them the view
        // must still report LOADING and not be clickable.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(LoadingStatusView.LoadingStatus.LOADING, view.getLoadingStatus());
        assertTrue(!view.isClickable());
    }

    @Test
    public void rollingTextTapReportsTheShownItem() {
        VerticalRollingTextView view = new VerticalRollingTextView(host(), null);
        view.setDataSetAdapter(Arrays.asList("一", "二"));
        // A one-slot array lets the lambda store the index; -1 shows that no click was reported.
        int[] tapped = {-1};
        view.setOnItemClickListener(index -> tapped[0] = index);
        view.performClick();
        // Index 0 is the first item shown, "一".
        assertEquals(0, tapped[0]);
    }
}
