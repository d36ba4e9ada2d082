package com.ralsadex.libsoftap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmwifiswitch.R;
import com.ralsadex.bmwifiswitch.activity.WifiSwitchActivity;
import com.ralsadex.libconfignet.ble.data.ConfigNetBleData;
import com.ralsadex.libsoftap.api.SoftApSdk;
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
        Locale.setDefault(Locale.GERMANY);
        try {
            String json = ConfigNetBleData.Builder().setLatLng(22.5, 113.25).build();
            JSONObject params = new JSONObject(json).getJSONObject("params");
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
            manager.startCountDown();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            manager.startCountDown();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
            assertEquals(0, destroyed.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals(1, destroyed.get());
        } finally {
            manager.releaseNow("test end");
            manager.setNeedDelay(false);
        }
    }
}
