/*
 * Gives typed access to the nine child views of the run way view group layout: a content
 * ConstraintLayout, five APngView2 views, a centre ImageView and two plain views. Both inflate
 * overloads end in bind, which resolves the ids one after another. It either builds the binding
 * with all nine fields non-null or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.apng.APngView2;

public final class LayoutRunWayViewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final APngView2 ivAcRadar;

  @NonNull
  public final APngView2 ivAcWind;

  @NonNull
  public final ImageView ivCenterAc;

  @NonNull
  public final APngView2 ivHumanLeft1;

  @NonNull
  public final APngView2 ivHumanLeft2;

  @NonNull
  public final APngView2 ivHumanLeft3;

  /**
   * viewBg and viewFront are typed as plain View, so a view of any class with those ids passes the
   * lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewFront;

  /**
   * Private, so a binding can only be obtained through bind once all nine views are found.
   */
  private LayoutRunWayViewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull APngView2 ivAcRadar,
      @NonNull APngView2 ivAcWind, @NonNull ImageView ivCenterAc,
      @NonNull APngView2 ivHumanLeft1, @NonNull APngView2 ivHumanLeft2,
      @NonNull APngView2 ivHumanLeft3, @NonNull View viewBg, @NonNull View viewFront) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAcRadar = ivAcRadar;
    this.ivAcWind = ivAcWind;
    this.ivCenterAc = ivCenterAc;
    this.ivHumanLeft1 = ivHumanLeft1;
    this.ivHumanLeft2 = ivHumanLeft2;
    this.ivHumanLeft3 = ivHumanLeft3;
    this.viewBg = viewBg;
    this.viewFront = viewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunWayViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunWayViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_run_way_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunWayViewGroupBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_ac_radar;
      // The generic result is cast on assignment, so a view of another class under this id fails
      // here with ClassCastException rather than returning null.
      APngView2 ivAcRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivAcRadar == null) {
        break missingId;
      }

      id = R.id.iv_ac_wind;
      APngView2 ivAcWind = ViewBindings.findChildViewById(rootView, id);
      if (ivAcWind == null) {
        break missingId;
      }

      id = R.id.iv_center_ac;
      ImageView ivCenterAc = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAc == null) {
        break missingId;
      }

      id = R.id.iv_human_left_1;
      APngView2 ivHumanLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanLeft1 == null) {
        break missingId;
      }

      // Order matters for the message: if iv_human_left_2 and view_bg are both absent, the break
      // here leaves id as R.id.iv_human_left_2 and view_bg is never checked.
      id = R.id.iv_human_left_2;
      APngView2 ivHumanLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_human_left_3;
      APngView2 ivHumanLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanLeft3 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_front;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast, separate from the clContent
      // child found above.
      return new LayoutRunWayViewGroupBinding((ConstraintLayout) rootView, clContent, ivAcRadar,
          ivAcWind, ivCenterAc, ivHumanLeft1, ivHumanLeft2, ivHumanLeft3, viewBg, viewFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
