/*
 * Gives typed access to the four text views of the activity_quick_search_help layout through the
 * data binding library. Every static bind and inflate method ends in the base class's bind or
 * inflateInternal with that layout id, and the subclass then fills the public fields through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class ActivityQuickSearchHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  /**
   * Subclasses must pass the views in the order title, reason 1, reason 2, reason 3. All four are
   * TextView, so a swapped pair still compiles but binds the wrong view.
   */
  protected ActivityQuickSearchHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHelpTitle, TextView tvReason1, TextView tvReason2, TextView tvReason3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpTitle = tvHelpTitle;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new one.
   */
  public static ActivityQuickSearchHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickSearchHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickSearchHelpBinding)bind(component, view, R.layout.activity_quick_search_help);
  }

  @NonNull
  public static ActivityQuickSearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickSearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuickSearchHelpBinding)inflateInternal(inflater, R.layout.activity_quick_search_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container until the caller adds it to one.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickSearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuickSearchHelpBinding)inflateInternal(inflater, R.layout.activity_quick_search_help, null, false, component);
  }
}
