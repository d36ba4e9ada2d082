/*
 * View binding for a ConstraintLayout root holding two TextViews for an error reload button and
 * tip, a LinearLayout error container, a close ImageView, a RecyclerView and a second TextView.
 * inflate parses the layout without attaching, attaches it to the parent on request, and binds the
 * root. bind checks the six ids from btn_error_reload to tv_study_tips in field order. The first
 * one not found aborts with a NullPointerException carrying its resource name.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of fragment_list_commands.
 */
public final class FragmentListCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnErrorReload;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStudyList;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvStudyTips;

  /**
   * Private, so every instance has passed bind's checks for all six views.
   */
  private FragmentListCommandsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnErrorReload, @NonNull LinearLayout errorLayout, @NonNull ImageView ivClose, @NonNull RecyclerView rvStudyList, @NonNull TextView tvErrorTip, @NonNull TextView tvStudyTips) {
    this.rootView = rootView;
    this.btnErrorReload = btnErrorReload;
    this.errorLayout = errorLayout;
    this.ivClose = ivClose;
    this.rvStudyList = rvStudyList;
    this.tvErrorTip = tvErrorTip;
    this.tvStudyTips = tvStudyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view; the flag is honoured
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_list_commands, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it identifies the first view not found.
      id = R.id.btn_error_reload;
      TextView btnErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorReload == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_study_list;
      RecyclerView rvStudyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyList == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_study_tips;
      TextView tvStudyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentListCommandsBinding((ConstraintLayout) rootView, btnErrorReload, errorLayout, ivClose, rvStudyList, tvErrorTip, tvStudyTips);
    }
    // Builds the message from the resource name of the id left in id, for example the name for
    // iv_close when the two views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
