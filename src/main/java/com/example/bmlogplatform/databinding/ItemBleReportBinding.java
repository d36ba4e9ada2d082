/*
 * Binds item_ble_report, a LinearLayout root, to four TextViews: tvErrorCode, tvMethod, tvReason
 * and tvResolve. inflate builds the view tree and hands it to bind. bind finds the four views by
 * ID and constructs the binding only if none is missing.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class ItemBleReportBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResolve;

  private ItemBleReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorCode,
      @NonNull TextView tvMethod, @NonNull TextView tvReason, @NonNull TextView tvResolve) {
    this.rootView = rootView;
    this.tvErrorCode = tvErrorCode;
    this.tvMethod = tvMethod;
    this.tvReason = tvReason;
    this.tvResolve = tvResolve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the item root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ble_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search, in the order tv_error_code, tv_method, tv_reason, tv_resolve,
    // so a break leaves it on the first absent view.
    missingId: {
      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_resolve;
      TextView tvResolve = ViewBindings.findChildViewById(rootView, id);
      if (tvResolve == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemBleReportBinding((LinearLayout) rootView, tvErrorCode, tvMethod, tvReason,
          tvResolve);
    }
    // Reached only by a break; the numeric ID becomes its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
