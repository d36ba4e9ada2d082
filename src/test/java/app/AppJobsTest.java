/*
 * Runs three app flows under Robolectric, each after a fresh app start. They cover the submit
 * dialog's delayed show and minimum show time, a device property command answered by a local
 * server, and the store navigation dialog's choices. Dialog timing is driven by idling the main
 * looper, while the network test polls for a result written from its callback.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.dialog2.SubmitDialog;
import app.navigation.NavigationDialog;
import iot.control.GeneralControlManager;

import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmnearstores.model.bean.StoresBean;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.lang.reflect.Field;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The app's dialogs (the pages' submit dialog and the stores' map chooser) and device control. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Before
    public void startApp() throws Exception {
        // Each test begins from a started app and fresh process state, so nothing carries over
        // from an earlier test.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void submitDialogShowsItsMessageAfterTheDelayAndStaysAtLeast300Milliseconds() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // As the pages' BaseActivity.showSubmitDialog shows it.
        SubmitDialog dialog = new SubmitDialog(host, "加载中", false);
        dialog.showDialog();
        // Right after showDialog the dialog is not yet showing; it appears only once 300 ms of
        // looper time have passed.
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        assertEquals("加载中", ((TextView) dialog.findViewById(com.ralsadex.bmcomm.R.id.message_tv)).getText().toString());

        // The dialog measures its 300 ms on the wall clock, which the looper's idling does not move and
        // a slow machine may pass while it shows: it is taken as shown just now, so the hide must wait.
        Field shownAt = SubmitDialog.class.getDeclaredField("showTimeMillis");
        shownAt.setAccessible(true);
        shownAt.setLong(dialog, System.currentTimeMillis());
        dialog.hideDialog();
        assertTrue(dialog.isShowing());
        // The dismissal it posts waits at most 300 ms of the looper's time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDeviceCommandReportsTheServersSuccess() throws Exception {
        // The server is started on the test resources folder, and the server setting points at its
        // url only for this test; finally restores the old setting and stops the server.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // A one-slot array, so the anonymous callback can write the outcome that the test
            // thread polls for.
            String[] result = new String[1];
            // As a device card's switch sends it.
            GeneralControlManager.getInstance().propertyControl(new JSONArray().put(new JSONObject().put("powerSwitch", 1)),
                    new CallBack() {
                        @Override
                        public void onSuccess() {
                            result[0] = "success";
                        }

                        @Override
                        public void onFail() {
                            result[0] = "fail";
                        }
                    }, "10001001", "", "APP");
            // waitFor must return true, meaning a callback ran, before the outcome itself is
            // checked.
            assertTrue(JobTests.waitFor(() -> result[0] != null));
            assertEquals("success", result[0]);
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void navigationDialogSendsToTheStoreForAMissingMapAppAndCancelCloses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoresBean store = new StoresBean();
        store.setLatitude("22.54");
        store.setLongitude("113.93");
        store.setShopName("Store");
        NavigationDialog dialog = new NavigationDialog(host, null, store);
        dialog.show();

        // With no map app installed, the map choice starts a view intent to the app's market page
        // instead.
        dialog.findViewById(com.ralsadex.bmnearstores.R.id.tv_gao_de).performClick();
        Intent started = PageActions.nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString(), started.getDataString().startsWith("market://details?id="));

        // Cancel must dismiss the dialog.
        dialog.findViewById(com.ralsadex.bmnearstores.R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
