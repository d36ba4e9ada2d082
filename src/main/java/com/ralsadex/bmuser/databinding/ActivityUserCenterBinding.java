/*
 * Binds the user-center screen layout to typed fields, one of which holds a nested binding for an
 * included banner section. inflate builds the tree and passes the root to bind. bind checks twelve
 * required children in a fixed order. It throws NullPointerException naming the first missing ID,
 * and it turns the included view into an IncludeCenterBannerBinding before continuing. Only when
 * all twelve are present is the root cast to ConstraintLayout and handed, with the lookups, to the
 * private constructor.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShadowChildLayout clTask;

  @NonNull
  public final CustomShadowChildLayout clUserRight;

  @NonNull
  public final CustomShadowChildLayout clZone;

  /**
   * Holds a binding object rather than a view; the banner's child views are reached through it,
   * and its root is the included view.
   */
  @NonNull
  public final IncludeCenterBannerBinding inTop;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final TextView tvAllRightTip;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned once here and never changes.
   */
  private ActivityUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShadowChildLayout clTask, @NonNull CustomShadowChildLayout clUserRight,
      @NonNull CustomShadowChildLayout clZone, @NonNull IncludeCenterBannerBinding inTop,
      @NonNull ImageView ivExpand, @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvZone,
      @NonNull LinearLayout taskContainer, @NonNull TextView tvAllRightTip,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTask = clTask;
    this.clUserRight = clUserRight;
    this.clZone = clZone;
    this.inTop = inTop;
    this.ivExpand = ivExpand;
    this.rvBenefits = rvBenefits;
    this.rvZone = rvZone;
    this.taskContainer = taskContainer;
    this.tvAllRightTip = tvAllRightTip;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the returned root stands
    // alone and must be added to a window or parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns this layout's own root, which bind
    // needs; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cl_task;
      CustomShadowChildLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.cl_user_right;
      CustomShadowChildLayout clUserRight = ViewBindings.findChildViewById(rootView, id);
      if (clUserRight == null) {
        break missingId;
      }

      id = R.id.cl_zone;
      CustomShadowChildLayout clZone = ViewBindings.findChildViewById(rootView, id);
      if (clZone == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Fetched as a plain View because it is used only as the root handed to the included
      // layout's own bind.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, so any exception it raises
      // surfaces first.
      IncludeCenterBannerBinding binding_inTop = IncludeCenterBannerBinding.bind(inTop);

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.task_container;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_right_tip;
      TextView tvAllRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRightTip == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, and relies on the layout root being
      // a ConstraintLayout, or the cast throws.
      return new ActivityUserCenterBinding((ConstraintLayout) rootView, clTask, clUserRight, clZone,
          binding_inTop, ivExpand, rvBenefits, rvZone, taskContainer, tvAllRightTip, tvRightTitle,
          tvTitle, viewLine);
    }
    // Reports the resource name rather than the raw int, for example com.ralsadex.bmuser:id/rv_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
