/*
 * Opens each account page the way the app does. Some pages are reached through the account api,
 * whose start call is caught as an intent that then builds the page. Others are built from an
 * intent carrying the extras the page reads. The test then checks the page's input rules, button
 * states and shown texts. Robolectric drives every page through its setup lifecycle, and toasts,
 * started intents and looper time are read or advanced through its shadows.
 */
package com.ralsadex.libaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.obbebex.bindphone.BindPhoneNumberActivity;
import com.obbebex.databinding.BindPhoneNumberActivityBinding;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.bindphone.BindPhoneActivity;
import com.ralsadex.libaccount.ui.forgetpwd.InputPhoneSendCodeActivity;
import com.ralsadex.libaccount.ui.home.LoginRegisterActivity;
import com.ralsadex.libaccount.ui.register.RegisterTclActivity;
import com.ralsadex.libaccount.ui.setpwd.ReSetPwdActivity;
import com.ralsadex.libaccount.ui.setpwd.SetNewPwdActivity;
import com.ralsadex.libaccount.ui.setpwd.SetPwdSmsCodeActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The account pages: each is opened as the account api or the page before it opens it, and its own rules are
 * checked (input checks, button enabling, the texts it shows); sign-in requests reach no server here.
 */
@RunWith(RobolectricTestRunner.class)
public class LibaccountJobsTest {

    /**
     * Application context, set before each test and used to build intents.
     */
    private Application app;

    /**
     * The app is started first and the process state is reset after it, so each test begins from
     * the same state.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
    }

    /**
     * setup() takes the page through create, start and resume, so its views and listeners exist
     * before the test touches them; the intent may be null.
     */
    private static <T extends android.app.Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void loginPageAsksForACorrectNumberAndThenForTheAgreement() throws Exception {
        // The api does not open the page here; it starts an intent, which nextStarted returns so
        // the page can be built from the same extras.
        AccountBuilder.getInstance().getApi(PageOpenApi.class).startLoginRegisterPage(app, "", "", null);
        Intent started = PageActions.nextStarted();
        assertEquals(LoginRegisterActivity.class.getName(), started.getComponent().getClassName());
        LoginRegisterActivity page = open(LoginRegisterActivity.class, started);
        Button confirm = page.findViewById(R.id.bt_confirm);
        EditText phone = page.findViewById(R.id.et_phone);
        // Any non-empty number enables the button, and the format is checked only on click, so
        // '123' enables it but then shows the format toast.
        phone.setText("");
        assertFalse(confirm.isEnabled());

        phone.setText("123");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals("手机号格式错误，请再次输入", ShadowToast.getTextOfLatestToast());

        // A well-formed 11-digit number passes the format check, so the next rule, the unread
        // agreement, produces the toast.
        phone.setText("13812345678");
        confirm.performClick();
        assertEquals(page.getString(R.string.account_read_agreement), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerPageChecksTheNumberBeforeTheAgreementAndBackAsksFirst() throws Exception {
        RegisterTclActivity page = open(RegisterTclActivity.class, new Intent(app, RegisterTclActivity.class));
        Button register = page.findViewById(R.id.bt_register);
        assertFalse(register.isEnabled());

        ((EditText) page.findViewById(R.id.et_phone)).setText("1381234");
        // A seven-digit number fails the format check before the agreement is looked at; with
        // eleven digits the agreement toast comes next, which shows the order of the checks.
        register.performClick();
        assertEquals("手机号格式错误，请再次输入", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_phone)).setText("13812345678");
        register.performClick();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());

        // Back leaves the page open rather than finishing it.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void bindPhonePageRefusesAWrongNumber() throws Exception {
        // The page reads a token and a platform id from the extras.
        Intent intent = new Intent(app, BindPhoneActivity.class).putExtra("token", "open-1").putExtra("platformId", "3");
        BindPhoneActivity page = open(BindPhoneActivity.class, intent);
        Button confirm = page.findViewById(R.id.bt_confirm);
        assertFalse(confirm.isEnabled());

        ((EditText) page.findViewById(R.id.et_phone)).setText("12345");
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        assertEquals("手机号不格式错误，请再次输入", ShadowToast.getTextOfLatestToast());
        // No page may be started after the refused number.
        assertNull(PageActions.nextStarted());
    }

    @Test
    public void inputPhonePageStaysWithABlankNumber() throws Exception {
        InputPhoneSendCodeActivity page = open(InputPhoneSendCodeActivity.class,
                new Intent(app, InputPhoneSendCodeActivity.class));
        ((EditText) page.findViewById(R.id.et_phone)).setText("  ");

        // A number made only of spaces is treated as blank: the page neither finishes nor starts
        // another.
        page.findViewById(R.id.bt_send_code).performClick();

        assertFalse(page.isFinishing());
        assertNull(PageActions.nextStarted());
    }

