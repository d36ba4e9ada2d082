/*
 * Wraps the item_v_line layout, whose root FrameLayout is the only view bound; inflate builds the
 * tree and passes the root to bind, which makes no id lookups and so cannot fail on a missing
 * child.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;

public final class ItemVLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vLine;

  private ItemVLineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_v_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vLine is the root itself, so both fields hold one object; a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout vLine = (FrameLayout) rootView;

    return new ItemVLineBinding((FrameLayout) rootView, vLine);
  }
}
