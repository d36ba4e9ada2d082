/*
 * View binding for the bmreact_bg_home_call layout, whose root is a LinearLayout with no child
 * view handles; inflate builds the tree and bind wraps its root.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmreact.R;

public final class BmreactBgHomeCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BmreactBgHomeCallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmreactBgHomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactBgHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root equal to the
    // layout root, which bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bmreact_bg_home_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactBgHomeCallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new BmreactBgHomeCallBinding((LinearLayout) rootView);
  }
}
