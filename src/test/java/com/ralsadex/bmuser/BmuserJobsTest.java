/*
 * Robolectric tests that start the app before each case, open one user-module page or dialog, and
 * check its title plus one action: the back arrow finishing the page, a toast, rows changing
 * visibility, or an intent being started. Most pages are opened through their route path with
 * `open`, which also checks that the path resolves to the expected activity class. The rest are
 * built from a direct intent. Tests that need server data start a `ServerStandIn` and point the
 * `BaseNetworkApi.SERVER` system property at it, then restore both in `finally`. The helpers
 * `title`, `text` and `assertBackCloses` idle or click the shared toolbar views from the bmcomm
 * module.
 */
package com.ralsadex.bmuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.MemberMedalBean;
import com.ralsadex.bmuser.user.model.bean.RemindBean;
import com.ralsadex.bmuser.user.ui.activity.AboutUsActivity;
import com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity;
import com.ralsadex.bmuser.user.ui.activity.AddOrEditInvoiceActivity;
import com.ralsadex.bmuser.user.ui.activity.BindQQActivity;
import com.ralsadex.bmuser.user.ui.activity.BindWechatActivity;
import com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity;
import com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity;
import com.ralsadex.bmuser.user.ui.activity.DeviceSmsNoticeActivity;
import com.ralsadex.bmuser.user.ui.activity.EditorIntroActivity;
import com.ralsadex.bmuser.user.ui.activity.FeedbackActivity;
import com.ralsadex.bmuser.user.ui.activity.IndividuationActivity;
import com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity;
import com.ralsadex.bmuser.user.ui.activity.MedalDetailActivity;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;
import com.ralsadex.bmuser.user.ui.activity.MessageListActivity;
import com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity;
import com.ralsadex.bmuser.user.ui.activity.ModifyNickNameActivity;
import com.ralsadex.bmuser.user.ui.activity.MyMallActivity;
import com.ralsadex.bmuser.user.ui.activity.MyServiceActivity;
import com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity;
import com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDownloadActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDownloadSuccessActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity;
import com.ralsadex.bmuser.user.ui.activity.PrivacySettingActivity;
import com.ralsadex.bmuser.user.ui.activity.QrLoginActivity;
import com.ralsadex.bmuser.user.ui.activity.SafeCenterActivity;
import com.ralsadex.bmuser.user.ui.activity.UserCenterActivity;
import com.ralsadex.bmuser.user.ui.dialog.MemberDialog;
import com.ralsadex.bmuser.user.ui.dialog.ResourceVersionDialog;
import com.ralsadex.bmuser.user.ui.fragment.MySuperFragment;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;
import testsupport.PageActions;

/** The user module's pages and dialogs: each opens as the app opens it and handles one action. */
@RunWith(RobolectricTestRunner.class)
public class BmuserJobsTest {

