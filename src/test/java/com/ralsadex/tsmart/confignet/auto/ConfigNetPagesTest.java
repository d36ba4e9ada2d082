/*
 * Robolectric tests that drive the config-net pages, view models and list adapter through their
 * public entry points and check what they show or emit. Several tests start a plain
 * FragmentActivity as the caller, call the page's static start or enter method, take the intent
 * recorded on the caller's shadow, and build the target page from that intent. Between steps the
 * main looper is idled so posted LiveData values and UI work run before the asserts. State shared
 * across objects lives only in singletons reached through getInstance, namely EventTransManager
 * and PushNoticeManager.
 */
package com.ralsadex.tsmart.confignet.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmcomm.ui.view.ItemView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libsoftap.bean.BindResult;
import app.iot.PushNoticeManager;
import com.ralsadex.tsmart.confignet.adapter.AddDeviceContentCoverAdapter;
import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.router.ConfigureNetHyBirdActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** Faults of the config-net pages, view models, adapters and beans that a run shows. */
@RunWith(RobolectricTestRunner.class)
public class ConfigNetPagesTest {

    @Test
    public void bleSignalPageWithoutADeviceClosesWithoutCrashing() throws Exception {
        // The route is built with null as its second argument, and the page is then expected to
        // close itself during setup rather than throw.
        Intent intent = JobTests.routeIntent("/config/bleSignalCheck", null);
        assertNotNull(intent);
        // setup() runs create, start and resume, so a crash anywhere in those callbacks fails the
        // test before the assert.
        BLESignalStrengthActivity page = Robolectric.buildActivity(BLESignalStrengthActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void subDeviceJumpIsDeliveredOnceWhenTheOnlinePushFollows() {
        SubDevConfigViewModel model = new SubDevConfigViewModel(ApplicationProvider.getApplicationContext());
        List<BindResult> jumps = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every emitted value is appended, so the
        // list size counts the deliveries.
        model.getFinalJumpLiveData().observeForever(jumps::add);
        model.dealPushNotice("bindDevice", "{\"deviceId\":\"sub-1\"}");
        // Idling here delivers anything the bind push posted before the online push for the same
        // device arrives.
        ShadowLooper.idleMainLooper();
        model.dealPushNotice("online", "{\"deviceId\":\"sub-1\"}");
        ShadowLooper.idleMainLooper();
        // The bind push followed by the online push must add exactly one jump result.
        assertEquals(1, jumps.size());
    }

    @Test
    public void foundDevicesShowTheCountBadgeBeforeTheBarReportsItsState() throws Exception {
        AddDeviceViewModel model = new AddDeviceViewModel(ApplicationProvider.getApplicationContext());
        SoftApDevice device = new SoftApDevice();
        device.mac = "aa:bb:cc:dd:ee:ff";
        device.setAutoConfigInfo(new AutoConfigInfo());
        // The singleton list is copied into an ArrayList so the model receives a mutable list.
        model.onDeviceFind(new ArrayList<>(Collections.singletonList(device)), null);
        // The count is published as the string "1" for one device, and it is checked before the
        // show flag, matching the order the test name requires.
        assertTrue(JobTests.waitFor(() -> "1".equals(model.getDeviceNum().getValue())));
        assertTrue(JobTests.waitFor(() -> Boolean.TRUE.equals(model.getShowDeviceNum().getValue())));
    }

    @Test
    public void footerLeavesRoomForEverySectionOfTheLastCategory() {
        Application app = ApplicationProvider.getApplicationContext();
        RecyclerView list = new RecyclerView(app);
        // Three spans per row, so up to three content cells of one section share a row.
        list.setLayoutManager(new GridLayoutManager(app, 3));
        AddDeviceContentCoverAdapter adapter = new AddDeviceContentCoverAdapter();
        list.setAdapter(adapter);
        // An exact 1080 by 3000 measure makes the footer height predictable from the 3000 total.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        AddDeviceTitleCover category = new AddDeviceTitleCover();
        // All five covers share one category: a title with two cells, then a title with one cell.
        // Each section fits in one row of three spans, which gives two title rows and two content
        // rows.
        adapter.addData(Arrays.asList(cover(category, AddDeviceContentCover.TYPE_TITLE),
                cover(category, AddDeviceContentCover.TYPE_CONTENT), cover(category, AddDeviceContentCover.TYPE_CONTENT),
                cover(category, AddDeviceContentCover.TYPE_TITLE), cover(category, AddDeviceContentCover.TYPE_CONTENT)));
        adapter.simulateEmpty();
        // Two titles and two rows of cells: one for each sub-title's section.
        int content = (int) (app.getResources().getDimension(R.dimen.config_add_dev_title_height) * 2
                + app.getResources().getDimension(R.dimen.config_add_dev_content_height) * 2);
        // The footer fills what the rows leave of the 3000 height. For example, with a title
        // height of 40 and a content height of 100, that is 3000 - (80 + 200) = 2720.
        assertEquals(3000 - content, adapter.getFooterLayout().getChildAt(0).getLayoutParams().height);
    }

    /**
     * Builds one list entry of the given type under the given category, with an empty ProductInfo
     * so the adapter has data to bind.
     */
    private static AddDeviceContentCover cover(AddDeviceTitleCover category, int type) {
        AddDeviceContentCover cover = new AddDeviceContentCover();
        cover.setType(type);
        cover.setParent(category);
        cover.setData(new ProductInfo());
        return cover;
    }

    @Test
    public void connectedNetworkNameLosesItsQuotes() {
        // A connected network name read in its quoted form must come back without the surrounding
        // quotes.
        assertEquals("Home", WifiWrapper.removeSurroundingQuotes("\"Home\""));
    }

    @Test
    public void bindSuccessPageShowsTheNewRoomName() throws Exception {
        BindResult result = new BindResult();
        result.setDeviceId("dev-1");
        result.setProductKey("pk1");
        result.setDeviceName("Air conditioner");
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindSuccessActivity.start(caller, result);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The start may arrive later, so this polls up to 100 times at 50 ms intervals, about five
        // seconds, and idles the main looper each round so posted work can run.
        for (int i = 0; intent == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(caller).getNextStartedActivity();
        }
        assertNotNull(intent);
        BindSuccessActivity page = Robolectric.buildActivity(BindSuccessActivity.class, intent).setup().get();
        // Idling lets the page finish any posted setup before the location event is sent.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // As the room page sends it: the device, the room id, then the room name.
        EventTransManager.getInstance().onLocationChange("dev-1", "room-7", "Kitchen");
        // The location item must show the room name, not the room id.
        assertEquals("Kitchen", ((ItemView) page.findViewById(R.id.item_dev_location)).getContent());
    }

    @Test
    public void hybridConfigPageLoadsTheUrlOfANewIntent() {
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfigureNetHyBirdActivity.enter(caller, "http://localhost/first", "code-1");
        ActivityController<ConfigureNetHyBirdActivity> page = Robolectric.buildActivity(ConfigureNetHyBirdActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // The second enter records a new intent, which is delivered to the existing page through
        // newIntent instead of building another page.
        ConfigureNetHyBirdActivity.enter(caller, "http://localhost/second", "code-2");
        page.newIntent(shadowOf(caller).getNextStartedActivity());
        WebView web = page.get().findViewById(R.id.webview);
        // The WebView's last loaded URL must be the one from the new intent, not the first one.
        assertEquals("http://localhost/second", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void subDevicePageClosedInTheXmppFlowDropsItsPushListener() throws Exception {
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubDevConfigActivity.start(caller, "gw-1", "", false);
        ActivityController<SubDevConfigActivity> page = Robolectric.buildActivity(SubDevConfigActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // Reflection reads the exact listener instance the page holds, so the check below can look
        // for that same object.
        Field field = SubDevConfigActivity.class.getDeclaredField("mPushNoticeListener");
        field.setAccessible(true);
        Object listener = field.get(page.get());
        // The full teardown through destroy is where the page is expected to unregister.
        page.pause().stop().destroy();
        Field types = PushNoticeManager.class.getDeclaredField("listenersByType");
        types.setAccessible(true);
        // The manager keeps its listeners in a private map from push type to a set of listeners.
        Map<?, ? extends Set<?>> byType = (Map<?, ? extends Set<?>>) types.get(PushNoticeManager.getInstance());
        // After destroy, the page's listener must no longer be among the bindDevice listeners.
        assertFalse(byType.get("bindDevice").contains(listener));
    }
}
