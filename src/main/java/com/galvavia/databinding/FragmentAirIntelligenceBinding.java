/*
 * Binds the fragment_air_intelligence layout to final, typed references to its ConstraintLayout
 * root and nine required views. inflate builds the tree and hands its root to bind. bind checks
 * each id in turn and constructs the binding only once all nine are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The ai_intro_area id resolves to a
 * TextView here, so each layout's binding fixes its own type for a shared id.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class FragmentAirIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiIntroArea;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDeviceContainer;

  @NonNull
  public final RelativeLayout llHistoryEntrance;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentAirIntelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiIntroArea, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llDeviceContainer,
      @NonNull RelativeLayout llHistoryEntrance, @NonNull NestedScrollView nsvView,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aiIntroArea = aiIntroArea;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llDeviceContainer = llDeviceContainer;
    this.llHistoryEntrance = llHistoryEntrance;
    this.nsvView = nsvView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without a container for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_air_intelligence, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order is fixed and id is overwritten before each lookup, so when several views are
      // absent only the first is reported; with tv_count and tv_title both missing, the message
      // names tv_count.
      id = R.id.ai_intro_area;
      // findChildViewById searches rootView's descendants and returns the type the variable asks
      // for, so a view of another class under this id throws ClassCastException here rather than
      // yielding null.
      TextView aiIntroArea = ViewBindings.findChildViewById(rootView, id);
      if (aiIntroArea == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_device_container;
      LinearLayout llDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceContainer == null) {
        break missingId;
      }

      id = R.id.ll_history_entrance;
      RelativeLayout llHistoryEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryEntrance == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is of another
      // class.
      return new FragmentAirIntelligenceBinding((ConstraintLayout) rootView, aiIntroArea, flTitle,
          ivBack, ivTopBg, llDeviceContainer, llHistoryEntrance, nsvView, tvCount, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
