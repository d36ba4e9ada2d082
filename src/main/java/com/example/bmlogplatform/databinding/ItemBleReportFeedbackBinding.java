/*
 * Binds item_ble_report_feedback, whose ConstraintLayout root is exposed both as the root and as
 * clFeedback, together with one ImageView. inflate always ends in bind. bind looks up the image by
 * id and throws with the id's resource name when it is absent.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * A view binding class for the layout res/layout/item_ble_report_feedback.xml.
 */
public final class ItemBleReportFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ImageView ivFeedback;

  private ItemBleReportFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFeedback) {
    this.rootView = rootView;
    // clFeedback refers to the same object as rootView, not to a child view.
    this.clFeedback = rootView;
    this.ivFeedback = ivFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ble_report_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleReportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the shared throw, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      // Reached only when the image was found. The root must be a ConstraintLayout for this cast.
      return new ItemBleReportFeedbackBinding((ConstraintLayout) rootView, ivFeedback);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
