/*
 * Bottom bar shown when the device search fails. Its hint and both button texts are filled from
 * string resources at construction. The left button continues the search and the right one resets
 * the device, each with a listener attached by the caller.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;

public class ConfigNetBottomViewA extends ConfigNetBottomView {

  public ConfigNetBottomViewA(Context context) {
    super(context);
    initDefaultText();
  }

  public ConfigNetBottomViewA(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initDefaultText();
  }

  public ConfigNetBottomViewA(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDefaultText();
  }

  /**
   * Runs after the superclass constructor, so the hint and button views already exist.
   */
  private void initDefaultText() {
    setErrorHint(getResources().getString(R.string.config_search_device_fail));
    setLeftBtnText(getResources().getString(R.string.config_resume_search));
    setRightBtnText(getResources().getString(R.string.config_str_net_reset_device));
  }

  public void setContinueBtnOnClickListener(View.OnClickListener onClickListener) {
    // The left button is the one given the resume search text.
    getLeftBtn().setOnClickListener(onClickListener);
  }

  public void setResetBtnOnClickListener(View.OnClickListener onClickListener) {
    getRightBtn().setOnClickListener(onClickListener);
  }

}
