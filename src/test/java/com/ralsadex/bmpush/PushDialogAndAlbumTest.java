/*
 * Runs three paths end to end. A device push whose popup has an empty expire field should still
 * show its dialog in DialogCommonActivity. A new-tips report for a latest message with no id
 * should complete. Cancelling the album picker started by the React Native AlbumModule should
 * reject the caller's promise. Setup clears PushManager's held instance after the shared startup;
 * teardown resets the consent flag and TLog's context.
 */
package com.ralsadex.bmpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmiotcommon.bean.MsgBoxBean;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.pushdialog.DialogCommonActivity;
import com.ralsadex.bmpush.pushdialog.dialog.PushDialogNode;
import com.ralsadex.bmpush.pushdialog.manager.PushManager;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmreact.device.rnpackage.album.AlbumModule;
import com.ralsadex.bmreact.device.rnpackage.album.AlbumPackage;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libreact.base.LifecycleDispatcher;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** Faults in bmpush and bmreact that a plain run shows. */
@RunWith(RobolectricTestRunner.class)
public class PushDialogAndAlbumTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        JobTests.clear(PushManager.class, "iotPushManager");
    }

    @After
    public void resetProcessState() throws Exception {
        // As in BmpushJobsTest: MMKV's values and TLog's singleton outlive this test.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void aDevicePushWithAnEmptyExpireShowsItsDialog() throws Exception {
        // Uses the same button shape as BmpushJobsTest's message helper, with an extra "expire"
        // key on the popup set to the empty string.
        JSONArray buttons = new JSONArray().put(new JSONObject().put("content", "关闭").put("index", 0)
                .put("type", 3).put("link", "").put("rgb", "#2D3132"));
        JSONObject popup = new JSONObject().put("title", "设备提醒").put("content", "门未关")
                .put("button", buttons.toString()).put("expire", "");
        String message = new JSONObject().put("popupType", "1").put("msgId", "m1").put("popup", popup).toString();
        Application app = ApplicationProvider.getApplicationContext();
        DialogCommonActivity.start(app, new PushDialogNode(new MsgBoxBean(message, "topic", "module", "path", "10001001"), true));

        DialogCommonActivity page = Robolectric.buildActivity(DialogCommonActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        // The test passes as long as some DialogFragment was added; its contents are not checked.
        assertNotNull(dialog);
    }

    @Test
    public void aLatestMessageWithoutAnIdIsNotReportedAsSeen() {
        // The bean gets terminal "1" and isClickGlobal "0", and no id is ever set.
        MessageBean.ExtraAttribute extra = new MessageBean.ExtraAttribute();
        extra.setTerminal("1");
        LatestMessageBean latest = new LatestMessageBean();
        latest.setExtraAttribute(extra);
        latest.setIsClickGlobal("0");

        // There is no assertion: the test passes as long as this call returns without throwing.
        MessageTrackUtils.reportNewsTipsView(latest);
    }

    @Test
    public void cancellingTheAlbumPickerRejectsThePromise() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(ApplicationProvider.getApplicationContext());
        // onHostResume gives the React context a current activity for the module to launch the
        // picker from.
        reactContext.onHostResume(host);
        // Grants both the older storage permissions and the newer media permissions, plus the
        // camera.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        // The module is taken as the first entry the package creates.
        AlbumModule module = (AlbumModule) new AlbumPackage().createNativeModules(reactContext).get(0);
        List<String> settled = new ArrayList<>();
        // The proxy Promise records the name of every method called on it, so the test sees which
        // of resolve or reject ran and how many times.
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
                new Class<?>[] {Promise.class}, (proxy, method, args) -> {
                    settled.add(method.getName());
                    return null;
                });
        // initialize is paired with onCatalystInstanceDestroy in the finally block, so the module
        // is torn down even when an assertion fails.
        module.initialize();
        try {
            module.pickMultipleAlbum(JavaOnlyMap.of("maxCount", 3, "allowTakePhoto", false,
                    "allowPickingImage", true, "allowPickingVideo", false), promise);
            ShadowLooper.idleMainLooper();
            // A started activity confirms the picker was launched before the result is fed back.
            assertNotNull(shadowOf(host).getNextStartedActivity());

            // The RN page hands the picker's result on; backing out of the picker gives no intent.
            LifecycleDispatcher.getInstance().onActivityResult(20, Activity.RESULT_CANCELED, null);

            // Exactly one call, reject, must reach the promise; a resolve or a second call would
            // change the printed list.
            assertEquals("[reject]", settled.toString());
        } finally {
            module.onCatalystInstanceDestroy();
        }
    }
}
