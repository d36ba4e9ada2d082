/*
 * Drives PushManager.showDialog with JSON push messages built by message(). It checks which dialog
 * class is chosen for popupType 1, 2 and 4, the texts shown, and that a tapped button reaches the
 * listener, which appends to clicked. Another test opens DialogCommonActivity through its start
 * helper and checks that closing the dialog finishes the page. Before each test, reflection clears
 * PushManager's held instance and DialogCoordinator's current and head entries. After each test,
 * the MMKV consent flag and TLogManager's context are reset so later tests see consent not yet
 * given.
 */
package com.ralsadex.bmpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.util5.DialogCoordinator;

import com.ralsadex.bmiotcommon.bean.MsgBoxBean;
import com.ralsadex.bmpush.pushdialog.DialogCommonActivity;
import com.ralsadex.bmpush.pushdialog.dialog.BasePushDialogFragment;
import com.ralsadex.bmpush.pushdialog.dialog.ImageTextDialog;
import com.ralsadex.bmpush.pushdialog.dialog.PushDialogNode;
import com.ralsadex.bmpush.pushdialog.dialog.TitleTextDialog;
import com.ralsadex.bmpush.pushdialog.dialog.VideoCallDialog;
import com.ralsadex.bmpush.pushdialog.listener.OnDialogBtnListener;
import com.ralsadex.bmpush.pushdialog.manager.PushManager;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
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

/** The push module's pop-ups: PushManager picks the dialog by the message's popupType. */
@RunWith(RobolectricTestRunner.class)
public class BmpushJobsTest {

    /**
     * Collects what the dialog's button listener receives; JUnit makes a new instance for each
     * test, so every test starts with an empty list.
     */
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // PushManager keeps the first test application's view model, DialogCoordinator the dialog a
        // former test left showing (dialogs queue behind the current one).
        JobTests.clear(PushManager.class, "iotPushManager");
        // Both fields are set to null on the single INSTANCE, so no earlier dialog sits ahead of
        // this test's dialog.
        for (String field : new String[] {"current", "head"}) {
            Field queue = DialogCoordinator.class.getDeclaredField(field);
            queue.setAccessible(true);
            queue.set(DialogCoordinator.INSTANCE, null);
        }
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        // The TLogManager instance itself is kept; only its context field is reset to null.
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void titleTextPushShowsItsTitleAndPassesTheTappedButtonOn() throws Exception {
        BasePushDialogFragment dialog = show(message("1", "标题", "内容", "知道了", "去看看"));
        assertTrue(dialog instanceof TitleTextDialog);
        View root = dialog.requireView();
        assertEquals("标题", text(root, R.id.tv_title));
        // The base fragment builds one bottom button per entry of the popup's button list.
        LinearLayout bottom = root.findViewById(R.id.ll_bottom);
        // Two button texts give two children at indexes 0 and 1, and child 1 is the second text,
        // "去看看".
        assertEquals(2, bottom.getChildCount());
        bottom.getChildAt(1).performClick();
        assertEquals(1, clicked.size());
        // contains only requires the button text to appear in what the listener got; the string
        // itself is the failure message.
        assertTrue(clicked.get(0), clicked.get(0).contains("去看看"));
    }

    @Test
    public void imageTextPushShowsItsContent() throws Exception {
        BasePushDialogFragment dialog = show(message("2", "标题", "图文内容", "知道了"));
        assertTrue(dialog instanceof ImageTextDialog);
        assertEquals("图文内容", text(dialog.requireView(), R.id.tv_content));
        ((LinearLayout) dialog.requireView().findViewById(R.id.ll_bottom)).getChildAt(0).performClick();
        assertEquals(1, clicked.size());
    }

    @Test
    public void videoCallPushsOpenButtonIsItsSecondButton() throws Exception {
        BasePushDialogFragment dialog = show(message("4", "来电", "视频通话", "拒绝", "接听", "电话"));
        assertTrue(dialog instanceof VideoCallDialog);
        assertEquals("来电", text(dialog.requireView(), R.id.tv_title));
        // The video call layout opens through iv_open rather than a child of ll_bottom; of the
        // buttons at indexes 0 to 2, the listener should get the one at index 1.
        dialog.requireView().findViewById(R.id.iv_open).performClick();
        assertEquals(1, clicked.size());
        assertTrue(clicked.get(0), clicked.get(0).contains("接听"));
    }

    @Test
    public void iotPushPageShowsTheDialogAndClosesWithItsCloseButton() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PushDialogNode node = new PushDialogNode(new MsgBoxBean(message("1", "设备提醒", "门未关", "关闭"), "topic", "module", "path", "10001001"), true);
        // start only issues the intent, and the shadow application records it without launching
        // anything, so the page is built from that intent below.
        DialogCommonActivity.start(app, node);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogCommonActivity.class.getName(), intent.getComponent().getClassName());
        DialogCommonActivity page = Robolectric.buildActivity(DialogCommonActivity.class, intent).setup().get();
        // Idling lets the page's fragment transaction commit, so the dialog is in the fragment
        // manager.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = null;
        // If several DialogFragments are present, the last one in the list is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull(dialog);
        View root = dialog.requireView();
        // This dialog's views use bmdialog's resource ids, not bmpush's.
        assertEquals("设备提醒", text(root, com.ralsadex.bmdialog.R.id.tv_title));
        ((LinearLayout) root.findViewById(com.ralsadex.bmdialog.R.id.ll_bottom)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the single close button, which has type 3, should dismiss the dialog and finish
        // the page that hosts it.
        assertTrue(page.isFinishing());
    }

    /**
     * Hosts each dialog in a new AppCompatActivity and runs pending transactions at once, so
     * requireView works right after; a null return from showDialog fails here.
     */
    private BasePushDialogFragment show(String message) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePushDialogFragment dialog = PushManager.getInstance().showDialog(message,
                host.getSupportFragmentManager(), (OnDialogBtnListener) clicked::add);
        host.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(dialog);
        return dialog;
    }

    /** A push message as the push channel delivers it; each button closes the pop-up (type 3). */
    private static String message(String popupType, String title, String content, String... buttons) throws Exception {
        JSONArray buttonList = new JSONArray();
        for (int i = 0; i < buttons.length; i++) {
            // Each index follows the argument order from 0, and every button gets type 3, an empty
            // link and the same rgb value.
            buttonList.put(new JSONObject().put("content", buttons[i]).put("index", i).put("type", 3).put("link", "").put("rgb", "#2D3132"));
        }
        // The button list is nested as a JSON string, not as an array.
        JSONObject popup = new JSONObject().put("title", title).put("content", content).put("button", buttonList.toString());
        // popupType is sent as a string, for example "1" in the title-text test, and msgId is
        // always "m1".
        return new JSONObject().put("popupType", popupType).put("msgId", "m1").put("popup", popup).toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
