/*
 * Screen for resetting a six-digit safe code. The user enters a six-digit verification code, then
 * the new code twice, and VerifyCodeViewModel sends the reset request. loadData asks for a
 * verification code, wires the text watchers and input-over listeners, and registers for the
 * finish event. Every text change hides the error labels (when the text is non-blank) and
 * recomputes whether the complete button is enabled. On submit, the two codes are compared and
 * checked by pivCode1; failures show an error and clear all input, and success posts a finish
 * event through EventTransManager before closing.
 */
package com.ralsadex.bmiot.views.safeset;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.RespModel;
import com.ralsadex.bmiot.databinding.IotActivityVerifyPhoneBinding;
import com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel;
import com.ralsadex.bmiot.widgets.PasswordInputView;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle(value = "重置密码")
public class VerifyPhoneActivity extends BaseDataBindingActivity<IotActivityVerifyPhoneBinding> implements View.OnClickListener {

    /**
     * mCode1 and mCode2 are set by the input-over listeners of pivCode1 and pivCode2; mVerifyCode
     * is set once the verification field reaches six trimmed characters.
     */
    private String mCode1;
    private String mCode2;
    private String mVerifyCode;
    private VerifyCodeViewModel mViewModel;

    private void showError(TextView tv, @StringRes int resId) {
        showError(tv, getString(resId));
    }

    private void showError(TextView tv, String msg) {
        tv.setText(msg);
        tv.setVisibility(View.VISIBLE);
    }

    private void hideError(TextView tv) {
        tv.setVisibility(View.GONE);
    }

    /**
     * The button is enabled only when all three inputs hold exactly six characters; for example,
     * five digits in the verification field keeps it disabled. Only the verification text is
     * trimmed first.
     */
    private void checkBtEnable() {
        String curCode = binding.pivCode1.getCurCode();
        String curCode2 = binding.pivCode2.getCurCode();
        String curCodeAuth = binding.verifyPhoneTxtCode.getText().toString().trim();
        boolean enable = curCode.length() == 6 && curCode2.length() == 6 && curCodeAuth.length() == 6;
        binding.tvComplete.setEnabled(enable);
    }

    /**
     * Returns false and shows tvError3 when the codes differ, e.g. "123456" against "123457".
     * Otherwise checkSelf's result decides: 0 passes and hides tvError2, while 1 and 2 show the
     * repeated-digit and consecutive-digit messages. Any other non-zero result fails with no
     * message.
     */
    private boolean checkCode() {
        boolean flag = true;
        if (!mCode1.equals(mCode2)) {
            showError(binding.tvError3, R.string.iot_pwd_not_same);
            flag = false;
        } else {
            int code = binding.pivCode1.checkSelf(mCode1);
            if (code == 0) {
                hideError(binding.tvError2);
            } else {
                flag = false;
                if (code == 1) {
                    showError(binding.tvError2, R.string.iot_not_input_repeat_num);
                } else if (code == 2) {
                    showError(binding.tvError2, R.string.iot_not_input_continues_num);
                }
            }
        }
        return flag;
    }

    private void clearAllInput() {
        binding.pivCode1.clear();
        binding.pivCode2.clear();
        binding.verifyPhoneTxtCode.setText("");
        binding.verifyPhoneTxtCode.requestFocus();
    }

    /**
     * On failure all three inputs are cleared, so the user must re-enter the verification code as
     * well as both safe codes.
     */
    private void onSubmit() {
        boolean success = checkCode();
        if (success) {
            resetSc();
        } else {
            clearAllInput();
        }
    }

