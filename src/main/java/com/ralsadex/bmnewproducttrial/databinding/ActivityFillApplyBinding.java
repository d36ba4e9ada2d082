/*
 * Holds typed references to the views of the activity_fill_apply layout: two parallel groups of
 * fields suffixed 1 and 2 (a ConstraintLayout, a NestedScrollView, an EditText, and title and
 * count TextViews), plus a few more TextViews, two plain View lines and the binding of the
 * included item_product_info layout. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind methods end in ViewDataBinding.bind, always with
 * R.layout.activity_fill_apply. A concrete subclass fills the final fields once through the
 * protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class ActivityFillApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNote1;

  @NonNull
  public final ConstraintLayout clNote2;

  @NonNull
  public final EditText etNote1;

  @NonNull
  public final EditText etNote2;

  /**
   * This field is a nested binding rather than a View, so the include's own views are reached
   * through it; the subclass forwards invalidation, the lifecycle owner and pending-binding checks
   * to it.
   */
  @NonNull
  public final ItemProductInfoBinding includeProductInfo;

  @NonNull
  public final NestedScrollView nsvNote1;

  @NonNull
  public final NestedScrollView nsvNote2;

  @NonNull
  public final TextView tvApplyQuestion;

  @NonNull
  public final TextView tvApplySubmit;

  @NonNull
  public final TextView tvNoteCount1;

  @NonNull
  public final TextView tvNoteCount2;

  @NonNull
  public final TextView tvNoteTitle1;

  @NonNull
  public final TextView tvNoteTitle2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve, and the
   * subclass passes 1. Each view argument is stored unchanged, in the order the subclass pulls it
   * from its mapped view array.
   */
  protected ActivityFillApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNote1, ConstraintLayout clNote2, EditText etNote1, EditText etNote2,
      ItemProductInfoBinding includeProductInfo, NestedScrollView nsvNote1,
      NestedScrollView nsvNote2, TextView tvApplyQuestion, TextView tvApplySubmit,
      TextView tvNoteCount1, TextView tvNoteCount2, TextView tvNoteTitle1, TextView tvNoteTitle2,
      View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.etNote1 = etNote1;
    this.etNote2 = etNote2;
    this.includeProductInfo = includeProductInfo;
    this.nsvNote1 = nsvNote1;
    this.nsvNote2 = nsvNote2;
    this.tvApplyQuestion = tvApplyQuestion;
    this.tvApplySubmit = tvApplySubmit;
    this.tvNoteCount1 = tvNoteCount1;
    this.tvNoteCount2 = tvNoteCount2;
    this.tvNoteTitle1 = tvNoteTitle1;
    this.tvNoteTitle2 = tvNoteTitle2;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivityFillApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, DataBindingUtil's default component is used; the two-argument
    // overload inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the matching binding type; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFillApplyBinding>inflateInternal(inflater, R.layout.activity_fill_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFillApplyBinding>inflateInternal(inflater, R.layout.activity_fill_apply, null, false, component);
  }

  public static ActivityFillApplyBinding bind(@NonNull View view) {
    // This wraps a view already inflated from activity_fill_apply instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ActivityFillApplyBinding)bind(component, view, R.layout.activity_fill_apply);
  }
}
