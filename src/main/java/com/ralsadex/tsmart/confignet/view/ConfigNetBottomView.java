/*
 * Bottom bar for a failed pairing step: an error hint and two text buttons inflated from one
 * layout. References to the three views are kept at construction. Subclasses set their texts
 * through setErrorHint, setLeftBtnText and setRightBtnText, and attach click listeners through
 * getLeftBtn and getRightBtn. Null or empty text is ignored, so the text already shown stays in
 * place.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;

public class ConfigNetBottomView extends LinearLayout {

  private TextView errorHintView;
  private TextView leftBtnView;
  private TextView rightBtnView;

  public ConfigNetBottomView(Context context) {
    super(context);
    initView(context);
  }

  public ConfigNetBottomView(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ConfigNetBottomView(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // The returned view is this layout itself, so the lookups search the children that were just
    // inflated.
    View menuView = LayoutInflater.from(context)
        .inflate(R.layout.layout_configure_failed_bottom, this);
    errorHintView = menuView.findViewById(R.id.tv_error_hint);
    leftBtnView = menuView.findViewById(R.id.btn_left);
    rightBtnView = menuView.findViewById(R.id.btn_right);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only delegates; touch handling is the same as in LinearLayout.
    return super.dispatchTouchEvent(ev);
  }

  public View getLeftBtn() {
    return leftBtnView;
  }

  public View getRightBtn() {
    return rightBtnView;
  }

  public void setErrorHint(String dialog) {
    // Null or empty input returns early and keeps the current hint.
    if (TextUtils.isEmpty(dialog)) {
      return;
    }
    // Skips the update when the layout had no view with this id.
    if (errorHintView == null) {
      return;
    }
    errorHintView.setText(dialog);
  }

  public void setLeftBtnText(String dialog) {
    if (TextUtils.isEmpty(dialog)) {
      return;
    }

    if (leftBtnView == null) {
      return;
    }
    leftBtnView.setText(dialog);
  }

  public void setRightBtnText(String dialog) {
    if (TextUtils.isEmpty(dialog)) {
      return;
    }
    if (rightBtnView == null) {
      return;
    }
    rightBtnView.setText(dialog);
  }
}