    /**
     * Observes the LiveData returned by resetSafeCode, with this activity as lifecycle owner.
     * Success shows a toast and finishes through notifyFinish. Failure clears the inputs first; a
     * response code of 10080 puts the server message in tvError1, and any other failure shows it
     * as a toast.
     */
    private void resetSc() {
        mViewModel.resetSafeCode(mCode1, mVerifyCode).observe(this, new Observer<RespModel>() {
            @Override
            public void onChanged(RespModel rcVoModelResp) {
                if (rcVoModelResp.successful()) {
                    ToastPlus.showShort(R.string.iot_reset_sc_sucess);
                    notifyFinish(true);
                } else {
                    clearAllInput();
                    if (rcVoModelResp.code == 10080) {
                        showError(binding.tvError1, rcVoModelResp.msg);
                    } else {
                        ToastPlus.showShort(rcVoModelResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Auto-focus is turned off on both password views so that focus starts in the verification
     * field. tvVerifyCount uses this activity's onClick to request a new code.
     */
    private void setupView() {
        binding.pivCode1.setAutoFocus(false);
        binding.pivCode2.setAutoFocus(false);
        binding.verifyPhoneTxtCode.requestFocus();
        binding.tvVerifyCount.setOnClickListener(this);
        final TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank text hides the errors. Clearing the inputs sets them to empty, so
                // an error shown by checkCode or resetSc stays visible after clearAllInput.
                if (s.toString().trim().length() > 0) {

                    hideError(binding.tvError1);
                    hideError(binding.tvError2);
                    hideError(binding.tvError3);
                }
                checkBtEnable();
            }
        };
        TextWatcher codetw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().trim().length();
                if (len > 0) {
                    hideError(binding.tvError1);
                    hideError(binding.tvError2);
                    hideError(binding.tvError3);
                }
                checkBtEnable();
                // After the sixth character, the verification code is stored and focus moves to
                // the first password view.
                if (len == 6) {
                    mVerifyCode = s.toString().trim();
                    binding.pivCode1.setFocused(true);
                }
            }
        };
        binding.verifyPhoneTxtCode.addTextChangedListener(codetw);
        // When pivCode1 reports full input, the code is stored and focus jumps to pivCode2. This
        // listener returns false, while pivCode2's returns true.
        binding.pivCode1.setInputOverListener(new PasswordInputView.OnInputOverListener() {
            @Override
            public boolean check(String input) {
                mCode1 = input;
                binding.pivCode2.setFocused(true);
                return false;
            }
        });
        // Both password views share one watcher, so typing in either one clears the errors and
        // re-checks the button.
        binding.pivCode1.addTextChangedListener(tw);
        binding.pivCode2.addTextChangedListener(tw);

        binding.pivCode2.setInputOverListener(new PasswordInputView.OnInputOverListener() {
            @Override
            public boolean check(String input) {
                mCode2 = input;
                return true;
            }
        });

        // The click runs the submit checks and then records the click with the Sensors Data
        // tracker.
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void subscribeUi() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Replaces verifyPhoneBg's layout params with full-size ones, whose top margin is computed
        // next.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top margin is BarUtils.getStatusBarHeight() plus 44 dp converted to pixels for this screen's density.
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.verifyPhoneBg.setLayoutParams(params);
        // The title's back icon routes through onBackPressed, so leaving by the toolbar also asks
        // for confirmation. The built TitleBean is posted to toolbarViewModel's title LiveData.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xff2d3132)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_str_check_pwd_sq)).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_verify_phone;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initViewModel() {
        // The ViewModel is scoped to the activity, initialised with it, and bound to the layout's
        // vm variable before loadData uses it.
        showSuccess();
        mViewModel = getActivityViewModelProvider().get(VerifyCodeViewModel.class);
        mViewModel.init(this);
        this.binding.setVm(mViewModel);
    }

    @Override
    protected void loadData() {
        // A verification code is requested as soon as the screen loads. The event listener
        // registered here is removed again in onDestroy.
        mViewModel.getVerifyCode();
        setupView();
        subscribeUi();
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only leaves through the dialog's right button, which calls
        // notifyFinish(false). The left button's handler is empty.
        CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent(getString(R.string.iot_str_give_up_set_sc))
                .setLeftText("取消")
                .setRightText("确认").setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        notifyFinish(false);
                    }
                }).build();
        dialog.show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only tvVerifyCount is registered with this listener, so each click here requests another
        // verification code.
        mViewModel.getVerifyCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * When a finish event arrives through EventTransManager, this screen closes itself.
     */
    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void setScFinishEvent() {
            finish();
        }
    };

    /**
     * Posts the finish event to the registered listeners, then closes this screen; resultOk is not
     * read.
     */
    private void notifyFinish(boolean resultOk) {
        EventTransManager.getInstance().setScFinishEvent();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventTransManager from holding this destroyed activity's listener,
        // and stopCountDown ends the ViewModel's countdown.
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        mViewModel.stopCountDown();
    }
}
