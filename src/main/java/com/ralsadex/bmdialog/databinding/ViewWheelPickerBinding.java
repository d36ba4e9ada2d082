/*
 * Wraps the view_wheel_picker layout, whose root is itself a CommonWheelPicker and which has no
 * children bound by id. The inflate overloads inflate the layout, optionally add it to a parent
 * and pass the root to bind. bind only checks for null and casts the root.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.dialog.wheelpickerview.CommonWheelPicker;

public final class ViewWheelPickerBinding implements ViewBinding {
  @NonNull
  private final CommonWheelPicker rootView;

  private ViewWheelPickerBinding(@NonNull CommonWheelPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonWheelPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, so the returned binding always wraps the picker itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so any non-null CommonWheelPicker passes. Any other view type
    // throws ClassCastException.
    return new ViewWheelPickerBinding((CommonWheelPicker) rootView);
  }
}
