/*
 * Shows the screen where the user types the SMS verification code sent to a phone number, then
 * uses that code in one of three ways set by the launching intent's business type: a
 * password-reset check, a login or register by code, or binding a phone to a third-party login.
 * onCreate finds the views, reads the intent extras, installs the listeners and starts a 60-second
 * resend countdown. A complete code passes through codeReady to one network call, and every
 * failure passes through handError, which clears the input and can lock the screen after repeated
 * wrong codes. The shared flags isCountDownTimer and getCodeLock decide whether the timer, the
 * resend button or neither is visible.
 */
package com.ralsadex.libaccount.ui.vercode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.LoginOpenApi;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libaccount.utils.MatchUtil;
import com.ralsadex.libaccount.utils.MyCountDownTimer;
import com.ralsadex.libaccount.utils.SpUtil;

import page.PageTitle;

import org.json.JSONException;

import formatting.PhoneFormat;

@PageTitle(value = "验证码页")
public class SmsCodeActivity extends BaseActivity {
    /**
     * These are the values accepted in the TYPE_KEY extra. REGISTER and LOGIN both select the
     * code-login path, and either one is also sent unchanged as the SMS business type.
     */
    public static final String SMS_CODE_REGISTER = "REGISTER";
    public static final String SMS_CODE_LOGIN = "LOGIN";
    public static final String SMS_CODE_BIND_PHONE = "smsCodeBindPhone";
    public static final String FORGET_PWD = "forgetPwd";
    public static final String TYPE_KEY = "businessType";
    /**
     * Holds the resend countdown started by onStartCode; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the last complete code, typed or pasted, which codeReady builds from the input
     * characters.
     */
    private String mCode;
    private String mPhone;
    private String mBusinessType;
    private String platformId;
    private String token;

    /**
     * Comes from the "setPassword" extra; when true, getCodeBusinessType returns FIND_PASSWORD
     * whatever mBusinessType is.
     */
    private boolean isSetPwd;
    private TextView mTips;
    private Button mButton;
    private TextView mErrorCount;
    private TextView mErrorDesc;
    private TextView mTimer;
    private LinearLayout mTimerLayout;
    private CodeInput mCodeInput;
    private TextView mCodePhone;
    private TextView pasteTv;
    /**
     * Is true from the countdown's first tick until onFinish. While it is true, onStartCode
     * creates no second timer and onChange shows the timer instead of the button.
     */
    private boolean isCountDownTimer;
    private FrameLayout fl_sms;

    /**
     * Becomes true only after the password-reset code check succeeds; while it is false, onDestroy
     * releases the forget-password callback.
     */
    private boolean pass = false;

    /**
     * Is set on the fifth wrong code and never cleared, so from then on the resend button and the
     * paste popup stay hidden for the life of this screen.
     */
    private boolean getCodeLock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initView must run first because initData and initEvent use the view fields. The screen
        // opens with the countdown already running, so the code counts as just sent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ver_code_activity);
        initView();
        initData();
        initEvent();
        onStartCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        // When the screen closes without a successful reset check, the pending forget-password
        // callback is dropped.
        if (!pass) {
            AccountBuilder.getInstance().releaseForgetPwdCallback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the paste popup whenever the screen leaves the foreground.
        pasteTv.setVisibility(View.GONE);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent or no business type, phone, token and platformId stay null and no
        // business-type branch later matches.
        if (intent == null) {
            return;
        }
        mBusinessType = intent.getStringExtra(TYPE_KEY);
        if(TextUtils.isEmpty(mBusinessType)){
            return;
        }
        initTitle();
        mPhone = intent.getStringExtra("phone");
        // The phone line is shown only when PhoneFormat gives a non-empty result.
        String nationCodePhone = PhoneFormat.format(mPhone);
        if (!TextUtils.isEmpty(nationCodePhone)) {
            mCodePhone.setText("已发送验证码至:+86 " + nationCodePhone);
        }
        isSetPwd = intent.getBooleanExtra("setPassword",false);
        token = intent.getStringExtra("token");
        platformId = intent.getStringExtra("platformId");
    }

    private void initTitle() {
       
    }

