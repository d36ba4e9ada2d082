/*
 * Holds typed references into the screen_item_detail_series_dialog layout: its ConstraintLayout
 * root, which is also exposed as clContent, two ImageViews, a TextView and a plain View. Either
 * inflate overload inflates the layout detached and passes it to bind, or bind can wrap an
 * existing tree. Each child ID is required; the first one missing aborts construction with a
 * NullPointerException that names it.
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

public final class ScreenItemDetailSeriesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLifeStyle3;

  @NonNull
  public final View vLifeStyle3;

  /**
   * Called only from bind, after each view has been checked for null.
   */
  private ScreenItemDetailSeriesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivPlay, @NonNull ImageView ivVip,
      @NonNull TextView tvLifeStyle3, @NonNull View vLifeStyle3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPlay = ivPlay;
    this.ivVip = ivVip;
    this.tvLifeStyle3 = tvLifeStyle3;
    this.vLifeStyle3 = vLifeStyle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailSeriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailSeriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView runs below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_item_detail_series_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailSeriesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Children are verified as iv_play, iv_vip, tv_lifeStyle_3, v_lifeStyle_3. id records each
      // attempt so a break identifies the missing one.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_3;
      TextView tvLifeStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle3 == null) {
        break missingId;
      }

      id = R.id.v_lifeStyle_3;
      View vLifeStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (vLifeStyle3 == null) {
        break missingId;
      }

      return new ScreenItemDetailSeriesDialogBinding((ConstraintLayout) rootView, clContent, ivPlay,
          ivVip, tvLifeStyle3, vLifeStyle3);
    }
    // Runs only after a break; it resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
