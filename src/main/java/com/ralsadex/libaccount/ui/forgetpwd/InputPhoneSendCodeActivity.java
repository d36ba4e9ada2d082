/*
 * Shows a phone-number input with a send-code button whose click handler checks the trimmed input
 * and then reports the click to analytics. Only the empty-input case is handled, by showing a
 * toast; non-empty input leads to no further action in this class.
 */
package com.ralsadex.libaccount.ui.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;

public class InputPhoneSendCodeActivity extends BaseActivity {

    private EditText editText;
    private Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_phone_activity);
        initView();
        initEvent();
    }

    private void initEvent() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goSmsCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void goSmsCode() {
        // Trimming treats input of only spaces as empty.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            toast("");
        }
    }

    private void initView() {
        button = (Button) findViewById(R.id.bt_send_code);
        editText = (EditText) findViewById(R.id.et_phone);
    }
}