    private void initEvent() {
        if (isForgetPwd()) {
            mTips.setText("密码重置");
        }

        mCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        pasteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // getTextFromClip returns only text that passes MatchUtil.isSmsCode, and onPaste
                // reads the clipboard again before filling the input.
                String s = getTextFromClip();
                if(!TextUtils.isEmpty(s)){
                    pasteTv.setVisibility(View.GONE);
                    onPaste();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCodeInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press shows the paste popup only when the screen is not locked and the
                // clipboard holds code-like text; returning true consumes the press.
                if(!getCodeLock){
                    if(!TextUtils.isEmpty(getTextFromClip())){
                        pasteTv.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });
        mCodeInput.setCodeReadyListener(new CodeInput.CodeReadyListener() {
            @Override
            public void onChange() {
                // Any edit hides the paste popup and shows either the timer or the resend button,
                // depending on whether the countdown is still running.
                pasteTv.setVisibility(View.GONE);
                if (isCountDownTimer) {
                    showTimer();
                } else {
                    showBtn();
                    setBtnText();
                }
            }

            @Override
            public void onCodeReady(Character[] chars) {
                codeReady(chars);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The resend button closes the keyboard, reports the click and requests a new code
                // for the same phone.
                mCodeInput.closeInput();
                reportData();
                getSmsCode(mPhone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setBtnText();
    }

    /**
     * 上报数据
     */
    private void  reportData(){
        // The label is chosen in a fixed order, so isSetPwd wins over every business type, and an
        // unmatched type reports an empty string.
        String serviceType = "";
        if(isSetPwd){
            serviceType = "设置密码";
        }else if(isForgetPwd()){
            serviceType = "忘记密码";
        }else if(isLogin()){
            serviceType = "登录";
        }else if(isBindPhone()){
            serviceType = "绑定手机";
        }
        MapParams mapParams = MapParams.getInstance().put("service_type",serviceType);
        DataReportInstance.getInstance().track("get_code_click",mapParams.getArrayMap());
    }


    private void onPaste(){
        String textFromClip = getTextFromClip();
        if(!TextUtils.isEmpty(textFromClip)){
            mCodeInput.setCode(textFromClip);
        }
    }

    private void codeReady(Character[] chars) {
        // The characters are joined into mCode and sent on by business type; a type that matches
        // none of the three branches does nothing.
        StringBuffer stringBuffer = new StringBuffer();
        for (Character c : chars) {
            stringBuffer.append(c);
        }
        mCode = stringBuffer.toString();
        if (isForgetPwd()) {
            checkCaptcha(mPhone, mCode, "SMS");
        } else if (isLogin()){
            quickLogin();
        }else if(isBindPhone()){
            bindPhoneLogin();
        }
    }

    private void quickLogin(){
        showSubmitDialog("加载中");
        LoginOpenApi openApi = AccountBuilder.getInstance().getApi(LoginOpenApi.class);
        // The callback registered at this moment is captured before the request, and the response
        // uses that captured callback.
        TclResult.LoginCallback loginCallback = AccountBuilder.getInstance().getLoginCallback();

        openApi.loginByTokenPair(mBusinessType, mPhone, mCode, new TclResult.LoginCallback() {
            @Override
            public void onError(TclError error) {
                // A toast appears only when no external callback exists; otherwise the error is
                // also forwarded to that callback.
                handError(error, loginCallback == null);
                if (loginCallback != null) {
                    loginCallback.onError(error);
                }
            }

            @Override
            public void onSucceed(TclAccessInfo mTclAccessInfo) throws JSONException {
                // After loginSuccess the phone is stored and the login method is cleared.
                loginSuccess(mTclAccessInfo, loginCallback);
                SpUtil.getInstance().savePhone(mPhone);
                SpUtil.getInstance().setLoginMethod("");
            }
        });
    }

    private void bindPhoneLogin(){
        showSubmitDialog("加载中");
        LoginOpenApi openApi = AccountBuilder.getInstance().getApi(LoginOpenApi.class);
        TclResult.LoginCallback loginCallback = AccountBuilder.getInstance().getLoginCallback();

        openApi.loginWithThirdToken(2, platformId, mPhone, token, mCode, new TclResult.LoginCallback() {
            @Override
            public void onError(TclError error) {
                // Here the toast is shown whether or not an external callback exists.
                handError(error, true);
                if (loginCallback != null) {
                    loginCallback.onError(error);
                }
            }

            @Override
            public void onSucceed(TclAccessInfo mTclAccessInfo) throws JSONException {
                hiddenSubmitDialog();
                if (loginCallback != null) {
                    // With a callback, success is reported only when the access token is
                    // non-empty; an empty token gives a toast, and the account activities are
                    // finished in both cases.
                    if (!TextUtils.isEmpty(mTclAccessInfo.accessToken)) {
                        loginCallback.onSucceed(mTclAccessInfo);
                        AccountBuilder.getInstance().releaseLoginCallback();
                        SpUtil.getInstance().savePhone(mPhone);
                        SpUtil.getInstance().setLoginMethod("");
                    } else {
                        toast("accessToken 为空");
                    }
                }
                ActivityStackManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * Hides the dialog, notifies and releases the callback if there is one, and then closes the
     * whole account activity stack.
     */
    private void loginSuccess(TclAccessInfo mTclAccessInfo, TclResult.LoginCallback callback) throws JSONException {
        hiddenSubmitDialog();
        if (callback != null) {
            callback.onSucceed(mTclAccessInfo);
            AccountBuilder.getInstance().releaseLoginCallback();
        }
        ActivityStackManager.getInstance().finishAllActivity();
    }


    private void checkCaptcha(String phone,String smsCode,String smsType) {
        showSubmitDialog("加载中");
        AccountApi accountApi = AccountBuilder.getInstance().getApi(AccountApi.class);
        // codeReady passes "SMS" as the type, and for the forget-password flow getCodeBusinessType
        // gives FIND_PASSWORD.
        accountApi.loginByPhoneSms(getCodeBusinessType(), phone, smsCode, smsType, new TclResult.LoginCallback() {
            @Override
            public void onError(TclError error) {
                handError(error, true);
            }

            @Override
            public void onSucceed(TclAccessInfo mTclAccessInfo) {
                hiddenSubmitDialog();
                // On success the reset page opens with the verified code and phone, and pass is
                // set before finish so onDestroy keeps the forget-password callback.
                goForgetPwd(mCode, SmsCodeActivity.this.mPhone, isSetPwd);
                pass = true;
                finish();
            }
        });

    }

    public void back(View view) {
      finish();
    }

    public void getSmsCode(String phone) {
        showSubmitDialog("加载中");
        AccountApi accountApi = AccountBuilder.getInstance().getApi(AccountApi.class);
        // On success the countdown restarts and the error-count text is hidden; on error the
        // resend button comes back before the error is handled.
        accountApi.sendSmsCode(phone, getCodeBusinessType(), new TclResult.SmsCodeCallback() {
            @Override
            public void onError(TclError error) {
                showBtn();
                handError(error, true);
            }

            @Override
            public void onSucceed(SmsCodeBean mSmsCodeBean) {
                hiddenSubmitDialog();
                onStartCode();
                mErrorCount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps the screen state to the SMS business type. For example, mBusinessType "LOGIN" with
     * setPassword true gives FIND_PASSWORD, "REGISTER" alone gives "REGISTER", and an unknown type
     * gives an empty string.
     */
    private String getCodeBusinessType() {
        LogUtil.d(mBusinessType);
        if (isSetPwd) {
            return "FIND_PASSWORD";
        } else if (isForgetPwd()) {
            return "FIND_PASSWORD";
        } else if (isLogin()) {
            return mBusinessType;
        } else if(isBindPhone()){
            return "BINDING";
        }
        return "";
    }

    private void handError(TclError error, boolean showToast) {
        // Every failure hides the dialog and clears the typed code. An SmsCodeError goes to the
        // wrong-code count logic, other errors are toasted only when showToast is set and the
        // message is non-empty, and a null error only clears the input.
        hiddenSubmitDialog();
        mCodeInput.resetCode();
        if (error instanceof TclError.SmsCodeError) {
            showSmsCodeCount((TclError.SmsCodeError) error, showToast);
        } else if (showToast && error != null && !TextUtils.isEmpty(error.message)) {
            toast(error.message);
        }
    }

    public String getTextFromClip() {
        // Each missing piece returns null, an exception while reading the first item's text also
        // returns null, and only code-like text gets through.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) {
            return null;
        }
        if (!cmb.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData == null) {
            return null;
        }
        String clipText = null;
        try {
            clipText = clipData.getItemAt(0).getText().toString();
        }catch (Exception exception){
            return null;
        }
        if(MatchUtil.isSmsCode(clipText)){
            return clipText;
        }else {
            return null;
        }
    }

    private void showBtn() {
        // The timer is always hidden here, and the button appears only when the screen is not
        // locked.
        if(!getCodeLock){
            mButton.setVisibility(View.VISIBLE);
        }else{
            mButton.setVisibility(View.GONE);
        }
        mTimerLayout.setVisibility(View.GONE);
    }

    private void showTimer() {
        mButton.setVisibility(View.GONE);
        mTimerLayout.setVisibility(View.VISIBLE);
    }

    private void setBtnText() {
        mButton.setText("重新获取验证码");
    }

    public void onStartCode() {
        mButton.setVisibility(View.GONE);
        // The timer is shown only while getCodeLength() is below 4.
        if (mCodeInput.getCodeLength() < 4) {
            showTimer();
        }
        if (!isCountDownTimer) {
            // The countdown runs 60000 ms in 1000 ms ticks, and the label shows whole seconds
            // left, so 59500 ms displays as 59.
            countDownTimer = new MyCountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isCountDownTimer = true;
                    mTimer.setText(String.format(getString(R.string.txt_mills_resend), millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    isCountDownTimer = false;
                    showBtn();
                    setBtnText();
                }
            }.start();
        }
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showSmsCodeCount(TclError.SmsCodeError error, boolean toast) {
        // Five wrong codes lock the screen: the timer and button are hidden, input is blocked and
        // the keyboard closes. Four wrong codes show a warning in the error-count view even when
        // toast is false, and any other code error is toasted only when allowed.
        if (error.fiveLock()) {
            getCodeLock = true;
            error.message = "验证码已错误 5 次，请 10 分钟后再试";
            mTimerLayout.setVisibility(View.GONE);
            mButton.setVisibility(View.GONE);
            mTimerLayout.setVisibility(View.GONE);
            mCodeInput.setProhibitInput(true);
            mCodeInput.closeInput();
            mErrorCount.setText(error.message);
            mErrorCount.setVisibility(View.VISIBLE);
        } else if (error.fourPrompts()) {
            error.message = "验证码已错误 4 次，若错误 5 次请 10 分钟后重试";
            mErrorCount.setText("验证码已错误 4 次，若错误 5 次请 10 分钟后重试");
            mErrorCount.setVisibility(View.VISIBLE);
        } else {
            if (toast && !TextUtils.isEmpty(error.message)) {
                toast(error.message);
            }
        }
    }

    private void initView() {
        mButton = findViewById(R.id.bt_confirm);
        mCodeInput = findViewById(R.id.ci_sms);
        mCodePhone = findViewById(R.id.tv_code_phone);
        mTimer = findViewById(R.id.tv_timer);
        mTimerLayout = findViewById(R.id.ll_timer);
        mErrorCount = findViewById(R.id.tv_error_count);
        fl_sms = findViewById(R.id.fl_sms);
        pasteTv = findViewById(R.id.paste_tv);
        mTips = findViewById(R.id.tv_code_tips);

        // backIv comes from BaseActivity and gets a close icon, and the title is cleared.
        backIv.setImageResource(R.mipmap.ic_back_close);
        setTitle("");
    }

    private boolean isForgetPwd() {
        return FORGET_PWD.equals(mBusinessType);
    }

    private boolean isLogin() {
        // LOGIN and REGISTER both count as login, so both go through quickLogin.
        return SMS_CODE_LOGIN.equals(mBusinessType)||SMS_CODE_REGISTER.equals(mBusinessType) ;
    }

    private boolean isBindPhone(){
        return SMS_CODE_BIND_PHONE.equals(mBusinessType);
    }
}
