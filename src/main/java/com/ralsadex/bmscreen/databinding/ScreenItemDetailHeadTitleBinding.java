/*
 * Gives typed access to the five required views of the screen_item_detail_head_title layout, so
 * callers do not repeat ID lookups. Both inflate methods create the view tree without attaching it
 * and then pass it to bind. Callers can also call bind directly on a view tree inflated elsewhere.
 * bind checks every ID in a fixed order and builds the object only when all are found, so each
 * public field is set once and is never null.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemDetailHeadTitleBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it when the binding is added to a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ScreenItemDetailHeadTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivLike,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLike = ivLike;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so inflation can build matching layout params. Attaching is
    // left to the explicit check below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.screen_item_detail_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailHeadTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried. A break out of this block therefore leaves it naming the
    // first missing view, checked in the order cl_title, iv_left_icon, iv_like, tv_title, v_bg.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ScreenItemDetailHeadTitleBinding((ConstraintLayout) rootView, clTitle, ivLeftIcon,
          ivLike, tvTitle, vBg);
    }
    // Reached only through a break; it converts the remembered ID to its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
