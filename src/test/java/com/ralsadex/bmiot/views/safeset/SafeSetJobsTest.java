/*
 * Opens each safety page by router path or plain intent through the IotPages helpers and drives
 * one action: a back press, a click, or a tap made from touch events. Each test then checks the
 * page title or text, whether the page is finishing, the next activity the app was asked to start,
 * or the dialog now shown. Devices that a page reads are saved to DeviceCache first.
 */
package com.ralsadex.bmiot.views.safeset;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.device;
import static com.ralsadex.bmiot.IotPages.forget;
import static com.ralsadex.bmiot.IotPages.nextStarted;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.shownDialog;
import static com.ralsadex.bmiot.IotPages.startedClass;
import static com.ralsadex.bmiot.IotPages.text;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmiot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safety pages (device lock, safe code and its checks): each opens and does one action. */
@RunWith(RobolectricTestRunner.class)
public class SafeSetJobsTest {

    @Test
    public void biometricCheckWithoutFingerprintFallsBackToTheSafeCodePage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "lock-1");
        // enterCode 2 and deviceId lock-1 go to the biometric page. Without a fingerprint, it must
        // start SafeEnterCheckActivity with the same deviceId and finish itself.
        extras.putInt("enterCode", 2);
        BiometricCheckActivity page = openRoute(BiometricCheckActivity.class, "/iot/bio_check", extras);
        Intent next = nextStarted();
        assertEquals(SafeEnterCheckActivity.class.getName(), startedClass(next));
        assertEquals("lock-1", next.getStringExtra("deviceId"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void resetCodeShowsItsTitleAndBackCloses() {
        // openIntent starts the page from a plain intent with null extras instead of going through
        // a router path.
        ResetCodeActivity page = openIntent(ResetCodeActivity.class, null);
        assertEquals("账号安全验证", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void safeEnterCheckForgetPasswordOpensReset() throws Exception {
        SafeEnterCheckActivity page = openRoute(SafeEnterCheckActivity.class, "/iot/sc_check", null);
        page.findViewById(R.id.forget_pwd).performClick();
        assertEquals(ResetCodeActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void safeLockSettingShowsTheDevicesVerificationOff() throws Exception {
        Device lock = new Device();
        lock.setDeviceId("lock-2");
        // A Security with flag false is attached to the cached device. The page finds that device
        // by the id passed under cur_device and must show 关闭密码设置.
        Device.Security security = new Device.Security();
        security.setFlag(false);
        lock.setSecurity(security);
        app.appinfo.db.DeviceCache.getInstance().saveDevice(lock);
        Bundle extras = new Bundle();
        extras.putString("cur_device", "lock-2");
        SafeLockSettingActivity page = openRoute(SafeLockSettingActivity.class, "/iot/device_safe_setting", extras);
        assertEquals("关闭密码设置", text(page, R.id.safe_text));
        back(page);
        assertTrue(page.isFinishing());
        forget(lock);
    }

    @Test
    public void safeSetSwitchAsksBeforeTurningTheCodeOff() throws Exception {
        // The route goes through TclRouterMap, which keeps /iot/safe_setting on this page.
        SafeSetActivity page = openRoute(SafeSetActivity.class, "/iot/safe_setting", null);
        // Tapping the switch must bring up a CommonDialog rather than change the setting at once.
        page.findViewById(R.id.safe_switch).performClick();
        assertTrue(shownDialog(page) instanceof CommonDialog);
    }

    @Test
    public void safeSettingForgetPasswordOpensPhoneVerification() throws Exception {
        SafeSettingActivity page = openIntent(SafeSettingActivity.class, null);
        // The title must come from iot_str_setting_safe, and the forget-password row must start
        // VerifyPhoneActivity.
        assertEquals(page.getString(R.string.iot_str_setting_safe), title(page));
        page.findViewById(R.id.lay_forget_pwd).performClick();
        assertEquals(VerifyPhoneActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void safeTipShowsTheCodeUseAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "lock-3");
        SafeTipActivity page = openRoute(SafeTipActivity.class, "/iot/set_safe_tip", extras);
        assertEquals(page.getString(R.string.iot_str_safe_tip), title(page));
        assertEquals(page.getString(R.string.iot_str_code_use), text(page, R.id.tv_tips));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void scCheckCancelCloses() {
        ScCheckActivity page = openIntent(ScCheckActivity.class, null);
        // The cancel button alone must finish the check page.
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void setSafeCodeBackAsksBeforeGivingUp() throws Exception {
        SetSafeCodeActivity page = openRoute(SetSafeCodeActivity.class, "/iot/set_safe_code", null);
        // Back on this page must show a dialog and leave the page running.
        back(page);
        assertNotNull(shownDialog(page));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void verifyPhoneBackAsksBeforeGivingUp() {
        VerifyPhoneActivity page = openIntent(VerifyPhoneActivity.class, null);
        assertEquals(page.getString(R.string.iot_str_check_pwd_sq), title(page));
        back(page);
        assertTrue(shownDialog(page) instanceof CommonDialog);
    }

    @Test
    public void verifyPhoneCompleteWithNothingTypedLeavesThePageRunning() {
        VerifyPhoneActivity page = openIntent(VerifyPhoneActivity.class, null);
        android.view.View done = page.findViewById(R.id.tv_complete);
        // A finger's tap on 完成.
        long t = android.os.SystemClock.uptimeMillis();
        // The events go straight to the button, so (1, 1) is in its own coordinates. The down and
        // the up 80 ms later form a tap, and the idle lets any posted click handling run before
        // the check.
        done.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        done.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!page.isFinishing());
    }

    @Test
    public void verifyPwdSqShowsItsTitleAndBackCloses() {
        VerifyPwdSqActivity page = openIntent(VerifyPwdSqActivity.class, null);
        assertEquals(page.getString(R.string.iot_str_check_pwd_sq), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void lockedDialogTellsHowLongTheLockLasts() {
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Given "150000" and a null last argument, the dialog's content must be the
        // iot_last_time_tips string filled with "2".
        com.ralsadex.bmiot.utils.DialogUtils.showDeviceLockedDialog(host, "150000", null);
        android.app.Dialog dialog = shownDialog(host).getDialog();
        assertEquals(host.getString(R.string.iot_last_time_tips, "2"),
                ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }
}
