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
import android.widget.EditText;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Part 3's device setting, OTA and room pages: each opens as its route or callers open it, and one action. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Test
    public void moreInfoShowsItsTitleAndBackCloses() throws Exception {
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

    @Test
    public void introductionWithoutAManualShowsItsEmptyState() throws Exception {
        // Offline the manual request fails: the page shows its empty state with the back row.
        Bundle extras = new Bundle();
        extras.putString("deviceId", "intro-1");
        DeviceIntroductionActivity page = openRoute(DeviceIntroductionActivity.class, "/iot/specification", extras);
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
    public void homeQuickSearchSwitchStoresTheChoice() throws Exception {
        AppMmkv.get("logout_protected").setBool("DEVICE_HOME_SEARCH", true);
        HomeQuickSearchActivity page = openRoute(HomeQuickSearchActivity.class, "/iot/quickSearch", null);
        assertEquals(page.getString(R.string.device_quick_search), title(page));
        page.findViewById(R.id.bt_switch).performClick();
        assertFalse(AppMmkv.get("logout_protected").getBool("DEVICE_HOME_SEARCH", true));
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
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.light_no_group_bg).getVisibility());
        page.findViewById(R.id.light_group_finish).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void multiDeviceUpgradeShowsItsTitleAndBackCloses() throws Exception {
        MultiDeviceUpgradeActivity page = openRoute(MultiDeviceUpgradeActivity.class, "/iot/multi_device_ota", null);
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
}
