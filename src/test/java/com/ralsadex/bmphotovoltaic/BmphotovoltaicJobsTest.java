/*
 * Opens photovoltaic pages and dialogs in Robolectric and checks one visible result for each. The
 * cases are the PV tab on the home screen (from a saved choice or from an intent), the station
 * name and classroom articles loaded from a local server, the classroom's back button and paging,
 * and the call, switch and income dialogs. Tests that need answers write them to a file, start a
 * server on it and point BaseNetworkApi.SERVER at it. They then restore the property and stop the
 * server in finally. Static state that a test can change is reset after every test so the next one
 * starts from false or null.
 */
package com.ralsadex.bmphotovoltaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmiot.views.iotfragment.IotFragment;
import com.ralsadex.bmmain.HomeActivity;
import com.ralsadex.bmmain.MainInitializer;
import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItem;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicStation;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchQuantityStatistics;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean;
import com.ralsadex.bmphotovoltaic.view.activity.PhotovoltaicClassroomActivity;
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicCallDialog;
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicSwitchDialog;
import com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicClassroomFragment;
import com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicFragment;
import com.ralsadex.bmphotovoltaic.view.fragment.PvIncomeExplainFragment;
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicArticleViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.util5.DialogCoordinator;
import testsupport.JobTests;

/** The photovoltaic module's pages and dialogs, each as the app opens it, with one action. */
@RunWith(RobolectricTestRunner.class)
public class BmphotovoltaicJobsTest {

    @Before
    public void startApp() throws Exception {
        // Runs before every test, so each one opens its page on a started app.
        JobTests.startApp(true);
        // The dialog queue is process-wide: a dialog left showing by another test holds it.
        DialogCoordinator.INSTANCE.clear();
    }

