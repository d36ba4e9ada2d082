/*
 * Binds the remote_view_button_temper_control layout, a ConstraintLayout root holding ivAdd,
 * ivSubtract, tvPressBg and tvTemperature, to typed fields. bind first takes the root as
 * clContent, then resolves the four children by ID in order. It throws a NullPointerException
 * naming the first missing child. Besides coming from inflate, bind is also called on a child of
 * the remote main layout, so it works on a view already inside another tree as well as on a fresh
 * one.
 */
package com.calnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevex.R;

public final class RemoteViewButtonTemperControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and clContent are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvPressBg;

  @NonNull
  public final TextView tvTemperature;

  private RemoteViewButtonTemperControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract,
      @NonNull TextView tvPressBg, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvPressBg = tvPressBg;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewButtonTemperControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root only when attachToParent is true; in that case a null
   * parent makes addView throw.
   */
  @NonNull
  public static RemoteViewButtonTemperControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_view_button_temper_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewButtonTemperControlBinding bind(@NonNull View rootView) {
    // The root view itself is the clContent layout.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Because the root cast above runs before the lookups, a root of another type fails with
    // ClassCastException before any missing-ID check.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSubtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tvPressBg;
      TextView tvPressBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPressBg == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new RemoteViewButtonTemperControlBinding((ConstraintLayout) rootView, clContent, ivAdd,
          ivSubtract, tvPressBg, tvTemperature);
    }
    // Example: if tvPressBg is absent, ivAdd and ivSubtract are found, id still holds
    // R.id.tvPressBg, and the exception message ends with its "package:id/tvPressBg" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
