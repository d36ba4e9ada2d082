/*
 * Runs EnsureConnectAction on a worker thread until it blocks waiting for connectivity. The test
 * then reports a connected Wi-Fi network and sends the connectivity broadcast. The action must end
 * successfully, and the first status passed to the listener must be 601.
 */
package com.ralsadex.libsoftap.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libsoftap.ResultDispatcher;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ConfigStateListener;
import com.ralsadex.libsoftap.bean.MiddleWare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnsureConnectActionTest {

    /** The step's receiver (EnsureConnectAction$NetworkChangeReceiver) sent the connectivity broadcast. */
    @Test
    public void networkChangeReceiverEndsTheStepOnceANetworkIsConnected() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Collects every status passed to the dispatcher's listener, in order, so the first one
        // can be checked.
        List<Integer> statuses = new ArrayList<>();
        MiddleWare middleWare = new MiddleWare();
        middleWare.context = app;
        middleWare.dispatcher = new ResultDispatcher(new ConfigStateListener() {
            @Override
            public void onConfigStatusChanged(int currentStatus, String message) {
                statuses.add(currentStatus);
            }

            @Override
            public void onConfigFinish(ConfigResult result) {
            }
        });
        ConfigRequest request = new ConfigRequest();
        request.apSsid = "device-ap";
        EnsureConnectAction action = new EnsureConnectAction();
        action.onAttach(request, middleWare);

        // call() waits for a connected network, so it runs on its own thread while this thread
        // supplies the broadcast.
        Thread flow = new Thread(() -> {
            try {
                action.call();
            } catch (Exception ignored) {
            }
        });
        flow.start();
        // The step registers its receiver, drops the Wi-Fi and waits for a connected network.
        for (int i = 0; i < 100 && !flow.getState().equals(Thread.State.WAITING); i++) {
            Thread.sleep(20);
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The active network must already read as connected Wi-Fi when the receiver runs, because
        // the broadcast itself carries no network state here.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled to run the receiver, which
        // releases the waiting step.
        shadowOf(Looper.getMainLooper()).idle();
        // The worker is joined for up to 5 s so that isSuccess is read after call() has returned.
        flow.join(5000);

        assertTrue(action.isSuccess());
        assertEquals(Integer.valueOf(601), statuses.get(0));
        action.dispose();
    }
}
