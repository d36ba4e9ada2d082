/*
 * Gives typed access to the views of the trial_fragment_detail_header layout, including two nested
 * bindings for the schedule and winner sections. It offers static entry points that inflate the
 * layout or attach to an existing view, filling in the default DataBindingUtil component or one
 * from the caller. All of them end in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout id fixed, and the result is cast to this type. A concrete subclass supplies the
 * views and child bindings through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class TrialFragmentDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductName;

  @NonNull
  public final ImageView ivIconTrail;

  @NonNull
  public final ImageView ivMainPoster;

  /**
   * Holds a child binding object rather than a view, so the schedule section's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final TrialScheduleLayoutBinding layoutSchedule;

  @NonNull
  public final LinearLayout llWatchGoods;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvNumDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvProductName;

  /**
   * Holds a second child binding; the winner section's views are reached through it, not through
   * this class.
   */
  @NonNull
  public final TrialWinerLayoutBinding winerLayout;

  /**
   * The parameters must come in the order the subclass passes them: ten views plus two child
   * bindings. _localFieldCount goes to the base class unchanged, and each field is assigned
   * exactly once.
   */
  protected TrialFragmentDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProductName, ImageView ivIconTrail,
      ImageView ivMainPoster, TrialScheduleLayoutBinding layoutSchedule, LinearLayout llWatchGoods,
      TextView tvIntroduce, TextView tvLinePrice, TextView tvNumDesc, TextView tvPrice,
      TextView tvPriceSymbol, TextView tvProductName, TrialWinerLayoutBinding winerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductName = clProductName;
    this.ivIconTrail = ivIconTrail;
    this.ivMainPoster = ivMainPoster;
    this.layoutSchedule = layoutSchedule;
    this.llWatchGoods = llWatchGoods;
    this.tvIntroduce = tvIntroduce;
    this.tvLinePrice = tvLinePrice;
    this.tvNumDesc = tvNumDesc;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvProductName = tvProductName;
    this.winerLayout = winerLayout;
  }

  /**
   * Uses the default component; the view must be the root of a trial_fragment_detail_header layout
   * because the layout id is fixed.
   */
  public static TrialFragmentDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This follows LayoutInflater rules: when attachToRoot is true the header is added to root, and
   * when it is false root only supplies layout parameters.
   */
  @NonNull
  public static TrialFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialFragmentDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrialFragmentDetailHeaderBinding)bind(component, view, R.layout.trial_fragment_detail_header);
  }

  /**
   * The other overloads that take a parent end here. The component passed in is handed to
   * inflateInternal as is.
   */
  @Deprecated
  @NonNull
  public static TrialFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrialFragmentDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_fragment_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates the header detached, passing null and false, so the caller must place the returned
   * root itself.
   */
  @NonNull
  public static TrialFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a parent end here, with the layout id fixed to
   * trial_fragment_detail_header.
   */
  @Deprecated
  @NonNull
  public static TrialFragmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrialFragmentDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_fragment_detail_header, null, false, component);
  }
}
