/*
 * Robolectric tests of the manual config-net loop: the permission manager and checks, device
 * search ranking and empty state, the task queue, and the reset countdown. Each test builds its
 * own object with plain input and asserts one outcome. Before each test, setUp stores the
 * application context and passes it to Utils.init.
 */
package com.ralsadex.tsmart.confignet.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;
import com.ralsadex.tsmart.confignet.helper.IotPermissionManager;
import com.ralsadex.tsmart.confignet.model.task.BaseTask;
import com.ralsadex.tsmart.confignet.model.task.QueueTask;
import com.ralsadex.tsmart.confignet.presenter.ResetCountDownHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Faults of the config-net loop's permission checks, device search, task queue and reset
 * countdown, each on plain input.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigNetLoopTest {

    /**
     * Reset in setUp for each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Registers the application with the utilcode library before any helper under test runs.
        Utils.init(app);
    }

    /**
     * Grants both fine and coarse location through the shadow application, so permission checks
     * see location as granted.
     */
    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aPermissionResultWhileAnotherKeyIsUnreadDoesNotCrash() {
        grantLocation();
        List<Boolean> location = new ArrayList<>();
        IotPermissionManager manager = new IotPermissionManager()
                .setLocationCallback(location::add)
                .setWifiCallback(granted -> { });
        // The settings screen answers before startCheck has read the Wi-Fi switch.
        manager.onActivityResult(100, 0);
        // The location callback must fire exactly once, and with true because both permissions
        // were granted.
        assertEquals(1, location.size());
        assertTrue(location.get(0));
    }

    @Test
    public void switchingLocationOffKeepsTheCombinedCheckFromPassing() {
        grantLocation();
        CheckPermissionsViewModel model = new CheckPermissionsViewModel(app);
        // Location is switched off both in the LocationManager shadow and in the secure setting,
        // so the model sees it off whichever source it reads.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF);
        // The providers-changed broadcast is delivered when the main looper is idled on the next
        // line.
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotEquals against TRUE accepts either null or false, so only a wrongly passing
        // combined check fails.
        assertNotEquals(Boolean.TRUE, model.getPermissionGrant().getValue());
    }

    @Test
    public void aSearchWithOnlyHiddenProductsShowsTheEmptyState() {
        DevSearchViewModel model = new DevSearchViewModel(app);
        DevSearchWrapper hidden = new DevSearchWrapper();
        hidden.setName("空调");
        hidden.setProductInfo(new ProductInfo("空调", "", "pk1", "1", "AC", ""));
        List<DevSearchWrapper> found = new ArrayList<>();
        found.add(hidden);
        // The search returns one result, and after the looper is idled the page state must be the
        // empty state.
        model.onDeviceSearched(found);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DevSearchViewModel.PageState.STATED_EMPTY, model.getPageStateLiveData().getValue());
    }

    @Test
    public void anUpperCaseQueryRanksAndHighlightsALowerCaseName() {
        DevSearchWrapper wrapper = new DevSearchWrapper();
        wrapper.setName("智能电视 tv");
        // The query "TV" is upper case while the name ends in lower case "tv".
        wrapper.setKeyword("TV");
        DeviceSearchHelper.highlightMatch(wrapper);
        assertEquals(Integer.valueOf(2), wrapper.getSortPriority());
        // In "智能电视 tv", the four characters and the space take indices 0 to 4, so the matched "tv"
        // sits at indices 5 and 6.
        assertEquals(List.of(5, 6), wrapper.getHighLightPoints());
    }

    @Test
    public void cancellingAFlowCancelsTheRunningAndWaitingTasks() {
        QueueTask<BaseTask> queue = new QueueTask<>();
        List<BaseTask> tasks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The empty onStart means starting a task has no side effect beyond its own state.
            BaseTask task = new BaseTask() {
                @Override
                public void onStart() {
                }

                @Override
                protected String getTaskTag() {
                    return "task";
                }
            };
            tasks.add(task);
            queue.offer(task);
        }
        // Three tasks are queued. The first poll removes one without starting it, the second is
        // polled and started, and the third stays queued. cancel must then mark all three as
        // canceled.
        queue.poll();
        queue.poll().start();
        queue.cancel();
        for (BaseTask task : tasks) {
            assertTrue(task.isCanceled());
        }
    }

    @Test
    public void aSecondCountdownStillRestoresTheLabel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ResetCountDownHelper helper = new ResetCountDownHelper(activity);
        CheckBox box = new CheckBox(activity);
        TextView label = new TextView(activity);
        label.setText("我已完成重置");
        // The first countdown runs for 1.5 s, then a second one starts on the same views. After 6
        // s more, the label must show its original text and the box must be enabled again.
        helper.startCountDown(box, label);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        helper.startCountDown(box, label);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("我已完成重置", label.getText().toString());
        assertTrue(box.isEnabled());
    }
}
