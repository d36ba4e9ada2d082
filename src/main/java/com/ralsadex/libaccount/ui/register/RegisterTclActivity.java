/*
 * Runs the phone-number registration screen: the user types a number, ticks the agreement box and
 * taps register. That checks the account for the number, requests a REGISTER SMS code and opens
 * SmsCodeActivity with the number. Three agreement links each fetch their document and open it
 * through startAgreementActivity. The inherited privacyAgree, registerAgree and serviceAgree flags
 * drive both the link styling and the checkbox through setAgreementStatus. Analytics events are
 * tracked on page entry, on register clicks and on code requests, and leaving the page goes
 * through a confirm dialog.
 */
package com.ralsadex.libaccount.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccountAtt;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;
import com.ralsadex.libaccount.ui.widget.dialog.RegisterDialog;
import com.ralsadex.libaccount.utils.TelephonyUtil;

import app.text.SimpleTextWatcher;
import page.PageTitle;

@PageTitle("登录注册首页")
public class RegisterTclActivity extends BaseActivity {
    private EditText mPhone;
    private Button mRegister;
    private CheckBox mCheckBox;
    private TextView mPrivacyTv;
    private TextView mServiceTv;
    private TextView mAccountTv;
    private LinearLayout mCheckLL;
    /**
     * Created on the first back press and reused after that; onDestroy dismisses it if it is still
     * showing.
     */
    private RegisterDialog mRegisterDialog;

    /**
     * 检查手机号的账号信息，成功后获取验证码
     */
    private void checkPhone() {
        // This loading dialog is hidden on error. On success it stays up, and getSmsCode shows it
        // again before its own request and hides it only when that request ends.
        showSubmitDialog("加载中");
        // checkTclAccountAtt is inherited from BaseActivity. The TclAccountAtt result is not read,
        // so any successful check leads straight to the SMS request.
        checkTclAccountAtt(mPhone.getText().toString().trim(), new TclResult.TclApiCallback<TclAccountAtt, TclError>() {
            @Override
            public void onError(TclError tclError) {
                hiddenSubmitDialog();
                toast(tclError.message);
            }

            @Override
            public void onSucceed(TclAccountAtt tclAccountAtt) {
                MapParams mParams = MapParams.getInstance()
                        .put("service_type", "注册");
                DataReportInstance.getInstance().track("get_code_click", mParams.getArrayMap());

                getSmsCode();
            }
        });
    }

    private void getSmsCode() {
        // The number is read again rather than passed in, and kept final so the success callback
        // opens the code page with exactly the number that was sent.
        final String phone = mPhone.getText().toString().trim();
        // This guards direct calls; when reached from the register button, the number has already
        // passed the empty and format checks.
        if (!TextUtils.isEmpty(phone)) {
            showSubmitDialog("加载中");
            AccountBuilder.getInstance().getApi(AccountApi.class).sendSmsCode(phone, "REGISTER", new TclResult.SmsCodeCallback() {
                @Override
                public void onError(TclError tclError) {
                    toast(tclError.message);
                    hiddenSubmitDialog();
                }

                @Override
                public void onSucceed(SmsCodeBean smsCodeBean) {
                    hiddenSubmitDialog();
                    startVerCodeActivity(phone);
                }
            });
        } else {
            toast("账号为空");
        }
    }