    @Test
    public void resetPasswordPageShowsTheNumberTheCodeGoesTo() throws Exception {
        // Only the number is passed, and the intent the api starts is the one the page is built
        // from.
        AccountBuilder.getInstance().getApi(PageOpenApi.class).startResetPwdPage("13812345678");
        ReSetPwdActivity page = open(ReSetPwdActivity.class, PageActions.nextStarted());

        // The number is grouped 3-4-4 after the +86 prefix: 13812345678 becomes 138 1234 5678.
        assertEquals("给到 +86 138 1234 5678 ，完成后即可密码重置",
                ((TextView) page.findViewById(R.id.phone_tv)).getText().toString());
    }

    @Test
    public void setNewPasswordPageShowsAnErrorWhenTheTwoPasswordsDiffer() throws Exception {
        // FROM set to FORGETPWD selects the forgotten-password path of the page.
        Intent intent = new Intent(app, SetNewPwdActivity.class).putExtra("phone", "13812345678")
                .putExtra("smsCode", "1234").putExtra("FROM", SetNewPwdActivity.FORGETPWD);
        SetNewPwdActivity page = open(SetNewPwdActivity.class, intent);
        Button confirm = page.findViewById(R.id.bt_confirm);
        ((EditText) page.findViewById(R.id.et_pwd)).setText("abc12345");
        // One filled field is not enough; the button enables only once both fields hold text.
        assertFalse(confirm.isEnabled());
        ((EditText) page.findViewById(R.id.et_pwd_confirm)).setText("abc12346");
        assertTrue(confirm.isEnabled());

        // The two passwords differ in their last character, so the click shows the mismatch error
        // text instead of going on.
        confirm.performClick();

        TextView error = page.findViewById(R.id.tv_error_tips);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(page.getString(R.string.txt_set_new_pwd_error2), error.getText().toString());
    }

    @Test
    public void setPasswordCodePageShowsTheMaskedNumberAndWantsTheCodeFirst() throws Exception {
        SetPwdSmsCodeActivity page = open(SetPwdSmsCodeActivity.class,
                new Intent(app, SetPwdSmsCodeActivity.class).putExtra("phone", "13812345678"));
        // The number is masked by keeping the first three and last four digits: 13812345678 shows
        // as 138****5678.
        assertEquals("请输入发送至 138****5678 的验证码",
                ((TextView) page.findViewById(R.id.tv_code_phone)).getText().toString());
        Button next = page.findViewById(R.id.bt_confirm);
        assertEquals("下一步", next.getText().toString());

        // With no code entered, the click only shows a toast and starts no page.
        next.performClick();

        assertEquals("请先输入4位数字验证码", ShadowToast.getTextOfLatestToast());
        assertNull(PageActions.nextStarted());
    }

    @Test
    public void smsCodePageOfTheForgottenPasswordCountsDownBeforeAResend() throws Exception {
        AccountBuilder.getInstance().getApi(PageOpenApi.class).startForgetPwdPage(app, "13812345678", null);
        SmsCodeActivity page = open(SmsCodeActivity.class, PageActions.nextStarted());
        assertEquals("密码重置", ((TextView) page.findViewById(R.id.tv_code_tips)).getText().toString());
        assertEquals("已发送验证码至:+86 138 1234 5678",
                ((TextView) page.findViewById(R.id.tv_code_phone)).getText().toString());
        // The resend button stays hidden while the countdown runs.
        assertEquals(View.GONE, page.findViewById(R.id.bt_confirm).getVisibility());

        // Advancing the main looper's clock by 61 seconds lets the page's countdown run out, after
        // which the same button shows as the resend entry.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);

        Button resend = page.findViewById(R.id.bt_confirm);
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals("重新获取验证码", resend.getText().toString());
    }

    @Test
    public void bindPhoneNumberPageEnablesTheCodeButtonForAValidNumberAndConfirmWithTheCode() throws Exception {
        // As the account security page opens it.
        androidx.fragment.app.FragmentActivity security = open(androidx.fragment.app.FragmentActivity.class, null);
        // show() starts the page from the given activity, and its intent is read from that
        // activity's shadow.
        BindPhoneNumberActivity.show(security);
        BindPhoneNumberActivity page = open(BindPhoneNumberActivity.class, shadowOf(security).getNextStartedActivity());
        // The data binding is found from any view inside the bound layout, here the number field.
        BindPhoneNumberActivityBinding binding = DataBindingUtil.findBinding(page.findViewById(com.obbebex.R.id.et_phone_number));
        assertEquals("换绑手机号", PageActions.title(page).mainTitle);

        // Ten digits leave the code button disabled and eleven enable it. Confirm also needs a
        // code, and '1234' is enough to enable it.
        binding.etPhoneNumber.setText("1381234567");
        assertFalse(binding.tvGetVerificationCode.isEnabled());
        binding.etPhoneNumber.setText("13812345678");
        assertTrue(binding.tvGetVerificationCode.isEnabled());
        assertFalse(binding.btnConfirm.isEnabled());
        binding.etVerificationCode.setText("1234");

        assertTrue(binding.btnConfirm.isEnabled());
    }
}
