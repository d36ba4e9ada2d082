/*
 * Binds the scene_virtual_bg_layout layout: a LinearLayout root that holds a rounded group, a blur
 * view and a rounded image. Both inflate overloads end in bind. bind looks up each of the three
 * child views by id and stops at the first one that is absent, throwing an error that names it. A
 * successful bind returns a binding whose final references point into that one view tree.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscene.R;
import com.yalantis.ucrop.view.widget.rcimage.RCImageView;
import com.yalantis.ucrop.view.widget.rcimage.RCRelativeLayout;

import eightbitlab.com.blurview.BlurView;

public final class SceneVirtualBgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCRelativeLayout blurGroup;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RCImageView ivBlurBg;

  @NonNull
  public static SceneVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root from the parent's
    // layout parameters. The next line attaches it only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scene_virtual_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneVirtualBgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RCRelativeLayout blurGroup, @NonNull BlurView blurView,
      @NonNull RCImageView ivBlurBg) {
    this.rootView = rootView;
    this.blurGroup = blurGroup;
    this.blurView = blurView;
    this.ivBlurBg = ivBlurBg;
  }

  @NonNull
  public static SceneVirtualBgLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in the order blur_group, blur_view, iv_blur_bg, so when several views are
    // missing the error names the earliest one.
    missingId: {
      id = R.id.blur_group;
      RCRelativeLayout blurGroup = ViewBindings.findChildViewById(rootView, id);
      if (blurGroup == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      RCImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new SceneVirtualBgLayoutBinding((LinearLayout) rootView, blurGroup, blurView, ivBlurBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