    @After
    public void resetProcessState() throws Exception {
        // The first test asserts this static flag turns true; setting it back to false keeps later
        // tests from inheriting it.
        MainInitializer.isDefaultWelbeTix = false;
        // Clears the stored privacy agreement in the "logout_protected" store, so the next test's
        // app start sees it unset.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // The logger singleton keeps its context in a private field; reflection sets it to null so
        // the singleton does not keep this test's application.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void forALoggedInPvUserTheHomeScreensFirstTabIsThePvPage() throws Exception {
        // A logged-in account whose last choice was the PV home: the initializer sets the PV flag
        // as the home screen is created.
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        // The account needs a token and an account id; "pv-user" is also the key that the store
        // calls below use.
        account.accessToken = "token";
        account.tclMnUserInfo = new com.google.gson.Gson().fromJson("{}", com.ralsadex.libaccount.bean.TclMnUserInfo.class);
        // Parsing "{}" gives user info with no data object, so one is built and attached by hand.
        account.tclMnUserInfo.data = new com.ralsadex.libaccount.bean.TclMnUserInfo.UserData();
        account.tclMnUserInfo.data.accountId = "pv-user";
        com.ralsadex.bmbase.frame.BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
        // AccountManager is a process-wide singleton bound to the first test's application.
        Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        // The current binding is saved for finally to restore; the singleton is then bound to this
        // test's application.
        Object boundApp = bound.get(com.obbebex.viewmodel.AccountManager.getInstance());
        bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), com.ralsadex.bmbase.frame.BaseApplication.getInstance());
        // Marks "pv-user" as a PV user and records the PV tab as that account's manual choice;
        // finally undoes both.
        app.welbetix.WelbeTixStore.setPvUserCur(true, "pv-user");
        app.welbetix.WelbeTixStore.INSTANCE.setTabManualResult("TAB_MANUAL_RESULT_PV", "pv-user");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Idles one second of looper time so posted initialization and fragment creation run
            // before the checks.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(MainInitializer.isDefaultWelbeTix);
            // The home fragment sits in main_fragment_host and holds the vp_home pager; position 0
            // of its adapter is the first tab.
            Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
            ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);
            Fragment first = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(0);
            // The message prints the fragment actually found when the check fails.
            assertTrue(String.valueOf(first), first instanceof PhotovoltaicFragment);
        } finally {
            // Restored in finally, so a failed assertion still leaves the singleton and the store
            // as they were.
            bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), boundApp);
            app.welbetix.WelbeTixStore.setPvUserCur(false, "pv-user");
            app.welbetix.WelbeTixStore.INSTANCE.setTabManualResult("", "pv-user");
        }
    }

    @Test
    public void aPvJumpPutsThePvPageOnTheHomeScreensFirstTabAndItsSwitchGoesBackToIot() {
        // setup() takes the activity to resumed; the adapter taken here is checked again after the
        // intent, so the tab swap is seen in place.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeFragment = controller.get().getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
        ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);
        THomePageAdapter adapter = (THomePageAdapter) pager.getAdapter();
        // A push or shortcut naming "pv" turns the PV mode on (HomeFragment's ToggleListener).
        controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("name", "pv"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment first = adapter.getFragmentByPosition(0);
        assertTrue(String.valueOf(first), first instanceof PhotovoltaicFragment);
        // Finding the station-name view shows that the PV page's layout was inflated, not just
        // that its class was created.
        assertNotNull(first.getView().findViewById(R.id.pv_list_switch_text));

        // The switch icon on the PV page turns PV mode off again.
        first.getView().findViewById(R.id.pv_tab_switch_ic).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // After the toggle, position 0 holds the IoT page once more.
        assertTrue(String.valueOf(adapter.getFragmentByPosition(0)), adapter.getFragmentByPosition(0) instanceof IotFragment);
    }

    @Test
    public void thePvHomeWithAStationAnswerShowsTheStationsName() throws Exception {
        // The answer maps the station summary path to code "1" and a single station in "infos";
        // that station's name is what the page should show.
        File data = JobTests.answers("integral/solar/station/summary/list/v2.json",
                "{\"code\":\"1\",\"data\":{\"infos\":[{\"orderId\":\"s1\",\"name\":\"东屋顶电站\",\"status\":\"1\",\"viewStatus\":1}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the previous value, which finally puts back.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        // Signed in: the page keeps its last chosen station per account.
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        account.accessToken = "token";
        // Here the account id arrives through Gson from nested JSON, so the data object needs no
        // manual setup.
        account.tclMnUserInfo = new com.google.gson.Gson().fromJson("{\"data\":{\"accountId\":\"pv-user\"}}", com.ralsadex.libaccount.bean.TclMnUserInfo.class);
        com.ralsadex.bmbase.frame.BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
        try {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            // The "pv" intent puts the PV page at tab 0, as in the test above.
            controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("name", "pv"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment homeFragment = controller.get().getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host);
            ViewPager2 pager = homeFragment.getView().findViewById(com.ralsadex.bmmain.R.id.vp_home);
            Fragment pv = ((THomePageAdapter) pager.getAdapter()).getFragmentByPosition(0);
            TextView station = pv.getView().findViewById(R.id.pv_list_switch_text);

            // waitFor polls because the answer arrives off the main thread; contentEquals compares
            // the string with the view's CharSequence.
            assertTrue(JobTests.waitFor(() -> "东屋顶电站".contentEquals(station.getText())));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theClassroomsTabsAndAnArticlesTitleLayOutWithSize() throws Exception {
        // Two answers: a section list with two sections and an article list with one article.
        File data = JobTests.answers("content/app/article/section/list.json",
                "{\"code\":\"1\",\"data\":[{\"articleCategory\":1,\"sectionId\":1,\"sectionName\":\"光伏知识\"},"
                        + "{\"articleCategory\":1,\"sectionId\":2,\"sectionName\":\"运维保养\"}]}",
                "content/app/article/articles.json", "{\"code\":\"1\",\"data\":{\"list\":[{\"id\":7,\"title\":\"光伏板如何清洁\"}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // Opened through the route intent, so the page gets the extras the app would pass.
            PhotovoltaicClassroomActivity page = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class,
                    JobTests.routeIntent("/pv/classroom", null)).setup().get();
            // Waits until the list exists and has at least one bound row, which means the article
            // answer has been shown.
            assertTrue(JobTests.waitFor(() -> page.findViewById(R.id.rv_article_list) != null
                    && ((RecyclerView) page.findViewById(R.id.rv_article_list)).getChildCount() > 0));
            // One more second of idle lets layout finish so that sizes are no longer zero.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TabLayout tabs = page.findViewById(R.id.tab_layout);
            TextView title = ((RecyclerView) page.findViewById(R.id.rv_article_list)).getChildAt(0).findViewById(R.id.tv_title);

            // Tab 1 is the second section; a positive height shows it was measured and laid out.
            assertTrue(tabs.getTabAt(1).view.getHeight() > 0);
            assertEquals("光伏板如何清洁", title.getText().toString());
            // Worked number: on a window 1080 px wide the title must be wider than 540 px, so a
            // title squeezed to zero or to a narrow column fails.
            assertTrue(title.getWidth() > page.getWindow().getDecorView().getWidth() / 2);
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theClassroomRouteShowsItsTitleAndItsBackButtonCloses() throws Exception {
        // No server in this test: the title comes from a string resource, so it shows without any
        // answer.
        Intent intent = JobTests.routeIntent("/pv/classroom", null);
        PhotovoltaicClassroomActivity page = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class, intent).setup().get();
        TextView title = page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title);
        assertEquals(page.getString(R.string.photovoltaic_classroom), title.getText().toString());

        // left_img is the back arrow of the shared title bar.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();

        // isFinishing is already true once finish() has run, before destroy.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theClassroomTabPageListsArticlesAndLoadsTheNextPageOnLoadMore() throws Exception {
        // The activity only hosts the fragment under test.
        PhotovoltaicClassroomActivity host = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup().get();
        PhotovoltaicClassroomFragment page = new PhotovoltaicClassroomFragment();
        Bundle args = new Bundle();
        // The tab data goes in under the fragment's own key so the fragment can read it from its
        // arguments.
        args.putParcelable(PhotovoltaicClassroomFragment.KEY_TAB_DATA, new PhotovoltaicTagBean(1, 2, "Basics", ""));
        page.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.getView().findViewById(R.id.rv_article_list);
        assertNotNull(list.getAdapter());
        // With the fragment as owner, the provider returns the fragment's own view model.
        PhotovoltaicArticleViewModel viewModel = new ViewModelProvider(page).get(PhotovoltaicArticleViewModel.class);
        // The first load must be a refresh.
        assertTrue(viewModel.isRefreshData());

        // The list is pulled up to its end: the refresh layout calls its load-more listener.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.getView().findViewById(R.id.srl_root);
        // The listener is a private field of the library's layout; reading it by reflection fires
        // a load-more without a drag gesture.
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);

        // After load-more, the view model no longer marks its request as a refresh.
        assertFalse(viewModel.isRefreshData());
    }

    @Test
    public void theCallDialogShowsTheNumberAndDialsIt() {
        PhotovoltaicClassroomActivity host = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup().get();
        // The number given to the constructor is what the dialog must display.
        PhotovoltaicCallDialog dialog = new PhotovoltaicCallDialog("4001234567");
        dialog.show(host.getSupportFragmentManager(), "PV_CALL");
        ShadowLooper.idleMainLooper();
        TextView phone = dialog.getDialog().findViewById(R.id.pv_cd_call_phone);
        assertEquals("4001234567", phone.getText().toString());

        // Tapping the call area starts an intent, which Robolectric records rather than launching.
        dialog.getDialog().findViewById(R.id.pv_cd_call_area).performClick();
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity returns the intent the host started; ACTION_DIAL opens the dialer
        // without placing a call, and the number arrives as a tel: URI.
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void theSwitchDialogListsTheStationsAndPicksTheTappedOne() {
        PhotovoltaicClassroomActivity host = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup().get();
        PhotovoltaicItem east = station("east", "East roof");
        PhotovoltaicItem west = station("west", "West roof");
        // With a statistics object the list gains one row ahead of the stations: 1 + 2 = 3 items,
        // so position 1 is east and position 2 is west.
        PhotovoltaicStation stations = new PhotovoltaicStation(new PhotovoltaicSwitchQuantityStatistics(), Arrays.asList(east, west), null);
        List<PhotovoltaicItem> picked = new ArrayList<>();
        PhotovoltaicSwitchDialog dialog = new PhotovoltaicSwitchDialog(stations, east, item -> {
            picked.add(item);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "switchDialog");
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.getDialog().findViewById(R.id.pv_ds_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, adapter.getItemCount());

        adapter.getOnItemClickListener().onItemClick(adapter, list, 2);
        ShadowLooper.idleMainLooper();

        assertEquals(1, picked.size());
        assertSame(west, picked.get(0));
        // Picking a station also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theIncomeExplanationSheetShowsItsTitleAndClosesOnComplete() {
        PhotovoltaicClassroomActivity host = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup().get();
        // The companion's show() adds the sheet under the tag "PvIncomeExplainFragment", which is
        // how the test finds it.
        PvIncomeExplainFragment.Companion.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        PvIncomeExplainFragment sheet = (PvIncomeExplainFragment) host.getSupportFragmentManager().findFragmentByTag("PvIncomeExplainFragment");
        assertNotNull(sheet);
        // The title and confirm views come from the shared bmcomm resources.
        TextView title = sheet.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_title);
        assertEquals(host.getString(R.string.photovoltaic_income_explain_title), title.getText().toString());

        // tv_sure is the confirm button; pressing it must remove the sheet.
        sheet.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isAdded());
    }

    /**
     * Builds a station item whose switch entry carries the given name and id; the other arguments
     * are the same for every station.
     */
    private static PhotovoltaicItem station(String id, String name) {
        PhotovoltaicItem item = new PhotovoltaicItem();
        item.setSwitchItem(new PhotovoltaicSwitchStationItem(name, "", id, "1", "", false, null));
        return item;
    }
}