    /**
     * Runs before every test, so each page opens in a started app. `freshProcessState` runs after
     * `startApp`, so whatever it resets is reset after the app has started.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Puts the privacy-agreement flag back to false and sets the TLog singleton's context to null.
     * The next test's app then starts from these values, not from this test's.
     */
    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // `getDeclaredField` throws `NoSuchFieldException` if the field is renamed, which fails
        // the teardown rather than skipping it.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    /**
     * Hosts the fragment in a plain `AppCompatActivity`. The expected height is the status-bar
     * height plus 48dp in pixels. For example, a 24 px status bar and a density of 1.0 give 24 +
     * 48 = 72.
     */
    @Test
    public void theMinePagesBaseSetsItsTopBarBelowTheStatusBar() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MySuperFragment page = PageActions.host(host, new MySuperFragment());
        assertEquals(StatusBarUtils.getStatusBarHeight(host) + DensityUtils.dipToPx(48f),
                page.requireView().findViewById(R.id.cl_top_layout).getLayoutParams().height);
    }

    @Test
    public void aboutUsShowsTheAppVersionAndItsBackArrowCloses() throws Exception {
        // The version text is checked only by its prefix, so any version string after it passes.
        AboutUsActivity page = open("/my/aboutUs", null, AboutUsActivity.class);
        assertEquals("关于我们", title(page));
        assertTrue(text(page, R.id.tv_version).startsWith("版本: "));
        assertBackCloses(page);
    }

    @Test
    public void accountSecurityShowsItsBindingRowsAndItsBackArrowCloses() throws Exception {
        // The title is compared with the string resource, not a literal, so it follows whatever
        // text the resource holds.
        AccountSecurityActivity page = open("/my/accountSecurity", null, AccountSecurityActivity.class);
        assertEquals(page.getString(R.string.account_security), title(page));
        assertNotNull(page.findViewById(R.id.custom_wechat));
        assertBackCloses(page);
    }

    @Test
    public void addInvoiceOpensInAddModeAndItsBackArrowCloses() throws Exception {
        // A route with no extras opens the page in add mode, which the asserted title shows.
        AddOrEditInvoiceActivity page = open("/my/addTaxNote", null, AddOrEditInvoiceActivity.class);
        assertEquals("添加发票抬头", title(page));
        assertNotNull(page.findViewById(R.id.et_invoice_header));
        assertBackCloses(page);
    }

    @Test
    public void addInvoicesConfirmAsksForTheTitleFirst() throws Exception {
        // Clicking confirm on an untouched form must raise the empty-title toast;
        // `getTextOfLatestToast` reads the most recent toast shown.
        AddOrEditInvoiceActivity page = open("/my/addTaxNote", null, AddOrEditInvoiceActivity.class);
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addInvoicesTypeShowsTheRowsItFills() throws Exception {
        // Traces the type radios. At first both the tax-number and bank rows are hidden. The
        // company type shows only the tax-number row. The VAT type then also shows the bank row
        // and hides the phone row.
        AddOrEditInvoiceActivity page = open("/my/addTaxNote", null, AddOrEditInvoiceActivity.class);
        assertEquals(View.GONE, page.findViewById(R.id.fl_tax_no).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fl_bank_name).getVisibility());
        page.findViewById(R.id.rb_company).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_tax_no).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fl_bank_name).getVisibility());
        page.findViewById(R.id.rb_v_a_t_invoice).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_bank_name).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fl_phone_no).getVisibility());
    }

    @Test
    public void bindQqShowsTheNicknameFromAccountSecurity() {
        // Built from a direct intent because the nickname arrives as the `qq_nickname` extra. The
        // page shows it after the fixed prefix in `tv_qq_number`.
        Intent intent = new Intent(app(), BindQQActivity.class);
        intent.putExtra("qq_nickname", "nick");
        BindQQActivity page = Robolectric.buildActivity(BindQQActivity.class, intent).setup().get();
        assertEquals("QQ号绑定", title(page));
        assertEquals("当前账号：nick", text(page, R.id.tv_qq_number));
        assertBackCloses(page);
    }

    @Test
    public void bindWechatShowsItsTitleAndItsBackArrowCloses() {
        // The `wechatName` extra is supplied, but only the view's presence is checked, not its
        // text.
        Intent intent = new Intent(app(), BindWechatActivity.class);
        intent.putExtra("wechatName", "wx");
        BindWechatActivity page = Robolectric.buildActivity(BindWechatActivity.class, intent).setup().get();
        assertEquals("微信绑定", title(page));
        assertNotNull(page.findViewById(R.id.tv_wechat_name));
        assertBackCloses(page);
    }

    @Test
    public void customServiceShowsItsTitleAndItsBackArrowCloses() throws Exception {
        CustomServiceActivity page = open("/my/customService", null, CustomServiceActivity.class);
        assertEquals("联系客服", title(page));
        assertNotNull(page.findViewById(R.id.siv_purchase));
        assertBackCloses(page);
    }

    @Test
    public void defaultAvatarListsTheAvatarsAndItsBackArrowCloses() throws Exception {
        DefaultAvatarActivity page = open("/user/avatar", null, DefaultAvatarActivity.class);
        assertNotNull(page.findViewById(R.id.btn_confirm));
        assertBackCloses(page);
    }

    @Test
    public void defaultAvatarTakesACropResultFromThePictureHelper() throws Exception {
        // Passes a null result intent. The page has to read the crop result without intent data
        // and stay open.
        DefaultAvatarActivity page = open("/user/avatar", null, DefaultAvatarActivity.class);
        // 19 is the picture helper's crop result, read from its crop output file.
        page.onActivityResult(19, Activity.RESULT_OK, null);
        assertFalse(page.isFinishing());
    }

    @Test
    public void deviceSmsNoticeShowsTheSwitchStateItWasOpenedWith() {
        // The companion factory builds the intent, so the extra keys come from the page itself; 1
        // is the switch state passed in.
        Intent intent = DeviceSmsNoticeActivity.Companion.forIntent(app(), 1);
        DeviceSmsNoticeActivity page = Robolectric.buildActivity(DeviceSmsNoticeActivity.class, intent).setup().get();
        assertEquals("设备短信通知", title(page));
        assertBackCloses(page);
    }

    @Test
    public void editorIntroCountsTheTextItIsOpenedWith() throws Exception {
        // "hello" has 5 characters, so the counter reads 5 out of the 100 limit.
        Bundle extras = new Bundle();
        extras.putString("personalIntroText", "hello");
        EditorIntroActivity page = open("/user/personalDataEditor", extras, EditorIntroActivity.class);
        assertEquals("5/100", text(page, R.id.tv_intro_count));
        // Unchanged text keeps Save off.
        assertTrue(!page.findViewById(R.id.tv_right).isEnabled());
    }

    @Test
    public void feedbackShowsItsTitleAndItsBackArrowCloses() throws Exception {
        FeedbackActivity page = open("/my/feedback", null, FeedbackActivity.class);
        assertEquals("去评分", title(page));
        assertNotNull(page.findViewById(R.id.rating_bar));
        assertBackCloses(page);
    }

    @Test
    public void individuationShowsItsSwitchAndItsBackArrowCloses() throws Exception {
        IndividuationActivity page = open("/my/individuation", null, IndividuationActivity.class);
        assertEquals(page.getString(R.string.str_individuation), title(page));
        assertNotNull(page.findViewById(R.id.bt_switch));
        assertBackCloses(page);
    }

    @Test
    public void individuationsExplanationOpensTheHelpPage() throws Exception {
        // Tapping the explanation must start an activity whose `url` extra ends with the help page
        // path. The URL is passed as the assert message so a failure shows it.
        IndividuationActivity page = open("/my/individuation", null, IndividuationActivity.class);
        page.findViewById(R.id.tv_content).performClick();
        Intent started = PageActions.nextStarted();
        assertNotNull(started);
        assertTrue(started.getStringExtra("url"), started.getStringExtra("url").endsWith("/help/Personalized_recommendation.html"));
    }

    @Test
    public void invoiceListShowsMyInvoicesAndItsBackArrowCloses() throws Exception {
        InvoiceListActivity page = open("/my/taxNoteList", null, InvoiceListActivity.class);
        assertEquals("我的发票", title(page));
        assertNotNull(page.findViewById(R.id.tv_add_invoice));
        assertBackCloses(page);
    }

    @Test
    public void invoiceListsDeleteIsOffUntilACardIsChosen() throws Exception {
        ServerStandIn server = ServerStandIn.start(JobTests.answers(
                "rest/v2/usercenter/addInvoice/getByCustomerUuid.json",
                "{\"code\":\"200\",\"data\":[{\"uuid\":\"c1\",\"companyName\":\"某某科技有限公司\"}]}",
                "rest/v2/usercenter/electronInvoice/getByCustomerUuid.json",
                "{\"code\":\"200\",\"data\":[{\"uuid\":\"e1\",\"titleContent\":\"Alice\"}]}"), "10001");
        // `System.setProperty` returns the previous value, which the `finally` block writes back.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            InvoiceListActivity page = open("/my/taxNoteList", null, InvoiceListActivity.class);
            RecyclerView list = page.findViewById(R.id.recyclerview);
            // The responses arrive asynchronously, so `waitFor` polls until the adapter reaches
            // the expected count, and the test fails if it never does.
            assertTrue(JobTests.waitFor(() -> list.getAdapter().getItemCount() == 3));
            // Calls the title bar's right-button listener directly, with the list as its view
            // argument. This switches the page into the mode that shows the delete button.
            PageActions.title(page).rightListener.onClick(list);
            View delete = page.findViewById(R.id.tv_delete_invoice);
            assertTrue(delete.isShown());
            assertFalse(delete.isEnabled());
            // Idles the looper so the list has laid out its children before the first child is
            // clicked.
            ShadowLooper.idleMainLooper();
            // Choosing a card is what enables delete; before this it is shown but disabled.
            list.getChildAt(0).performClick();
            assertTrue(delete.isEnabled());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            // The server is stopped only after the property has been restored.
            server.stop();
        }
    }

    @Test
    public void medalDetailShowsTheMedalsCopyAndItsBackButtonCloses() throws Exception {
        // The medal list comes from the member service's JSON.
        MemberMedalBean medal = new Gson().fromJson("{\"medalCopy\":\"copy\",\"unlockStatus\":1}", MemberMedalBean.class);
        Bundle extras = new Bundle();
        extras.putParcelable("memberMedalBean", medal);
        MedalDetailActivity page = open("/user/medalDetail", extras, MedalDetailActivity.class);
        assertEquals("copy", text(page, R.id.tv_icopy));
        assertEquals("未解锁", text(page, R.id.tv_lock_status));
        // This page closes from its own `iv_back` view, not the shared toolbar arrow that
        // `assertBackCloses` clicks.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void messageCentreShowsItsSectionsAndItsBackArrowCloses() throws Exception {
        MessageActivity page = open("/my/messageActivity", null, MessageActivity.class);
        assertEquals("消息", title(page));
        assertNotNull(page.findViewById(R.id.ll_notice));
        assertBackCloses(page);
    }

    @Test
    public void messageListTitlesItselfByTheMessageType() throws Exception {
        Bundle extras = new Bundle();
        // Message type 5 must pick the title asserted below.
        extras.putInt("message_type", 5);
        MessageListActivity page = open("/my/messageListActivity", extras, MessageListActivity.class);
        assertEquals("互动消息", title(page));
        assertBackCloses(page);
    }

    @Test
    public void messageSettingShowsItsSwitchesAndItsBackArrowCloses() throws Exception {
        MessageSettingActivity page = open("/my/messageSetting", null, MessageSettingActivity.class);
        assertEquals("消息设置", title(page));
        assertNotNull(page.findViewById(R.id.iot_switch));
        assertBackCloses(page);
    }

    @Test
    public void modifyNicknameClearButtonEmptiesTheField() throws Exception {
        ModifyNickNameActivity page = open("/user/modifyNickName", null, ModifyNickNameActivity.class);
        assertEquals("修改昵称", title(page));
        TextView nickname = page.findViewById(R.id.et_nickname);
        // Fills the field first so the clear button has text to remove.
        nickname.setText("abc");
        page.findViewById(R.id.iv_clear).performClick();
        assertEquals("", nickname.getText().toString());
    }

    @Test
    public void myMallShowsTheOrderStatesAndItsBackArrowCloses() throws Exception {
        MyMallActivity page = open("/my/myMall", null, MyMallActivity.class);
        assertEquals("历史订单", title(page));
        assertNotNull(page.findViewById(R.id.oiv_all));
        assertBackCloses(page);
    }

    @Test
    public void myServiceShowsItsServicesAndItsBackArrowCloses() throws Exception {
        MyServiceActivity page = open("/my/serviceActivity", null, MyServiceActivity.class);
        assertEquals("我的服务", title(page));
        assertNotNull(page.findViewById(R.id.my_service_layout));
        assertBackCloses(page);
    }

    @Test
    public void passwordManagerShowsItsFormAndItsBackArrowCloses() {
        // Built without a route or extras; the page opens from its default intent.
        PasswordManagerActivity page = Robolectric.buildActivity(PasswordManagerActivity.class).setup().get();
        assertEquals("密码管理", title(page));
        assertNotNull(page.findViewById(R.id.et_old_password));
        assertBackCloses(page);
    }

    @Test
    public void permissionInstructionsExplainTheCameraPermission() {
        // Type 1001 must select the toolbar title and the body heading asserted below.
        Intent intent = new Intent(app(), PermissionSettingInstructionsActivity.class).putExtra("type", 1001);
        PermissionSettingInstructionsActivity page =
                Robolectric.buildActivity(PermissionSettingInstructionsActivity.class, intent).setup().get();
        assertEquals("相机设置", title(page));
        assertEquals("为什么需要获取我的相机？", text(page, R.id.tv_title));
        assertBackCloses(page);
    }

    @Test
    public void personalDataShowsItsTitleAndItsBackArrowCloses() throws Exception {
        PersonalDataActivity page = open("/user/personalData", null, PersonalDataActivity.class);
        assertEquals("个人资料", title(page));
        assertBackCloses(page);
    }

    @Test
    public void confirmingABirthdayClosesThePicker() throws Exception {
        PersonalDataActivity page = open("/user/personalData", null, PersonalDataActivity.class);
        // Tapping the birthday row shows the picker, which `getLatestDialog` then returns.
        page.findViewById(R.id.rl_birthday).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();

        picker.findViewById(R.id.tv_confirm).performClick();

        assertFalse(picker.isShowing());
    }

    @Test
    public void pickingABirthdayWithNoAccountLeavesNoLoadingDialogUp() throws Exception {
        // Clears the account before the page opens, so saving the birthday runs without an
        // account.
        BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().setValue(null);
        PersonalDataActivity page = open("/user/personalData", null, PersonalDataActivity.class);
        page.findViewById(R.id.rl_birthday).performClick();
        ShadowLooper.idleMainLooper();

        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Advances the main looper by 300 ms so any delayed posts from the confirm run before the
        // check.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertFalse(page.isSubmitDialogShowing());
    }

    @Test
    public void savingAnIntroWithNoAccountLeavesNoLoadingDialogUp() throws Exception {
        // As in the birthday case, the intro is saved with the account cleared.
        BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().setValue(null);
        EditorIntroActivity page = open("/user/personalDataEditor", null, EditorIntroActivity.class);
        ((TextView) page.findViewById(R.id.et_intro)).setText("hello");

        // Typing "hello" changes the text from its empty start, which the Save button needs in
        // order to be clickable.
        page.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertFalse(page.isSubmitDialogShowing());
    }

    @Test
    public void personalDownloadAsksForAnEmailBeforeExporting() throws Exception {
        PersonalDownloadActivity page = open("/user/personalDataDownload", null, PersonalDownloadActivity.class);
        assertEquals("个人信息下载", title(page));
        // Export with an empty email field must raise the toast asking for an email address.
        page.findViewById(R.id.item_export).performClick();
        assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalDownloadSuccessShowsItsTitleAndItsCloseArrowCloses() throws Exception {
        PersonalDownloadSuccessActivity page =
                open("/user/personalDataDownloadSuccess", null, PersonalDownloadSuccessActivity.class);
        assertEquals("提交成功", title(page));
        assertBackCloses(page);
    }

    @Test
    public void personalSettingsShowsItsRowsAndItsBackArrowCloses() throws Exception {
        PersonalSettingsActivity page = open("/user/personalSetting", null, PersonalSettingsActivity.class);
        assertEquals("个人设置", title(page));
        // `rowTitle` reads the title inside the row's own view. The row's text is compared with
        // the string resource.
        assertEquals(page.getString(R.string.iot_str_setting_safe), rowTitle(page, R.id.safe_setting));
        assertBackCloses(page);
    }

    @Test
    public void privacySettingShowsItsPermissionRowsAndItsBackArrowCloses() throws Exception {
        PrivacySettingActivity page = open("/my/privacySetting", null, PrivacySettingActivity.class);
        assertEquals("隐私设置", title(page));
        assertEquals(page.getString(R.string.user_privacy_photo), rowTitle(page, R.id.custom_photo));
        assertBackCloses(page);
    }

    @Test
    public void qrLoginAsksToConfirmAndItsCancelCloses() throws Exception {
        QrLoginActivity page = open("/qr/login", null, QrLoginActivity.class);
        assertEquals("登录确认", title(page));
        // The cancel text lives in the bmcomm toolbar, hence the bmcomm R class.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_txt).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void qrLoginsConfirmIsReachedByATapAndAuthorisesTheLogin() throws Exception {
        // Starts with no canned answers. The id passed matches the `accountId` set in the account
        // below.
        ServerStandIn server = ServerStandIn.start(JobTests.answers(), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        // AccountManager is a process-wide singleton bound to the first test's application.
        Field bound = AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        Object boundApp = bound.get(AccountManager.getInstance());
        bound.set(AccountManager.getInstance(), BaseApplication.getInstance());
        try {
            // The account service takes the servers' setting as the app starts.
            JobTests.startApp(true);
            TclAccessInfo account = new TclAccessInfo();
            account.accessToken = "token";
            account.refreshToken = "refresh";
            account.tclMnUserInfo = new Gson().fromJson("{\"data\":{\"accountId\":\"10001\"}}", TclMnUserInfo.class);
            UserInfoViewModel user = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
            // Both the account and the user info are set, so the page has a token and an account
            // id when it authorises.
            user.getAccountLiveData().setValue(account);
            user.getuserinfolivedata().setValue(account.tclMnUserInfo);
            Bundle extras = new Bundle();
            extras.putString("code", "qr-code");
            extras.putString("domain", "tv");
            QrLoginActivity page = open("/qr/login", extras, QrLoginActivity.class);
            // `PageActions.tap` is used instead of `performClick`.
            PageActions.tap(page.findViewById(R.id.bt_login));
            // The authorisation's success opens the home page's third tab.
            Intent home = PageActions.nextStarted();
            assertEquals("com.ralsadex.bmmain.HomeActivity", home.getComponent().getClassName());
            // The tab index is checked as the string "2", the form the extra holds.
            assertEquals("2", home.getStringExtra("index"));
        } finally {
            // Restores state in reverse order: the AccountManager binding, then the server
            // property, then the server.
            bound.set(AccountManager.getInstance(), boundApp);
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void safeCenterShowsItsTitleAndItsBackArrowCloses() {
        // Account security opens it from its safety row.
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Uses the page's own `show` to build the intent. The test then launches exactly what the
        // caller's shadow recorded as started.
        SafeCenterActivity.show(caller);
        Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        SafeCenterActivity page = Robolectric.buildActivity(SafeCenterActivity.class, intent).setup().get();
        assertEquals("安全中心", title(page));
        assertBackCloses(page);
    }

    @Test
    public void userCenterShowsItsRightsAndItsBackArrowCloses() throws Exception {
        UserCenterActivity page = open("/my/userCenter", null, UserCenterActivity.class);
        assertEquals("会员中心", title(page));
        assertNotNull(page.findViewById(R.id.cl_user_right));
        assertBackCloses(page);
    }

    @Test
    public void memberDialogShowsTheReminderAndItsButtonDismissesIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemindBean remind = new RemindBean();
        remind.setRemark1("title");
        remind.setRemark4("go");
        // `setRemark1` supplies the title and `setRemark4` supplies the button text. The test
        // checks only the title.
        MemberDialog dialog = MemberDialog.Companion.newInstance(remind, 5, "url", "name");
        dialog.show(host.getSupportFragmentManager(), "member");
        // Idling lets the fragment transaction run so that `requireView` has a view to return.
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("title", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        root.findViewById(R.id.tv_button).performClick();
        ShadowLooper.idleMainLooper();
        // After the click, dismissal may still be pending or already complete, so either state
        // passes.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void resourceVersionDialogListsTheModulesAndItsCloseDismissesIt() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A single module entry is enough for the version list to be shown.
        ResourceVersionDialog dialog = new ResourceVersionDialog(host,
                Collections.singletonList(Collections.singletonMap("module", "inspect")));
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rv_versions).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
    }

    private static Application app() {
        // The Robolectric application for the current test, used as the context for direct
        // intents.
        return ApplicationProvider.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(String path, Bundle extras, Class<A> page) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        assertNotNull(path, intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String title(Activity page) {
        // Idles first, so a title set by posted work is already in place when it is read.
        ShadowLooper.idleMainLooper();
        return text(page, com.ralsadex.bmcomm.R.id.toolbar_title);
    }

    /** The title an entry row shows, read by the row's view from its layout. */
    private static String rowTitle(Activity page, int row) {
        return ((TextView) page.findViewById(row).findViewById(R.id.tv_title)).getText().toString();
    }

    private static String text(Activity page, int id) {
        // Throws `ClassCastException` if the id is not a `TextView`, and `NullPointerException` if
        // the view is absent.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void assertBackCloses(Activity page) {
        // Clicks the shared toolbar's left image; the page counts as closed once `isFinishing`
        // turns true.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }
}
