/*
 * Static help panel that inflates its own layout into itself and holds no state. Each constructor
 * inflates once, so the content is the same whether it comes from code or XML.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;

public class ConfigNetHelpViewB extends LinearLayout {

  public ConfigNetHelpViewB(Context context) {
    super(context);
    initView(context);
  }

  public ConfigNetHelpViewB(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ConfigNetHelpViewB(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Adds the help layout's children directly under this LinearLayout.
    LayoutInflater.from(context).inflate(R.layout.layout_config_net_help_b,this);
  }
}
