/*
 * Tests the family message centre under Robolectric. Most tests open a page, either by its route
 * or by an explicit intent, and check its title, its list rows or its result; two tests drive
 * DataManager or a view model without a page. Tests that need server data start a ServerStandIn on
 * a folder of canned answers, point BaseNetworkApi.SERVER at it, and put the property back and
 * stop the server in finally. signIn posts an account whose token the app can verify, for pages
 * that need one. Every test starts the app first, and each one clears the consent flag and TLog's
 * context afterwards.
 */
package com.ralsadex.bmmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmmessage.activity.AlbumActivity;
import com.ralsadex.bmmessage.activity.CameraActivity;
import com.ralsadex.bmmessage.activity.MsgCenterMainActivity;
import com.ralsadex.bmmessage.activity.MsgHelperActivity;
import com.ralsadex.bmmessage.bean.AlbumBean;
import com.ralsadex.bmmessage.bean.DataManager;
import com.ralsadex.bmmessage.viewmodel.MessageCenterViewModel;
import com.ralsadex.bmmessage.viewmodel.MsgCenterViewModel;
import com.ralsadex.bmmessage.viewmodel.MsgRequestListener;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The family message centre: its main page, help page, album and camera. */
@RunWith(RobolectricTestRunner.class)
public class BmmessageJobsTest {

