/*
 * Wraps the views of the remote_fragment_remote_main layout in typed final fields, so callers can
 * reach them without their own lookups. Both inflate overloads end in bind. bind finds each
 * required child by ID, wraps two of those children in their own binding objects, and builds the
 * instance through the private constructor. A missing child stops bind with a NullPointerException
 * naming that ID, so an instance exists only when every field could be filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevex.R;
import com.calnevex.view.RemoteStatusShowView;

public final class RemoteFragmentRemoteMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the clTemperControl child rather than the raw view, so that
   * child's inner views are reached through this object.
   */
  @NonNull
  public final RemoteViewButtonTemperControlBinding clTemperControl;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RemoteFragmentMainToolbarBinding rlTitle;

  @NonNull
  public final RemoteStatusShowView rsView;

  @NonNull
  public final RecyclerView rvMainFun;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchOff;

  private RemoteFragmentRemoteMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteViewButtonTemperControlBinding clTemperControl, @NonNull ImageView ivSwitch,
      @NonNull RemoteFragmentMainToolbarBinding rlTitle, @NonNull RemoteStatusShowView rsView,
      @NonNull RecyclerView rvMainFun, @NonNull TextView tvSwitch,
      @NonNull TextView tvSwitchOff) {
    this.rootView = rootView;
    this.clTemperControl = clTemperControl;
    this.ivSwitch = ivSwitch;
    this.rlTitle = rlTitle;
    this.rsView = rsView;
    this.rvMainFun = rvMainFun;
    this.tvSwitch = tvSwitch;
    this.tvSwitchOff = tvSwitchOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteFragmentRemoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so the parent still supplies layout
   * params; parent must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static RemoteFragmentRemoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_fragment_remote_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteFragmentRemoteMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child that was not found, and later children are never looked up.
    missingId: {
      id = R.id.clTemperControl;
      View clTemperControl = ViewBindings.findChildViewById(rootView, id);
      if (clTemperControl == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a failure inside the
      // clTemperControl child is thrown from there before ivSwitch is checked.
      RemoteViewButtonTemperControlBinding binding_clTemperControl = RemoteViewButtonTemperControlBinding.bind(clTemperControl);

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      RemoteFragmentMainToolbarBinding binding_rlTitle = RemoteFragmentMainToolbarBinding.bind(rlTitle);

      id = R.id.rsView;
      RemoteStatusShowView rsView = ViewBindings.findChildViewById(rootView, id);
      if (rsView == null) {
        break missingId;
      }

      id = R.id.rvMainFun;
      RecyclerView rvMainFun = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFun == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvSwitchOff;
      TextView tvSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOff == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new RemoteFragmentRemoteMainBinding((ConstraintLayout) rootView, binding_clTemperControl,
          ivSwitch, binding_rlTitle, rsView, rvMainFun, tvSwitch, tvSwitchOff);
    }
    // Example: if ivSwitch is absent, id still holds R.id.ivSwitch, and getResourceName turns it
    // into a "package:id/ivSwitch" name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
