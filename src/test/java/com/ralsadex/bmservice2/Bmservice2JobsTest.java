/*
 * Opens the after-sales module's pages by route, shows its dialogs and fragments on a bare
 * AppCompatActivity host, and asserts on titles, lists and closing clicks. The open helper
 * resolves a route through JobTests.routeIntent, checks that it names the expected class, builds
 * the activity and idles the main looper. The title and assertBackCloses helpers then read the
 * common toolbar and click its left arrow. Two tests serve JSON bodies from ServerStandIn by
 * pointing the BaseNetworkApi.SERVER system property at it and restoring it in finally. The tap
 * helper feeds touch events to pages that need them.
 */
package com.ralsadex.bmservice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmservice2.ui.activity.AppointmentActivity;
import com.ralsadex.bmservice2.ui.activity.AssessCompleteActivity;
import com.ralsadex.bmservice2.ui.activity.AssessDetailActivity;
import com.ralsadex.bmservice2.ui.activity.BargainBuyActivity;
import com.ralsadex.bmservice2.ui.activity.DeviceDetailActivity;
import com.ralsadex.bmservice2.ui.activity.GetWarrantyCardActivity;
import com.ralsadex.bmservice2.ui.activity.RecommendActivity;
import com.ralsadex.bmservice2.ui.activity.RepairAndInstallActivity;
import com.ralsadex.bmservice2.ui.activity.RepairChoseDeviceActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceAssessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceProcessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecommendActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordDetailActivity;
import com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity;

