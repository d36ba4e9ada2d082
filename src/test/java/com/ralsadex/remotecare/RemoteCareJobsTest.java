/*
 * Opens each remote-care activity and main-page fragment under Robolectric, either from an intent
 * carrying deviceId dev1 and productKey pk1 or from its router path through JobTests.routeIntent,
 * checks what its layout shows, then performs one action and checks the result. The setup and
 * teardown methods bracket every test around the shared call modules. Fragments of the main page
 * are reached through its NavHostFragment: mainPage opens the page from its route, navigate moves
 * its nav controller to a destination, and shown reads the fragment on display. Two tests make
 * real HTTP requests, one to a server named through the BaseNetworkApi.SERVER property and one to
 * a JDK HttpServer on a loopback port.
 */
package com.ralsadex.remotecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.bmscreen.BmscreenJobsTest;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.ui.activity.CareFamilyHelpActivity;
import com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity;
import com.ralsadex.remotecare.ui.activity.GuardHistoryActivity;
import com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity;
import com.ralsadex.remotecare.ui.activity.GuardSelectActivity;
import com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity;
import com.ralsadex.remotecare.ui.activity.MoreActivity;
import com.ralsadex.remotecare.ui.activity.NoPlayBackActivity;
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity;
import com.ralsadex.remotecare.ui.activity.RemoteGuardHelpActivity;
import com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity;
import com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity;
import com.ralsadex.remotecare.ui.activity.VideoPlaybackActivity;
import com.ralsadex.remotecare.ui.fragment.AnsweringFragment;
import com.ralsadex.remotecare.ui.fragment.CallingFragment;
import com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment;
import com.ralsadex.remotecare.ui.fragment.TVideoCallFragment;
import com.ralsadex.remotecare.utils.VideoCallMqttHelper;
import com.ralsadex.remotecare.viewmodel.GuardHistoryViewModel;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import testsupport.JobTests;

/** The remote-care pages: each opens from its route or its callers' intent with its layout, and one action. */
@RunWith(RobolectricTestRunner.class)
public class RemoteCareJobsTest {

    @Before
    public void callModules() {
        // The call view and the pages' MQTT helpers reach the call modules, which CareTvInitialize installs.
        new CareTvInitialize().create(ApplicationProvider.getApplicationContext());
    }

    @After
    public void stopTheCallHelper() {
        // The call view starts the process-wide MQTT call helper's worker; tests share one JVM.
        VideoCallMqttHelper.INSTANCE.unregister();
    }

    /**
     * Every page here is opened with the same device and product extras; callers chain putExtra on
     * the result to add page-specific ones.
     */
    private static Intent intent(Class<? extends Activity> page) {
        return new Intent(ApplicationProvider.getApplicationContext(), page).putExtra("deviceId", "dev1").putExtra("productKey", "pk1");
    }

    /**
     * The pages share a toolbar whose title view has this id, so one lookup serves all of them.
     */
    private static TextView title(Activity page) {
        return page.findViewById(R.id.toolbar_title);
    }

    /**
     * Taps the toolbar's back image; isFinishing turns true once the page calls finish, which is
     * all this checks, since Robolectric does not destroy the activity here.
     */
    private static void backFinishes(Activity page) {
        page.findViewById(R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void careHelpShowsItsTitleAndBackCloses() {
        CareFamilyHelpActivity page = Robolectric.buildActivity(CareFamilyHelpActivity.class, intent(CareFamilyHelpActivity.class)).setup().get();
        // The expected text comes from the string resource, so the check holds in any locale.
        assertEquals(page.getString(R.string.care_help), title(page).getText().toString());
        backFinishes(page);
    }

    @Test
    public void guardHelpShowsItsTitleAndBackCloses() {
        RemoteGuardHelpActivity page = Robolectric.buildActivity(RemoteGuardHelpActivity.class, intent(RemoteGuardHelpActivity.class)).setup().get();
        assertEquals(page.getString(R.string.guard_help), title(page).getText().toString());
        backFinishes(page);
    }

    @Test
    public void noPlaybackShowsItsTitleAndBackCloses() {
        NoPlayBackActivity page = Robolectric.buildActivity(NoPlayBackActivity.class, intent(NoPlayBackActivity.class)).setup().get();
        assertEquals(page.getString(R.string.review), title(page).getText().toString());
        backFinishes(page);
    }

    @Test
    public void moreOpensCareHelp() {
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, intent(MoreActivity.class)).setup().get();

        // The shadow records the intent the tap starts instead of launching the page.
        page.findViewById(R.id.care_help_layout).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CareFamilyHelpActivity.class.getName(), started.getComponent().getClassName());
        // The help page must receive the same device id the page was opened with.
        assertEquals("dev1", started.getStringExtra("deviceId"));
    }

