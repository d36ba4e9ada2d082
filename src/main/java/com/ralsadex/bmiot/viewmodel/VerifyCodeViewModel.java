/*
 * Drives a two-page flow for resetting a safety code. Page 1 shows the masked phone number and
 * requests an SMS code, and page 2 takes the code while a 60-second countdown runs. The countdown
 * timer is static, so it outlives any one ViewModel: a new instance that finds it running opens on
 * page 2 and rebinds the timer's listener to itself. flag records whether the countdown has
 * finished, which changes how textChange labels the button. clickRetry then sends either a new
 * code or a confirm signal, depending on that label.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.RespModel;
import com.ralsadex.bmiot.model.SafeRepository;
import com.ralsadex.bmiotcommon.bean.UserInfoBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.Objects;

public class VerifyCodeViewModel extends BaseViewModel {
    private SafeRepository safeRepository;
    /**
     * 60000 ms gives a 60-second countdown; with a 200 ms interval onTick fires about five times a
     * second, and the integer division in onTick keeps the shown second steady between
     * whole-second boundaries.
     */
    private static final long COUNT_DOWN_DURATION = 60000;
    private static final long COUNT_DOWN_INTERVAL = 200;
    /**
     * Static and shared by every instance; a non-null value means a countdown is running, which
     * blocks getVerifyCode and startCountDown.
     */
    private static CountDownHelper sCountDownTimer;
    private static final String OPT_TYPE = "resetSafeCode";
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> countDownText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendEnable = new MutableLiveData<>();
    public final MutableLiveData<String> sendText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendShow = new MutableLiveData<>();
    //错误提示是否显示
    private final MutableLiveData<Boolean> errorTipShow = new MutableLiveData<>();
    //清空密码显示框的文字（主要用于提交失败，重试获取验证码）
    private final MutableLiveData<Boolean> clearText = new MutableLiveData<>();
    //确定按钮的点击状态
    private final MutableLiveData<Boolean> clickOk = new MutableLiveData<>();
    //流程执行的页面位置（第一步，第二步）
    private MutableLiveData<Integer> curPage = new MutableLiveData<>();
    /**
     * 0 while a countdown is running or just after a code was resent; set to 1 in onFinish and
     * back to 0 in notifyCodeSent on page 2.
     */
    int flag = 0;
    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * ViewModel; getVerifyCode posts onto it so that notifyCodeSent's setValue calls run on that
     * thread.
     */
    private Handler handler = new Handler();

    public VerifyCodeViewModel(@NonNull Application application) {
        super(application);
        //如果已经在倒计时，切换至第二个页面
        if (sCountDownTimer != null) {
            // mListener is a field initializer, so it is already set here before the constructor
            // body runs.
            curPage.postValue(2);
            sCountDownTimer.setListener(mListener);
        } else {
            curPage.postValue(1);
        }
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        safeRepository = new SafeRepository(lifecycleOwner);
    }

    /**
     * This initializer sits above the trailing instance initializer block, so "" is assigned first
     * and then replaced by the cached phone number; moving the block above it would reset the
     * number to "".
     */
    private String mPhoneNum = "";

    /**
     * Does nothing while a timer exists, so repeated calls never restart or double the countdown.
     */
    public void startCountDown() {
        if (sCountDownTimer == null) {
            sCountDownTimer = new CountDownHelper(COUNT_DOWN_DURATION, COUNT_DOWN_INTERVAL);
            sCountDownTimer.setListener(mListener);
            sCountDownTimer.start();
        }
    }

    private CountDownHelper.TickListener mListener = new CountDownHelper.TickListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 45600 ms left gives 45600 / 1000 = 45, which is formatted into the "get
            // code again" string resource.
            long second = millisUntilFinished / 1000;
            String countDownTxt = StringUtils.getString(R.string.iot_str_get_code_again_holder);
            countDownTxt = String.format(countDownTxt, second);
            countDownText.setValue(countDownTxt);
        }

        @Override
        public void onFinish() {
            sendEnable.setValue(true);
            sendShow.setValue(true);
            sendText.setValue("重新发送");
            flag = 1;
            // Clearing the static reference lets getVerifyCode send again and startCountDown
            // create a fresh timer.
            sCountDownTimer = null;
        }
    };

    public void stopCountDown() {
        if (sCountDownTimer != null) {
            sCountDownTimer.cancel();
            sCountDownTimer = null;
        }
    }

    /**
     * length is the entered code length; 6 enables "确定", and any other non-zero length shows it
     * disabled (for example 3 gives "确定" shown but disabled). Empty input hides the button while
     * flag is 0, but after the countdown has finished (flag 1) it shows an enabled "重新发送".
     */
    public void textChange(int length) {
        if (flag == 0) {
            if (length == 0) {
                sendShow.setValue(false);
            } else if (length == 6) {
                sendShow.setValue(true);
                sendText.setValue("确定");
                sendEnable.setValue(true);
            } else {
                sendShow.setValue(true);
                sendText.setValue("确定");
                sendEnable.setValue(false);
            }
        } else {
            if (length == 0) {
                sendText.setValue("重新发送");
                sendShow.setValue(true);
                sendEnable.setValue(true);
            } else if (length == 6) {
                sendShow.setValue(true);
                sendText.setValue("确定");
                sendEnable.setValue(true);
            } else {
                sendShow.setValue(true);
                sendText.setValue("确定");
                sendEnable.setValue(false);
            }
        }

    }

    /**
     * Returns a new LiveData per call that carries success or the server's errTip and errCode. The
     * new safety code is sent as its MD5 hex string, and the phone comes from the app-wide
     * UserInfoViewModel, or "" when no user data is cached. On failure clearText is also raised so
     * the input is emptied for another try.
     */
    public LiveData<RespModel> resetSafeCode(String newSafetyCode, String code) {
        MutableLiveData<RespModel> result = new MutableLiveData<>();
        UserInfoViewModel userInfoViewModel =
                BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        // The null check on getValue comes first, so requireNonNull only re-reads a value already
        // seen as non-null.
        TclMnUserInfo.UserData userData = userInfoViewModel.getuserinfolivedata().getValue() == null ? null
                : Objects.requireNonNull(userInfoViewModel.getuserinfolivedata().getValue()).data;
        String userPhone = userData != null ? userData.phone : "";
        safeRepository.resetSafetyCode(
                EncryptUtils.encryptMD5ToString(newSafetyCode.getBytes()), code, userPhone,
                "msg",
                new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        result.setValue(RespModel.success());
                    }

                    @Override
                    public void onFail(int errCode, String errTip) {
                        clearText.postValue(true);
                        result.setValue(new RespModel(errTip, errCode));
                    }
                });
        return result;
    }


    public MutableLiveData<Boolean> getErrorTipShow() {
        return errorTipShow;
    }

    public MutableLiveData<Boolean> getClearText() {
        return clearText;
    }

    public MutableLiveData<Boolean> getClickOk() {
        return clickOk;
    }

    public MutableLiveData<Integer> getCurPage() {
        return curPage;
    }

    /**
     * Ignored while a countdown runs, so no second code can be requested until onFinish or
     * stopCountDown clears the timer; mPhoneNum is the number loaded by the instance initializer.
     */
    public void getVerifyCode() {
        if (sCountDownTimer != null)
            return;
        safeRepository.sendVerifyCode(mPhoneNum, OPT_TYPE, new CallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The repository callback may arrive on another thread, so the work is posted to
                // the handler's thread.
                handler.post(() -> notifyCodeSent());
            }

            @Override
            public void onFail(int errCode, String errTip) {
                ToastPlus.showShort(errTip);
            }
        });
    }

    private void notifyCodeSent() {
        startCountDown();
        ToastPlus.showShort(StringUtils.getString(R.string.iot_str_message_sent));
        // On page 1 the flow moves to page 2. On page 2 (a resend) the button is hidden and flag
        // is reset to 0, so textChange follows the countdown rules again.
        if (curPage.getValue() == 1) {
            curPage.postValue(2);
        } else {
            sendShow.setValue(false);
            flag = 0;
        }
    }

    public void clickRetry() {
        // The current button label picks the action: "重新发送" requests a new code and clears the
        // input, and anything else signals confirmation through clickOk.
        if (TextUtils.equals(sendText.getValue(), "重新发送")) {
            getVerifyCode();
            clearText.postValue(true);
        } else {
            clickOk.postValue(true);
        }
    }

    /**
     * An 11-character number starting with '1' gets a "+86 " prefix, and indexes 3 to 8 are
     * replaced by stars, so "12345678901" becomes "+86 123******01". Any other non-empty number is
     * shown unchanged, and an empty one leaves phone unset.
     */
    private void bindPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum))
            return;
        StringBuilder builder = new StringBuilder();
        char[] chars = phoneNum.toCharArray();
        if (chars.length == 11 && chars[0] == '1') {
            builder.append("+86 ");
            for (int i = 0; i < chars.length; i++) {
                if (i >= 3 && i <= 8)
                    builder.append("*");
                else
                    builder.append(chars[i]);
            }
            phone.setValue(builder.toString());
        } else {
            phone.setValue(phoneNum);
        }
    }

    /**
     * Wraps CountDownTimer so that the tick target can be swapped while the timer runs; with no
     * listener set, ticks and the finish call are dropped.
     */
    private static class CountDownHelper extends CountDownTimer {

        private TickListener listener;

        CountDownHelper(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (listener != null) {
                listener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onFinish();
            }
        }

        /**
         * Called by a new ViewModel instance to take over the running static timer, which replaces
         * the previous instance's listener.
         */
        public void setListener(TickListener listener) {
            this.listener = listener;
        }

        private interface TickListener {
            void onTick(long millisUntilFinished);

            void onFinish();
        }
    }

    { // 先获取缓存的账户信息
        // Runs before the constructor body: reads the cached user data from the app-wide
        // UserInfoViewModel, keeps the phone when present, and publishes its masked form through
        // bindPhone.
        UserInfoViewModel userInfoViewModel =
                BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclMnUserInfo.UserData userData = userInfoViewModel.getuserinfolivedata().getValue() == null ? null :
                Objects.requireNonNull(userInfoViewModel.getuserinfolivedata().getValue()).data;
        if (userData != null) {
            mPhoneNum = userData.phone;
        }
        bindPhone(mPhoneNum);
    }
}
