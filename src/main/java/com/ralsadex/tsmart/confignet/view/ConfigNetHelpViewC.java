/*
 * Static help panel with no state that inflates its own layout into itself. The shorter
 * constructors chain to the three-argument one, so inflation happens exactly once.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;

public class ConfigNetHelpViewC extends LinearLayout {

  public ConfigNetHelpViewC(Context context) {
    // Passing null attributes and style 0 leads to the one place that inflates.
    this(context, null);
  }

  public ConfigNetHelpViewC(Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConfigNetHelpViewC(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.layout_config_net_help_c,this);
  }
}
