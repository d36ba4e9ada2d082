/*
 * Binds the baseui_view_gender layout, a ConstraintLayout root holding a gender TextView, a head
 * FrameLayout and two ImageViews. Callers either inflate it, optionally adding it to a parent, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each child by id
 * in a fixed order and fails on the first one that is absent.
 */
package com.ralsadex.libbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.libbaseui.R;

public final class BaseuiViewGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHead;

  private BaseuiViewGenderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gender,
      @NonNull FrameLayout head, @NonNull ImageView ivCircle, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.gender = gender;
    this.head = head;
    this.ivCircle = ivCircle;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiViewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiViewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached. The explicit addView below then attaches it, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.baseui_view_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiViewGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaseuiViewGenderBinding((ConstraintLayout) rootView, gender, head, ivCircle,
          ivHead);
    }
    // id still holds the last id tried, so a missing head gives a message ending in the head
    // resource name, such as package:id/head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