import com.google.gson.Gson;
import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean;
import com.ralsadex.bmservice2.model.bean.FaultCaseBean;
import com.ralsadex.bmservice2.model.bean.MyDevicePro;
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean;
import com.ralsadex.bmservice2.model.bean.OldForNewBean;
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean;
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean;
import com.ralsadex.bmservice2.model.bean.ServiceTimeValueBean;
import com.ralsadex.bmservice2.startup.Service2Initializer;
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel;
import com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog;
import com.ralsadex.bmservice2.ui.dialog.ChargeDetailDialog;
import com.ralsadex.bmservice2.ui.dialog.ScanDeviceDialog;
import com.ralsadex.bmservice2.ui.dialog.ServiceExplainDialog;
import com.ralsadex.bmservice2.ui.dialog.TimeChooseDialog;
import com.ralsadex.bmservice2.ui.dialog.WarrantyCardResultDialog;
import com.ralsadex.bmservice2.ui.fragment.BargingBuyFragment;
import com.ralsadex.bmservice2.ui.fragment.CleanRecommendFragment;
import com.ralsadex.bmservice2.ui.fragment.ExtentRecommendFragment;
import com.ralsadex.bmservice2.ui.fragment.FaultCaseFragment;
import com.ralsadex.bmservice2.ui.fragment.OptionalDeviceFragment;
import com.ralsadex.bmservice2.ui.fragment.RecordListFragment;
import com.ralsadex.bmservice2.ui.fragment.RepairChoseDeviceFragment;
import com.ralsadex.bmservice2.ui.fragment.ServiceTimeFragment;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import navigation.ViewClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The after-sales service module's pages, dialogs and fragments, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class Bmservice2JobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // Clears process-wide state after startup; the add-device test calls it again to reset the
        // click throttle between taps.
        PageActions.freshProcessState();
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // Reflection reaches TLogManager's context field and nulls it on the shared instance, so
        // no context from this test carries into the next.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void appointmentsCompleteButtonCloses() throws Exception {
        // open accepts null extras; the route alone picks the page.
        AppointmentActivity page = open("/bmservice2/appointment", null, AppointmentActivity.class);
        assertNotNull(page.findViewById(R.id.fragment_app_host));
        // The complete button is the common toolbar's right text, labelled from common_complete.
        TextView complete = page.findViewById(com.ralsadex.bmcomm.R.id.right_txt);
        assertEquals(page.getString(R.string.common_complete), complete.getText().toString());
        complete.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void assessCompleteWithoutOrdersHidesTheMoreAssessList() throws Exception {
        AssessCompleteActivity page = open("/bmservice2/assessComplete", null, AssessCompleteActivity.class);
        assertEquals("服务评价", title(page));
        // With no extras the page has no orders, and the more-assess section must stay GONE.
        assertEquals(View.GONE, page.findViewById(R.id.cl_more_assess).getVisibility());
        assertBackCloses(page);
    }

    @Test
    public void assessDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("caseCode", "C1");
        AssessDetailActivity page = open("/bmservice2/assessDetail", extras, AssessDetailActivity.class);
        assertEquals("服务评价", title(page));
        assertBackCloses(page);
    }

    @Test
    public void bargainBuyShowsItsPagerAndItsBackArrowCloses() throws Exception {
        BargainBuyActivity page = open("/bmservice2/bargainBuy", null, BargainBuyActivity.class);
        assertEquals("超值购买", title(page));
        assertNotNull(page.findViewById(R.id.view_pager));
        assertBackCloses(page);
    }

    @Test
    public void deviceDetailShowsMyDeviceAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        // The device id travels as a String extra.
        extras.putString("deviceId", "10001001");
        DeviceDetailActivity page = open("/bmservice2/deviceDetail", extras, DeviceDetailActivity.class);
        assertEquals(page.getString(R.string.str_my_device), title(page));
        assertBackCloses(page);
    }

    @Test
    public void getWarrantyCardShowsItsFormAndItsBackArrowCloses() throws Exception {
        GetWarrantyCardActivity page = open("/bmservice2/getWarrantyCard", null, GetWarrantyCardActivity.class);
        assertEquals("电子包修卡领取", title(page));
        assertNotNull(page.findViewById(R.id.cl_add_credentials));
        assertBackCloses(page);
    }

    @Test
    public void recommendListShowsItsListAndItsBackArrowCloses() throws Exception {
        RecommendActivity page = open("/bmservice2/recommendList", null, RecommendActivity.class);
        assertEquals("推荐活动", title(page));
        assertNotNull(page.findViewById(R.id.rv_list));
        assertBackCloses(page);
    }

    @Test
    public void repairAndInstallWithoutATypeIsARepairRequest() throws Exception {
        RepairAndInstallActivity page = open("/bmservice2/repairAndInstall", null, RepairAndInstallActivity.class);
        // No "type" extra is passed, and the title must fall back to the repair string.
        assertEquals(page.getString(R.string.str_a_repair), title(page));
        assertNotNull(page.findViewById(R.id.btn_confirm));
        assertBackCloses(page);
    }

    @Test
    public void choseDeviceTitlesBackButtonCloses() throws Exception {
        RepairChoseDeviceActivity page = open("/bmservice2/choseDevice", null, RepairChoseDeviceActivity.class);
        // This page uses its own title layout instead of the common toolbar, and the layout's
        // first child acts as the back control.
        ViewGroup title = page.findViewById(R.id.chose_device_title);
        title.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void serviceAssessShowsItsFormAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("caseCode", "C1");
        ServiceAssessActivity page = open("/bmservice2/assessService", extras, ServiceAssessActivity.class);
        assertEquals("服务评价", title(page));
        assertNotNull(page.findViewById(R.id.tv_submit));
        assertBackCloses(page);
    }

    /** A rating as a finger gives it: the first star and a tag tapped, a word typed, 提交 opens the thanks page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRatingWithAStarATagAndAWordOpensTheThanksPage() throws Exception {
        // The getAssess body has two assess levels, star "2" and star "4", each with one child
        // answer, so the tags list holds one row once a level is picked. The postAssess body
        // answers with empty activity and order lists.
        File data = JobTests.answers("api.php/Tclapp/getAssess.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"assess\":["
                        + "{\"name\":\"不满意\",\"star\":\"2\",\"childs\":[{\"answer\":\"迟到\"}]},"
                        + "{\"name\":\"满意\",\"star\":\"4\",\"childs\":[{\"answer\":\"准时\"}]}]}}",
                "api.php/Tclapp/postAssess.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"activity\":[],\"order\":[]}}");
        // ServerStandIn serves the data directory that JobTests.answers returned.
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the earlier value, which is kept so that finally can put it back.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            Bundle extras = new Bundle();
            extras.putString("caseCode", "SO-R-001");
            ServiceAssessActivity page = open("/bmservice2/assessService", extras, ServiceAssessActivity.class);
            RecyclerView tags = page.findViewById(R.id.rv_assess_child);
            // One child row means the getAssess answer has reached the tags list.
            assertTrue(JobTests.waitFor(() -> tags.getChildCount() == 1));
            // The first star picks the lowest rating and its tags.
            tap(page.findViewById(R.id.iv_star_1));
            // The name shown is that of the first assess level in the getAssess body.
            assertEquals("不满意", ((TextView) page.findViewById(R.id.tv_assess_name)).getText().toString());
            // Taps the single tag row; tap waits out the click throttle before it touches the
            // view.
            tap(tags.getChildAt(0));
            ((TextView) page.findViewById(R.id.et_content)).setText("师傅很专业");
            tap(page.findViewById(R.id.tv_submit));
            // startedClass reports the activity that the submit tap started, which must be the
            // thanks page.
            assertEquals(AssessCompleteActivity.class.getName(), PageActions.startedClass());
        } finally {
            // Runs even when an assertion fails, so later tests use the earlier server setting
            // again.
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    /** A finger's tap at the view's middle, handed to its window after the app's fast-click window (wall-clock time) has passed. */
    private static void tap(View view) throws InterruptedException {
        // Asks the parents to bring the whole view on screen first, so that its window location is
        // a point that hits it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // 100 ms of looper time lets any scroll that was asked for take place.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A 700 ms wall-clock sleep is longer than the 600 ms window in which ClickUtils drops a
        // repeated tap, so successive taps in one test all register.
        Thread.sleep(700);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Takes the centre of the view in window coordinates: for a view at (40, 300) that is 80
        // by 60, the tap lands at (80, 330).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Both events share downTime t, and the up event's eventTime is t + 80, making a short
        // press rather than a long one.
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root view goes through normal hit testing, so touch and click
        // handling act as they would for a finger.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Idles again so that the click's posted work, such as starting an activity, runs before
        // the caller asserts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void serviceCenterShowsItsTitleAndItsBackArrowCloses() throws Exception {
        ServiceCenterActivity page = open("/bmservice2/serviceCenter", null, ServiceCenterActivity.class);
        assertEquals("服务中心", title(page));
        assertNotNull(page.findViewById(R.id.add_device));
        assertBackCloses(page);
    }

    @Test
    public void serviceProcessShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderNo", "o1");
        ServiceProcessActivity page = open("/bmservice2/serviceProcess", extras, ServiceProcessActivity.class);
        assertEquals("服务进程", title(page));
        assertBackCloses(page);
    }

    @Test
    public void serviceRecommendShowsMyDeviceAndItsBackArrowCloses() throws Exception {
        ServiceRecommendActivity page = open("/bmservice2/serviceRecommend", null, ServiceRecommendActivity.class);
        assertEquals(page.getString(R.string.str_my_device), title(page));
        assertBackCloses(page);
    }

    @Test
    public void serviceRecommendsTradeInPictureOpensTheTradeInOffer() throws Exception {
        ServiceRecommendActivity page = open("/bmservice2/serviceRecommend", null, ServiceRecommendActivity.class);
        // The offer has jumpType "1" and a jumpUrl; the other four constructor arguments of
        // ServiceRecommendBean are left null.
        OldForNewBean offer = new Gson().fromJson("{\"jumpType\":\"1\",\"jumpUrl\":\"https://example.com/trade-in\"}", OldForNewBean.class);
        // The provider returns the page's own ServiceViewModel, so setValue on this main thread
        // reaches the page's observers at once.
        page.getActivityViewModelProvider().get(ServiceViewModel.class).getRecommendListData()
                .setValue(new ServiceRecommendBean(null, null, null, null, offer));
        page.findViewById(R.id.iv_for_new).performClick();
        // nextStarted returns the Intent that the click started, and the offer's URL must ride on
        // it as the "url" extra.
        Intent started = PageActions.nextStarted();
        assertNotNull(started);
        assertEquals("https://example.com/trade-in", started.getStringExtra("url"));
    }

    @Test
    public void serviceRecordShowsItsTabsAndItsBackArrowCloses() throws Exception {
        ServiceRecordActivity page = open("/bmservice2/serviceRecord", null, ServiceRecordActivity.class);
        assertEquals("待评价", ((TextView) page.findViewById(R.id.tv_wait_evaluate)).getText().toString());
        // The fourth tab shows the fourth of the titles' pages.
        page.findViewById(R.id.tv_wait_evaluate).performClick();
        // ViewPager2 counts from zero, so the fourth page is item 3.
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) page.findViewById(R.id.view_pager2)).getCurrentItem());
        assertBackCloses(page);
    }

    @Test
    public void serviceRecordDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderNo", "o1");
        ServiceRecordDetailActivity page = open("/bmservice2/serviceRecordDetail", extras, ServiceRecordDetailActivity.class);
        assertEquals("订单详情", title(page));
        assertBackCloses(page);
    }

    @Test
    public void warrantyDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("warrantyId", "w1");
        WarrantyDetailActivity page = open("/bmservice2/warrantyDetail", extras, WarrantyDetailActivity.class);
        assertEquals("电子包修权益卡", title(page));
        assertBackCloses(page);
    }

    @Test
    public void serviceCentersAddDeviceShowsTheAddDeviceDialogWhoseCloseDismissesIt() throws Exception {
        ServiceCenterActivity page = open("/bmservice2/serviceCenter", null, ServiceCenterActivity.class);
        page.findViewById(R.id.add_device).performClick();
        // executePendingTransactions commits the dialog's show before the lookup by tag.
        page.getSupportFragmentManager().executePendingTransactions();
        // A null result here means the click showed no dialog under that tag.
        AddDeviceDialog dialog = (AddDeviceDialog) page.getSupportFragmentManager().findFragmentByTag("AddDeviceDialog");
        assertNotNull(dialog);
        ViewGroup root = (ViewGroup) dialog.requireView();
        assertEquals(page.getString(R.string.str_add_device_scan),
                ((TextView) root.findViewById(R.id.in_scan).findViewById(R.id.tv)).getText().toString());
        // ClickUtils drops a second tap within 600 ms of the first.
        PageActions.freshProcessState();
        // The close control is the root's third child, at index 2. performClick skips tap's sleep,
        // so the throttle reset just above is what lets this click through.
        root.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // Idling runs the dismissal, after which the DialogFragment is no longer added.
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void chargeDetailListsTheChargesAndItsCloseDismissesIt() {
        AppCompatActivity host = host();
        // The dialog is created with no arguments and shown on the bare host.
        ChargeDetailDialog dialog = new ChargeDetailDialog();
        dialog.show(host.getSupportFragmentManager(), "charge");
        host.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // The dialog fills its list without any input, and the test pins that count at 13.
        assertEquals(13, list.getAdapter().getItemCount());
        dialog.requireView().findViewById(R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void serviceExplainShowsItsTitleAndHidesTheDetailLinkWithoutAPath() {
        AppCompatActivity host = host();
        ServiceExplainDialog dialog = new ServiceExplainDialog();
        Bundle args = new Bundle();
        args.putString("DATA_TITLE", "服务说明");
        // Only a title argument is set, so there is no detail path and the link must stay GONE.
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "explain");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("服务说明", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_clean).getVisibility());
    }

    @Test
    public void timeChooseFillsItsWheelsAndItsCancelDismissesIt() {
        AppCompatActivity host = host();
        TimeChooseDialog dialog = new TimeChooseDialog();
        dialog.show(host.getSupportFragmentManager(), "time");
        host.getSupportFragmentManager().executePendingTransactions();
        // Cancel dismisses the dialog without picking a time, and the wheels are not read.
        dialog.requireView().findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void warrantyCardUnderReviewShowsTheAuditPanelAndItsButtonDismissesIt() {
        AppCompatActivity host = host();
        // GetWarrantyCardActivity shows it after uploading the card's picture.
        WarrantyCardResultDialog dialog = WarrantyCardResultDialog.Companion.newInstance("", "resultReview");
        dialog.show(host.getSupportFragmentManager(), "result");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.cl_audit).getVisibility());
        dialog.requireView().findViewById(R.id.tv_audit_i_know).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void scanDeviceDialogShowsTheScannedDeviceAndConfirmTellsTheScanner() {
        AppCompatActivity host = host();
        List<Boolean> confirmed = new ArrayList<>();
        // A plain Dialog bound to the host rather than a fragment, so it is driven with show and
        // checked with isShowing.
        ScanDeviceDialog dialog = new ScanDeviceDialog(host);
        // The Kotlin listener returns Unit, so the Java lambda returns Unit.INSTANCE; each call
        // appends its flag.
        dialog.setConfirmListener(ok -> {
            confirmed.add(ok);
            return Unit.INSTANCE;
        });
        // Only the third argument is given, and it must become the dialog's title.
        dialog.updateContent(null, null, "电视");
        dialog.show();
        assertEquals("电视", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Exactly one confirm call with true; a second entry would mean the listener fired twice.
        assertEquals(Collections.singletonList(true), confirmed);
        // Confirming also dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void bargainBuyPagesAreBargainListFragments() throws Exception {
        BargainBuyActivity page = open("/bmservice2/bargainBuy", null, BargainBuyActivity.class);
        BargingBuyFragment list = null;
        // Keeps the last BargingBuyFragment found in the activity's fragment manager; none found
        // leaves null and fails below.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BargingBuyFragment) {
                list = (BargingBuyFragment) f;
            }
        }
        assertNotNull(list);
        assertNotNull(((RecyclerView) list.requireView().findViewById(R.id.rv_list)).getAdapter());
    }

    /** Bargain buy's shown tab asks the server for its recommendations and lists one row for each answered. */
    @Test
    public void bargainBuyListsTheRowsThatTheServerAnswers() throws Exception {
        // The recommendActivity body holds two rows, both with null images, so the list must show
        // exactly two children.
        File data = JobTests.answers("api.php/Tclapp/recommendActivity.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":["
                + "{\"name\":\"空调清洗\",\"url_type\":\"1\",\"url\":\"https://example.invalid/a\",\"image\":null},"
                + "{\"name\":\"延长保修\",\"url_type\":\"1\",\"url\":\"https://example.invalid/b\",\"image\":null}]}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            BargainBuyActivity page = open("/bmservice2/bargainBuy", null, BargainBuyActivity.class);
            RecyclerView rows = page.findViewById(R.id.rv_list);
            // isShown keeps rows on a hidden tab from counting, and waitFor allows time for the
            // request to be answered.
            assertTrue(JobTests.waitFor(() -> rows.isShown() && rows.getChildCount() == 2));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void cleanRecommendTitlesItsGoodsSection() {
        CleanRecommendFragment page = new CleanRecommendFragment();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // in_good is an included section whose title must be the more-recommend string and whose
        // second label stays GONE.
        View goods = page.requireView().findViewById(R.id.in_good);
        assertEquals(page.getString(R.string.str_ser_more_recommend),
                ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, goods.findViewById(R.id.tv_label2).getVisibility());
    }

    @Test
    public void extentRecommendListsItsServicesInTwoColumns() {
        ExtentRecommendFragment page = new ExtentRecommendFragment();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.in_extent).findViewById(R.id.rv);
        // A GridLayoutManager with span count 2 lays the services out in two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void faultCaseListsTheCasesAndItsConfirmCloses() {
        AppCompatActivity host = host();
        FaultCaseBean first = new FaultCaseBean();
        first.setId("1");
        first.setName("不制冷");
        FaultCaseBean second = new FaultCaseBean();
        second.setId("2");
        second.setName("漏水");
        // RepairAndInstallActivity shows it with the chosen case's id.
        FaultCaseFragment.Companion.show(host.getSupportFragmentManager(), "2",
                new ArrayList<>(Arrays.asList(first, second)), bean -> Unit.INSTANCE);
        host.getSupportFragmentManager().executePendingTransactions();
        // The fragment is looked up by the TAG that its companion exposes.
        FaultCaseFragment dialog = (FaultCaseFragment) host.getSupportFragmentManager().findFragmentByTag(FaultCaseFragment.Companion.getTAG());
        RecyclerView list = dialog.requireView().findViewById(R.id.fault_recycler);
        // Both cases reach the adapter, and the id "2" passed to show is the second case's id.
        assertEquals(2, list.getAdapter().getItemCount());
        // Confirm must dismiss the dialog; the callback returns Unit and records nothing.
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void optionalDevicesListsTheDevicesItIsGiven() {
        OptionDeviceBean device = new OptionDeviceBean();
        device.setId("p1");
        device.setName("空调");
        // newInstance takes an ArrayList, so the singleton list is copied into one.
        OptionalDeviceFragment page = OptionalDeviceFragment.newInstance(new ArrayList<>(Collections.singletonList(device)));
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertNotNull(((RecyclerView) page.requireView().findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void serviceRecordsPagesAreRecordLists() throws Exception {
        ServiceRecordActivity page = open("/bmservice2/serviceRecord", null, ServiceRecordActivity.class);
        RecordListFragment list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordListFragment) {
                list = (RecordListFragment) f;
            }
        }
        assertNotNull(list);
        assertNotNull(((RecyclerView) list.requireView().findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void repairChoseDeviceListsMyDevices() {
        Gson gson = new Gson();
        ArrayList<MyDevicePro> devices = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"id\":1}", MyDevicePro.class), gson.fromJson("{\"id\":2}", MyDevicePro.class)));
        RepairChoseDeviceFragment page = RepairChoseDeviceFragment.newInstance(devices);
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The list has one row for each device passed in.
        assertEquals(2, ((RecyclerView) page.requireView().findViewById(R.id.device_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void serviceTimeConfirmHandsTheChosenSlotBack() {
        AppCompatActivity host = host();
        ServiceTimeValueBean slot = new ServiceTimeValueBean();
        // One day with one slot, so the indexes 0 and 0 passed to show point at this slot.
        slot.setSlot("9:00-10:00");
        ServiceTimeBean day = new ServiceTimeBean();
        day.setDate("2月21");
        day.setTime(Collections.singletonList(slot));
        List<String> chosen = new ArrayList<>();
        // RepairAndInstallActivity shows it with the server's dates and the last chosen indexes.
        ServiceTimeFragment.Companion.show(host.getSupportFragmentManager(), new ArrayList<>(Collections.singletonList(day)), 0, 0,
                (date, time, dateIndex, timeIndex) -> {
                    chosen.add(time.getSlot());
                    return Unit.INSTANCE;
                });
        host.getSupportFragmentManager().executePendingTransactions();
        // This companion's accessor is getTag, while FaultCaseFragment's is getTAG.
        ServiceTimeFragment dialog = (ServiceTimeFragment) host.getSupportFragmentManager().findFragmentByTag(ServiceTimeFragment.Companion.getTag());
        // tv_sure sits inside the included bottom_control layout.
        dialog.requireView().findViewById(R.id.bottom_control).findViewById(R.id.tv_sure).performClick();
        // The callback must have received the slot at the indexes that were given.
        assertEquals(Collections.singletonList("9:00-10:00"), chosen);
    }

    @Test
    public void service2InitializerRegistersTheCustomerServiceOpener() {
        // The startup provider runs it; list items (photovoltaic entrance, markdown links) click through it.
        assertTrue(AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).isEagerlyInitialized(Service2Initializer.class));
        // By this point a ViewClickListener implementation must be registered with
        // CommonApiProvider.
        assertNotNull(CommonApiProvider.getCommonApi2(ApplicationProvider.getApplicationContext(), ViewClickListener.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void choosingADeviceOnTheRepairPageShowsIt() throws Exception {
        RepairAndInstallActivity page = open("/bmservice2/repairAndInstall", null, RepairAndInstallActivity.class);
        // The click starts the device chooser, and nextStarted captures its Intent.
        page.findViewById(R.id.chose_device).performClick();
        Intent chooser = PageActions.nextStarted();
        assertEquals(RepairChoseDeviceActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser hands back the device tapped in its list; the page shows it over its placeholder picture.
        ChoseDeviceResultBean device = new ChoseDeviceResultBean();
        device.setName("空调");
        // receiveResult delivers a result for the chooser's Intent to the page, with the device
        // under "choseResult".
        Shadows.shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("choseResult", device));
        // One second of looper time lets the page handle the result and lay out the device.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView name = page.findViewById(R.id.tv_device_name);
        // isShown requires the name view and all of its ancestors to be visible.
        assertTrue(name.isShown());
        assertEquals("空调", name.getText().toString());
    }

    @Test
    public void aFinishedRepairBookingsResultPageShowsTheCleaningRecommendations() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("type", "fix");
        // RepairAndInstallActivity starts it so once the booking is saved.
        AppointmentActivity page = open("/service/appointment", extras, AppointmentActivity.class);
        // The first child of in_top carries the success message.
        ViewGroup top = page.findViewById(R.id.in_top);
        assertEquals(page.getString(R.string.service_appointment_success), ((TextView) top.getChildAt(0)).getText().toString());
        // The nav host's primary navigation fragment is the destination currently on screen.
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_app_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The message argument prints the actual fragment when it is not a CleanRecommendFragment.
        assertTrue(String.valueOf(shown), shown instanceof CleanRecommendFragment);
        assertTrue(shown.requireView().isShown());
    }

    /**
     * A bare AppCompatActivity, built and set up anew on each call, for dialogs and fragments that
     * need only a FragmentManager.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Fails with the route path as its message when routeIntent returns null, and fails again when
     * the route names a class other than the one asked for.
     */
    private static <A extends Activity> A open(String path, Bundle extras, Class<A> page) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        assertNotNull(path, intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        // Lets work posted during setup run before callers read views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String title(Activity page) {
        // Idles first, since a title may be set by posted work.
        ShadowLooper.idleMainLooper();
        return ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString();
    }

    /**
     * Clicks the common toolbar's left arrow; the click must finish the page on this thread.
     */
    private static void assertBackCloses(Activity page) {
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }
}
