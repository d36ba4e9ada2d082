/*
 * Opens BleHomeActivity at one home index through an explicit intent and reaches each page as the
 * primary navigation fragment of the nav host in fragment_main, moving on through the
 * NavController where a test needs a deeper page. There is no shared setup: a test that needs the
 * app started or a fresh process state calls those helpers itself. Several tests put data in place
 * without a server by writing private fields through reflection, such as a view model's LiveData,
 * the account LiveData of TokenManager and the cached database of AppDatabaseManager. The detail
 * tests share openDetail, which opens the detail page and hands it a parsed server answer.
 */
package com.example.bmlogplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.bmlogplatform.log.activity.BleHomeActivity;
import com.example.bmlogplatform.log.fragment.BleDiagnosisFragment;
import com.example.bmlogplatform.log.fragment.BleHistoryFragment;
import com.example.bmlogplatform.log.fragment.BleReportFragment;
import com.example.bmlogplatform.log.fragment.FeedBackFQADetailFragment;
import com.example.bmlogplatform.log.fragment.FeedBackFQAListFragment;
import com.example.bmlogplatform.log.fragment.FeedbackMyDeviceFragment;
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean;
import com.example.bmlogplatform.log.fragment.FeedbackSubmitFragment;
import com.example.bmlogplatform.log.fragment.FeedbackSupplementDialog;
import com.example.bmlogplatform.log.fragment.MyFeedbackDetailFragment;
import com.example.bmlogplatform.log.fragment.MyFeedbackHomeFragment;
import com.example.bmlogplatform.log.fragment.MyFeedbackListFragment;
import com.example.bmlogplatform.log.viewmodel.MyFeedbackDetailViewModel;
import com.example.bmlogplatform.log.viewmodel.MyFeedbackHomeViewModel;
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData;
import app.feedback.model.FeedbackDetailBean;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdownloadconfig.model.FAQContent;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;


