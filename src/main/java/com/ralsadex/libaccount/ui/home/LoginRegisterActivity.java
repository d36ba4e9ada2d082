/*
 * Drives the phone sign-in screen, which switches between requesting an SMS code and password
 * login, with QQ and WeChat sign-in and an agreement checkbox that gates every login action.
 * onCreate restores the last-used mode from SpUtil and takes the shared login callback from
 * AccountBuilder. The confirm button routes through loginAction to either getSmsCode, which opens
 * SmsCodeActivity, or loginPwd, which posts an MD5-hashed password. On success the callback is
 * notified and all stacked activities are finished. Closing without success fires onCancel on a
 * LoginSuperCallback, and onDestroy detaches the callback unless the screen handed off to the code
 * screen.
 */
package com.ralsadex.libaccount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.text.SimpleTextWatcher;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.LoginBody;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.LoginOpenApi;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.ButtonUtils;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;
import com.ralsadex.libaccount.ui.widget.dialog.OtherLoginDialog;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libaccount.utils.SpUtil;
import com.ralsadex.libaccount.utils.TelephonyUtil;

import page.PageTitle;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;

@PageTitle(value = "密码登录页")
public class LoginRegisterActivity extends BaseActivity implements CustomAdapt {
    public static final int DEFAULT_FLAG = 0;

    private TextView mAccountTv;
    private Button mConfirmBt;
    private TextView mForgetPwdTv;
    private EditText mPhoneEt, mPwdEt;
    private ImageView mEyeIv;
    private TextView mLoginChannelTv;
    private ImageView mQqIv, mWxIv;
    private CheckBox mCheckBox;
    private LinearLayout mCheckLL, mPwdLL, mTipsLL;
    private TextView mPrivacyTv, mServiceTv;
    /**
     * Current mode: SMS_CODE or PWD as set by showSmsCode/showPwd, or null. It decides which
     * inputs enable the confirm button, what loginAction does and where a sent code leads.
     */
    private LoginType loginChannel;
    /**
     * Tracks whether the password is masked; setEyeClick flips it after each toggle.
     */
    private boolean hidePwd = true;
    /**
     * Taken from AccountBuilder in onCreate, so it may be the same instance AccountBuilder holds;
     * release compares identity to decide whether to clear the shared copy too.
     */
    private TclResult.LoginCallback loginCallback;
    private View mCenterView;
    private float mOriginDensity = 0;
    /**
     * Set in onCreate when the screen is shorter than the design height allows; isBaseOnWidth then
     * returns false so AutoSize adapts by height.
     */
    private boolean resetDensity = false;
    private View vMargin;
    /**
     * Cleared only when the SMS login code screen is opened, so onDestroy leaves the shared
     * callback in AccountBuilder for the next step.
     */
    private boolean needToRelease = true;

    /**
     * Runs from finish(): only a LoginSuperCallback is told of a cancel, and only while
     * AccountBuilder's loginSuccess flag is false (onCreate sets it false). A plain LoginCallback
     * gets nothing here.
     */
    private void cancel() {
        boolean loginSuccess = AccountBuilder.getInstance().loginSuccess;
        if (loginCallback instanceof TclResult.LoginSuperCallback) {
            if (!loginSuccess) {
                ((TclResult.LoginSuperCallback) loginCallback).onCancel();
            }
        }
    }

    private void checkStatus() {
    }

