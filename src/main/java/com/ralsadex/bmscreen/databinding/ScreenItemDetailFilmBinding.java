/*
 * Gives typed access to a film detail row whose top view is a LinearLayout. Both inflate overloads
 * pass the inflated root to bind. bind resolves five child ids in order and uses the root itself
 * as llContent, so rootView and llContent are the same object. A missing child id ends in a
 * NullPointerException naming that id. A root of another class ends in a ClassCastException.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemDetailFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLifeStyle1;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds the same object as rootView and is never looked up by id, so no missing-view check
   * covers it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLifeStyle1;

  @NonNull
  public final TextView tvLifeStyle1Time;

  @NonNull
  public final View vLifeStyle1;

  private ScreenItemDetailFilmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLifeStyle1, @NonNull ImageView ivVip, @NonNull LinearLayout llContent,
      @NonNull TextView tvLifeStyle1, @NonNull TextView tvLifeStyle1Time,
      @NonNull View vLifeStyle1) {
    this.rootView = rootView;
    this.ivLifeStyle1 = ivLifeStyle1;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.tvLifeStyle1 = tvLifeStyle1;
    this.tvLifeStyle1Time = tvLifeStyle1Time;
    this.vLifeStyle1 = vLifeStyle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only lends layout params. Attaching happens through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.screen_item_detail_film, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailFilmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lifeStyle_1;
      ImageView ivLifeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeStyle1 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // This cast happens partway through the lookups. A root that is not a LinearLayout, but
      // whose first two ids were found, fails here with a ClassCastException before any later
      // missing id can be reported.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_lifeStyle_1;
      TextView tvLifeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_1_time;
      TextView tvLifeStyle1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle1Time == null) {
        break missingId;
      }

      id = R.id.v_lifeStyle_1;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View vLifeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (vLifeStyle1 == null) {
        break missingId;
      }

      return new ScreenItemDetailFilmBinding((LinearLayout) rootView, ivLifeStyle1, ivVip,
          llContent, tvLifeStyle1, tvLifeStyle1Time, vLifeStyle1);
    }
    // id holds the last value assigned before the break, so the message names exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
