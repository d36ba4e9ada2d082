/*
 * Robolectric tests for the add-device pages and dialogs. Each page opens from an intent built
 * either by the app router for its /config path or by the page's own static starter, called on a
 * throwaway host activity. open checks that the intent targets the expected class, builds the
 * activity through resume, and lets main-looper work due soon run. Tests then read the toolbar
 * title or one view, press one control, and check for finishing, a dialog or the next started
 * page. Helpers reset singletons that still hold an earlier test's application: the router's
 * context and the device database.
 */
package com.ralsadex.tsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity;
import com.ralsadex.tsmart.confignet.auto.SingleVoiceHelpDialog;
import com.ralsadex.tsmart.confignet.chosewifi.ChooseWifiFragment;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel;
import com.ralsadex.tsmart.confignet.scan.view.ReverseCodeConfigFailFragment;
import com.ralsadex.tsmart.confignet.scan.view.ReverseCodeConfigFragment;
import com.ralsadex.tsmart.confignet.scan.view.ReverseCodeScanFragment;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfigIrResetDialog;
import com.ralsadex.tsmart.confignet.ui.dialog.FindWifiPasswordDialog;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.tsmart.confignet.auto.AddDeviceActivity;
import com.ralsadex.tsmart.confignet.auto.AddDeviceSearchHelpActivity;
import com.ralsadex.tsmart.confignet.auto.BLESignalStrengthActivity;
import com.ralsadex.tsmart.confignet.auto.BindBodyFatScaleSuccessActivity;
import com.ralsadex.tsmart.confignet.auto.BodyFatScaleConfigNetActivity;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigSuccessActivity;
import com.ralsadex.tsmart.confignet.auto.ConfigNetHelpActivity;
import com.ralsadex.tsmart.confignet.auto.ConfigureDeviceNetWorkActivity;
import com.ralsadex.tsmart.confignet.auto.DistributedConfigNetActivity;
import com.ralsadex.tsmart.confignet.auto.SubDevConfigActivity;
import com.ralsadex.tsmart.confignet.auto.ZigbeeConfigNetActivity;
import com.ralsadex.tsmart.confignet.auto.ZigbeeConfigSuccessActivity;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.chosewifi.ChooseWifiHelperActivity;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.manual.ConnectWifiByHandActivity;
import com.ralsadex.tsmart.confignet.manual.DevSearchActivity;
import com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity;
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity;
import com.ralsadex.tsmart.confignet.router.BindHotSpotResultActivity;
import com.ralsadex.tsmart.confignet.router.ConfigureNetHyBirdActivity;
import com.ralsadex.tsmart.confignet.router.ConnectWifiGuideActivity;
import com.ralsadex.tsmart.confignet.scan.view.ReverseConfigActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/**
 * The add-device (config-net) pages, each opened from its /config route or from the intent its
 * callers build through the page's own show/start method: the view it shows and one action.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigNetJobsTest {

    /** The intent a page's own starter builds, as a calling page starts it. */
    private static Intent startedBy(Consumer<Activity> starter) {
        // A bare FragmentActivity acts as the caller. starter calls the page's static method with
        // it, and Robolectric records the intent instead of launching the page.
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        starter.accept(caller);
        // Only the first started intent is taken; a starter that starts nothing fails the assert.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static Intent routed(String path, Bundle extras) throws Exception {
        // The router turns the path and extras into an intent; null means the path is not
        // registered, and the assert fails.
        Intent intent = JobTests.routeIntent(path, extras);
        assertNotNull(intent);
        return intent;
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        // Fails early when a route or starter resolves to a different page than the test expects.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        // Runs main-looper tasks due within the next 100 ms, such as posts made during create or
        // resume.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The next page started through the router (ARouter's pool first, as in JobTests.routeIntent). */
    /**
     * A navigation without a context starts from the context ARouter kept at its first init, which
     * is an earlier test's application: point it at this test's one.
     */
    private static void routerOnThisApp() throws Exception {
        // _ARouter keeps its context in a static field, so set is called with a null target.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
    }

    private static Intent nextRouted() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Reads the next activity started on the application, which is where navigations without a
        // context start from.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each round,
        // because the router may deliver the start later.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }

    private static String title(Activity activity) {
        // Every page checked with this helper must use the shared toolbar with a toolbar_title
        // TextView, or the cast or lookup fails.
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static void back(Activity activity) {
        // Clicks the toolbar's left image, the pages' back control, then drains the main looper so
        // any posted finish or dialog takes effect.
        activity.findViewById(R.id.left_img).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean showsCommonDialog(FragmentActivity activity) {
        // True when any top-level fragment of the manager is a CommonDialog; child fragment
        // managers are not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) {
                return true;
            }
        }
        return false;
    }

    /** A gateway the pages find in the device table, as the device list stores it. */
    private static String gateway() throws Exception {
        // The manager keeps the database of an earlier test's application: open this test's one.
        java.lang.reflect.Field database = AppDatabaseManager.class.getDeclaredField("database");
        // Nulling the cached database makes the next getDatabase open one for the current
        // application.
        database.setAccessible(true);
        database.set(AppDatabaseManager.getInstance(), null);
        Device device = new Device();
        device.setDeviceId("gw-1");
        device.setProductKey("pk-gw");
        AppDatabaseManager.getInstance().getDatabase().deviceDao().insertOrReplaceDevice(device);
        return "gw-1";
    }

    private static SoftApDevice softApDevice() {
        // A device with only the soft-AP SSID filled in, passed to pages as a Parcelable extra.
        SoftApDevice device = new SoftApDevice();
        device.softap_ssid = "TCL-AC-1234";
        return device;
    }

    @Test
    public void addDevicePageShowsItsTitleAndBackFinishesIt() throws Exception {
        // The page checks Bluetooth through the soft-AP SDK that the app's start sets up.
        JobTests.startApp(true);
        // The route is opened with no extras.
        AddDeviceActivity page = open(AddDeviceActivity.class, routed("/config/configNet", null));
        assertEquals(page.getString(R.string.config_add_smart_device), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void searchHelpPageClosesWhenItsPageCallsBack() {
        // The HTML path given points at an asset that is never loaded. The test checks the title
        // and the back call only.
        AddDeviceSearchHelpActivity page = open(AddDeviceSearchHelpActivity.class,
                startedBy(c -> AddDeviceSearchHelpActivity.enter(c, "file:///android_asset/none.html", "Help")));
        assertEquals("Help", title(page));
        // page.new builds the JavaScript bridge bound to this page, and its webViewBack is called
        // directly, as the page's script would call it.
        page.new JavaScriptMethod(page, null).webViewBack();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bleSignalPageGoToResetClosesIt() throws Exception {
        Bundle extras = new Bundle();
        // The device goes in under key_soft_ap_device for this route.
        extras.putParcelable("key_soft_ap_device", softApDevice());
        BLESignalStrengthActivity page = open(BLESignalStrengthActivity.class, routed("/config/bleSignalCheck", extras));
        // The reset button is expected to close the page with no further step.
        page.findViewById(R.id.tv_go_to_reset).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bodyFatScaleSuccessPageClosesForADeviceNotInTheCache() {
        // The id no-such-device is in no cache, so the page is expected to finish during setup.
        BindBodyFatScaleSuccessActivity page = open(BindBodyFatScaleSuccessActivity.class,
                startedBy(c -> BindBodyFatScaleSuccessActivity.show(c, "no-such-device", "pk1", null)));
        assertTrue(page.isFinishing());
    }

    @Test
    public void bodyFatScalePageSearchesThenShowsTheFailWhenTheScaleSearchEnds() {
        ProductInfo scale = new ProductInfo();
        scale.setDeviceType("scale-type");
        BodyFatScaleConfigNetActivity page = open(BodyFatScaleConfigNetActivity.class,
                startedBy(c -> BodyFatScaleConfigNetActivity.show(c, scale, "body_fat_scale")));
        // Right after opening, the status line shows the connecting text and is visible.
        TextView status = page.findViewById(R.id.tv_status);
        assertEquals("连接设备", status.getText().toString());
        assertTrue(status.isShown());
        // The scale stand-in's search finds nothing: it stops, is retried once, then reports the fail.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        assertFalse(status.isShown());
        assertTrue(page.findViewById(R.id.tv_body_fat_scale_fail).isShown());
    }

    @Test
    public void bleMeshConfigPageShowsItsTitleForTheGateway() throws Exception {
        // Puts gateway gw-1 into this test's database first, so the page can find it.
        String gw = gateway();
        BleMeshConfigNetActivity page = open(BleMeshConfigNetActivity.class,
                startedBy(c -> BleMeshConfigNetActivity.show(c, new ManualNetwork(), gw)));
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
        // The page must stay open once it finds the gateway.
        assertTrue(!page.isFinishing());
    }

    @Test
    public void bleMeshSuccessPageFinishButtonGoesToTheDeviceHome() throws Exception {
        BleMeshDeviceBean bean = new BleMeshDeviceBean();
        // The success list holds one empty mesh device bean for gateway gw-1.
        BleMeshConfigSuccessActivity page = open(BleMeshConfigSuccessActivity.class,
                startedBy(c -> BleMeshConfigSuccessActivity.show(c, "gw-1", new ArrayList<>(Collections.singletonList(bean)))));
        assertEquals(page.getString(R.string.config_str_net_add_success), title(page));
        // Must come before the click: the finish button navigates without a context, so the router
        // needs this test's application to start from.
        routerOnThisApp();
        page.findViewById(R.id.btn_finish_add).performClick();
        Intent home = nextRouted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is expected to open with the index extra set to the string 2.
        assertEquals("2", home.getStringExtra("index"));
    }

    @Test
    public void configNetHelpShowsTheHelpOfTheFailureStyle() {
        // Opened with style 1; the title checked is the fixed help text.
        ConfigNetHelpActivity page = open(ConfigNetHelpActivity.class, startedBy(c -> ConfigNetHelpActivity.show(c, 1)));
        assertEquals("帮助", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void configureDeviceNetworkPageShowsTheConfigureProgress() throws Exception {
        Bundle extras = new Bundle();
        // With an empty bundle, the progress view must still be visible.
        ConfigureDeviceNetWorkActivity page = open(ConfigureDeviceNetWorkActivity.class, routed("/config/device_network", extras));
        assertEquals(View.VISIBLE, page.findViewById(R.id.config_progress).getVisibility());
    }

    @Test
    public void distributedConfigPageShowsTheSearchForTheDevice() throws Exception {
        Bundle extras = new Bundle();
        // On this route the device goes under softApDevice, a different key from the signal
        // page's.
        extras.putParcelable("softApDevice", softApDevice());
        DistributedConfigNetActivity page = open(DistributedConfigNetActivity.class, routed("/config/distributed", extras));
        assertEquals("添加设备", title(page));
        assertNotNull(page.findViewById(R.id.tv_progress));
    }

    @Test
    public void subDeviceConfigPageShowsTheConfigureAnimation() {
        // Started with gateway gw-1, an empty string and false.
        SubDevConfigActivity page = open(SubDevConfigActivity.class,
                startedBy(c -> SubDevConfigActivity.start(c, "gw-1", "", false)));
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.config_lottie_view).getVisibility());
    }

    @Test
    public void zigbeeConfigPageShowsItsTitleForTheGateway() throws Exception {
        // Same gateway setup as the mesh page, so the Zigbee page finds gw-1.
        String gw = gateway();
        ZigbeeConfigNetActivity page = open(ZigbeeConfigNetActivity.class,
                startedBy(c -> ZigbeeConfigNetActivity.show(c, new ManualNetwork(), gw)));
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void zigbeeSuccessPageFinishButtonGoesToTheDeviceHome() throws Exception {
        // One empty sub-bind result is passed for gateway gw-1.
        ZigbeeConfigSuccessActivity page = open(ZigbeeConfigSuccessActivity.class,
                startedBy(c -> ZigbeeConfigSuccessActivity.show(c, "gw-1", new ArrayList<>(Collections.singletonList(new SubBindResult())))));
        assertEquals(page.getString(R.string.config_str_net_add_success), title(page));
        routerOnThisApp();
        page.findViewById(R.id.btn_finish_add).performClick();
        Intent home = nextRouted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("index"));
    }

    @Test
    public void wifiHelpPageShowsItsTitleAndBackFinishesIt() {
        // Launched with 1; the title checked is the fixed help text.
        ChooseWifiHelperActivity page = open(ChooseWifiHelperActivity.class, startedBy(c -> ChooseWifiHelperActivity.launch(c, 1)));
        assertEquals("帮助说明", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void deviceWifiPageShowsItsTitleAndBackFinishesIt() throws Exception {
        ChoseDeviceWorkWifiActivity page = open(ChoseDeviceWorkWifiActivity.class, routed("/config/choosedevice", null));
        assertEquals(page.getString(R.string.config_input_device_work_wifi), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void connectByHandPageShowsItsTitle() {
        ConfigAp ap = new ConfigAp();
        // One empty access point, two empty strings and the home network name go to the starter.
        ConnectWifiByHandActivity page = open(ConnectWifiByHandActivity.class,
                startedBy(c -> ConnectWifiByHandActivity.start(c, new ArrayList<>(Collections.singletonList(ap)), "", "", "home-wifi")));
        assertEquals(page.getString(R.string.config_str_net_search_device), title(page));
    }

    @Test
    public void deviceClassSearchPageOpensWithTheClassesItIsGiven() {
        // An empty class list must still leave the page open.
        DevSearchActivity page = open(DevSearchActivity.class, startedBy(c -> DevSearchActivity.start(c, new ArrayList<>())));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void searchDevicePageShowsItsTitle() {
        ConfigAp ap = new ConfigAp();
        SearchDeviceActivity page = open(SearchDeviceActivity.class,
                startedBy(c -> SearchDeviceActivity.enter(c, new ArrayList<>(Collections.singletonList(ap)), "pk1")));
        assertEquals(page.getString(R.string.config_str_net_search_device), title(page));
    }

    @Test
    public void routerTipsBackAsksWhetherToGiveUp() throws Exception {
        AddRouterTipsActivity page = open(AddRouterTipsActivity.class, routed("/config/reset_router", null));
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
        back(page);
        // Back here opens a confirm dialog instead of finishing, so the test looks for a
        // CommonDialog.
        assertTrue(showsCommonDialog(page));
    }

    @Test
    public void hotSpotResultShowsTheFailureAndBackFinishesIt() {
        // Opened with the bind-fail type constant.
        BindHotSpotResultActivity page = open(BindHotSpotResultActivity.class, startedBy(c -> BindHotSpotResultActivity.show(c, BindHotSpotResultActivity.TYPE_BIND_FAIL)));
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void hybridConfigPageOpensItsUrl() {
        // Opened with a localhost URL and a code; the page only has to stay open.
        ConfigureNetHyBirdActivity page = open(ConfigureNetHyBirdActivity.class,
                startedBy(c -> ConfigureNetHyBirdActivity.enter(c, "http://localhost/config", "code-1")));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void wifiGuideShowsTheDeviceSsid() {
        ConnectWifiGuideActivity page = open(ConnectWifiGuideActivity.class,
                startedBy(c -> ConnectWifiGuideActivity.show(c, "TCL-AP", "pwd", "code-1", "http://localhost/h5")));
        // The SSID passed to show must appear unchanged in tvSsid.
        assertEquals("TCL-AP", ((TextView) page.findViewById(R.id.tvSsid)).getText().toString());
        back(page);
        assertTrue(page.isFinishing());
    }


    private static Fragment reversePage(ReverseConfigActivity page) {
        // The reverse flow runs inside a NavHostFragment; the step shown is the primary navigation
        // fragment of its child manager.
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ReverseConfigActivity openReverse() throws Exception {
        // The route's extras nest a second bundle under key_config_bundle, holding the SSID,
        // password and product key.
        Bundle extras = new Bundle();
        Bundle config = new Bundle();
        config.putString("key_ssid", "home-wifi");
        config.putString("key_password", "secret");
        config.putString("PRODUCT_KEY", "pk1");
        extras.putBundle("key_config_bundle", config);
        return open(ReverseConfigActivity.class, routed("/config/reverse_qr", extras));
    }

    @Test
    public void reverseQrRouteShowsTheCodeScanPage() throws Exception {
        ReverseConfigActivity page = openReverse();
        assertTrue(reversePage(page) instanceof ReverseCodeScanFragment);
    }

    @Test
    public void codeScanNextGoesToTheConfigurePage() throws Exception {
        ReverseConfigActivity page = openReverse();
        // iv_next lives in the scan fragment's view, not in the activity's.
        reversePage(page).requireView().findViewById(R.id.iv_next).performClick();
        // Navigation commits on the main looper, so the looper is drained before the shown
        // fragment is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(reversePage(page) instanceof ReverseCodeConfigFragment);
    }

    @Test
    public void configurePageShowsTheAddDeviceTitle() throws Exception {
        ReverseConfigActivity page = openReverse();
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // Goes straight to the configure destination through the nav controller, skipping the scan
        // step.
        host.getNavController().navigate(R.id.reverse_code_config_fragment, new Bundle());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(reversePage(page) instanceof ReverseCodeConfigFragment);
        // The configure step is expected to set the activity's toolbar title.
        assertEquals(page.getString(R.string.config_str_net_add_dev), title(page));
    }

    @Test
    public void failPageTellsTheDeviceIsBoundToAnotherAccount() throws Exception {
        ReverseConfigActivity page = openReverse();
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        Bundle args = new Bundle();
        // key_is_bind set to true is expected to make the fail page show the already-bound
        // message.
        args.putBoolean("key_is_bind", true);
        host.getNavController().navigate(R.id.reverse_code_config_fail_fragment, args);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Fragment shown = reversePage(page);
        assertTrue(shown instanceof ReverseCodeConfigFailFragment);
        assertEquals(page.getString(R.string.config_dev_has_bind),
                ((TextView) shown.requireView().findViewById(R.id.text_fail_configure_tips)).getText().toString());
    }

    @Test
    public void bindSuccessPageVoiceHelpOpensItsDialog() throws Exception {
        BindResult result = new BindResult();
        result.setDeviceId("dev-1");
        result.setProductKey("pk1");
        result.setDeviceName("Air conditioner");
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start may hand over its intent later, so the caller's started intents are polled the
        // same way as in nextRouted: up to 100 rounds of 50 ms.
        BindSuccessActivity.start(caller, result);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        for (int i = 0; intent == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(caller).getNextStartedActivity();
        }
        assertNotNull(intent);
        BindSuccessActivity page = open(BindSuccessActivity.class, intent);
        assertEquals(page.getString(R.string.config_str_net_add_success), title(page));
        // Clicking the voice-help image must add the dialog under tag single_voice_help, which is
        // checked after the looper drains.
        page.findViewById(R.id.img_single_voice_help).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("single_voice_help") instanceof SingleVoiceHelpDialog);
    }

    private static FragmentActivity dialogHost() {
        // A bare host activity built through resume, so dialogs can be shown on its fragment
        // manager.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void singleVoiceHelpCloseDismissesIt() {
        FragmentActivity host = dialogHost();
        SingleVoiceHelpDialog dialog = new SingleVoiceHelpDialog();
        dialog.show(host.getSupportFragmentManager(), "single_voice_help");
        ShadowLooper.idleMainLooper();
        // After the close click and a drain, no fragment should hold the tag, meaning the dialog
        // was removed.
        dialog.requireView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("single_voice_help") == null);
    }

    @Test
    public void otherWifiDialogCloseDismissesIt() {
        FragmentActivity host = dialogHost();
        // showDialog returns the dialog it added; a null result fails the assert below.
        ChooseWifiFragment dialog = ChooseWifiFragment.showDialog(host, new Bundle());
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.close_wifi_dialog).performClick();
        ShadowLooper.idleMainLooper();
        // isAdded being false means the close click removed the dialog from its host.
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void tapOnAWifiRowPicksThatNetwork() throws Exception {
        FragmentActivity host = dialogHost();
        // The model is scoped to host, and the dialog shown on host is expected to use the same
        // one.
        ChoseWifiViewModel model = new ViewModelProvider(host).get(ChoseWifiViewModel.class);
        // The view models' factory keeps the application of the first test that made one: its Wi-Fi is the one scanned.
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) model.getApplication()
                .getSystemService(android.content.Context.WIFI_SERVICE);
        // Wi-Fi is on with one WPA2 result at −45 dBm on 2437 MHz, so the list has exactly one row
        // to tap.
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Collections.singletonList(org.robolectric.shadows.ShadowScanResult
                .newInstance("HomeWiFi", "11:22:33:44:55:66", "[WPA2-PSK-CCMP][ESS]", -45, 2437)));
        ChooseWifiFragment dialog = ChooseWifiFragment.showDialog(host, new Bundle());
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.requireView().findViewById(R.id.wifi_list);
        // Polls, draining 50 ms of looper time each round, until the list shows a row.
        assertTrue(JobTests.waitFor(() -> { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); return list.getChildCount() > 0; }));
        // Clicking the first row must set the model's current Wi-Fi and close the dialog.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("HomeWiFi", model.getCurWifi().getValue().getSsid());
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void irResetDialogEnablesConfirmAfterItsCountdown() {
        FragmentActivity host = dialogHost();
        ConfigIrResetDialog dialog = new ConfigIrResetDialog();
        dialog.show(host.getSupportFragmentManager(), "ir_reset");
        ShadowLooper.idleMainLooper();
        TextView confirm = dialog.requireView().findViewById(R.id.btn_confirm);
        // Confirm starts disabled while the countdown runs.
        assertTrue(!confirm.isEnabled());
        // After 5 s of looper time the countdown has ended, so confirm is enabled and shows its
        // final text.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(confirm.isEnabled());
        assertEquals("是，下一步", confirm.getText().toString());
    }

    @Test
    public void findWifiPasswordCloseDismissesIt() {
        FragmentActivity host = dialogHost();
        // The dialog is built through its Kotlin companion factory.
        FindWifiPasswordDialog dialog = FindWifiPasswordDialog.Companion.newInstance();
        dialog.show(host.getSupportFragmentManager(), "FindWifiPasswordDialog");
        ShadowLooper.idleMainLooper();
        dialog.requireView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void addingADeviceEndsOnAddSuccessOnceTheRegistrationAnswers() throws Exception {
        // The stand-in answers the device's binding with the cloud, as the registration does.
        java.io.File data = JobTests.answers("v1/thing/bind.json", "{\"code\":\"200\",\"data\":{\"productKey\":\"pk1\",\"deviceName\":\"空调\"}}");
        // The data file maps the bind path to a reply with code 200, product pk1 and a device
        // name. A local HTTP server answers from it, with 10001 also passed to start.
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        // The API base URL is read from this system property; the old value is kept so the finally
        // block can restore it.
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            // With the phone's Wi-Fi off the page waits before the hot-spot steps (a device on the LAN, not had here).
            ((android.net.wifi.WifiManager) ApplicationProvider.getApplicationContext()
                    .getSystemService(android.content.Context.WIFI_SERVICE)).setWifiEnabled(false);
            // Only the access-point SSID is set on the parameters passed to the page.
            com.ralsadex.bmiot_device_search.beans.ConfigNetParam param = new com.ralsadex.bmiot_device_search.beans.ConfigNetParam();
            param.setApSSID("TCL-AC-1234");
            ConfigureDeviceNetWorkActivity page = open(ConfigureDeviceNetWorkActivity.class,
                    startedBy(c -> ConfigureDeviceNetWorkActivity.show(c, param, null, "空调", null)));
            // The page's view model adds the device by its id, from the registration step on.
            java.lang.reflect.Field model = ConfigureDeviceNetWorkActivity.class.getDeclaredField("mViewModel");
            model.setAccessible(true);
            ((com.ralsadex.tsmart.confignet.auto.ConfigureNetworkViewModel) model.get(page)).startConfig(null, "dev-1", null, null);
            // Waits until the page starts its next activity, which is then checked to be the
            // success page.
            assertTrue(JobTests.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
            // The configure animation has loaded its success animation.
            com.airbnb.lottie.LottieAnimationView animation = page.findViewById(R.id.lottie_connect);
            assertTrue(JobTests.waitFor(() -> animation.getComposition() != null));
            // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at.
            BindSuccessActivity success = open(BindSuccessActivity.class, shadowOf(page).getNextStartedActivity());
            assertEquals("添加成功", title(success));
        } finally {
            // Restores the base URL and stops the server even when an assert fails.
            System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
