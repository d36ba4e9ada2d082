/*
 * Checks the WeChat login and payment entry pages under Robolectric. Each test sets a callback on
 * the shared WeChatHelper and opens the page. It then hands the page a user-cancel response, as
 * the SDK would. The test expects one onFailure, the callback cleared, and the page finishing.
 */
package com.ralsadex.tclplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tclplus.wxapi.WXEntryActivity;
import com.ralsadex.tclplus.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;
import wxshare.AuthCallback;
import wxshare.PayCallback;
import wxshare.PayResult2;
import wxshare.WeChatHelper;

/**
 * WeChat's entry pages: WeChat opens them with its answer, which its SDK hands to the page's onResp (no WeChat
 * app here, so the test hands the answer on as the SDK does).
 */
@RunWith(RobolectricTestRunner.class)
public class TclplusJobsTest {

    /**
     * Runs the app start and resets process state before each test, so each entry page opens on an
     * initialised app.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * WeChatHelper is a singleton; clearing both callbacks stops one test's callback from catching
     * another test's responses.
     */
    @After
    public void noCallbacksLeft() {
        WeChatHelper.getInstance().setAuthCallback(null);
        WeChatHelper.getInstance().setPayCallback(null);
    }

    @Test
    public void aCancelledWeChatLoginReportsTheFailureAndCloses() {
        List<String> failures = new ArrayList<>();
        // As the account pages' WeChat login sets it before asking WeChat.
        WeChatHelper.getInstance().setAuthCallback(new AuthCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(String err) {
                failures.add(err);
            }
        });
        // setup drives the page through create, start and resume before onResp is called.
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        page.onResp(resp);

        // The failure text is the fixed string the page passes on, delivered once. The callback
        // must then be cleared so that it fires only once.
        assertEquals(List.of("授权失败"), failures);
        assertNull(WeChatHelper.getInstance().getAuthCallback());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCancelledPaymentReachesThePayCallbackOnceAndCloses() {
        List<String> failures = new ArrayList<>();
        WeChatHelper.getInstance().setPayCallback(new PayCallback() {
            @Override
            public void onPayResult(PayResult2 payResult2) {
            }

            @Override
            public void onFailure(PayResult2 payResult2) {
                // Records returnCode, then returnMsg, joined by a slash.
                failures.add(payResult2.returnCode + "/" + payResult2.returnMsg);
            }
        });
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        page.onResp(resp);

        // Following the recorded order, the cancel text is expected in returnCode and the cancel
        // error code −2 in returnMsg.
        assertEquals(List.of("用户取消/-2"), failures);
        assertNull(WeChatHelper.getInstance().getPayCallback());
        assertTrue(page.isFinishing());
    }
}
