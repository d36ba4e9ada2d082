/*
 * Binds the fragment_air_intelligence_history layout to its ConstraintLayout root and seven
 * required views, among them a RecyclerView and three TextViews. Callers get an instance from
 * inflate, which builds the tree and delegates to bind, or from bind on an existing tree. bind
 * resolves every id before the private constructor runs and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class FragmentAirIntelligenceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvAirIntelligence;

  @NonNull
  public final TextView tvRunCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Only bind calls this, with every reference already checked for null.
   */
  private FragmentAirIntelligenceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvAirIntelligence, @NonNull TextView tvRunCount,
      @NonNull TextView tvTitle, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.rvAirIntelligence = rvAirIntelligence;
    this.tvRunCount = tvRunCount;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirIntelligenceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself instead of the parent;
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_air_intelligence_history, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Views are checked in a fixed order and id tracks the current one, so if tv_run_count and
      // tv_today are both absent the error names tv_run_count.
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

      id = R.id.rv_air_intelligence;
      // A view of another class under rv_air_intelligence fails the implied cast with
      // ClassCastException rather than yielding null.
      RecyclerView rvAirIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (rvAirIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_run_count;
      TextView tvRunCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Runs only after all seven lookups pass; the root cast requires a ConstraintLayout root.
      return new FragmentAirIntelligenceHistoryBinding((ConstraintLayout) rootView, flTitle, ivBack,
          ivTopBg, rvAirIntelligence, tvRunCount, tvTitle, tvToday);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
