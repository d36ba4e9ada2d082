/*
 * Typed view binding for the person empty-state layout. inflate builds the views from the layout
 * resource, and bind finds each required child by ID and returns a holder whose final fields point
 * at those views. The root must itself be a RelativeLayout and also serves as rlRoot. Any missing
 * child stops the lookup and raises an exception naming its resource.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsocialcircle.R;

public final class PersonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PersonEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull LinearLayout layoutError, @NonNull RelativeLayout rlRoot, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.layoutError = layoutError;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so layout params still come from
    // parent; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.person_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id holds the ID that was not found, and
    // the code after the block reports that one.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new PersonEmptyLayoutBinding((RelativeLayout) rootView, imgError, layoutError, rlRoot,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
