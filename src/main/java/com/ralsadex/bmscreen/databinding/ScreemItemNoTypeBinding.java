/*
 * View binding for screem_item_no_type, whose root is a ConstraintLayout and which exposes no
 * child views. inflate creates the view tree detached, adds the root to parent when asked, and
 * then hands the root to bind to wrap it.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmscreen.R;

public final class ScreemItemNoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreemItemNoTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreemItemNoTypeBinding bind(@NonNull View rootView) {
    // Fails here with the message rootView when the annotation is ignored and null is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ConstraintLayout.
    return new ScreemItemNoTypeBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ScreemItemNoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreemItemNoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from parent;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.screem_item_no_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