/**
 * The log platform's home page (/logplatform/home) and the pages of its navigation graph
 * (navigation_ble_analyse_main), each opened as the page's home index or navigation opens it. The
 * route (/logplatform/home) asks a signed-in user, so the page is opened with the intent it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BmlogplatformJobsTest {

    private static BleHomeActivity openHome(int homeIndex) throws Exception {
        // The route needs a signed-in user (its extras flag): the intent is the one the route starts then.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BleHomeActivity.class)
                .putExtra(BleHomeActivity.HOME_INDEX, homeIndex);
        // setup() runs the activity up to visible, and the 100 ms idle lets the nav graph show its
        // start page.
        BleHomeActivity home = Robolectric.buildActivity(BleHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return home;
    }

    private static NavHostFragment navHost(BleHomeActivity home) {
        // The cast assumes fragment_main holds a NavHostFragment.
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    private static Fragment shown(BleHomeActivity home) {
        return navHost(home).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * args may be null; the 100 ms idle lets the transaction finish so the new destination is the
     * primary fragment when it is read.
     */
    private static Fragment navigate(BleHomeActivity home, int destination, Bundle args) {
        navHost(home).getNavController().navigate(destination, args);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return shown(home);
    }

    /**
     * requireView() throws if the page has no view yet; the title is looked up inside the included
     * top bar.
     */
    private static TextView topBarTitle(Fragment page) {
        return page.requireView().findViewById(R.id.ble_top_bar).findViewById(R.id.tv_title);
    }

    @Test
    public void homeOpensTheDiagnosisPageWhichRunsTheNetworkDiagnosisWithoutADevice() throws Exception {
        // The diagnosis writes through the log managers that the app's start sets up.
        JobTests.startApp(true);
        // The diagnosis page is expected as the first page for this index.
        BleHomeActivity home = openHome(BleHomeActivity.HOME_DIAGNOSIS_INDEX);
        assertTrue(shown(home) instanceof BleDiagnosisFragment);
        // With no device id the page starts the network diagnosis at once; its result opens the report.
        NavController nav = navHost(home).getNavController();
        // Up to 100 rounds of 50 ms (about 5 s): the sleep gives work off the main thread time,
        // and the idle runs the results it posts; the loop stops early once the report destination
        // is current.
        for (int i = 0; nav.getCurrentDestination().getId() != R.id.ble_report_fragment && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.ble_report_fragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void historyPageShowsItsTitleAndBackLeavesTheHome() throws Exception {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_HISTORY_INDEX);
        Fragment page = shown(home);
        assertTrue(page instanceof BleHistoryFragment);
        // The title must match the string resource, so it is read with the activity's getString.
        assertEquals(home.getString(R.string.bmlogplatform_ble_history), topBarTitle(page).getText().toString());
        page.requireView().findViewById(R.id.ble_top_bar).findViewById(R.id.iv_back).performClick();
        // Back on the page the activity opened with finishes the activity instead of popping to
        // another page.
        assertTrue(home.isFinishing());
    }

    /** A diagnosis report saved for the signed-in user, as the diagnosis saves it, is listed in 诊断记录. */
    @Test
    public void aSavedDiagnosisReportIsListedInTheHistory() throws Exception {
        JobTests.startApp(true);
        // Signed in: the token store (a process-wide singleton) holds the account's access info.
        java.lang.reflect.Field accounts = app.token.TokenManager.class.getDeclaredField("userInfoViewModel");
        // The field is private, so access is opened before the token manager's view model is read
        // from it.
        accounts.setAccessible(true);
        androidx.lifecycle.MutableLiveData<com.ralsadex.libaccount.bean.TclAccessInfo> account =
                ((com.obbebex.viewmodel.UserInfoViewModel) accounts.get(app.token.TokenManager.getInstance())).getAccountLiveData();
        // The current account is kept so finally can restore it, because the token manager is
        // shared by later tests.
        com.ralsadex.libaccount.bean.TclAccessInfo before = account.getValue();
        com.ralsadex.libaccount.bean.TclAccessInfo signedIn = new com.ralsadex.libaccount.bean.TclAccessInfo();
        signedIn.accessToken = "token-10001";
        // Only the access token is set on the new account info; the rest keeps its defaults.
        account.setValue(signedIn);
        try {
            com.ralsadex.bmdb.blelog.table.LocalReportEntity report = new com.ralsadex.bmdb.blelog.table.LocalReportEntity();
            report.setTime(1797382800000L);
            // The report's account id comes from the same user id lookup the history is expected
            // to filter by.
            report.setAccountId(com.ralsadex.libcommonapi.utils.CommonApiProvider.getCommonApi2(
                    ApplicationProvider.getApplicationContext(), auth.AuthProvider.class).getUserId());
            // blockingFirst waits for the save's first result, which must be true before the
            // history opens.
            assertTrue(app.report2.ReportRepository.INSTANCE.saveReport(report).blockingFirst());

            Fragment page = shown(openHome(BleHomeActivity.HOME_HISTORY_INDEX));
            androidx.recyclerview.widget.RecyclerView rows = page.requireView().findViewById(R.id.rv_feedback);
            // Waits for the saved report to appear as exactly one row.
            assertTrue(JobTests.waitFor(() -> rows.getChildCount() == 1));
        } finally {
            // Puts the earlier account back even when an assert above fails.
            account.setValue(before);
        }
    }

    @Test
    public void reportPageWithoutAReportShowsItsEmptyState() throws Exception {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_REPORT_INDEX);
        Fragment page = shown(home);
        assertTrue(page instanceof BleReportFragment);
        // With no report the empty layout is shown and the content layout is gone.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.cl_empty).getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void questionListBackReturnsToThePageBelow() throws Exception {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_HISTORY_INDEX);
        Bundle args = new Bundle();
        args.putString("DEVICE_CATEGORY", "air");
        // The FQA list is pushed above the history page with DEVICE_CATEGORY set to "air".
        Fragment page = navigate(home, R.id.ble_fqa_fragment, args);
        assertTrue(page instanceof FeedBackFQAListFragment);
        page.requireView().findViewById(R.id.ble_top_bar).findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Back pops the FQA list, so the history destination is current again and the activity
        // stays open.
        assertEquals(R.id.ble_history_fragment, navHost(home).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void questionDetailShowsTheChosenQuestionAndItsReply() throws Exception {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_HISTORY_INDEX);
        Bundle args = new Bundle();
        // The FAQ content travels as a Parcelable under the key the detail page reads.
        args.putParcelable("key_fqa_content", new FAQContent("Why offline?", "Restart the router."));
        Fragment page = navigate(home, R.id.ble_fqa_detail_fragment, args);
        assertTrue(page instanceof FeedBackFQADetailFragment);
        assertEquals("Why offline?", ((TextView) page.requireView().findViewById(R.id.tv_question)).getText().toString());
        assertEquals("Restart the router.", ((TextView) page.requireView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void myFeedbackListBackReturnsToThePageBelow() throws Exception {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_HISTORY_INDEX);
        // The feedback list is opened with no arguments.
        Fragment page = navigate(home, R.id.my_feedback_list_fragment, null);
        assertTrue(page instanceof MyFeedbackListFragment);
        // This page's back key is found in its own view, not through ble_top_bar.
        page.requireView().findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        NavController nav = navHost(home).getNavController();
        assertEquals(R.id.ble_history_fragment, nav.getCurrentDestination().getId());
    }

    /**
     * The device chooser's "my devices" tab. Its host (FeedbackChooseDeviceFragment, a tab of the
     * feedback page) waits in src/pending, so the tab is hosted in a plain parent fragment as the
     * chooser's pager hosts it.
     */
    @Test
    public void myDevicesTabShowsTheCurrentHomeAndItsEmptyDeviceList() throws Exception {
        JobTests.startApp(true);
        // The cached database field is private; setting it to null clears the singleton's copy
        // before getDatabase() is called.
        java.lang.reflect.Field database = AppDatabaseManager.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(AppDatabaseManager.getInstance(), null);
        // Two families go in, "Home" with status 1 and "Office" with status 0; the tab is expected
        // to name "Home".
        AppDatabaseManager.getInstance().getDatabase().familyInfoDaoApi().insert(java.util.Arrays.asList(
                family("home-1", "Home", 1), family("home-2", "Office", 0)));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A bare Fragment is attached to a plain FragmentActivity and serves as the parent that
        // the tab is added under.
        Fragment chooser = testsupport.PageActions.host(host, new Fragment());
        FeedbackMyDeviceFragment tab = new FeedbackMyDeviceFragment();
        // Added with a tag and no container, the tab still gets its view created; commitNow adds
        // it synchronously, so mBinding is ready for the loop.
        chooser.getChildFragmentManager().beginTransaction().add(tab, "my_devices").commitNow();
        // Up to 40 rounds of 50 ms (about 2 s) until the selector reads "Home", since the families
        // load off the main thread.
        for (int i = 0; i < 40 && !"Home".contentEquals(tab.mBinding.tvFamilySelector.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Home", tab.mBinding.tvFamilySelector.getText().toString());
        assertEquals(View.VISIBLE, tab.mBinding.tvFamilySelector.getVisibility());
        assertEquals(View.VISIBLE, tab.mBinding.layoutDeviceEmpty.getVisibility());
    }

    /**
     * Builds a family row with only the id, name and status set.
     */
    private static FamilySimpleInfo family(String id, String name, int status) {
        FamilySimpleInfo family = new FamilySimpleInfo();
        family.setId(id);
        family.setName(name);
        family.setStatus(status);
        return family;
    }

    /**
     * The suggestion home (home index 10) with the homes handed to its view model: the current
     * home's name and, with two homes, the switch icon; its title button opens the feedback list.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void feedbackHomeShowsTheCurrentHomeAndOpensTheFeedbackList() throws Exception {
        JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
        BleHomeActivity home = openHome(BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX);
        MyFeedbackHomeFragment page = (MyFeedbackHomeFragment) shown(home);
        // The view model is scoped to the page, so it is the same one the page observes.
        MyFeedbackHomeViewModel viewModel = new androidx.lifecycle.ViewModelProvider(page).get(MyFeedbackHomeViewModel.class);
        // Each pair names a private LiveData field and the value to set on it: the two families,
        // then the selected home's name.
        for (Object[] value : new Object[][]{
                {"_familyList", java.util.Arrays.asList(family("home-1", "Home", 1), family("home-2", "Office", 0))},
                {"_selectedHomeName", "Home"}}) {
            java.lang.reflect.Field field = MyFeedbackHomeViewModel.class.getDeclaredField((String) value[0]);
            field.setAccessible(true);
            ((BetterUnPeekLiveData<Object>) field.get(viewModel)).setValue(value[1]);
        }
        // Runs the observers so the selector and its icon reflect the new values.
        ShadowLooper.idleMainLooper();

        assertEquals("Home", page.mBinding.tvHomeSelector.getText().toString());
        // With two families the switch icon is shown.
        assertEquals(View.VISIBLE, page.mBinding.ivHomeSelector.getVisibility());
        // The title's right button should navigate to the feedback list destination.
        page.mBinding.tvTitleRight.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.id.my_feedback_list_fragment, navHost(home).getNavController().getCurrentDestination().getId());
    }

    /**
     * The submit page (home index 11) opened with the arguments the suggestion home builds for a
     * device: its header names the device.
     */
    @Test
    public void feedbackSubmitPageShowsTheDeviceItWasOpenedFor() throws Exception {
        JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
        Bundle args = FeedbackSubmitFragment.Companion.createDeviceBundle(
                new DeviceSuggestionBean("Living room AC", "KFR-35", null, null, "SN1", "pk1", "42"));
        // The device bundle is merged into the intent's extras after the home index is set.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BleHomeActivity.class)
                .putExtra(BleHomeActivity.HOME_INDEX, BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT)
                .putExtras(args);
        BleHomeActivity home = Robolectric.buildActivity(BleHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FeedbackSubmitFragment page = (FeedbackSubmitFragment) shown(home);

        // The header shows the first constructor value, the device's nickname.
        assertEquals("Living room AC", page.mBinding.tvHeader.getText().toString());
    }

    /**
     * The feedback detail (home index 12, as a message opens it) with the server's answer handed to
     * its view model: the category path, the first entry's text, its router-distance row and, since
     * the last reply asks for more, the supplement button.
     */
    @Test
    public void feedbackDetailShowsTheAnswerAndOffersTheSupplement() throws Exception {
        MyFeedbackDetailFragment page = openDetail();

        // The category text joins problemFirstType and problemSecondType with a dash: "Network"
        // and "Offline" give "Network-Offline".
        assertEquals("Network-Offline", page.mBinding.tvCategory.getText().toString());
        // The text comes from the first list entry's subFeedback content.
        assertEquals("It drops every night", page.mBinding.tvContent.getText().toString());
        // A routerDistance of "5m" is present, so its row is shown.
        assertEquals(View.VISIBLE, page.mBinding.tvRouterDistance.getVisibility());
        // needUserSupplement is 1 in the reply, so the supplement button is shown.
        assertEquals(View.VISIBLE, page.mBinding.btnSupplement.getVisibility());
    }

    /** The feedback detail whose load fails (no server here) leaves its loading state for the error page. */
    @Test
    public void feedbackDetailThatFailsToLoadShowsTheErrorPage() throws Exception {
        JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BleHomeActivity.class)
                .putExtra(BleHomeActivity.HOME_INDEX, BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_DETAIL)
                .putExtra(MyFeedbackDetailFragment.KEY_FEEDBACK_ID, "7");
        // Feedback id "7" makes the page try to load the detail on its own.
        BleHomeActivity home = Robolectric.buildActivity(BleHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Fragment page = shown(home);

        // Either error callback class counts as the error page; a reflection failure is rethrown
        // as AssertionError so it fails the test instead of being read as false.
        assertTrue(JobTests.waitFor(() -> {
            try {
                Class<?> state = testsupport.PageActions.loadState(page);
                return state == com.ralsadex.bmbase.loadsir.ErrorCallback.class
                        || state == com.ralsadex.bmbase.loadsir.HttpErrorCallback.class;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /** The supplement dialog, shown as the detail's button shows it: its counter follows the text. */
    @Test
    public void supplementDialogOpensFromTheDetailAndCountsTheText() throws Exception {
        MyFeedbackDetailFragment page = openDetail();
        // The button opens the dialog in the page's child fragment manager under the tag looked up
        // below.
        page.mBinding.btnSupplement.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FeedbackSupplementDialog dialog = (FeedbackSupplementDialog)
                page.getChildFragmentManager().findFragmentByTag("FeedbackSupplementDialog");
        assertNotNull(dialog);

        ((TextView) dialog.requireView().findViewById(R.id.et_comment)).setText("Hello");
        ShadowLooper.idleMainLooper();
        // "Hello" has 5 characters, so the counter reads 5 out of the 500 shown.
        assertEquals("5/500", ((TextView) dialog.requireView().findViewById(R.id.tv_et_num_limit)).getText().toString());
        // Any text enables the dialog's submit button.
        assertTrue(dialog.requireView().findViewById(R.id.btn_submit).isEnabled());
    }

    @SuppressWarnings("unchecked")
    private static MyFeedbackDetailFragment openDetail() throws Exception {
        JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
        // The feedback id "7" matches the id in the answer injected below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BleHomeActivity.class)
                .putExtra(BleHomeActivity.HOME_INDEX, BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_DETAIL)
                .putExtra(MyFeedbackDetailFragment.KEY_FEEDBACK_ID, "7");
        BleHomeActivity home = Robolectric.buildActivity(BleHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MyFeedbackDetailFragment page = (MyFeedbackDetailFragment) shown(home);
        // The answer carries one entry whose reply asks for a supplement (needUserSupplement 1);
        // the detail tests read the category, text, router distance and button from it.
        FeedbackDetailBean answer = new com.google.gson.Gson().fromJson("{\"id\":7,\"problemFirstType\":\"Network\","
                + "\"problemSecondType\":\"Offline\",\"routerDistance\":\"5m\",\"list\":[{\"subFeedback\":"
                + "{\"content\":\"It drops every night\",\"createTime\":\"2026-12-01 20:00\"},\"reply\":{\"feedbackId\":7,"
                + "\"replyType\":2,\"replyUserId\":\"s1\",\"replyContent\":\"Please send a log\",\"needUserSupplement\":1}}]}",
                FeedbackDetailBean.class);
        MyFeedbackDetailViewModel viewModel = new androidx.lifecycle.ViewModelProvider(page).get(MyFeedbackDetailViewModel.class);
        // _detail is a private LiveData of the view model; setting it hands the page the answer
        // without a server.
        java.lang.reflect.Field detail = MyFeedbackDetailViewModel.class.getDeclaredField("_detail");
        detail.setAccessible(true);
        ((BetterUnPeekLiveData<FeedbackDetailBean>) detail.get(viewModel)).setValue(answer);
        // Runs the page's observers so the bound views show the answer before the page is
        // returned.
        ShadowLooper.idleMainLooper();
        return page;
    }
}
