/*
 * Opens each device setting, OTA, room, group and TV settings page by route or by intent, then
 * checks its title and that back finishes it, or runs one action on it. Devices made with device()
 * are passed to forget() once the test is done with them. The tests that reach the network start a
 * ServerStandIn and point BaseNetworkApi.SERVER at it. In those tests the previous property value
 * is put back and the server stopped in a finally block, whether the test passes or fails. Static
 * state the pages read, such as CommVarUtils.power, the MMKV search flag and
 * IotUtils.currentRoomList, is set before the page opens. The test checks the result through the
 * page's views, its binding or a toast.
 */
package com.ralsadex.bmiot.views.setting;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.device;
import static com.ralsadex.bmiot.IotPages.forget;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.BaseCommonDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.HomeManageAdapter;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.views.DevLocationActivity;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmscreen.ui.activity.TVSettingActivity;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.appinfo.db.DeviceCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;

/** The device setting, OTA and room pages: each opens as its route or callers open it, and one action. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Test
    public void moreInfoShowsItsTitleAndBackCloses() throws Exception {
        // The device goes in as a Parcelable under "cur_device", the key this page reads.
        Bundle extras = new Bundle();
        Device tv = new Device();
        tv.setDeviceId("more-1");
        tv.setNickName("Living TV");
        extras.putParcelable("cur_device", tv);
        ActivityMoreInfo page = openRoute(ActivityMoreInfo.class, "/iot/moreinfo", extras);
        assertEquals(page.getString(R.string.iot_dev_more_info_title), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    /**
     * The bundle is empty, so the page gets no device at all and must still open with its title.
     */
    @Test
    public void moreInfoOpensForADeviceMissingFromTheCache() throws Exception {
        // The RN device page passes the device as the cache finds it, which may be none.
        ActivityMoreInfo page = openRoute(ActivityMoreInfo.class, "/iot/moreinfo", new Bundle());
        assertEquals(page.getString(R.string.iot_dev_more_info_title), title(page));
    }

    @Test
    public void introductionWithoutAManualShowsItsEmptyState() throws Exception {
        // Offline the manual request fails: the page shows its empty state with the back row.
        Bundle extras = new Bundle();
        extras.putString("deviceId", "intro-1");
        DeviceIntroductionActivity page = openRoute(DeviceIntroductionActivity.class, "/iot/specification", extras);
        // Idles the main looper for two seconds, so the failed manual request can return and the
        // empty state can be drawn before visibility is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.rl_back).getVisibility());
    }

    @Test
    public void otaHistoryShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "ota-1");
        DeviceOtaHistoryActivity page = openRoute(DeviceOtaHistoryActivity.class, "/iot/ota_device_history", extras);
        assertEquals(page.getString(R.string.iot_device_ota_history), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void deviceSetTitlesTheDeviceAndBackCloses() throws Exception {
        Device lamp = device("set-1", "Hall lamp");
        Bundle extras = new Bundle();
        extras.putString("DEV_ID", "set-1");
        DeviceSetActivity page = openRoute(DeviceSetActivity.class, "/iot/generalset", extras);
        // The title is the nickname with the setting suffix appended, so "Hall lamp" is followed
        // straight away by the suffix string, with no separator added here.
        assertEquals("Hall lamp" + page.getString(R.string.iot_dev_str_title_set), title(page));
        back(page);
        assertTrue(page.isFinishing());
        forget(lamp);
    }

    @Test
    public void deviceUpgradeShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "ota-2");
        DeviceUpgradeActivity page = openRoute(DeviceUpgradeActivity.class, "/iot/device_ota", extras);
        assertEquals(page.getString(R.string.iot_ota_upgrate_title), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void generalDeviceSetShowsItsTitleAndBackCloses() throws Exception {
        Device speaker = device("talk-1", "Speaker");
        Bundle extras = new Bundle();
        extras.putString("DEV_ID", "talk-1");
        GeneralDeviceSetActivity page = openRoute(GeneralDeviceSetActivity.class, "/iot/settalk", extras);
        assertEquals(page.getString(R.string.iot_dev_general_set), title(page));
        back(page);
        assertTrue(page.isFinishing());
        forget(speaker);
    }

    @Test
    public void generalDeviceSetHidesDeleteFromAMember() throws Exception {
        Device speaker = device("talk-2", "Speaker");
        // Keeps the current role so the finally block can restore it; otherwise later tests would
        // open pages as a member.
        int power = CommVarUtils.power;
        CommVarUtils.power = CommVarUtils.POWER_MEMBER;
        try {
            Bundle extras = new Bundle();
            extras.putString("DEV_ID", "talk-2");
            GeneralDeviceSetActivity page = openRoute(GeneralDeviceSetActivity.class, "/iot/settalk", extras);
            // A member must not see the delete row, and binding is read directly instead of
            // looking the view up by id.
            assertEquals(View.GONE, page.binding.deviceDelLayout.getVisibility());
        } finally {
            CommVarUtils.power = power;
            forget(speaker);
        }
    }

    @Test
    public void generalDeviceSetTakesOnlyItsOwnDevicesNewNameAndRoom() throws Exception {
        Device speaker = device("talk-3", "Speaker");
        speaker.setNickName("Desk speaker");
        speaker.setLocationName("书房");
        // Saved again after the name and room are changed, so the page opens showing "Desk
        // speaker" and 书房 rather than the values first given to device().
        DeviceCache.getInstance().saveDevice(speaker);
        Bundle extras = new Bundle();
        extras.putString("DEV_ID", "talk-3");
        GeneralDeviceSetActivity page = openRoute(GeneralDeviceSetActivity.class, "/iot/settalk", extras);
        // These events name another device id, so both fields must stay as they were.
        EventTransManager.getInstance().onDevNickChange("other-3", "Kitchen radio");
        EventTransManager.getInstance().onLocationChange("other-3", "r9", "厨房");
        // Runs any pending data-binding updates at once, so the text read next reflects every
        // change the events could have made.
        page.binding.executePendingBindings();
        assertEquals("Desk speaker", page.binding.txtNickName.getText().toString());
        assertEquals("书房", page.binding.txtLocationName.getText().toString());
        // An event for this page's own id must change the shown nickname.
        EventTransManager.getInstance().onDevNickChange("talk-3", "Study speaker");
        page.binding.executePendingBindings();
        assertEquals("Study speaker", page.binding.txtNickName.getText().toString());
        forget(speaker);
    }

    @Test
    public void homeQuickSearchSwitchStoresTheChoice() throws Exception {
        // Starts from true, so a click that flips the switch leaves false in storage.
        AppMmkv.get("logout_protected").setBool("DEVICE_HOME_SEARCH", true);
        HomeQuickSearchActivity page = openRoute(HomeQuickSearchActivity.class, "/iot/quickSearch", null);
        assertEquals(page.getString(R.string.device_quick_search), title(page));
        page.findViewById(R.id.bt_switch).performClick();
        assertFalse(AppMmkv.get("logout_protected").getBool("DEVICE_HOME_SEARCH", true));
        // Puts the flag back to true for any test that runs later.
        AppMmkv.get("logout_protected").setBool("DEVICE_HOME_SEARCH", true);
    }

    @Test
    public void lightGroupAddEnablesFinishOnceANameIsTyped() {
        Bundle extras = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        ids.add("light-1");
        extras.putStringArrayList("deviceIds", ids);
        LightGroupAddActivity page = openIntent(LightGroupAddActivity.class, extras);
        ((EditText) page.findViewById(R.id.light_group_add_txt)).setText("Bedroom lights");
        assertTrue(page.findViewById(R.id.light_group_add_finish).isEnabled());
    }

    @Test
    public void lightGroupChooseWithNoGroupsClosesOnFinish() throws Exception {
        Bundle extras = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        ids.add("light-2");
        extras.putStringArrayList("deviceIds", ids);
        LightGroupChooseActivity page = openRoute(LightGroupChooseActivity.class, "/iot/groupEdit", extras);
        // No groups exist for the light, so the empty background shows.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.light_no_group_bg).getVisibility());
        page.findViewById(R.id.light_group_finish).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void multiDeviceUpgradeShowsItsTitleAndBackCloses() throws Exception {
        MultiDeviceUpgradeActivity page = openRoute(MultiDeviceUpgradeActivity.class, "/iot/multi_device_ota", null);
        // This title is checked against a literal string, not a string resource.
        assertEquals("固件升级", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void netInfoShowsItsTitleAndBackCloses() {
        Bundle extras = new Bundle();
        Device camera = new Device();
        camera.setDeviceId("net-1");
        extras.putParcelable("curDevice", camera);
        NetInfoActivity page = openIntent(NetInfoActivity.class, extras);
        assertEquals(page.getString(R.string.iot_net_info), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void pdfBackButtonCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "pdf-1");
        PdfActivity page = openRoute(PdfActivity.class, "/iot/pdf_activity", extras);
        page.findViewById(R.id.pdf_back_image).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void roomManagerShowsItsTitleAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("familyId", "family-1");
        RoomManagerActivity page = openRoute(RoomManagerActivity.class, "/iot/room_manager", extras);
        assertEquals(page.getString(R.string.iot_home_manage), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void roomManagerInNormalModeHasNoAddRoomButton() throws Exception {
        Bundle extras = new Bundle();
        // With isNormal set to true, the page must hide its add-room button.
        extras.putBoolean("isNormal", true);
        extras.putString("familyId", "family-1");
        RoomManagerActivity page = openRoute(RoomManagerActivity.class, "/iot/room_manager", extras);
        assertEquals(android.view.View.GONE, page.findViewById(R.id.add_room_btn).getVisibility());
    }

    @Test
    public void singleDeviceOtaInfoShowsItsTitleAndBackCloses() throws Exception {
        Device lamp = device("ota-3", "Lamp");
        Bundle extras = new Bundle();
        extras.putString("deviceId", "ota-3");
        SingleDeviceOtaInfoActivity page = openRoute(SingleDeviceOtaInfoActivity.class, "/iot/otaInfo", extras);
        assertEquals(page.getString(R.string.iot_device_ota_info), title(page));
        back(page);
        assertTrue(page.isFinishing());
        forget(lamp);
    }

    @Test
    public void theTvSettingsPageRenamesTheTv() throws Exception {
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            Device tv = device("tv-1", "Bedroom TV");
            Bundle extras = new Bundle();
            extras.putString("deviceId", "tv-1");
            ActivityController<TVSettingActivity> opened = Robolectric.buildActivity(
                    TVSettingActivity.class, JobTests.routeIntent("/bmscreen/tvSetting", extras)).setup();
            TVSettingActivity page = opened.get();
            page.findViewById(com.ralsadex.bmreact.R.id.setting_device_name_bg).performClick();
            // Lets the main looper run for 10 ms, so the rename dialog is shown before it is
            // fetched as the latest dialog.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            BaseCommonDialog dialog = (BaseCommonDialog) ShadowDialog.getLatestDialog();
            dialog.getInputView().setText("卧室电视");
            dialog.findViewById(com.ralsadex.bmdialog.R.id.btn_right).performClick();
            // Passes once the latest toast reads the rename success text; a timeout or another
            // text fails the test.
            assertTrue(JobTests.waitFor(() -> "设备重命名成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // Takes the page through the rest of its lifecycle before the device is forgotten.
            opened.pause().stop().destroy();
            forget(tv);
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theTvSettingsPageLaysItsRowsBelowTheTitleBarAndNamesItsKeyVibrationSwitch() throws Exception {
        Device tv = device("tv-2", "Bedroom TV");
        Bundle extras = new Bundle();
        extras.putString("deviceId", "tv-2");
        ActivityController<TVSettingActivity> opened = Robolectric.buildActivity(
                TVSettingActivity.class, JobTests.routeIntent("/bmscreen/tvSetting", extras)).setup();
        TVSettingActivity page = opened.get();
        // Idles the looper so layout is finished before any window positions are read.
        ShadowLooper.idleMainLooper();
        View bar = page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title);
        // Climbs up from the title text to the whole CommToolbar, so the bottom edge used below
        // belongs to the bar and not just to its text.
        while (!(bar instanceof com.ralsadex.bmcomm.ui.toolbar.CommToolbar)) {
            bar = (View) bar.getParent();
        }
        // For example, a bar at y 0 with height 56 gives 56, and every checked row must then start
        // at y 56 or lower on the screen.
        int barBottom = top(bar) + bar.getHeight();
        TextView heading = page.findViewById(com.ralsadex.bmreact.R.id.setting_title_txt);
        assertEquals("通用设置", heading.getText().toString());
        assertTrue(top(heading) >= barBottom);
        assertTrue(top(page.findViewById(com.ralsadex.bmreact.R.id.setting_device_name_bg)) >= barBottom);
        // The work-time row's text view is reused here as the key vibration switch's label.
        assertEquals("按键震动", ((TextView) page.findViewById(R.id.tv_work_time)).getText().toString());
        opened.pause().stop().destroy();
        forget(tv);
    }

    /**
     * Gives the view's y position in its window; getLocationInWindow fills the array with x in
     * slot 0 and y in slot 1.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void movingADeviceIntoARoomPostsTheMove() throws Exception {
        // The family's rooms, and the move answered as the start folder answers it; the room delete stays unanswered.
        File folder = JobTests.answers("v1/tclplus/room/list/f1.json", "{\"code\":\"0\",\"data\":[{\"locationId\":\"r1\",\"locationName\":\"客厅\",\"dontDelete\":\"0\"},"
                + "{\"locationId\":\"r2\",\"locationName\":\"卧室\",\"dontDelete\":\"1\"}]}",
                "v1/tclplus/room/device/move.json", new String(Files.readAllBytes(
                        new File("src/test/resources/standin/v1/tclplus/room/device/move.json").toPath()), StandardCharsets.UTF_8));
        // Serves only the two answers written into this folder, so any other request goes
        // unanswered.
        ServerStandIn server = ServerStandIn.start(folder, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            // The family id "f1" matches the room/list/f1.json answer, so the page loads r1 and
            // r2.
            CommVarUtils.familyId = "f1";
            // The air conditioner starts in r1, 客厅, so choosing 卧室 is a real move to r2.
            Device ac = device("ac-1", "AC");
            ac.setLocationId("r1");
            ac.setLocationName("客厅");
            Bundle extras = new Bundle();
            ArrayList<Device> devices = new ArrayList<>();
            devices.add(ac);
            extras.putParcelableArrayList("DEVICES", devices);
            DevLocationActivity page = openRoute(DevLocationActivity.class, "/iot/modify_location", extras);
            RecyclerView list = page.findViewById(R.id.ls_location);
            // Waits until the list has more than three rows before looking for the room by name.
            assertTrue(JobTests.waitFor(() -> list.getChildCount() > 3));
            // Checks every row and clicks the parent of the row whose name is 卧室; if no such row
            // exists, nothing is clicked and the toast wait below fails.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.txtRoomName);
                if ("卧室".equals(name.getText().toString())) {
                    ((View) name.getParent()).performClick();
                }
            }
            page.findViewById(R.id.btnFinish).performClick();
            assertTrue(JobTests.waitFor(() -> "修改房间成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            forget(ac);
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void finishingTheRoomOrderSavesIt() throws Exception {
        // The family's rooms, and the room sort answered as the start folder answers it; the room transfer stays unanswered.
        File folder = JobTests.answers("v1/tclplus/room/list/f1.json", "{\"code\":\"0\",\"data\":[{\"locationId\":\"r1\",\"locationName\":\"客厅\"},"
                + "{\"locationId\":\"r2\",\"locationName\":\"卧室\"}]}",
                "v1/tclplus/room/sort.json", new String(Files.readAllBytes(
                        new File("src/test/resources/standin/v1/tclplus/room/sort.json").toPath()), StandardCharsets.UTF_8));
        ServerStandIn server = ServerStandIn.start(folder, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            // Cleared so that waiting for two rooms below can only succeed once this page's own
            // room list has loaded.
            IotUtils.currentRoomList.clear();
            Bundle extras = new Bundle();
            extras.putString("familyId", "f1");
            RoomManagerActivity page = openRoute(RoomManagerActivity.class, "/iot/room_manager", extras);
            assertTrue(JobTests.waitFor(() -> IotUtils.currentRoomList.size() == 2));
            // The first rightTextClick comes before the reorder and the second comes after it; the
            // second is the finish that should save the new order.
            page.rightTextClick();
            ((HomeManageAdapter) ((RecyclerView) page.findViewById(R.id.room_manager_list)).getAdapter()).onMove(0, 1);
            page.rightTextClick();
            // Passes once the saved order puts r2 at the head of currentRoomList.
            assertTrue(JobTests.waitFor(() -> "r2".equals(IotUtils.currentRoomList.get(0).getLocationId())));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