    @Test
    public void sensitivityMarksTheLowOptionWhenTapped() {
        // With sensitivity 0 the page opens with the high option marked, as the next assertion
        // requires.
        SensitivitySettingActivity page = Robolectric.buildActivity(SensitivitySettingActivity.class,
                intent(SensitivitySettingActivity.class).putExtra("sensitivity", 0)).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_high_sensitivity).getVisibility());

        page.findViewById(R.id.low_sensitivity_layout).performClick();

        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_low_sensitivity).getVisibility());
        // The previous mark is hidden with INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_high_sensitivity).getVisibility());
    }

    @Test
    public void guardTimeMarksTheDaytimeOption() {
        GuardTimeSettingActivity page = Robolectric.buildActivity(GuardTimeSettingActivity.class, intent(GuardTimeSettingActivity.class)).setup().get();
        assertEquals(page.getString(R.string.select_guard_time), title(page).getText().toString());

        // Choosing daytime must move the mark from the all-day row to the daytime row.
        page.findViewById(R.id.daytime_layout).performClick();

        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_daytime).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_all_day).getVisibility());
    }

    @Test
    public void guardSelectTogglesTheChildMode() {
        // A status bean with no fields set; the page must then show child mode as not selected.
        VideoStatusBean status = new VideoStatusBean();
        GuardSelectActivity page = Robolectric.buildActivity(GuardSelectActivity.class,
                intent(GuardSelectActivity.class).putExtra("thing_status", status)).setup().get();
        android.widget.ImageView icon = page.findViewById(R.id.guard_select_child_icon);
        assertEquals(R.drawable.icon_not_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.child_guard_layout).performClick();

        // Tapping the child row switches the icon to the chosen drawable, checked by the resource
        // it was built from.
        assertEquals(R.drawable.ic_choose, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void guardSettingOpensGuardHelp() {
        // The page needs a thing_status bean in its intent; an empty one is enough to open it.
        RemoteGuardSettingActivity page = Robolectric.buildActivity(RemoteGuardSettingActivity.class,
                intent(RemoteGuardSettingActivity.class).putExtra("thing_status", new VideoStatusBean())).setup().get();
        assertEquals(page.getString(R.string.remote_guard_setting), title(page).getText().toString());

        page.findViewById(R.id.guard_help_layout).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(RemoteGuardHelpActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void historyOpensFromItsRouteAndManagerStartsTheManagerPage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev1");
        // Resolves the route path to an intent carrying the bundle; the class check verifies the
        // route table points at GuardHistoryActivity.
        Intent started = JobTests.routeIntent("/remoteCare/history", extras);
        assertEquals(GuardHistoryActivity.class.getName(), started.getComponent().getClassName());
        GuardHistoryActivity page = Robolectric.buildActivity(GuardHistoryActivity.class, started).setup().get();

        page.findViewById(R.id.tv_manager).performClick();

        // The manager page must get the device id the history page was routed with.
        Intent manager = shadowOf(page).getNextStartedActivity();
        assertEquals(GuardHistoryManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals("dev1", manager.getStringExtra("deviceId"));
    }

    @Test
    public void historyWithABufferingRecordShowsItsLoadingAnimation() throws Exception {
        ServerStandIn server = ServerStandIn.start(new java.io.File("src/test/resources/standin"), "10001");
        // setProperty returns the previous value, which the finally block restores along with
        // stopping the server.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            // A record with only its id set, passed as record_data; the page must show its loading
            // animation while the record buffers.
            VideoRecordBean.Item record = new VideoRecordBean.Item();
            record.setRecordId("r1");
            GuardHistoryActivity page = Robolectric.buildActivity(GuardHistoryActivity.class,
                    intent(GuardHistoryActivity.class).putExtra("record_data", record)).setup().get();
            LottieAnimationView loading = page.findViewById(R.id.lottie_progress);

            // The Lottie view has a composition once its animation is loaded, so waitFor polls
            // until that happens.
            assertTrue(JobTests.waitFor(() -> loading.getComposition() != null));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void aDownloadedRecordIsReportedSavedOnlyWithItsWholeVideo() throws Exception {
        // 32 * 1024 = 32768 zero bytes, the full length the saved file must reach.
        byte[] video = new byte[32 * 1024];
        // Port 0 lets the system pick a free loopback port; a backlog of 0 keeps the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/r1.mp4", exchange -> {
            try {
                // The 500 ms delay keeps the download in flight, so a success reported before the
                // body arrives would show a shorter file.
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            // Sends status 200 with the exact content length 32768 before writing the body.
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            File file = new File(app.getCacheDir(), "r1.mp4");
            // Reports the cache directory's file system as having 100 blocks, all free and
            // available, for code that checks space through StatFs.
            ShadowStatFs.registerStats(app.getCacheDir(), 100, 100, 100);
            // Robolectric's own media store refuses the file path that the album row carries.
            Robolectric.setupContentProvider(BmscreenJobsTest.OneSongMediaStore.class, android.provider.MediaStore.AUTHORITY);
            GuardHistoryViewModel model = new GuardHistoryViewModel(app);
            List<Long> savedLengths = new CopyOnWriteArrayList<>();
            // observeForever needs no lifecycle owner; each report records the file's length on
            // code 0 and -1 on any other code.
            model.getDownloadSuccess().observeForever(code -> savedLengths.add(code == 0 ? file.length() : -1L));

            model.downloadVideo("http://127.0.0.1:" + server.getAddress().getPort() + "/r1.mp4", file.getPath(), 1000);

            // waitFor polls until the first report arrives.
            assertTrue(JobTests.waitFor(() -> !savedLengths.isEmpty()));
            // The first report must carry the whole 32768-byte file: a -1 means failure, a smaller
            // number a success reported too early.
            assertEquals(Long.valueOf(video.length), savedLengths.get(0));
        } finally {
            // stop(0) shuts the server down at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void historyManagerCancelCloses() {
        GuardHistoryManagerActivity page = Robolectric.buildActivity(GuardHistoryManagerActivity.class, intent(GuardHistoryManagerActivity.class)).setup().get();
        // The select-all control shows that the manager layout was inflated.
        assertNotNull(page.findViewById(R.id.tv_select_all));

        page.findViewById(R.id.tv_cancel).performClick();

        // Cancel must close the manager page.
        assertTrue(page.isFinishing());
    }

    /**
     * Opens the main page from its route with dev1 and pk1, checks the route resolves to
     * RemoteCareMainActivity, and idles so the nav host can show its start destination before
     * callers read it.
     */
    private static RemoteCareMainActivity mainPage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev1");
        extras.putString("productKey", "pk1");
        Intent started = JobTests.routeIntent("/remoteCare/main", extras);
        assertEquals(RemoteCareMainActivity.class.getName(), started.getComponent().getClassName());
        RemoteCareMainActivity page = Robolectric.buildActivity(RemoteCareMainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static Fragment shown(RemoteCareMainActivity page) {
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_remote_care_main);
        // The primary navigation fragment is the destination currently shown in the nav host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Navigates to a destination with the given arguments and idles the main looper so the
     * fragment transaction commits before shown reads the result.
     */
    private static Fragment navigate(RemoteCareMainActivity page, int destination, Bundle args) {
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_remote_care_main);
        host.getNavController().navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return shown(page);
    }

    @Test
    public void mainOpensFromItsRouteWithTheCareHomeAndMoreOpensTheMorePage() throws Exception {
        RemoteCareMainActivity page = mainPage();
        Fragment home = shown(page);
        // The start destination must be the care home fragment.
        assertTrue(home instanceof RemoteCareMainFragment);

        home.requireView().findViewById(R.id.more_button).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());
        // The more page must receive the device id of the main page.
        assertEquals("dev1", started.getStringExtra("deviceId"));
    }

    @Test
    public void callingShowsTheTvNameAndHangUpGoesBack() throws Exception {
        RemoteCareMainActivity page = mainPage();
        Bundle args = new Bundle();
        args.putString("deviceId", "dev1");
        // nicknameTV is the name the calling screen must show in tv_name.
        args.putString("nicknameTV", "Living room TV");
        Fragment calling = navigate(page, R.id.calling_fragment, args);
        assertTrue(calling instanceof CallingFragment);
        assertEquals("Living room TV", ((TextView) calling.requireView().findViewById(R.id.tv_name)).getText().toString());

        // Closing the call must pop back to the care home fragment once the looper idles.
        calling.requireView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(page) instanceof RemoteCareMainFragment);
    }

    @Test
    public void answeringShowsTheCallerAndRefuseGoesBack() throws Exception {
        RemoteCareMainActivity page = mainPage();
        Bundle args = new Bundle();
        args.putString("deviceId", "dev1");
        args.putString("nicknameTV", "Bedroom TV");
        Fragment answering = navigate(page, R.id.video_answer_fragment, args);
        assertTrue(answering instanceof AnsweringFragment);
        assertEquals("Bedroom TV", ((TextView) answering.requireView().findViewById(R.id.tv_name)).getText().toString());

        // Refusing the call must pop back to the care home fragment.
        answering.requireView().findViewById(R.id.tv_refuse).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(page) instanceof RemoteCareMainFragment);
    }

    @Test
    public void videoCallHoldsTheCallViewAndBackHangsUp() throws Exception {
        RemoteCareMainActivity page = mainPage();
        Bundle args = new Bundle();
        args.putString("deviceId", "dev1");
        Fragment call = navigate(page, R.id.video_call_fragment, args);
        assertTrue(call instanceof TVideoCallFragment);
        android.view.ViewGroup remote = call.requireView().findViewById(R.id.remote_video_layout);
        // The activity owns the remote call view, and the call fragment must place that same view
        // as the first child of its remote video layout.
        assertEquals(page.getRemoteVideoCallView(), remote.getChildAt(0));

        // System back goes through the dispatcher, so the call fragment's back handling must hang
        // up and return to the care home.
        page.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(page) instanceof RemoteCareMainFragment);
    }

    @Test
    public void guardAreaBackCloses() {
        // guardType 1 is passed to open the area page; the rect view shows that its layout was
        // inflated.
        GuardAreaSettingActivity page = Robolectric.buildActivity(GuardAreaSettingActivity.class,
                intent(GuardAreaSettingActivity.class).putExtra("guardType", 1)).setup().get();
        assertNotNull(page.findViewById(R.id.rect_view));

        // The area page has its own back image, iv_back, not the shared toolbar's.
        page.findViewById(R.id.iv_back).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void playbackShowsTodayAndTheDayBeforeOnItsTab() {
        VideoPlaybackActivity page = Robolectric.buildActivity(VideoPlaybackActivity.class, intent(VideoPlaybackActivity.class)).setup().get();
        // Both expected dates use the yyyy-MM-dd pattern in the default locale.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
        TextView date = page.findViewById(R.id.tv_date);
        assertEquals(day.format(new java.util.Date()), date.getText().toString());

        // Tapping the one-day-ago tab must switch the date shown to the day before.
        page.findViewById(R.id.tv_one_day_ago).performClick();

        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Calendar.add with -1 day rolls back across month and year boundaries, so the expected
        // text is right on the first of a month too.
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        assertEquals(day.format(yesterday.getTime()), date.getText().toString());
    }
}
