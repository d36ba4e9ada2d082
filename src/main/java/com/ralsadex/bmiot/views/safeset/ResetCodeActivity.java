/*
 * Collects a numeric code in a CodeInput, optionally pasted from the clipboard, and submits it to
 * reset the safe code. Input listeners store the completed code in mCode and report the filled
 * length to VerifyCodeViewModel. The view model's click-ok event calls resetSafeCode with mCode.
 * Success starts the reset flow through SafeSettingHelper, stops the countdown and finishes.
 * Failure clears the input and shows the message inline for codes 10080 and 10081, or as a toast
 * otherwise.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.RespModel;
import com.ralsadex.bmiot.databinding.ResetCodeBinding;
import com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput;
import com.ralsadex.libaccount.utils.MatchUtil;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ResetCodeActivity extends BaseDataBindingActivity<ResetCodeBinding> {

  private final String TAG = "ResetCodeActivity." + TLog.genSeq();

  private TextView pasteTv;
  private CodeInput mCodeInput;
  private VerifyCodeViewModel mViewModel;
  /**
   * Assigned only in codeReady. It stays null until a code is first completed, and clearCode does
   * not reset it.
   */
  private String mCode;

  @Override
  protected int getLayoutId() {
    return R.layout.iot_activity_reset_code;
  }

  /**
   * Joins the characters into mCode and logs only its length, not the code itself.
   */
  private void codeReady(Character[] code) {
    StringBuffer sb = new StringBuffer();
    for (Character c : code) {
      sb.append(c);
    }
    mCode = sb.toString();

    TLog.i(TAG, "codeReady, length[" + mCode.length() + "]");
  }

  /**
   * Each boxed char is non-null, so the count equals the length of getCode(); "1234" gives 4.
   */
  private int getCodeLength() {
    int length = 0;
    String szChar = mCodeInput.getCode();
    for (Character c : szChar.toCharArray()) {
      if (c != null) {
        length++;
      }
    }
    TLog.i(TAG, "getCodeLength, [" + length + "]");
    return length;
  }

  /**
   * Returns the first clipboard item's text only when MatchUtil.isSmsCode accepts it. Otherwise it
   * returns null: no clipboard service, no primary clip, or non-matching text.
   */
  public String
  getTextFromClip() {
    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    if (clip == null)
      return null;

    if (!clip.hasPrimaryClip()) {
      return null;
    }

    ClipData clipData = clip.getPrimaryClip();
    if (clipData == null)
      return null;

    String smsCode = null;
    // Any exception here, such as getText() returning null for a non-text item, leaves smsCode
    // null.
    try {
      String sBuf = clipData.getItemAt(0).getText().toString();
      if (MatchUtil.isSmsCode(sBuf)) {
        smsCode = sBuf;
      }
    } catch (Exception e) {
    }

    return smsCode;
  }

  @Override
  protected void initBinding() {
    mCodeInput = binding.ciSms;
    pasteTv = binding.pasteTv;
    mCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

    // A long press only reveals pasteTv when the clipboard holds an accepted code. Returning true
    // consumes the long press.
    mCodeInput.setOnLongClickListener(v -> {
      String s = getTextFromClip();
      TLog.i(TAG, "mCodeInput.LongClick, hasTextFromClip[" + !TextUtils.isEmpty(s) + "]");
      if (!TextUtils.isEmpty(s))
        pasteTv.setVisibility(View.VISIBLE);
      return true;
    });

    mCodeInput.setCodeReadyListener(new CodeInput.CodeReadyListener() {
      @Override
      public void onChange() {
        // Any edit hides the paste hint and the error tip, and reports the new filled length.
        pasteTv.setVisibility(View.GONE);
        mViewModel.textChange(getCodeLength());
        binding.errorTip.setVisibility(View.GONE);
      }
      @Override
      public void onCodeReady(Character[] data) {
        // The full code is stored before the length is reported, so mCode is current when the view
        // model reacts.
        codeReady(data);
        mViewModel.textChange(getCodeLength());
      }
    });

    // The clipboard is read again at click time, since it may have changed after the long press;
    // onPaste reads it once more before filling the input.
    pasteTv.setOnClickListener(v -> {
      String s = getTextFromClip();
      TLog.i(TAG, "pasteTv.Click, hasTextFromClip[" + !TextUtils.isEmpty(s) + "]");
      if (!TextUtils.isEmpty(s)) {
        pasteTv.setVisibility(View.GONE);
        onPaste();
      }
    });
  }

  @Override
  protected void initTitle() {
    super.initTitle();
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    // Offsets the background by BarUtils.getStatusBarHeight() plus 44dp, converted to pixels for this screen.
    lp.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
    binding.verifyPhoneBg.setLayoutParams(lp);

    TitleBean titleBean = TitleBean.Build.newBuild().setTitleColor(0xff2d3132)
            .setBgColor(0xffffffff)
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener(v -> {
              onBackPressed();
            })
            .setViewLineVisibility(View.VISIBLE)
            .setMainTitle("账号安全验证").build();
    toolbarViewModel.getTitleLiveData().setValue(titleBean);
  }

  private void onPaste() {
    String textFromClip = getTextFromClip();
    if (!TextUtils.isEmpty(textFromClip)) {
      mCodeInput.setCode(textFromClip);
    }
  }


  @Override
  protected void initViewModel() {
    showSuccess();
    mViewModel = getActivityViewModelProvider().get(VerifyCodeViewModel.class);
    mViewModel.init(this);
    binding.setModel(mViewModel);

    // The view model's clear event empties the input.
    mViewModel.getClearText().observe(this, s -> {
      mCodeInput.clearCode();
    });

    // Each click-ok event starts a new resetSafeCode observation, passing the literal "mCode1" and
    // the last completed code.
    mViewModel.getClickOk().observe(this, s -> {
      mViewModel.resetSafeCode("mCode1", mCode).observe(this, respModel -> {
        if (respModel.successful()) {
          SafeSettingHelper.startResetSafeCode(ResetCodeActivity.this);
          mViewModel.stopCountDown();
          ResetCodeActivity.this.finish();
        } else {
          // On failure the input is emptied and a length of 0 is reported, so a fresh code must be
          // entered.
          mCodeInput.clearCode();
          mViewModel.textChange(0);
          int code = respModel.code;
          // For these two codes the message stays in errorTip until the next edit hides it.
          if(code == 10080 || code == 10081){
            showError(binding.errorTip, respModel.msg);
          }else{
            ToastPlus.showShort(respModel.msg);
          }
        }
      });
    });

  }

  @Override
  protected void loadData() {
    // Only called when connected; initViewModel already calls showSuccess unconditionally.
    if (NetworkUtils.isConnected()) {
      showSuccess();
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ResetCodeActivity.class);
    context.startActivity(intent);
  }

  /**
   * Sets the text and then shows the view; used for the inline error codes.
   */
  private void showError(TextView tv, String msg){
    tv.setText(msg);
    tv.setVisibility(View.VISIBLE);
  }

}
