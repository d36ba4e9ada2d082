/*
 * Opens each page in bmiot.views with IotPages, through its route (openRoute fails if the route
 * leads elsewhere) or an explicit intent, then checks its title and one action. Devices that pages
 * look up by id are saved first with IotPages.device and removed with forget at the end. Tests
 * that need server answers start a ServerStandIn on a folder of answer files, point
 * BaseNetworkApi.SERVER at it, start the app, and restore the previous server value and stop the
 * server in finally.
 */
package com.ralsadex.bmiot.views;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.device;
import static com.ralsadex.bmiot.IotPages.forget;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.text;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.BaseCommonDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The pages in com.ralsadex.bmiot.views: each opens as its route or callers open it, and one action. */
@RunWith(RobolectricTestRunner.class)
public class IotViewsJobsTest {

    @Test
    public void devLocationPageQuitButtonClosesIt() throws Exception {
        // The device is saved to the device table and also passed in the DEVICES list extra.
        Device lamp = device("dev-loc-1", "Lamp");
        Bundle extras = new Bundle();
        ArrayList<Device> devices = new ArrayList<>();
        devices.add(lamp);
        extras.putParcelableArrayList("DEVICES", devices);
        DevLocationActivity page = openRoute(DevLocationActivity.class, "/iot/modify_location", extras);
        assertTrue(!page.isFinishing());
        // The quit button closes the page.
        page.findViewById(R.id.btnQuit).performClick();
        assertTrue(page.isFinishing());
        forget(lamp);
    }

