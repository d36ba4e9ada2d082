/*
 * Robolectric tests for the coupon module's pages. Each test opens one page, mostly through
 * JobTests.routeIntent with the extras its route carries, performs one action and checks the
 * outcome: a tab or pager index, a finishing activity, a started activity class, an adapter count
 * or a button state. Before each test the app is started and process state is reset by the test
 * support helpers. Several tests open NewCouponActivity and use fragmentOf to reach the fragments
 * it has added, along with their views and view models.
 */
package com.ralsadex.bmcoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralsadex.bmcoupon.model.bean.CouponEntityMall;
import com.ralsadex.bmcoupon.model.bean.CouponValueBean;
import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.bmcoupon.ui.activity.CouponActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeMovieActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeShareActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponMovieResultActivity;
import com.ralsadex.bmcoupon.ui.activity.NewCouponActivity;
import com.ralsadex.bmcoupon.ui.dialog.CouponDialog;
import com.ralsadex.bmcoupon.ui.fragment.AllCouponFragment;
import com.ralsadex.bmcoupon.ui.fragment.CouponFragment;
import com.ralsadex.bmcoupon.ui.fragment.MainCouponFragment;
import com.ralsadex.bmcoupon.ui.fragment.WarrantyFragment;
import com.ralsadex.bmcoupon.viewmodel.WarrantyViewModel;
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback;
import com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The coupon module's pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmcouponJobsTest {

    /**
     * Runs before every test so each page opens against the same started app and fresh process
     * state.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theCouponBagRouteShowsThreeTabsAndSelectingOneMovesThePager() throws Exception {
        // Builds the intent for the "/bmcoupon/mainList" route with no extras; setup() then takes
        // the activity through create, start and resume, so its views and title exist before the
        // asserts.
        CouponActivity page = Robolectric.buildActivity(CouponActivity.class,
                JobTests.routeIntent("/bmcoupon/mainList", null)).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("我的券包", PageActions.title(page).mainTitle);

        // Index 2 is the third and last of the three tabs; selecting it should move the pager to
        // the same index.
        tabs.getTabAt(2).select();

        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void thePointExchangePageOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        // The coupon uuid is passed the way the route delivers it, so the page can read it as it
        // would on a normal open.
        extras.putString("couponUuid", "c1");
        CouponExchangeActivity page = Robolectric.buildActivity(CouponExchangeActivity.class,
                JobTests.routeIntent("/bmcoupon/detailExchange", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.tv_button));
        assertEquals("积分兑换", PageActions.title(page).mainTitle);

        // PageActions presses the title bar's back arrow; the page should finish in response.
        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theMovieCardPageOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userCouponId", "u1");
        CouponExchangeMovieActivity page = Robolectric.buildActivity(CouponExchangeMovieActivity.class,
                JobTests.routeIntent("/bmcoupon/detailUseMovieVip", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.button));

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theSharedCouponPageOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("couponUuid", "c1");
        CouponExchangeShareActivity page = Robolectric.buildActivity(CouponExchangeShareActivity.class,
                JobTests.routeIntent("/bmcoupon/detailUseCommodity", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.tv_go_use));

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theMovieResultPageShowsThePhoneAndItsButtonGoesBack() throws Exception {
        Bundle extras = new Bundle();
        // The phone extra is shown unchanged in tv_phone, and result is set to true.
        extras.putString("phone", "13800000000");
        extras.putBoolean("result", true);
        CouponMovieResultActivity page = Robolectric.buildActivity(CouponMovieResultActivity.class,
                JobTests.routeIntent("/bmcoupon/movieActiveResult", extras)).setup().get();
        assertEquals("13800000000", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());

        // The page's single button should finish the activity, checked through isFinishing.
        page.findViewById(R.id.button).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theTicketListsCouponTabOpensTheExchangeRecords() throws Exception {
        NewCouponActivity page = Robolectric.buildActivity(NewCouponActivity.class,
                JobTests.routeIntent("/bmcoupon/newMainList", null)).setup().get();
        // Runs posted main-thread work; after that the test expects AllCouponFragment to be among
        // the activity's fragments.
        ShadowLooper.idleMainLooper();
        Fragment coupons = fragmentOf(page, AllCouponFragment.class);
        assertNotNull(coupons);

        // tv_all_order is the exchange-records link; the assertion compares its target with the
        // class PageActions reports as started.
        coupons.getView().findViewById(R.id.tv_all_order).performClick();

        assertEquals(MyIntegralExchangeActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theTicketListsCouponTabShowsItsEmptyTipWhenSignedOut() throws Exception {
        NewCouponActivity page = Robolectric.buildActivity(NewCouponActivity.class,
                JobTests.routeIntent("/bmcoupon/newMainList", null)).setup().get();
        ShadowLooper.idleMainLooper();

        // No user is signed in here, so the coupon fragment's load state is expected to be the
        // empty-tip callback rather than a list.
        assertEquals(EmptyTipCallback.class, PageActions.loadState(fragmentOf(page, AllCouponFragment.class)));
    }

    @Test
    public void theWarrantyTabDropsItsCardsWhenTheListComesBackEmpty() throws Exception {
        NewCouponActivity page = Robolectric.buildActivity(NewCouponActivity.class,
                JobTests.routeIntent("/bmcoupon/newMainList", null)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment warranty = fragmentOf(page, WarrantyFragment.class);
        // ViewModelProvider keyed on the fragment returns the instance kept in that fragment's
        // store. The test relies on the fragment observing this same view model.
        WarrantyViewModel viewModel = new ViewModelProvider(warranty).get(WarrantyViewModel.class);
        RecyclerView list = warranty.getView().findViewById(R.id.rv_list);
        // setValue on the main thread delivers the value at once to active observers, so the
        // adapter count can be checked right away. Gson builds the one bean from its id and
        // proname.
        viewModel.getWarrantyLiveData().setValue(Collections.singletonList(
                new Gson().fromJson("{\"id\":\"w1\",\"proname\":\"空调\"}", WarrantyBean.class)));
        assertEquals(1, list.getAdapter().getItemCount());

        // An empty list should clear the single card shown before, taking the adapter from 1 item
        // to 0.
        viewModel.getWarrantyLiveData().setValue(new ArrayList<>());

        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theTicketListsWarrantyTabIsShownByTheWarrantyTitle() throws Exception {
        NewCouponActivity page = Robolectric.buildActivity(NewCouponActivity.class,
                JobTests.routeIntent("/bmcoupon/newMainList", null)).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(fragmentOf(page, WarrantyFragment.class).getView().findViewById(R.id.rv_list));

        // Tapping the warranty title should select pager page 1, the warranty page found above.
        page.findViewById(R.id.tv_warranty).performClick();

        assertEquals(1, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void theCouponTabsFragmentHoldsThreeCouponPagesAndATabSelectMovesThePager() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // PageActions.host attaches the fragment to the host activity and returns it once its view
        // exists.
        MainCouponFragment page = PageActions.host(host, MainCouponFragment.getInstance());
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());

        // Index 1 is the middle of the three tabs; the fragment's own pager should follow the
        // selection.
        tabs.getTabAt(1).select();

        assertEquals(1, ((ViewPager) page.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aCouponPagesConfirmButtonFollowsTheCodeInput() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponFragment page = new CouponFragment();
        Bundle args = new Bundle();
        // The page reads its index from the arguments bundle, so the arguments are set before it
        // is hosted.
        args.putInt("index", 0);
        page.setArguments(args);
        PageActions.host(host, page);
        View view = page.getView();
        TextView input = view.findViewById(R.id.et_input);
        // Non-empty input enables the confirm button; clearing it disables the button again and
        // hides the close icon.
        input.setText("ABC123");
        assertTrue(view.findViewById(R.id.bt_confirm).isEnabled());

        input.setText("");

        assertFalse(view.findViewById(R.id.bt_confirm).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.ivClose).getVisibility());
    }

    @Test
    public void theCouponDialogListsTheCouponsAndItsCloseButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponValueBean coupon = new CouponValueBean();
        // One coupon with a condition of 100 and a denomination of 10 gives the dialog's list
        // exactly one row.
        coupon.setCouCondition(new BigDecimal("100"));
        coupon.setDenomination(new BigDecimal("10"));
        List<CouponValueBean> coupons = new ArrayList<>();
        coupons.add(coupon);
        CouponEntityMall entity = new CouponEntityMall();
        entity.setCouponValueList(coupons);
        // The dialog is shown through the fragment manager and looked up below by the "coupon"
        // tag.
        CouponDialog.show(host.getSupportFragmentManager(), entity);
        ShadowLooper.idleMainLooper();
        CouponDialog dialog = (CouponDialog) host.getSupportFragmentManager().findFragmentByTag("coupon");
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());

        dialog.getView().findViewById(R.id.iv_close).performClick();
        // The dismissal runs as a fragment transaction, so the looper is idled before isAdded is
        // checked.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    /**
     * Returns the first fragment of the given type among those the activity's own fragment manager
     * holds, or null if there is none. Child fragments of those fragments are not searched.
     */
    private static Fragment fragmentOf(FragmentActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
