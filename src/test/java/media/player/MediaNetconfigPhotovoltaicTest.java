/*
 * Robolectric regression tests for four helpers: the floating voice-call view, PlayerManager's
 * listener handling, PhotovoltaicStationMapper's split of a generation value into a number and a
 * unit, and ConfigScanPresenter's handling of one BLE scan batch. Each test drives its helper
 * directly, advancing the main looper by hand where timing matters, and only the scan test reaches
 * into a private field.
 */
package media.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemPowerOutput;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListItemResponse;
import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.ble.search.BleScanCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netconfig.ConfigScanPresenter;
import photovoltaic.station.PhotovoltaicStationMapper;

/** Faults of the media, netconfig and photovoltaic helpers. */
@RunWith(RobolectricTestRunner.class)
public class MediaNetconfigPhotovoltaicTest {

    @Test
    public void aNewCallShownWithinThreeSecondsOfAnEndedOneStaysShown() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        VoiceCallFloat.INSTANCE.showFloat(activity);
        // Runs what showFloat posted to the main looper before the call is ended.
        ShadowLooper.idleMainLooper();
        VoiceCallFloat.INSTANCE.showCallEnded();
        // Only 1000 ms pass, inside the three seconds after the end, before the next call is
        // shown.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        VoiceCallFloat.INSTANCE.showFloat(activity);
        // The clock now stands 4000 ms past showCallEnded (1000 + 3000), so anything the ended
        // call scheduled three seconds ahead has run by the time of the check.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(Boolean.TRUE, VoiceCallFloat.INSTANCE.isCallActive());
        // VoiceCallFloat.INSTANCE is one object for the whole test run, so the float is hidden
        // here before the activity is torn down.
        VoiceCallFloat.INSTANCE.hideFloat();
        controller.pause().stop().destroy();
    }

    @Test
    public void aListenerReleasedWithThePlayerIsNotToldTheEndAgainByTheNextPlay() {
        Context context = ApplicationProvider.getApplicationContext();
        PlayerManager manager = new PlayerManager(context);
        int[] firstEnded = {0};
        manager.playUrl("file:///none/first.mp3", new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    firstEnded[0]++;
                }
            }
        });
        manager.release();
        manager.playUrl("file:///none/second.mp3", new Player.EventListener() { });
        manager.release();
        // Exactly one end is expected on the first listener, from its own play and release; a
        // second count would mean the next play or its release still reached it.
        assertEquals(1, firstEnded[0]);
    }

    @Test
    public void aGenerationWithoutUnitKeepsItsWholeNumberAndTheDefaultUnit() {
        // monthGeneration carries no unit and yearlyGeneration carries "kWh". The expected split
        // is "12" with the default unit "度", and "12.5" with "kWh".
        PhotovoltaicListItemResponse response = new Gson().fromJson(
                "{\"status\":\"1\",\"orderId\":\"o1\",\"monthGeneration\":\"12\",\"yearlyGeneration\":\"12.5kWh\"}",
                PhotovoltaicListItemResponse.class);
        // The month and year values are read from the first station info entry, which is expected
        // to be a PhotovoltaicItemPowerOutput.
        PhotovoltaicItemPowerOutput output = (PhotovoltaicItemPowerOutput) PhotovoltaicStationMapper.Companion
                .getInstance().buildStationItem(response).getStationInfo().get(0);
        assertEquals("12", output.getPowerMonth());
        assertEquals("度", output.getPowerMonthUnit());
        assertEquals("12.5", output.getPowerYear());
        assertEquals("kWh", output.getPowerYearUnit());
    }

    @Test
    public void oneBleBatchWithTwoMatchingDevicesReportsOnlyTheFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigScanPresenter presenter = new ConfigScanPresenter(activity);
        ConfigAp ap = new ConfigAp();
        // Both fake devices below, AC_1 and AC_2, carry this prefix, and the protocol is set to
        // "ble" to match the BLE callback that is driven below.
        ap.setSsid("AC_");
        ap.setProtocolParams("ble");
        List<ConfigNetParam> results = new ArrayList<>();
        // Without location permission the search does not start but keeps the listener, as a
        // page that asks for the permission later would.
        presenter.startTimedSearch(activity, Collections.singletonList(ap), 10000L, new ConfigScanPresenter.ScanCallback2() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onScanResult(ConfigNetParam param) {
                results.add(param);
            }

            @Override
            public void onSearchFail(int errorCode) {
            }

            @Override
            public void onApSearchState(int scanState) {
            }
        });
        // The private BLE callback is fetched by reflection and fed one batch by hand, so no real
        // scan has to run.
        Field field = ConfigScanPresenter.class.getDeclaredField("bleCallback");
        field.setAccessible(true);
        ((BleScanCallback) field.get(presenter)).onLeScan(Arrays.asList(
                bleDevice("AC_1", "00:11:22:33:44:01"), bleDevice("AC_2", "00:11:22:33:44:02")));

        // Both devices match, but only one report is expected from the batch.
        assertEquals(1, results.size());
        presenter.release();
    }

    /**
     * Builds a scan result with a name and a BluetoothDevice. getRemoteDevice rejects a malformed
     * address, so the MACs must be valid colon-separated hex.
     */
    private static BleSearchWrapper bleDevice(String name, String mac) {
        BleSearchWrapper wrapper = new BleSearchWrapper();
        wrapper.setBleName(name);
        wrapper.setBluetoothDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        return wrapper;
    }
}
