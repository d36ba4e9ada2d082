/*
 * View binding for the bmreact_dev_item_dev_version layout: a LinearLayout root with two required
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up each TextView in
 * turn and throws on the first one missing.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

public final class BmreactDevItemDevVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionValue;

  private BmreactDevItemDevVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionName, @NonNull TextView versionValue) {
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
  public static BmreactDevItemDevVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactDevItemDevVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view later keeps the returned view the layout root,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.bmreact_dev_item_dev_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactDevItemDevVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the error below names whichever id failed. If
      // only version_value is missing, the message ends with its resource name.
      id = R.id.version_value;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      return new BmreactDevItemDevVersionBinding((LinearLayout) rootView, versionName,
          versionValue);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
