package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_layout_factory_checking; written from its callers, as view binding generates it.
 */
public final class PvaftersaleLayoutFactoryCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PvaftersaleLayoutFactoryCheckingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_layout_factory_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PvaftersaleLayoutFactoryCheckingBinding((LinearLayout) rootView);
  }
}
