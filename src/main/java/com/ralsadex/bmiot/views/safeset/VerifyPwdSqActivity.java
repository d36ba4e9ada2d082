/*
 * Screen where the user answers two security questions and enters a new six-digit code twice
 * before it is reset. initViewModel creates CheckSqViewModel, loadData asks it to load the
 * questions and then initView wires the inputs and observes the question texts. Each edit
 * re-checks whether the complete button may be enabled. onNextStep validates the two codes
 * locally, then calls thResetSafeCode. On success it broadcasts a finish event through
 * EventTransManager and closes; on failure it clears the inputs and asks the view model for new
 * random questions.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.RespModel;
import com.ralsadex.bmiot.databinding.IotActivityVerifyPwdProtectBinding;
import com.ralsadex.bmiot.viewmodel.CheckSqViewModel;
import com.ralsadex.bmiot.widgets.PasswordInputView;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("重置密码")
public class VerifyPwdSqActivity extends BaseDataBindingActivity<IotActivityVerifyPwdProtectBinding> {

    private CheckSqViewModel mViewModel;

    private TextView mTvQuestion1;
    private TextView mTvQuestion2;

    private String mCode1;
    private String mCode2;

    /**
     * Closes this screen when the shared EventTransManager fires setScFinishEvent; it is
     * registered in loadData and removed in onDestroy.
     */
    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void setScFinishEvent() {
            finish();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts a gesture is checked; the event is still passed to super so the
        // touched view receives it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && hideSoftInputTouchNoFocus()) {
            final View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     *  是否允许点击输入框外的地方，隐藏键盘
     */
    protected boolean hideSoftInputTouchNoFocus() {
        return true;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 点击非输入框的区域，隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Both the view bounds and getRawX/getRawY are screen coordinates, so they compare
        // directly. Example: an EditText at (100,200) sized 300x50 spans x 100–400 and y 200–250.
        // A touch at (150,220) is inside and gives false; a touch at (50,220) gives true. Because
        // the tests are strict, a touch exactly on an edge counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * The button needs both answers non-empty and both codes exactly 6 characters. For example,
     * filled answers with codes "123456" and "12345" leave it disabled. Any null text disables it
     * at once.
     */
    private void checkCompleteBtEnable() {
        Editable editable1 = binding.editAnswer1.getText();
        Editable editable2 = binding.editAnswer2.getText();
        CharSequence code = binding.pivCode1.getText();
        CharSequence code2 = binding.pivCode2.getText();
        if (editable1 == null || editable2 == null || code == null || code2 == null) {
            binding.tvComplete.setEnabled(false);
            return;
        }
        boolean enable = !TextUtils.isEmpty(editable1.toString()) && !TextUtils.isEmpty(
                editable2.toString()) && code.length() == 6 && code2.length() == 6;
        binding.tvComplete.setEnabled(enable);
    }

    private void initView() {
        binding.pivCode1.setAutoFocus(false);
        binding.pivCode2.setAutoFocus(false);
        binding.editAnswer1.requestFocus();
        // Once the first code is fully entered it is kept in mCode1 and focus moves to the second
        // code input.
        binding.pivCode1.setInputOverListener(new PasswordInputView.OnInputOverListener() {
            @Override
            public boolean check(String input) {
                mCode1 = input;
                binding.pivCode2.setFocused(true);
                return false;
            }
        });

        binding.pivCode2.setInputOverListener(new PasswordInputView.OnInputOverListener() {
            @Override
            public boolean check(String input) {
                mCode2 = input;
                return true;
            }
        });

        // One watcher is shared by all four inputs. Non-blank text hides all three error labels,
        // but the empty text set by clearAllInput does not. An error shown just before inputs are
        // cleared therefore stays visible until the user types again.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    hideError(binding.tvError2);
                    hideError(binding.tvError3);
                    hideError(binding.tvError1);
                }
                checkCompleteBtEnable();
            }
        };
        binding.pivCode1.addTextChangedListener(textWatcher);
        binding.pivCode2.addTextChangedListener(textWatcher);
        binding.editAnswer1.addTextChangedListener(textWatcher);
        binding.editAnswer2.addTextChangedListener(textWatcher);

        mTvQuestion1 = findViewById(R.id.tv_question1);
        mTvQuestion2 = findViewById(R.id.tv_question2);

        observeCheckQuestion();
    }

    private void observeCheckQuestion() {
        // Both observers are tied to this activity's lifecycle. Each question string is formatted
        // into its label's string resource whenever the view model posts a new value.
        mViewModel.getCheckQuestion1().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String question1) {
                mTvQuestion1.setText(getString(R.string.iot_verify_pwd_question1, question1));
            }
        });

        mViewModel.getCheckQuestion2().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String question2) {
                mTvQuestion2.setText(getString(R.string.iot_verify_pwd_question2, question2));
            }
        });
    }

    private void hideError(TextView tv) {
        tv.setVisibility(View.GONE);
    }

    private void showError(TextView tv, @StringRes int res) {
        // Passing -1 keeps the label's current text and only makes it visible, as resetCode does
        // for tvError1.
        if (res != -1) {
            tv.setText(res);
        }
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * The View parameter lets this serve as a click handler. Invalid input is cleared right after
     * checkValid has shown its error.
     */
    public void onNextStep(View view) {
        if (checkValid()) {
            resetCode();
        } else {
            clearAllInput();
        }
    }

    private void resetCode() {
        // Only mCode1 is sent, since checkValid has already required it to equal mCode2. It goes
        // together with the view model's current sq.
        mViewModel.thResetSafeCode(mCode1, mViewModel.getSq()).observe(this, new Observer<RespModel>() {
            @Override
            public void onChanged(RespModel respModel) {
                if (respModel.successful()) {
                    ToastPlus.showShort(R.string.iot_reset_sc_sucess);
                    notifyFinish(true);
                } else {
                    clearAllInput();
                    // Response code 10281 shows tvError1 with its existing text; any other failure
                    // toasts the response message. Both paths clear the inputs and request new
                    // random questions.
                    if (respModel.code == 10281) {
                        showError(binding.tvError1, -1);
                    } else {
                        ToastPlus.showShort(respModel.msg);
                    }
                    mViewModel.genRandomQuestions();
                }
            }
        });
    }

    private void notifyFinish(boolean mSynSafeResult) {
        // Fires the event that eventTransListener also handles, then closes this activity
        // directly.
        EventTransManager.getInstance().setScFinishEvent();
        finish();
    }

    private boolean checkValid() {
        // Equality is checked first, so checkSelf only needs to inspect mCode1. Any checkSelf
        // result other than 0, 1 or 2 returns false without showing a message.
        if (!mCode1.equals(mCode2)) {
            showError(binding.tvError3, R.string.iot_pwd_not_same);
            return false;
        }
        // 0: 通过, 1: 重复数字, 2: 连续数字
        int checkResult = binding.pivCode1.checkSelf(mCode1);
        if (checkResult == 0) {
            return true;
        }
        if (checkResult == 1) {
            showError(binding.tvError2, R.string.iot_not_input_repeat_num);
        } else if (checkResult == 2) {
            showError(binding.tvError2, R.string.iot_not_input_continues_num);
        }

        return false;
    }

    private void clearAllInput() {
        binding.editAnswer1.setText("");
        binding.editAnswer2.setText("");
        binding.pivCode1.clear();
        binding.pivCode2.clear();
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        // The background starts below the 44dp title bar plus the offset from BarUtils.getStatusBarHeight(). At a
        // density of 3, that is 132px plus that offset.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        //从44dp开始
        layoutParams.topMargin = AutoSizeUtils.dp2px(this, 44f) + BarUtils.getStatusBarHeight();
        binding.iotVerifyPwdBg.setLayoutParams(layoutParams);

        // White title bar with a dark title; the back icon calls onBackPressed.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xff2d3132)
                .setBgColor(0xffffffff)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> onBackPressed())
                .setMainTitle(getString(R.string.iot_str_check_pwd_sq))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_verify_pwd_protect;
    }

    @Override
    protected void initBinding() {
        binding.setVm(mViewModel);
    }

    @Override
    protected void initViewModel() {
        // mViewModel is assigned here and is read later by initBinding, loadData and
        // observeCheckQuestion, so this must run before them. The view model comes from the
        // activity-scoped provider.
        showSuccess();
        mViewModel = getActivityViewModelProvider().get(CheckSqViewModel.class);
        mViewModel.init(this);
        subscribeUi();
    }

    private void subscribeUi() {

    }

    @Override
    protected void loadData() {
        // Registers for the finish event, then starts loading the questions. initView comes last
        // and attaches the observers that fill the question labels.
        EventTransManager.getInstance().registerListener(eventTransListener);
        //加载密保问题
        mViewModel.loadUserSq();

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops the manager from keeping this destroyed activity and calling finish
        // on it.
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

}
