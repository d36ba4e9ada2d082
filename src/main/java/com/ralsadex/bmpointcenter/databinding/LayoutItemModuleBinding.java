/*
 * Keeps direct references to the child views of layout_item_module so that callers skip repeated
 * id lookups. Both inflate overloads build the view tree without attaching it, attach it by hand
 * when asked, and then hand the root to bind. bind looks up each required child by id, uses the
 * root itself as rlItemModule, and stops with a NullPointerException naming the first id it cannot
 * find.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmpointcenter.R;

public final class LayoutItemModuleBinding implements ViewBinding {
  /**
   * The inflated root; rlItemModule refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCountTime;

  @NonNull
  public final ConstraintLayout rlItemModule;

  @NonNull
  public final RecyclerView rvModuleGoods;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final CountdownView tvKillEnd;

  @NonNull
  public final TextView tvKillEndTip;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final View viewTextBg;

  /**
   * Only bind calls this, and only after every required view has been found.
   */
  private LayoutItemModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCountTime, @NonNull ConstraintLayout rlItemModule,
      @NonNull RecyclerView rvModuleGoods, @NonNull TextView tvCountdownTip,
      @NonNull CountdownView tvKillEnd, @NonNull TextView tvKillEndTip,
      @NonNull TextView tvModuleName, @NonNull View viewTextBg) {
    this.rootView = rootView;
    this.llCountTime = llCountTime;
    this.rlItemModule = rlItemModule;
    this.rvModuleGoods = rvModuleGoods;
    this.tvCountdownTip = tvCountdownTip;
    this.tvKillEnd = tvKillEnd;
    this.tvKillEndTip = tvKillEndTip;
    this.tvModuleName = tvModuleName;
    this.viewTextBg = viewTextBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, so the result must be added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemModuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so on a break the id holds the view that was not
    // found.
    missingId: {
      id = R.id.ll_count_time;
      LinearLayout llCountTime = rootView.findViewById(id);
      if (llCountTime == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout rlItemModule = (ConstraintLayout) rootView;

      id = R.id.rv_module_goods;
      RecyclerView rvModuleGoods = rootView.findViewById(id);
      if (rvModuleGoods == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = rootView.findViewById(id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_kill_end;
      CountdownView tvKillEnd = rootView.findViewById(id);
      if (tvKillEnd == null) {
        break missingId;
      }

      id = R.id.tv_kill_end_tip;
      TextView tvKillEndTip = rootView.findViewById(id);
      if (tvKillEndTip == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.view_text_bg;
      View viewTextBg = rootView.findViewById(id);
      if (viewTextBg == null) {
        break missingId;
      }

      return new LayoutItemModuleBinding((ConstraintLayout) rootView, llCountTime, rlItemModule,
          rvModuleGoods, tvCountdownTip, tvKillEnd, tvKillEndTip, tvModuleName, viewTextBg);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
