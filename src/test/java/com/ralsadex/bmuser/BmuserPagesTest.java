/*
 * Robolectric checks of particular user-module behaviours. They cover the forget-password tap with
 * no user info, the confirm button being recomputed when the invoice type changes, a last message
 * of type `TEXT` reaching the message page, and a feature-guide dialog keeping its title across
 * activity recreation. The app start and process-state reset match the jobs test, so each case
 * begins from the same state.
 */
package com.ralsadex.bmuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiotcommon.bean.LastMessageModel;
import com.ralsadex.bmuser.user.ui.activity.AddOrEditInvoiceActivity;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;
import com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity;
import com.ralsadex.bmuser.user.ui.dialog.FeatureGuideDialog;
import com.ralsadex.bmuser.user.viewmodel.MsgCenterViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** Faults of the user module that a run shows. */
@RunWith(RobolectricTestRunner.class)
public class BmuserPagesTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void resetProcessState() throws Exception {
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    /**
     * Clears the user info before the page opens, then taps forget-password and requires the page
     * to stay open.
     */
    @Test
    public void findPasswordBeforeTheUserInfoHasLoadedKeepsThePageOpen() {
        BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class)
                .getuserinfolivedata().setValue(null);
        PasswordManagerActivity page = Robolectric.buildActivity(PasswordManagerActivity.class).setup().get();
        page.findViewById(R.id.tv_forget_password).performClick();
        assertFalse(page.isFinishing());
    }

    /**
     * With only the title and mobile typed, the company type must leave confirm disabled.
     */
    @Test
    public void switchingTheInvoiceTypeRecomputesTheConfirmButton() throws Exception {
        Intent intent = JobTests.routeIntent("/my/addTaxNote", null);
        AddOrEditInvoiceActivity page = Robolectric.buildActivity(AddOrEditInvoiceActivity.class, intent).setup().get();
        page.findViewById(R.id.rb_company).performClick();
        ((TextView) page.findViewById(R.id.et_invoice_header)).setText("Alice");
        ((TextView) page.findViewById(R.id.et_phone_no)).setText("13800000000");
        assertFalse(page.findViewById(R.id.tv_confirm).isEnabled());
        // A personal e-invoice needs just the title and the mobile, both already typed.
        page.findViewById(R.id.rb_personal).performClick();
        assertTrue(page.findViewById(R.id.tv_confirm).isEnabled());
    }

    /**
     * Sets the last message on the page's own view-model provider, so the observer on the page
     * updates the smart item's content.
     */
    @Test
    public void aFamilyMessageOfAnotherTypeStillShowsOnTheMessagePage() throws Exception {
        Intent intent = JobTests.routeIntent("/my/messageActivity", null);
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        LastMessageModel message = new LastMessageModel();
        message.setType("TEXT");
        message.setMessageContext("hello");
        page.getActivityViewModelProvider().get(MsgCenterViewModel.class).getUserLastMsg().setValue(message);
        assertEquals("hello", ((TextView) page.findViewById(R.id.iot_smart_item_content)).getText().toString());
    }

    /**
     * `recreate` destroys the activity and builds a new one. The dialog is found again by tag in
     * the new fragment manager, and its title must be shown again without a second `show`.
     */
    @Test
    public void theFeatureGuideKeepsItsTitleWhenItsPageIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FeatureGuideDialog.show(host.get().getSupportFragmentManager(), "New", "Device SMS notice", null);
        host.get().getSupportFragmentManager().executePendingTransactions();
        host.recreate();
        FragmentManager fm = host.get().getSupportFragmentManager();
        fm.executePendingTransactions();
        FeatureGuideDialog dialog = (FeatureGuideDialog) fm.findFragmentByTag("FeatureGuideDialog");
        assertEquals("New", ((TextView) dialog.requireView().findViewById(R.id.tv_title_guide)).getText().toString());
    }
}
