/*
 * Gives one typed field, tvReason, for the single identified TextView in the
 * layout_inform_detail_type layout, along with static factories that inflate the layout or bind to
 * a view already inflated from it. Every overload pins the layout id and delegates to the data
 * binding library, which constructs the concrete subclass that sets the field.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class LayoutInformDetailTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReason;

  protected LayoutInformDetailTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReason) {
    // The base constructor receives the component, the root and the number of observable fields to
    // watch before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
  }

  @NonNull
  public static LayoutInformDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInformDetailTypeBinding>inflateInternal(inflater, R.layout.layout_inform_detail_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInformDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInformDetailTypeBinding>inflateInternal(inflater, R.layout.layout_inform_detail_type, null, false, component);
  }

  public static LayoutInformDetailTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformDetailTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInformDetailTypeBinding)bind(component, view, R.layout.layout_inform_detail_type);
  }
}
