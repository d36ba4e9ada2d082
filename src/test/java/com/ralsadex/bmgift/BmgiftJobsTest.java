/*
 * Starts the app and resets process state before each test. Each gift dialog is then shown as its
 * callers show it, in a plain FragmentActivity. The tests check the text bound from each dialog's
 * builder, and that its button, close icon or countdown removes it. The coupon-receive page opens
 * from its route intent; its view model's coupon flag brings up a dialog whose close ends the
 * page. One test recreates the host to check that shown dialogs are dropped rather than restored.
 */
package com.ralsadex.bmgift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmgift.activity.CouponExchangeDialogActivity;
import com.ralsadex.bmgift.dialog.GiftCouponDialog;
import com.ralsadex.bmgift.dialog.GiftHolderDialog;
import com.ralsadex.bmgift.dialog.GiftImageDialog;
import com.ralsadex.bmgift.dialog.GiftPointDialog;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.bmgift.viewmodel.CouponExchangeViewModel;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The gift dialogs and the coupon-receive page: each shows as its callers show it and does what its buttons say. */
@RunWith(RobolectricTestRunner.class)
public class BmgiftJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // Clears state that earlier tests in the same process leave behind, so each test starts
        // alike.
        PageActions.freshProcessState();
    }

    @Test
    public void theReceivePageShowsTheCouponOnceReceivedAndClosesWithIt() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("couponId", "c1");
        extras.putString("money", "20");
        // routeIntent wraps the extras in an intent for the receive route, so setup sees them as a
        // routed launch would deliver them.
        CouponExchangeDialogActivity page = Robolectric.buildActivity(CouponExchangeDialogActivity.class,
                JobTests.routeIntent("/bmgift/dialogReceive", extras)).setup().get();

        // Setting the coupon flag to true marks the coupon as received; idling the looper delivers
        // it to the page's observer, which shows the dialog.
        new ViewModelProvider(page).get(CouponExchangeViewModel.class).getCouponLiveData().setValue(true);
        ShadowLooper.idleMainLooper();
        // The page tags its dialog with its own class name, which is how the test finds it.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CouponExchangeDialogActivity");
        // The amount shown is the "money" extra, passed through unchanged.
        assertEquals("20", ((TextView) dialog.getView().findViewById(R.id.tv_money)).getText().toString());

        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        // Closing the dialog finishes the whole page, not just the dialog.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCouponDialogShowsItsButtonTextAndTheButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftCouponDialog dialog = new GiftCouponDialog.GiftCouponBuilder().setMoney("5").setRange("全场通用").build();
        dialog.show(host.getSupportFragmentManager(), "coupon");
        ShadowLooper.idleMainLooper();
        TextView button = dialog.getView().findViewById(R.id.tv_con);
        // Only the amount and range are set, so "去使用" is the dialog's own default button text.
        assertEquals("去使用", button.getText().toString());

        button.performClick();
        ShadowLooper.idleMainLooper();

        // After the click and an idle, the dialog is no longer attached to the fragment manager.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theHolderDialogShowsItsSubtitleAndItsButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the IoT tab's gift manager shows it for a gift on its way.
        GiftHolderDialog dialog = new GiftHolderDialog.GiftHolderBuilder().setTitleRes(R.drawable.text_secret)
                .setSubTitle("你也可以在【我的-我的赠品】中查看").setButtonText("立即领取").build();
        // The tag matches the one the IoT tab uses; the test only needs some tag to show the
        // dialog.
        dialog.show(host.getSupportFragmentManager(), "IoTFragment");
        ShadowLooper.idleMainLooper();
        assertEquals("你也可以在【我的-我的赠品】中查看",
                ((TextView) dialog.getView().findViewById(R.id.tv_sub_title)).getText().toString());
        TextView button = dialog.getView().findViewById(R.id.tv_con);
        assertEquals("立即领取", button.getText().toString());

        button.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theGiftDialogsCloseInsteadOfCrashingWhenTheirPageIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new GiftHolderDialog.GiftHolderBuilder().setTitleRes(R.drawable.text_secret).build()
                .show(host.get().getSupportFragmentManager(), "IoTFragment");
        new GiftImageDialog.GiftImageBuilder(new GiftImageBean()).setTitleRes(R.drawable.text_congratulate_success)
                .build().show(host.get().getSupportFragmentManager(), "IotFragment");
        ShadowLooper.idleMainLooper();

        // Recreation destroys the activity and builds a new one, whose fragment manager would
        // normally restore saved fragments.
        host.recreate();
        ShadowLooper.idleMainLooper();

        // Neither tag (IoTFragment for the holder dialog, IotFragment for the image dialog) is
        // found in the new activity, so both dialogs were dropped instead of restored.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("IoTFragment"));
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("IotFragment"));
    }

    @Test
    public void theImageDialogShowsTheGiftsNameAndItsCloseButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftImageBean gift = new GiftImageBean();
        gift.setId("7");
        gift.setName("Filter");
        GiftImageDialog dialog = new GiftImageDialog.GiftImageBuilder(gift)
                .setTitleRes(R.drawable.text_congratulate_success).build();
        dialog.show(host.getSupportFragmentManager(), "IotFragment");
        ShadowLooper.idleMainLooper();
        // The subtitle shows the gift's name from the bean, not text set on the builder.
        assertEquals("Filter", ((TextView) dialog.getView().findViewById(R.id.tv_sub_title)).getText().toString());

        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void thePointDialogShowsThePointsAndClosesItselfAfterItsCountdown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftPointDialog dialog = new GiftPointDialog.GiftPointDialogBuilder().setPoint("获得15积分").setDay("连续签到第3天").build();
        dialog.show(host.getSupportFragmentManager(), "SignDialog");
        ShadowLooper.idleMainLooper();
        View view = dialog.getView();
        assertEquals("获得15积分", ((TextView) view.findViewById(R.id.tv_point)).getText().toString());
        // The countdown starts at three seconds and is shown as "3S".
        assertEquals("3S", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());

        // Advancing the main looper four seconds, one past the countdown, lets its ticks run out,
        // and the dialog then dismisses itself.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        assertFalse(dialog.isAdded());
    }
}
