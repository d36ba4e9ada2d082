/*
 * Maps the dialog_date_wheel_picker layout, a FrameLayout root holding one DatePickerSelectView,
 * to typed fields. inflate hands the inflated root to bind, which looks up select_view and throws
 * a NullPointerException naming that id when it is absent.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.dialog.wheelpickerview.DatePickerSelectView;

public final class DialogDateWheelPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DatePickerSelectView selectView;

  @NonNull
  public static DialogDateWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params; the root is added to
    // parent separately below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_date_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DialogDateWheelPickerBinding(@NonNull FrameLayout rootView,
      @NonNull DatePickerSelectView selectView) {
    this.rootView = rootView;
    this.selectView = selectView;
  }

  @NonNull
  public static DialogDateWheelPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.select_view;
      // The lookup result is assigned to a DatePickerSelectView without a type check, so a view
      // with this id of another type throws ClassCastException.
      DatePickerSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new DialogDateWheelPickerBinding((FrameLayout) rootView, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
