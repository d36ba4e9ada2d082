/*
 * Opens each PV after-sale activity from its route path or its own intent builder, passing a
 * parcelled OrderGoodsInfo where the page needs an order. Each test then checks one visible result
 * or one click. Dialogs are found by their fragment manager tags after the main looper is idled.
 * One test points BaseNetworkApi's server property at a local server loaded with a two-record list
 * answer, and restores the property afterwards. Setup clears the process-wide dialog queue and the
 * process state.
 */
package com.ralsadex.bmpvaftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmcomm.bean.OrderGoodsInfo;
import com.ralsadex.bmpvaftersale.ui.activity.PVAfterSaleFillLogisticsActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVAfterSaleOrderDetailActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVAfterSaleSearchLogisticActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVApplyAftersaleActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVApplyHistoryActivity;
import com.ralsadex.bmpvaftersale.ui.dialog.ApplyChooseDialog;
import com.ralsadex.bmpvaftersale.ui.dialog.ChooseLogisticDialog;
import com.ralsadex.bmpvaftersale.ui.dialog.LogisticTraceDialog;
import com.ralsadex.bmpvaftersale.ui.widget.PVApplyItemView;
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter;

import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.util5.DialogCoordinator;
import testsupport.JobTests;

/** The PV after-sale pages and dialogs, each opened as the app opens it, with one action. */
@RunWith(RobolectricTestRunner.class)
public class BmpvaftersaleJobsTest {

