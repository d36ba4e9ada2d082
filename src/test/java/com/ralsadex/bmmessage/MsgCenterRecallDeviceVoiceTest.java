/*
 * Tests three message-centre behaviours under Robolectric. A failed recall must leave the stored
 * row in the message DAO, DeviceUtil must report a shorter device list as a change, and binding a
 * voice row again must not add lifecycle observers to its page. Each test starts the app first and
 * afterwards clears the consent flag and TLog's context, as the other message test does.
 */
package com.ralsadex.bmmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmmessage.activity.MsgCenterMainActivity;
import com.ralsadex.bmmessage.adapter.MsgCenterAdapter;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.viewmodel.MsgCenterViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.appinfo.db.MessageCentreDao;
import testsupport.JobTests;

/** The family message centre's recall, device list check and voice rows. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterRecallDeviceVoiceTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see BmmessageJobsTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // TLog's context field is set to null through reflection, so the singleton lets go of this
        // test's application.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void aRecallTheServerDoesNotConfirmKeepsTheStoredMessage() throws Exception {
        MessageCentreBean message = new MessageCentreBean();
        message.setMsgId("recall-msg");
        message.setId("recall-msg");
        message.setUserId("recall-user");
        message.setMsgType(5);
        message.setSentStatus(3);
        message.setContent("hello");
        // The message is stored through the app's database singleton before the page opens, so
        // there is a row for the recall to act on.
        MessageCentreDao dao = AppDatabaseManager.getInstance().getDatabase().MsgCenterDao();
        dao.insertOrReplaceMessage(message);
        MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class,
                JobTests.routeIntent("/message/main/center", null)).setup().get();
        // A second view model, separate from the page's own, is bound to the page with init before
        // it is used.
        MsgCenterViewModel model = new MsgCenterViewModel(BaseApplication.getInstance());
        model.init(page);

        // The app's server is a closed port here, so the recall fails.
        model.recallMessage(message);
        // The failure toast is the sign that the recall's answer has been handled.
        assertTrue(JobTests.waitFor(() -> "撤回失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // After the toast, the row is checked 20 times, 50 ms apart (about one second). A deletion
        // that happened later than the toast would still fail the test. A query by user id must
        // keep returning exactly the one row.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            assertEquals(1, dao.query("recall-user").size());
        }
    }

    @Test
    public void removingADeviceCountsAsAChangeOfTheDeviceList() {
        Context context = ApplicationProvider.getApplicationContext();
        // Two device ids are stored as the known list.
        DeviceUtil.setDeviceIds(context, Arrays.asList(device("10001001"), device("10001002")));
        // The new list holds only one of the two stored ids, and true means the list counts as
        // changed.
        assertTrue(DeviceUtil.compareaResult(new ArrayList<>(Collections.singletonList(device("10001001"))), context));
    }

    @Test
    public void bindingAVoiceRowAgainAddsNoLifecycleObserver() throws Exception {
        MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class,
                JobTests.routeIntent("/message/main/center", null)).setup().get();
        // The cast makes the observer count readable; a ComponentActivity's lifecycle is a
        // LifecycleRegistry.
        LifecycleRegistry lifecycle = (LifecycleRegistry) page.getLifecycle();
        // 8: a user's voice row; 4: a device's (pushed) voice row.
        for (int type : new int[] {8, 4}) {
            MessageCentreBean voice = new MessageCentreBean();
            voice.setMsgId("voice-msg" + type);
            voice.setMsgType(type);
            voice.setDuration("3");
            voice.setCreatedTime("2026-01-01 10:00:00");
            List<MessageCentreBean> rows = new ArrayList<>(Collections.singletonList(voice));
            // Each adapter gets one row, an empty string and an empty list.
            MsgCenterAdapter adapter = new MsgCenterAdapter(page, rows, "", new ArrayList<>());
            // The view type passed is the message type itself, and a throwaway FrameLayout serves
            // as the parent.
            BaseAdapterViewHolder row = adapter.createViewHolder(new FrameLayout(page), type);

            // The list is rebound, as on each notifyDataSetChanged, with the same row.
            adapter.onBindViewHolder(row, 0);
            // Counting starts after the first bind, so any observer that first bind adds is
            // allowed. Only the two rebinds must leave the count unchanged.
            int observers = lifecycle.getObserverCount();
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 0);
            assertEquals(observers, lifecycle.getObserverCount());
        }
    }

    /**
     * Only the device id is set, which is all this comparison varies.
     */
    private static MessageDeviceInfo device(String id) {
        MessageDeviceInfo device = new MessageDeviceInfo();
        device.setDeviceId(id);
        return device;
    }
}
