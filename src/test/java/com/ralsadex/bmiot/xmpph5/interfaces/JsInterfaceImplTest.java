/*
 * Drives JsInterfaceImpl, the object the page script calls, with a hybrid model that is either
 * real or built from a dynamic proxy. It checks which calls reach the model's screen callback,
 * that startApp opens no activity, and how a message to the page is escaped into a javascript:
 * URL.
 */
package com.ralsadex.bmiot.xmpph5.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hybrid.HybridModelImpl;

@RunWith(RobolectricTestRunner.class)
public class JsInterfaceImplTest {

    @Test
    public void pageScriptsStateCallsReachTheHybridModelsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The hybrid screen's callback, recording what the model asks of it.
        List<String> calls = new ArrayList<>();
        // The proxy answers every callback method by logging its name and its arguments, then
        // returns null.
        IHybridModel.ModelCallBack screen = (IHybridModel.ModelCallBack) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IHybridModel.ModelCallBack.class},
                (proxy, method, args) -> {
                    // Arrays.toString gives a form such as "controlProgressDialog[1]"; a call with
                    // no arguments is logged as the bare name.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        HybridModelImpl model = new HybridModelImpl(screen);
        // As TclWebView binds it under "android_handler".
        JsInterfaceImpl bridge = new JsInterfaceImpl(app, model, null);

        bridge.setStateInfo("loadWindow", "");
        bridge.setStateInfo("titleBarTransparent", "#00000000");
        bridge.setStateInfo("stopLoadWindow", "");
        // loadWindow maps to controlProgressDialog(1), stopLoadWindow to controlProgressDialog(2),
        // and titleBarTransparent passes its colour twice to setTitleColor.
        assertEquals(Arrays.asList("controlProgressDialog[1]", "setTitleColor[#00000000, #00000000]",
                "controlProgressDialog[2]"), calls);

        // The push-notice switch is kept by the model, not sent to the screen.
        bridge.setStateInfo("isReciveMqttPushNotice", "1");
        assertEquals("1", model.getIsReceivePushNotice());
        // Still three calls, so the push-notice state never reached the screen.
        assertEquals(3, calls.size());
    }

    @Test
    public void startAppOpensNoPageOfThisApp() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JsInterfaceImpl bridge = new JsInterfaceImpl(screen, new HybridModelImpl(null), null);
        // Targets this app's own package and a splash class with empty JSON parameters.
        bridge.startApp(screen.getPackageName(), "com.ralsadex.bmmain.SplashActivity", "{}");
        // No activity may have been started from the screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aQuoteInAMessageToThePageStaysInsideItsText() {
        List<Message> sent = new ArrayList<>();
        IHybridModel model = (IHybridModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IHybridModel.class}, (proxy, method, args) -> {
                    // Only onJsMessage is recorded; every other model call returns null.
                    if ("onJsMessage".equals(method.getName())) {
                        sent.add((Message) args[0]);
                    }
                    return null;
                });
        JsInterfaceImpl bridge = new JsInterfaceImpl(RuntimeEnvironment.getApplication(), model, null);
        bridge.sendMsgToH5("searchSubDevice", "{\"nickname\":\"Tom's lamp\"}");
        // The script wraps the name and the JSON in single quotes; each double quote becomes \"
        // and the apostrophe in Tom's becomes \', so the text cannot end the quoted string early.
        assertEquals("javascript:receiveAppMsg('searchSubDevice' , '{\\\"nickname\\\":\\\"Tom\\'s lamp\\\"}')",
                sent.get(0).getData().getString("script"));
    }
}
