/*
 * Binds the layout_point_center_loading layout: a LinearLayout root with five plain View children
 * whose ids are point_center_view1, 4, 5, 6 and 7. The children are stored as bare View references
 * with no nested bindings. inflate creates the layout and defers to bind. bind resolves the ids in
 * that order and throws NullPointerException naming the first one not found.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class LayoutPointCenterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pointCenterView1;

  @NonNull
  public final View pointCenterView4;

  @NonNull
  public final View pointCenterView5;

  @NonNull
  public final View pointCenterView6;

  @NonNull
  public final View pointCenterView7;

  /**
   * The private constructor is reached only through bind, after each of the five views has been
   * found non-null.
   */
  private LayoutPointCenterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull View pointCenterView1, @NonNull View pointCenterView4,
      @NonNull View pointCenterView5, @NonNull View pointCenterView6,
      @NonNull View pointCenterView7) {
    this.rootView = rootView;
    this.pointCenterView1 = pointCenterView1;
    this.pointCenterView4 = pointCenterView4;
    this.pointCenterView5 = pointCenterView5;
    this.pointCenterView6 = pointCenterView6;
    this.pointCenterView7 = pointCenterView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // separately, and it fails with NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.layout_point_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointCenterLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when the block is left early it still holds the id of
    // the missing view. For example, a layout lacking point_center_view5 stops after views 1 and 4
    // and reports point_center_view5.
    missingId: {
      id = R.id.point_center_view1;
      View pointCenterView1 = ViewBindings.findChildViewById(rootView, id);
      if (pointCenterView1 == null) {
        break missingId;
      }

      id = R.id.point_center_view4;
      View pointCenterView4 = ViewBindings.findChildViewById(rootView, id);
      if (pointCenterView4 == null) {
        break missingId;
      }

      id = R.id.point_center_view5;
      View pointCenterView5 = ViewBindings.findChildViewById(rootView, id);
      if (pointCenterView5 == null) {
        break missingId;
      }

      id = R.id.point_center_view6;
      View pointCenterView6 = ViewBindings.findChildViewById(rootView, id);
      if (pointCenterView6 == null) {
        break missingId;
      }

      id = R.id.point_center_view7;
      View pointCenterView7 = ViewBindings.findChildViewById(rootView, id);
      if (pointCenterView7 == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout and throws ClassCastException otherwise, even
      // though all five children were found.
      return new LayoutPointCenterLoadingBinding((LinearLayout) rootView, pointCenterView1,
          pointCenterView4, pointCenterView5, pointCenterView6, pointCenterView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
