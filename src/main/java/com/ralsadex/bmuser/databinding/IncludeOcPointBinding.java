/*
 * Wraps the include_oc_point layout: a LinearLayout root holding one TextView, exposed as
 * tvIntegral. The inflate overloads inflate the layout and hand the root to bind, which finds the
 * TextView by R.id.tv_integral and throws if it is not there.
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

public final class IncludeOcPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  private IncludeOcPointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOcPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and false, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOcPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_oc_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOcPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type would throw
      // ClassCastException here.
      return new IncludeOcPointBinding((LinearLayout) rootView, tvIntegral);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its full
    // resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