    /**
     * The constructor arguments are passed as given; the tests rely on the name "Inverter"
     * appearing on the pages and on 300 filling the apply page's points field.
     */
    private static final OrderGoodsInfo ORDER = new OrderGoodsInfo("", "Inverter", "x1", 300, "SN1", 1, "g1");

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // The dialog queue is process-wide: a dialog left showing by another test holds it.
        DialogCoordinator.INSTANCE.clear();
        testsupport.PageActions.freshProcessState();
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void theHistoryRouteShowsTheOrdersGoodsAndItsBackButtonCloses() throws Exception {
        Activity page = Robolectric.buildActivity(PVApplyHistoryActivity.class,
                JobTests.routeIntent("/pvAftersale/applyHistory", orderExtras())).setup().get();
        assertEquals("售后记录", title(page));
        // texts collects every TextView's text under the goods view, so contains finds the name
        // wherever it is placed.
        assertTrue(texts(page.findViewById(R.id.goods_info_view)).contains("Inverter"));

        // The back control is bmcomm's left_img, so its id comes from bmcomm's R.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theHistoryListsBothRecordsEachRowNoTallerThanItsWordsAndIcon() throws Exception {
        // Two records, as1 with status 3 and as0 with status 7; the assertions expect each
        // status's own text to appear in the list.
        File data = JobTests.answers("integral/afterSale/front/list.json",
                "{\"code\":\"1\",\"data\":{\"list\":[{\"id\":1,\"orderNo\":\"as1\",\"status\":3,\"createTime\":\"2026-12-16 10:00:00\"},"
                        + "{\"id\":2,\"orderNo\":\"as0\",\"status\":7,\"createTime\":\"2026-11-02 09:30:00\"}]}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the previous value, which is kept in setting so the finally block
        // can put it back.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            Activity page = Robolectric.buildActivity(PVApplyHistoryActivity.class,
                    JobTests.routeIntent("/pvAftersale/applyHistory", orderExtras())).setup().get();
            RecyclerView list = page.findViewById(R.id.rv_history);
            // Each row's icon arrives from Glide after the row is laid out.
            assertTrue(JobTests.waitFor(() -> list.getChildCount() > 0 && ((android.widget.ImageView) list.getChildAt(0)
                    .findViewById(R.id.iv_state)).getDrawable() != null));
            // A further second of idling lets layout settle once the icons are set.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            assertEquals(2, list.getChildCount());
            assertTrue(texts(list).contains("as1") && texts(list).contains("请寄回货物"));
            assertTrue(texts(list).contains("as0") && texts(list).contains("积分已退回"));
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(i);
                int words = row.findViewById(R.id.tv_code).getHeight() + row.findViewById(R.id.tv_state).getHeight()
                        + row.findViewById(R.id.tv_time).getHeight();
                // 24dp converted to pixels: at density 1.0 this is 24, and at 2.0 it is 48.
                int icon = Math.round(24 * page.getResources().getDisplayMetrics().density);
                // A row may be no taller than its three text views plus one icon height, so any
                // extra padding or spacing inside the row makes it fail.
                assertTrue(row.getHeight() <= words + icon);
            }
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theApplyRouteShowsTheOrderAndTheTypeRowOpensItsChoices() throws Exception {
        PVApplyAftersaleActivity page = Robolectric.buildActivity(PVApplyAftersaleActivity.class,
                JobTests.routeIntent("/pvAftersale/applyAftersale", orderExtras())).setup().get();
        assertEquals("订单售后", title(page));
        // The points field starts from ORDER's value, 300.
        assertEquals("300", ((EditText) page.findViewById(R.id.ed_point)).getText().toString());

        page.findViewById(R.id.item_aftersale_type).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.getSupportFragmentManager().findFragmentByTag("chooseDialog") instanceof ApplyChooseDialog);
    }

    @Test
    public void aChoiceInTheApplyDialogFillsItsRowAndCloses() throws Exception {
        // The page is built from a plain intent with the same extras rather than from the route.
        PVApplyAftersaleActivity page = Robolectric.buildActivity(PVApplyAftersaleActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PVApplyAftersaleActivity.class)
                        .putExtras(orderExtras())).setup().get();
        page.findViewById(R.id.item_state).performClick();
        ShadowLooper.idleMainLooper();
        ApplyChooseDialog dialog = (ApplyChooseDialog) page.getSupportFragmentManager().findFragmentByTag("chooseDialog");
        RecyclerView choices = dialog.getDialog().findViewById(R.id.rv_container);
        BaseViewBindingAdapter adapter = (BaseViewBindingAdapter) choices.getAdapter();
        assertTrue(adapter.getItemCount() > 0);

        // Calls the adapter's click listener directly with position 0 and its item, as a tap on
        // the first choice would.
        adapter.getOnItemClickListener().onItemClick(0, adapter.getItem(0));
        ShadowLooper.idleMainLooper();

        assertTrue(((PVApplyItemView) page.findViewById(R.id.item_state)).hasSelectedType());
        // isAdded being false shows the dialog was dismissed once the choice was made.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theOrderDetailRouteShowsItsTitleAndItsBackButtonCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString(PVAfterSaleOrderDetailActivity.KEY_ORDER_NUM, "A100");
        Activity page = Robolectric.buildActivity(PVAfterSaleOrderDetailActivity.class,
                JobTests.routeIntent("/pvAftersale/aftersaleDetail", extras)).setup().get();
        assertEquals("订单售后", title(page));

        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theLogisticTraceDialogLoadsAndClosesOnCancel() {
        PVAfterSaleOrderDetailActivity page = Robolectric.buildActivity(PVAfterSaleOrderDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PVAfterSaleOrderDetailActivity.class)
                        .putExtra(PVAfterSaleOrderDetailActivity.KEY_ORDER_NUM, "A100")).setup().get();
        // A new dialog for order A100 and logistic SF, shown on the detail page's fragment
        // manager.
        LogisticTraceDialog dialog = LogisticTraceDialog.Companion.newInstance("A100", "SF");
        dialog.show(page.getSupportFragmentManager(), "LogisticTraceDialog");
        ShadowLooper.idleMainLooper();
        // A non-null adapter on the trace list is taken as the sign that the dialog loaded.
        assertNotNull(((RecyclerView) dialog.getDialog().findViewById(R.id.rv_logistic_trace)).getAdapter());

        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theFillLogisticsPageShowsTheLogisticAndWarnsAboutATooLongNumber() {
        Activity page = Robolectric.buildActivity(PVAfterSaleFillLogisticsActivity.class,
                PVAfterSaleFillLogisticsActivity.generateIntent(ApplicationProvider.getApplicationContext(), "A100", "SF", "123"))
                .setup().get();
        assertEquals("SF", ((TextView) page.findViewById(R.id.tv_logistics_name)).getText().toString());
        // The tip is hidden while the field holds the initial three-character code.
        assertEquals(View.GONE, page.findViewById(R.id.tv_max_length_tip).getVisibility());

        ((EditText) page.findViewById(R.id.et_logistics_code)).setText("1234567890123456789012345678901");

        // The typed code has 31 characters, which the page treats as too long, so the tip becomes
        // visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_max_length_tip).getVisibility());
    }

    @Test
    public void theLogisticChooserOpensFromTheFormAndItsSearchOpensTheSearchPage() {
        PVAfterSaleFillLogisticsActivity page = Robolectric.buildActivity(PVAfterSaleFillLogisticsActivity.class,
                PVAfterSaleFillLogisticsActivity.generateIntent(ApplicationProvider.getApplicationContext(), "A100"))
                .setup().get();
        // Tapping rl_logistic should show ChooseLogisticDialog under the tag "logistic".
        page.findViewById(R.id.rl_logistic).performClick();
        ShadowLooper.idleMainLooper();
        ChooseLogisticDialog dialog = (ChooseLogisticDialog) page.getSupportFragmentManager().findFragmentByTag("logistic");
        assertNotNull(dialog);

        dialog.getDialog().findViewById(R.id.ll_search_logistic).performClick();
        ShadowLooper.idleMainLooper();

        // shadowOf(page) records the activities started from this page, so this reads the search
        // page intent fired from the dialog.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PVAfterSaleSearchLogisticActivity.class.getName(), started.getComponent().getClassName());
        // The dialog should be closed once the search page has started.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theLogisticSearchShowsItsClearButtonWhileTextIsTyped() {
        Activity page = Robolectric.buildActivity(PVAfterSaleSearchLogisticActivity.class,
                PVAfterSaleSearchLogisticActivity.generateIntent(ApplicationProvider.getApplicationContext())).setup().get();
        EditText search = page.findViewById(R.id.rt_search_content);
        search.setText("SF");
        // The clear button becomes visible while the field holds text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_search_clear).getVisibility());

        page.findViewById(R.id.iv_search_clear).performClick();

        // Tapping clear empties the field and hides the button again.
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_search_clear).getVisibility());
    }

    private static Bundle orderExtras() {
        Bundle extras = new Bundle();
        // The order is passed as a Parcelable under the key "orderInfo".
        extras.putParcelable("orderInfo", ORDER);
        return extras;
    }

    private static String title(Activity page) {
        // The toolbar title lives in bmcomm's layout, so its id comes from bmcomm's R.
        return ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by a newline; a
     * group's own text comes before its children's, and views that are neither add nothing.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
