/*
 * View binding for fragment_point_mall_module that holds the root CustomShadowLayout and twelve
 * child views found by id. inflate inflates the layout without attaching it, adds it to the parent
 * by hand if asked, then hands the root to bind. bind looks up each id in a fixed order inside a
 * labelled block. All twelve must be found for an instance to be built; the first missing one
 * exits the block and raises a NullPointerException that names that id's resource.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmcomm.ui.view.TabSortView;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.youth.banner.Banner;

public final class FragmentPointMallModuleBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final Banner pmBanner;

  @NonNull
  public final CustomShadowChildLayout pmModuleLayout;

  @NonNull
  public final RecyclerView pmModuleRv;

  @NonNull
  public final TabSortView pmModuleTab;

  @NonNull
  public final ConstraintLayout pmModuleTime;

  @NonNull
  public final ImageView pmSortExpand;

  @NonNull
  public final RecyclerView pmSortRv;

  @NonNull
  public final View pmtBgTime;

  @NonNull
  public final View pmtBgTip;

  @NonNull
  public final TextView pmtCountEnd;

  @NonNull
  public final CountdownView pmtCountTime;

  @NonNull
  public final TextView pmtCountTip;

  /**
   * Private, so bind is the only caller and every field is set to a view that was found.
   */
  private FragmentPointMallModuleBinding(@NonNull CustomShadowLayout rootView,
      @NonNull Banner pmBanner, @NonNull CustomShadowChildLayout pmModuleLayout,
      @NonNull RecyclerView pmModuleRv, @NonNull TabSortView pmModuleTab,
      @NonNull ConstraintLayout pmModuleTime, @NonNull ImageView pmSortExpand,
      @NonNull RecyclerView pmSortRv, @NonNull View pmtBgTime, @NonNull View pmtBgTip,
      @NonNull TextView pmtCountEnd, @NonNull CountdownView pmtCountTime,
      @NonNull TextView pmtCountTip) {
    this.rootView = rootView;
    this.pmBanner = pmBanner;
    this.pmModuleLayout = pmModuleLayout;
    this.pmModuleRv = pmModuleRv;
    this.pmModuleTab = pmModuleTab;
    this.pmModuleTime = pmModuleTime;
    this.pmSortExpand = pmSortExpand;
    this.pmSortRv = pmSortRv;
    this.pmtBgTime = pmtBgTime;
    this.pmtBgTip = pmtBgTip;
    this.pmtCountEnd = pmtCountEnd;
    this.pmtCountTime = pmtCountTime;
    this.pmtCountTip = pmtCountTip;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointMallModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointMallModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_point_mall_module, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointMallModuleBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was not found.
    int id;
    // Each break jumps past the return below and lands on the throw after the block.
    missingId: {
      id = R.id.pm_banner;
      // Looks for the id among the views under rootView and yields null if none matches.
      Banner pmBanner = ViewBindings.findChildViewById(rootView, id);
      if (pmBanner == null) {
        break missingId;
      }

      id = R.id.pm_module_layout;
      CustomShadowChildLayout pmModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmModuleLayout == null) {
        break missingId;
      }

      id = R.id.pm_module_rv;
      RecyclerView pmModuleRv = ViewBindings.findChildViewById(rootView, id);
      if (pmModuleRv == null) {
        break missingId;
      }

      id = R.id.pm_module_tab;
      TabSortView pmModuleTab = ViewBindings.findChildViewById(rootView, id);
      if (pmModuleTab == null) {
        break missingId;
      }

      id = R.id.pm_module_time;
      ConstraintLayout pmModuleTime = ViewBindings.findChildViewById(rootView, id);
      if (pmModuleTime == null) {
        break missingId;
      }

      id = R.id.pm_sort_expand;
      ImageView pmSortExpand = ViewBindings.findChildViewById(rootView, id);
      if (pmSortExpand == null) {
        break missingId;
      }

      id = R.id.pm_sort_rv;
      RecyclerView pmSortRv = ViewBindings.findChildViewById(rootView, id);
      if (pmSortRv == null) {
        break missingId;
      }

      id = R.id.pmt_bg_time;
      View pmtBgTime = ViewBindings.findChildViewById(rootView, id);
      if (pmtBgTime == null) {
        break missingId;
      }

      id = R.id.pmt_bg_tip;
      View pmtBgTip = ViewBindings.findChildViewById(rootView, id);
      if (pmtBgTip == null) {
        break missingId;
      }

      id = R.id.pmt_count_end;
      TextView pmtCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (pmtCountEnd == null) {
        break missingId;
      }

      id = R.id.pmt_count_time;
      CountdownView pmtCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pmtCountTime == null) {
        break missingId;
      }

      id = R.id.pmt_count_tip;
      TextView pmtCountTip = ViewBindings.findChildViewById(rootView, id);
      if (pmtCountTip == null) {
        break missingId;
      }

      // This cast throws if the layout root is not a CustomShadowLayout.
      return new FragmentPointMallModuleBinding((CustomShadowLayout) rootView, pmBanner,
          pmModuleLayout, pmModuleRv, pmModuleTab, pmModuleTime, pmSortExpand, pmSortRv, pmtBgTime,
          pmtBgTip, pmtCountEnd, pmtCountTime, pmtCountTip);
    }
    // Example: if every lookup from pm_banner through pm_sort_expand succeeds but pm_sort_rv is
    // absent, id equals R.id.pm_sort_rv, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
