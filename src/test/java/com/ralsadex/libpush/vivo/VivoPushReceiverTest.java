/*
 * Registers a token callback through VivoPushManager.getInstance and feeds a registration id
 * straight into VivoPushReceiver. It expects that id to reach the callback exactly once as the
 * push token.
 */
package com.ralsadex.libpush.vivo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.push.VivoPushManager;
import push2.TokenCallback;

@RunWith(RobolectricTestRunner.class)
public class VivoPushReceiverTest {

    @Test
    public void aNewRegIdReachesThePushChannelAsItsToken() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> tokens = new ArrayList<>();
        // The callback is handed over when the manager is obtained. The receiver can only report
        // to it because this call comes before onReceiveRegId.
        VivoPushManager.getInstance(new TokenCallback() {
            @Override
            public void onToken(String token) {
                tokens.add(token);
            }
        }, context);

        new VivoPushReceiver().onReceiveRegId(context, "vivo-reg-id");
        // The token is delivered via the main looper, so the list is empty until the looper is
        // idled.
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("vivo-reg-id"), tokens);
    }
}
