/*
 * Drives service pages inside Robolectric and checks faults a run can show. The cases are the
 * process page's location button with no map data, two wheel pickers confirming the slot they were
 * turned to, and the record view model's paging. Before each test the app is started through
 * JobTests and process state is reset through PageActions. After each test the stored
 * privacy-policy agreement is set back to false. Pickers are turned by real touch events in
 * dragOneRowUp, and the main looper is idled before Confirm is clicked. The paging tests read the
 * page either from the view model after an offline failure or from queries recorded by a loopback
 * HTTP server.
 */
package com.ralsadex.bmservice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailBean;
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean;
import com.ralsadex.bmservice2.model.bean.ServiceTimeValueBean;
import com.ralsadex.bmservice2.ui.activity.ServiceProcessActivity;
import com.ralsadex.bmservice2.ui.dialog.TimeChooseDialog;
import com.ralsadex.bmservice2.ui.fragment.ServiceTimeFragment;
import com.ralsadex.bmservice2.viewmodel.OrderRecordViewModel;
import com.ralsadex.libbaseui.view.picker.view.WheelView;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** Service pages' faults that a run shows: a crash, a choice that can't be confirmed, a page asked for again. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderPagesTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void resetProcessState() {
        // Sets hasAgreePrivacyPolicy back to false in the logout_protected store, so an agreement
        // made during one test does not carry into the next.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
    }

    /** An order being served whose detail has no map data shows the map; its location button must not crash. */
    @Test
    public void theLocationButtonOfAnOrderWithoutMapDataKeepsThePageOpen() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderNo", "o1");
        Intent intent = JobTests.routeIntent("/bmservice2/serviceProcess", extras);
        // setup() takes the page through create, start and resume, so its activity-scoped view
        // model exists before the detail is posted below.
        ServiceProcessActivity page = Robolectric.buildActivity(ServiceProcessActivity.class, intent).setup().get();
        // The detail's top holds only orderstatus 1 and has no map fields; posting it on the
        // page's own OrderRecordViewModel is what binds the page.
        page.getActivityViewModelProvider().get(OrderRecordViewModel.class).getServiceOrderDetailLiveData()
                .setValue(new Gson().fromJson("{\"top\":{\"orderstatus\":1}}", ServiceOrderDetailBean.class));
        // The map must be shown first, otherwise the click below would not test the location
        // button of a visible map.
        assertTrue(page.findViewById(R.id.cl_map).isShown());
        page.findViewById(R.id.iv_location_current).performClick();
        // A crash in the click handler would throw out of performClick; isFinishing also checks
        // that the page did not close itself.
        assertFalse(page.isFinishing());
    }

    /**
     * RepairAndInstallActivity opens the picker at the last chosen date and slot: a date past the server's
     * new list opens it still, and another date picked after a later slot is confirmed at its first slot.
     */
    @Test
    public void theTimePickerOpensAtAStaleDateAndConfirmsASlotOfAnotherDate() {
        // First phase: one day with one slot, opened at date 3 and slot 0, past the end of the
        // one-element list; the assertion below only needs the view to be created.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        ServiceTimeFragment.Companion.show(host.getSupportFragmentManager(),
                new ArrayList<>(Collections.singletonList(day("2月21", "9:00-10:00"))), 3, 0, (date, time, d, t) -> Unit.INSTANCE);
        // Commits the show right away, so findFragmentByTag finds the fragment and its view is
        // inflated.
        host.getSupportFragmentManager().executePendingTransactions();
        ServiceTimeFragment stale = (ServiceTimeFragment) host.getSupportFragmentManager().findFragmentByTag(ServiceTimeFragment.Companion.getTag());
        assertNotNull(stale.getView());

        // Second phase on a fresh host: 2月21 has three slots and 2月22 has one, and the picker
        // opens at date 0, slot 2 (11:00-12:00).
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceTimeFragment.Companion.show(host.getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(day("2月21", "9:00-10:00", "10:00-11:00", "11:00-12:00"), day("2月22", "14:00-15:00"))), 0, 2,
                (date, time, d, t) -> {
                    // Records each confirmation as date plus slot, so the assertion checks the
                    // values and the number of calls.
                    chosen.add(date + " " + time.getSlot());
                    return Unit.INSTANCE;
                });
        host.getSupportFragmentManager().executePendingTransactions();
        ServiceTimeFragment dialog = (ServiceTimeFragment) host.getSupportFragmentManager().findFragmentByTag(ServiceTimeFragment.Companion.getTag());
        // Idling lets the wheels lay out before the drag, which reads the wheel's width and
        // height.
        ShadowLooper.idleMainLooper();
        // One row up on the left wheel turns it to 2月22, whose list has only index 0, so the
        // earlier slot index 2 does not exist there.
        dragOneRowUp(dialog.requireView().findViewById(R.id.wheel_view_left));
        dialog.requireView().findViewById(R.id.bottom_control).findViewById(R.id.tv_sure).performClick();
        // Exactly one callback, carrying 14:00-15:00, the first and only slot of 2月22.
        assertEquals(Collections.singletonList("2月22 14:00-15:00"), chosen);
    }

    /** TimeChooseDialog's Confirm hands its listener the date and the slot that a finger turned the wheels to. */
    @Test
    public void theTimeChooseDialogConfirmsTheSlotTurnedTo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        TimeChooseDialog dialog = new TimeChooseDialog();
        dialog.setChooseListener(time -> {
            chosen.add(time);
            return Unit.INSTANCE;
        });
        // The listener is set before show, so the Confirm click below can reach it.
        dialog.show(host.getSupportFragmentManager(), "time");
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        // Turns the time_picker wheel one row from where it opened, then Confirm is clicked.
        dragOneRowUp(dialog.requireView().findViewById(R.id.time_picker));
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        // The listener gets a single combined string holding the date text and the slot.
        assertEquals(Collections.singletonList("2月21 (周一) 10:00-11:00"), chosen);
    }

    /** RecordListFragment's pull to refresh that fails leaves the list on page 0, where the next load-more goes on from. */
    @Test
    public void aFailedRefreshKeepsTheFirstPage() throws Exception {
        // Offline, every request fails.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application app = ApplicationProvider.getApplicationContext();
        OrderRecordViewModel records = new OrderRecordViewModel(app);
        records.init(owner);
        // true asks for a refresh; offline, this request fails.
        records.getServiceRecordData("0", true);
        // Polls until the record LiveData gets a value, which happens even on failure; reading the
        // page number earlier could see a value from before the failure was handled.
        assertTrue(JobTests.waitFor(() -> records.getRecordListWrapper().getValue() != null));
        // A failed refresh must leave the page number at 0, so a later load-more continues from
        // there.
        assertEquals(0, records.getServiceRecordPageNo());
    }

    /** RecordListFragment's refresh asks for the first page of the records and a load-more for the next, each of the page's size. */
    @Test
    public void aLoadMoreAsksForTheNextPageOfRecords() throws Exception {
        // Copy-on-write because the server's handler thread adds queries while the test thread
        // polls the list's size.
        List<String> queries = new CopyOnWriteArrayList<>();
        // Port 0 binds a free loopback port, and backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api.php/Tclapp/serviceRecord", exchange -> {
            // Records the raw query, then answers 404 with no body (-1), so each request fails but
            // its page and size are still captured.
            queries.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // setProperty returns the previous server setting, which the finally block puts back once
        // the local server is stopped.
        String setting = System.setProperty(BaseNetworkApi.SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OrderRecordViewModel records = new OrderRecordViewModel(ApplicationProvider.getApplicationContext());
            records.init(owner);
            records.getServiceRecordData("0", true);
            // The refresh must finish, even though it fails, before the load-more is sent, so that
            // the two queries arrive in order.
            assertTrue(JobTests.waitFor(() -> records.getRecordListWrapper().getValue() != null));
            // false asks for a load-more, which must request page 1 after the refresh's page 0.
            records.getServiceRecordData("0", false);
            assertTrue(JobTests.waitFor(() -> queries.size() == 2));
            // Example: refresh gives page=0&size=15, then load-more gives page=1&size=15.
            assertEquals(Arrays.asList("page=0&size=15", "page=1&size=15"), queries);
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop(0);
        }
    }

    /**
     * Builds one day whose time list holds one ServiceTimeValueBean per slot, in the order given;
     * with no slots the list is empty.
     */
    private static ServiceTimeBean day(String date, String... slots) {
        ServiceTimeBean day = new ServiceTimeBean();
        day.setDate(date);
        List<ServiceTimeValueBean> time = new ArrayList<>();
        for (String slot : slots) {
            ServiceTimeValueBean value = new ServiceTimeValueBean();
            value.setSlot(slot);
            time.add(value);
        }
        day.setTime(time);
        return day;
    }

    /** A finger's slow drag of one row upwards, which brings the next row to the wheel's centre. */
    private static void dragOneRowUp(WheelView wheel) {
        // Touches start at the wheel's centre, which is why the wheel must be laid out before this
        // is called.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        // ServiceTimeFragment's rows: the centre text of 18 sp at three times its height.
        float row = 18 * 3 * wheel.getResources().getDisplayMetrics().scaledDensity;
        // All events share the down time t, and each of the ten moves is 50 ms later and a tenth
        // of a row higher; for example, step 5 is at 250 ms and y - row/2.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - row * i / 10, 0));
        }
        // Holds the finger still at the full row for 500 ms before lifting, so the drag ends slow.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y - row, 0));
        // Runs the wheel's queued main-looper work before the caller reads or clicks.
        ShadowLooper.idleMainLooper();
    }
}
