/*
 * Covers several SoftAp and BLE behaviours. They are building the Wi-Fi update page, deriving the
 * device server host in a config request, and formatting coordinates when the locale writes a
 * comma. They also cover restarting the BLE keep-alive count-down, and retrying a refused GATT
 * indication. SoftApSdk's host, the Bluetooth adapter state and the BleDelayManager singleton are
 * shared across tests, so every test that changes them puts them back in a finally block.
 */
package com.ralsadex.libsoftap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmwifiswitch.R;
import com.ralsadex.bmwifiswitch.activity.WifiSwitchActivity;
import com.ralsadex.libconfignet.ble.data.ConfigNetBleData;
import com.ralsadex.libsoftap.action.ConnectBleAction;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ConfigStateListener;
import com.ralsadex.libsoftap.api.SoftApSdk;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.libsoftap.ble.IBleProxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import testsupport.JobTests;
import testsupport.PageActions;

@RunWith(RobolectricTestRunner.class)
public class SoftApConfigAndBleTest {

    /** The Wi-Fi update page opened with reset status 0 still builds its first page. */
    @Test
    public void wifiSwitchPageOpenedWithResetStatusZeroShowsTheReadyPage() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev-1");
        extras.putString("productKey", "pk-1");
        // A resetStatus of 0 is the case under test. The page must still fill reset_layout_info
        // with at least one child view.
        extras.putInt("resetStatus", 0);
        WifiSwitchActivity page = Robolectric.buildActivity(WifiSwitchActivity.class,
                JobTests.routeIntent("/bmWifiSwitch/main", extras)).setup().get();
        LinearLayout info = page.findViewById(R.id.reset_layout_info);
        assertTrue(info.getChildCount() > 0);
    }

    /** Only the leading io of a dev host becomes device; an iot part further on stays. */
    @Test
    public void configRequestKeepsTheIotPartOfADevServerHost() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The current host and AWS flag are saved first, because init replaces process-wide
        // SoftApSdk settings that the finally block restores.
        String oldHost = SoftApSdk.getServerHost();
        boolean oldAws = SoftApSdk.isAws();
        SoftApSdk.init(app, "https://io.zx.dev.iot-hub.example:443", false);
        try {
            String json = ConfigReqFactory.buildUdpConfigReq("home", "secret", "code", null, null, null);
            assertEquals("device.zx.dev.iot-hub.example",
                    new JSONObject(json).getJSONObject("params").getString("serverHost"));
        } finally {
            SoftApSdk.init(app, oldHost, oldAws);
        }
    }

    /** Coordinates keep a decimal point on a phone whose locale writes a comma. */
    @Test
    public void bleConfigDataSendsCoordinatesWithADecimalPoint() throws Exception {
        Locale old = Locale.getDefault();
        // A German default locale makes plain %f formatting write 22,500000. The assertions
        // require a point whatever the default locale is.
        Locale.setDefault(Locale.GERMANY);
        try {
            String json = ConfigNetBleData.Builder().setLatLng(22.5, 113.25).build();
            JSONObject params = new JSONObject(json).getJSONObject("params");
            // Six digits after the point are expected, so 22.5 must arrive as "22.500000".
            assertEquals("22.500000", params.getString("latitude"));
            assertEquals("113.250000", params.getString("longitude"));
        } finally {
            Locale.setDefault(old);
        }
    }

    /** A second count-down replaces the first, so the link is kept for two minutes from it. */
    @Test
    public void restartedCountDownKeepsTheBleLinkForTheWholeNewInterval() {
        AtomicInteger destroyed = new AtomicInteger();
        // A dynamic proxy stands in for the BLE manager and only counts destroy calls. Methods
        // returning boolean get false, and all other methods get null.
        IBleProxy proxy = (IBleProxy) Proxy.newProxyInstance(IBleProxy.class.getClassLoader(),
                new Class<?>[]{IBleProxy.class}, (self, method, args) -> {
                    if (method.getName().equals("destroy")) {
                        destroyed.incrementAndGet();
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        BleDelayManager manager = BleDelayManager.getInstance();
        manager.setNeedDelay(true);
        manager.setBleManager(proxy);
        try {
            // Timeline: the count-down starts at 0 s and is restarted at 60 s. At 130 s, 70 s
            // after the restart, nothing has been destroyed, even though the first count-down
            // would have run out at 120 s. At 190 s, 130 s after the restart, there is exactly one
            // destroy.
            manager.startCountDown();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            manager.startCountDown();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
            assertEquals(0, destroyed.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals(1, destroyed.get());
        } finally {
            // The manager is a singleton, so it is released and the delay flag is cleared even
            // when an assertion fails.
            manager.releaseNow("test end");
            manager.setNeedDelay(false);
        }
    }

    /** Indications refused once by the stack are set up again on the same characteristic. */
    @Test
    public void bleStepRetriesARefusedIndicationOnItsCharacteristic() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // BLUETOOTH_CONNECT is granted so the action's GATT calls are allowed under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        String oldHost = SoftApSdk.getServerHost();
        boolean oldAws = SoftApSdk.isAws();
        SoftApSdk.init(app, "https://io.zx.dev.iot-hub.example:443", false);
        // The adapter's enabled flag and state are saved before being forced on, and the finally
        // block restores them.
        BluetoothAdapter adapter = BleClient.getInstance().getBluetoothAdapter();
        boolean wasEnabled = adapter.isEnabled();
        int oldState = adapter.getState();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        AtomicInteger subscribed = new AtomicInteger();
        MiddleWare middleWare = new MiddleWare();
        middleWare.context = app;
        middleWare.dispatcher = new ResultDispatcher(new ConfigStateListener() {
            @Override
            public void onConfigStatusChanged(int currentStatus, String message) {
            }

            @Override
            public void onConfigFinish(ConfigResult result) {
            }
        });
        // Counts progress reports whose only code is 101. The assertions expect one such report
        // for each attempt to set up the indication.
        middleWare.dispatcher.setProgressReportCallback((params, codes) -> {
            if (codes.length == 1 && codes[0] == 101) {
                subscribed.incrementAndGet();
            }
        });
        ConfigRequest request = new ConfigRequest();
        request.apSsid = "dev-ble";
        request.routeSsid = "home";
        request.routePwd = "secret";
        request.mac = "A0:B1:C2:D3:E4:F5";
        ConnectBleAction action = new ConnectBleAction("mqtt", "ble");
        action.onAttach(request, middleWare);
        // call() blocks until the BLE flow ends, so it runs on its own thread while this thread
        // drives the GATT callbacks.
        Thread flow = new Thread(() -> {
            try {
                action.call();
            } catch (Exception ignored) {
            }
        });
        flow.start();
        try {
            // Polls every 20 ms, for at most about 2 s, until the action has opened a GATT
            // connection and stored it in the middleware.
            for (int i = 0; i < 100 && middleWare.gatt == null; i++) {
                Thread.sleep(20);
            }
            BluetoothGatt gatt = middleWare.gatt;
            // Builds the service for discovery to find: an indicate-only characteristic carrying
            // the standard client characteristic configuration descriptor, 0x2902, which enabling
            // an indication writes to.
            BluetoothGattService service = new BluetoothGattService(
                    UUID.fromString("0000f100-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic indicate = new BluetoothGattCharacteristic(
                    UUID.fromString("0000f102-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
            indicate.addDescriptor(new BluetoothGattDescriptor(
                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(indicate);
            shadowOf(gatt).addDiscoverableService(service);
            // The connection callback is fired by hand, because the shadow GATT does not connect
            // to anything itself.
            shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS,
                    BluetoothProfile.STATE_CONNECTED);
            // MTU, discovery and the first set-up, whose notification the stack refuses.
            shadowOf(Looper.getMainLooper()).idle();
            // Notifications for the characteristic have not been allowed yet, so the first set-up
            // is refused and counted once.
            assertEquals(1, subscribed.get());
            shadowOf(gatt).allowCharacteristicNotification(indicate);
            // After the characteristic is allowed, one second of looper time lets the retry run
            // and be counted a second time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, subscribed.get());
        } finally {
            // The action is disposed and its end is signalled so call() returns. The flow thread
            // is then joined for up to 5 s before the shared adapter and SDK settings are
            // restored.
            action.dispose();
            action.notifyActionEnd();
            flow.join(5000);
            shadowOf(adapter).setEnabled(wasEnabled);
            shadowOf(adapter).setState(oldState);
            SoftApSdk.init(app, oldHost, oldAws);
        }
    }
}
