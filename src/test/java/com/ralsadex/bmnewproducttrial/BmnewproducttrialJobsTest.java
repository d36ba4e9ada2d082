package com.ralsadex.bmnewproducttrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean;
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean;
import com.ralsadex.bmnewproducttrial.ui.activity.ApplyFillActivity;
import com.ralsadex.bmnewproducttrial.ui.activity.OnTrialProductActivity;
import com.ralsadex.bmnewproducttrial.ui.activity.TrialListActivity;
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplyLeaveDialog;
import com.ralsadex.bmnewproducttrial.ui.fragment.TrialProductFooterFragment;
import com.ralsadex.bmnewproducttrial.ui.view.BaseErrorCallback;
import com.ralsadex.bmnewproducttrial.ui.view.TrialBottomStateLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The new-product trial pages and dialogs: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmnewproducttrialJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theApplyFormOpensFromItsRouteAndItsBackArrowClosesBeforeAnyInfoArrives() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("productId", "p1");
        ApplyFillActivity page = Robolectric.buildActivity(ApplyFillActivity.class,
                JobTests.routeIntent("/newproducttrial/applyFill", extras)).setup().get();
        assertEquals("信息填写", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theTrialDetailWithoutAProductShowsItsErrorPage() throws Exception {
        OnTrialProductActivity page = Robolectric.buildActivity(OnTrialProductActivity.class,
                JobTests.routeIntent("/newproducttrial/detail", null)).setup().get();

        assertEquals(BaseErrorCallback.class, PageActions.loadState(page));
    }

    @Test
    public void theTrialListOpensFromItsRouteAndItsBackArrowClosesWithNothingApplied() throws Exception {
        TrialListActivity page = Robolectric.buildActivity(TrialListActivity.class,
                JobTests.routeIntent("/newproducttrial/list", null)).setup().get();
        assertEquals("新品0元试用", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theLeaveDialogAsksToGiveUpAndItsLeftButtonRunsTheCallersChoice() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the trial list shows it when the user leaves with an application open.
        ApplyLeaveDialog dialog = ApplyLeaveDialog.getInstance(new ProductInfoBean("img", "99", "Kettle"),
                ApplyLeaveDialog.GIVE_UP_TRIAL, new ActivityReportBean("a1", "1", "新品试用列表"));
        AtomicBoolean left = new AtomicBoolean();
        dialog.setLeftListener(() -> {
            left.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "applyLeaveDialog");
        ShadowLooper.idleMainLooper();
        TextView leftButton = dialog.getDialog().findViewById(R.id.tv_left);
        assertEquals("放弃申请", leftButton.getText().toString());

        leftButton.performClick();

        assertTrue(left.get());
    }

    @Test
    public void theDetailFootersEndedStateButtonOpensTheTrialList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrialProductFooterFragment footer = PageActions.host(host, new TrialProductFooterFragment());
        TrialBottomStateLayout bottom = footer.getView().findViewById(R.id.bottom_state);

        bottom.getButtonCallback().invoke(41, 0, "");

        assertEquals(TrialListActivity.class.getName(), PageActions.startedClass());
        assertTrue(host.isFinishing());
    }
}
