/*
 * Robolectric tests for the soundbar remote page and the pages it opens. The file also holds
 * shared helpers (soundbar, intentFor, open) that the calibration tests reuse. The remote is
 * opened through its route with BLE extras, and with nothing linked it shows offline. Tests drive
 * the pages in several ways: they call the page's listeners and view model directly, pass raw
 * frames to ControllerDataUtil.processPacket, or point the network layer at a ServerStandIn. Each
 * test clears the MMKV keys it leaves behind.
 */
package com.obratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obratix.activity.IotOtaUpdateProcessActivity;
import com.obratix.activity.IotSoundBarBeosonicActivity;
import com.obratix.activity.IotSoundBarP9ControllerActivity;
import com.obratix.activity.IotSoundbarP9SoundSettingActivity;
import com.obratix.base.RnDevice;
import com.obratix.repository.bean.NewVersion;
import com.obratix.view.dialog.IotDialogLocalDeviceUpdate;
import com.obratix.view.dialog.IotP9SourceDialog;
import com.obratix.view.dialog.SoundbarCenteredNoticeDialog;

import app.controller.AudioFileHelper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The soundbar's remote (/soundbar/soundbarX937U) and the pages it opens, without a soundbar in
 * reach: the remote shows it offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ObratixRemoteJobsTest {

    @Before
    public void setUp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /** The pages' BLE listeners stay in ControllerDataUtil's static list: a fresh process has none. */
    @After
    public void tearDown() throws Exception {
        testsupport.JobTests.clear(app.controller.ControllerDataUtil.class, "bleListeners");
    }

    /** A soundbar model the pages know (its product key as the module's model checks name it). */
    static final String S65K = "PB9ESVC3CY5UNA9c";

    static RnDevice soundbar() {
        // Its id and MAC match the BLE extras that remote() passes, so every page here sees the
        // same device.
        RnDevice device = new RnDevice();
        device.setDeviceId("dev1");
        device.setProductKey(S65K);
        device.setMac("AA:BB:CC:DD:EE:FF");
        device.setDeviceName("Soundbar");
        device.setNickName("Soundbar");
        return device;
    }

    static Intent intentFor(Class<?> page) {
        // The device travels under key_device, the key these pages read it from.
        return new Intent(ApplicationProvider.getApplicationContext(), page).putExtra("key_device", soundbar());
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        // Fails early when a caller's intent is null or aimed at another class, instead of
        // building the wrong activity.
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        // Runs the first 100 ms of posted work, so setup callbacks have run before the test looks
        // at the page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    static IotSoundBarP9ControllerActivity remote() throws Exception {
        // The route passes these strings on to the remote page. The nickname differs from the
        // device name so the title test can tell which one is shown.
        Bundle extras = new Bundle();
        extras.putString("ble_mac", "AA:BB:CC:DD:EE:FF");
        extras.putString("ble_deviceId", "dev1");
        extras.putString("ble_product_key", S65K);
        extras.putString("ble_device_name", "Soundbar");
        extras.putString("ble_nickname", "Living room bar");
        return open(IotSoundBarP9ControllerActivity.class, JobTests.routeIntent("/soundbar/soundbarX937U", extras));
    }

    // Native graphics decode the bass slider's thumb art as a device does.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRemoteShowsTheSoundbarOfflineAndItsNameInTheTitle() throws Exception {
        IotSoundBarP9ControllerActivity page = remote();

        // The title shows the nickname, not the device name.
        assertEquals("Living room bar", PageActions.title(page).mainTitle);
        assertEquals(View.VISIBLE, page.getMBinding().ivUnConnected.getVisibility());
    }

    @Test
    public void theRemotesSoundSettingRowOpensTheSoundSettings() throws Exception {
        IotSoundBarP9ControllerActivity page = remote();
        // Takes any intent started while the remote was opening off the queue, so the check below
        // reads the one that the click starts.
        PageActions.nextStarted();

        page.getMBinding().rlSoundSetting.performClick();

        assertEquals("com.obratix.activity.IotSoundbarP9SoundSettingActivity", PageActions.startedClass());
    }

    @Test
    public void theRemotesSettingsIconOpensTheSettingsWithTheSoundbar() throws Exception {
        IotSoundBarP9ControllerActivity page = remote();
        PageActions.nextStarted();

        // Calls the title's right-icon listener directly, with the decor view as the clicked view.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());

        Intent started = PageActions.nextStarted();
        assertEquals("com.obratix.activity.SoundBarP9SettingActivity", started.getComponent().getClassName());
        // The settings page receives the whole device as a parcelable under device, and its id is
        // checked.
        assertEquals("dev1", ((RnDevice) started.getParcelableExtra("device")).getDeviceId());
    }

    @Test
    public void theRemotesSourceRowLaysOutEachOfTheModelsSources() throws Exception {
        IotSoundBarP9ControllerActivity page = remote();

        page.getMBinding().rlSource.performClick();
        ShadowLooper.idleMainLooper();

        IotP9SourceDialog dialog = page.getMSourceDialog();
        assertTrue(dialog.isAdded());
        RecyclerView sources = dialog.getDialog().findViewById(R.id.rv);
        // Both counts are 5: every source the adapter holds is also laid out as a row.
        assertEquals(5, sources.getAdapter().getItemCount());
        assertEquals(5, sources.getChildCount());
    }

    @Test
    public void theRemotesUpdateNoticeOpensTheUpdatePage() throws Exception {
        IotSoundBarP9ControllerActivity page = remote();
        PageActions.nextStarted();
        // The view model asks for the check once the soundbar's version is uploaded.
        ((MutableLiveData<Boolean>) page.getMViewModel().getShouldCheckOt()).setValue(true);
        ShadowLooper.idleMainLooper();

        // Reports a new version 2.0 through the page's BLE status listener, as a linked soundbar
        // would.
        page.getMBleStatusListener().onNewVersion(new NewVersion("Fixes", "2.0", "2.0", "", "", ""));
        ShadowLooper.idleMainLooper();
        IotDialogLocalDeviceUpdate dialog = page.getMUpdateDialog();
        assertTrue(dialog.isAdded());
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(IotOtaUpdateProcessActivity.class.getName(), started.getComponent().getClassName());
        // The chosen version reaches the update page under newVersion.
        assertEquals("2.0", started.getStringExtra("newVersion"));
        // The notice shows three times per device and version: the count stays with the store.
        com.ralsadex.libmmkv.AppMmkv.get("iot_soundbar").remove("dev12.0");
    }

    @Test
    public void theRemotesUpdateCheckShowsTheServersNewVersionWithItsNotes() throws Exception {
        // The answer file is written at the request's path. Its note parses to the two words with
        // a backslash and n between them, and the two rows asserted below show the dialog splits
        // the note there.
        java.io.File data = JobTests.answers("v1/ota/device/version.json", "{\"code\":0,\"message\":\"success\","
                + "\"data\":{\"upgradeType\":\"optional\",\"version\":\"3.0\",\"releaseNote\":\"Fixes\\\\nSpeed\"}}");
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            IotSoundBarP9ControllerActivity page = remote();
            // The view model asks for the check once the soundbar's version is uploaded.
            ((MutableLiveData<Boolean>) page.getMViewModel().getShouldCheckOt()).setValue(true);

            assertTrue(JobTests.waitFor(() -> page.getMUpdateDialog().isAdded()));
            RecyclerView notes = page.getMUpdateDialog().getDialog().findViewById(R.id.change_version_list);
            assertEquals(2, notes.getAdapter().getItemCount());
        } finally {
            System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
            // The notice shows three times per device and version: the count stays with the store.
            com.ralsadex.libmmkv.AppMmkv.get("iot_soundbar").remove("dev13.0");
        }
    }

    @Test
    public void theSoundSettingsListTheModelsEqModesAndSelectOneOnClick() throws Exception {
        IotSoundbarP9SoundSettingActivity page = open(IotSoundbarP9SoundSettingActivity.class,
                intentFor(IotSoundbarP9SoundSettingActivity.class));
        RecyclerView modes = page.getMBinding().rvEq;
        // A layout pass is needed here before the RecyclerView has child views to click.
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 1920);

        // The S-series list: standard, music, movie, voice, sports, game, customize.
        assertEquals(7, modes.getAdapter().getItemCount());

        modes.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Lays out again so the rebound rows show the new selection.
        modes.layout(0, 0, 1080, 1920);

        assertTrue(modes.getChildAt(1).findViewById(R.id.iv_icon).isSelected());
        assertFalse(modes.getChildAt(0).findViewById(R.id.iv_icon).isSelected());
    }

    @Test
    public void theSoundSettingsRefuseCustomizeWithANoticeWhileTheTvChordIsOn() throws Exception {
        IotSoundbarP9SoundSettingActivity page = open(IotSoundbarP9SoundSettingActivity.class,
                intentFor(IotSoundbarP9SoundSettingActivity.class));
        // Lets 1.1 s of posted work run before the click.
        ShadowLooper.idleMainLooper(1_100, TimeUnit.MILLISECONDS);

        // Customize (the S6 list's last mode) first asks the soundbar for its T-chord state.
        // (the list shows one row of three here: the row's click hands the mode on to this listener)
        page.getEqAdapter().getItemClick().onItemClick(6, page.getEqAdapter().getData().get(6));
        // Customize waits for the soundbar's answer, which arrives through processPacket. This
        // report, set byte by byte, stands for an answer with the chord on, and the notice below
        // shows the page took it so.
        byte[] report = new byte[14];
        report[0] = 'R';
        report[1] = 'C';
        report[2] = 1;
        report[3] = 1;
        report[9] = 0x28;
        report[11] = 1;
        app.controller.ControllerDataUtil.processPacket(report);
        ShadowLooper.idleMainLooper();

        SoundbarCenteredNoticeDialog notice = (SoundbarCenteredNoticeDialog) page.getSupportFragmentManager()
                .findFragmentByTag("SoundbarCenteredNoticeDialog");
        notice.getDialog().findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(notice.isAdded());
        // After the notice closes, the equalizer stays hidden, because customize was refused.
        assertEquals(View.GONE, page.getMBinding().rlEqualizer.getVisibility());
    }

    @Test
    public void theBeosonicPageGraysItsDiscWhileTheSoundbarIsAway() throws Exception {
        IotSoundBarBeosonicActivity page = open(IotSoundBarBeosonicActivity.class, intentFor(IotSoundBarBeosonicActivity.class));

        assertEquals(page.getString(R.string.soundbar_beosonic), PageActions.title(page).mainTitle);
        // grayed is a private field of the disc view, so it is read by reflection.
        java.lang.reflect.Field grayed = page.getMBinding().viewBeosonic.getClass().getDeclaredField("grayed");
        grayed.setAccessible(true);
        assertTrue(grayed.getBoolean(page.getMBinding().viewBeosonic));
    }

    @Test
    public void theOtaPageChecksForANewVersionShowingTheSoundbarsVersion() throws Exception {
        // Stores 1.0.3 as dev1's current version, which the page then shows. The key is removed at
        // the end of the test.
        AudioFileHelper.AudioFileLocations.INSTANCE.saveCurrentVersion("dev1", "1.0.3");
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev1");
        extras.putString("mac", "AA:BB:CC:DD:EE:FF");
        // updateType carries the model's product key.
        extras.putString("updateType", S65K);
        IotOtaUpdateProcessActivity page = open(IotOtaUpdateProcessActivity.class,
                JobTests.routeIntent("/ota/update_process_soundbar", extras));

        assertEquals(View.VISIBLE, page.binding.llCheckVersion.getRoot().getVisibility());
        assertEquals("1.0.3", page.binding.llCheckVersion.tvOtaVersion.getText().toString());
        com.ralsadex.libmmkv.AppMmkv.get("iot_soundbar").remove("soundbarVersion+dev1");
    }

    @Test
    public void aShortFullStatusFrameStillReachesTheListeners() {
        // A one-element array, so the anonymous listener can change the count.
        int[] changes = new int[1];
        app.controller.ControllerDataUtil.addBleStatusListener(new listener.BleStatusListener() {
            @Override
            public void onDataChanged() {
                changes[0]++;
            }
        });
        // A full-status snapshot of 21 bytes: bytes 10-14 hold the levels, byte 20 is its last.
        byte[] snapshot = new byte[21];
        snapshot[3] = 0x05;
        snapshot[12] = 7;

        app.controller.ControllerDataUtil.processPacket(snapshot);

        assertEquals(7, app.controller.AppSettings.getSoundBarData().getBass());
        // Exactly one change notice is sent for the frame.
        assertEquals(1, changes[0]);
    }
}