    /**
     * Shared by SMS login ("LOGIN") and forgot-password ("FIND_PASSWORD"). An empty phone only
     * shows a toast and sends no request. On success the next screen is chosen by the current
     * mode, not by businessType; with a null mode the dialog just closes.
     */
    private void getSmsCode(String businessType) {
        String phone = mPhoneEt.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            showSubmitDialog(getString(R.string.account_loading));
            AccountBuilder.getInstance().getApi(AccountApi.class).sendSmsCode(phone, businessType,
                    new TclResult.SmsCodeCallback() {
                        @Override
                        public void onError(TclError tclError) {
                            toast(tclError.message);
                            hiddenSubmitDialog();
                        }

                        @Override
                        public void onSucceed(SmsCodeBean smsCodeBean) {
                            hiddenSubmitDialog();
                            // In SMS mode the code screen takes over the login, so needToRelease
                            // is cleared to keep the shared callback alive past this activity's
                            // destruction.
                            if (LoginType.SMS_CODE.equals(loginChannel)) {
                                startVerCodeActivity(phone);
                                needToRelease = false;
                            } else if (LoginType.PWD.equals(loginChannel)) {
                                goRestPwdVerCode(phone);
                            }
                        }
                    });
        } else {
            toast(getString(R.string.txt_input_phone));
        }
    }

    /**
     * Opens the code screen with businessType "forgetPwd", unlike the "LOGIN" value
     * startVerCodeActivity passes.
     */
    private void goRestPwdVerCode(String phone) {
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("businessType", "forgetPwd");
        startActivity(intent);
    }

    /**
     * Order matters: the text watchers from setEtListener are attached before the saved phone is
     * filled in, so setText re-evaluates the confirm button. loginChannel is still null at that
     * point, so the phone alone enables it until onCreate calls showPwd or showSmsCode.
     */
    private void initEvent() {
        mConfirmBt.setEnabled(false);
        mPhoneEt.setHintTextColor(ContextCompat.getColor(this, R.color.color_2D3132_20));
        mPwdEt.setHintTextColor(Color.parseColor("#332D3132"));
        setAgreementStatus();
        setCheckClickListener();
        setEtListener();
        setLoginChannelClick();
        setForgetPwdClick();
        setWxClickListener();
        setQqClickListener();
        setConfirmClick();
        setEyeClick();
        setProtocolClick();
        String savePhone = SpUtil.getInstance().getPhone();
        if (!TextUtils.isEmpty(savePhone)) {
            mPhoneEt.setText(savePhone);
        }
        TclConfig config = AccountBuilder.getInstance().getConfig();
        boolean weChatCanUse = config.getWeChatCanUse();
        boolean QQCanUse = config.getQQCanUse();
        setThirdCanUse(weChatCanUse, QQCanUse);
    }

    private void initView() {
        mPhoneEt = findViewById(R.id.et_phone);
        mCenterView = findViewById(R.id.v_center);
        mPwdLL = findViewById(R.id.ll_pwd);
        mEyeIv = findViewById(R.id.iv_pwd);
        mPwdEt = findViewById(R.id.et_pwd);
        mTipsLL = findViewById(R.id.ll_tips);
        mCheckLL = findViewById(R.id.ll_check);
        mConfirmBt = findViewById(R.id.bt_confirm);
        mForgetPwdTv = findViewById(R.id.tv_forget_pwd);
        mLoginChannelTv = findViewById(R.id.tv_sms_code);
        mWxIv = findViewById(R.id.iv_weixin);
        mQqIv = findViewById(R.id.iv_qq);
        mCheckBox = findViewById(R.id.cb_login);
        mPrivacyTv = findViewById(R.id.tv_privacy);
        mServiceTv = findViewById(R.id.tv_service);
        mAccountTv = findViewById(R.id.tv_account);
        vMargin = findViewById(R.id.v_phone_margin);
        // Opting out of instance-state saving keeps the confirm button's text and enabled state
        // always derived by this code rather than restored by the framework.
        mConfirmBt.setSaveFromParentEnabled(false);
        mConfirmBt.setSaveEnabled(false);
    }

    /**
     * Returns true when there is enough input to log in, despite the name. In PWD mode both phone
     * and password must be non-blank after trim; in any other mode, null included, a non-blank
     * phone suffices. Example: phone "138..." with an empty password gives false in PWD mode and
     * true in SMS mode.
     */
    private boolean isCurEditTextEmpty() {
        String phone = mPhoneEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        if (loginChannel == LoginType.PWD) {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                return false;
            } else {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(phone)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The agreement checkbox is checked first, so nothing is sent or tracked without consent. A
     * null mode or one other than SMS_CODE or PWD does nothing.
     */
    private void loginAction() {
        if (!mCheckBox.isChecked()) {
            toast(getString(R.string.account_read_agreement));
            return;
        }
        if (loginChannel != null) {
            switch (loginChannel) {
                case SMS_CODE:
                    // The code request is sent before the two analytics events; the events are
                    // recorded even when getSmsCode rejects an empty phone.
                    getSmsCode("LOGIN");
                    MapParams smsLoginMapParams = MapParams.getInstance();
                    DataReportInstance.getInstance().track("register_login_click",
                            smsLoginMapParams.put("register_login_type", "快速登录").put("is_register", false).getArrayMap());
                    MapParams smsLoginGetCodeMapParams = MapParams.getInstance().put("service_type", "登录");
                    DataReportInstance.getInstance().track("get_code_click", smsLoginGetCodeMapParams.getArrayMap());
                    break;
                case PWD:
                    loginPwd();
                    break;
            }
        }
    }

    /**
     * With a caller callback the error goes to it and no toast appears; without one the message is
     * shown as a toast.
     */
    private void loginError(TclError tclError) {
        LogUtil.e("loginError");
        hiddenSubmitDialog();
        if (loginCallback != null) {
            loginCallback.onError(tclError);
        } else {
            toast(tclError.message);
        }
    }

    /**
     * The click event is tracked before validation, so it fires even for an empty password. The
     * phone is not checked here; the confirm click has already validated its format.
     */
    private void loginPwd() {
        MapParams loginPwdMapParams = MapParams.getInstance();
        DataReportInstance.getInstance().track("register_login_click", loginPwdMapParams.put("register_login_type", "账号密码").put("is_register", false).getArrayMap());
        String phone = mPhoneEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast(getString(R.string.account_input_pwd));
            return;
        }
        LoginBody loginBody = new LoginBody();
        loginBody.username = phone;
        // Only the MD5 hash of the trimmed password leaves the device; the server compares against
        // this form.
        loginBody.password = Md5Util.getStringMD5(pwd);
        loginBody.channel = "app";
        showSubmitDialog(getString(R.string.account_loading));
        AccountBuilder.getInstance().getApi(LoginOpenApi.class).login(loginBody, new TclResult.LoginCallback() {
            @Override
            public void onError(TclError tclError) {
                loginError(tclError);
            }

            @Override
            public void onSucceed(TclAccessInfo tclAccessInfo) throws JSONException {
                // Saving "loginWithPassWord" makes the next onCreate open in password mode; the
                // phone is stored after loginSuccess has notified the caller.
                SpUtil.getInstance().setLoginMethod("loginWithPassWord");
                loginSuccess(tclAccessInfo);
                SpUtil.getInstance().savePhone(phone);
            }
        });
    }

    /**
     * After the caller is told, a callback that is also the one held by AccountBuilder is cleared
     * in both places. Once loginCallback is null, cancel() in a later finish() cannot fire
     * onCancel.
     */
    private void loginSuccess(TclAccessInfo tclAccessInfo) throws JSONException {
        LogUtil.e("loginSuccess");
        hiddenSubmitDialog();
        if (loginCallback != null) {
            loginCallback.onSucceed(tclAccessInfo);
            if (loginCallback == AccountBuilder.getInstance().getLoginCallback()) {
                loginCallback = null;
                AccountBuilder.getInstance().releaseLoginCallback();
            }
        }
        ActivityStackManager.getInstance().finishAllActivity();
    }

    /**
     * Clears AccountBuilder's copy only when it is the very instance this screen holds, so a
     * callback registered later by another screen is left alone.
     */
    private void release() {
        if (loginCallback == AccountBuilder.getInstance().getLoginCallback()) {
            loginCallback = null;
            AccountBuilder.getInstance().releaseLoginCallback();
        } else {
            loginCallback = null;
        }
    }

    private void resetStatus() {
        loginChannel = null;
        mConfirmBt.setText("确认");
        mConfirmBt.setEnabled(isCurEditTextEmpty());
        mTipsLL.setVisibility(View.GONE);
        mPwdEt.setText("");
        mPwdLL.setVisibility(View.GONE);
        vMargin.setVisibility(View.VISIBLE);
    }

    /**
     * The checkbox shows checked only when all three inherited agreement flags are true; any one
     * false leaves it unchecked.
     */
    private void setAgreementStatus() {
        setTextViewStatus(mPrivacyTv, privacyAgree);
        setTextViewStatus(mAccountTv, registerAgree);
        setTextViewStatus(mServiceTv, serviceAgree);
        mCheckBox.setChecked(privacyAgree && registerAgree && serviceAgree);
    }

    /**
     * Tapping the row rather than just the box flips the checkbox, writes the same value to all
     * three agreement flags, then re-syncs the box from them.
     */
    private void setCheckClickListener() {
        mCheckLL.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                mCheckBox.setChecked(!mCheckBox.isChecked());
                boolean agree = mCheckBox.isChecked();
                setPrivacyPolicy(agree);
                setRegisterAgreement(agree);
                setServiceAgreement(agree);
                setAgreementStatus();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The phone format is validated before the keyboard is hidden and loginAction runs.
     * trackViewOnClick is repeated on the early-return path so every click is tracked.
     */
    private void setConfirmClick() {
        mConfirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String validateNumber = mPhoneEt.getText().toString().trim();
                if (!TelephonyUtil.validateMobilePhone(validateNumber)) {
                    toast("手机号格式错误，请再次输入");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mPhoneEt.clearFocus();
                hideSoftInput(view);
                loginAction();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Both fields re-evaluate the button on every edit, since in PWD mode either one emptying must
     * disable it.
     */
    private void setEtListener() {
        mPhoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mConfirmBt.setEnabled(isCurEditTextEmpty());
            }
        });
        mPwdEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mConfirmBt.setEnabled(isCurEditTextEmpty());
            }
        });
    }

    private void setEyeClick() {
        mEyeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (hidePwd) {
                    // The visible variation is set without a class flag, while masking restores
                    // the text class plus the password variation.
                    mPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mEyeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_open));
                } else {
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEyeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_close));
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mPwdEt.setSelection(mPwdEt.getText().length());
                hidePwd = !hidePwd;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Separate checks give a distinct message for an empty phone and for a bad format. The link is
     * only visible in password mode, where a successful code request leads to the reset flow.
     */
    private void setForgetPwdClick() {
        mForgetPwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String phone = mPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!TelephonyUtil.validateMobilePhone(phone)) {
                    toast("手机号格式不正确");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                MapParams forgetPasswordMapParams = MapParams.getInstance();
                DataReportInstance.getInstance().track("forget_password_click", forgetPasswordMapParams.getArrayMap());
                MapParams forgetPasswordMapParams2 = MapParams.getInstance().put("service_type", "忘记密码");
                DataReportInstance.getInstance().track("get_code_click", forgetPasswordMapParams2.getArrayMap());
                getSmsCode("FIND_PASSWORD");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Toggles between SMS and password modes through switchLogin; with a null mode the tap only
     * hides the keyboard.
     */
    private void setLoginChannelClick() {
        mLoginChannelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                hideSoftInput(view);
                if (loginChannel != null) {
                    switchLogin(loginChannel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Each label fetches its document and passes a type code to AgreementPactCallback: 300 for the
     * account text, 100 for the privacy text, 200 for the service text. The code decides which
     * agreement flag is forwarded.
     */
    private void setProtocolClick() {
        mAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showSubmitDialog("加载中");
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchThirdPartyAgreement(new AgreementPactCallback(300));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showSubmitDialog("加载中");
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(new AgreementPactCallback(100));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showSubmitDialog("加载中");
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchRegistrationAgreement(new AgreementPactCallback(200));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void setQqClickListener() {
        mQqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!mCheckBox.isChecked()) {
                    toast("请阅读并同意协议");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                loginWithQQ();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Unlike QQ, WeChat taps are also debounced by ButtonUtils.isFastDoubleClick, so a quick
     * second tap starts no second login.
     */
    private void setWxClickListener() {
        mWxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (!mCheckBox.isChecked()) {
                    toast("请阅读并同意协议");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    loginWithWx();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Lets the user pick password or SMS mode from a dialog; each choice calls the same mode
     * setter as the toggle link.
     */
    private void showMoreLoginDialog() {
        OtherLoginDialog otherLoginDialog = new OtherLoginDialog();
        otherLoginDialog.setOnClickListener(new OtherLoginDialog.OnClickListener() {
            @Override
            public void passwordLogin() {
                showPwd();
            }

            @Override
            public void smsCodeLogin() {
                showSmsCode();
            }
        });
        otherLoginDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * The toggle link now offers SMS login, and the confirm button enablement is recomputed
     * because PWD mode also needs a password.
     */
    private void showPwd() {
        loginChannel = LoginType.PWD;
        mTipsLL.setVisibility(View.VISIBLE);
        mPwdLL.setVisibility(View.VISIBLE);
        vMargin.setVisibility(View.GONE);
        mForgetPwdTv.setVisibility(View.VISIBLE);
        mLoginChannelTv.setText(getString(R.string.txt_smscode_login));
        mConfirmBt.setText(getString(R.string.account_login));
        mConfirmBt.setEnabled(isCurEditTextEmpty());
    }

    /**
     * Hides both the password row and the forgot-password link, so only the phone is required and
     * the confirm button requests a code.
     */
    private void showSmsCode() {
        loginChannel = LoginType.SMS_CODE;
        mPwdLL.setVisibility(View.GONE);
        vMargin.setVisibility(View.VISIBLE);
        mTipsLL.setVisibility(View.VISIBLE);
        mForgetPwdTv.setVisibility(View.GONE);
        mLoginChannelTv.setText(getString(R.string.account_pwd_login));
        mConfirmBt.setText(getString(R.string.account_request_sms));
        mConfirmBt.setEnabled(isCurEditTextEmpty());
    }

    private void startVerCodeActivity(String phone) {
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("businessType", "LOGIN");
        startActivity(intent);
    }

    /**
     * Switches to the opposite mode: SMS_CODE goes to password and PWD to SMS, while ONE_KEY opens
     * the chooser dialog instead.
     */
    private void switchLogin(LoginType loginType) {
        switch (loginType) {
            case SMS_CODE:
                showPwd();
                break;
            case PWD:
                showSmsCode();
                break;
            case ONE_KEY:
                showMoreLoginDialog();
                break;
        }
    }

    @Override
    public void finish() {
        // cancel() runs before the activity finishes so the caller hears of a close without login
        // while loginCallback is still set.
        cancel();
        super.finish();
    }

    @Override
    public float getSizeInDp() {
        // A non-positive size, which AutoSize reads as "use the configured design size".
        return -1;
    }

    public void hideSoftInput(View view) {
        InputMethodManager inputByPhone = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputByPhone.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean isBaseOnWidth() {
        return !resetDensity;
    }

    @Override
    protected void loginWithThirdSucceed(TclAccessInfo tclAccessInfo) throws JSONException {
        // The phone is stored only when the whole chain down to a non-empty phone exists. Clearing
        // the login method makes the next visit open in SMS mode.
        if (tclAccessInfo != null && tclAccessInfo.tclMnUserInfo != null && tclAccessInfo.tclMnUserInfo.data != null && !TextUtils.isEmpty(tclAccessInfo.tclMnUserInfo.data.phone)) {
            SpUtil.getInstance().savePhone(tclAccessInfo.tclMnUserInfo.data.phone);
            SpUtil.getInstance().setLoginMethod("");
        }

        if (loginCallback != null) {
            loginCallback.onSucceed(tclAccessInfo);
            // Unlike password login, release here always nulls the local callback and also clears
            // AccountBuilder's copy when it is the same instance.
            release();
        }
        ActivityStackManager.getInstance().finishAllActivity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mOriginDensity = getResources().getDisplayMetrics().density;
        // Compares screen height in dp with the design height less 48 dp. Example: 1920 px at
        // density 3.0 is 640 dp; with a 700 dp design the threshold is 652, so 640 < 652 sets
        // resetDensity.
        if (AutoSizeConfig.getInstance().getScreenHeight() / mOriginDensity < (AutoSizeConfig.getInstance().getDesignHeightInDp() - 48)) {
            resetDensity = true;
        }
        // resetDensity is settled before super.onCreate, so isBaseOnWidth already answers by
        // height while the activity is created.
        super.onCreate(savedInstanceState);
        AccountBuilder.getInstance().loginSuccess = false;
        // The account server's public key, which the sign-in's code request is signed with, its
        // requests are encrypted with and its token is read with (nothing else fetches it).
        AccountBuilder.getInstance().getApi(AccountApi.class).fetchPublicKey(null);
        // The layout must be set before initView looks up views, and initView must run before
        // initEvent wires listeners to them.
        setContentView(R.layout.check_account_activity);
        initQqAuth();
        setTitle("");
        initView();
        initEvent();
        // Reopens in password mode only after a successful password login; any other stored value,
        // including the empty one from third-party login, gives SMS mode.
        if ("loginWithPassWord".equals(SpUtil.getInstance().getLoginMethod())) {
            showPwd();
        } else {
            showSmsCode();
        }
        backIv.setImageResource(R.mipmap.ic_back_close);
        loginCallback = AccountBuilder.getInstance().getLoginCallback();
        // Missing source extras are reported as empty strings rather than null.
        String sourcePageName = getIntent().getStringExtra("sourcePageName");
        String sourcePageUrl = getIntent().getStringExtra("sourcePageUrl");
        if (sourcePageUrl == null) {
            sourcePageUrl = "";
        }
        if (sourcePageName == null) {
            sourcePageName = "";
        }
        MapParams registerLoginMapParams = MapParams.getInstance()
                .put("source_page_name", sourcePageName)
                .put("source_page_url", sourcePageUrl)
                .put("is_register", false);
        DataReportInstance.getInstance().track("enter_register_login_page", registerLoginMapParams.getArrayMap());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped after handing off to the SMS code screen, which needs the shared callback to
        // stay registered.
        if (needToRelease) {
            release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the labels and checkbox on every return, so agreement flags changed while
        // another screen was open show here.
        setAgreementStatus();
    }

    /**
     * Each agreement setter updates the inherited flag and restyles its own label; the checkbox is
     * re-synced separately by setAgreementStatus.
     */
    @Override
    protected void setPrivacyPolicy(boolean privacyAgree) {
        super.setPrivacyPolicy(privacyAgree);
        setTextViewStatus(mPrivacyTv, privacyAgree);
    }

    @Override
    protected void setRegisterAgreement(boolean registerAgree) {
        super.setRegisterAgreement(registerAgree);
        setTextViewStatus(mAccountTv, registerAgree);
    }

    @Override
    protected void setServiceAgreement(boolean serviceAgree) {
        super.setServiceAgreement(serviceAgree);
        setTextViewStatus(mServiceTv, serviceAgree);
    }

    public void setThirdCanUse(boolean weChatCanUse, boolean QQCanUse) {
        if (QQCanUse) {
            mQqIv.setVisibility(View.VISIBLE);
        } else {
            mQqIv.setVisibility(View.GONE);
        }
        if (weChatCanUse) {
            mWxIv.setVisibility(View.VISIBLE);
        } else {
            mWxIv.setVisibility(View.GONE);
        }
        // The centre view shows only when both icons are visible and is hidden when either is
        // missing.
        if (QQCanUse && weChatCanUse) {
            mCenterView.setVisibility(View.VISIBLE);
        } else {
            mCenterView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles an agreement fetch: the loading dialog always closes; a null pact shows a failure
     * toast, otherwise the document opens with the current agree flag and the same type code.
     */
    class AgreementPactCallback implements TclResult.AgreementCallback {
        // 100: privacy, 200: service, anything else: register agreement
        private int pageType;

        public AgreementPactCallback(int type) {
            pageType = type;
        }

        @Override
        public void pact(Agreement.Pact pact) {
            hiddenSubmitDialog();
            if (pact != null) {
                boolean isAgree;
                // The account text's code 300 matches neither test, so it falls to the last branch
                // and forwards registerAgree.
                if (pageType == 100) {
                    isAgree = privacyAgree;
                } else if (pageType == 200) {
                    isAgree = serviceAgree;
                } else {
                    isAgree = registerAgree;
                }
                startAgreementActivity(pact.jumpUrl, pact.name, isAgree, pageType);
            } else {
                toast(getString(R.string.account_request_agreement_fail));
            }
        }
    }
}