    /**
     * Runs before every test, so each one begins from a started app through the same
     * startApp(true) call the other test classes here use.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    /**
     * Runs after every test, even a failed one, so the flag and the singleton are reset whatever
     * the outcome.
     */
    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // TLogManager's private field context is set to null through reflection. Its singleton
        // then no longer holds this test's context, which Robolectric replaces with a new
        // application for each test.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void messageCentreRouteOpensTheFamilyMessagesAndItsBackArrowCloses() throws Exception {
        // routeIntent turns the route path into an intent. Checking its component first makes a
        // wrong route fail here, instead of later as a page that looks odd.
        Intent intent = JobTests.routeIntent("/message/main/center", null);
        assertEquals(MsgCenterMainActivity.class.getName(), intent.getComponent().getClassName());
        MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class, intent).setup().get();
        // title idles the main looper before reading the toolbar, so a title set by posted work is
        // already in place.
        assertEquals("家庭消息通", title(page));
        assertNotNull(page.findViewById(R.id.msg_center_recycler));
        // The back arrow is the shared toolbar's left image from the bmcomm module; clicking it
        // must finish the page.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void helpPageShowsTheInstructionsAndItsBackArrowCloses() {
        // The help page is opened with an explicit intent, not through a route.
        MsgHelperActivity page = Robolectric.buildActivity(MsgHelperActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MsgHelperActivity.class)).setup().get();
        assertEquals("使用说明", title(page));
        assertNotNull(page.findViewById(R.id.msg_web_view));
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void albumOpensOnThePictureThatWasTapped() {
        // The message list's picture holder opens the album with the signed list and the tapped index.
        ArrayList<AlbumBean> pictures = new ArrayList<>(Arrays.asList(
                new AlbumBean(AlbumBean.TYPE_IMG, "a.jpg", "a_t.jpg"), new AlbumBean(AlbumBean.TYPE_IMG, "b.jpg", "b_t.jpg")));
        // The list travels as a Serializable extra under "albumData", and "curpos" picks the
        // tapped picture. Index 1 is the second of the two pictures, because indexes count from 0.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlbumActivity.class)
                .putExtra("albumData", (Serializable) pictures).putExtra("curpos", 1);
        AlbumActivity page = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        ViewPager2 pager = page.findViewById(R.id.viewpager);
        // Two pictures give two pager items, and the pager must open on item 1 rather than on item
        // 0.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void cameraReturnButtonClosesWithoutAResult() {
        CameraActivity page = Robolectric.buildActivity(CameraActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CameraActivity.class)).setup().get();
        ViewGroup camera = page.findViewById(R.id.cameraView);
        // The camera view's first child acts as the return button.
        camera.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
        // RESULT_CANCELED is also an activity's result when none was set, so this check holds
        // whether or not the page sets the result itself.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(page).getResultCode());
    }

    private static String title(Activity page) {
        // Idling first lets any posted work that sets the title run before the text is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void messageCentreListsEachDeviceOfTheOverview() throws Exception {
        File data = JobTests.answers("v1/commons/get_message_overview.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"timestamp\":1797382800,\"devices\":["
                + "{\"deviceId\":\"10001001\",\"deviceName\":\"Living room AC\",\"messageTitle\":\"设备已上线\",\"msgTime\":1797251400000,\"redPoint\":\"1\"},"
                + "{\"deviceId\":\"10001002\",\"deviceName\":\"Bedroom TV\",\"messageTitle\":\"设备已上线\",\"msgTime\":1797292800000,\"redPoint\":\"0\"}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the earlier value; it is kept so that finally can put it back.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // The list page lives in the bmuser module and is reached through its route.
            MessageActivity page = Robolectric.buildActivity(MessageActivity.class,
                    JobTests.routeIntent("/my/messageActivity", null)).setup().get();
            RecyclerView list = page.findViewById(com.ralsadex.bmuser.R.id.recyclerview);
            // waitFor polls until both device rows exist. The rows follow the order of the
            // answer's devices array: the first device is row 0 and the second is row 1.
            assertTrue(JobTests.waitFor(() -> list.getChildCount() == 2));
            assertEquals("Living room AC", deviceName(list, 0));
            assertEquals("Bedroom TV", deviceName(list, 1));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void messageCentreWelcomeRowKeepsItsAvatarSmallOnceGlideHasDrawnIt() throws Exception {
        // The account goes in before the page opens, so the page starts with it.
        signIn();
        MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class,
                JobTests.routeIntent("/message/main/center", null)).setup().get();
        RecyclerView list = page.findViewById(R.id.msg_center_recycler);

        // The welcome row's avatar is the app's icon, which Glide draws with rounded corners.
        assertTrue(JobTests.waitFor(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0)
                .findViewById(R.id.msg_user_header)).getDrawable() instanceof BitmapDrawable));
        // One more idle lets any layout the newly set drawable asks for run before the sizes are
        // read.
        ShadowLooper.idleMainLooper();
        View avatar = list.getChildAt(0).findViewById(R.id.msg_user_header);
        // 32 dp in pixels: at density 1.0 that is 32, and at 2.0 it is 64. Both width and height
        // must still equal it after Glide has set its bitmap.
        int size = Math.round(32 * page.getResources().getDisplayMetrics().density);
        assertEquals(size, avatar.getWidth());
        assertEquals(size, avatar.getHeight());
    }

    @Test
    public void messageCentreShowsAPictureTheUserSent() throws Exception {
        // A picture message whose sender is the account itself (userId equals deviceId) is a user picture row.
        File data = JobTests.answers("v1/messageBoard/list/.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"list\":["
                + "{\"id\":\"m1\",\"userId\":\"10001\",\"deviceId\":\"10001\",\"messageType\":\"IMAGE\","
                + "\"filePath\":\"http://127.0.0.1:1/a.jpg\",\"resolution\":\"600*800\",\"createdTime\":\"2026-01-01 10:00:00\"}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            signIn();
            MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class,
                    JobTests.routeIntent("/message/main/center", null)).setup().get();
            RecyclerView list = page.findViewById(R.id.msg_center_recycler);
            // Two rows are expected. Row 0 is the welcome row, as in the avatar test, and row 1 is
            // the server's one picture message.
            assertTrue(JobTests.waitFor(() -> list.getChildCount() == 2));
            // isShown is true only when the view and every ancestor are visible and attached, so
            // this proves the picture part of the row is actually on screen.
            assertTrue(list.getChildAt(1).findViewById(R.id.center_user_pic_image).isShown());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void messageManagerHandsTheServersMessagesToItsListener() throws Exception {
        // The answer is the same as in the picture-row test, but here DataManager is driven
        // directly, with no page open.
        File data = JobTests.answers("v1/messageBoard/list/.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"list\":["
                + "{\"id\":\"m1\",\"userId\":\"10001\",\"deviceId\":\"10001\",\"messageType\":\"IMAGE\","
                + "\"filePath\":\"http://127.0.0.1:1/a.jpg\",\"resolution\":\"600*800\",\"createdTime\":\"2026-01-01 10:00:00\"}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            signIn();
            List<List<MessageCentreBean>> lists = new ArrayList<>();
            // A dynamic proxy implements MsgRequestListener. It records the data of each
            // getMessageList call and returns null for every method.
            DataManager.getInstance().setActivityListener((MsgRequestListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {MsgRequestListener.class}, (listener, method, args) -> {
                        if (method.getName().equals("getMessageList")) {
                            lists.add(((ResultTipBean<List<MessageCentreBean>>) args[0]).getData());
                        }
                        return null;
                    }));
            // The test waits for the first delivery; the first list's first message must be the
            // answer's "m1".
            assertTrue(JobTests.waitFor(() -> !lists.isEmpty()));
            assertEquals("m1", lists.get(0).get(0).getId());
        } finally {
            // The singleton's listener is cleared, so later code no longer reaches this test's
            // proxy.
            DataManager.getInstance().setActivityListener(null);
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void aSentPictureGoesOutUnderTheAddressItsUploadGave() throws Exception {
        // Two answers are served: the upload answer gives a urlPrefix and a fileId, and the
        // picture post answers with a new id.
        File data = JobTests.answers("tuf/pic/thum/upload.json", "{\"code\":\"0\",\"data\":[{\"urlPrefix\":\"http://127.0.0.1:1/\",\"fileId\":\"42\"}]}",
                "v1/messageBoard/picture.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":\"m2\"}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            signIn();
            MessageCentreBean picture = new MessageCentreBean();
            picture.setMsgType(6);
            // The local path is a fresh, existing, empty temporary file.
            picture.setLocalPath(File.createTempFile("picture", ".jpg").getPath());
            // Here the view model is built straight on the application, not obtained through a
            // page.
            new MessageCenterViewModel(BaseApplication.getInstance()).sendMsg(picture);
            // The test waits until the bean's sent status reaches 3 before it reads the path set
            // on the same bean.
            assertTrue(JobTests.waitFor(() -> picture.getSentStatus() == 3));
            // The expected path is the upload's urlPrefix followed by its fileId: the prefix,
            // which ends in a slash, plus "42".
            assertEquals("http://127.0.0.1:1/42", picture.getFilePath());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void messageCentreSendsAPictureUnderTheAddressItsUploadGave() throws Exception {
        File data = JobTests.answers("tuf/pic/thum/upload.json", "{\"code\":\"0\",\"data\":[{\"urlPrefix\":\"http://127.0.0.1:1/\",\"fileId\":\"42\"}]}",
                "v1/messageBoard/picture.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":\"m2\"}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            signIn();
            MsgCenterMainActivity page = Robolectric.buildActivity(MsgCenterMainActivity.class,
                    JobTests.routeIntent("/message/main/center", null)).setup().get();
            MessageCentreBean picture = new MessageCentreBean();
            picture.setMsgType(6);
            picture.setLocalPath(File.createTempFile("picture", ".jpg").getPath());
            // This row also carries a resolution, as a picture row from the list does.
            picture.setResolution("600*800");
            // Taking the view model through ViewModelProvider(page) returns the page's own
            // instance, so the send goes through the page's model.
            new ViewModelProvider(page).get(MsgCenterViewModel.class).sendMsg(picture);
            assertTrue(JobTests.waitFor(() -> picture.getSentStatus() == 3));
            assertEquals("http://127.0.0.1:1/42", picture.getFilePath());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    /** A signed-in account, its token read with the account server's key, as on a device. */
    private static void signIn() throws Exception {
        // Each call makes a fresh RSA key pair. The public key, X.509-encoded and then Base64'd,
        // becomes JWTHelper's secret, and the private key signs the token with RS256, so the app's
        // check of the token succeeds.
        java.security.KeyPair key = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair();
        com.ralsadex.libaccount.utils.JWTHelper.setSecret(java.util.Base64.getEncoder().encodeToString(key.getPublic().getEncoded()));
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        // The token's only claim, userInfo, is an empty JSON object.
        account.setAccessToken(io.jsonwebtoken.Jwts.builder().claim("userInfo", "{}")
                .signWith(io.jsonwebtoken.SignatureAlgorithm.RS256, key.getPrivate()).compact());
        // The account is posted to the app-wide UserInfoViewModel, which is where the pages read
        // it. setValue must run on the main thread, and under Robolectric the test body already
        // does.
        BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
    }

    private static String deviceName(RecyclerView list, int row) {
        // This reads the device name view of a bmuser list row that is already laid out.
        return ((TextView) list.getChildAt(row).findViewById(com.ralsadex.bmuser.R.id.tv_device_name)).getText().toString();
    }
}
