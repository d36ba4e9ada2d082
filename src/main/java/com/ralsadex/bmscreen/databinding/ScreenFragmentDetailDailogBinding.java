/*
 * Binds the detail dialog layout, a ConstraintLayout root holding a title bar, a close icon, a
 * source-switch row, two NestedScrollViews, a RecyclerView and three TextViews. inflate creates
 * the view tree and delegates to bind, which finds each of the nine children by id and passes them
 * to the private constructor in one step, so a returned binding never has an unset field. If any
 * child is absent, no binding is produced and a NullPointerException naming the resource is thrown
 * instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenFragmentDetailDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSourceSwitch;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final NestedScrollView nsvContent2;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ScreenFragmentDetailDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: null parent and no attachment, for callers that attach the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFragmentDetailDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // attach true would return the parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.screen_fragment_detail_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ScreenFragmentDetailDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSourceSwitch, @NonNull NestedScrollView nsvContent,
      @NonNull NestedScrollView nsvContent2, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBrief, @NonNull TextView tvSeries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.llSourceSwitch = llSourceSwitch;
    this.nsvContent = nsvContent;
    this.nsvContent2 = nsvContent2;
    this.rvContent = rvContent;
    this.tvBrief = tvBrief;
    this.tvSeries = tvSeries;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScreenFragmentDetailDailogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so on a break it
    // identifies exactly the child that was missing. Example: if cl_title and iv_close exist but
    // ll_source_switch does not, the break after the third lookup leaves id equal to
    // R.id.ll_source_switch and the message names that resource.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_source_switch;
      LinearLayout llSourceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSourceSwitch == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.nsv_content2;
      NestedScrollView nsvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent2 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScreenFragmentDetailDailogBinding((ConstraintLayout) rootView, clTitle, ivClose,
          llSourceSwitch, nsvContent, nsvContent2, rvContent, tvBrief, tvSeries, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