    private void initEvent() {
        // isCurEditTextEmpty returns true when the trimmed text is non-empty, so the button turns
        // on at the first non-blank character. It stays off for whitespace-only input, e.g. "  "
        // trims to empty.
        mPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 检查要不要启用注册按钮
                mRegister.setEnabled(isCurEditTextEmpty());
            }
        });
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order empty, format, agreement. The first failure shows a
                // toast and returns before any network call or tracking.
                if (TextUtils.isEmpty(mPhone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (!TelephonyUtil.validateMobilePhone(mPhone.getText().toString().trim())) {
                    toast("手机号格式错误，请再次输入");
                    return;
                }

                if (!mCheckBox.isChecked()) {
                    toast("请阅读并同意协议");
                    return;
                }

                checkPhone();

                // The click is tracked right after checkPhone starts its asynchronous request
                // rather than after it finishes, so the event is recorded even if the account
                // check later fails.
                MapParams mParams = MapParams.getInstance()
                        .put("register_login_type", "立即注册")
                        .put("is_register", true);
                DataReportInstance.getInstance().track("register_login_click", mParams.getArrayMap());
            }
        });

        mCheckLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the box and writes the new state into all three flags, then
                // setAgreementStatus derives the box again from those flags. For example, an
                // unchecked box with all flags false becomes checked and sets all three flags
                // true.
                mCheckBox.setChecked(!mCheckBox.isChecked());
                boolean checked = mCheckBox.isChecked();
                setPrivacyPolicy(checked);
                setRegisterAgreement(checked);
                setServiceAgreement(checked);
                setAgreementStatus();
            }
        });

        // 账号中心协议
        mAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog("加载中");
                // Passes the fetched link and title with the current registerAgree value and 300.
                // The loading dialog is hidden before either branch, and a null pact only shows a
                // toast.
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchThirdPartyAgreement(new TclResult.AgreementCallback() {
                    @Override
                    public void pact(Agreement.Pact pact) {
                        hiddenSubmitDialog();
                        if (pact != null) {
                            startAgreementActivity(pact.jumpUrl, pact.name, registerAgree, 300);
                        } else {
                            toast("获取协议失败");
                        }
                    }
                });
            }
        });

        // 隐私政策
        mPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog("加载中");
                // Pairs privacyAgree with 100, the same flag setAgreementStatus uses to style
                // mPrivacyTv.
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(new TclResult.AgreementCallback() {
                    @Override
                    public void pact(Agreement.Pact pact) {
                        hiddenSubmitDialog();
                        if (pact != null) {
                            startAgreementActivity(pact.jumpUrl, pact.name, privacyAgree, 100);
                        } else {
                            toast("获取协议失败");
                        }
                    }
                });
            }
        });

        // 服务协议
        mServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog("加载中");
                // Pairs serviceAgree with 200, the same flag setAgreementStatus uses to style
                // mServiceTv.
                AccountBuilder.getInstance().getApi(AccountApi.class).fetchRegistrationAgreement(new TclResult.AgreementCallback() {
                    @Override
                    public void pact(Agreement.Pact pact) {
                        hiddenSubmitDialog();
                        if (pact != null) {
                            startAgreementActivity(pact.jumpUrl, pact.name, serviceAgree, 200);
                        } else {
                            toast("获取协议失败");
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        mPhone = findViewById(R.id.et_phone);
        mRegister = findViewById(R.id.bt_register);
        mCheckBox = findViewById(R.id.cb_login);
        mPrivacyTv = findViewById(R.id.tv_privacy);
        mServiceTv = findViewById(R.id.tv_service);
        mAccountTv = findViewById(R.id.tv_account);
        mCheckLL = findViewById(R.id.ll_check);
        // Stays disabled until the text watcher sees a non-blank number.
        mRegister.setEnabled(false);
    }

    private boolean isCurEditTextEmpty() {
        return !TextUtils.isEmpty(mPhone.getText().toString().trim());
    }

    private void setAgreementStatus() {
        setTextViewStatus(mPrivacyTv, privacyAgree);
        setTextViewStatus(mAccountTv, registerAgree);
        setTextViewStatus(mServiceTv, serviceAgree);

        // The box is ticked only when all three flags are true, so turning off any one agreement
        // clears it.
        mCheckBox.setChecked(privacyAgree && registerAgree && serviceAgree);
    }

    /**
     * 启动到验证码页面
     */
    private void startVerCodeActivity(String phone) {
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra("phone", phone);
        // businessType repeats the REGISTER type that was used when the code was sent.
        intent.putExtra("businessType", "REGISTER");
        startActivity(intent);
    }

    @Override
    protected void onBack() {
        // The cancel button dismisses the dialog and finishes the page. The ok button only
        // dismisses it, keeping the user here.
        if (mRegisterDialog == null) {
            mRegisterDialog = new RegisterDialog(this);
            mRegisterDialog.setListener(new RegisterDialog.OnClickListener() {
                @Override
                public void cancel() {
                    if (mRegisterDialog.isShowing()) {
                        mRegisterDialog.dismiss();
                    }
                    finish();
                }

                @Override
                public void ok() {
                    if (mRegisterDialog.isShowing()) {
                        mRegisterDialog.dismiss();
                    }
                }
            });
        }
        mRegisterDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // initEvent attaches listeners to those fields.
        setContentView(R.layout.register_tcl_activity);
        initView();
        setTitle("");
        backIv.setImageResource(R.mipmap.ic_back_close);

        initEvent();

        String sourcePageName = getIntent().getStringExtra("sourcePageName");
        String sourcePageUrl = getIntent().getStringExtra("sourcePageUrl");
        // Missing extras become empty strings, so the entry event always carries both source keys.
        if (sourcePageUrl == null){
            sourcePageUrl = "";
        }

        if (sourcePageName == null){
            sourcePageName = "";
        }

        MapParams mParams = MapParams.getInstance()
                .put("source_page_name", sourcePageName)
                .put("source_page_url", sourcePageUrl)
                .put("is_register", true);
        DataReportInstance.getInstance().track("enter_register_login_page", mParams.getArrayMap());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the activity window.
        if (mRegisterDialog != null && mRegisterDialog.isShowing()) {
            mRegisterDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs the link styling and the checkbox from the three flags each time the page comes to
        // the front. Flag changes made while another page was shown therefore appear here, and the
        // first display gets its initial state.
        setAgreementStatus();
    }
}