    @Test
    public void deviceSortCategoryHeaderOpensTheCategoryPanel() {
        // Opened with no extras, as an explicit intent.
        DeviceSortActivity page = openIntent(DeviceSortActivity.class, null);
        assertEquals(page.getString(R.string.iot_dev_device_sort), title(page));
        // Clicking the category header shows the classify_list panel.
        page.findViewById(R.id.device_category_view).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.classify_list).getVisibility());
    }

    @Test
    public void groupListChooseAllWithNoGroupsOffersCancel() throws Exception {
        // Opened with no extras, so no groups are known.
        GroupListActivity page = openRoute(GroupListActivity.class, "/iot/group_list", null);
        page.findViewById(R.id.group_list_choose_all_txt).performClick();
        // No groups: every group (none) is chosen, so the label offers to cancel the choice.
        assertEquals(page.getString(R.string.iot_cancel_choose_all), text(page, R.id.group_list_choose_all_txt));
    }

    @Test
    public void homeManageShowsThePassedNameAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userName", "My home");
        HomeManageActivity page = openRoute(HomeManageActivity.class, "/iot/home_manage", extras);
        assertEquals(page.getString(R.string.iot_home_manage_title), title(page));
        // The name passed as userName is shown in the family_name view.
        assertEquals("My home", text(page, R.id.family_name));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void locationManagerTitlesTheDeviceAndBackCloses() throws Exception {
        // Nickname and device name are both set to "Desk lamp", so the title matches whichever the
        // page uses.
        Device lamp = device("dev-coord-1", "Desk lamp");
        Bundle extras = new Bundle();
        // Only the id is passed; the page looks the device up in the table saved above.
        extras.putString("DEV_ID", "dev-coord-1");
        LocationManagerActivity page = openRoute(LocationManagerActivity.class, "/iot/coordinate", extras);
        assertEquals("Desk lamp", title(page));
        back(page);
        assertTrue(page.isFinishing());
        forget(lamp);
    }

    @Test
    public void noviceGuidanceShowsItsTitleAndBackCloses() {
        Bundle extras = new Bundle();
        extras.putString("url", "file:///android_asset/guide.html");
        NoviceGuidanceActivity page = openIntent(NoviceGuidanceActivity.class, extras);
        assertEquals("新手引导", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void quickSearchHelpShowsItsTitleAndBackCloses() throws Exception {
        QuickSearchHelpActivity page = openRoute(QuickSearchHelpActivity.class, "/quick_search/help", null);
        // The help page's title is 帮助 (help).
        assertEquals("帮助", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void rnDeviceSettingsWithoutADeviceCloses() throws Exception {
        // The settings page hosts a React Native view (native libraries); without a device it closes at once.
        RnGeneralDeviceSetActivity page = openRoute(RnGeneralDeviceSetActivity.class, "/iot/setting", null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void roomCreateShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("familyId", "family-1");
        // The create page is given only the family it adds the room to.
        RoomAddActivity page = openRoute(RoomAddActivity.class, "/iot/home_room_create", extras);
        assertEquals(page.getString(R.string.iot_room_create), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void roomCreateAddsTheNamedRoomWithAPickedIconThroughTheServersStandIn() throws Exception {
        // The stand-in answers the icons (the data folder's getAllIcon) and the saved room.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        // The previous server setting is kept so the finally block can restore it.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // The app's start registers what the name dialog calls as it closes.
            JobTests.startApp(true);
            Bundle extras = new Bundle();
            extras.putString("familyId", "f1");
            RoomAddActivity page = openRoute(RoomAddActivity.class, "/iot/home_room_create", extras);
            RecyclerView icons = page.findViewById(R.id.icon_list);
            // The icons arrive from the server asynchronously, so the test waits until at least
            // one row is laid out.
            assertTrue(JobTests.waitFor(() -> icons.getChildCount() > 0));
            // Picks the first icon before naming the room.
            icons.getChildAt(0).performClick();
            page.findViewById(R.id.room_name_view).performClick();
            // Advances the main looper's clock by 10 ms and runs what is due, so the name dialog
            // is showing before it is read.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // getLatestDialog returns the last Dialog shown, here the name dialog.
            BaseCommonDialog dialog = (BaseCommonDialog) ShadowDialog.getLatestDialog();
            dialog.getInputView().setText("Study");
            // The confirm button belongs to the bmdialog module, so its id comes from that
            // module's R.
            dialog.findViewById(com.ralsadex.bmdialog.R.id.btn_right).performClick();
            // The confirmed name is copied into the page's room_name view.
            assertEquals("Study", text(page, R.id.room_name));
            // The add button is wired through the page's binding to its handler, which saves and closes the page.
            page.findViewById(R.id.bt_add_room).performClick();
            // Saving goes through the server, so the test waits for the page to finish instead of
            // checking at once.
            assertTrue(JobTests.waitFor(page::isFinishing));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void roomInfoOfACustomRoomOffersDelete() throws Exception {
        RoomLocationBean room = new RoomLocationBean();
        room.setLocationId("room-1");
        room.setLocationName("Study");
        room.setDontDelete("1");
        Bundle extras = new Bundle();
        extras.putParcelable("key_room", room);
        extras.putString("familyId", "family-1");
        RoomDevListActivity page = openRoute(RoomDevListActivity.class, "/iot/home_room_info", extras);
        assertEquals(page.getString(R.string.iot_room_info), title(page));
        // The right-hand title text comes from the bmcomm toolbar, so its id is taken from
        // bmcomm's R.
        assertEquals(page.getString(R.string.iot_str_delete), text(page, com.ralsadex.bmcomm.R.id.right_txt));
    }

    @Test
    public void roomInfoOfARoomWithADeviceHidesTheNoDeviceNote() throws Exception {
        Device lamp = new Device();
        lamp.setDeviceId("room-lamp");
        // locationId room-2 and the family's familyId family-1 match the room and familyId extras,
        // so the page counts this device in the room.
        lamp.setLocationId("room-2");
        lamp.platform = "TCLIOT";
        lamp.setFamily(new Device.FamilyConverter().stringToFamily("{\"familyId\":\"family-1\"}"));
        // Saved straight to the device table rather than through IotPages.device, so the location
        // and family set above are kept.
        app.appinfo.db.DeviceCache.getInstance().saveDevice(lamp);
        RoomLocationBean room = new RoomLocationBean();
        room.setLocationId("room-2");
        room.setLocationName("Hall");
        Bundle extras = new Bundle();
        extras.putParcelable("key_room", room);
        extras.putString("familyId", "family-1");
        RoomDevListActivity page = openRoute(RoomDevListActivity.class, "/iot/home_room_info", extras);
        // The count is filled in asynchronously, so the test waits for 共1个设备 (one device in all).
        assertTrue(JobTests.waitFor(() -> "共1个设备".equals(text(page, R.id.tv_dev_count))));
        // With one device, the no-device note is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.txtNodevice).getVisibility());
        forget(lamp);
    }

    @Test
    public void roomIconPageSaveDoesNothingBeforeAnIconIsPicked() throws Exception {
        RoomLocationBean room = new RoomLocationBean();
        room.setLocationId("room-1");
        room.setLocationName("Study");
        Bundle extras = new Bundle();
        // This page reads the room from keyLocationBeans, not key_room as the room-info page does.
        extras.putParcelable("keyLocationBeans", room);
        extras.putString("familyId", "family-1");
        RoomIconSetActivity page = openRoute(RoomIconSetActivity.class, "/iot/home_room_icon_set", extras);
        assertEquals(page.getString(R.string.iot_home_room_icon), title(page));
        // With no icon picked, save leaves the page open.
        page.findViewById(R.id.bt_set_room_icon).performClick();
        assertTrue(!page.isFinishing());
    }

    @Test
    public void virtualDeviceListShowsTheBundledDevices() {
        VirtualDeviceListActivity page = openIntent(VirtualDeviceListActivity.class, null);
        assertEquals(page.getString(R.string.iot_dev_virtual_title), title(page));
        RecyclerView list = page.findViewById(R.id.iot_virtual_device_list_recycler);
        // The list has an adapter as soon as the page is created.
        assertTrue(list.getAdapter() != null);
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void changingTheRoomOrderSavesItWithoutDeletingTheRooms() throws Exception {
        // The server refuses to delete the rooms, and answers the room update as a success.
        File folder = JobTests.answers("v1/thing/del_customize_location.json", "{\"code\":\"500\",\"msg\":\"不可删除\"}");
        ServerStandIn server = ServerStandIn.start(folder, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            HomeManageActivity page = openRoute(HomeManageActivity.class, "/iot/home_manage", null);
            RoomLocationBean second = new RoomLocationBean();
            second.setLocationId("r2");
            RoomLocationBean first = new RoomLocationBean();
            first.setLocationId("r1");
            List<ResultTipBean<Boolean>> results = new ArrayList<>();
            // The rooms are passed as r2 then r1, the reverse of their ids, through the page's
            // activity-scoped view model.
            page.getActivityViewModelProvider().get(HomeManageViewModel.class)
                    .changeRoomOrder(Arrays.asList(second, first)).observe(page, results::add);
            // The LiveData answers asynchronously after the server call, so the test waits for the
            // first result.
            assertTrue(JobTests.waitFor(() -> !results.isEmpty()));
            // The result reports success even though the delete answer is an error, so changing
            // the order does not depend on deleting rooms.
            assertTrue(results.get(0).isSuccess());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
