/*
 * Wraps the pvaftersale_layout_apply_succeed layout: a LinearLayout root and two TextViews,
 * tv_point_return_amount and tv_point_return_time. Every instance comes from bind, which the
 * inflate overloads reach after inflating detached and optionally adding the root to the parent.
 * bind checks the amount view first, then the time view, and throws a NullPointerException naming
 * the first id it cannot find under the root.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_layout_apply_succeed; written from its callers, as view binding generates it.
 */
public final class PvaftersaleLayoutApplySucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointReturnAmount;

  @NonNull
  public final TextView tvPointReturnTime;

  private PvaftersaleLayoutApplySucceedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPointReturnAmount, @NonNull TextView tvPointReturnTime) {
    this.rootView = rootView;
    this.tvPointReturnAmount = tvPointReturnAmount;
    this.tvPointReturnTime = tvPointReturnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleLayoutApplySucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // The defaults here yield a view with no parent, whose root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleLayoutApplySucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_layout_apply_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleLayoutApplySucceedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_point_return_amount;
      TextView tvPointReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReturnAmount == null) {
        break missingId;
      }

      id = R.id.tv_point_return_time;
      TextView tvPointReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReturnTime == null) {
        break missingId;
      }

      // Both views exist at this point, but the cast still fails with ClassCastException if the
      // root is some other ViewGroup.
      return new PvaftersaleLayoutApplySucceedBinding((LinearLayout) rootView, tvPointReturnAmount, tvPointReturnTime);
    }
    // For example, a layout lacking only tv_point_return_time passes the first check, breaks on
    // the second, and the message names tv_point_return_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
