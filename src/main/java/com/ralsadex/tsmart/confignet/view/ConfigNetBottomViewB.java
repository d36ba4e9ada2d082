/*
 * Bottom bar offering retry or entering the password again. Default texts go on both buttons only.
 * The error hint keeps the layout's text until setErrorText supplies one, and callers attach the
 * retry and input listeners.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;

public class ConfigNetBottomViewB extends ConfigNetBottomView {

  public ConfigNetBottomViewB(Context context) {
    super(context);
    initDefaultText();
  }

  public ConfigNetBottomViewB(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initDefaultText();
  }

  public ConfigNetBottomViewB(Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDefaultText();
  }

  /**
   * Leaves the error hint alone, unlike ConfigNetBottomViewA.
   */
  private void initDefaultText() {
    setLeftBtnText(getResources().getString(R.string.config_retry));
    setRightBtnText(getResources().getString(R.string.config_input_pwd_again));
  }

  public void setErrorText(String text) {
    // An empty or null text is ignored, so the previous hint stays.
    setErrorHint(text);
  }

  public void setInputBtnOnClickListener(View.OnClickListener onClickListener) {
    getRightBtn().setOnClickListener(onClickListener);
  }

  public void setRetryBtnOnClickListener(View.OnClickListener onClickListener) {
    getLeftBtn().setOnClickListener(onClickListener);
  }
}
