/*
 * Binds the discover_detail_load_layout tree: a FrameLayout root holding a Lottie animation, a
 * loading RelativeLayout, a TextView and three included row layouts. bind looks up each view in a
 * fixed order. For each included row, it passes the found view to that row's own bind, so the
 * nested bindings exist before the outer one is built. The first row uses the one-column row
 * binding, and the second and third use the two-column one. A missing view at either level ends in
 * a NullPointerException naming that view's id.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmdiscover.R;

public final class DiscoverDetailLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView iconLottie;

  /**
   * The binding for the included one-column row found under include_row_column1_1.
   */
  @NonNull
  public final DiscoverDetailLoadItemLayoutBinding includeRowColumn11;

  /**
   * This field and includeRowColumn13 both use the two-column row binding, each over its own
   * included view.
   */
  @NonNull
  public final DiscoverDetailLoadItem2LayoutBinding includeRowColumn12;

  @NonNull
  public final DiscoverDetailLoadItem2LayoutBinding includeRowColumn13;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public static DiscoverDetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDetailLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.discover_detail_load_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DiscoverDetailLoadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView iconLottie,
      @NonNull DiscoverDetailLoadItemLayoutBinding includeRowColumn11,
      @NonNull DiscoverDetailLoadItem2LayoutBinding includeRowColumn12,
      @NonNull DiscoverDetailLoadItem2LayoutBinding includeRowColumn13,
      @NonNull RelativeLayout layoutLoading, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iconLottie = iconLottie;
    this.includeRowColumn11 = includeRowColumn11;
    this.includeRowColumn12 = includeRowColumn12;
    this.includeRowColumn13 = includeRowColumn13;
    this.layoutLoading = layoutLoading;
    this.tv1 = tv1;
  }

  @NonNull
  public static DiscoverDetailLoadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.icon_lottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.include_row_column1_1;
      // The include's own id is looked up, so the found view is the included layout's root. It
      // must be a ConstraintLayout, or the nested bind's cast fails.
      View includeRowColumn11 = ViewBindings.findChildViewById(rootView, id);
      if (includeRowColumn11 == null) {
        break missingId;
      }
      // If detail_row_column1_1 is absent inside this row, the nested bind throws. The message
      // then names that inner id, not include_row_column1_1.
      DiscoverDetailLoadItemLayoutBinding binding_includeRowColumn11 = DiscoverDetailLoadItemLayoutBinding.bind(includeRowColumn11);

      id = R.id.include_row_column1_2;
      View includeRowColumn12 = ViewBindings.findChildViewById(rootView, id);
      if (includeRowColumn12 == null) {
        break missingId;
      }
      // Requires both column views inside this row. Either one missing throws before
      // layout_loading or tv1 is searched.
      DiscoverDetailLoadItem2LayoutBinding binding_includeRowColumn12 = DiscoverDetailLoadItem2LayoutBinding.bind(includeRowColumn12);

      id = R.id.include_row_column1_3;
      View includeRowColumn13 = ViewBindings.findChildViewById(rootView, id);
      if (includeRowColumn13 == null) {
        break missingId;
      }
      DiscoverDetailLoadItem2LayoutBinding binding_includeRowColumn13 = DiscoverDetailLoadItem2LayoutBinding.bind(includeRowColumn13);

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DiscoverDetailLoadLayoutBinding((FrameLayout) rootView, iconLottie,
          binding_includeRowColumn11, binding_includeRowColumn12, binding_includeRowColumn13,
          layoutLoading, tv1);
    }
    // For example, if every view but tv1 is found, id is still R.id.tv1 and the message ends with
    // id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
