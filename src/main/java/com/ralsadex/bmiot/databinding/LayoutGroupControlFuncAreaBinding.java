/*
 * Binds the children of layout_group_control_func_area, which is inflated straight into a parent
 * supplied by the caller rather than under a root of its own. inflate adds the layout's views to
 * that parent and then binds against the parent, so rootView and getRoot are the parent itself.
 * bind looks up nine required child views by ID in a fixed order before building the binding.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class LayoutGroupControlFuncAreaBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; through inflate this is the parent container. It is kept as
   * a plain View and never cast, unlike the root in the other bindings.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flExecuteAnimLeft;

  @NonNull
  public final FrameLayout flExecuteAnimRight;

  @NonNull
  public final ImageView ivLeftLoading;

  @NonNull
  public final ImageView ivLeftLoadingSuccess;

  @NonNull
  public final ImageView ivRightLoading;

  @NonNull
  public final ImageView ivRightLoadingSuccess;

  @NonNull
  public final TextView tvGroupClose;

  @NonNull
  public final TextView tvGroupOpen;

  @NonNull
  public final View vGroupFuncLine;

  private LayoutGroupControlFuncAreaBinding(@NonNull View rootView,
      @NonNull FrameLayout flExecuteAnimLeft, @NonNull FrameLayout flExecuteAnimRight,
      @NonNull ImageView ivLeftLoading, @NonNull ImageView ivLeftLoadingSuccess,
      @NonNull ImageView ivRightLoading, @NonNull ImageView ivRightLoadingSuccess,
      @NonNull TextView tvGroupClose, @NonNull TextView tvGroupOpen, @NonNull View vGroupFuncLine) {
    this.rootView = rootView;
    this.flExecuteAnimLeft = flExecuteAnimLeft;
    this.flExecuteAnimRight = flExecuteAnimRight;
    this.ivLeftLoading = ivLeftLoading;
    this.ivLeftLoadingSuccess = ivLeftLoadingSuccess;
    this.ivRightLoading = ivRightLoading;
    this.ivRightLoadingSuccess = ivRightLoadingSuccess;
    this.tvGroupClose = tvGroupClose;
    this.tvGroupOpen = tvGroupOpen;
    this.vGroupFuncLine = vGroupFuncLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupControlFuncAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the layout's views are added directly into it. A null parent
    // fails here with a NullPointerException whose message is "parent", before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so they become
    // its descendants.
    inflater.inflate(R.layout.layout_group_control_func_area, parent);
    // The lookups search under the whole parent, so a view already in the parent that uses one of
    // these IDs could be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupControlFuncAreaBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves id at the missing view's ID and jumps past the return. Example: if
    // iv_right_loading is missing, the four views checked before it were found, the last four are
    // never looked up, and the message names iv_right_loading.
    missingId: {
      id = R.id.fl_execute_anim_left;
      FrameLayout flExecuteAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (flExecuteAnimLeft == null) {
        break missingId;
      }

      id = R.id.fl_execute_anim_right;
      FrameLayout flExecuteAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (flExecuteAnimRight == null) {
        break missingId;
      }

      id = R.id.iv_left_loading;
      ImageView ivLeftLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLoading == null) {
        break missingId;
      }

      id = R.id.iv_left_loading_success;
      ImageView ivLeftLoadingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLoadingSuccess == null) {
        break missingId;
      }

      id = R.id.iv_right_loading;
      ImageView ivRightLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLoading == null) {
        break missingId;
      }

      id = R.id.iv_right_loading_success;
      ImageView ivRightLoadingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLoadingSuccess == null) {
        break missingId;
      }

      id = R.id.tv_group_close;
      TextView tvGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupClose == null) {
        break missingId;
      }

      id = R.id.tv_group_open;
      TextView tvGroupOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOpen == null) {
        break missingId;
      }

      id = R.id.v_group_func_line;
      View vGroupFuncLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupFuncLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. rootView is passed as given, with no
      // cast.
      return new LayoutGroupControlFuncAreaBinding(rootView, flExecuteAnimLeft, flExecuteAnimRight,
          ivLeftLoading, ivLeftLoadingSuccess, ivRightLoading, ivRightLoadingSuccess, tvGroupClose,
          tvGroupOpen, vGroupFuncLine);
    }
    // Reports the first missing view by its full resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
