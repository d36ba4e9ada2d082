/*
 * Drives each points-exchange order page through Robolectric, one visible behaviour per test. Most
 * pages are built from the intent that JobTests.routeIntent returns for a route path and its
 * extras; the test then clicks one view and checks that the page finishes or which page is started
 * next. Two tests start a loopback HttpServer, point the BaseNetworkApi.SERVER property at it and
 * restore the old value in finally, so the list fragment's real requests can be recorded and
 * answered. The remaining list test sets a failure straight on the fragment's view model.
 */
package com.ralsadex.bmintegralorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeDetailActivity;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeFailureActivity;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity;
import com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity;
import com.ralsadex.bmintegralorder.ui.activity.PointPayingActivity;
import com.ralsadex.bmintegralorder.ui.fragment.IntegralExchangeFragment;
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel;
import com.ralsadex.bmpointcenter.ui.PointCenterActivity;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The points-exchange order pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmintegralorderJobsTest {

    /**
     * Runs before every test, so each page opens after the app start and the process-state reset
     * rather than after whatever the previous test left.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theOrderDetailRouteOpensTheDetailAndItsBackArrowCloses() throws Exception {
        // The detail page gets only the order id, under integralExchangeId, the same key the
        // paying page writes in thePayingPagesViewOrderButtonOpensTheOrderDetail.
        Bundle extras = new Bundle();
        extras.putString("integralExchangeId", "o1");
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // inflated before views are looked up.
        IntegralExchangeDetailActivity page = Robolectric.buildActivity(IntegralExchangeDetailActivity.class,
                JobTests.routeIntent("/point2/exchangeDetail", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.cl_customer_service));
        // The title bar must show 订单详情, the order-detail title.
        assertEquals("订单详情", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        // isFinishing turns true once finish() has been called, so this shows the back arrow
        // closed the page rather than only hiding a view.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFailurePageShowsTheMessageAndItsButtonOpensThePointCentre() throws Exception {
        // A bare FragmentActivity is enough as the caller, because goActivity only needs an
        // activity to start the failure page from.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The message is two lines joined by a newline, as the failure page is given it.
        IntegralExchangeFailureActivity.goActivity(caller, "积分不足\n请浏览积分中心的其他商品吧！");
        // The captured intent is exactly what goActivity built, so the page below reads its extras
        // as goActivity packed them.
        Intent intent = PageActions.nextStarted();
        IntegralExchangeFailureActivity page = Robolectric.buildActivity(IntegralExchangeFailureActivity.class, intent)
                .setup().get();
        // The bottom button's label is fixed, "查看积分中心" (view the points centre), whatever message
        // was passed.
        TextView bottom = page.findViewById(R.id.tv_bottom);
        assertEquals("查看积分中心", bottom.getText().toString());

        bottom.performClick();

        assertTrue(page.isFinishing());
        // One click both finishes the failure page and starts PointCenterActivity from the
        // point-centre module.
        assertEquals(PointCenterActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theConfirmOrderPageListsTheGoodsItWasGivenAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("goodsId", "g1");
        extras.putString("goodsTotal", "2");
        // The goods travel as one JSON object under entityJson, with the other two values as
        // string extras.
        extras.putString("entityJson", "{\"title\":\"Kettle\",\"flashSaleId\":-1}");
        IntegralExchangeOrderActivity page = Robolectric.buildActivity(IntegralExchangeOrderActivity.class,
                JobTests.routeIntent("/point2/exchangeGoods", extras)).setup().get();
        RecyclerView goods = page.findViewById(R.id.recycler_view);
        // One row is expected even though goodsTotal is 2: the quantity does not add rows to the
        // list.
        assertEquals(1, goods.getAdapter().getItemCount());

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theSuccessPageShowsTheRemainingPointsAndItsRecordsLinkOpensTheExchangeList() throws Exception {
        Bundle extras = new Bundle();
        // Both values are string extras; the type "1" decides which records tab the link opens,
        // checked below.
        extras.putString("integralExchangeType", "1");
        extras.putString("remainIntegral", "120");
        IntegralExchangeSuccessActivity page = Robolectric.buildActivity(IntegralExchangeSuccessActivity.class,
                JobTests.routeIntent("/point2/exchangeSuccess", extras)).setup().get();
        // The label puts the prefix 剩余积分： (remaining points) before the passed value, giving
        // 剩余积分：120.
        assertEquals("剩余积分：120", ((TextView) page.findViewById(R.id.tv_remain_integral)).getText().toString());

        page.findViewById(R.id.tv_look_exchanged).performClick();

        // The records link starts the next page rather than finishing this one, so the started
        // intent is read back.
        Intent started = PageActions.nextStarted();
        assertEquals(MyIntegralExchangeActivity.class.getName(), started.getComponent().getClassName());
        // Read as an int with -1 as default, so a missing or string-typed orderIndex would show up
        // as -1 instead of 1.
        assertEquals(1, started.getIntExtra("orderIndex", -1));
    }

    @Test
    public void theExchangeListOpensOnItsTabAndATabTitleSwitchesThePage() throws Exception {
        Bundle extras = new Bundle();
        // orderIndex is put as an int here, matching how the success page sends it.
        extras.putInt("orderIndex", 1);
        MyIntegralExchangeActivity page = Robolectric.buildActivity(MyIntegralExchangeActivity.class,
                JobTests.routeIntent("/point2/exchangeList", extras)).setup().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager2);
        // The pager opens on the tab index given by orderIndex, here 1.
        assertEquals(1, pager.getCurrentItem());

        page.findViewById(R.id.tv_has_completed).performClick();

        // The tv_has_completed title moves the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void thePayingPagesViewOrderButtonOpensTheOrderDetail() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "o1");
        PointPayingActivity page = Robolectric.buildActivity(PointPayingActivity.class,
                JobTests.routeIntent("/point2/exchangePaying", extras)).setup().get();
        // tvStatusTips being present shows the paying layout was inflated.
        assertNotNull(page.findViewById(R.id.tvStatusTips));

        page.findViewById(R.id.tvViewOrder).performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(IntegralExchangeDetailActivity.class.getName(), started.getComponent().getClassName());
        // The id arrives as orderId and is passed on as integralExchangeId, the key the detail
        // page reads.
        assertEquals("o1", started.getStringExtra("integralExchangeId"));
        // Opening the detail also finishes the paying page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void anExchangeListPageShowsTheErrorPageWhenItsListRequestFails() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is created for tab "2" and attached to the bare host activity.
        IntegralExchangeFragment page = PageActions.host(host, IntegralExchangeFragment.getInstance("2"));
        assertNotNull(page.getView().findViewById(R.id.recycler_view));

        // A ViewModelProvider with the fragment as owner returns the instance kept in the
        // fragment's store; setting a Throwable on its failure data plays the part of a failed
        // list request.
        new ViewModelProvider(page).get(IntegralOrderViewModel.class).getFailureData().setValue(new Throwable("offline"));

        // The fragment must then show the ErrorCallback load page.
        assertEquals(ErrorCallback.class, PageActions.loadState(page));
    }

    @Test
    public void myExchangeListAsksForItsPageNumberAndSize() throws Exception {
        // A copy-on-write list, because the server's handler thread adds while the test thread
        // reads.
        List<String> queries = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free loopback port; backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/integral/front/exchange/list", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            // A 404 with length -1 sends no body; this test only needs the query the fragment
            // sent.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // setProperty returns the previous value, kept so the finally block can put it back; the
        // port is read from the started server.
        String setting = System.setProperty(BaseNetworkApi.SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PageActions.host(host, IntegralExchangeFragment.getInstance("2"));
            // waitFor polls until the first request has been recorded.
            assertTrue(JobTests.waitFor(() -> !queries.isEmpty()));
            // The first request must ask for page 1 with 10 rows; the query is also the failure
            // message.
            assertTrue(queries.get(0), queries.get(0).contains("page=1&pageSize=10"));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void anExchangeListPageAsksForAFailedNextPageAgain() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds ten rows, a comma before every row but the first: i=0 gives {"ordersn":"s0",...},
        // i=1 gives ,{"ordersn":"s1",...}, so page 1 comes back full at pageSize 10.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"ordersn\":\"s").append(i).append("\",\"category\":3}");
        }
        // The page-1 body wraps the rows in data.list beside code "1".
        byte[] firstPage = ("{\"code\":\"1\",\"data\":{\"list\":[" + rows + "]}}").getBytes("UTF-8");
        List<String> queries = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/integral/front/exchange/list", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            queries.add(query);
            // Matching "page=1&" with the ampersand keeps later pages out: "page=10&" does not
            // contain it.
            if (query.contains("page=1&")) {
                exchange.sendResponseHeaders(200, firstPage.length);
                exchange.getResponseBody().write(firstPage);
            } else {
                // Every page after the first gets a 404, so the first load-more fails.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        String setting = System.setProperty(BaseNetworkApi.SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            IntegralExchangeFragment page = PageActions.host(host, IntegralExchangeFragment.getInstance("2"));
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            // Waits until all ten rows of page 1 are in the adapter before asking for more.
            assertTrue(JobTests.waitFor(() -> list.getAdapter().getItemCount() == 10));
            SmartRefreshLayout refresh = page.getView().findViewById(R.id.smart_refresh_layout);
            // The load-more listener is kept in SmartRefreshLayout's private mLoadMoreListener
            // field, so it is read by reflection and called directly, as a pull-up would.
            java.lang.reflect.Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            loadMore.setAccessible(true);

            IntegralOrderViewModel model = new ViewModelProvider(page).get(IntegralOrderViewModel.class);
            ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
            // The first load-more asks for page 2, gets the 404 and sets the failure data.
            assertTrue(JobTests.waitFor(() -> model.getFailureData().getValue() != null));
            // Counts requests so far, so the retry's query is the one at this index.
            int asked = queries.size();
            ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);

            // The second load-more must send a new request.
            assertTrue(JobTests.waitFor(() -> queries.size() > asked));
            // The retry asks for page 2 again, not page 3: the requests run page=1, page=2 (404),
            // page=2, so a failed page does not move the page number on.
            assertTrue(queries.get(asked), queries.get(asked).contains("page=2&pageSize=10"));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop(0);
        }
    }
}
