/*
 * Binds the history screen: back button, title, a refreshable list, a placeholder under the
 * no-records ids, and an image named wm. inflate passes the new tree to bind, which resolves seven
 * children by id in declaration order and throws naming the first one absent. clHistory is the
 * root view itself, so it and getRoot() are one object. Construction succeeds only when all seven
 * lookups return a view, so every field of a built instance is non-null.
 */
package com.galvavia.databinding;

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

import com.galvavia.R;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;

public final class FragmentGalvaViaHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clNoRecords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoRecords;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed as the refresh layout subclass; the lookup result is cast to it at assignment, so a view
   * with this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wm;

  private FragmentGalvaViaHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clNoRecords,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoRecords, @NonNull RecyclerView rvHistory,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle,
      @NonNull ImageView wm) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clNoRecords = clNoRecords;
    this.ivBack = ivBack;
    this.ivNoRecords = ivNoRecords;
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.wm = wm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvaViaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvaViaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; inflation never attaches, and attachment is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_chat_asst_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalvaViaHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The label gives one exit for all seven null checks, so the throw after the block is written
    // once and id tells it which lookup failed.
    missingId: {
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      // Each R.id constant is named after the id in the layout, so ids here mix camelCase and
      // snake_case as they appear there.
      id = R.id.clNoRecords;
      ConstraintLayout clNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecords == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoRecords;
      ImageView ivNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView wm = ViewBindings.findChildViewById(rootView, id);
      if (wm == null) {
        break missingId;
      }

      // rootView and clHistory receive the same object, once through this cast and once through
      // the earlier one.
      return new FragmentGalvaViaHistoryBinding((ConstraintLayout) rootView, clHistory, clNoRecords,
          ivBack, ivNoRecords, rvHistory, smartRefreshLayout, tvTitle, wm);
    }
    // For example, a layout lacking rv_history, with the earlier three present, throws with a
    // message ending in id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
