package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmmain.fragment.HomeFragment;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.libaccount.ui.home.LoginRegisterActivity;
import com.ralsadex.libaccount.ui.login.LoadingActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The second start: the app's servers are the stand-in (ServerStandIn) with this test's data folder
 * (src/test/resources/standin: the account's profile, its home and the home's two devices). From the
 * device tab's sign-in prompt a user signs in with a phone number and a code; back on the home the
 * device tab lists the stand-in's devices and the Mine tab shows the account. Each screen's texts
 * are printed and its picture saved under target/flow/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSignInTest {

    @Test
    public void aUserSignsInWithACodeAndTheDeviceTabListsTheStandInsDevices() throws Exception {
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        // AccountManager is a process-wide singleton bound to the first test's application.
        java.lang.reflect.Field bound = AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        Object boundApp = bound.get(AccountManager.getInstance());
        bound.set(AccountManager.getInstance(), BaseApplication.getInstance());
        try {
            JobTests.startApp(true);
            PageActions.freshProcessState();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(homeFragment), homeFragment instanceof HomeFragment);
            StartFlowTest.screen("s1-device-tab", homeFragment.getView());

            homeFragment.getView().findViewById(com.ralsadex.bmiot.R.id.iot_virtual_device_list_add_button).performClick();
            LoadingActivity loading = open(LoadingActivity.class, PageActions.nextStarted());
            LoginRegisterActivity signIn = open(LoginRegisterActivity.class, PageActions.nextStarted());
            StartFlowTest.screen("s2-sign-in", signIn.getWindow().getDecorView());
            ((EditText) signIn.findViewById(com.ralsadex.libaccount.ui.R.id.et_phone)).setText("13800000000");
            signIn.findViewById(com.ralsadex.libaccount.ui.R.id.ll_check).performClick();
            signIn.findViewById(com.ralsadex.libaccount.ui.R.id.bt_confirm).performClick();

            SmsCodeActivity code = open(SmsCodeActivity.class, PageActions.nextStarted());
            CodeInput input = code.findViewById(com.ralsadex.libaccount.ui.R.id.ci_sms);
            // An empty code is not sent: the page stays, with its own message.
            input.setCode("");
            ShadowLooper.idleMainLooper();
            assertFalse(code.isFinishing());
            assertFalse(AccountManager.getInstance().isLoggedIn());
            assertEquals("已发送验证码至:+86 138 0000 0000",
                    ((TextView) code.findViewById(com.ralsadex.libaccount.ui.R.id.tv_code_phone)).getText().toString());
            StartFlowTest.screen("s3-code", code.getWindow().getDecorView());

            input.setCode("123456");
            assertTrue(JobTests.waitFor(() -> AccountManager.getInstance().isLoggedIn()));
            assertTrue(code.isFinishing() && signIn.isFinishing() && loading.isFinishing());

            // Back on the home: the device tab loads the device list from the stand-in.
            View homeView = homeFragment.getView();
            StartFlowTest.waitFor(() -> StartFlowTest.texts(homeView).contains("Bedroom TV"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            StartFlowTest.screen("s4-devices", homeView);
            assertTrue(StartFlowTest.texts(homeView).toString(), StartFlowTest.texts(homeView).containsAll(List.of("Living room AC", "Bedroom TV")));

            ((HomeTabLayout) homeView.findViewById(R.id.tl_home)).setSelectTab(3);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            StartFlowTest.screen("s5-mine", homeView);
            assertTrue(StartFlowTest.texts(homeView).toString(), StartFlowTest.texts(homeView).contains("Alice"));
        } finally {
            if (setting == null) System.clearProperty(BaseNetworkApi.SERVER);
            else System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
            // The stored account, the consent and TLog's singleton outlive this test; later start
            // tests expect a first start (see IotFragmentTest).
            AccountManager.getInstance().clearAccountStorage();
            AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
            java.lang.reflect.Field tlogContext = TLogManager.class.getDeclaredField("context");
            tlogContext.setAccessible(true);
            tlogContext.set(TLogManager.getInstance(), null);
            bound.set(AccountManager.getInstance(), boundApp);
        }
    }

    private static <T extends FragmentActivity> T open(Class<T> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
