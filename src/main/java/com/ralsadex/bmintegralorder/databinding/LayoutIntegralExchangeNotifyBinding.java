/*
 * Holds the views of the integral exchange notify layout: the root container plus an image and two
 * text views found by id. bind checks those three children in order and throws a
 * NullPointerException naming the first one missing, and inflate always goes through bind.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmintegralorder.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public final class LayoutIntegralExchangeNotifyBinding implements ViewBinding {
  @NonNull
  private final CustomShadowChildLayout rootView;

  /**
   * The same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final CustomShadowChildLayout clNotify;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvLeaveMsg;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, once all three children are found.
   */
  private LayoutIntegralExchangeNotifyBinding(@NonNull CustomShadowChildLayout rootView,
      @NonNull CustomShadowChildLayout clNotify, @NonNull ImageView ivNotify,
      @NonNull TextView tvLeaveMsg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clNotify = clNotify;
    this.ivNotify = ivNotify;
    this.tvLeaveMsg = tvLeaveMsg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CustomShadowChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralExchangeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralExchangeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_exchange_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralExchangeNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the notify container
      CustomShadowChildLayout clNotify = (CustomShadowChildLayout) rootView;

      // The root cast happens before any id lookup, so a root of another type fails with
      // ClassCastException before missing children are checked.
      id = R.id.ivNotify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tvLeaveMsg;
      TextView tvLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsg == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutIntegralExchangeNotifyBinding((CustomShadowChildLayout) rootView, clNotify,
          ivNotify, tvLeaveMsg, tvTips);
    }
    // id still holds the last id looked up, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
