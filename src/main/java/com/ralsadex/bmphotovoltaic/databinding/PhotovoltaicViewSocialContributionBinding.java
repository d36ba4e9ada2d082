/*
 * Wraps the social contribution card layout, exposing its CustomShadowLayout root and eight child
 * views: a background container, three icon-background views and four text fields. inflate builds
 * the view tree and delegates to bind, which can also take a view that is already inflated. bind
 * resolves every id in order and builds the binding only when all eight are found. Otherwise it
 * throws naming the first missing id.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicViewSocialContributionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts to this type, so the layout's top element must
   * match.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout pvScBg;

  /**
   * The Co2, Saving and Trees backgrounds are plain View fields, each with a matching Data
   * TextView below.
   */
  @NonNull
  public final View pvScBgCo2;

  @NonNull
  public final View pvScBgSaving;

  @NonNull
  public final View pvScBgTrees;

  @NonNull
  public final TextView pvScCo2Data;

  @NonNull
  public final TextView pvScSavingData;

  @NonNull
  public final TextView pvScTitle;

  @NonNull
  public final TextView pvScTreesData;

  /**
   * Holds the references handed in by bind; nothing is looked up or checked here.
   */
  private PhotovoltaicViewSocialContributionBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout pvScBg, @NonNull View pvScBgCo2, @NonNull View pvScBgSaving,
      @NonNull View pvScBgTrees, @NonNull TextView pvScCo2Data, @NonNull TextView pvScSavingData,
      @NonNull TextView pvScTitle, @NonNull TextView pvScTreesData) {
    this.rootView = rootView;
    this.pvScBg = pvScBg;
    this.pvScBgCo2 = pvScBgCo2;
    this.pvScBgSaving = pvScBgSaving;
    this.pvScBgTrees = pvScBgTrees;
    this.pvScCo2Data = pvScCo2Data;
    this.pvScSavingData = pvScSavingData;
    this.pvScTitle = pvScTitle;
    this.pvScTreesData = pvScTreesData;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container LayoutParams.
   */
  @NonNull
  public static PhotovoltaicViewSocialContributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewSocialContributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; attaching is done by addView
    // below when requested.
    View root = inflater.inflate(R.layout.photovoltaic_view_social_contribution, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicViewSocialContributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before looking it up, so a break leaves the failing id behind. For
    // example, a layout lacking pv_sc_bg exits on the very first check with id equal to
    // R.id.pv_sc_bg.
    missingId: {
      id = R.id.pv_sc_bg;
      CustomShadowChildLayout pvScBg = ViewBindings.findChildViewById(rootView, id);
      if (pvScBg == null) {
        break missingId;
      }

      id = R.id.pv_sc_bg_co2;
      View pvScBgCo2 = ViewBindings.findChildViewById(rootView, id);
      if (pvScBgCo2 == null) {
        break missingId;
      }

      id = R.id.pv_sc_bg_saving;
      View pvScBgSaving = ViewBindings.findChildViewById(rootView, id);
      if (pvScBgSaving == null) {
        break missingId;
      }

      id = R.id.pv_sc_bg_trees;
      View pvScBgTrees = ViewBindings.findChildViewById(rootView, id);
      if (pvScBgTrees == null) {
        break missingId;
      }

      id = R.id.pv_sc_co2_data;
      TextView pvScCo2Data = ViewBindings.findChildViewById(rootView, id);
      if (pvScCo2Data == null) {
        break missingId;
      }

      id = R.id.pv_sc_saving_data;
      TextView pvScSavingData = ViewBindings.findChildViewById(rootView, id);
      if (pvScSavingData == null) {
        break missingId;
      }

      id = R.id.pv_sc_title;
      TextView pvScTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvScTitle == null) {
        break missingId;
      }

      id = R.id.pv_sc_trees_data;
      TextView pvScTreesData = ViewBindings.findChildViewById(rootView, id);
      if (pvScTreesData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The unchecked root cast throws
      // ClassCastException for any other root type.
      return new PhotovoltaicViewSocialContributionBinding((CustomShadowLayout) rootView, pvScBg,
          pvScBgCo2, pvScBgSaving, pvScBgTrees, pvScCo2Data, pvScSavingData, pvScTitle,
          pvScTreesData);
    }
    // Maps the id to its full package:id/entry name so the thrown message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
