/*
 * Holds typed references to the module and version text views in the user_item_resource_version
 * layout, whose root is a LinearLayout. Both inflate overloads create the layout and pass its root
 * to bind. bind finds tv_module and then tv_version, and fails with a NullPointerException that
 * names whichever of the two is missing first.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class UserItemResourceVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvVersion;

  private UserItemResourceVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModule,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvModule = tvModule;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemResourceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemResourceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach happens afterwards so that the
    // inflated item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.user_item_resource_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemResourceVersionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the missing child: if tv_module
    // is present but tv_version is absent, the error reports tv_version.
    int id;
    missingId: {
      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout and throws ClassCastException otherwise.
      return new UserItemResourceVersionBinding((LinearLayout) rootView, tvModule, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
