/*
 * Wraps the divider_guard_setting layout, which has no child views with IDs, so the binding holds
 * only its LinearLayout root. inflate inflates without attaching, adds the view to the parent on
 * request, and passes it to bind.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.remotecare.R;

public final class DividerGuardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerGuardSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerGuardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerGuardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_guard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerGuardSettingBinding bind(@NonNull View rootView) {
    // The only check in bind, since there are no child IDs to look up; a null view fails here with
    // the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerGuardSettingBinding((LinearLayout) rootView);
  }
}
