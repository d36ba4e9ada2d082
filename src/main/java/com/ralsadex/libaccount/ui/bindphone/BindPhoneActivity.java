/*
 * Starts the phone-binding step for a third-party login: the user enters a number, the server is
 * asked whether it may be bound, and only then is a binding SMS code sent. The token and
 * platformId read from the launching intent are carried through to the verification page. A
 * loading dialog opened in checkPhoneIsBind stays up across both network calls: it is hidden
 * either by the bind check's own failure branches or by sendCode's callbacks. After a successful
 * send this page hands over to SmsCodeActivity and closes.
 */
package com.ralsadex.libaccount.ui.bindphone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.SimpleTextWatcher;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.bean.PhoneBindBean;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;
import com.ralsadex.libaccount.utils.TelephonyUtil;

import page.PageTitle;

/**
 * 绑定手机页
 */
@PageTitle("绑定手机页")
public class BindPhoneActivity extends BaseActivity {

    private EditText etPhone;
    private Button btConfirm;
    private TextView mPhoneTips;
    /**
     * Read once from the intent in onCreate and only passed on; null if the caller did not supply
     * it.
     */
    private String token;
    /**
     * Sent with the bind check and forwarded to the code page along with token.
     */
    private String platformId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        hasBackground(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_activity);
        token = getIntent().getStringExtra("token");
        platformId = getIntent().getStringExtra("platformId");
        setTitle("");
        initView();
        initEvent();
    }

    /**
     * An invalid number is rejected locally with a toast, so no dialog is shown and no request is
     * made.
     */
    private void checkPhoneIsBind() {
        if (!TelephonyUtil.validateMobilePhone(etPhone.getText().toString().trim())) {
            toast("手机号不格式错误，请再次输入");
            return;
        }
        showSubmitDialog("加载中");
        AccountBuilder.getInstance().getApi(AccountApi.class).bindPhone(platformId, etPhone.getText().toString().trim(),
                new TclResult.TclApiCallback<PhoneBindBean, TclError>() {
                    @Override
                    public void onSucceed(PhoneBindBean bean) {
                        // The bindable case leaves the dialog open; sendCode hides it when the SMS
                        // request finishes.
                        if (bean.data.canBind()) {
                            sendCode();
                        } else if (bean.data.hasBind()) {
                            hiddenSubmitDialog();
                            // The tip shown here for an already-bound number is hidden again by
                            // the text watcher on the next edit.
                            mPhoneTips.setVisibility(View.VISIBLE);
                        } else {
                            hiddenSubmitDialog();
                            // Neither bindable nor already bound: the server's message is shown as
                            // is.
                            toast(bean.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(TclError e) {
                        // Errors close the dialog and show the error message.
                        hiddenSubmitDialog();
                        toast(e.message);
                    }
                });
    }

    private void initEvent() {
        // The button starts disabled and only the text watcher enables it.
        btConfirm.setEnabled(false);
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means input of only spaces, such as "   ", keeps the button disabled.
                btConfirm.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString().trim()));
                mPhoneTips.setVisibility(View.GONE);
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                checkPhoneIsBind();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        mPhoneTips = (TextView) findViewById(R.id.tv_tips);
        // backIv is inherited from BaseActivity; this page swaps its icon for a close icon.
        backIv.setImageResource(R.mipmap.ic_back_close);
    }

    private void sendCode() {
        // The analytics event is recorded before the request, so it counts attempts whether or not
        // the send succeeds.
        MapParams params = MapParams.getInstance().put("service_type", "第三方绑定手机号");
        DataReportInstance.getInstance().track("get_code_click", params.getArrayMap());
        AccountBuilder.getInstance().getApi(AccountApi.class).sendSmsCode(etPhone.getText().toString().trim(),
                "BINDING", new TclResult.SmsCodeCallback() {
                    @Override
                    public void onSucceed(SmsCodeBean smsCodeBean) {
                        hiddenSubmitDialog();
                        // The number is read from the field again at callback time, not reused
                        // from the request, so an edit made during the request changes what is
                        // forwarded.
                        startVerCodeActivity(etPhone.getText().toString().trim());
                    }

                    @Override
                    public void onError(TclError tclError) {
                        hiddenSubmitDialog();
                        toast(tclError.message);
                    }
                });
    }

    private void startVerCodeActivity(String phone) {
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("token", token);
        intent.putExtra("platformId", platformId);
        // The business type tells SmsCodeActivity which flow the code belongs to.
        intent.putExtra("businessType", "smsCodeBindPhone");
        startActivity(intent);
        // Finishing here means going back from the code page does not return to this screen.
        finish();
    }
}
