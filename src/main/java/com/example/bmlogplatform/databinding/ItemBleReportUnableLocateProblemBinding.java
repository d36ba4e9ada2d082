/*
 * Binds item_ble_report_unable_locate_problem, a ConstraintLayout root with one submit text view.
 * The inflate overloads inflate the layout and call bind. bind looks up the text view by id and
 * either constructs the binding or throws with that id's resource name.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * A view binding class for the layout res/layout/item_ble_report_unable_locate_problem.xml.
 */
public final class ItemBleReportUnableLocateProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Both references are final, so the binding always points at the views found during bind.
   */
  private ItemBleReportUnableLocateProblemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleReportUnableLocateProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleReportUnableLocateProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_ble_report_unable_locate_problem, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleReportUnableLocateProblemBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_submit breaks out of this block to the throw below, with id still set to
    // tv_submit.
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Returned only when the text view exists. The root must be a ConstraintLayout for the cast.
      return new ItemBleReportUnableLocateProblemBinding((ConstraintLayout) rootView, tvSubmit);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
