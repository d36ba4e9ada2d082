/*
 * Exercises the new-product trial screens and dialogs. These cover activities built from their
 * route intents, the detail's header and footer fragments hosted in a bare FragmentActivity, and
 * the leave, apply-success and rules dialogs. Most tests feed data by setting LiveData on view
 * models owned by the host activity. They then read back text, visibility, load state or which
 * activity was started. openTrialDetailAfterApplying joins a product load with a faked result from
 * the apply form, so both success-dialog tests start with that dialog showing. Each test runs on
 * app and process state reset before it.
 */
package com.ralsadex.bmnewproducttrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean;
import com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData;
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean;
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean;
import com.ralsadex.bmnewproducttrial.ui.activity.ApplyFillActivity;
import com.ralsadex.bmnewproducttrial.ui.activity.OnTrialProductActivity;
import com.ralsadex.bmnewproducttrial.ui.activity.TrialListActivity;
import com.ralsadex.bmnewproducttrial.ui.dialog.ActivityRulesDialog;
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplyLeaveDialog;
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplySuccessDialog;
import com.ralsadex.bmnewproducttrial.ui.fragment.TrialProductFooterFragment;
import com.ralsadex.bmnewproducttrial.ui.fragment.TrialProductHeaderFragment;
import com.ralsadex.bmnewproducttrial.viewmodel.RulesViewModel;
import com.ralsadex.bmnewproducttrial.viewmodel.TrialProductDetailViewModel;
import com.ralsadex.bmnewproducttrial.ui.view.BaseErrorCallback;
import com.ralsadex.bmnewproducttrial.ui.view.ClickSpan;
import com.ralsadex.bmnewproducttrial.ui.view.TrialBottomStateLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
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
        // The form gets a product id, but no product info has arrived when back is pressed. The
        // title and back arrow must therefore work on the page's initial state.
        extras.putString("productId", "p1");
        ApplyFillActivity page = Robolectric.buildActivity(ApplyFillActivity.class,
                JobTests.routeIntent("/newproducttrial/applyFill", extras)).setup().get();
        assertEquals("信息填写", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theTrialDetailWithoutAProductShowsItsErrorPage() throws Exception {
        // No productId extra is passed, and the page's load state is expected to become its error
        // callback.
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
        // A bare FragmentActivity gives the dialog a fragment manager to be shown in.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the trial list shows it when the user leaves with an application open.
        ApplyLeaveDialog dialog = ApplyLeaveDialog.getInstance(new ProductInfoBean("img", "99", "Kettle"),
                ApplyLeaveDialog.GIVE_UP_TRIAL, new ActivityReportBean("a1", "1", "新品试用列表"));
        AtomicBoolean left = new AtomicBoolean();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        dialog.setLeftListener(() -> {
            left.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "applyLeaveDialog");
        // show commits asynchronously. Idling runs that commit, so getDialog returns the built
        // dialog and its views exist.
        ShadowLooper.idleMainLooper();
        TextView leftButton = dialog.getDialog().findViewById(R.id.tv_left);
        // With GIVE_UP_TRIAL as the type, the left button carries the give-up wording checked
        // here.
        assertEquals("放弃申请", leftButton.getText().toString());

        // Clicking the left button runs the caller's listener set above.
        leftButton.performClick();

        assertTrue(left.get());
    }

    @Test
    public void theDetailFootersEndedStateButtonOpensTheTrialList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrialProductFooterFragment footer = PageActions.host(host, new TrialProductFooterFragment());
        TrialBottomStateLayout bottom = footer.getView().findViewById(R.id.bottom_state);

        // Invokes the bottom layout's button callback directly, with the state code 41 this test
        // uses, zero, and an empty string.
        bottom.getButtonCallback().invoke(41, 0, "");

        // PageActions.startedClass names the activity the footer started. The footer also finishes
        // its host.
        assertEquals(TrialListActivity.class.getName(), PageActions.startedClass());
        assertTrue(host.isFinishing());
    }

    @Test
    public void theDetailHeaderShowsTheProductTheDetailLoaded() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrialProductHeaderFragment header = PageActions.host(host, new TrialProductHeaderFragment());
        // The bean is built with its full positional constructor. The checks below read back the
        // name Kettle and that the introduction view is shown.
        TrialProductBean product = new TrialProductBean("p1", "Kettle", "", "", 10, java.math.BigDecimal.TEN, 2, 1, 0L,
                1, null, "A quiet kettle", null, "", "", 0L, 0L, 0L, 0);

        // The header observes a view model owned by the host activity, so the value set here
        // reaches it. setValue on the main thread notifies observers at once.
        new ViewModelProvider(host).get(TrialProductDetailViewModel.class).getProductDetailLiveData().setValue(product);

        View view = header.getView();
        assertEquals("Kettle", ((TextView) view.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_introduce).getVisibility());
    }

    @Test
    public void theTrialDetailShowsItsApplyButtonForAProductOpenToApply() throws Exception {
        OnTrialProductActivity page = Robolectric.buildActivity(OnTrialProductActivity.class,
                JobTests.routeIntent("/newproducttrial/detail", null)).setup().get();
        TrialProductBean product = new TrialProductBean("p1", "Kettle", "", "", 10, java.math.BigDecimal.TEN, 2, 1, 0L,
                1, null, "A quiet kettle", null, "", "", 0L, 0L, 0L, 0);

        new ViewModelProvider(page).get(TrialProductDetailViewModel.class).getProductDetailLiveData().setValue(product);
        // Runs any work the page posted while binding the product, so the footer's button text is
        // final.
        ShadowLooper.idleMainLooper();

        TextView apply = page.findViewById(R.id.tv_main);
        assertEquals("0元申请", apply.getText().toString());
        // isShown needs the button and every ancestor to be visible and attached, not only the
        // button itself.
        assertTrue(apply.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theApplySuccessDialogShowsWhenTheApplyFormReturnsAndItsCloseDismissesItWithoutBooking() throws Exception {
        OnTrialProductActivity page = openTrialDetailAfterApplying();
        ApplySuccessDialog dialog = (ApplySuccessDialog) page.getSupportFragmentManager().findFragmentByTag("applySuccessDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        PageActions.tap(dialog.getDialog().findViewById(R.id.iv_cancel));

        // Closing the dialog removes its fragment from the manager.
        assertFalse(dialog.isAdded());
        // actionAppoint shows progress as it sends submitTrialProduct.
        assertNotEquals(Boolean.TRUE, new ViewModelProvider(page).get(TrialProductDetailViewModel.class)
                .getShowProgressLiveData().getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theApplySuccessDialogsReminderTextBooksTheCheckInReminder() throws Exception {
        OnTrialProductActivity page = openTrialDetailAfterApplying();
        ApplySuccessDialog dialog = (ApplySuccessDialog) page.getSupportFragmentManager().findFragmentByTag("applySuccessDialog");
        // Tapping the reminder text books the reminder, which sets the progress flag, and also
        // dismisses the dialog.
        PageActions.tap(dialog.getDialog().findViewById(R.id.tv_remind_clock));

        assertEquals(Boolean.TRUE, new ViewModelProvider(page).get(TrialProductDetailViewModel.class)
                .getShowProgressLiveData().getValue());
        assertFalse(dialog.isAdded());
    }

    /**
     * Shared setup for the two success-dialog tests. It loads a product, then fakes the apply form
     * returning RESULT_OK, so the page shows its success dialog under the tag applySuccessDialog.
     */
    private OnTrialProductActivity openTrialDetailAfterApplying() throws Exception {
        OnTrialProductActivity page = Robolectric.buildActivity(OnTrialProductActivity.class,
                JobTests.routeIntent("/newproducttrial/detail", null)).setup().get();
        TrialProductBean product = new TrialProductBean("p1", "Kettle", "", "", 10, java.math.BigDecimal.TEN, 2, 1, 0L,
                1, null, "A quiet kettle", null, "", "", 0L, 0L, 0L, 0);
        new ViewModelProvider(page).get(TrialProductDetailViewModel.class).getProductDetailLiveData().setValue(product);
        // The detail's footer starts the apply form for result 1000; the form answers RESULT_OK.
        android.content.Intent form = new android.content.Intent(page, ApplyFillActivity.class);
        // Robolectric records this request. receiveResult below must pass the same intent for the
        // result to be matched to request code 1000 and delivered to onActivityResult.
        page.startActivityForResult(form, 1000);
        org.robolectric.Shadows.shadowOf(page).receiveResult(form, android.app.Activity.RESULT_OK, null);
        // Idles so that the dialog show triggered by the result is committed before callers look
        // the dialog up by tag.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theDetailHeadersRuleEntryShowsTheRulesDialogWithTwoAgreementLinksAndItsCloseDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrialProductHeaderFragment header = PageActions.host(host, new TrialProductHeaderFragment());

        // Clicking the rule entry shows ActivityRulesDialog under that same tag. Idling commits
        // the show so the dialog's views exist.
        header.getView().findViewById(R.id.ll_trail_rule).performClick();
        ShadowLooper.idleMainLooper();

        ActivityRulesDialog dialog = (ActivityRulesDialog) host.getSupportFragmentManager()
                .findFragmentByTag("ActivityRulesDialog");
        TextView agreement = dialog.getDialog().findViewById(R.id.tv_rules_agreement);
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        // getSpans over the whole text counts the ClickSpan ranges, and the agreement line must
        // hold exactly two, one for each link.
        assertEquals(2, text.getSpans(0, text.length(), ClickSpan.class).length);

        // The close icon dismisses the dialog, and idling lets the removal finish before isAdded
        // is read.
        dialog.getDialog().findViewById(R.id.iv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theRulesDialogListsEachRuleWithItsTitleAndContent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrialProductHeaderFragment header = PageActions.host(host, new TrialProductHeaderFragment());
        header.getView().findViewById(R.id.ll_trail_rule).performClick();
        ShadowLooper.idleMainLooper();
        ActivityRulesDialog dialog = (ActivityRulesDialog) host.getSupportFragmentManager()
                .findFragmentByTag("ActivityRulesDialog");

        // The dialog's rule list follows a RulesViewModel owned by the host activity.
        // ActivityRulesData takes the content text first and the title second, so the row shows
        // its second argument first.
        new ViewModelProvider(host).get(RulesViewModel.class).getRenteTecRuleResult()
                .setValue(java.util.Collections.singletonList(new ActivityRulesData("每人限申请一次", "申请规则")));
        // Idling lets the RecyclerView lay out its row once the adapter has the list.
        ShadowLooper.idleMainLooper();

        // Takes the first row's root, then that root's first child, which holds the title and
        // content views in that order. This depends on how the row layout is nested.
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup)
                ((RecyclerView) dialog.getDialog().findViewById(R.id.rv_rules_content)).getChildAt(0)).getChildAt(0);
        assertEquals("申请规则", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("每人限申请一次", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
