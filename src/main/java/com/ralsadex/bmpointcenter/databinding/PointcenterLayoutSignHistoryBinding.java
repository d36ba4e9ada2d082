/*
 * Plain view binding for the sign-history row layout. It inflates the row or accepts an existing
 * root, then looks up the bottom line and three text views by id and keeps them in final fields
 * beside the ConstraintLayout root. Both inflate overloads funnel into bind, which checks the
 * views in a fixed order and throws on the first id it cannot find. There is no dirty-flag or
 * rebind cycle: callers write to the view fields directly.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class PointcenterLayoutSignHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private PointcenterLayoutSignHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView tvPoint, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvPoint = tvPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointcenterLayoutSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the row's root are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointcenterLayoutSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the row's own root rather
    // than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pointcenter_layout_sign_history, parent, false);
    // Adding by hand keeps root pointing at the row; a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs the id lookups on the freshly inflated row.
    return bind(root);
  }

  @NonNull
  public static PointcenterLayoutSignHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new PointcenterLayoutSignHistoryBinding((ConstraintLayout) rootView, bottomLine,
          tvPoint, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g. the package-qualified name
    // of tv_point when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
