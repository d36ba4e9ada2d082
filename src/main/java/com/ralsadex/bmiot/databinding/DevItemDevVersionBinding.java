/*
 * View binding for dev_item_dev_version: a LinearLayout root with two text views, versionName and
 * versionValue. inflate creates the view, adds it to a parent when asked, and passes it to bind.
 * bind resolves both children by id before it builds the binding.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class DevItemDevVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionValue;

  private DevItemDevVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView versionName,
      @NonNull TextView versionValue) {
    this.rootView = rootView;
    this.versionName = versionName;
    this.versionValue = versionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevItemDevVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevItemDevVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses the parent for layout params. The
    // manual addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.dev_item_dev_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevItemDevVersionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error message names the view that failed.
    int id;
    missingId: {
      id = R.id.version_name;
      TextView versionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // For example, if version_name is found but version_value is not, id holds
      // R.id.version_value when the break runs. The exception then carries the resource name of
      // version_value.
      id = R.id.version_value;
      TextView versionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      return new DevItemDevVersionBinding((LinearLayout) rootView, versionName, versionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
